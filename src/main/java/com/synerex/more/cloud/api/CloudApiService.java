package com.synerex.more.cloud.api;

import com.synerex.more.cloud.dto.CloudSyncRequest;
import com.synerex.more.cloud.dto.CloudSyncResponse;
import com.synerex.more.cloud.dto.ForgotPasswordOtpVerifyResponse;
import com.synerex.more.cloud.dto.IapRequest;
import com.synerex.more.cloud.dto.IapStatusResponse;
import com.synerex.more.cloud.dto.RefreshTokenResponse;
import com.synerex.more.cloud.dto.ResetPasswordResponse;
import com.synerex.more.cloud.dto.RestoreResponse;
import com.synerex.more.cloud.dto.UserLoginResponse;
import com.synerex.more.cloud.dto.UserRegistrationResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The app's cloud REST server, relative to CloudApiFactory's base URL. Parameters named token,
 * auth or bearer go in the Authorization header exactly as the caller passes them; the callers
 * add the "Bearer " prefix where the server needs it. Error replies carry a JSON body with
 * "errCode" and "description".
 */
public interface CloudApiService {

    @FormUrlEncoded
    @POST("auth/register")
    Call<UserRegistrationResponse> register(@Field("email") String email, @Field("password") String password, @Field("deviceId") String deviceId);

    // Registration and new-device logins share this check; it answers with the session tokens.
    @FormUrlEncoded
    @POST("auth/otp/verify")
    Call<ResetPasswordResponse> verifyOtp(@Field("requestId") String requestId, @Field("otp") String otp);

    @FormUrlEncoded
    @POST("auth/otp/resend")
    Call<UserRegistrationResponse> resendRegistrationOtp(@Field("requestId") String requestId);

    // Without tokens in the answer the account or device still has to be confirmed by OTP.
    @FormUrlEncoded
    @POST("auth/login")
    Call<UserLoginResponse> login(@Field("email") String email, @Field("password") String password, @Field("deviceId") String deviceId);

    @POST("auth/logout")
    Call<Void> logout(@Header("Authorization") String token);

    @FormUrlEncoded
    @POST("auth/token")
    Call<RefreshTokenResponse> refreshToken(@Field("refreshToken") String refreshToken);

    @DELETE("account")
    Call<Void> deleteUser(@Header("Authorization") String token);

    @FormUrlEncoded
    @POST("password/forgot")
    Call<UserRegistrationResponse> forgotPasswordOtp(@Field("email") String email);

    @FormUrlEncoded
    @POST("password/otp/verify")
    Call<ForgotPasswordOtpVerifyResponse> verifyOtpOnReset(@Field("requestId") String requestId, @Field("otp") String otp);

    @FormUrlEncoded
    @POST("password/otp/resend")
    Call<UserRegistrationResponse> resendOtpOnReset(@Field("requestId") String requestId);

    @FormUrlEncoded
    @POST("password/reset")
    Call<Void> resetPassword(@Field("sessionId") String sessionId, @Field("newPassword") String newPassword);

    @FormUrlEncoded
    @POST("password/change")
    Call<Void> changePassword(@Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword, @Header("Authorization") String bearer);

    @POST("subscription/validate")
    Call<Void> validateIap(@Body IapRequest request, @Header("Authorization") String bearer);

    @GET("subscription")
    Call<IapStatusResponse> updateIapStatus(@Header("Authorization") String auth);

    /**
     * Applies the profiles, preferences and readings in the request and, when getSyncedData is
     * true, answers with the records changed since lastSync (limit and offset page them) and
     * their total count.
     */
    @POST("sync")
    Call<CloudSyncResponse> sync(@Body CloudSyncRequest request, @Header("Authorization") String bearer);

    // Brings back the account's records deleted within the restore window and counts them.
    @POST("restore")
    Call<RestoreResponse> restore(@Header("Authorization") String token);
}
