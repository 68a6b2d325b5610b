/*
 * Shows a menu of five certificate types and opens the matching request screen for whichever
 * button is tapped. Back, whether from the system or from the onBack view handler, opens
 * StaffHomePageActivity and closes this menu.
 */
package com.galvetia.karjancollege

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity

class CertificateActivity : AppCompatActivity() {


     /**
      * Each button is bound in onCreate after setContentView. Reading one any earlier throws
      * UninitializedPropertyAccessException.
      */
     lateinit var btn_Bonafide:Button
     lateinit var btn_Character:Button
     lateinit var btn_No_Object:Button
     lateinit var btn_Trial :Button
     lateinit var btn_CGPA_Percentage:Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_certificate)

        btn_Bonafide=findViewById(R.id.btn_Bonafide)
        btn_Character=findViewById(R.id.btn_Character)
        btn_No_Object=findViewById(R.id.btn_No_Object)
        btn_Trial=findViewById(R.id.btn_Trial)
        btn_CGPA_Percentage=findViewById(R.id.btn_CGPA_Percentage)


        // The Intent is built from the application context but started from this activity, so the
        // new screen joins this task's back stack above the menu.
        btn_Bonafide.setOnClickListener {
            this.startActivity(
                Intent(
                    this.applicationContext,
                    BonafideCertificateActivity::class.java
                )
            )
        }

        btn_Character.setOnClickListener {
            this.startActivity(
                Intent(
                    this.applicationContext,
                    CharacterCertificateActivity::class.java
                )
            )
        }

        btn_No_Object.setOnClickListener {
            this.startActivity(
                Intent(
                    this.applicationContext,
                    NoObjectCertificateActivity::class.java
                )
            )
        }

        btn_Trial.setOnClickListener {
            this.startActivity(
                Intent(
                    this.applicationContext,
                    TrialCertificateActivity::class.java
                )
            )
        }

        btn_CGPA_Percentage.setOnClickListener {
            this.startActivity(
                Intent(
                    this.applicationContext,
                    CGPAPercentageCertificateActivity::class.java
                )
            )
        }
    }

    /**
     * Overrides the framework back handler, which newer Android versions deprecate in favour of
     * the back-press dispatcher.
     */
    @Deprecated("")
    override fun onBackPressed() {

        super.onBackPressed()
        // super.onBackPressed() has already begun closing this activity. The staff home page is
        // launched here to take its place, instead of revealing whatever sat below it in the
        // stack.
        startActivity(Intent(this, StaffHomePageActivity::class.java))
        finish()

    }


    /**
     * The single View parameter fits the signature Android requires for a method named in a
     * layout's android:onClick attribute. It reuses the same Back path as the system button.
     */
    fun onBack(view: View) {
        onBackPressed()
    }
}
