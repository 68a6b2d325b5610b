/*
 * Gives callers a NetworkService proxy created from NetworkClient's shared Retrofit instance on
 * each access.
 */
package com.galvetia.retrofit

object ApiUtils {
    val BASE_URL = "https://api-host.example/api/"
    val apiService: NetworkService
        get() = NetworkClient.client!!.create(NetworkService::class.java)

    /**
     * The JvmName keeps this function from clashing on the JVM with the getApiService getter of
     * apiService.
     */
    @JvmName("createApiService")
    fun getApiService(): NetworkService = apiService
}
