// Replacement for the FastSave library, written for this project (not the library's code):
// string values kept in one SharedPreferences file. FastSave.init(context) must run first.
package com.appizona.yehiahd.fastsave

import android.content.Context
import android.content.SharedPreferences

class FastSave private constructor(private val prefs: SharedPreferences) {

    fun getString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    fun saveString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    companion object {
        private var instance: FastSave? = null

        @JvmStatic
        fun init(context: Context) {
            instance = FastSave(context.applicationContext.getSharedPreferences("FastSave", Context.MODE_PRIVATE))
        }

        @JvmStatic
        fun getInstance(): FastSave =
            instance ?: throw IllegalStateException("FastSave.init(context) has not been called")
    }
}
