/*
 * Repairs stored tag, user and BP rows in one coroutine on the IO dispatcher, cancelled when the
 * view model is cleared. Tags are fixed first, then users get a csRecordId, then each BP row gets
 * a csRecordId and, where only comma-separated tag names exist, a list of tag ids. The BP pass
 * looks tags up by name, so it runs after the tag fixes.
 */
package com.synerex.migration

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synerex.core.database.AppDatabase
import com.synerex.util.MealTimeTag
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SyncMigrationViewModel : ViewModel() {

    fun fixNullFields(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            // Nothing is done if getInstance returns null.
            AppDatabase.getInstance(context)?.let { database ->
                // Tags without an id get ids after the 14 default tags
                val tagList = database.tagDao.getAllTags()
                // Incremented before use, so the first tag with id 0 gets 15, the second 16.
                var defaultTagId = 14
                tagList.forEach { tag ->
                    if (tag.tagId == 0) {
                        val tagName = tag.getEnglishName()
                        defaultTagId++
                        database.tagDao.updateTagName(tagName, defaultTagId)
                    }
                }

                // Any of ids 1 to 14 still absent is inserted from MealTimeTag.findByCode.
                for (tagId in 1..14) {
                    if (!database.tagDao.existsTagById(tagId)) {
                        database.tagDao.insertTag(MealTimeTag.findByCode(tagId))
                    }
                }

                // Fix userEntity
                database.userDao.allUsers.forEach { user ->
                    val timestamp = System.currentTimeMillis() / 1000
                    val createdDate = user.createdDate
                    // A missing csRecordId gets a new random UUID. The same value is written to the
                    // user's BP rows and the user row, keeping them linked.
                    val convertGroupId = user.csRecordId ?: UUID.randomUUID().toString()
                    database.bpDao.deleteByTag(convertGroupId,  user.userId)
                    database.userDao.updateSyncInfo(createdDate, convertGroupId,  user.userId)
                }
                // Fix BPEntity
                database.bpDao.all.forEach { bp ->
                    val measureId = bp.csRecordId ?: UUID.randomUUID().toString()
                    val tagIdList = mutableListOf<String>()
                    // A null tagIdList makes the == true check false, so that row gets no new
                    // list.
                    if (!bp.tags.isNullOrEmpty() && bp.tagIdList?.isNullOrEmpty() == true) {
                        val tagSplitIndexArray = bp.tags?.split(",")
                        if (!tagSplitIndexArray.isNullOrEmpty())
                            tagSplitIndexArray.forEach {
                                val tagEntity = database.tagDao.getTagByName(it)
                                // Ids 1 to 14 are kept as they are, other tags use their
                                // csRecordId, and a name with no tag adds "null" through toString.
                                val convertTagId = if (tagEntity?.tagId in 1..14) {
                                    tagEntity?.tagId
                                } else {
                                    tagEntity?.csRecordId
                                }
                                tagIdList.add(convertTagId.toString())
                            }
                    }
                    // The row is read again by bpClientId and that copy is saved; if none is found
                    // it is skipped.
                    database.bpDao.getById(bp.bpClientId)?.also {
                        it.csRecordId = measureId
                        if (tagIdList.isNotEmpty()) it.tagIdList = tagIdList
                        database.bpDao.update(it)
                    }
                }
            }
        }
    }
}
