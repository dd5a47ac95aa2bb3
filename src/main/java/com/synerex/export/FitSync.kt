/*
 * Syncs blood-pressure readings, with weight and heart rate stored at the same timestamp, in both
 * directions between the local bpDao table and the Fitness history API. startSync runs the phases
 * as one chain, each on its own thread or inside a task listener. First DeleteTask removes Fit
 * copies that are out of date, then updateFit resends rows waiting to go out, then readFit pulls
 * all three data types and matches points to rows by millisecond timestamp, then mergeFit stores
 * readings from other packages, and last insertIntoFit writes the merged list back. Each phase
 * reads the Activity again from the weak reference and reports onError(null) instead of going on
 * if it is gone. All phases share the progress counter and the callback, and onComplete comes only
 * from the last step, insertIntoFit.
 */
package com.synerex.export

import android.app.Activity
import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.data.HealthDataTypes
import com.google.android.gms.fitness.data.HealthFields
import com.google.android.gms.fitness.request.DataDeleteRequest
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.request.DataUpdateRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.synerex.core.database.AppDatabase
import com.synerex.core.database.tables.BpData
import com.synerex.util.AnalyticsLogger
import com.synerex.prefs.UserPrefs
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date
import java.util.Stack
import java.util.UUID
import java.util.Comparator
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * The Activity is held only weakly, so a sync that runs across several threads does not keep it
 * alive. silent is turned into the manual flag of onComplete, so a silent sync reports manual as
 * false.
 */
class FitSync(
    private val contextWeakReference: WeakReference<Activity>,
    private val callback: SyncCallback?,
    private val silent: Boolean = false
) {
    /**
     * Step counter shared by every phase's onProgress formula. It is never reset, so it keeps
     * counting across the phases of one instance. The formulas use integer division: with progress
     * 3 and 5 items, 3/(5+1) is 0 and only the phase offset is reported. The value rises by 30
     * only once progress reaches the item count plus one.
     */
    private var progress = 0

    /**
     * onStart runs on the thread that calls startSync. onProgress, onError and onComplete can
     * arrive on worker threads started by this class as well as from task listeners.
     */
    interface SyncCallback {
        fun onStart()
        fun onProgress(percent: Int)
        /**
         * Receives null when the Activity has been collected, and the task's exception when a
         * Fitness call fails. One run can report more than one error, because tasks started in
         * parallel each have their own failure listener.
         */
        fun onError(e: Exception?)
        /**
         * Receives !silent. It is called from insertIntoFit right after the insert tasks are
         * issued, not after they finish.
         */
        fun onComplete(manual: Boolean)
    }

    /**
     * Reads every blood-pressure, weight and heart-rate point from 1 ms after the epoch up to now.
     * It also indexes the user's local rows by measuredOn time so the listener chain can match Fit
     * points to them.
     */
    private inner class ReadTask : Runnable {
        override fun run() {
            val activity = contextWeakReference.get()
            if (activity == null) {
                callback?.onError(null)
                return
            }

            val endTime = Calendar.getInstance().timeInMillis

            val bpRequest = DataReadRequest.Builder()
            bpRequest.read(HealthDataTypes.TYPE_BLOOD_PRESSURE)
            bpRequest.setTimeRange(1L, endTime, TimeUnit.MILLISECONDS)
            val bpReadRequest = bpRequest.build()

            val weightRequest = DataReadRequest.Builder()
            weightRequest.read(DataType.TYPE_WEIGHT)
            weightRequest.setTimeRange(1L, endTime, TimeUnit.MILLISECONDS)
            val weightReadRequest = weightRequest.build()

            val pulseRequest = DataReadRequest.Builder()
            pulseRequest.read(DataType.TYPE_HEART_RATE_BPM)
            pulseRequest.setTimeRange(1L, endTime, TimeUnit.MILLISECONDS)
            val pulseReadRequest = pulseRequest.build()

            // Needs a signed-in account: each history client call looks up the last signed-in
            // account again, and the !! throws on this worker thread when there is none.
            val account = GoogleSignIn.getLastSignedInAccount(activity)!!
            // The three reads start at once here. Their results are only used one after another by
            // the listener chain, so the weight and pulse results wait until the blood-pressure
            // listener has run.
            val bpReadTask = Fitness.getHistoryClient(activity, account).readData(bpReadRequest)

            val gsa2 = GoogleSignIn.getLastSignedInAccount(activity)!!
            val weightReadTask = Fitness.getHistoryClient(activity, gsa2).readData(weightReadRequest)

            val gsa3 = GoogleSignIn.getLastSignedInAccount(activity)!!
            val pulseReadTask = Fitness.getHistoryClient(activity, gsa3).readData(pulseReadRequest)

            // bpDataMap holds this app's local rows keyed by measuredOn millis, and otherBpDataMap
            // holds local rows flagged otherSource. fitBpDataMap holds own-package Fit points that
            // match no local row, and otherBpData holds every point from other packages.
            // allReadings is the merged result handed to mergeFit.
            val bpDataMap = HashMap<Long, BpData>()
            val otherBpDataMap = HashMap<Long, BpData>()
            val fitBpDataMap = HashMap<Long, BpData>()
            val originalList = ArrayList<BpData>()
            val allReadings = ArrayList<BpData>()

            val db = AppDatabase.Companion.getInstance(activity)
            val dao = db?.bpDao

            // Needs a non-null DAO that returns an ArrayList, because the unchecked cast throws
            // otherwise. The list is changed in place below.
            val currentList = dao?.getAllAsListInDescOrder(UserPrefs.factory.get(activity).userId, false) as ArrayList<BpData>

            val otherSourceList = ArrayList<BpData>()
            val otherBpData = ArrayList<BpData>()

            // Splits the local rows: rows flagged otherSource go to otherBpDataMap and the rest go
            // to bpDataMap. When two rows share a measuredOn time, the map keeps the one that
            // comes later in the list.
            for (i in currentList) {
                if (i.otherSource) {
                    otherSourceList.add(i)
                }
            }

            currentList.removeAll(otherSourceList)
            for (otherEntry in otherSourceList) {
                otherBpDataMap[otherEntry.measuredOn.time] = otherEntry
            }
            originalList.addAll(currentList)

            for (db_item in originalList) {
                val timeStamp = db_item.measuredOn.time
                bpDataMap[timeStamp] = db_item
            }

            // Only the blood-pressure listener is attached here. It attaches the weight listener,
            // which attaches the pulse listener, so points are always merged as blood pressure,
            // then weight, then heart rate. A listener added to a task that has already finished
            // is still called.
            bpReadTask.addOnSuccessListener(ReadSuccess(bpReadTask, bpDataMap, otherBpDataMap, fitBpDataMap, otherBpData, weightReadTask, pulseReadTask, allReadings, activity, originalList, otherSourceList))
            bpReadTask.addOnFailureListener(ReadTaskFailure())
        }

        /**
         * A failed blood-pressure read ends the sync here. The weight and pulse reads were already
         * started, but no listener is ever attached to them.
         */
        private inner class ReadTaskFailure : OnFailureListener {
            override fun onFailure(e: Exception) {
                callback?.onError(e)
            }
        }

        /**
         * First stage of the read chain. All shared maps and lists are passed on through
         * constructors, so every later stage changes the same instances.
         */
        private inner class ReadSuccess(
            private val task: Task<DataReadResponse>,
            private val bpDataMap: HashMap<Long, BpData>,
            private val otherBpDataMap: HashMap<Long, BpData>,
            private val fitBpDataMap: HashMap<Long, BpData>,
            private val otherBpData: ArrayList<BpData>,
            private val weightReadTask: Task<DataReadResponse>,
            private val pulseReadTask: Task<DataReadResponse>,
            private val allReadings: ArrayList<BpData>,
            private val activity: Activity,
            private val originalList: ArrayList<BpData>,
            private var otherSourceList: ArrayList<BpData>
        ) : OnSuccessListener<DataReadResponse> {

            override fun onSuccess(response: DataReadResponse) {
                // Takes the result from the task rather than from the parameter; inside a success
                // listener both hold the same response.
                val dailyTotal = this.task.result as DataReadResponse?
                if (dailyTotal != null) {
                    val dataSets = dailyTotal.dataSets
                    if (dataSets != null && !dataSets.isEmpty()) {
                        // The request asks for a single data type, so its points are expected in
                        // this first set; any further sets are ignored.
                        val set = dataSets[0]
                        for (dp in set.dataPoints) {
                            val start = dp.getTimestamp(TimeUnit.MILLISECONDS)
                            val dataSource = dp.originalDataSource
                            val appName = dataSource.appPackageName
                            // Points written under the hard-coded package name are matched to
                            // local rows by exact millisecond timestamp. A match is refreshed from
                            // the point with applyDataPoint. With no match the reading exists only
                            // in Fit, so it is kept in fitBpDataMap as a new BpData. Example: a
                            // point at 5000 updates a row measured at 5000, but a row at 5001
                            // would not match.
                            if (appName == "com.synerex") {
                                if (bpDataMap.containsKey(start)) {
                                    val bp_data = bpDataMap[start]
                                    bp_data!!.applyDataPoint(dp)
                                    bpDataMap[start] = bp_data
                                } else {
                                    val bpData = BpData(dp)
                                    fitBpDataMap[start] = bpData
                                }
                                AnalyticsLogger.instance.logEvent("robin $start reading")
                            } else {
                                // Every point from another package is collected in otherBpData,
                                // even when a local row already holds it. mergeFit later decides
                                // which of these are new.
                                if (otherBpDataMap.containsKey(start)) {
                                    val bpData = otherBpDataMap[start]
                                    bpData?.let { otherBpDataMap[start] = it }
                                }

                                otherBpData.add(BpData(dp))
                            }
                        }
                    }
                }
                // The weight listener is attached only after the blood-pressure points are merged,
                // so fitBpDataMap already holds the Fit-only readings that can receive weight
                // values.
                weightReadTask.addOnSuccessListener(WeightReadSuccess(bpDataMap, otherBpDataMap, fitBpDataMap, otherBpData, weightReadTask, pulseReadTask, allReadings, activity, originalList))
                weightReadTask.addOnFailureListener(ReadFailure())
            }

            private inner class ReadFailure : OnFailureListener {
                override fun onFailure(e: Exception) {
                    callback?.onError(e)
                }
            }

            /**
             * Second stage of the chain. It copies weight values onto the readings built so far
             * and records a fallback weight for mergeFit.
             */
            private inner class WeightReadSuccess(
                private val bpDataMap: HashMap<Long, BpData>,
                private val otherBpDataMap: HashMap<Long, BpData>,
                private val fitBpDataMap: HashMap<Long, BpData>,
                private val otherBpData: ArrayList<BpData>,
                private val weightReadTask: Task<DataReadResponse>,
                private val pulseReadTask: Task<DataReadResponse>,
                private val allReadings: ArrayList<BpData>,
                private val activity: Activity,
                private val originalList: ArrayList<BpData>
            ) : OnSuccessListener<DataReadResponse> {
                override fun onSuccess(response: DataReadResponse) {
                    val weightDailyTotal = weightReadTask.result as DataReadResponse?
                    val fallbackWeight = Ref.FloatRef()
                    // FloatRef is a mutable box, so a value found in the loop can be passed to
                    // PulseReadSuccess and on to mergeFit. 0 means no fallback was found, and
                    // mergeFit then takes the weight of the latest reading instead.
                    fallbackWeight.element = 0f
                    if (weightDailyTotal != null) {
                        val dataSets = weightDailyTotal.dataSets
                        if (dataSets != null && !dataSets.isEmpty()) {
                            val set = dataSets[0]
                            for (dp in set.dataPoints) {
                                val start = dp.getTimestamp(TimeUnit.MILLISECONDS)
                                val dataSource = dp.originalDataSource
                                val appName = dataSource.appPackageName
                                // Own-package weight goes first to the local row and otherwise to
                                // a Fit-only reading. A weight whose timestamp matches neither is
                                // dropped.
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
                                    // Weight from another package goes to an otherSource row, or
                                    // failing that to a matching own row.
                                    val bp_data = otherBpDataMap[start]
                                    bp_data?.weight = pointValue(dp)
                                } else if (bpDataMap.containsKey(start)) {
                                    val bpData = bpDataMap[start] ?: continue
                                    bpData.weight = pointValue(dp)
                                    bpDataMap[start] = bpData
                                } else {
                                    // Each unmatched foreign point overwrites the box, so the last
                                    // one in the set wins. Example: unmatched points of 70.0 and
                                    // then 71.5 leave a fallback of 71.5.
                                    fallbackWeight.element = pointValue(dp)
                                }
                            }
                        }
                    }

                    // The pulse stage receives the fallback box; it reaches the other shared
                    // collections through the fields of the enclosing WeightReadSuccess.
                    pulseReadTask.addOnSuccessListener(PulseReadSuccess(fallbackWeight))
                    pulseReadTask.addOnFailureListener(WeightReadFailure())
                }

                private inner class WeightReadFailure : OnFailureListener {
                    override fun onFailure(e: Exception) {
                        callback?.onError(e)
                    }
                }

                /**
                 * Last read stage. It applies heart rates, merges Fit-only readings with local
                 * rows, then hands the result to mergeFit.
                 */
                private inner class PulseReadSuccess(
                    private val fallbackWeight: Ref.FloatRef
                ) : OnSuccessListener<DataReadResponse> {
                    override fun onSuccess(response: DataReadResponse) {
                        val dailyTotal = pulseReadTask.result as DataReadResponse?
                        if (dailyTotal != null) {
                            val dataSets = dailyTotal.dataSets
                            if (dataSets != null && !dataSets.isEmpty()) {
                                val set = dataSets[0]
                                for (dp in set.dataPoints) {
                                    val start = dp.getTimestamp(TimeUnit.MILLISECONDS)
                                    val dataSource = dp.originalDataSource
                                    val appName = dataSource.appPackageName
                                    // Heart rate is stored as pointValue truncated to Int. Points
                                    // from other packages update only otherSource rows; unlike
                                    // weight, they are never applied to own rows.
                                    if (appName == "com.synerex") {
                                        if (bpDataMap.containsKey(start)) {
                                            val bp_data = bpDataMap[start] ?: continue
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
                                // The merge runs only when the pulse read returned a data set.
                                // Otherwise allReadings stays empty, and mergeFit and
                                // insertIntoFit receive an empty list.
                                val bpDataFinal = ArrayList(bpDataMap.values)
                                val fitBpData = ArrayList(fitBpDataMap.values)
                                if (!bpDataFinal.isEmpty()) {
                                    // Each Fit-only reading is compared with every local row, and
                                    // isSameReadingAs decides the match rather than the timestamp.
                                    // A matched local row is flagged deleted, written back, and
                                    // its data is copied into the Fit reading. That Fit reading
                                    // then enters allReadings.
                                    for (fbp in fitBpData) {
                                        for (db in bpDataFinal) {
                                            if (db!!.isSameReadingAs(fbp)) {
                                                db.deleted = true
                                                allReadings.remove(db)
                                                // The update runs on a thread of its own, so it has
                                                // no fixed order against the database writes that
                                                // mergeFit and insertIntoFit make later.
                                                val updatePulseHRT = Thread(PulseEntryUpdater(db))
                                                updatePulseHRT.start()
                                                fbp.copyFrom(db)
                                            }
                                        }
                                        allReadings.add(fbp)
                                    }
                                } else {
                                    fitBpData.forEach { element ->
                                        allReadings.add(element)
                                    }
                                }
                                // All local rows are added as well, including those just flagged
                                // deleted.
                                bpDataFinal.forEach { element ->
                                    allReadings.add(element)
                                }
                                // Clearing empties the maps and the working lists but not
                                // allReadings. allReadings still holds the same BpData objects and
                                // is passed on.
                                bpDataMap.clear()
                                bpDataFinal.clear()
                                originalList.clear()
                                fitBpData.clear()
                                fitBpDataMap.clear()
                            }
                        }
                        if (callback != null) {
                            // This stage reports in the band starting at 60.
                            callback.onProgress(progress++ / (allReadings.size + 1) * 30 + 60)
                        }
                        otherSourceList = ArrayList(otherBpDataMap.values)
                        // fallbackWeight.element is read only here, after the weight loop has
                        // finished with it.
                        mergeFit(otherBpDataMap, otherBpData, allReadings, fallbackWeight.element)
                    }

                    /**
                     * Writes the flagged row back through the DAO's update. Inside run the local
                     * database value shadows the constructor property db, so this.db is the row.
                     */
                    private inner class PulseEntryUpdater(private val db: BpData) : Runnable {
                        override fun run() {
                            val db = AppDatabase.Companion.getInstance(activity)
                            val bpDao1 = db?.bpDao
                            bpDao1?.update(this.db)
                        }
                    }
                }
            }
        }
    }

    /**
     * Success of the pulse update is not acted on; only failures reach the callback.
     */
    private object UpdateNoOpListener : OnSuccessListener<Void> {
        override fun onSuccess(aVoid: Void?) {
        }
    }

    /**
     * Success of the weight insert is not acted on; only failures reach the callback.
     */
    private object InsertNoOpListener : OnSuccessListener<Void> {
        override fun onSuccess(aVoid: Void?) {
        }
    }

    /**
     * Success of the pulse insert is not acted on; only failures reach the callback.
     */
    private object PulseInsertNoOpListener : OnSuccessListener<Void> {
        override fun onSuccess(aVoid: Void?) {
        }
    }

    /**
     * One step of the remote delete loop, run on a fresh thread by deleteFromFit. delete_bpData is
     * the reading whose three remote deletes just finished, and it is null on the first step. run
     * settles that reading's local row, then pops the next reading and starts its blood-pressure
     * delete. When the stack is empty it moves on to updateFit.
     */
    private inner class DeleteTask(
        private val stack: Stack<BpData>,
        private val delete_bpData: BpData?
    ) : Runnable {
        override fun run() {
            val activity = contextWeakReference.get()
            if (activity == null) {
                callback?.onError(null)
                return
            }
            if (callback != null) {
                // The delete phase reports in the band starting at 0, measured against the items
                // left on the stack.
                callback.onProgress(progress++ / (stack.size + 1) * 30 + 0)
            }
            val activity2 = contextWeakReference.get()!!
            if (delete_bpData != null) {
                // A reading whose Fit copy sits at its own measuredOn time, or that is flagged
                // deleted, has been removed from Fit for good. Rows with no bpHVVersionStampId are
                // deleted locally. Other rows are kept but unlinked from Fit. Example: googleFitId
                // 5000 with measuredOn 5000 takes this branch.
                if (delete_bpData.measuredOn.time == delete_bpData.googleFitId || delete_bpData.deleted) {
                    AnalyticsLogger.instance.logEvent("Entered $delete_bpData delete from server 2nd if(deleted from GFIT server not from HV)")
                    if (delete_bpData.bpHVVersionStampId?.length == 0 || delete_bpData.bpHVVersionStampId == null) {
                        val db = AppDatabase.Companion.getInstance(activity2)
                        val bpDao1 = db?.bpDao
                        bpDao1?.delete(delete_bpData)
                        AnalyticsLogger.instance.logEvent("Entered $delete_bpData delete from server 3rd if(deleted from db and server)")
                    } else {
                        // With googleFitId 0, updateFit leaves the row alone, because it only
                        // resends rows that have a non-zero googleFitId.
                        delete_bpData.googleFitId = 0
                        delete_bpData.syncedWithGoogleFit = false
                        AnalyticsLogger.instance.logEvent("robin " + delete_bpData.measuredOn + " deleted item measuredon")
                        val db = AppDatabase.Companion.getInstance(activity2)
                        val bpDao1 = db?.bpDao
                        bpDao1?.update(delete_bpData)
                    }
                } else if (delete_bpData.googleFitId != 0L && delete_bpData.measuredOn.time != delete_bpData.googleFitId || delete_bpData.bpClientId != delete_bpData.measuredOn.time) {
                    AnalyticsLogger.instance.logEvent("$delete_bpData entered time else if logic")

                    // Re-anchors both ids to the current measuredOn. Leaving googleFitId non-zero
                    // with syncedWithGoogleFit false is what makes updateFit send the row again.
                    delete_bpData.bpClientId = delete_bpData.measuredOn.time
                    delete_bpData.googleFitId = delete_bpData.bpClientId
                    delete_bpData.deleted = false
                    delete_bpData.userId = UserPrefs.factory.get(activity).userId
                    delete_bpData.syncedWithGoogleFit = false
                    // An existing csRecordId is kept; a new UUID is made only when it is null.
                    var s = delete_bpData.csRecordId
                    if (s == null) {
                        s = UUID.randomUUID().toString()
                    }
                    delete_bpData.csRecordId = s
                    delete_bpData.profileId = UserPrefs.factory.get(activity2).userRecordId
                    val db = AppDatabase.Companion.getInstance(activity2)
                    val bpDao1 = db?.bpDao
                    bpDao1?.upsert(delete_bpData)
                }
            }
            if (!stack.isEmpty()) {
                // The stack pops the reading pushed last. startSync pushes the rows with moved
                // timestamps last, so they are handled first.
                val bpData = stack.pop()
                val deleteRequestBuilder = DataDeleteRequest.Builder()
                // The delete window ends at the stored Fit timestamp and starts 1 ms before it;
                // for example, googleFitId 5000 gives 4999 to 5000 ms.
                deleteRequestBuilder.setTimeInterval(bpData.googleFitId - 1, bpData.googleFitId, TimeUnit.MILLISECONDS)
                deleteRequestBuilder.addDataType(HealthDataTypes.TYPE_BLOOD_PRESSURE)
                val deleteRequest = deleteRequestBuilder.build()
                val gsa = GoogleSignIn.getLastSignedInAccount(activity2)!!
                val wait = Fitness.getHistoryClient(activity2, gsa).deleteData(deleteRequest)
                wait.addOnSuccessListener(WeightDeleteSuccess(bpData, activity2))
                wait.addOnFailureListener(DeleteFailure())
            } else {
                // An empty stack ends the delete loop, and updateFit continues the sync chain.
                updateFit()
            }
        }

        /**
         * Runs after the first delete succeeds and issues the DataType.TYPE_WEIGHT delete over the
         * same window.
         */
        private inner class WeightDeleteSuccess(private val bpData: BpData, private val activity: Activity) :
            OnSuccessListener<Void> {
            /**
             * Uses the same googleFitId window as the blood-pressure delete, so all three data
             * types are cleared at that time.
             */
            override fun onSuccess(aVoid: Void?) {
                val deleteRequestBuilder = DataDeleteRequest.Builder()
                deleteRequestBuilder.setTimeInterval(bpData.googleFitId - 1, bpData.googleFitId, TimeUnit.MILLISECONDS)
                deleteRequestBuilder.addDataType(DataType.TYPE_WEIGHT)
                val deleteRequest = deleteRequestBuilder.build()
                val gsa = GoogleSignIn.getLastSignedInAccount(activity)!!
                val wait = Fitness.getHistoryClient(activity, gsa).deleteData(deleteRequest)
                wait.addOnFailureListener(WeightDeleteFailure())
                wait.addOnSuccessListener(PulseDeleteSuccess())
            }

            private inner class WeightDeleteFailure : OnFailureListener {
                override fun onFailure(e: Exception) {
                    callback?.onError(e)
                }
            }

            /**
             * Runs after the DataType.TYPE_WEIGHT delete succeeds and issues the
             * DataType.TYPE_HEART_RATE_BPM delete over the same window.
             */
            private inner class PulseDeleteSuccess : OnSuccessListener<Void> {
                override fun onSuccess(aVoid: Void?) {
                    val deleteRequestBuilder = DataDeleteRequest.Builder()
                    deleteRequestBuilder.setTimeInterval(bpData.googleFitId - 1, bpData.googleFitId, TimeUnit.MILLISECONDS)
                    deleteRequestBuilder.addDataType(DataType.TYPE_HEART_RATE_BPM)
                    val deleteRequest = deleteRequestBuilder.build()
                    val gsa = GoogleSignIn.getLastSignedInAccount(activity)!!
                    val wait = Fitness.getHistoryClient(activity, gsa).deleteData(deleteRequest)
                    wait.addOnFailureListener(PulseDeleteFailure())
                    wait.addOnSuccessListener(PulseDeleteDone())
                }

                private inner class PulseDeleteFailure : OnFailureListener {
                    override fun onFailure(e: Exception) {
                        callback?.onError(e)
                    }
                }

                private inner class PulseDeleteDone : OnSuccessListener<Void> {
                    override fun onSuccess(aVoid: Void?) {
                        // The loop only goes on once all three deletes have succeeded. The
                        // finished reading is passed to a new DeleteTask, which settles its local
                        // row before popping the next one. A failure at any of the three deletes
                        // stops the loop, so updateFit and the later phases do not run.
                        deleteFromFit(stack, bpData)
                        AnalyticsLogger.instance.logEvent("Deletion $bpData $delete_bpData")
                    }

                }
            }
        }

        private inner class DeleteFailure : OnFailureListener {
            override fun onFailure(e: Exception) {
                callback?.onError(e)
            }
        }
    }

    /**
     * Runs on its own thread. It drops local otherSource rows whose time no longer appears among
     * the other-package Fit points, and stores other-package points not yet held locally. Then it
     * calls insertIntoFit on the same thread.
     */
    private fun mergeFit(otherBpDataMap: HashMap<Long, BpData>, list: List<BpData>, fitAndDbList: ArrayList<BpData>, fallbackWeight: Float) {
        val mergeTask = Thread(object : Runnable {
            override fun run() {
                val activity = contextWeakReference.get()
                if (activity != null) {
                    AnalyticsLogger.instance.logEvent("${otherBpDataMap.size} and ${list.size}")

                    // Keyed by measuredOn time; two points in the same millisecond keep only the
                    // later one.
                    val tempFitBpDataMap = HashMap<Long, BpData?>()
                    for (bp_data in list) {
                        tempFitBpDataMap[bp_data.measuredOn.time] = bp_data
                    }

                    val tempOtherBpDataList = ArrayList(otherBpDataMap.values)
                    // A local otherSource row with no Fit point at its time is deleted, so a
                    // reading that is gone from Fit is also removed locally.
                    for (otherBpData in tempOtherBpDataList) {
                        if (!tempFitBpDataMap.containsKey(otherBpData.measuredOn.time)) {
                            val db = AppDatabase.Companion.getInstance(activity)
                            val bpDao1 = db?.bpDao
                            bpDao1?.delete(otherBpData)
                        }
                    }

                    // A point whose time already has an otherSource row is skipped, so repeated
                    // syncs do not store it again.
                    for (bp_data in list) {
                        if (!otherBpDataMap.containsKey(bp_data.measuredOn.time)) {
                            bp_data.otherSource = true
                            bp_data.note = "DO NOT ALTER: Google_Fit_Entry"

                            // Weight comes from the fallback when it is non-zero. Otherwise it is
                            // the weight of the latest reading in fitAndDbList, whose last element
                            // has the largest time after the ascending sort. Example: readings at
                            // 1000, 3000 and 2000 sort to 1000, 2000, 3000, and the weight of the
                            // one at 3000 is used. The sort reorders the list that insertIntoFit
                            // receives.
                            if (fallbackWeight != 0f) {
                                bp_data.weight = fallbackWeight
                            } else if (!fitAndDbList.isEmpty()) {
                                if (fitAndDbList.size > 1) {
                                    fitAndDbList.sortWith(EntryTimeComparator())
                                }
                                val last = fitAndDbList[fitAndDbList.size - 1]
                                bp_data.weight = last.weight
                            }

                            AnalyticsLogger.instance.logEvent("robin ${bp_data.measuredOn} other source insert")
                            bp_data.userId = UserPrefs.factory.get(activity).userId
                            val db = AppDatabase.Companion.getInstance(activity)
                            val bpDao1 = db?.bpDao
                            // An existing row with this bpClientId keeps its csRecordId; otherwise
                            // a new UUID is made.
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
                            val db1 = AppDatabase.Companion.getInstance(activity)
                            val bpDao2 = db1?.bpDao
                            bpDao2?.upsert(bp_data)
                        }
                    }
                    // insertIntoFit receives only own and Fit-only readings, not the other-package
                    // points stored above.
                    insertIntoFit(fitAndDbList)
                } else {
                    callback?.onError(null)
                }
            }
        })
        mergeTask.start()
    }

    /**
     * Entry point. onStart runs on the caller's thread. After a one-second pause, a worker thread
     * deletes rows that were never linked to Fit, collects the readings whose Fit copy must be
     * removed, and starts the delete loop.
     */
    fun startSync() {
        callback?.onStart()
        val thread = Thread(object : Runnable {
            override fun run() {
                try {
                    // An interrupt during the pause is swallowed, and the sync goes on.
                    Thread.sleep(1000)
                } catch (ignored: Exception) {
                }

                val activity = contextWeakReference.get()
                if (activity != null) {
                    val db = AppDatabase.Companion.getInstance(activity)
                    val bpDao = db?.bpDao
                    // Uses the query with true, while the other phases pass false; its rows feed
                    // the local cleanup and the delete stack.
                    val dbList = bpDao?.getAllAsListInDescOrder(UserPrefs.factory.get(activity).userId, true)
                    val deleteBpDataStack = Stack<BpData>()
                    if (dbList != null && !dbList.isEmpty()) {
                        val deletionList = ArrayList<BpData>()
                        for (bp_data in dbList) {
                            // Rows with no bpHVVersionStampId and a googleFitId of 0 exist only
                            // locally and are removed outright.
                            if (bp_data!!.bpHVVersionStampId.isNullOrEmpty()) {
                                if (bp_data.googleFitId == 0L) {
                                    deletionList.add(bp_data)
                                }
                            }
                        }

                        if (!deletionList.isEmpty()) {
                            val db = AppDatabase.Companion.getInstance(activity)
                            val bpDao1 = db?.bpDao
                            bpDao1?.deleteAll(deletionList)
                        }

                        // Every row of this query that has a Fit copy is queued for remote
                        // deletion. The rows deleted above all have googleFitId 0, so the two sets
                        // never overlap.
                        val dbList1 = ArrayList<BpData>()
                        for (bp_data in dbList) {
                            if (bp_data!!.googleFitId != 0L) {
                                dbList1.add(bp_data)
                            }
                        }

                        deleteBpDataStack.addAll(dbList1)
                        AnalyticsLogger.instance.logEvent("to delete " + dbList.size)
                    }

                    // Rows from the false query whose Fit copy sits at a time other than their
                    // measuredOn are queued too. The stale copy is then removed, and DeleteTask
                    // can re-anchor the row. Example: measuredOn 6000 with googleFitId 5000 is
                    // queued; googleFitId 6000 or 0 is not.
                    val dbList1 = AppDatabase.Companion.getInstance(activity)?.bpDao?.getAllAsListInDescOrder(UserPrefs.factory.get(activity).userId, false)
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
                    // Starts with no finished reading, so the first DeleteTask only pops.
                    deleteFromFit(deleteBpDataStack)
                } else {
                    callback?.onError(null)
                }
            }
        })
        thread.start()
    }

    /**
     * Each loop step gets a fresh thread; bpData is null only for the first call.
     */
    private fun deleteFromFit(stack: Stack<BpData>, bpData: BpData? = null) {
        val deleteThread = Thread(DeleteTask(stack, bpData))
        deleteThread.start()
    }

    /**
     * Orders readings by measuredOn time, ascending; equal times compare as 0.
     */
    class EntryTimeComparator : Comparator<BpData> {
        override fun compare(bp_data1: BpData, bp_data2: BpData): Int {
            return compareValues(bp_data1.measuredOn.time, bp_data2.measuredOn.time)
        }
    }


    /**
     * Called from updateFit once its requests have been issued.
     */
    private fun readFit() {
        val readThread = Thread(ReadTask())
        readThread.start()
    }

    /**
     * Writes the merged readings to Fit as three raw data sets under the hard-coded package name,
     * and marks each local row as synced. Local rows are upserted inside the loop, before the
     * remote insert starts.
     */
    private fun insertIntoFit(list: ArrayList<BpData>) {
        val activity = contextWeakReference.get()
        if (activity == null) {
            callback?.onError(null)
            return
        }

        // An empty list skips all writes and goes straight to onComplete.
        if (!list.isEmpty()) {
            // A raw source with this package name matches the package test in the read chain, so
            // points written here count as own points on the next read.
            val hidden_api_ds = DataSource.Builder()
            hidden_api_ds.setAppPackageName("com.synerex")
            hidden_api_ds.setDataType(HealthDataTypes.TYPE_BLOOD_PRESSURE)
            hidden_api_ds.setType(DataSource.TYPE_RAW)
            val hidden_api_ds_src = hidden_api_ds.build()

            val weight_hidden_api_ds = DataSource.Builder()
            weight_hidden_api_ds.setAppPackageName("com.synerex")
            weight_hidden_api_ds.setDataType(DataType.TYPE_WEIGHT)
            weight_hidden_api_ds.setType(DataSource.TYPE_RAW)
            val weight_hidden_api_ds_src = weight_hidden_api_ds.build()

            val pulse_hidden_api_ds = DataSource.Builder()
            pulse_hidden_api_ds.setAppPackageName("com.synerex")
            pulse_hidden_api_ds.setDataType(DataType.TYPE_HEART_RATE_BPM)
            pulse_hidden_api_ds.setType(DataSource.TYPE_RAW)
            val pulse_hidden_api_ds_src = pulse_hidden_api_ds.build()

            // Setting up the empty data sets for Fitness
            val bloodPressureDataSet = DataSet.create(hidden_api_ds_src)
            val weightDataSet = DataSet.create(weight_hidden_api_ds_src)
            val pulseHRTDataSet = DataSet.create(pulse_hidden_api_ds_src)

            // The insert phase reports in the band starting at 70.
            for (entry in list) {
                if (callback != null) {
                    callback.onProgress(progress++ / (list.size + 1) * 30 + 70)
                }

                val bp_data = entry
                val bloodPressure = DataPoint.create(hidden_api_ds_src)
                val pulseHeartRate = DataPoint.create(weight_hidden_api_ds_src)
                val weight = DataPoint.create(pulse_hidden_api_ds_src)

                // SYSTOLIC & DIASTOLIC
                var start = bp_data.measuredOn.time
                bloodPressure.setTimestamp(start, TimeUnit.MILLISECONDS)
                AnalyticsLogger.instance.logEvent("robin " + Date(start) + " inserting")
                var bpValue = bloodPressure.getValue(HealthFields.FIELD_BLOOD_PRESSURE_SYSTOLIC)
                bpValue.setFloat(bp_data.sysBp.toFloat())
                bpValue = bloodPressure.getValue(HealthFields.FIELD_BLOOD_PRESSURE_DIASTOLIC)
                bpValue.setFloat(bp_data.diaBp.toFloat())
                // Position and site codes of 0 or less are left out of the point.
                var placementCode = bp_data.getPositionCode()
                if (placementCode > 0) {
                    bpValue = bloodPressure.getValue(HealthFields.FIELD_BODY_POSITION)
                    bpValue.setInt(placementCode)
                }
                placementCode = bp_data.getSiteCode()
                if (placementCode > 0) {
                    bpValue = bloodPressure.getValue(HealthFields.FIELD_BLOOD_PRESSURE_MEASUREMENT_LOCATION)
                    bpValue.setInt(placementCode)
                }
                bloodPressureDataSet.add(bloodPressure)

                // WEIGHT
                if (BpData.convertWeight(bp_data.weight, bp_data.weightUnit).toFloat() > 0) {
                    // Weight is written only when the converted weight is positive, so readings
                    // without a weight add nothing to the weight set.
                    start = bp_data.measuredOn.time
                    pulseHeartRate.setTimestamp(start, TimeUnit.MILLISECONDS)
                    var weightValue = pulseHeartRate.getValue(Field.FIELD_WEIGHT)
                    weightValue!!.setFloat(BpData.convertWeight(bp_data.weight, bp_data.weightUnit).toFloat())
                    weightDataSet.add(pulseHeartRate)
                }

                //PULSE
                start = bp_data.measuredOn.time
                // A heart-rate point is written for every reading, even when heartRate is 0.
                weight.setTimestamp(start, TimeUnit.MILLISECONDS)
                var pulseValue = weight.getValue(Field.FIELD_BPM)
                pulseValue!!.setFloat(bp_data.heartRate.toFloat())
                pulseHRTDataSet.add(weight)

                // From here on googleFitId equals measuredOn, the state that startSync and
                // DeleteTask treat as matching Fit.
                bp_data.googleFitId = bp_data.measuredOn.time
                bp_data.syncedWithGoogleFit = true

                AnalyticsLogger.instance.logEvent("robin " + bp_data.measuredOn + " inserting")
                bp_data.userId = UserPrefs.factory.get(activity).userId
                // An existing csRecordId is kept; a new UUID is made only when it is null.
                bp_data.csRecordId = bp_data.csRecordId ?: UUID.randomUUID().toString()

                val db = AppDatabase.Companion.getInstance(activity)
                val bpDao1 = db?.bpDao
                bpDao1?.upsert(bp_data)
            }

            // Blood Pressure
            val account = GoogleSignIn.getLastSignedInAccount(activity)!!
            val wait = Fitness.getHistoryClient(activity, account).insertData(bloodPressureDataSet)
            wait.addOnFailureListener(object : OnFailureListener {
                override fun onFailure(e: Exception) {
                    callback?.onError(e)
                }
            })
            // Weight and pulse are inserted once the blood pressure insert has succeeded
            wait.addOnSuccessListener(object : OnSuccessListener<Void> {
                override fun onSuccess(aVoid: Void?) {
                    // An empty weight set is not sent. The pulse set is sent whenever the
                    // blood-pressure insert succeeds, since every reading added a pulse point.
                    if (!weightDataSet.isEmpty()) {
                        val account1 = GoogleSignIn.getLastSignedInAccount(activity)!!
                        val weightWait = Fitness.getHistoryClient(activity, account1).insertData(weightDataSet)
                        weightWait.addOnFailureListener(object : OnFailureListener {
                            override fun onFailure(e: Exception) {
                                callback?.onError(e)
                            }
                        })
                        weightWait.addOnSuccessListener(InsertNoOpListener)
                    }

                    // PulseHRT
                    val account3 = GoogleSignIn.getLastSignedInAccount(activity)!!
                    val pulseWait = Fitness.getHistoryClient(activity, account3).insertData(pulseHRTDataSet)
                    pulseWait.addOnFailureListener(object : OnFailureListener {
                        override fun onFailure(e: Exception) {
                            callback?.onError(e)
                        }
                    })
                    pulseWait.addOnSuccessListener(PulseInsertNoOpListener)
                }
            })
        }
        // Runs right after the inserts are issued, whatever their outcome, and also for an empty
        // list.
        callback?.onComplete(!silent)
    }

    /**
     * Resends rows that have a Fit id but are not marked synced, such as rows re-anchored by
     * DeleteTask, as update requests. It then marks them synced locally and moves on to readFit.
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
                val db = AppDatabase.Companion.getInstance(activity)
                val bpDao = db?.bpDao
                listSync = bpDao?.getAllAsListInDescOrder(UserPrefs.factory.get(activity).userId, false)
                val updateList = ArrayList<BpData>()
                if (listSync != null && !listSync.isEmpty()) {
                    val updateList1 = ArrayList<BpData>()
                    for (bp_data in listSync) {
                        // Takes rows with a non-zero googleFitId that are not yet synced; rows
                        // with googleFitId 0 are left alone.
                        if (bp_data!!.googleFitId != 0L && !bp_data.syncedWithGoogleFit) {
                            updateList1.add(bp_data)
                        }
                    }
                    updateList.addAll(updateList1)
                }
                if (!updateList.isEmpty()) {
                    val cal = Calendar.getInstance()
                    val now = cal.timeInMillis

                    if (callback != null) {
                        // Reported once per batch, in the band starting at 40.
                        callback.onProgress(progress++ / (updateList.size + 1) * 30 + 40)
                    }
                    val hidden_api_ds = DataSource.Builder()
                    hidden_api_ds.setAppPackageName("com.synerex")
                    hidden_api_ds.setDataType(HealthDataTypes.TYPE_BLOOD_PRESSURE)
                    hidden_api_ds.setType(DataSource.TYPE_RAW)
                    val hidden_api_ds_src = hidden_api_ds.build()

                    val pulse_hidden_api_ds = DataSource.Builder()
                    pulse_hidden_api_ds.setAppPackageName("com.synerex")
                    pulse_hidden_api_ds.setDataType(DataType.TYPE_HEART_RATE_BPM)
                    pulse_hidden_api_ds.setType(DataSource.TYPE_RAW)
                    val heart_hidden_api_ds_src = pulse_hidden_api_ds.build()

                    val weight_hidden_api_ds = DataSource.Builder()
                    weight_hidden_api_ds.setAppPackageName("com.synerex")
                    weight_hidden_api_ds.setDataType(DataType.TYPE_WEIGHT)
                    weight_hidden_api_ds.setType(DataSource.TYPE_RAW)
                    val weight_hidden_api_ds_src = weight_hidden_api_ds.build()

                    // One set per data type; each update request below carries one of them.
                    val bloodPressureDataSet = DataSet.create(hidden_api_ds_src)
                    val pulseHRTDataSet = DataSet.create(heart_hidden_api_ds_src)
                    val weightDataSet = DataSet.create(weight_hidden_api_ds_src)


                    for (bp_data in updateList) {
                        val bloodPressure = DataPoint.create(hidden_api_ds_src)
                        AnalyticsLogger.instance.logEvent(bp_data.googleFitId.toString())
                        var start = bp_data.measuredOn.time
                        bloodPressure.setTimestamp(start, TimeUnit.MILLISECONDS)
                        var bpValue = bloodPressure.getValue(HealthFields.FIELD_BLOOD_PRESSURE_SYSTOLIC)
                        bpValue.setFloat(bp_data.sysBp.toFloat())
                        bpValue = bloodPressure.getValue(HealthFields.FIELD_BLOOD_PRESSURE_DIASTOLIC)
                        bpValue.setFloat(bp_data.diaBp.toFloat())
                        var placementCode = bp_data.getPositionCode()
                        if (placementCode > 0) {
                            bpValue = bloodPressure.getValue(HealthFields.FIELD_BODY_POSITION)
                            bpValue.setInt(placementCode)
                        }
                        placementCode = bp_data.getSiteCode()
                        if (placementCode > 0) {
                            bpValue = bloodPressure.getValue(HealthFields.FIELD_BLOOD_PRESSURE_MEASUREMENT_LOCATION)
                            bpValue.setInt(placementCode)
                        }
                        val weight = DataPoint.create(weight_hidden_api_ds_src)

                        // WEIGHT
                        start = bp_data.measuredOn.time
                        weight.setTimestamp(start, TimeUnit.MILLISECONDS)
                        var weightValue = weight.getValue(Field.FIELD_WEIGHT)
                        weightValue!!.setFloat(BpData.convertWeight(bp_data.weight, bp_data.weightUnit).toFloat())

                        // HEARTRATE
                        val pulseHeartRate = DataPoint.create(heart_hidden_api_ds_src)
                        val start_heart = bp_data.measuredOn.time
                        pulseHeartRate.setTimestamp(start_heart, TimeUnit.MILLISECONDS)
                        val heartValue = pulseHeartRate.getValue(Field.FIELD_BPM)
                        heartValue!!.setFloat(bp_data.heartRate.toFloat())

                        bloodPressureDataSet.add(bloodPressure)
                        // The weight point is always built but added only when the converted
                        // weight is positive; a pulse point is added for every row.
                        if (BpData.convertWeight(bp_data.weight, bp_data.weightUnit).toFloat() > 0) {
                            weightDataSet.add(weight)
                        }
                        pulseHRTDataSet.add(pulseHeartRate)
                    }

                    // PRESSURE
                    val bpRequestBuilder = DataUpdateRequest.Builder()
                    bpRequestBuilder.setDataSet(bloodPressureDataSet)
                    // Every request uses the range from 1 ms up to the time read at the start of
                    // this batch, which covers the timestamps of all the points.
                    bpRequestBuilder.setTimeInterval(1, now, TimeUnit.MILLISECONDS)
                    val updateRequest = bpRequestBuilder.build()

                    // WEIGHT
                    val weightRequestBuilder = DataUpdateRequest.Builder()
                    weightRequestBuilder.setDataSet(weightDataSet)
                    weightRequestBuilder.setTimeInterval(1, now, TimeUnit.MILLISECONDS)
                    val updateRequest1 = weightRequestBuilder.build()

                    // HEARTRATE
                    val pulseHRTRequestBuilder = DataUpdateRequest.Builder()
                    pulseHRTRequestBuilder.setDataSet(pulseHRTDataSet)
                    pulseHRTRequestBuilder.setTimeInterval(1, now, TimeUnit.MILLISECONDS)
                    val updateRequest2 = pulseHRTRequestBuilder.build()

                    val account = GoogleSignIn.getLastSignedInAccount(activity)!!
                    // All three updates start at once, and the listener nesting only decides which
                    // failures get reported. A weight failure is reported only if blood pressure
                    // succeeded, and a pulse failure only if weight succeeded as well.
                    val bloodPressureTask = Fitness.getHistoryClient(activity, account).updateData(updateRequest)
                    val refreshedAccount = GoogleSignIn.getLastSignedInAccount(activity)!!
                    val weightTask = Fitness.getHistoryClient(activity, refreshedAccount).updateData(updateRequest1)
                    val HRTAccount = GoogleSignIn.getLastSignedInAccount(activity)!!
                    val pulseHRTTask = Fitness.getHistoryClient(activity, HRTAccount).updateData(updateRequest2)
                    bloodPressureTask.addOnSuccessListener(object : OnSuccessListener<Void?> {
                        override fun onSuccess(aVoid: Void?) {
                            weightTask.addOnSuccessListener(object : OnSuccessListener<Void?> {
                                override fun onSuccess(aVoid: Void?) {
                                    pulseHRTTask.addOnSuccessListener(UpdateNoOpListener)
                                    pulseHRTTask.addOnFailureListener(object : OnFailureListener {
                                        override fun onFailure(e: Exception) {
                                            callback?.onError(e)
                                        }
                                    })
                                }
                            })
                            weightTask.addOnFailureListener(object : OnFailureListener {
                                override fun onFailure(e: Exception) {
                                    callback?.onError(e)
                                }
                            })
                        }
                    })
                    bloodPressureTask.addOnFailureListener(object : OnFailureListener {
                        override fun onFailure(e: Exception) {
                            callback?.onError(e)
                        }
                    })

                    // Rows are marked synced and re-anchored right after the requests are issued,
                    // without waiting for their results.
                    for (bp_data in updateList) {
                        bp_data.syncedWithGoogleFit = true
                        bp_data.googleFitId = bp_data.measuredOn.time

                        bp_data.csRecordId = bp_data.csRecordId ?: UUID.randomUUID().toString()
                    }

                    AnalyticsLogger.instance.logEvent("robin " + updateList.size + " update")
                    val db3 = AppDatabase.Companion.getInstance(activity)
                    val bpDao3 = db3?.bpDao
                    // Writes the whole batch back; the DAO's own conflict handling decides how
                    // existing rows are treated.
                    bpDao3?.insertAll(updateList)
                }

                // readFit runs even when nothing needed updating, so the read phase always
                // follows.
                readFit()
            }
        })
        insertThread.start()
    }

    /**
     * Scans the point's data type fields and returns the first weight or BPM value. A BPM value is
     * truncated to a whole number. A point with neither field, or with a value that cannot be
     * parsed, gives 0.
     */
    private fun pointValue(dp: DataPoint): Float {
        var value = 0.0f
        val dt = dp.dataType
        val fields = dt.fields
        for (f in fields) {
            if (f.equals(Field.FIELD_WEIGHT)) {
                // The value is parsed from its string form, so a parse failure yields 0 instead of
                // an exception.
                value = parseFloatOrZero(dp.getValue(f).toString())
                Log.w("weight", value.toString())
                break
            }
            if (f.equals(Field.FIELD_BPM)) {
                val pulse = parseIntOrZero(dp.getValue(f).toString())
                Log.w("Pulse", pulse.toString())
                value = pulse.toFloat()
                break
            }
        }
        return value
    }

    /**
     * Any parse failure, such as for "abc", returns 0.
     */
    private fun parseFloatOrZero(str: String): Float {
        return try {
            str.toFloat()
        } catch (ignored: Exception) {
            0f
        }
    }


    /**
     * Parses as Double first, so a string like "72.6" gives 72 instead of failing; a failure gives
     * 0.
     */
    private fun parseIntOrZero(str: String): Int {
        return try {
            str.toDouble().toInt()
        } catch (ignored: Exception) {
            0
        }
    }
}
