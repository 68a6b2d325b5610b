/*
 * On open, connectivity is checked and getcertidata parses the raw response by hand with
 * JSONObject, building one adapter per spinner through readList. Submit runs validation, which
 * checks connectivity, the two text fields and that each spinner has a selection; gettrial then
 * posts the userid, both texts and the seven selected positions. Each request shows a blocking
 * CustomLoadingDialog that both callbacks dismiss first. A parse failure leaves spinners without
 * rows and shows no message. Validation then finds no selection, so once the name is filled,
 * submit stops at the first spinner's message.
 */
package com.galvetia.karjancollege

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.galvetia.adapter.DataArrayAdapterBonafideAttempCategorySpinner
import com.galvetia.adapter.DataArrayAdapterBonafideClassCategorySpinner
import com.galvetia.adapter.DataArrayAdapterBonafideGradeCategorySpinner
import com.galvetia.adapter.DataArrayAdapterBonafideMonthCategorySpinner
import com.galvetia.adapter.DataArrayAdapterBonafideYearCategorySpinner
import com.galvetia.adapter.DataArrayAdapterBonafideYearRangesCategorySpinner
import com.galvetia.custem.CustomLoadingDialog
import com.galvetia.custem.GeneralCode
import com.galvetia.model.DataBeanBonafideAtampSpinner
import com.galvetia.model.DataBeanBonafideMonthSpinner
import com.galvetia.model.DataBeanBonafidePassedGradeSpinner
import com.galvetia.model.DataBeanBonafideYearRangeSpinner
import com.galvetia.model.DataBeanBonafideYearSpinner
import com.galvetia.model.DataBeanBonaifideClassSpinner
import com.galvetia.model.ModelResponsebonafidecertificate
import com.galvetia.retrofit.NetworkClient
import com.galvetia.retrofit.NetworkService
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Form for requesting a trial certificate: the seven spinners of the Bonafide form, the full name
 * and the subjects. The spinners are filled from one get_certi_data.php response, which carries
 * every list; submit sends the form to save_trial.php.
 */
class TrialCertificateActivity : AppCompatActivity() {
    lateinit var abc_spn_classsem_trial: Spinner
    lateinit var abc_spn_duringyear_trial: Spinner
    lateinit var abc_spn_passedsem_trial: Spinner
    lateinit var abc_spn_month_trial: Spinner
    lateinit var abc_spn_selectyear_trial: Spinner
    lateinit var abc_spn_totalatamp_trial: Spinner
    lateinit var abc_spn_passedclass_trial: Spinner
    lateinit var et_bona_fullname_trial: EditText
    lateinit var et_bona_subjects_trial: EditText
    lateinit var btn_Bonafide_submit_trial: Button
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trial_certificate)
        // The name includes its leading space, as SeestionHandel's comment names it. Any other
        // spelling opens an empty file and userid becomes "".
        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)
        abc_spn_classsem_trial = findViewById(R.id.abc_spn_classsem_trial)
        abc_spn_duringyear_trial = findViewById(R.id.abc_spn_duringyear_trial)
        abc_spn_passedsem_trial = findViewById(R.id.abc_spn_passedsem_trial)
        abc_spn_month_trial = findViewById(R.id.abc_spn_month_trial)
        abc_spn_selectyear_trial = findViewById(R.id.abc_spn_selectyear_trial)
        abc_spn_totalatamp_trial = findViewById(R.id.abc_spn_totalatamp_trial)
        abc_spn_passedclass_trial = findViewById(R.id.abc_spn_passedclass_trial)
        et_bona_fullname_trial = findViewById(R.id.et_bona_fullname_trial)
        et_bona_subjects_trial = findViewById(R.id.et_bona_subjects_trial)
        btn_Bonafide_submit_trial = findViewById(R.id.btn_Bonafide_submit_trial)

        // The listener is set before the lists arrive. Tapping submit before then finds the
        // spinners empty and stops with a spinner message once the name is filled.
        btn_Bonafide_submit_trial.setOnClickListener { validation() }

        if (GeneralCode.isConnectingToInternet(this@TrialCertificateActivity)) {
            getcertidata()
        } else {
            GeneralCode.showDialog(this@TrialCertificateActivity)
        }
    }

    /**
     * Fills all seven spinners from one response:
     * {statusCode, start_class:[{stud_class}], year_range:[{year_ranges}], month:[{month}],
     * year:[{years}], atemp:[{atemp}], Passedgrade:[{Passedgrade}]}. The class list feeds both
     * class spinners; the "passed class" spinner shows the grades, as on the Bonafide form.
     */
    private fun getcertidata() {
        val dialog = CustomLoadingDialog(this@TrialCertificateActivity)
        dialog.show()
        val networkService = NetworkClient.client!!.create(NetworkService::class.java)
        // Only the userid is sent, and "" when none is saved.
        val call = networkService.getbonafideClassdata(sharedPreferences.getString("userid", "") ?: "")
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                dialog.dismiss()
                // Only HTTP 200 is parsed. Any other code, including other 2xx codes, shows the
                // server-side toast.
                if (response.code() == 200) {
                    try {
                        // A 200 with no body makes !! throw, and the catch below takes it.
                        // string() consumes the body, so it can be read only once.
                        val jsonObject = JSONObject(response.body()!!.string())
                        // getString coerces numbers, so both "200" and a numeric 200 match. Any
                        // other statusCode leaves every spinner without an adapter and shows
                        // nothing.
                        if (jsonObject.has("statusCode") && jsonObject.getString("statusCode") == "200") {
                            // Rows are inflated from this context, so they take the application's
                            // theme rather than the activity's.
                            val context = applicationContext
                            // readList runs twice on start_class, so each class spinner gets its
                            // own list and adapter.
                            abc_spn_classsem_trial.adapter = DataArrayAdapterBonafideClassCategorySpinner(context,
                                readList(jsonObject, "start_class", "stud_class") { DataBeanBonaifideClassSpinner().apply { stud_class = it } })
                            abc_spn_passedsem_trial.adapter = DataArrayAdapterBonafideClassCategorySpinner(context,
                                readList(jsonObject, "start_class", "stud_class") { DataBeanBonaifideClassSpinner().apply { stud_class = it } })
                            abc_spn_duringyear_trial.adapter = DataArrayAdapterBonafideYearRangesCategorySpinner(context,
                                readList(jsonObject, "year_range", "year_ranges") { DataBeanBonafideYearRangeSpinner().apply { year_ranges = it } })
                            // The spinners are filled in this order, and a missing array throws at
                            // its own step. For example, without "month" the two class spinners
                            // and the year-range spinner are filled, while month, year, attempts
                            // and grades stay empty.
                            abc_spn_month_trial.adapter = DataArrayAdapterBonafideMonthCategorySpinner(context,
                                readList(jsonObject, "month", "month") { DataBeanBonafideMonthSpinner().apply { month = it } })
                            abc_spn_selectyear_trial.adapter = DataArrayAdapterBonafideYearCategorySpinner(context,
                                readList(jsonObject, "year", "years") { DataBeanBonafideYearSpinner().apply { years = it } })
                            abc_spn_totalatamp_trial.adapter = DataArrayAdapterBonafideAttempCategorySpinner(context,
                                readList(jsonObject, "atemp", "atemp") { DataBeanBonafideAtampSpinner().apply { atemp = it } })
                            // Both the array and the key are "Passedgrade" with a capital P, while
                            // the bean's field is lowercase passedgrade.
                            abc_spn_passedclass_trial.adapter = DataArrayAdapterBonafideGradeCategorySpinner(context,
                                readList(jsonObject, "Passedgrade", "Passedgrade") { DataBeanBonafidePassedGradeSpinner().apply { passedgrade = it } })
                        }
                    } catch (e: Exception) {
                        // Parse errors are only logged: no toast appears, and the dialog is
                        // already dismissed.
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(this@TrialCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                dialog.dismiss()
                call.cancel()
                Toast.makeText(this@TrialCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * One spinner row per item of the array, built from the item's value under key.
     */
    private fun <T> readList(jsonObject: JSONObject, array: String, key: String, bean: (String) -> T): ArrayList<T> {
        // An empty array gives an empty list, which yields a spinner with no rows that validation
        // later rejects.
        val list = ArrayList<T>()
        // Throws JSONException when the array is missing or is not an array, which ends the
        // caller's filling sequence at that spinner.
        val jsonArray = jsonObject.getJSONArray(array)
        for (i in 0 until jsonArray.length()) {
            // getString throws when an item lacks the key and turns numbers into text, so a value
            // of 5 becomes "5".
            list.add(bean(jsonArray.getJSONObject(i).getString(key)))
        }
        return list
    }

    /**
     * Checks the fields in screen order with the Bonafide form's messages and stops at the first
     * empty one.
     */
    private fun validation() {
        // Offline is checked first, so no field message shows without a connection.
        if (!GeneralCode.isConnectingToInternet(this@TrialCertificateActivity)) {
            GeneralCode.showDialog(this@TrialCertificateActivity)
            return
        }
        // Fields are paired as View, because EditText and Spinner share only View. The order sets
        // which message appears first: name, the seven spinners in screen order, then subjects.
        val checks = listOf(
            et_bona_fullname_trial to "Please Enter Your Full Name",
            abc_spn_classsem_trial to "Please Select is / was bonafied student of this college in",
            abc_spn_duringyear_trial to "Please Select class during the year",
            abc_spn_passedsem_trial to "Please Select He / She passed",
            abc_spn_month_trial to "Please Select month",
            abc_spn_selectyear_trial to "Please Select year",
            abc_spn_totalatamp_trial to "Please Select at the",
            abc_spn_passedclass_trial to "Please Select attempt and secured",
            et_bona_subjects_trial to "Please Enter Your Subject...!!"
        )
        for ((field, message) in checks) {
            // For a Spinner the check uses the trimmed selectedItem.toString(). selectedItem is
            // null only when the adapter has no rows, so a filled spinner passes unless that text
            // is blank. Every other entry is cast to EditText, so a new field of another type
            // would throw here.
            val value = if (field is Spinner) field.selectedItem?.toString()?.trim { it <= ' ' } ?: "" else (field as EditText).text.toString()
            if (GeneralCode.isEmptyString(value)) {
                // The snackbar is anchored at the failing view only to find a parent; it does not
                // appear next to that field.
                showSnackbar(field, message)
                return
            }
        }
        gettrial()
    }

    /**
     * Sends the form. As on the Bonafide form, each spinner sends its zero-based position as text.
     */
    private fun gettrial() {
        val dialog = CustomLoadingDialog(this@TrialCertificateActivity)
        dialog.show()
        val networkService = NetworkClient.client!!.create(NetworkService::class.java)
        // The argument order must match gettrailcerty's parameters: userid, name, the seven
        // spinner positions in this order, subjects. A position is the row index, not the shown
        // text, so the third month row sends "2". Validation has already ruled out -1, the value
        // for no selection.
        val call = networkService.gettrailcerty(
            sharedPreferences.getString("userid", "") ?: "",
            et_bona_fullname_trial.text.toString(),
            abc_spn_classsem_trial.selectedItemPosition.toString(),
            abc_spn_duringyear_trial.selectedItemPosition.toString(),
            abc_spn_passedsem_trial.selectedItemPosition.toString(),
            abc_spn_month_trial.selectedItemPosition.toString(),
            abc_spn_selectyear_trial.selectedItemPosition.toString(),
            abc_spn_totalatamp_trial.selectedItemPosition.toString(),
            abc_spn_passedclass_trial.selectedItemPosition.toString(),
            et_bona_subjects_trial.text.toString()
        )
        call.enqueue(object : Callback<ModelResponsebonafidecertificate> {
            override fun onResponse(call: Call<ModelResponsebonafidecertificate>, response: Response<ModelResponsebonafidecertificate>) {
                dialog.dismiss()
                // Success is judged by the HTTP code alone and the body is not read, unlike
                // getcertidata, which also checks statusCode.
                if (response.code() == 200) {
                    Toast.makeText(this@TrialCertificateActivity, "Trial certificate request sent", Toast.LENGTH_SHORT).show()
                    // The request toast is shown before finish and stays visible after the screen
                    // closes.
                    finish()
                } else {
                    Toast.makeText(this@TrialCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                }
            }

            // Both network failure and an unparseable response end here with the same toast, and
            // the form keeps its input.
            override fun onFailure(call: Call<ModelResponsebonafidecertificate>, t: Throwable) {
                dialog.dismiss()
                call.cancel()
                Toast.makeText(this@TrialCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Black background with white text, the same styling as the other forms.
     */
    private fun showSnackbar(view: View, message: String) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        snackbar.setActionTextColor(ContextCompat.getColor(this@TrialCertificateActivity, R.color.md_white_1000))
        val sbView = snackbar.view
        sbView.setBackgroundColor(ContextCompat.getColor(this@TrialCertificateActivity, R.color.md_black_1000))
        val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
        textView.setTextColor(ContextCompat.getColor(this@TrialCertificateActivity, R.color.md_white_1000))
        snackbar.show()
    }

    /**
     * The View parameter gives this method the signature of a layout android:onClick handler.
     */
    fun onBack(view: View) {
        onBackPressed()
    }
}
