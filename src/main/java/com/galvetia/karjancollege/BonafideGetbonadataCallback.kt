/*
 * Handles the reply to a request that looks up a student's bonafide details. When the body carries
 * status code 200, it closes the loading dialog and copies the returned name and subject into the
 * activity's two text fields. Any other reply, and any call that fails outright, also closes the
 * dialog and shows a long Snackbar with a black background and white text, anchored on the
 * full-name field. The caller is responsible for showing the dialog, and every path here dismisses
 * it.
 */
package com.galvetia.karjancollege

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.galvetia.custem.CustomLoadingDialog
import com.galvetia.model.ModelResponsebonafidecertificate
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the dialog and the activity for the life of one call. Both are touched from the callback
 * thread, which for Retrofit on Android is the main thread by default.
 */
class BonafideGetbonadataCallback(
    private val customLoadingDialog: CustomLoadingDialog,
    private val activity: BonafideCertificateActivity
) : Callback<ModelResponsebonafidecertificate> {

    override fun onResponse(
        call: Call<ModelResponsebonafidecertificate>?,
        response: Response<ModelResponsebonafidecertificate>
    ) {
        // A null body makes the safe call yield null, and null == 200 is false. So a missing body
        // goes to the outer else branch, just as a body holding a status such as 404 does.
        if (response.body()?.statusCode==200){
            if (response.body() != null) {
                customLoadingDialog.dismiss()
                // The !! cannot throw here, because the status check above already proved the body
                // is non-null.
                activity.et_bona_fullname.setText(response.body()!!.name)
                activity.et_bona_subjects.setText(response.body()!!.subject)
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
            // Reached for a body whose statusCode is not 200, or when there is no body at all.
            // Retrofit returns no body for unsuccessful HTTP codes and puts the payload in
            // errorBody() instead.
            customLoadingDialog.dismiss()
            // An error response may come without a body
            val mSnackBar =
                Snackbar.make(activity.et_bona_fullname, response.body()?.message ?: "Something went wrong...!!", Snackbar.LENGTH_LONG)
            mSnackBar.setActionTextColor(ContextCompat.getColor(activity, R.color.md_white_1000))
            val mView = mSnackBar.view
            mView.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.md_black_1000
                )
            )
            // snackbar_text is the Material library's id for the message view. The cast to
            // TextView is what allows its colour to be set to white against the black background.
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
     * Runs when no HTTP reply was obtained or it could not be parsed, so there is no server
     * message and only the fixed text is shown. The throwable is neither logged nor displayed.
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
