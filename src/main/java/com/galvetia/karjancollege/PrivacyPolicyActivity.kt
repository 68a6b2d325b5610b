package com.galvetia.karjancollege

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the privacy policy, opened from HomeActivity's drawer. The text is part of the layout.
 */
class PrivacyPolicyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
    }
}
