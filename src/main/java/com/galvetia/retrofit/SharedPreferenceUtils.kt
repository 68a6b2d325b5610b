/*
 * Wraps the private SharedPreferences file complain_register with typed setters and getters. Each
 * setter writes through the one editor created in init and commits synchronously before returning.
 * getInstance hands out one process-wide instance built on the application context. The user ID is
 * kept as a string under PREF_KEY_USER_ID and can be reached through setUserID, getUserID or the
 * UserID property.
 */
package com.galvetia.retrofit

import android.content.Context
import android.content.SharedPreferences

class SharedPreferenceUtils(mContext: Context) {
    private val mSharedPreferences: SharedPreferences
    private val mSharedPreferencesEditor: SharedPreferences.Editor?


    fun setValue(key: String, value: String) {
        mSharedPreferencesEditor!!.putString(key, value)
        mSharedPreferencesEditor.commit()
    }

    fun setValue(key: String, value: Int) {
        mSharedPreferencesEditor!!.putInt(key, value)
        mSharedPreferencesEditor.commit()
    }

    /**
     * Doubles are stored as text, so 2.5 is saved as "2.5" and must be read back with
     * getStringValue and parsed.
     */
    fun setValue(key: String, value: Double) {
        setValue(key, value.toString())
    }

    fun setValue(key: String, value: Long) {
        mSharedPreferencesEditor!!.putLong(key, value)
        mSharedPreferencesEditor.commit()
    }

    fun setValue(key: String, value: Boolean) {
        mSharedPreferencesEditor!!.putBoolean(key, value)
        mSharedPreferencesEditor.commit()
    }

    /**
     * SharedPreferences returns defaultValue when the key is absent. Reading a key stored with a
     * different type throws ClassCastException, and the same holds for the other getters.
     */
    fun getStringValue(key: String, defaultValue: String): String? {
        return mSharedPreferences.getString(key, defaultValue)
    }

    fun getIntValue(key: String, defaultValue: Int): Int {
        return mSharedPreferences.getInt(key, defaultValue)
    }

    fun getLongValue(key: String, defaultValue: Long): Long {
        return mSharedPreferences.getLong(key, defaultValue)
    }

    fun getBoolanValue(keyFlag: String, defaultValue: Boolean): Boolean {
        return mSharedPreferences.getBoolean(keyFlag, defaultValue)
    }

    /**
     * Reports only whether the key exists, whatever type of value it holds.
     */
    fun checkValue(keyFlag: String): Boolean {
        return mSharedPreferences.contains(keyFlag)
    }

    fun removeKey(key: String) {
        if (mSharedPreferencesEditor != null) {
            mSharedPreferencesEditor.remove(key)
            mSharedPreferencesEditor.commit()
        }
    }


    /**
     * Removes every key in complain_register, including the stored user ID.
     */
    fun clear() {
        mSharedPreferencesEditor!!.clear().commit()
    }

    companion object {

        private var PREF_KEY_USER_ID = "PREF_KEY_USER_ID"
        private var mSharedPreferenceUtils: SharedPreferenceUtils? = null
        /**
         * Synchronized so that two threads making the first call at the same time still create
         * only one instance.
         */
        @Synchronized
        fun getInstance(context: Context): SharedPreferenceUtils {
            if (mSharedPreferenceUtils == null) {
                mSharedPreferenceUtils =
                    SharedPreferenceUtils(context.applicationContext)
            }
            return mSharedPreferenceUtils!!
        }
    }

    init {
        mSharedPreferences = mContext.getSharedPreferences("complain_register", Context.MODE_PRIVATE)
        mSharedPreferencesEditor = mSharedPreferences.edit()
    }

    fun setUserID(userId: String) {
        setValue(PREF_KEY_USER_ID, userId)
    }

    /**
     * Returns an empty string when no user ID has been stored yet.
     */
    fun getUserID(): String? {
        return getStringValue(PREF_KEY_USER_ID, "")
    }

    // Property form of getUserID / setUserID, as ProfileUpdateActivity writes it.
    var UserID: String
        /**
         * The JvmName values keep these accessors from clashing on the JVM with the getUserID and
         * setUserID methods.
         */
        @JvmName("getUserIDProperty")
        get() = getUserID() ?: ""
        @JvmName("setUserIDProperty")
        set(value) = setUserID(value)

}
