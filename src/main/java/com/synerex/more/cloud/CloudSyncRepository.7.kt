package com.synerex.more.cloud

import android.app.Activity
import androidx.lifecycle.y
import com.synerex.core.database.AppDatabase
import com.synerex.prefs.CloudSyncPrefs
import com.synerex.prefs.UserPrefs
import com.synerex.more.cloud.api.CloudApiFactory
import com.synerex.more.cloud.dto.BpRecords
import com.synerex.more.cloud.dto.ForgotPasswordOtpVerifyResponse
import com.synerex.more.cloud.dto.IapRequest
import com.synerex.more.cloud.dto.PreparedLocalSyncRequest
import com.synerex.more.cloud.dto.RefreshTokenResponse
import com.synerex.more.cloud.dto.ResetPasswordResponse
import com.synerex.more.cloud.dto.RestoreResponse
import com.synerex.more.cloud.dto.RestoreWindowResponse
import com.synerex.more.cloud.dto.UserLoginResponse
import com.synerex.more.cloud.dto.UserRegistrationResponse
import k.d_2
import k.f_2
import k.t
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.x0
import java.util.Date
import kotlin.math.roundToInt

class CloudSyncRepository {

    private val dataResult = y<t<UserRegistrationResponse>>()

    private val accountResult = y<t<RefreshTokenResponse>>()

    private val backupResult = y<t<UserLoginResponse>>()

    private val deleteResult = y<t<Void>>()

    private val logoutResponse = y<t<Void>>()

    private val changePasswordResult = y<t<UserRegistrationResponse>>()

    private val backupLiveData = y<t<UserRegistrationResponse>>()

    private val profileResult = y<t<ForgotPasswordOtpVerifyResponse>>()

    private val bpDataResult = y<t<UserRegistrationResponse>>()

    private val deleteDataResult = y<t<Void>>()

    private val cancelLiveData = y<t<Void>>()

    private val accountResult2 = y<t<RestoreWindowResponse>>()

    private val quotaLiveData = y<t<RestoreResponse>>()

    private val errorMessage = y<String>()

    private var progress: y<Pair<String, *>>
    private var exporting = false
    private var progress2 = 0

    val statusMessages = y<Pair<String, String>>()

    private val exceptionHandler: CoroutineExceptionHandler

    fun getProgress(): y<Pair<String, *>> {
        return progress
    }

    /**
     * Eases the bar from wherever the upload left it up to 100, then posts COMPLETE.
     */
    private suspend fun syncComplete() {

        // One step per 100 ms, so from 40 this posts 61 values, about 6 s.
        if (progress2 < 100) {
            (progress2..100).forEach {
                progress.m(Pair("PROGRESS", it))
                delay(100)
            }
        }

        delay(100)
        progress.m(Pair("COMPLETE", ""))
    }

    fun register(email: String,
                 password: String,
                 deviceId: String) {

        // Transport failures go to handleApiResponse tagged with the operation name; any response
        // is posted unchanged.
        CloudApiFactory.PROVIDER.service().register(email, password, deviceId)
                .I(object : f_2<UserRegistrationResponse> {

                    override fun a(call: d_2<UserRegistrationResponse>, t: Throwable) {
                        handleApiResponse("REGISTER", t)
                    }

                    override fun b(call: d_2<UserRegistrationResponse>,
                                   response: t<UserRegistrationResponse>) {
                        uploadResult?.m(response)
                    }
                })
    }

    /**
     * Requests deletion of the user identified by [token].
     */
    fun deleteUser(token: String) {

        CloudApiFactory.PROVIDER.service().deleteUser(token)
                .I(object : f_2<Void> {

                    override fun a(call: d_2<Void>, t: Throwable) {
                        handleApiResponse("DELETE_USER", t)
                    }

                    override fun b(call: d_2<Void>, response: t<Void>) {
                        logoutResult?.m(response)
                    }
                })
    }

    fun validateIap(request: IapRequest,
                    auth: String) {

        // Callers pass the bare token; the Bearer scheme prefix is added here.
        CloudApiFactory.PROVIDER.service().validateIap(request, "Bearer $auth")
                .I(object : f_2<Void> {

                    override fun a(call: d_2<Void>, t: Throwable) {
                        handleApiResponse("VALIDATE_IAP", t)
                    }

                    override fun b(call: d_2<Void>,
                                   response: t<Void>) {
                        otpResult?.m(response)
                    }
                })
    }

    /**
     * Uploads in batches of up to 100 records, reporting progress below 100 until the final step.
     */
    private suspend fun exportDataToCloud(
            request: PreparedLocalSyncRequest?, activity: Activity,
            finishWithExport: Boolean,
            token: String,
            instances: Triple<AppDatabase, CloudSyncPrefs, UserPrefs>,
            convertToUtc: Boolean) {

        // A null request or null record list uploads nothing and posts no progress.
        if (request?.bpRecords == null) {
            return
        }

        val sizeLimit = 100

        // Progress divisor: a larger value gives smaller jumps per batch.
        val progressStep = if (finishWithExport) 30 else 45
        var lastSync = instances.second.lastSync
        val bpHistoryList = request.bpRecords!!

        if (bpHistoryList.size > sizeLimit) {

            // 230 records give 2.3, which becomes 3 calls of 100, 100 and 30; 300 gives exactly 3.
            val batchCount = (bpHistoryList.size.toDouble() / sizeLimit).toFloat()
            val fraction = batchCount % 1.0
            // Rounds up unless the record count is an exact multiple of the batch size
            val numberOfSyncCalls = if (fraction > 0.5 || fraction == 0.0) {
                batchCount.roundToInt()
            } else {
                (batchCount + 0.5).roundToInt()
            }

            if (numberOfSyncCalls >= 1) {

                (1..numberOfSyncCalls).forEach {

                    // With a divisor of 30, passes add 3, 6 and 10, giving 19 after three batches.
                    val percentComplete = (it * sizeLimit) / progressStep
                    // Held at 99 so only syncComplete reaches 100.
                    progress2 = minOf(progress2 + percentComplete, 99)

                    progress.m(Pair("PROGRESS", progress2))
                    val syncBpList: MutableList<BpRecords> = ArrayList()

                    // Takes the first 100 records, or all that remain when 100 or fewer are left.
                    val listSize = if (bpHistoryList.size > sizeLimit) { 99 } else {  bpHistoryList.lastIndex }
                    (0..listSize).forEach { syncBpList.add(bpHistoryList[it]) }
                    // Removing the sent records moves the next batch to the front, so every pass
                    // reads from index 0.
                    bpHistoryList.subList(0, listSize + 1).clear()

                    // Offset of this batch within the full record list, e.g. 200 on the third
                    // pass.
                    val startIndex = if (it == 1) 0 else (it - 1) * sizeLimit
                    uploadBatch(PreparedLocalSyncRequest(
                            request.profiles,
                            request.preferences,
                            syncBpList), true, lastSync, convertToUtc, instances, startIndex)

                    // Only the first batch gets the stored last-sync time; later ones get the time
                    // the previous call returned.
                    lastSync = Date().time
                }
            }
        } else {
            // 100 records or fewer go up in a single call.
            uploadBatch(PreparedLocalSyncRequest(
                    request.profiles, request.preferences, bpHistoryList),
                    false, lastSync, convertToUtc, instances, 0)

            (1..progressStep).forEach {
                // One point per 100 ms for 30 or 45 ticks, about 3 s or 4.5 s.
                progress2 = minOf(progress2 + 1, 99)
                progress.m(Pair("PROGRESS", progress2))
                delay(100)
            }
            // This path returns without runExport or syncComplete, so no COMPLETE is posted from
            // here.
            return
        }

        // Reached only after batched uploads.
        if (finishWithExport) {
            runExport(finishWithExport, token, activity, instances, afterCloudSync = true)
        } else {
            syncComplete()
        }
    }

    fun verifyOtp(requestId: String, otp: String) {

        CloudApiFactory.PROVIDER.service().verifyOtp(requestId, otp)
                .I(object : f_2<ResetPasswordResponse> {

                    override fun a(call: d_2<ResetPasswordResponse>, t: Throwable) {
                        handleApiResponse("VERIFY_OTP", t)
                    }

                    override fun b(call: d_2<ResetPasswordResponse>,
                                   response: t<ResetPasswordResponse>) {
                        verifyOtpResult?.m(response)
                    }
                })
    }

    fun verifyOtpOnReset(requestId: String, otp: String) {

        CloudApiFactory.PROVIDER.service().verifyOtpOnReset(requestId, otp)
                .I(object : f_2<ForgotPasswordOtpVerifyResponse> {

                    override fun a(call: d_2<ForgotPasswordOtpVerifyResponse>, t: Throwable) {
                        handleApiResponse("VERIFY_OTP_ON_RESET", t)
                    }

                    override fun b(call: d_2<ForgotPasswordOtpVerifyResponse>,
                                   response: t<ForgotPasswordOtpVerifyResponse>) {
                        verifyResult?.m(response)
                    }
                })
    }

    fun startExport(finishWithExport: Boolean,
                    token: String?,
                    activity: Activity,
                    instances: Triple<AppDatabase, CloudSyncPrefs, UserPrefs>){

        // Returns at once; the export runs in a new scope and its uncaught errors go to
        // exceptionHandler.
        CoroutineScope(x0.b() + exceptionHandler).launch {
            runExport(finishWithExport, token, activity, instances)
        }
    }
}
