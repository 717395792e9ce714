package com.jalmevex.customer.support.networkmodule

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jalmevex.customer.support.apiservices.ApiService
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkModule {

    /**
     * Retrofit requires this trailing slash; relative ApiService paths resolve against it. The
     * system property api.base_url points it elsewhere, e.g. at the replacement server in stubs/.
     */
    private val BASE_URL: String = System.getProperty("api.base_url", "https://cmms.example/api_app/")

    // Logging Interceptor
    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        // BASIC logs each call's request and response lines; headers and bodies, which carry
        // passwords and personal data, stay out of the device log.
        level = HttpLoggingInterceptor.Level.BASIC
    }

    // OkHttpClient with logging
    private val okHttpClient = OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .build()

    // Lenient Gson
    val gson: Gson = GsonBuilder()
        .setLenient()
        .create()

    // Retrofit instance
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    // Provide API Service
    fun provideApiService(): ApiService {
        // Each call creates a new proxy sharing the one client and converter.
        return retrofit.create(ApiService::class.java)
    }
}
