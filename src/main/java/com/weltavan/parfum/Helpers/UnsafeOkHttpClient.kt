/*
 * Builds an OkHttpClient whose TLS trust comes only from one X.509 certificate bundled as a raw
 * resource. The certificate goes into an empty KeyStore, which seeds a TrustManagerFactory and
 * then an SSLContext whose socket factory the client uses.
 */
package com.weltavan.parfum.Helpers

import android.content.Context
import com.weltavan.parfum.R
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

object UnsafeOkHttpClient {
    fun getCustomOkHttpClient(context: Context): OkHttpClient {
        return try {
            // Load CA from raw
            val certificateFactory = CertificateFactory.getInstance("X.509")
            val caInput = context.resources.openRawResource(R.raw.devandroid)
            val ca = certificateFactory.generateCertificate(caInput) as X509Certificate
            caInput.close()

            // Create a KeyStore containing our trusted CAs
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            // Loading with a null stream and password creates an empty store, so the bundled
            // certificate is its only trusted entry.
            keyStore.load(null, null)
            keyStore.setCertificateEntry("ca", ca)

            // Create a TrustManager manager based on this KeyStore
            val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            tmf.init(keyStore)

            // Create an SSLContext that uses our TrustManager
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, tmf.trustManagers, null)

            OkHttpClient.Builder()
                .sslSocketFactory(sslContext.socketFactory, tmf.trustManagers[0] as X509TrustManager)
                .build()
        } catch (e: Exception) {
            // Any failure, such as a missing or malformed certificate, is rethrown unchecked, so
            // callers get no fallback client.
            throw RuntimeException(e)
        }
    }
}
