package com.galvetia.retrofit

/**
 * Receives the parsed response body of a WS_ManagerKoline upload.
 */
interface WebserviceCallBack {
    fun onResponse(response: Any)
}
