/*
 * Builds Retrofit clients for two backends, each base URL overridable by a system property: a
 * lazily created ApiService for the card service, and a cached Retrofit whose OkHttp client trusts
 * only the bundled CA.
 */
package com.weltavan.parfum.Helpers

import android.content.Context
import com.weltavan.parfum.Services.ApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    private var retrofit: Retrofit? = null
    private const val BASE_URL_CLIENT_CARD = "http://203.0.113.11:8089/"

    val clientCardService: ApiService by lazy {
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("etib.card_service_url", BASE_URL_CLIENT_CARD))
            .addConverterFactory(GsonConverterFactory.create()) // Преобразователь данных
            .build()

        retrofit.create(ApiService::class.java)
    }

    fun getClient(context: Context): Retrofit {
        // Not synchronized, so concurrent first calls may each build an instance; the context is
        // used only on the first build.
        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("etib.sms_gateway_url", "https://api.rocketsms.by/"))
                .client(UnsafeOkHttpClient.getCustomOkHttpClient(context))
                .addConverterFactory(GsonConverterFactory.create()) // Преобразователь данных
                .build()
        }

        return retrofit!!
    }
}
