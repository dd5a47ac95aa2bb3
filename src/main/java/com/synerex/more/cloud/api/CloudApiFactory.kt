package com.synerex.more.cloud.api

import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit service for the app's cloud server. The base URL is a setting: the system
 * property "cloud.base.url", by default the replacement server on this machine. The service is
 * built again when the setting changes. Replies are delivered on the main thread, as Retrofit
 * does on a device.
 */
object CloudApiFactory {
    // The handle the callers use for this factory.
    @JvmField val PROVIDER = this

    const val BASE_URL_PROPERTY = "cloud.base.url"
    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

    private var cached: CloudApiService? = null
    private var cachedUrl: String? = null

    // Never null: MainActivity switches on it.
    fun getBaseUrl(): String = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL

    @Synchronized
    fun getService(): CloudApiService {
        val baseUrl = getBaseUrl()
        val service = cached
        if (service != null && baseUrl == cachedUrl) {
            return service
        }
        val mainHandler = Handler(Looper.getMainLooper())
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { mainHandler.post(it) }
            .build()
            .create(CloudApiService::class.java)
            .also { cached = it; cachedUrl = baseUrl }
    }

    // The other names the repository calls the service by.
    fun service(): CloudApiService = getService()
    fun api(): CloudApiService = getService()
    fun getApi(): CloudApiService = getService()
    fun create(): CloudApiService = getService()
}
