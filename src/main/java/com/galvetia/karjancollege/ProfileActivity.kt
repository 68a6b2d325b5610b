/*
 * Sets up a profile screen: onCreate inflates the layout, opens two preference stores, makes the
 * toolbar's navigation icon go back with a fade, and looks up the image and text views. When
 * GeneralCode.isConnectingToInternet returns false, it shows GeneralCode's dialog after the views
 * are already set up.
 */
package com.galvetia.karjancollege

import android.content.SharedPreferences
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.galvetia.custem.GeneralCode

import de.hdodenhof.circleimageview.CircleImageView

class ProfileActivity : AppCompatActivity() {
    private lateinit var toolbarhome: Toolbar
    lateinit var sharedPreferences: SharedPreferences
    lateinit var tv_prof_name: TextView
    lateinit var tv_prof_name11: TextView
    lateinit var tv_prof_mobile: TextView
    lateinit var tv_prof_email: TextView
    lateinit var tv_prof_dob: TextView
    lateinit var tv_prof_password: TextView
    lateinit var prof_userimage: CircleImageView
    lateinit var sharedPreferencesprofile: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        // The store names start with a space, so other screens must use the exact same string to
        // reach the same data, as ProfileUpdateActivity does with " logindata"; mode 0 is
        // MODE_PRIVATE.
        sharedPreferences = getSharedPreferences(" logindata", 0)
        sharedPreferencesprofile = getSharedPreferences(" logindataprofile", 0)
        toolbarhome = findViewById(R.id.toolbarhome)
        toolbarhome.setNavigationOnClickListener {
            onBackPressed()
            // The fade is applied after onBackPressed so it covers the transition out of this
            // screen.
            Animatoo.animateFade(this)
        }
        prof_userimage = findViewById(R.id.prof_userimage)
        tv_prof_name = findViewById(R.id.tv_prof_name)
        tv_prof_name11 = findViewById(R.id.tv_prof_name11)
        tv_prof_mobile = findViewById(R.id.tv_prof_mobile)
        tv_prof_email = findViewById(R.id.tv_prof_email)
        tv_prof_dob = findViewById(R.id.tv_prof_dob)
        tv_prof_password = findViewById(R.id.tv_prof_password)

        val mconnectionPresent = GeneralCode.isConnectingToInternet(this@ProfileActivity)
        if (!mconnectionPresent) {
            GeneralCode.showDialog(this@ProfileActivity)
        }

    }
}
