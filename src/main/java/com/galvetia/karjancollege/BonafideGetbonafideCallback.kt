/*
 * Handles the reply to the request that submits a bonafide certificate application. A body with
 * status code 200 closes the loading dialog, shows the server's message in a Toast, opens
 * HomeActivity and finishes the form activity. A body with any other status shows the server's
 * message in a Snackbar. A missing body or a failed call shows a fixed fallback text. In every
 * case the loading dialog is dismissed first, and every Snackbar is black with white text,
 * anchored on the activity's full-name field.
 */
package com.galvetia.karjancollege

import android.content.Intent
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.galvetia.custem.CustomLoadingDialog
import com.galvetia.model.ModelResponsebonafidecertificate
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity must still be alive when the reply arrives, since every path either touches its
 * views or starts an activity from it.
 */
class BonafideGetbonafideCallback(
    private val customLoadingDialog: CustomLoadingDialog,
    private val activity: BonafideCertificateActivity
) : Callback<ModelResponsebonafidecertificate> {

    override fun onResponse(
        call: Call<ModelResponsebonafidecertificate>,
        response: Response<ModelResponsebonafidecertificate>
    ) {
        // Retrofit leaves body() null for unsuccessful HTTP codes and for empty replies. This
        // outer check is what guards every !! below it.
        if (response.body() != null){
            if (response.body()!!.statusCode==200){
            if (response.body() != null) {
                customLoadingDialog.dismiss()
                // A Toast outlives the activity that is finished two lines down, while a Snackbar
                // tied to that activity's views would disappear with them.
                Toast.makeText(activity, response.body()!!.message, Toast.LENGTH_LONG).show()
                activity.startActivity(Intent(activity,HomeActivity::class.java))
                // Finishing removes the form from the back stack, so pressing Back in HomeActivity
                // does not return to the submitted form.
                activity.finish()
            }else{
                customLoadingDialog.dismiss()

                val mSnackBar =
                    Snackbar.make(activity.et_bona_fullname, response.body()!!.message, Snackbar.LENGTH_LONG)
                mSnackBar.setActionTextColor(ContextCompat.getColor(activity, R.color.md_white_1000))
                val mView = mSnackBar.view
                mView.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.md_black_1000
                    )
                )
                val mTextView =
                    mView.findViewById(R.id.snackbar_text) as TextView
                mTextView.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.md_white_1000
                    )
                )
                mSnackBar.show()
            }

        }else{
            // Here the body is present but statusCode is not 200, for example 400. The server's
            // own message is shown and the user stays on the form.
            customLoadingDialog.dismiss()
            val mSnackBar =
                Snackbar.make(activity.et_bona_fullname, response.body()!!.message, Snackbar.LENGTH_LONG)
            mSnackBar.setActionTextColor(ContextCompat.getColor(activity, R.color.md_white_1000))
            val mView = mSnackBar.view
            mView.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.md_black_1000
                )
            )
            val mTextView =
                mView.findViewById(R.id.snackbar_text) as TextView
            mTextView.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.md_white_1000
                )
            )
            mSnackBar.show()
        }

        }else{
            // There is no body at all, as with an HTTP 500 reply, so only the fixed text can be
            // shown.
            customLoadingDialog.dismiss()
            val mSnackBar =
                Snackbar.make(activity.et_bona_fullname, "Something went wrong...!!", Snackbar.LENGTH_LONG)
            mSnackBar.setActionTextColor(ContextCompat.getColor(activity, R.color.md_white_1000))
            val mView = mSnackBar.view
            mView.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.md_black_1000
                )
            )
            val mTextView =
                mView.findViewById(R.id.snackbar_text) as TextView
            mTextView.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.md_white_1000
                )
            )
            mSnackBar.show()
        }

    }

    /**
     * Handles a network or parsing failure: the user stays on the form and sees the fallback text,
     * and the throwable is dropped.
     */
    override fun onFailure(call: Call<ModelResponsebonafidecertificate>, t: Throwable) {
        customLoadingDialog.dismiss()
        val mSnackBar =
            Snackbar.make(activity.et_bona_fullname, "Something went wrong...!!", Snackbar.LENGTH_LONG)
        mSnackBar.setActionTextColor(ContextCompat.getColor(activity, R.color.md_white_1000))
        val mView = mSnackBar.view
        mView.setBackgroundColor(
            ContextCompat.getColor(
                activity,
                R.color.md_black_1000
            )
        )
        val mTextView =
            mView.findViewById(R.id.snackbar_text) as TextView
        mTextView.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.md_white_1000
            )
        )
        mSnackBar.show()
    }
}
