package com.synerex.more.cloud

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.synerex.core.database.AppDatabase
import com.synerex.more.cloud.dto.ForgotPasswordOtpVerifyResponse
import com.synerex.more.cloud.dto.IapRequest
import com.synerex.more.cloud.dto.IapStatusResponse
import com.synerex.more.cloud.dto.RefreshTokenResponse
import com.synerex.more.cloud.dto.ResetPasswordResponse
import com.synerex.more.cloud.dto.RestoreResponse
import com.synerex.more.cloud.dto.RestoreWindowResponse
import com.synerex.more.cloud.dto.UserLoginResponse
import com.synerex.more.cloud.dto.UserRegistrationResponse
import com.synerex.prefs.CloudSyncPrefs
import com.synerex.prefs.UserPrefs
import retrofit2.Response

/**
 * What the cloud screens use of CloudSyncRepository: account, password, subscription and sync
 * calls go to the repository, and its results come back as LiveData. Several screens ask for one
 * result under different names, so some results have more than one accessor.
 */
class CloudViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = CloudSyncRepository()

    // Set by register: false when the account is not premium, and then nothing is sent.
    private val premium = MutableLiveData<Boolean>()

    // A resend answers through the registration or the password-reset result, by OTP type.
    private val resendOtpResponse = MediatorLiveData<Response<UserRegistrationResponse>>().apply {
        addSource(repository.getChangePasswordResult()) { value = it }
        addSource(repository.resetResult) { value = it }
    }

    // Sync progress as (state, detail): PREPARING, SYNCING, PROGRESS with a percentage, COMPLETE,
    // FAIL with the server's Response, or ERROR with the exception text.
    val syncStatus: LiveData<Pair<String, *>> get() = repository.getProgress()
    val errorState: LiveData<Pair<String, String>> get() = repository.errorEvent
    // The message of a sync that stopped on an exception.
    val interruptError: LiveData<String> get() = repository.limitName
    @get:JvmName("getErrorText")
    val errorMessage: LiveData<String> get() = repository.limitName
    val premiumCheck: LiveData<Boolean> get() = premium
    val iapValidation: LiveData<Response<Void>> get() = repository.otpResult
    val restoreResponse: LiveData<Response<RestoreResponse>> get() = repository.validateIapResult
    val subscriptionStatus: LiveData<Response<IapStatusResponse>> get() = repository.getIapStatusResult()
    val tokenRefresh: LiveData<Response<RefreshTokenResponse>> get() = repository.downloadResult

    fun login(email: String, password: String, deviceId: String) = repository.login(email, password, deviceId)
    fun loginResult(): LiveData<Response<UserLoginResponse>>? = repository.loginResponse
    fun logout(bearer: String) = repository.logout(bearer)
    fun logoutResult(): LiveData<Response<Void>> = repository.logoutResult
    fun deleteAccount(bearer: String) = repository.deleteUser(bearer)
    fun deleteAccountResult(): LiveData<Response<Void>>? = repository.deleteAccountResult
    fun refreshToken(refreshToken: String) = repository.refreshToken(refreshToken)
    fun refreshTokenResult(): LiveData<Response<RefreshTokenResponse>> = repository.downloadResult
    fun getRefreshTokenResult(): LiveData<Response<RefreshTokenResponse>> = repository.downloadResult
    fun restoreInfoResult(): LiveData<Response<RestoreWindowResponse>> = repository.resendOtpResult
    fun restoreResult(): LiveData<Response<RestoreResponse>> = repository.validateIapResult

    // Errors as (operation, message), or NO_INTERNET when the server's host could not be found.
    fun messages(): LiveData<Pair<String, String>> = repository.errorEvent
    fun getMessages(): LiveData<Pair<String, String>> = repository.errorEvent
    fun messageEvent(): LiveData<Pair<String, String>> = repository.errorEvent
    fun registrationError(): LiveData<Pair<String, String>> = repository.errorEvent
    fun getErrorMessage(): LiveData<Pair<String, String>> = repository.errorEvent
    fun getErrorEvent(): LiveData<Pair<String, String>> = repository.errorEvent

    // Creating an account needs premium; without it only premiumState() answers, with false.
    fun register(email: String, password: String, deviceId: String) {
        val isPremium = CloudSyncPrefs.getInstance(getApplication()).isPremium()
        premium.value = isPremium
        if (isPremium) {
            repository.register(email, password, deviceId)
        }
    }

    fun premiumState(): LiveData<Boolean> = premium
    fun registrationResponse(): LiveData<Response<UserRegistrationResponse>> = repository.uploadResult
    fun getRegistrationResponse(): LiveData<Response<UserRegistrationResponse>> = repository.uploadResult

    // OTP type 1 confirms a new account, 2 a login on a new device, 3 a forgotten password.
    fun verifyOtp(requestId: String, otp: String, type: Int) {
        if (type == 3) repository.verifyOtpOnReset(requestId, otp) else repository.verifyOtp(requestId, otp)
    }

    fun resendOtp(requestId: String, type: Int) {
        if (type == 3) repository.resendResetOtp(requestId) else repository.resendRegistrationOtp(requestId)
    }

    fun getOtpVerifyResponse(): LiveData<Response<ResetPasswordResponse>> = repository.getSettingsResult()
    fun getForgotPasswordOtpVerifyResponse(): LiveData<Response<ForgotPasswordOtpVerifyResponse>> = repository.verifyResult
    fun getResendOtpResponse(): LiveData<Response<UserRegistrationResponse>> = resendOtpResponse

    fun initPasswordReset(email: String) = repository.requestForgotPasswordOtp(email)
    fun getPasswordResetInitResult(): LiveData<Response<UserRegistrationResponse>> = repository.registerResult

    // A new password with the session id of a confirmed forgotten-password code.
    fun resetPassword(newPassword: String, sessionId: String) = repository.resetPassword(newPassword, sessionId)
    fun getValidatePurchaseResult(): LiveData<Response<Void>> = repository.refreshResult

    // A signed-in change from the old password.
    fun resetPassword(oldPassword: String, newPassword: String, accessToken: String) =
        repository.changePassword(oldPassword, newPassword, accessToken)
    fun getPasswordResult(): LiveData<Response<Void>> = repository.restoreResult

    fun sendPurchase(request: IapRequest, accessToken: String) = repository.validateIap(request, accessToken)
    fun validateSubscription(bearer: String) = repository.updateIapStatus(bearer)
    fun restoreData(bearer: String) = repository.restoreData(bearer)

    // The first sync after signing in: the cloud profiles are merged before the readings.
    fun syncData(isDowngradeCall: Boolean, syncType: String?, currentActivity: Activity,
                 tripleStores: Triple<AppDatabase?, CloudSyncPrefs, UserPrefs>) {
        repository.getCloudSyncedProfiles(viewModelScope, tripleStores, currentActivity, isDowngradeCall, syncType)
    }

    // Later syncs. isDowngradeCall runs Google Fit first; restoreCount pages a RESTORE.
    fun syncDataWithRetry(isDowngradeCall: Boolean, syncType: String?, currentActivity: Activity,
                          tripleStores: Triple<AppDatabase?, CloudSyncPrefs, UserPrefs>, restoreCount: Int) {
        repository.sync(isDowngradeCall, syncType, currentActivity, tripleStores, restoreCount, false, false)
    }

    // A sync the app starts itself, such as COPY_UPDATE after a reading is saved or deleted.
    fun sync(isAuto: Boolean, tag: String?, activity: Activity,
             stores: Triple<AppDatabase?, CloudSyncPrefs, UserPrefs>) {
        repository.sync(isAuto, tag, activity, stores, 0, false, false)
    }

    fun startSync(isAuto: Boolean, tag: String?, activity: Activity,
                  stores: Triple<AppDatabase?, CloudSyncPrefs, UserPrefs>) = sync(isAuto, tag, activity, stores)
}
