package com.synerex.core.database.dao;

import androidx.lifecycle.LiveData;

import com.synerex.core.database.tables.Tag;

import java.util.List;

public interface TagDao {

    long insert(Tag tag);

    Tag getTagByName(String tagName);

    void update(Tag tag);

    void updateTagName(String newname, int id);

    void delete(Tag tag);

    List<Tag> getAllTags();

    int getTagCount();

    LiveData<List<Tag>> getAllTagsLiveData();

    Tag getTag(int id);

    /**
     * Takes the id as text, unlike getTag, which takes the int id.
     */
    Tag getTagById(String id);

    boolean tagExists(int id);
}
