/*
 * Lets a student pick a complaint type from a list loaded from the server, type a description and
 * submit both. onCreate finds the views and requests the type list. getComplainListSpinner fills
 * complainTitlearrayList and builds the spinner adapter from it, and each spinner selection copies
 * the chosen title into et_complain_title_id. The submit button checks connectivity and the two
 * values, then sends the stored "userid", the title and the description while a loading dialog
 * shows; a status of 200 opens HomeActivity. Errors are shown as toasts or as black snackbars with
 * white text.
 */
package com.galvetia.karjancollege

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.appizona.yehiahd.fastsave.FastSave
import com.google.android.material.snackbar.Snackbar
import com.galvetia.adapter.DataArrayAdapterComplainTypeSpinner
import com.galvetia.custem.CustomLoadingDialog
import com.galvetia.custem.GeneralCode
import com.galvetia.model.DataBeanComplainSpinner
import com.galvetia.model.ModelResponceStudentComplain
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService

import java.io.IOException

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ComplainActivity : AppCompatActivity() {

    lateinit var sharedPreferences: SharedPreferences

    lateinit var et_complain_title: Spinner
    /**
     * Holds the value sent as the complaint title. It starts as the FastSave ID entry, with an
     * empty default, and is replaced by the title of each spinner selection.
     */
    var et_complain_title_id: String? = null
    lateinit var et_complain_description: EditText
    lateinit var btn_complain_submit: Button
    lateinit var btn_view_replay: Button
    /**
     * Created empty in onCreate and only appended to by getComplainListSpinner. Spinner positions
     * index straight into it, so it must match the adapter's items.
     */
    var complainTitlearrayList: ArrayList<DataBeanComplainSpinner>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_complain)
        // Preferences file whose "userid" entry is sent with each complaint.
        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)
        complainTitlearrayList = ArrayList()

        et_complain_title = findViewById(R.id.et_complain_title)
        et_complain_description = findViewById(R.id.et_complain_description)
        btn_complain_submit = findViewById(R.id.btn_complain_submit)
        btn_view_replay = findViewById(R.id.btn_view_replay)
        // Seed value: until the spinner reports a selection, validation checks this value instead
        // of a title.
        et_complain_title_id = FastSave.getInstance().getString(ConstantSp.ID, "")

        btn_view_replay.setOnClickListener {
            startActivity(Intent(this, ViewComplainActivity::class.java))
        }

        // The request is asynchronous, so the listener below is attached before the spinner has
        // any items; the adapter is set later, in the callback.
        getComplainListSpinner()

        et_complain_title.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position equals list index because the adapter was built from this same list.
                // For example, with titles [A, B], choosing the second row stores "B".
                et_complain_title_id = complainTitlearrayList!![position].complainTitle
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        // The keyboard is hidden after validation, whichever branch validation took.
        btn_complain_submit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                validation()
                closeKeyBoard()
            }

            // Checks in a fixed order: connectivity first, then the stored title, then the
            // description. Only the first failing check is reported.
            private fun validation() {
                if (GeneralCode.isConnectingToInternet(this@ComplainActivity)) {
                    // Tests the stored title value, not the text the spinner shows.
                    if (GeneralCode.isEmptyString(et_complain_title_id.toString())) {
                        val mySnackbar = Snackbar.make(et_complain_title, "Please Enter Complain Title", Snackbar.LENGTH_LONG)
                        mySnackbar.setActionTextColor(ContextCompat.getColor(this@ComplainActivity, R.color.md_white_1000))
                        val mySnackbarView = mySnackbar.view
                        mySnackbarView.setBackgroundColor(ContextCompat.getColor(this@ComplainActivity, R.color.md_black_1000))
                        val textView = mySnackbarView.findViewById<TextView>(R.id.snackbar_text)
                        textView.setTextColor(ContextCompat.getColor(this@ComplainActivity, R.color.md_white_1000))
                        mySnackbar.show()
                    } else if (GeneralCode.isEmptyString(et_complain_description.text.toString())) {
                        val mySnackbar = Snackbar.make(et_complain_description, "Please Enter Complain Description...!!", Snackbar.LENGTH_LONG)
                        mySnackbar.setActionTextColor(ContextCompat.getColor(this@ComplainActivity, R.color.md_white_1000))
                        val mySnackbarView = mySnackbar.view
                        mySnackbarView.setBackgroundColor(ContextCompat.getColor(this@ComplainActivity, R.color.md_black_1000))
                        val textView = mySnackbarView.findViewById<TextView>(R.id.snackbar_text)
                        textView.setTextColor(ContextCompat.getColor(this@ComplainActivity, R.color.md_white_1000))
                        mySnackbar.show()
                    } else {
                        // Reached only when online and both values are non-empty.
                        getStudentComplain()
                    }
                } else {
                    // When offline, neither field is checked and nothing is sent.
                    GeneralCode.showDialog(this@ComplainActivity)
                }
            }

            private fun getStudentComplain() {
                // Each callback branch below dismisses this dialog before showing its message.
                val dialog = CustomLoadingDialog(this@ComplainActivity)
                dialog.show()

                val retrofit = NetworkClient.client!!
                val service = retrofit.create<NetworkService>(NetworkService::class.java!!)
                // Arguments in order: user id from preferences (empty if absent), selected title,
                // typed description.
                val call = service.getcomplain(sharedPreferences.getString("userid", ""), et_complain_title_id.toString(), et_complain_description.text.toString())

                if (call != null) {
                    call.enqueue(object : Callback<ModelResponceStudentComplain> {
                        override fun onResponse(call: Call<ModelResponceStudentComplain>, response: Response<ModelResponceStudentComplain>) {
                            // The safe call makes a null body fail this test, so that case goes to
                            // the generic message branch below.
                            if (response.body()?.statusCode == 200) {
                                if (response.body() != null) {
                                    dialog.dismiss()
                                    Toast.makeText(this@ComplainActivity, response.body()!!.message, Toast.LENGTH_LONG).show()

                                    // Opens HomeActivity without finishing this activity, so this
                                    // screen stays on the back stack.
                                    val intent = Intent(applicationContext,
                                            HomeActivity::class.java)
                                    startActivity(intent)
                                } else {
                                    dialog.dismiss()
                                    val mySnackbar = Snackbar.make(et_complain_description, response.body()!!.message, Snackbar.LENGTH_LONG)
                                    mySnackbar.setActionTextColor(ContextCompat.getColor(this@ComplainActivity, R.color.md_white_1000))
                                    val mySnackbarView = mySnackbar.view
                                    mySnackbarView.setBackgroundColor(ContextCompat.getColor(this@ComplainActivity, R.color.md_black_1000))
                                    val textView = mySnackbarView.findViewById<TextView>(R.id.snackbar_text)
                                    textView.setTextColor(ContextCompat.getColor(this@ComplainActivity, R.color.md_white_1000))
                                    mySnackbar.show()
                                }
                            } else {
                                dialog.dismiss()
                                // Uses the server's message when the body has one; otherwise it
                                // uses the fixed fallback text.
                                val mySnackbar = Snackbar.make(et_complain_description, response.body()?.message ?: "Something went wrong...!!", Snackbar.LENGTH_LONG)
                                mySnackbar.setActionTextColor(ContextCompat.getColor(this@ComplainActivity, R.color.md_white_1000))
                                val mySnackbarView = mySnackbar.view
                                mySnackbarView.setBackgroundColor(ContextCompat.getColor(this@ComplainActivity, R.color.md_black_1000))
                                val textView = mySnackbarView.findViewById<TextView>(R.id.snackbar_text)
                                textView.setTextColor(ContextCompat.getColor(this@ComplainActivity, R.color.md_white_1000))
                                mySnackbar.show()
                            }
                        }

                        // Runs when no usable response arrived, for example a network error. No
                        // server message is available, so fixed text is shown.
                        override fun onFailure(call: Call<ModelResponceStudentComplain>, t: Throwable) {
                            dialog.dismiss()
                            val mySnackbar = Snackbar.make(et_complain_description, "Something went wrong...!!", Snackbar.LENGTH_LONG)
                            mySnackbar.setActionTextColor(ContextCompat.getColor(this@ComplainActivity, R.color.md_white_1000))
                            val mySnackbarView = mySnackbar.view
                            mySnackbarView.setBackgroundColor(ContextCompat.getColor(this@ComplainActivity, R.color.md_black_1000))
                            val textView = mySnackbarView.findViewById<TextView>(R.id.snackbar_text)
                            textView.setTextColor(ContextCompat.getColor(this@ComplainActivity, R.color.md_white_1000))
                            mySnackbar.show()
                        }
                    })
                }
            }
        })
    }

    /**
     * Fetches complaint types with the argument "1" and parses the raw body by hand. Each element
     * of "data" adds one entry holding its "complainTitle", and then the spinner gets a new
     * adapter over the whole list. For example, a "data" array of 3 items gives 3 spinner rows.
     */
    private fun getComplainListSpinner() {
        val retrofit = NetworkClient.client!!
        val service = retrofit.create<NetworkService>(NetworkService::class.java!!)
        service.getComplainTypeList("1").enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // The HTTP code is checked first. The JSON "statusCode" is then read with
                // getString, so both 200 and "200" in the body compare equal to "200".
                if (response.code() == 200) {
                    try {
                        val res = response.body()!!.string()
                        val obj = JSONObject(res)
                        if (obj.has("statusCode") && obj.getString("statusCode") == "200") {
                            val jsonArray = obj.getJSONArray("data")
                            for (i in 0 until jsonArray.length()) {
                                val jsonObject = jsonArray.getJSONObject(i)
                                val classlist = DataBeanComplainSpinner()
                                classlist.complainTitle = jsonObject.getString("complainTitle")
                                // The list is never cleared, so every successful call adds its
                                // titles after any titles already there.
                                complainTitlearrayList!!.add(classlist)
                            }
                            val dataArrayAdapter = DataArrayAdapterComplainTypeSpinner(applicationContext, complainTitlearrayList!!)
                            // Setting an adapter on a Spinner normally triggers onItemSelected for
                            // position 0, which makes the first title the default.
                            et_complain_title.adapter = dataArrayAdapter

                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@ComplainActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                } else {
                    Toast.makeText(this@ComplainActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Cancels the failed call and shows the same server-side message as a non-200
                // reply.
                call.cancel()
                Toast.makeText(this@ComplainActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Hides the soft keyboard for whichever view has focus. It does nothing when no view is
     * focused.
     */
    private fun closeKeyBoard() {
        val view = currentFocus
        if (view != null) {
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Takes a View so it can serve as a click handler, and behaves exactly like pressing back.
     */
    fun onBack(view: View) {
        onBackPressed()
    }
}
