/*
 * Splash screen that shows the app icon full screen, then after 2500 ms opens LoginActivity and
 * finishes itself so Back does not return here. The delayed start is posted on a handler, and
 * onDestroy removes its pending callbacks, so leaving the splash before the delay ends cancels the
 * switch to login.
 */
package com.galvetia.karjancollege

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {
    var sp: SharedPreferences? = null
    lateinit var splash_logo: ImageView
    /**
     * Created on the main thread, so the posted block runs there.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        //hide Status bar
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        sp = getSharedPreferences("pref", Context.MODE_PRIVATE)
        init()
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message on this handler, including the
        // delayed login start.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    private fun init() {
        splash_logo = findViewById(R.id.splash_logo)
        splash_logo.setImageResource(R.drawable.appicon)
        val i: Intent
        i = Intent(this@MainActivity, LoginActivity::class.java)
        // Finishing after starting the next screen removes the splash from the back stack.
        handler.postDelayed({
            startActivity(i)
            finish()

        }, 2500)}
}
