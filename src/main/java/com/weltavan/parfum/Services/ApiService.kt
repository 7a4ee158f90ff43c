package com.weltavan.parfum.Services

import com.weltavan.parfum.Models.ClientDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The card service (RetrofitClient.clientCardService) and the SMS gateway (RetrofitClient.getClient).
 * Phones go as digits; the card service's bodies use ClientDto's wire names.
 */
interface ApiService {
    @GET("clients/{phone}")
    fun getClient(@Path("phone") phone: String): Call<ClientDto>

    @POST("clients")
    fun createClient(@Body client: Map<String, String>): Call<ClientDto>

    @PUT("clients/{phone}/subscriptions")
    fun updateSubscriptions(
        @Path("phone") phone: String,
        @Query("ReceiveSMS") receiveSMS: Boolean,
        @Query("ReceivePush") receivePush: Boolean
    ): Call<Void>

    @FormUrlEncoded
    @POST("send")
    fun sendSms(@Field("phone") phone: String, @Field("text") text: String): Call<Void>
}
