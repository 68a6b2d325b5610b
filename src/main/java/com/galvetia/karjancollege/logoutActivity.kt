package com.galvetia.karjancollege

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galvetia.helper.SessionManager

/**
 * Ends the session without showing anything: clears the login flag and the stored login data,
 * then opens LoginActivity as the only screen of a new task.
 */
class logoutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SessionManager(this@logoutActivity).setLogin(false)
        getSharedPreferences(" logindata", Context.MODE_PRIVATE).edit().clear().apply()

        val intent = Intent(this@logoutActivity, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
}
