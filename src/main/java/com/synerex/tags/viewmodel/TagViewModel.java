/*
 * Holds the state of a tag list screen and runs its database writes on new background threads.
 * Selection is tracked in two name lists: preselectedNames, parsed from a comma-separated string,
 * and newTagNames, names added in this session; restoreSelection applies both to a fresh tag list
 * and publishes it through tagsData, and selectedTagsText turns the selected entries back into a
 * comma-separated string. Adding, deleting and stripping a tag from stored measurements each start
 * a thread, then post a toast through a Handler bound to the calling thread. allTags is null until
 * loadAllTags runs.
 */
package com.synerex.tags.viewmodel;

import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.synerex.R;
import com.synerex.core.database.AppDatabase;
import com.synerex.core.database.dao.BpDataDao;
import com.synerex.core.database.dao.TagDao;
import com.synerex.core.database.tables.BpData;
import com.synerex.core.database.tables.Tag;
import com.synerex.util.Toaster;
import com.synerex.analytics.Analytics;
import com.synerex.prefs.UserPrefs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class TagViewModel extends AndroidViewModel {

    /**
     * Only stored and returned by its accessors; no other logic in this class uses it.
     */
    private boolean selectionMode;

    private ArrayList<String> preselectedNames = new ArrayList<>();
    /**
     * Names to mark as selected on the next restoreSelection; rebuilt from the current selection
     * by addTag, extended with each added tag, and cleared once restoreSelection has applied it.
     */
    private ArrayList<String> newTagNames = new ArrayList<>();
    /**
     * The tag list with selection flags; written only by restoreSelection, posted from a
     * background thread, and by deselectAll.
     */
    private MutableLiveData<List<Tag>> tagsData = new MutableLiveData<>();
    /**
     * Set to true while removeTagFromMeasurements works and back to false when it finishes.
     */
    private MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    private LiveData<List<Tag>> allTags;
    /**
     * Names supplied by the caller through the setter; hasExistingTag reads it and
     * removeTagFromMeasurements removes from it.
     */
    private ArrayList<String> existingTagNames;

    public TagViewModel(Application application) {
        super(application);
    }

    private void trackDeleteTag() {
        Analytics.Companion.logEvent("Notes_View_VC", "Delete Tag", "Tag deleted");
    }

    /**
     * Replaces newTagNames with the English names of the tags currently flagged selected, so a
     * later restoreSelection keeps them selected.
     */
    private void refreshSelectedNames() {
        List<Tag> activeArray;
        newTagNames.clear();
        activeArray = tagsData.getValue();
        if (activeArray != null) {
            for (Tag item : activeArray) {
                if (item.isSelected()) {
                    newTagNames.add(item.getEnglishName());
                }
            }
        }
    }

    public final boolean getSelectionMode() {
        return selectionMode;
    }

    public final void setSelectionMode(boolean mode) {
        selectionMode = mode;
    }

    public final ArrayList<String> getPreselectedNames() {
        return preselectedNames;
    }

    public final ArrayList<String> getNewTagNames() {
        return newTagNames;
    }

    public final MutableLiveData<List<Tag>> getTagsData() {
        return tagsData;
    }

    public final MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public final LiveData<List<Tag>> getAllTags() {
        return allTags;
    }

    public final ArrayList<String> getExistingTagNames() {
        return existingTagNames;
    }

    public final void setExistingTagNames(ArrayList<String> names) {
        existingTagNames = names;
    }

    public final void loadAllTags() {
        TagDao daoInstance;
        AppDatabase db = AppDatabase.Companion.getInstance(getApplication());
        // Stays null when the database or its tag DAO is unavailable, and getAllTags then returns
        // null.
        allTags = (db == null || (daoInstance = db.getTagDao()) == null)? null: daoInstance.getAllTagsLiveData();
    }

    public final void loadPreselected(String tags) {
        List<String> splitTags;
        // A null or empty string leaves the previous names in place; otherwise they are replaced,
        // for example "Work,Home" gives Work and Home.
        if (tags != null && tags.length() > 0) {
            preselectedNames.clear();
            splitTags = StringsKt.split(tags, new String[]{","}, false, 0);
            if (!splitTags.isEmpty()) {
                preselectedNames.addAll(splitTags);
            }
        }
    }

    public final boolean hasExistingTag(String tagName) {
        ArrayList<String> tempArrayList;
        tempArrayList = existingTagNames;
        return tempArrayList != null && tempArrayList.contains(tagName);
    }

    /**
     * Returns false and shows a toast when the current list already contains an equal Tag;
     * otherwise returns true at once, before the insert on the background thread has run.
     */
    public final boolean addTag(final String tagName) {
        Handler handler = new Handler();
        ArrayList<Tag> tempArrayList = new ArrayList<>(tagsData.getValue());
        final Tag newTag = new Tag(tagName);
        boolean result = true;
        // Done before the thread starts, so newTagNames holds the selected names first and the
        // added name after them.
        refreshSelectedNames();
        if (tempArrayList.contains(newTag)) {
            Toaster.INSTANCE.showToast(getApplication(),
                    getApplication().getResources().getString(R.string.tag_already_present));
            result = false;
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    TagDao daoInstance;
                    AppDatabase db = AppDatabase.Companion.getInstance(getApplication());
                    // The new id follows the current tag count; a missing count fails here
                    Integer count = (db == null || (daoInstance = db.getTagDao()) == null)? null: daoInstance.getTagCount();
                    // With 5 tags stored, the new tag gets id 6.
                    newTag.setTagId(count + 1);
                    newTag.setCsRecordId(UUID.randomUUID().toString());
                    db = AppDatabase.Companion.getInstance(getApplication());
                    if (db != null && db.getTagDao() != null) {
                        db.getTagDao().insertTag(newTag);
                    }
                    // Recorded so the next restoreSelection shows the new tag as selected.
                    newTagNames.add(tagName);
                    // The toast runs on the thread that called addTag, through the Handler created
                    // there.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toaster.INSTANCE.showToast(getApplication(),
                                    getApplication().getResources().getString(R.string.tag_successfully_added));
                        }
                    });
                }
            }).start();
        }
        return result;
    }

    /**
     * Deletes on a background thread, posts the success toast to the calling thread, then logs the
     * analytics event from the background thread.
     */
    public final void deleteTag(final Tag tag) {
        Handler handler = new Handler();
        new Thread(new Runnable() {
            @Override
            public void run() {
                TagDao daoInstance;
                AppDatabase db = AppDatabase.Companion.getInstance(getApplication());
                if (db != null && (daoInstance = db.getTagDao()) != null) {
                    daoInstance.deleteTag(tag);
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toaster.INSTANCE.showToast(getApplication(),
                                getApplication().getResources().getString(R.string.tag_successfully_deleted));
                    }
                });

                trackDeleteTag();
            }
        }).start();
    }

    /**
     * Strips the tag's English name from the tags string of every matching stored measurement,
     * marks those rows unsynced and writes them back, then deletes the tag itself.
     */
    public final void removeTagFromMeasurements(final Tag tag) {
        Handler handler = new Handler();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Remove from available tags
                if (existingTagNames != null) {
                    existingTagNames.remove(tag.getEnglishName());
                }
                BpDataDao bpDao;
                List<BpData> bpList;
                AppDatabase db;
                // postValue because this runs off the calling thread; the matching false is set
                // through the handler at the end.
                loadingState.postValue(true);
                db = AppDatabase.Companion.getInstance(getApplication());
                if (db != null && (bpDao = db.getBpDao()) != null) {
                    // The pattern matches any tags string containing the name as a substring, so a
                    // search for Home also returns rows tagged Homework; the exact comparison
                    // below leaves those other names untouched.
                    bpList = bpDao.getAllWithTag(UserPrefs.Factory.getInstance(getApplication()).getUserId(),
                            "%" + tag.getEnglishName() + "%", false);
                }
                else {
                    bpList = null;
                }
                // Rows are rewritten only when some measurement matched; the tag is deleted, the
                // loading flag cleared and the toast shown either way.
                if (bpList != null && !bpList.isEmpty()) {
                    List<String> items;
                    int length;
                    StringBuilder itemStroage;
                    String updatedTags;

                    for (BpData data : bpList) {
                        updatedTags = data.getTags();
                        items = (updatedTags == null)? null: StringsKt.split(updatedTags, new String[]{","}, false, 0);
                        if (items != null && !items.isEmpty()) {
                            itemStroage = new StringBuilder();
                            for (String item : items) {
                                // Keeps every entry not exactly equal to the tag, rejoined with
                                // commas: removing Work from "Home,Work,Gym" gives "Home,Gym".
                                if (!Intrinsics.areEqual(item, tag.getEnglishName())) {
                                    length = itemStroage.length();
                                    if (length > 0) {
                                        itemStroage.append(",");
                                    }
                                    itemStroage.append(item);
                                }
                            }
                            updatedTags = itemStroage.toString();
                            data.setTags(updatedTags);
                            // Cleared so the changed row is treated as not yet synced.
                            data.setSynced(false);
                        }
                    }

                    db = AppDatabase.Companion.getInstance(getApplication());
                    if (db != null && db.getBpDao() != null) {
                        db.getBpDao().insertAll(bpList);
                    }
                }
                db = AppDatabase.Companion.getInstance(getApplication());
                if (db != null && db.getTagDao() != null) {
                    db.getTagDao().deleteTag(tag);
                }

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        loadingState.setValue(false);
                        Toaster.INSTANCE.showToast(getApplication(),
                                getApplication().getResources().getString(R.string.tag_successfully_deleted));
                    }
                });
                trackDeleteTag();
            }
        }).start();
    }

    public final void deselectAll() {
        List<Tag> activeArray;
        activeArray = tagsData.getValue();
        if (activeArray != null) {
            for (Tag item : activeArray) {
                item.setSelected(false);
            }
            // Setting the same list again notifies observers of the cleared flags; setValue means
            // this must run on the main thread.
            tagsData.setValue(activeArray);
        }
    }

    /**
     * Copies the given tags into a new list, flags each whose English name is in preselectedNames
     * or newTagNames, then clears newTagNames so session additions are applied once;
     * preselectedNames is kept. Any exception while flagging is ignored and the list is still
     * posted.
     */
    public final void restoreSelection(final List<Tag> existingTags) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<Tag> tempArrayList = new ArrayList<>();
                if (existingTags != null && !existingTags.isEmpty()) {
                    tempArrayList.addAll(existingTags);
                }
                try {
                    if (!preselectedNames.isEmpty() || !newTagNames.isEmpty()) {
                        for (Tag item : tempArrayList) {
                            if (preselectedNames.contains(item.getEnglishName()) ||
                                    newTagNames.contains(item.getEnglishName())) {
                                item.setSelected(true);
                            }
                        }
                    }
                    newTagNames.clear();
                } catch (Exception ex) { }

                // postValue delivers the list to observers on the main thread.
                tagsData.postValue(tempArrayList);
            }
        }).start();
    }

    /**
     * Joins the English names of selected tags with commas in list order, for example selected
     * Home and Gym give "Home,Gym"; returns an empty string when nothing is selected or the list
     * is unset. This is the format loadPreselected splits.
     */
    public final String selectedTagsText() {
        List<Tag> selected;
        List<Tag> activeArray;
        activeArray = tagsData.getValue();
        if (activeArray != null) {
            selected = new ArrayList<>();
            for (Tag item : activeArray) {
                if (item.isSelected()) {
                    selected.add(item);
                }
            }
        } else {
            selected = null;
        }
        StringBuilder selectedTagsString = new StringBuilder();
        if (selected != null && !selected.isEmpty()) {
            int length;
            for (Tag tag : selected) {
                length = selectedTagsString.length();
                if (length > 0) {
                    selectedTagsString.append(",");
                }
                selectedTagsString.append(tag.getEnglishName());
            }
        }
        return selectedTagsString.toString();
    }
}
