package com.synerex.core.database.dao;

import androidx.lifecycle.LiveData;

import com.synerex.core.database.tables.Tag;

import java.util.List;

public interface TagDao {

    long insertTag(Tag tag);

    Tag getTagByName(String tagName);

    void update(Tag tag);

    void updateTagName(String newname, int id);

    void deleteTag(Tag tag);

    List<Tag> getAllTags();

    int getTagCount();

    LiveData<List<Tag>> getAllTagsLiveData();

    Tag getTagById(int id);

    /**
     * Finds a tag by its csRecordId, unlike getTagById, which takes the int tagId.
     */
    Tag getTagByCode(String id);

    boolean existsTagById(int id);
}
