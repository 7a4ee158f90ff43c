/*
 * Wraps ApiService calls made through RetrofitClient: the card service for lookups, subscription
 * changes and new cards, and a client built from the context for the SMS text. Lookups and
 * subscription changes send the phone reduced to digits, while the SMS text and the new card send
 * it as given.
 */
package com.weltavan.parfum.Services

import android.content.Context
import com.weltavan.parfum.Helpers.RetrofitClient
import com.weltavan.parfum.Models.ClientDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Blocking calls, made from the callers' IO coroutines. Each answers null or false on an error
 * instead of throwing; createClientCard calls back on the main thread.
 */
object NetworkingService {
    fun fetchClientCardData(phone: String): ClientDto? = try {
        // A non-2xx reply also ends as null, since Retrofit gives no body then; "+7 (912)
        // 345-67-89" is requested as clients/79123456789.
        RetrofitClient.clientCardService.getClient(phone.filter { it.isDigit() }).execute().body()
    } catch (e: Exception) {
        null
    }

    fun sendMessage(context: Context, phone: String, code: String): Boolean = try {
        RetrofitClient.getClient(context).create(ApiService::class.java)
            .sendSms(phone, "Ваш код: $code").execute().isSuccessful
    } catch (e: Exception) {
        false
    }

    fun updatePushsAndSms(phone: String, receiveSMS: Boolean, receivePush: Boolean): Boolean = try {
        // True only for a 2xx reply; a failed reply and a thrown exception both give false.
        RetrofitClient.clientCardService
            .updateSubscriptions(phone.filter { it.isDigit() }, receiveSMS, receivePush).execute().isSuccessful
    } catch (e: Exception) {
        false
    }

    suspend fun createClientCard(
        phone: String,
        fullName: String,
        date: String,
        successBlock: (ClientDto?) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        val result = runCatching {
            val client = mapOf("Phone" to phone, "ClientName" to fullName, "DateOfBirth" to date)
            val response = RetrofitClient.clientCardService.createClient(client).execute()
            // A 409, say, reaches onFailure as IllegalStateException("HTTP 409"), while a 2xx with
            // an empty body reaches successBlock as null.
            if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code()}")
            response.body()
        }
        // Both callbacks run on the main thread, after the request has finished on the caller's
        // thread.
        withContext(Dispatchers.Main) {
            result.fold(successBlock, onFailure)
        }
    }
}
