package com.synerex.export

import android.app.Activity
import android.util.Log
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.synerex.core.database.AppDatabase
import com.synerex.core.database.tables.BpData
import com.synerex.util.AnalyticsLogger
import com.synerex.prefs.UserPrefs
import d.e.b.b.g.e_2
import d.e.b.b.g.f_2
import d.e.b.b.g.i_2
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date
import java.util.Stack
import java.util.UUID
import java.util.Comparator
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * Syncs this user's blood pressure readings with Google Fit in four stages, each started by the
 * one before: delete (startSync, DeleteTask), update (updateFit), read (ReadTask) and merge plus
 * insert (mergeFit, insertIntoFit). The activity is held only weakly; each stage re-reads it and
 * reports onError(null) if it is gone.
 */
class FitSync(
    private val contextWeakReference: WeakReference<Activity>,
    private val callback: SyncCallback?,
    private val silent: Boolean = false
) {
    /**
     * Shared by all stages and never reset; each progress report increments it once.
     */
    private var progress = 0

    /**
     * Called from worker threads started by this class. onError may fire more than once per sync,
     * because each request has its own failure listener.
     */
    interface SyncCallback {
        fun onStart()
        fun onProgress(percent: Int)
        fun onError(e: Exception?)
        fun onComplete(manual: Boolean)
    }

    private inner class ReadTask : Runnable {
        override fun run() {
            val activity = contextWeakReference.get()
            if (activity == null) {
                callback?.onError(null)
                return
            }

            val endTime = Calendar.getInstance().timeInMillis

            val bpRequest = d.e.b.b.c.e.b_2.a()
            bpRequest.b(com.google.android.gms.fitness.data.d_2.a)
            // The range runs from 1 ms to now, so it covers all stored history.
            bpRequest.c(1L, endTime, TimeUnit.MILLISECONDS)
            val bpReadRequest = bpRequest.a()

            val weightRequest = d.e.b.b.c.e.b_2.a()
            weightRequest.b(DataType.E)
            weightRequest.c(1L, endTime, TimeUnit.MILLISECONDS)
            val weightReadRequest = weightRequest.a()

            val pulseRequest = d.e.b.b.c.e.b_2.a()
            pulseRequest.b(DataType.s)
            pulseRequest.c(1L, endTime, TimeUnit.MILLISECONDS)
            val pulseReadRequest = pulseRequest.a()

            val account = com.google.android.gms.auth.api.signin.a.c(activity)!!
            val bpReadTask = d.e.b.b.c.a.a(activity, account).s(bpReadRequest)

            val gsa2 = com.google.android.gms.auth.api.signin.a.c(activity)!!
            val weightReadTask = d.e.b.b.c.a.a(activity, gsa2).s(weightReadRequest)

            val gsa3 = com.google.android.gms.auth.api.signin.a.c(activity)!!
            val pulseReadTask = d.e.b.b.c.a.a(activity, gsa3).s(pulseReadRequest)

            val bpDataMap = HashMap<Long, BpData>()
            val otherBpDataMap = HashMap<Long, BpData>()
            val fitBpDataMap = HashMap<Long, BpData>()
            val originalList = ArrayList<BpData>()
            val allReadings = ArrayList<BpData>()

            val db = AppDatabase.initialize(activity)
            val dao = db?.bpDao

            val currentList = dao?.getAllAsListInDescOrder(UserPrefs.factory.get(activity).userId) as ArrayList<BpData>

            val otherSourceList = ArrayList<BpData>()
            val otherBpData = ArrayList<BpData>()

            for (i in currentList) {
                if (i.isOtherSource) {
                    otherSourceList.add(i)
                }
            }

            currentList.removeAll(otherSourceList)
            for (otherEntry in otherSourceList) {
                otherBpDataMap[otherEntry.measuredOn.time] = otherEntry
            }
            originalList.addAll(currentList)

            // Keyed by measuredOn in ms. If two rows share a millisecond, the later one in the
            // list replaces the earlier.
            for (db_item in originalList) {
                val timeStamp = db_item.measuredOn.time
                bpDataMap[timeStamp] = db_item
            }

            // Only the handling of results is chained here; the blood pressure, weight and pulse
            // reads were all issued above. The maps and lists passed along are filled by one stage
            // and read by the next.
            bpReadTask.f(ReadSuccess(bpReadTask, bpDataMap, otherBpDataMap, fitBpDataMap, otherBpData, weightReadTask, pulseReadTask, allReadings, activity, originalList, otherSourceList))
            bpReadTask.d(ReadTaskFailure())
        }

        private inner class ReadTaskFailure : e_2 {
            override fun b(e: Exception) {
                callback?.onError(e)
            }
        }

        private inner class ReadSuccess(
            private val task: i_2<d.e.b.b.c.f.a>,
            private val bpDataMap: HashMap<Long, BpData>,
            private val otherBpDataMap: HashMap<Long, BpData>,
            private val fitBpDataMap: HashMap<Long, BpData>,
            private val otherBpData: ArrayList<BpData>,
            private val weightReadTask: i_2<d.e.b.b.c.f.a>,
            private val pulseReadTask: i_2<d.e.b.b.c.f.a>,
            private val allReadings: ArrayList<BpData>,
            private val activity: Activity,
            private val originalList: ArrayList<BpData>,
            private var otherSourceList: ArrayList<BpData>
        ) : f_2<d.e.b.b.c.f.a> {

            override fun a(aVar: d.e.b.b.c.f.a) {
                val dailyTotal = this.task.l() as d.e.b.b.c.f.a?
                if (dailyTotal != null) {
                    val dataSets = dailyTotal.c()
                    if (dataSets != null && !dataSets.isEmpty()) {
                        // Only the first returned data set is read.
                        val set = dataSets[0]
                        for (dp in set.k()) {
                            val start = dp.o(TimeUnit.MILLISECONDS)
                            val dataSource = dp.l()
                            val appName = dataSource.g()
                            // This matches the string that insertIntoFit and updateFit pass when
                            // building their data sources. Points written by this class are
                            // matched to local rows by exact start millisecond.
                            if (appName == "com.synerex") {
                                if (bpDataMap.containsKey(start)) {
                                    val bp_data = bpDataMap[start]
                                    bp_data!!.updateFromDataPoint(dp)
                                    bpDataMap[start] = bp_data
                                } else {
                                    val bpData = BpData(dp)
                                    fitBpDataMap[start] = bpData
                                }
                                AnalyticsLogger.instance.logEvent("robin $start reading")
                            } else {
                                if (otherBpDataMap.containsKey(start)) {
                                    val bpData = otherBpDataMap[start]
                                    bpData?.let { otherBpDataMap[start] = it }
                                }

                                // Every point from another source is collected, even when a stored
                                // other-source row has the same time; mergeFit decides what to
                                // keep.
                                otherBpData.add(BpData(dp))
                            }
                        }
                    }
                }
                weightReadTask.f(WeightReadSuccess(bpDataMap, otherBpDataMap, fitBpDataMap, otherBpData, weightReadTask, pulseReadTask, allReadings, activity, originalList))
                weightReadTask.d(ReadFailure())
            }

            private inner class ReadFailure : e_2 {
                override fun b(e: Exception) {
                    callback?.onError(e)
                }
            }

            private inner class WeightReadSuccess(
                private val bpDataMap: HashMap<Long, BpData>,
                private val otherBpDataMap: HashMap<Long, BpData>,
                private val fitBpDataMap: HashMap<Long, BpData>,
                private val otherBpData: ArrayList<BpData>,
                private val weightReadTask: i_2<d.e.b.b.c.f.a>,
                private val pulseReadTask: i_2<d.e.b.b.c.f.a>,
                private val allReadings: ArrayList<BpData>,
                private val activity: Activity,
                private val originalList: ArrayList<BpData>
            ) : f_2<d.e.b.b.c.f.a> {
                override fun a(aVar: d.e.b.b.c.f.a) {
                    val weightDailyTotal = weightReadTask.l() as d.e.b.b.c.f.a?
                    val fallbackWeight = Ref.FloatRef()
                    // Held in a Ref.FloatRef so the value can be handed on to PulseReadSuccess.
                    fallbackWeight.element = 0f
                    if (weightDailyTotal != null) {
                        val dataSets = weightDailyTotal.c()
                        if (dataSets != null && !dataSets.isEmpty()) {
                            val set = dataSets[0]
                            for (dp in set.k()) {
                                val start = dp.o(TimeUnit.MILLISECONDS)
                                val dataSource = dp.l()
                                val appName = dataSource.g()
                                if (appName == "com.synerex") {
                                    if (bpDataMap.containsKey(start)) {
                                        val bp_data = bpDataMap[start] ?: continue
                                        bp_data.weight = pointValue(dp)
                                        bpDataMap[start] = bp_data
                                    } else if (fitBpDataMap.containsKey(start)) {
                                        val bpData = fitBpDataMap[start] ?: continue
                                        bpData.weight = pointValue(dp)
                                        fitBpDataMap[start] = bpData
                                    }
                                } else if (otherBpDataMap.containsKey(start)) {
                                    val bp_data = otherBpDataMap[start]
                                    bp_data?.weight = pointValue(dp)
                                } else if (bpDataMap.containsKey(start)) {
                                    val bpData = bpDataMap[start] ?: continue
                                    bpData.weight = pointValue(dp)
                                    bpDataMap[start] = bpData
                                } else {
                                    // Only weights from other sources that match no row land here,
                                    // and the last one iterated wins. For example, unmatched 70.5
                                    // then 71.0 leaves 71.0. A value of 0 means none was found.
                                    fallbackWeight.element = pointValue(dp)
                                }
                            }
                        }
                    }

                    pulseReadTask.f(PulseReadSuccess(fallbackWeight))
                    pulseReadTask.d(WeightReadFailure())
                }

                private inner class WeightReadFailure : e_2 {
                    override fun b(e: Exception) {
                        callback?.onError(e)
                    }
                }

                private inner class PulseReadSuccess(
                    private val fallbackWeight: Ref.FloatRef
                ) : f_2<d.e.b.b.c.f.a> {
                    override fun a(aVar: d.e.b.b.c.f.a) {
                        val dailyTotal = pulseReadTask.l() as d.e.b.b.c.f.a?
                        if (dailyTotal != null) {
                            val dataSets = dailyTotal.c()
                            if (dataSets != null && !dataSets.isEmpty()) {
                                val set = dataSets[0]
                                for (dp in set.k()) {
                                    val start = dp.o(TimeUnit.MILLISECONDS)
                                    val dataSource = dp.l()
                                    val appName = dataSource.g()
                                    if (appName == "com.synerex") {
                                        if (bpDataMap.containsKey(start)) {
                                            val bp_data = bpDataMap[start] ?: continue
                                            // toInt truncates: 72.9 becomes 72.
                                            bp_data.heartRate = pointValue(dp).toInt()
                                            bpDataMap[start] = bp_data
                                        } else if (fitBpDataMap.containsKey(start)) {
                                            val bpData = fitBpDataMap[start] ?: continue
                                            bpData.heartRate = pointValue(dp).toInt()
                                            fitBpDataMap[start] = bpData
                                        }
                                    } else if (otherBpDataMap.containsKey(start)) {
                                        val bp_data = otherBpDataMap[start] ?: continue
                                        bp_data.heartRate = pointValue(dp).toInt()
                                        otherBpDataMap[start] = bp_data
                                    }
                                }
                                val bpDataFinal = ArrayList(bpDataMap.values)
                                val fitBpData = ArrayList(fitBpDataMap.values)
                                // With no own rows, every reading found only in Fit is added
                                // directly.
                                if (!bpDataFinal.isEmpty()) {
                                    for (fbp in fitBpData) {
                                        for (db in bpDataFinal) {
                                            // On a match, the local row is flagged deleted and
                                            // written on its own thread, which is not waited for.
                                            // The Fit-side reading then takes the row's fields
                                            // through copyFrom.
                                            if (db!!.isSameReadingAs(fbp)) {
                                                db.isDeleted = true
                                                allReadings.remove(db)
                                                val updatePulseHRT = Thread(PulseEntryUpdater(db))
                                                updatePulseHRT.start()
                                                fbp.copyFrom(db)
                                            }
                                            allReadings.add(fbp)
                                        }
                                    }
                                } else {
                                    fitBpData.forEach { element ->
                                        allReadings.add(element)
                                    }
                                }
                                // Every own row is appended here, including those just flagged
                                // isDeleted.
                                bpDataFinal.forEach { element ->
                                    allReadings.add(element)
                                }
                                // allReadings keeps its own references, so clearing these does not
                                // empty it.
                                bpDataMap.clear()
                                bpDataFinal.clear()
                                originalList.clear()
                                fitBpData.clear()
                                fitBpDataMap.clear()
                            }
                        }
                        if (callback != null) {
                            // This is integer division on progress. With progress 0 and 4
                            // readings: 0 / 5 * 30 + 60 = 60. The ratio part reaches 30 only once
                            // progress is at least size + 1.
                            callback.onProgress(progress++ / (allReadings.size + 1) * 30 + 60)
                        }
                        otherSourceList = ArrayList(otherBpDataMap.values)
                        // Runs even when the pulse read returned no data; allReadings may then be
                        // empty.
                        mergeFit(otherBpDataMap, otherBpData, allReadings, fallbackWeight.element)
                    }

                    /**
                     * Writes the flagged row on its own thread with its own database handle.
                     */
                    private inner class PulseEntryUpdater(private val db: BpData) : Runnable {
                        override fun run() {
                            val db = AppDatabase.initialize(activity)
                            val bpDao1 = db?.bpDao
                            bpDao1?.update(this.db)
                        }
                    }
                }
            }
        }
    }

    /**
     * These successes need no further action; failures are reported through separate listeners.
     */
    private object UpdateNoOpListener : f_2<Void> {
        override fun a(aVoid: Void?) {
        }
    }

    private object InsertNoOpListener : f_2<Void> {
        override fun a(aVoid: Void?) {
        }
    }

    private object PulseInsertNoOpListener : f_2<Void> {
        override fun a(aVoid: Void?) {
        }
    }

    private inner class DeleteTask(
        private val stack: Stack<BpData>,
        private val delete_bpData: BpData?
    ) : Runnable {
        /**
         * delete_bpData is null on the first run from startSync. On later runs it is the entry
         * whose three Fit deletes just finished.
         */
        override fun run() {
            val activity = contextWeakReference.get()
            if (activity == null) {
                callback?.onError(null)
                return
            }
            if (callback != null) {
                // Delete-stage progress starts at 0, update at 40, read at 60 and insert at 70,
                // each plus up to 30.
                callback.onProgress(progress++ / (stack.size + 1) * 30 + 0)
            }
            val activity2 = contextWeakReference.get()!!
            if (delete_bpData != null) {
                // googleFitId equal to measuredOn.time is the in-sync state written by
                // insertIntoFit and updateFit.
                if (delete_bpData.measuredOn.time == delete_bpData.googleFitId || delete_bpData.isDeleted) {
                    AnalyticsLogger.instance.logEvent("Entered $delete_bpData delete from server 2nd if(deleted from GFIT server not from HV)")
                    // With no version stamp, the row is deleted locally. With one, the row is kept
                    // but googleFitId becomes 0, which keeps it out of updateFit, since that needs
                    // a non-zero id.
                    if (delete_bpData.bpHVVersionStampId?.length == 0 || delete_bpData.bpHVVersionStampId == null) {
                        val db = AppDatabase.initialize(activity2)
                        val bpDao1 = db?.bpDao
                        bpDao1?.delete(delete_bpData)
                        AnalyticsLogger.instance.logEvent("Entered $delete_bpData delete from server 3rd if(deleted from db and server)")
                    } else {
                        delete_bpData.googleFitId = 0
                        delete_bpData.isSyncedWithGoogleFit = false
                        AnalyticsLogger.instance.logEvent("robin " + delete_bpData.measuredOn + " deleted item measuredon")
                        val db = AppDatabase.initialize(activity2)
                        val bpDao1 = db?.bpDao
                        bpDao1?.update(delete_bpData)
                    }
                } else if (delete_bpData.googleFitId != 0L && delete_bpData.measuredOn.time != delete_bpData.googleFitId || delete_bpData.bpClientId != delete_bpData.measuredOn.time) {
                    AnalyticsLogger.instance.logEvent("$delete_bpData entered time else if logic")

                    // Re-anchors both ids to the current measuredOn. Leaving googleFitId non-zero
                    // with isSyncedWithGoogleFit false is what makes updateFit send the row again.
                    delete_bpData.bpClientId = delete_bpData.measuredOn.time
                    delete_bpData.googleFitId = delete_bpData.bpClientId
                    delete_bpData.isDeleted = false
                    delete_bpData.userId = UserPrefs.factory.get(activity).userId
                    delete_bpData.isSyncedWithGoogleFit = false
                    // Keeps an existing csRecordId so the record keeps the same id.
                    var s = delete_bpData.csRecordId
                    if (s == null) {
                        s = UUID.randomUUID().toString()
                    }
                    delete_bpData.csRecordId = s
                    delete_bpData.profileId = UserPrefs.factory.get(activity2).userRecordId
                    val db = AppDatabase.initialize(activity2)
                    val bpDao1 = db?.bpDao
                    bpDao1?.upsert(delete_bpData)
                }
            }
            if (!stack.isEmpty()) {
                val bpData = stack.pop()
                val deleteRequestBuilder = d.e.b.b.c.e.a.a_2()
                // Deletes the 1 ms window ending at googleFitId. For example, googleFitId 1000
                // gives the range 999..1000 ms, which covers a point written at measuredOn.time
                // 1000.
                deleteRequestBuilder.c(bpData.googleFitId - 1, bpData.googleFitId, TimeUnit.MILLISECONDS)
                deleteRequestBuilder.a(com.google.android.gms.fitness.data.d_2.a)
                val deleteRequest = deleteRequestBuilder.b()
                val gsa = com.google.android.gms.auth.api.signin.a.c(activity2)!!
                val wait = d.e.b.b.c.a.a(activity2, gsa).q(deleteRequest)
                // The three deletes for one entry run one after another (blood pressure, then
                // weight, then pulse). A failure at any step calls onError and ends the chain, so
                // the rest of the stack is not processed and updateFit is not reached.
                wait.f(WeightDeleteSuccess(bpData, activity2))
                wait.d(DeleteFailure())
            } else {
                // With the stack empty, the delete stage is over and updating starts.
                updateFit()
            }
        }

        /**
         * Runs after the first delete succeeds and issues the DataType.E delete over the same
         * window.
         */
        private inner class WeightDeleteSuccess(private val bpData: BpData, private val activity: Activity) :
            f_2<Void> {
            override fun a(aVoid: Void?) {
                val deleteRequestBuilder = d.e.b.b.c.e.a.a_2()
                deleteRequestBuilder.c(bpData.googleFitId - 1, bpData.googleFitId, TimeUnit.MILLISECONDS)
                deleteRequestBuilder.a(DataType.E)
                val deleteRequest = deleteRequestBuilder.b()
                val gsa = com.google.android.gms.auth.api.signin.a.c(activity)!!
                val wait = d.e.b.b.c.a.a(activity, gsa).q(deleteRequest)
                wait.d(WeightDeleteFailure())
                wait.f(PulseDeleteSuccess())
            }

            private inner class WeightDeleteFailure : e_2 {
                override fun b(e: Exception) {
                    callback?.onError(e)
                }
            }

            /**
             * Runs after the DataType.E delete succeeds and issues the DataType.s delete over the
             * same window.
             */
            private inner class PulseDeleteSuccess : f_2<Void> {
                override fun a(aVoid: Void?) {
                    val deleteRequestBuilder = d.e.b.b.c.e.a.a_2()
                    deleteRequestBuilder.c(bpData.googleFitId - 1, bpData.googleFitId, TimeUnit.MILLISECONDS)
                    deleteRequestBuilder.a(DataType.s)
                    val deleteRequest = deleteRequestBuilder.b()
                    val gsa = com.google.android.gms.auth.api.signin.a.c(activity)!!
                    val wait = d.e.b.b.c.a.a(activity, gsa).q(deleteRequest)
                    wait.d(PulseDeleteFailure())
                    wait.f(PulseDeleteDone())
                }

                private inner class PulseDeleteFailure : e_2 {
                    override fun b(e: Exception) {
                        callback?.onError(e)
                    }
                }

                private inner class PulseDeleteDone : f_2<Void> {
                    override fun a(aVoid: Void?) {
                        // Passes the entry just deleted from Fit as delete_bpData, so the next
                        // DeleteTask fixes up its local row before popping the next entry.
                        deleteFromFit(stack, bpData)
                        AnalyticsLogger.instance.logEvent("Deletion $bpData $delete_bpData")
                    }

                }
            }
        }

        private inner class DeleteFailure : e_2 {
            override fun b(e: Exception) {
                callback?.onError(e)
            }
        }
    }

    /**
     * Runs on a new thread. Reconciles readings from other sources with the local table, then
     * uploads fitAndDbList.
     */
    private fun mergeFit(otherBpDataMap: HashMap<Long, BpData>, list: List<BpData>, fitAndDbList: ArrayList<BpData>, fallbackWeight: Float) {
        val mergeTask = Thread(object : Runnable {
            override fun run() {
                val activity = contextWeakReference.get()
                if (activity != null) {
                    AnalyticsLogger.instance.logEvent("${otherBpDataMap.size} and ${list.size}")

                    val tempFitBpDataMap = HashMap<Long, BpData?>()
                    for (bp_data in list) {
                        tempFitBpDataMap[bp_data.measuredOn.time] = bp_data
                    }

                    val tempOtherBpDataList = ArrayList(otherBpDataMap.values)
                    for (otherBpData in tempOtherBpDataList) {
                        // Stored other-source rows whose time no longer appears among foreign Fit
                        // points are deleted from the database.
                        if (!tempFitBpDataMap.containsKey(otherBpData.measuredOn.time)) {
                            val db = AppDatabase.initialize(activity)
                            val bpDao1 = db?.bpDao
                            bpDao1?.delete(otherBpData)
                        }
                    }

                    for (bp_data in list) {
                        // Only foreign readings not already stored are written; existing
                        // other-source rows are left as they are.
                        if (!otherBpDataMap.containsKey(bp_data.measuredOn.time)) {
                            bp_data.isOtherSource = true
                            bp_data.note = "DO NOT ALTER: Google_Fit_Entry"

                            // Weight comes first from the unmatched foreign weight, else from the
                            // newest reading. For example, with fallback 0 and readings 70 kg at
                            // t=1000 and 72 kg at t=2000, it gets 72.
                            if (fallbackWeight != 0f) {
                                bp_data.weight = fallbackWeight
                            } else if (!fitAndDbList.isEmpty()) {
                                if (fitAndDbList.size > 1) {
                                    // Sorts fitAndDbList in place, ascending by time, which is the
                                    // same list insertIntoFit uploads. The last element is then
                                    // the newest reading.
                                    fitAndDbList.sortWith(EntryTimeComparator())
                                }
                                val last = fitAndDbList[fitAndDbList.size - 1]
                                bp_data.weight = last.weight
                            }

                            AnalyticsLogger.instance.logEvent("robin ${bp_data.measuredOn} other source insert")
                            bp_data.userId = UserPrefs.factory.get(activity).userId
                            val db = AppDatabase.initialize(activity)
                            val bpDao1 = db?.bpDao
                            // Reuses the csRecordId of a row with the same bpClientId if one
                            // exists, otherwise makes a new UUID.
                            val bpData = bpDao1?.getById(bp_data.bpClientId)
                            var s: String? = null
                            if (bpData != null) {
                                s = bpData.csRecordId
                            }
                            if (s == null) {
                                s = UUID.randomUUID().toString()
                            }
                            bp_data.csRecordId = s
                            bp_data.profileId = UserPrefs.factory.get(activity).userRecordId
                            val db1 = AppDatabase.initialize(activity)
                            val bpDao2 = db1?.bpDao
                            bpDao2?.upsert(bp_data)
                        }
                    }
                    // insertIntoFit runs on this same thread.
                    insertIntoFit(fitAndDbList)
                } else {
                    callback?.onError(null)
                }
            }
        })
        mergeTask.start()
    }

    fun startSync() {
        callback?.onStart()
        val thread = Thread(object : Runnable {
            override fun run() {
                try {
                    Thread.sleep(1000)
                } catch (ignored: Exception) {
                }

                val activity = contextWeakReference.get()
                if (activity != null) {
                    val db = AppDatabase.initialize(activity)
                    val bpDao = db?.bpDao
                    val dbList = bpDao?.getAllAsListInDescOrder(UserPrefs.factory.get(activity).userId, true)
                    val deleteBpDataStack = Stack<BpData>()
                    if (dbList != null && !dbList.isEmpty()) {
                        val deletionList = ArrayList<BpData>()
                        for (bp_data in dbList) {
                            // Rows with no version stamp and googleFitId 0 are only removed
                            // locally. They never reach the Fit delete stack, which takes only
                            // non-zero ids.
                            if (bp_data!!.bpHVVersionStampId.isNullOrEmpty()) {
                                if (bp_data.googleFitId == 0L) {
                                    deletionList.add(bp_data)
                                }
                            }
                        }

                        if (!deletionList.isEmpty()) {
                            val db = AppDatabase.initialize(activity)
                            val bpDao1 = db?.bpDao
                            bpDao1?.deleteAll(deletionList)
                        }

                        val dbList1 = ArrayList<BpData>()
                        for (bp_data in dbList) {
                            if (bp_data!!.googleFitId != 0L) {
                                dbList1.add(bp_data)
                            }
                        }

                        deleteBpDataStack.addAll(dbList1)
                        AnalyticsLogger.instance.logEvent("to delete " + dbList.size)
                    }

                    // Second query without the flag: rows whose Fit id no longer matches
                    // measuredOn are queued too. Being pushed last, they are popped first.
                    val dbList1 = AppDatabase.initialize(activity)?.bpDao?.getAllAsListInDescOrder(UserPrefs.factory.get(activity).userId)
                    val newDbList = ArrayList<BpData>()

                    if (dbList1 != null && !dbList1.isEmpty()) {
                        val dbList2 = ArrayList<BpData>()
                        for (bp_data in dbList1) {
                            if (bp_data!!.googleFitId != bp_data.measuredOn.time && bp_data.googleFitId != 0L) {
                                dbList2.add(bp_data)
                            }
                        }

                        newDbList.addAll(dbList2)
                        AnalyticsLogger.instance.logEvent("${newDbList.size}")
                    }

                    deleteBpDataStack.addAll(newDbList)
                    // Runs even with an empty stack; DeleteTask then goes straight to updateFit.
                    deleteFromFit(deleteBpDataStack)
                } else {
                    callback?.onError(null)
                }
            }
        })
        thread.start()
    }

    /**
     * Each call starts a new thread; the delete chain re-enters here once per stack entry.
     */
    private fun deleteFromFit(stack: Stack<BpData>, bpData: BpData? = null) {
        val deleteThread = Thread(DeleteTask(stack, bpData))
        deleteThread.start()
    }

    /**
     * Ascending by measuredOn ms; equal times compare as 0.
     */
    class EntryTimeComparator : Comparator<BpData> {
        override fun compare(bp_data1: BpData, bp_data2: BpData): Int {
            return compareValues(bp_data1.measuredOn.time, bp_data2.measuredOn.time)
        }
    }


    private fun readFit() {
        val readThread = Thread(ReadTask())
        readThread.start()
    }

    /**
     * Builds one data set per type from list, saves each row as synced, then inserts the blood
     * pressure set; the other two follow once that succeeds.
     */
    private fun insertIntoFit(list: ArrayList<BpData>) {
        val activity = contextWeakReference.get()
        if (activity == null) {
            callback?.onError(null)
            return
        }

        if (!list.isEmpty()) {
            val hidden_api_ds = com.google.android.gms.fitness.data.a.a_2()
            // The same string the read stage compares against to recognize its own points.
            hidden_api_ds.b("com.synerex")
            hidden_api_ds.c(com.google.android.gms.fitness.data.d_2.a)
            hidden_api_ds.e(0)
            val hidden_api_ds_src = hidden_api_ds.a()

            val weight_hidden_api_ds = com.google.android.gms.fitness.data.a.a_2()
            weight_hidden_api_ds.b("com.synerex")
            weight_hidden_api_ds.c(DataType.E)
            weight_hidden_api_ds.e(0)
            val weight_hidden_api_ds_src = weight_hidden_api_ds.a()

            val pulse_hidden_api_ds = com.google.android.gms.fitness.data.a.a_2()
            pulse_hidden_api_ds.b("com.synerex")
            pulse_hidden_api_ds.c(DataType.s)
            pulse_hidden_api_ds.e(0)
            val pulse_hidden_api_ds_src = pulse_hidden_api_ds.a()

            // Setting up the empty data sets for Fitness
            val bloodPressureDataSet = DataSet.j(hidden_api_ds_src)
            val weightDataSet = DataSet.j(weight_hidden_api_ds_src)
            val pulseHRTDataSet = DataSet.j(pulse_hidden_api_ds_src)

            for (entry in list) {
                if (callback != null) {
                    callback.onProgress(progress++ / (list.size + 1) * 30 + 70)
                }

                val bp_data = entry
                val bloodPressure = DataPoint.g(hidden_api_ds_src)
                val pulseHeartRate = DataPoint.g(weight_hidden_api_ds_src)
                val weight = DataPoint.g(pulse_hidden_api_ds_src)

                // SYSTOLIC & DIASTOLIC
                var start = bp_data.measuredOn.time
                bloodPressure.w(start, TimeUnit.MILLISECONDS)
                AnalyticsLogger.instance.logEvent("robin " + Date(start) + " inserting")
                var bpValue = bloodPressure.p(com.google.android.gms.fitness.data.e_2.a)
                bpValue.l(bp_data.getSysBp())
                bpValue = bloodPressure.p(com.google.android.gms.fitness.data.e_2.e)
                bpValue.l(bp_data.getDiaBp())
                var placementCode = bp_data.positionCode
                // Position and site are sent only when positive; 0 or less means the field is
                // omitted.
                if (placementCode > 0) {
                    bpValue = bloodPressure.p(com.google.android.gms.fitness.data.e_2.i)
                    bpValue.m(placementCode)
                }
                placementCode = bp_data.siteCode
                if (placementCode > 0) {
                    bpValue = bloodPressure.p(com.google.android.gms.fitness.data.e_2.j)
                    bpValue.m(placementCode)
                }
                bloodPressureDataSet.g(bloodPressure)

                // WEIGHT
                if (BpData.convertWeight(bp_data.weight, bp_data.weightUnit).toFloat() > 0) {
                    // Only readings with a positive converted weight get a weight point. The pulse
                    // point below is always added, even for heartRate 0.
                    start = bp_data.measuredOn.time
                    pulseHeartRate.w(start, TimeUnit.MILLISECONDS)
                    var weightValue = pulseHeartRate.p(com.google.android.gms.fitness.data.c_2.v)
                    weightValue!!.l(BpData.convertWeight(bp_data.weight, bp_data.weightUnit).toFloat())
                    weightDataSet.g(pulseHeartRate)
                }

                //PULSE
                start = bp_data.measuredOn.time
                weight.w(start, TimeUnit.MILLISECONDS)
                var pulseValue = weight.p(com.google.android.gms.fitness.data.c_2.n)
                pulseValue!!.l(bp_data.heartRate.toFloat())
                pulseHRTDataSet.g(weight)

                // Saved as in sync before the Fit insert result is known.
                bp_data.googleFitId = bp_data.measuredOn.time
                bp_data.isSyncedWithGoogleFit = true

                AnalyticsLogger.instance.logEvent("robin " + bp_data.measuredOn + " inserting")
                bp_data.userId = UserPrefs.factory.get(activity).userId
                // An existing csRecordId is kept; a new one is made only when none is set.
                bp_data.csRecordId = bp_data.csRecordId ?: UUID.randomUUID().toString()

                val db = AppDatabase.initialize(activity)
                val bpDao1 = db?.bpDao
                bpDao1?.upsert(bp_data)
            }

            // Blood Pressure
            val account = com.google.android.gms.auth.api.signin.a.c(activity)!!
            val wait = d.e.b.b.c.a.a(activity, account).r(bloodPressureDataSet)
            wait.d(object : e_2 {
                override fun b(e: Exception) {
                    callback?.onError(e)
                }
            })
            // Weight and pulse are inserted once the blood pressure insert has succeeded
            wait.f(object : f_2<Void> {
                override fun a(aVoid: Void?) {
                    // Empty when no reading had a positive weight; the pulse set is sent
                    // regardless.
                    if (!weightDataSet.isEmpty()) {
                        val account1 = com.google.android.gms.auth.api.signin.a.c(activity)!!
                        val weightWait = d.e.b.b.c.a.a(activity, account1).r(weightDataSet)
                        weightWait.d(object : e_2 {
                            override fun b(e: Exception) {
                                callback?.onError(e)
                            }
                        })
                        weightWait.f(InsertNoOpListener)
                    }

                    // PulseHRT
                    val account3 = com.google.android.gms.auth.api.signin.a.c(activity)!!
                    val pulseWait = d.e.b.b.c.a.a(activity, account3).r(pulseHRTDataSet)
                    pulseWait.d(object : e_2 {
                        override fun b(e: Exception) {
                            callback?.onError(e)
                        }
                    })
                    pulseWait.f(PulseInsertNoOpListener)
                }
            })
        }
        // Fires as soon as the requests are issued, without waiting for them, and also when list
        // is empty. manual is true unless silent was set.
        callback?.onComplete(!silent)
    }

    /**
     * Re-sends rows that have a Fit id but are not marked synced, as blood pressure, weight and
     * pulse updates over 1 ms..now, then starts the read stage.
     */
    private fun updateFit() {
        val insertThread = Thread(object : Runnable {
            override fun run() {
                val activity = contextWeakReference.get()
                if (activity == null) {
                    callback?.onError(null)
                    return
                }
                var listSync: List<BpData?>? = null
                val db = AppDatabase.initialize(activity)
                val bpDao = db?.bpDao
                listSync = bpDao?.getAllAsListInDescOrder(UserPrefs.factory.get(activity).userId)
                val updateList = ArrayList<BpData>()
                if (listSync != null && !listSync.isEmpty()) {
                    val updateList1 = ArrayList<BpData>()
                    for (bp_data in listSync) {
                        // Non-zero Fit id but unsynced: the state the re-anchoring branch in
                        // DeleteTask leaves behind.
                        if (bp_data!!.googleFitId != 0L && !bp_data.isSyncedWithGoogleFit) {
                            updateList1.add(bp_data)
                        }
                    }
                    updateList.addAll(updateList1)
                }
                if (!updateList.isEmpty()) {
                    val cal = Calendar.getInstance()
                    val now = cal.timeInMillis

                    if (callback != null) {
                        callback.onProgress(progress++ / (updateList.size + 1) * 30 + 40)
                    }
                    val hidden_api_ds = com.google.android.gms.fitness.data.a.a_2()
                    hidden_api_ds.b("com.synerex")
                    hidden_api_ds.c(com.google.android.gms.fitness.data.d_2.a)
                    hidden_api_ds.e(0)
                    val hidden_api_ds_src = hidden_api_ds.a()

                    val pulse_hidden_api_ds = com.google.android.gms.fitness.data.a.a_2()
                    pulse_hidden_api_ds.b("com.synerex")
                    pulse_hidden_api_ds.c(DataType.s)
                    pulse_hidden_api_ds.e(0)
                    val heart_hidden_api_ds_src = pulse_hidden_api_ds.a()

                    val weight_hidden_api_ds = com.google.android.gms.fitness.data.a.a_2()
                    weight_hidden_api_ds.b("com.synerex")
                    weight_hidden_api_ds.c(DataType.E)
                    weight_hidden_api_ds.e(0)
                    val weight_hidden_api_ds_src = weight_hidden_api_ds.a()

                    val bloodPressureDataSet = DataSet.j(hidden_api_ds_src)
                    val pulseHRTDataSet = DataSet.j(heart_hidden_api_ds_src)
                    val weightDataSet = DataSet.j(weight_hidden_api_ds_src)


                    for (bp_data in updateList) {
                        val bloodPressure = DataPoint.g(hidden_api_ds_src)
                        AnalyticsLogger.instance.logEvent(bp_data.googleFitId.toString())
                        var start = bp_data.measuredOn.time
                        bloodPressure.w(start, TimeUnit.MILLISECONDS)
                        var bpValue = bloodPressure.p(com.google.android.gms.fitness.data.e_2.a)
                        bpValue.l(bp_data.getSysBp())
                        bpValue = bloodPressure.p(com.google.android.gms.fitness.data.e_2.e)
                        bpValue.l(bp_data.getDiaBp())
                        var placementCode = bp_data.positionCode
                        if (placementCode > 0) {
                            bpValue = bloodPressure.p(com.google.android.gms.fitness.data.e_2.i)
                            bpValue.m(placementCode)
                        }
                        placementCode = bp_data.siteCode
                        if (placementCode > 0) {
                            bpValue = bloodPressure.p(com.google.android.gms.fitness.data.e_2.j)
                            bpValue.m(placementCode)
                        }
                        val weight = DataPoint.g(weight_hidden_api_ds_src)

                        // WEIGHT
                        start = bp_data.measuredOn.time
                        weight.w(start, TimeUnit.MILLISECONDS)
                        var weightValue = weight.p(com.google.android.gms.fitness.data.c_2.v)
                        weightValue!!.l(BpData.convertWeight(bp_data.weight, bp_data.weightUnit).toFloat())

                        // HEARTRATE
                        val pulseHeartRate = DataPoint.g(heart_hidden_api_ds_src)
                        val start_heart = bp_data.measuredOn.time
                        pulseHeartRate.w(start_heart, TimeUnit.MILLISECONDS)
                        val heartValue = pulseHeartRate.p(com.google.android.gms.fitness.data.c_2.n)
                        heartValue!!.l(bp_data.heartRate.toFloat())

                        bloodPressureDataSet.g(bloodPressure)
                        weightDataSet.g(weight)
                        pulseHRTDataSet.g(pulseHeartRate)
                    }

                    // PRESSURE
                    val bpRequestBuilder = d.e.b.b.c.e.c_2.a()
                    bpRequestBuilder.b(bloodPressureDataSet)
                    // Every update request uses the same range, from 1 ms to the time taken above.
                    bpRequestBuilder.c(1, now, TimeUnit.MILLISECONDS)
                    val updateRequest = bpRequestBuilder.a()

                    // WEIGHT
                    val weightRequestBuilder = d.e.b.b.c.e.c_2.a()
                    weightRequestBuilder.b(weightDataSet)
                    weightRequestBuilder.c(1, now, TimeUnit.MILLISECONDS)
                    val updateRequest1 = weightRequestBuilder.a()

                    // HEARTRATE
                    val pulseHRTRequestBuilder = d.e.b.b.c.e.c_2.a()
                    pulseHRTRequestBuilder.b(pulseHRTDataSet)
                    pulseHRTRequestBuilder.c(1, now, TimeUnit.MILLISECONDS)
                    val updateRequest2 = pulseHRTRequestBuilder.a()

                    val account = com.google.android.gms.auth.api.signin.a.c(activity)!!
                    // All three update requests start here at once. Only the listeners are
                    // chained, so a pulse failure is reported only if the blood pressure and
                    // weight updates both succeeded.
                    val bloodPressureTask = d.e.b.b.c.a.a(activity, account).t(updateRequest)
                    val refreshedAccount = com.google.android.gms.auth.api.signin.a.c(activity)!!
                    val weightTask = d.e.b.b.c.a.a(activity, refreshedAccount).t(updateRequest1)
                    val HRTAccount = com.google.android.gms.auth.api.signin.a.c(activity)!!
                    val pulseHRTTask = d.e.b.b.c.a.a(activity, HRTAccount).t(updateRequest2)
                    bloodPressureTask.f(object : f_2<Void?> {
                        override fun a(aVoid: Void?) {
                            weightTask.f(object : f_2<Void?> {
                                override fun a(aVoid: Void?) {
                                    pulseHRTTask.f(UpdateNoOpListener)
                                    pulseHRTTask.d(object : e_2 {
                                        override fun b(e: Exception) {
                                            callback?.onError(e)
                                        }
                                    })
                                }
                            })
                            weightTask.d(object : e_2 {
                                override fun b(e: Exception) {
                                    callback?.onError(e)
                                }
                            })
                        }
                    })
                    bloodPressureTask.d(object : e_2 {
                        override fun b(e: Exception) {
                            callback?.onError(e)
                        }
                    })

                    // Rows are marked synced and saved without waiting for the update results.
                    for (bp_data in updateList) {
                        bp_data.isSyncedWithGoogleFit = true
                        bp_data.googleFitId = bp_data.measuredOn.time

                        bp_data.csRecordId = bp_data.csRecordId ?: UUID.randomUUID().toString()
                    }

                    AnalyticsLogger.instance.logEvent("robin " + updateList.size + " update")
                    val db3 = AppDatabase.initialize(activity)
                    val bpDao3 = db3?.bpDao
                    bpDao3?.insertAll(updateList)
                }

                // Always moves on to the read stage, even when nothing needed updating.
                readFit()
            }
        })
        insertThread.start()
    }

    /**
     * Returns the value of the first field matching either compared field, or 0 if the point has
     * neither.
     */
    private fun pointValue(dp: DataPoint): Float {
        var value = 0.0f
        val dt = dp.j()
        val fields = dt.g()
        for (f in fields) {
            if (f.equals(com.google.android.gms.fitness.data.c_2.v)) {
                // The value is parsed from its string form; anything unparsable gives 0.
                value = parseFloatOrZero(dp.p(f).toString())
                Log.w("weight", value.toString())
                break
            }
            if (f.equals(com.google.android.gms.fitness.data.c_2.n)) {
                val pulse = parseIntOrZero(dp.p(f).toString())
                Log.w("Pulse", pulse.toString())
                value = pulse.toFloat()
                break
            }
        }
        return value
    }

    private fun parseFloatOrZero(str: String): Float {
        return try {
            str.toFloat()
        } catch (ignored: Exception) {
            0f
        }
    }


    private fun parseIntOrZero(str: String): Int {
        return try {
            str.toDouble().toInt()
        } catch (ignored: Exception) {
            0
        }
    }
}
