package com.galvetia.helper

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

class SessionManager     // Constructor
    (var _context: Context) {
    var pref: SharedPreferences
    var editor: SharedPreferences.Editor
    var PRIVATE_MODE = 0

    /**
     * Create login session
     */
    fun setLogin(isLoggedIn: Boolean) {
        // commit writes to disk before returning. Its success result is not checked.
        editor.putBoolean(KEY_IS_LOGGED_IN, isLoggedIn)

        // commit changes
        editor.commit()
        Log.d(TAG, "User login session modified!")
    }

    // Reads false until setLogin has been called at least once.
    val isLoggedIn: Boolean
        get() = pref.getBoolean(KEY_IS_LOGGED_IN, false)

    // Property form of setLogin / isLoggedIn, as LoginActivity writes it.
    var isLogin: Boolean
        get() = isLoggedIn
        @JvmName("setIsLogin")
        set(value) = setLogin(value)

    companion object {
        // LogCat tag
        private val TAG = SessionManager::class.java.simpleName

        // Shared pref file name
        private val PREF_NAME = "AndroidHiveLogin"

        // All Shared Preferences Keys
        private val KEY_IS_LOGGED_IN = "isLoggedIn"

        @JvmStatic
        fun getStringSession(prefHeaderToken : String?,value :String?):String?
        {
            return null
        }


    }

    // Constructor
    init {
        // PRIVATE_MODE is declared above this block, so it is already 0 here, the value of
        // Context.MODE_PRIVATE.
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
        editor = pref.edit()
    }

}
