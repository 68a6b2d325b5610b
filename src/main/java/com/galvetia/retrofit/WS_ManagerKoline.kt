/*
 * Builds multipart requests for profile edits and for gallery, post and event uploads, and hands
 * each enqueued call to send. Each public method turns its text arguments into text/plain parts,
 * puts the stored user id part first, turns each file path into an "images" part, and asks
 * NetworkService for the call. send then passes a successful non-null body to the
 * WebserviceCallBack, or else shows a Toast. Failures never reach the callback, so a caller hears
 * only of success.
 */
package com.galvetia.retrofit

import android.content.Context
import android.widget.Toast
import com.galvetia.model.RegisterComplainResponse
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Multipart uploads with images. The userid part is the one the caller stored with
 * SharedPreferenceUtils.setUserID just before.
 */
class WS_ManagerKoline(private val context: Context) {
    /**
     * This is a getter, not a stored value, so each upload asks NetworkClient's single Retrofit to
     * create a NetworkService again.
     */
    private val apiService: NetworkService
        get() = NetworkClient.getClient()!!.create(NetworkService::class.java)

    private fun text(value: String): RequestBody = value.toRequestBody("text/plain".toMediaTypeOrNull())

    /**
     * If the stored id is null, an empty text part is sent in its place, so the request still goes
     * out.
     */
    private fun userid(): RequestBody = text(SharedPreferenceUtils.getInstance(context).getUserID() ?: "")

    // One "images" part per file path.
    private fun images(files: ArrayList<String>): List<MultipartBody.Part> = files.map {
        val file = File(it)
        MultipartBody.Part.createFormData("images", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
    }

    // A successful body goes to the callback; a failed request shows its message.
    private fun send(call: Call<RegisterComplainResponse>, callback: WebserviceCallBack) {
        call.enqueue(object : Callback<RegisterComplainResponse> {
            override fun onResponse(call: Call<RegisterComplainResponse>, response: Response<RegisterComplainResponse>) {
                val body = response.body()
                // A 2xx reply with no body counts as a failure here: the HTTP status message is
                // shown and the callback is not called.
                if (response.isSuccessful && body != null) {
                    callback.onResponse(body)
                } else {
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<RegisterComplainResponse>, t: Throwable) {
                // Network and conversion errors end here with a Toast; the callback is not called.
                Toast.makeText(context, t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    fun EditProfileAlldata(
        firstName: String, lastName: String, email: String, dob: String, mobile: String,
        password: String, files: ArrayList<String>, callback: WebserviceCallBack
    ) {
        send(
            apiService.EditprofileUpdatedata(
                userid(), text(firstName), text(lastName), text(email), text(dob), text(mobile),
                text(password), images(files)
            ), callback
        )
    }

    fun uploadgalleryImages(title: String, files: ArrayList<String>, callback: WebserviceCallBack) {
        send(apiService.AddGalleryAlldata(userid(), text(title), images(files)), callback)
    }

    fun uploadpostImages(title: String, content: String, files: ArrayList<String>, callback: WebserviceCallBack) {
        send(apiService.AddpostimageAlldata(userid(), text(title), text(content), images(files)), callback)
    }

    fun uploadeventImages(
        title: String, content: String, startDate: String, startTime: String, endDate: String,
        endTime: String, classid: String?, files: ArrayList<String>, callback: WebserviceCallBack
    ) {
        // A null classid is sent as an empty text part, so the event request always carries the
        // same set of parts.
        send(
            apiService.AddEventimageAlldata(
                userid(), text(title), text(content), text(startDate), text(startTime),
                text(endDate), text(endTime), text(classid ?: ""), images(files)
            ), callback
        )
    }
}
