/*
 * Shows the signed-in user's profile. On view creation it binds the profile widgets and makes the
 * edit control open ProfileUpdateActivity. If GeneralCode reports a connection, it then requests
 * the profile for the stored user id. The Retrofit callback fills the text views, masks the
 * password, saves the first name to a second preferences file and loads the picture with Glide.
 * Error paths show a black-and-white Snackbar instead. Both preference objects and every view
 * field must be assigned in onCreateView before getprofilefragment runs, because the callback
 * reads them.
 */
package com.galvetia.fragment

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.galvetia.custem.CustomLoadingDialog
import com.galvetia.custem.GeneralCode
import com.galvetia.karjancollege.ProfileUpdateActivity
import com.galvetia.karjancollege.R
import com.galvetia.model.ModelResponseViewProfile
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService

import de.hdodenhof.circleimageview.CircleImageView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileFragment : Fragment() {
    /**
     * Login preferences; its "userid" entry is the key sent with the profile request.
     */
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Receives the fetched first name under "first_name" after each successful load.
     */
    lateinit var sharedPreferencesprofile: SharedPreferences
    lateinit var prof_userimage_fragment: CircleImageView
    lateinit var tv_prof_name_fragment: TextView
    lateinit var tv_prof_name11_fragment: TextView
    lateinit var tv_prof_mobile_fragment: TextView
    lateinit var tv_prof_email_fragment: TextView
    lateinit var tv_prof_dob_fragment: TextView
    lateinit var tv_prof_password_fragment: TextView

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_profile, container, false)

        sharedPreferences = requireActivity().getSharedPreferences(
            " logindata",
            Activity.MODE_PRIVATE
        )
        sharedPreferencesprofile = requireActivity().getSharedPreferences(
            " logindataprofile",
            Activity.MODE_PRIVATE
        )
        prof_userimage_fragment = view.findViewById(R.id.prof_userimage_fragment)
        tv_prof_name_fragment = view.findViewById(R.id.tv_prof_name_fragment)
        tv_prof_name11_fragment = view.findViewById(R.id.tv_prof_name11_fragment)
        tv_prof_mobile_fragment = view.findViewById(R.id.tv_prof_mobile_fragment)
        tv_prof_email_fragment = view.findViewById(R.id.tv_prof_email_fragment)
        tv_prof_dob_fragment = view.findViewById(R.id.tv_prof_dob_fragment)
        tv_prof_password_fragment = view.findViewById(R.id.tv_prof_password_fragment)
        // The profile is fetched only in onCreateView, so edits made on the update screen appear
        // here only once this view is created again.
        view.findViewById<View>(R.id.tv_prof_edit_fragment).setOnClickListener {
            startActivity(Intent(requireActivity(), ProfileUpdateActivity::class.java))
        }

        // init has no body, so the connectivity check and fetch below are the only work after
        // binding.
        init()
        // With no connection nothing is fetched and no message is shown, so the views keep their
        // layout defaults.
        if (activity?.let { GeneralCode.isConnectingToInternet(it) }!!) {
            getprofilefragment()
        }

        return view
    }

    private fun init() {

    }

    private fun getprofilefragment() {
        // Shown before the call is queued; every callback path dismisses it, including the
        // detached case.
        val dialog = CustomLoadingDialog(
            this.requireContext()
        )
        dialog.show()
        val retrofit = NetworkClient.getClient()
        val appService =
            retrofit!!.create(
                NetworkService::class.java
            )
        // A missing "userid" falls back to an empty string, and the request is still sent with it.
        val call: Call<ModelResponseViewProfile>? = appService.getViewStudentProfile(
            sharedPreferences.getString("userid", "")
        )
        // enqueue runs the request off the main thread and delivers the callbacks later, possibly
        // after this fragment has been detached.
        call?.enqueue(object : Callback<ModelResponseViewProfile> {
            override fun onResponse(
                call: Call<ModelResponseViewProfile>,
                response: Response<ModelResponseViewProfile>
            ) {
                // Once detached, the views and context must not be touched, but the dialog is
                // still dismissed so it does not stay on screen.
                if (!isAdded) {
                    dialog.dismiss()
                    return
                }
                // The safe call sends a null body and any other status to the outer else. For
                // example, a body with statusCode 401 shows that body's message.
                if (response.body()?.statusCode == 200) {
                    if (response.body() != null) {
                        dialog.dismiss()
                        tv_prof_name_fragment.text = response.body()!!.firstName
                        tv_prof_name11_fragment.text = response.body()!!.username
                        tv_prof_mobile_fragment.text = response.body()!!.phone
                        tv_prof_email_fragment.text = response.body()!!.email
                        tv_prof_dob_fragment.text = response.body()!!.birthdate
                        // The transformation is set before the text, so the password is drawn
                        // masked from the start.
                        tv_prof_password_fragment.transformationMethod = PasswordTransformationMethod.getInstance()
                        tv_prof_password_fragment.text = response.body()!!.password

                        // apply writes in the background, and only the first name is saved.
                        val preferenceeditor = sharedPreferencesprofile.edit()
                        preferenceeditor.putString("first_name", response.body()!!.firstName)
                        preferenceeditor.apply()

                        // centerCrop fills the circular view, and thumbnail(0.1f) first shows a
                        // copy at one tenth of the size while the full image loads.
                        Glide.with(
                            prof_userimage_fragment.context
                        )
                            .load(
                                response.body()!!.userImage
                            )
                            .centerCrop()
                            .thumbnail(0.1f)
                            .into(prof_userimage_fragment)
                    } else {
                        dialog.dismiss()
                        val snackbar = Snackbar.make(
                            tv_prof_name_fragment,
                            response.body()!!.message,
                            Snackbar.LENGTH_LONG
                        )
                        snackbar.setActionTextColor(ContextCompat.getColor(context!!, R.color.md_white_1000))
                        val snackbarView = snackbar.view
                        snackbarView.setBackgroundColor(ContextCompat.getColor(context!!, R.color.md_black_1000))
                        val textView =
                            snackbarView.findViewById<TextView>(com.lassi.R.id.snackbar_text)
                        textView.setTextColor(ContextCompat.getColor(context!!, R.color.md_white_1000))
                        snackbar.show()
                    }
                } else {
                    dialog.dismiss()
                    // Uses the fixed text when the body or its message is null.
                    val snackbar = Snackbar.make(
                        tv_prof_name_fragment,
                        response.body()?.message ?: "Something went wrong...!!",
                        Snackbar.LENGTH_LONG
                    )
                    // Styling is the same in all three error paths: white action and message text
                    // on a black bar, with the message view found by com.lassi.R.id.snackbar_text.
                    snackbar.setActionTextColor(ContextCompat.getColor(context!!, R.color.md_white_1000))
                    val snackbarView = snackbar.view
                    snackbarView.setBackgroundColor(ContextCompat.getColor(context!!, R.color.md_black_1000))
                    val textView =
                        snackbarView.findViewById<TextView>(com.lassi.R.id.snackbar_text)
                    textView.setTextColor(ContextCompat.getColor(context!!, R.color.md_white_1000))
                    snackbar.show()
                }
            }

            override fun onFailure(call: Call<ModelResponseViewProfile>, t: Throwable) {
                dialog.dismiss()
                // The dialog is dismissed before this check, so it closes even when the fragment
                // has gone, while the Snackbar is skipped because it needs the views and the
                // context.
                if (!isAdded) return
                val snackbar = Snackbar.make(
                    tv_prof_name_fragment,
                    "Something went wrong...!!",
                    Snackbar.LENGTH_LONG
                )
                snackbar.setActionTextColor(ContextCompat.getColor(context!!, R.color.md_white_1000))
                val snackbarView = snackbar.view
                snackbarView.setBackgroundColor(ContextCompat.getColor(context!!, R.color.md_black_1000))
                val textView =
                    snackbarView.findViewById<TextView>(com.lassi.R.id.snackbar_text)
                textView.setTextColor(ContextCompat.getColor(context!!, R.color.md_white_1000))
                snackbar.show()
            }
        })
    }
}
