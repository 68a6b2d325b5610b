/*
 * Lazily builds one Retrofit instance with four-minute OkHttp read, connect and write timeouts and
 * a Gson converter, then caches it in the private retrofit field. Callers reach that same cached
 * instance through either the client property or getClient().
 */
package com.galvetia.retrofit

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// Callers use both NetworkClient.client and NetworkClient.getClient().
object NetworkClient {
        private var retrofit: Retrofit? = null
        const val BASE_URL_GET = "https://api-host.example/api/"

        val client: Retrofit?
            get() {
                val logging = HttpLoggingInterceptor()
                logging.level = HttpLoggingInterceptor.Level.NONE
                val client =
                    OkHttpClient.Builder().readTimeout(4, TimeUnit.MINUTES)
                        .connectTimeout(4, TimeUnit.MINUTES).writeTimeout(4, TimeUnit.MINUTES)
                client.addInterceptor(logging)
                // Only the first read, while retrofit is null, builds the instance. Later reads
                // return the cached one, so a later change to the galvetia.api.base system
                // property has no effect. Retrofit rejects a base URL that does not end in a
                // slash.
                if (retrofit == null) {
                    retrofit = Retrofit.Builder()
                        .baseUrl(System.getProperty("galvetia.api.base", BASE_URL_GET))
                        .client(client.build())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                }
                return retrofit
            }

        /**
         * The JvmName keeps this from clashing on the JVM with getClient, the getter of the client
         * property.
         */
        @JvmName("getClientRetrofit")
        fun getClient(): Retrofit? = client
}
