package com.galvetia.retrofit

object ApiUtils {
    // The system property galvetia.api.base overrides the default host.
    val BASE_URL: String get() = System.getProperty("galvetia.api.base", "https://api-host.example/api/")
    /**
     * Each access creates a new proxy; throws if NetworkClient.client is null.
     */
    val apiService: NetworkService
        get() = NetworkClient.client!!.create(NetworkService::class.java)

    @JvmName("createApiService")
    fun getApiService(): NetworkService = apiService
}
