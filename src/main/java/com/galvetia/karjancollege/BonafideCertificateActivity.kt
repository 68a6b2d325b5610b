/*
 * Collects a bonafide certificate request from a student and posts it to the server through
 * Retrofit. onCreate binds the views, seeds the selection fields from FastSave and attaches
 * listeners. It then starts one prefill request and seven list requests. Each list request parses
 * a JSON body into its own ArrayList and gives that list to the adapter of one spinner, whose
 * selection listener reads back from the same list by position. The submit button runs validation,
 * which stops at the first empty field with a styled Snackbar and otherwise calls getbonafide to
 * send every field, tagged with the userid read from SharedPreferences.
 */
package com.galvetia.karjancollege

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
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
import java.io.IOException
import java.util.Calendar
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Holds the form's views as lateinit fields, all bound in onCreate, so touching any of them before
 * setContentView and the findViewById block would throw UninitializedPropertyAccessException.
 */
class BonafideCertificateActivity : AppCompatActivity() {
    /**
     * Seven dropdowns. Each gets its adapter only when its list request answers with statusCode
     * 200, so until then it has no items and getSelectedItem() returns null, which validation
     * treats as empty.
     */
    lateinit var abc_spn_classsem: Spinner
    lateinit var abc_spn_month: Spinner
    lateinit var abc_spn_passedsem: Spinner
    lateinit var abc_spn_selectyear: Spinner
    lateinit var abc_spn_duringyear: Spinner
    lateinit var abc_spn_totalatamp: Spinner
    lateinit var abc_spn_passedclass: Spinner
    /**
     * Shows the date chosen in the DatePickerDialog as year-month-day without zero padding; its
     * text is sent as is and only checked for emptiness.
     */
    lateinit var et_abc_datepicker: EditText
    lateinit var et_bona_fullname: EditText
    lateinit var et_bona_subjects: EditText
    lateinit var btn_Bonafide_submit: Button
    /**
     * Opened in onCreate. Every request reads "userid" from it with "" as the default, so a
     * missing login sends an empty id instead of failing before the request.
     */
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Backing lists for the spinners, created empty in onCreate and only appended to by the
     * matching get* callback. The same list object goes to the adapter and is indexed by the
     * selection listener, so position i in the spinner is element i here.
     */
    var bonayeararrayList: ArrayList<DataBeanBonafideYearSpinner>? = null
    var bonaclassarrayList: ArrayList<DataBeanBonaifideClassSpinner>? = null
    var bonaduringyeararrayList: ArrayList<DataBeanBonafideYearRangeSpinner>? = null
    var bonapassedclassarrayList: ArrayList<DataBeanBonaifideClassSpinner>? = null
    var bonamonthrrayList: ArrayList<DataBeanBonafideMonthSpinner>? = null
    var bonaattemparrayList: ArrayList<DataBeanBonafideAtampSpinner>? = null
    var bonagradearrayList: ArrayList<DataBeanBonafidePassedGradeSpinner>? = null
    /**
     * Current choice of each spinner, seeded from FastSave in onCreate and overwritten by the
     * selection listeners whenever the user picks an item.
     */
    var bona_class_id: String? = null
    var bona_duringyear_id: String? = null
    var bona_passedclass_id: String? = null
    var bona_month_id: String? = null
    var bona_year_id: String? = null
    var bona_attemp_id: String? = null
    var bona_grade_id: String? = null
    /**
     * Three rows of year, class, first term and second term. Validation requires all twelve,
     * checked row by row, and getbonafide sends them in the same row order.
     */
    lateinit var year1_bonafide: EditText
    lateinit var class1bonafide: EditText
    lateinit var f_term1bonafide: EditText
    lateinit var s_term1bonafide: EditText
    lateinit var year2bonafide: EditText
    lateinit var class2bonafide: EditText
    lateinit var f_term2bonafide: EditText
    lateinit var s_term2bonafide: EditText
    lateinit var year3bonafide: EditText
    lateinit var class3bonafide: EditText
    lateinit var f_term3bonafide: EditText
    lateinit var s_term3bonafide: EditText
    lateinit var participatedbonafide: EditText
    lateinit var universitybonafide: EditText
    lateinit var teambonafide: EditText
    /**
     * Today's day, month and year, refreshed on every click of the date field; mMonth stays
     * zero-based as Calendar.MONTH returns it.
     */
    private var mDay = 0
    private var mMonth = 0
    private var mYear = 0

    /**
     * Order matters here: setContentView comes before findViewById, and every backing list is
     * created before any request starts, because the callbacks append to them through !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bonafide_certificate)

        // SharedPreferences file with the login data; only "userid" is read from it in this
        // activity.
        sharedPreferences =
            this@BonafideCertificateActivity.getSharedPreferences(
                " logindata",
                Context.MODE_PRIVATE
            )
        // Binds each lateinit view from the layout; all must be bound before the listeners and
        // requests below touch them.
        abc_spn_classsem = findViewById(R.id.abc_spn_classsem)
        abc_spn_month = findViewById(R.id.abc_spn_month)
        abc_spn_passedsem = findViewById(R.id.abc_spn_passedsem)
        abc_spn_selectyear = findViewById(R.id.abc_spn_selectyear)
        abc_spn_duringyear = findViewById(R.id.abc_spn_duringyear)
        abc_spn_totalatamp = findViewById(R.id.abc_spn_totalatamp)
        abc_spn_passedclass = findViewById(R.id.abc_spn_passedclass)
        btn_Bonafide_submit = findViewById(R.id.btn_Bonafide_submit)
        et_abc_datepicker = findViewById(R.id.et_abc_datepicker)
        et_bona_fullname = findViewById(R.id.et_bona_fullname)
        et_bona_subjects = findViewById(R.id.et_bona_subjects)
        year1_bonafide = findViewById(R.id.year1_bonafide)
        class1bonafide = findViewById(R.id.class1bonafide)
        f_term1bonafide = findViewById(R.id.f_term1bonafide)
        s_term1bonafide = findViewById(R.id.s_term1bonafide)
        year2bonafide = findViewById(R.id.year2bonafide)
        class2bonafide = findViewById(R.id.class2bonafide)
        f_term2bonafide = findViewById(R.id.f_term2bonafide)
        s_term2bonafide = findViewById(R.id.s_term2bonafide)
        year3bonafide = findViewById(R.id.year3bonafide)
        class3bonafide = findViewById(R.id.class3bonafide)
        f_term3bonafide = findViewById(R.id.f_term3bonafide)
        s_term3bonafide = findViewById(R.id.s_term3bonafide)
        participatedbonafide = findViewById(R.id.participatedbonafide)
        universitybonafide = findViewById(R.id.universitybonafide)
        teambonafide = findViewById(R.id.teambonafide)

     // Seeds each selected value from FastSave, with "" when the key is absent, and creates an
     // empty backing list that its request callback will fill.
     bona_class_id = FastSave.getInstance().getString("stud_class", "")
        bonaclassarrayList = ArrayList<DataBeanBonaifideClassSpinner>()

        bona_duringyear_id = FastSave.getInstance().getString("year_ranges", "")
        bonaduringyeararrayList = ArrayList<DataBeanBonafideYearRangeSpinner>()

        // Reads the same stud_class key as bona_class_id, so both start equal. They diverge once
        // either spinner's listener fires.
        bona_passedclass_id = FastSave.getInstance().getString("stud_class", "")
        bonapassedclassarrayList = ArrayList<DataBeanBonaifideClassSpinner>()

        bona_month_id = FastSave.getInstance().getString("month", "")
        bonamonthrrayList = ArrayList<DataBeanBonafideMonthSpinner>()

        bona_year_id = FastSave.getInstance().getString("years", "")
        bonayeararrayList = ArrayList<DataBeanBonafideYearSpinner>()

        bona_attemp_id = FastSave.getInstance().getString("atemp", "")
        bonaattemparrayList = ArrayList<DataBeanBonafideAtampSpinner>()

        bona_grade_id = FastSave.getInstance().getString("Passedgrade", "")
        bonagradearrayList = ArrayList<DataBeanBonafidePassedGradeSpinner>()

        // Maps the chosen position back to the row in bonaclassarrayList. That list is the one
        // handed to this spinner's adapter, so i falls within it.
        abc_spn_classsem.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                i: Int,
                l: Long
            ) {
                bona_class_id = bonaclassarrayList!![i].stud_class
            }

            // No selection leaves bona_class_id at its last value.
            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        })

        // Same pattern for the during-year spinner: position i reads year_ranges from
        // bonaduringyeararrayList, which getyearrangeClass fills.
        abc_spn_duringyear.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                i: Int,
                l: Long
            ) {
                bona_duringyear_id = bonaduringyeararrayList!![i].year_ranges
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        })

        // abc_spn_passedsem reads from bonapassedclassarrayList. That list is separate from the
        // one behind abc_spn_classsem even though both are filled from start_class rows, so each
        // spinner's positions match its own adapter.
        abc_spn_passedsem.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                i: Int,
                l: Long
            ) {
                bona_passedclass_id = bonapassedclassarrayList!![i].stud_class
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        })

        // Month spinner: position i reads month from bonamonthrrayList, which getBonafidemonth
        // fills before setting this spinner's adapter.
        abc_spn_month.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                i: Int,
                l: Long
            ) {
                bona_month_id = bonamonthrrayList!![i].month
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        })

        // Year spinner: position i reads years from bonayeararrayList, filled by getBonafideyear.
        abc_spn_selectyear.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                i: Int,
                l: Long
            ) {
                bona_year_id = bonayeararrayList!![i].years
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        })

        // Attempt spinner: position i reads atemp from bonaattemparrayList, filled by
        // getBonafideAttemp.
        abc_spn_totalatamp.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                i: Int,
                l: Long
            ) {
                bona_attemp_id = bonaattemparrayList!![i].atemp
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        })

        // abc_spn_passedclass is paired with the grade list. getBonafideGrade sets its adapter,
        // and this listener stores passedgrade from bonagradearrayList in bona_grade_id.
        abc_spn_passedclass.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                i: Int,
                l: Long
            ) {
                bona_grade_id = bonagradearrayList!![i].passedgrade
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        })

        // The picker opens on today's date each time, because the fields are reloaded from a fresh
        // Calendar on every click instead of from the last chosen value.
        et_abc_datepicker.setOnClickListener(View.OnClickListener {
            val c = Calendar.getInstance()
            mDay = c.get(Calendar.DAY_OF_MONTH)
            // Calendar.MONTH is zero-based, the same convention DatePickerDialog takes and
            // returns, so it is passed through unchanged. Only the displayed text adds 1:
            // monthOfYear 2 on day 7 of year Y becomes Y-3-7.
            mMonth = c[Calendar.MONTH]
            mYear = c[Calendar.YEAR]

            // date picker dialog
            val datePickerDialog = DatePickerDialog(this@BonafideCertificateActivity,
                { view, year, monthOfYear, dayOfMonth -> et_abc_datepicker.setText(("$year-" + (monthOfYear + 1) + "-" + dayOfMonth)) }, mYear, mMonth,
                mDay)
            datePickerDialog.show()
        })

        // Submitting only runs validation, and validation decides whether getbonafide is called,
        // so every send goes through the connectivity and empty-field checks.
        btn_Bonafide_submit.setOnClickListener({
            validation()
        })

        // Eight independent requests start at once, each guarded by its own connectivity check.
        // Their answers can arrive in any order, which is harmless because each callback writes to
        // its own list and spinner. When offline, every check fails, so GeneralCode.showDialog is
        // called eight times in a row.
        if (GeneralCode.isConnectingToInternet(this@BonafideCertificateActivity)) {
            getbonadata()
        } else {
            GeneralCode.showDialog(this@BonafideCertificateActivity)
        }

        if (GeneralCode.isConnectingToInternet(this@BonafideCertificateActivity)) {
            getBonafideClass()
        } else {
            GeneralCode.showDialog(this@BonafideCertificateActivity)
        }

        if (GeneralCode.isConnectingToInternet(this@BonafideCertificateActivity)) {
            getyearrangeClass()
        } else {
            GeneralCode.showDialog(this@BonafideCertificateActivity)
        }

        // getBonafideClass and getBonafidepassedClass call the same getbonafideClassdata endpoint
        // but fill separate lists, so the two class spinners do not share positions or state.
        if (GeneralCode.isConnectingToInternet(this@BonafideCertificateActivity)) {
            getBonafidepassedClass()
        } else {
            GeneralCode.showDialog(this@BonafideCertificateActivity)
        }

        if (GeneralCode.isConnectingToInternet(this@BonafideCertificateActivity)) {
            getBonafidemonth()
        } else {
            GeneralCode.showDialog(this@BonafideCertificateActivity)
        }

        if (GeneralCode.isConnectingToInternet(this@BonafideCertificateActivity)) {
            getBonafideyear()
        } else {
            GeneralCode.showDialog(this@BonafideCertificateActivity)
        }

        if (GeneralCode.isConnectingToInternet(this@BonafideCertificateActivity)) {
            getBonafideAttemp()
        } else {
            GeneralCode.showDialog(this@BonafideCertificateActivity)
        }

        if (GeneralCode.isConnectingToInternet(this@BonafideCertificateActivity)) {
            getBonafideGrade()
        } else {
            GeneralCode.showDialog(this@BonafideCertificateActivity)
        }


    }

    /**
     * Checks connectivity, then walks the fields top to bottom in an if/else-if chain. Only the
     * first empty field gets a Snackbar, and nothing is sent. A spinner counts as empty when
     * getSelectedItem() is null, which happens while its list has not loaded or came back without
     * statusCode 200, because ?.toString().orEmpty() turns null into "". Only when all 25 checks
     * pass does getbonafide run.
     */
    private fun validation() {
        if (GeneralCode.isConnectingToInternet(this@BonafideCertificateActivity))
        {
            // The full name is the first check, so its message is the one shown even when later
            // fields are empty too.
            if (GeneralCode.isEmptyString(et_bona_fullname.text.toString())) {
                // Each branch builds the same styled Snackbar, anchored on the offending view:
                // black background, white action color and white message text.
                val snackbar = Snackbar.make(
                    et_bona_fullname,
                    "Please Enter Your Full Name",
                    Snackbar.LENGTH_LONG
                )
                snackbar.setActionTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                val snackBarView = snackbar.view
                snackBarView.setBackgroundColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_black_1000
                    )
                )
                // Looks up the message TextView inside the Snackbar's own layout by the Material
                // library's snackbar_text id, so its color can be changed.
                val textView =
                    snackBarView.findViewById(R.id.snackbar_text) as TextView
                textView.setTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                snackbar.show()
            } else if (GeneralCode.isEmptyString(
                    abc_spn_classsem.getSelectedItem()?.toString().orEmpty().trim { it <= ' ' })
            ) {
                // In the spinner checks, trim { it <= ' ' } drops leading and trailing spaces and
                // control characters, so an item whose toString() is only whitespace also counts
                // as empty.
                val snackbar = Snackbar.make(
                    abc_spn_classsem,
                    "Please Select is / was bonafied student of this college in",
                    Snackbar.LENGTH_LONG
                )
                snackbar.setActionTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                val snackBarView = snackbar.view
                snackBarView.setBackgroundColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_black_1000
                    )
                )
                val textView =
                    snackBarView.findViewById(R.id.snackbar_text) as TextView
                textView.setTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                snackbar.show()
            } else if (GeneralCode.isEmptyString(
                    abc_spn_duringyear.getSelectedItem()?.toString().orEmpty().trim { it <= ' ' })
            ) {
                val snackbar = Snackbar.make(
                    abc_spn_duringyear,
                    "Please Select class during the year",
                    Snackbar.LENGTH_LONG
                )
                snackbar.setActionTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                val snackBarView = snackbar.view
                snackBarView.setBackgroundColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_black_1000
                    )
                )
                val textView =
                    snackBarView.findViewById(R.id.snackbar_text) as TextView
                textView.setTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                snackbar.show()
            } else if (GeneralCode.isEmptyString(
                    abc_spn_passedsem.getSelectedItem()?.toString().orEmpty().trim { it <= ' ' })
            ) {
                // Snackbar.make walks up from the given spinner to find a parent to attach to, so
                // the message appears over the form wherever this spinner sits.
                val snackbar = Snackbar.make(
                    abc_spn_passedsem,
                    "Please Select He / She passed",
                    Snackbar.LENGTH_LONG
                )
                snackbar.setActionTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                val snackBarView = snackbar.view
                snackBarView.setBackgroundColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_black_1000
                    )
                )
                val textView =
                    snackBarView.findViewById(R.id.snackbar_text) as TextView
                textView.setTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                snackbar.show()
            } else if (GeneralCode.isEmptyString(
                    abc_spn_month.getSelectedItem()?.toString().orEmpty().trim { it <= ' ' })
            ) {
                val snackbar =
                    Snackbar.make(abc_spn_month, "Please Select month", Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                val snackBarView = snackbar.view
                snackBarView.setBackgroundColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_black_1000
                    )
                )
                val textView =
                    snackBarView.findViewById(R.id.snackbar_text) as TextView
                textView.setTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                snackbar.show()
            } else if (GeneralCode.isEmptyString(
                    abc_spn_selectyear.getSelectedItem()?.toString().orEmpty().trim { it <= ' ' })
            ) {
                val snackbar =
                    Snackbar.make(abc_spn_selectyear, "Please Select year", Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                val snackBarView = snackbar.view
                snackBarView.setBackgroundColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_black_1000
                    )
                )
                val textView =
                    snackBarView.findViewById(R.id.snackbar_text) as TextView
                textView.setTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                snackbar.show()
            } else if (GeneralCode.isEmptyString(
                    abc_spn_totalatamp.getSelectedItem()?.toString().orEmpty().trim { it <= ' ' })
            ) {
                val snackbar = Snackbar.make(
                    abc_spn_totalatamp,
                    "Please Select at the",
                    Snackbar.LENGTH_LONG
                )
                snackbar.setActionTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                val snackBarView = snackbar.view
                snackBarView.setBackgroundColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_black_1000
                    )
                )
                val textView =
                    snackBarView.findViewById(R.id.snackbar_text) as TextView
                textView.setTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                snackbar.show()
            } else if (GeneralCode.isEmptyString(
                    abc_spn_passedclass.getSelectedItem()?.toString().orEmpty().trim { it <= ' ' })
            ) {
                val snackbar = Snackbar.make(
                    abc_spn_passedclass,
                    "Please Select attempt and secured",
                    Snackbar.LENGTH_LONG
                )
                snackbar.setActionTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                val snackBarView = snackbar.view
                snackBarView.setBackgroundColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_black_1000
                    )
                )
                val textView =
                    snackBarView.findViewById(R.id.snackbar_text) as TextView
                textView.setTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                snackbar.show()
            } else if (GeneralCode.isEmptyString(et_bona_subjects.getText().toString())) {
                // From here on the checks pass raw EditText text to GeneralCode.isEmptyString
                // without the explicit trim used for spinners, so any whitespace handling depends
                // on that helper.
                val snackbar = Snackbar.make(
                    et_bona_subjects,
                    "Please Enter Your Subject...!!",
                    Snackbar.LENGTH_LONG
                )
                snackbar.setActionTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                val snackBarView = snackbar.view
                snackBarView.setBackgroundColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_black_1000
                    )
                )
                val textView =
                    snackBarView.findViewById(R.id.snackbar_text) as TextView
                textView.setTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                snackbar.show()
            } else if (GeneralCode.isEmptyString(year1_bonafide.getText().toString())) {
                // First of the three term rows. Each row is checked year, class, first term,
                // second term before the next row begins.
                val snackbar =
                    Snackbar.make(year1_bonafide, "Please Enter Year", Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                val snackBarView = snackbar.view
                snackBarView.setBackgroundColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_black_1000
                    )
                )
                val textView =
                    snackBarView.findViewById(R.id.snackbar_text) as TextView
                textView.setTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                snackbar.show()
            } else if (GeneralCode.isEmptyString(class1bonafide.getText().toString())) {
                val snackbar =
                    Snackbar.make(class1bonafide, "Please Enter Class", Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                val snackBarView = snackbar.view
                snackBarView.setBackgroundColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_black_1000
                    )
                )
                val textView =
                    snackBarView.findViewById(R.id.snackbar_text) as TextView
                textView.setTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                snackbar.show()
            } else if (GeneralCode.isEmptyString(f_term1bonafide.getText().toString())) {
                val snackbar =
                    Snackbar.make(f_term1bonafide, "Please Enter First Term", Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                val snackBarView = snackbar.view
                snackBarView.setBackgroundColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_black_1000
                    )
                )
                val textView =
                    snackBarView.findViewById(R.id.snackbar_text) as TextView
                textView.setTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                snackbar.show()
            } else if (GeneralCode.isEmptyString(s_term1bonafide.getText().toString())) {
                val snackbar =
                    Snackbar.make(s_term1bonafide, "Please Enter Second Term", Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                val snackBarView = snackbar.view
                snackBarView.setBackgroundColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_black_1000
                    )
                )
                val textView =
                    snackBarView.findViewById(R.id.snackbar_text) as TextView
                textView.setTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                snackbar.show()
            } else if (GeneralCode.isEmptyString(year2bonafide.getText().toString())) {
                // Second row, with the same four checks in the same order as the first.
                val snackbar =
                    Snackbar.make(year2bonafide, "Please Enter Year", Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                val snackBarView = snackbar.view
                snackBarView.setBackgroundColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_black_1000
                    )
                )
                val textView =
                    snackBarView.findViewById(R.id.snackbar_text) as TextView
                textView.setTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                snackbar.show()
            } else if (GeneralCode.isEmptyString(class2bonafide.getText().toString())) {
                val snackbar =
                    Snackbar.make(class2bonafide, "Please Enter Class", Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                val snackBarView = snackbar.view
                snackBarView.setBackgroundColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_black_1000
                    )
                )
                val textView =
                    snackBarView.findViewById(R.id.snackbar_text) as TextView
                textView.setTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                snackbar.show()
            } else if (GeneralCode.isEmptyString(f_term2bonafide.getText().toString())) {
                val snackbar =
                    Snackbar.make(f_term2bonafide, "Please Enter First Term", Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                val snackBarView = snackbar.view
                snackBarView.setBackgroundColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_black_1000
                    )
                )
                val textView =
                    snackBarView.findViewById(R.id.snackbar_text) as TextView
                textView.setTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                snackbar.show()
            } else if (GeneralCode.isEmptyString(s_term2bonafide.getText().toString())) {
                val snackbar =
                    Snackbar.make(s_term2bonafide, "Please Enter Second Term", Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                val snackBarView = snackbar.view
                snackBarView.setBackgroundColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_black_1000
                    )
                )
                val textView =
                    snackBarView.findViewById(R.id.snackbar_text) as TextView
                textView.setTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                snackbar.show()
            } else if (GeneralCode.isEmptyString(year3bonafide.getText().toString())) {
                // Third row, checked like the first two; only after s_term3bonafide does the chain
                // move on to the date.
                val snackbar =
                    Snackbar.make(year3bonafide, "Please Enter Year", Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                val snackBarView = snackbar.view
                snackBarView.setBackgroundColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_black_1000
                    )
                )
                val textView =
                    snackBarView.findViewById(R.id.snackbar_text) as TextView
                textView.setTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                snackbar.show()
            } else if (GeneralCode.isEmptyString(class3bonafide.getText().toString())) {
                val snackbar =
                    Snackbar.make(class3bonafide, "Please Enter Class", Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                val snackBarView = snackbar.view
                snackBarView.setBackgroundColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_black_1000
                    )
                )
                val textView =
                    snackBarView.findViewById(R.id.snackbar_text) as TextView
                textView.setTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                snackbar.show()
            } else if (GeneralCode.isEmptyString(f_term3bonafide.getText().toString())) {
                val snackbar =
                    Snackbar.make(f_term3bonafide, "Please Enter First Term", Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                val snackBarView = snackbar.view
                snackBarView.setBackgroundColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_black_1000
                    )
                )
                val textView =
                    snackBarView.findViewById(R.id.snackbar_text) as TextView
                textView.setTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                snackbar.show()
            } else if (GeneralCode.isEmptyString(s_term3bonafide.getText().toString())) {
                val snackbar =
                    Snackbar.make(s_term3bonafide, "Please Enter Second Term", Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                val snackBarView = snackbar.view
                snackBarView.setBackgroundColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_black_1000
                    )
                )
                val textView =
                    snackBarView.findViewById(R.id.snackbar_text) as TextView
                textView.setTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                snackbar.show()
            } else if (GeneralCode.isEmptyString(et_abc_datepicker.getText().toString())) {
                // The picker callback writes this field only in year-month-day form; this check
                // needs it to be non-empty.
                val snackbar = Snackbar.make(
                    et_abc_datepicker,
                    "Please Enter His / Her date of birth as entered in the college register is",
                    Snackbar.LENGTH_LONG
                )
                snackbar.setActionTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                val snackBarView = snackbar.view
                snackBarView.setBackgroundColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_black_1000
                    )
                )
                val textView =
                    snackBarView.findViewById(R.id.snackbar_text) as TextView
                textView.setTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                snackbar.show()
            } else if (GeneralCode.isEmptyString(participatedbonafide.getText().toString())) {
                // The last three checks cover participation, membership and team, in that order.
                val snackbar = Snackbar.make(
                    participatedbonafide,
                    "Please Enter He / She participated in",
                    Snackbar.LENGTH_LONG
                )
                snackbar.setActionTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                val snackBarView = snackbar.view
                snackBarView.setBackgroundColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_black_1000
                    )
                )
                val textView =
                    snackBarView.findViewById(R.id.snackbar_text) as TextView
                textView.setTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                snackbar.show()
            } else if (GeneralCode.isEmptyString(universitybonafide.getText().toString())) {
                val snackbar = Snackbar.make(
                    universitybonafide,
                    "Please Enter as a member of college / University",
                    Snackbar.LENGTH_LONG
                )
                snackbar.setActionTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                val snackBarView = snackbar.view
                snackBarView.setBackgroundColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_black_1000
                    )
                )
                val textView =
                    snackBarView.findViewById(R.id.snackbar_text) as TextView
                textView.setTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                snackbar.show()
            } else if (GeneralCode.isEmptyString(teambonafide.getText().toString())) {
                val snackbar =
                    Snackbar.make(teambonafide, "Please Enter Team In", Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                val snackBarView = snackbar.view
                snackBarView.setBackgroundColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_black_1000
                    )
                )
                val textView =
                    snackBarView.findViewById(R.id.snackbar_text) as TextView
                textView.setTextColor(
                    ContextCompat.getColor(
                        this@BonafideCertificateActivity,
                        R.color.md_white_1000
                    )
                )
                snackbar.show()
            } else {
                // Reached only when all 25 checks passed; getbonafide shows its own loading dialog
                // while the request runs.
                getbonafide()

            }

        }
        else {
            // Offline: nothing is validated or sent, and GeneralCode.showDialog handles what the
            // user sees.
            GeneralCode.showDialog(this@BonafideCertificateActivity)
        }
    }

    /**
     * Sends the whole form, in a fixed parameter order, to getbonafidecerty under a blocking
     * loading dialog. BonafideGetbonafideCallback dismisses it.
     */
    private fun getbonafide() {
        val dialog = CustomLoadingDialog(this@BonafideCertificateActivity)
        dialog.show()
        // NetworkClient is used as an object. getClient() is nullable here, and !! makes a null
        // client throw before any request is built.
        val networkClient: NetworkClient = NetworkClient
        val client: Retrofit? = networkClient.getClient()
        val retrofitPlaceHolder = client!!.create(NetworkService::class.java)

        // Arguments are positional, so their order must match the getbonafidecerty declaration in
        // NetworkService exactly. The seven spinner values go as selectedItemPosition strings,
        // zero-based: the third item of a spinner sends "2", not the item's text.
        val call: Call<ModelResponsebonafidecertificate>? =
            retrofitPlaceHolder.getbonafidecerty(
                sharedPreferences.getString("userid", ""),
                et_bona_fullname.getText().toString(),
               abc_spn_classsem.selectedItemPosition.toString(),
                abc_spn_duringyear.selectedItemPosition.toString(),
                abc_spn_passedsem.selectedItemPosition.toString(),
                abc_spn_month.selectedItemPosition.toString(),
                abc_spn_selectyear.selectedItemPosition.toString(),
                abc_spn_totalatamp.selectedItemPosition.toString(),
                abc_spn_passedclass.selectedItemPosition.toString(),
                et_bona_subjects.getText().toString(),
                year1_bonafide.getText().toString(),
                class1bonafide.getText().toString(),
                f_term1bonafide.getText().toString(),
                s_term1bonafide.getText().toString(),
                year2bonafide.getText().toString(),
                class2bonafide.getText().toString(),
                f_term2bonafide.getText().toString(),
                s_term2bonafide.getText().toString(),
                year3bonafide.getText().toString(),
                class3bonafide.getText().toString(),
                f_term3bonafide.getText().toString(),
                s_term3bonafide.getText().toString(),
                et_abc_datepicker.getText().toString(),
                participatedbonafide.getText().toString(),
                universitybonafide.getText().toString(),
                teambonafide.getText().toString()
            )

        // BonafideGetbonafideCallback shows the server's message and opens HomeActivity on success.
        call!!.enqueue(BonafideGetbonafideCallback(dialog, this@BonafideCertificateActivity))

    }

    /**
     * Loads the passed-grade choices into abc_spn_passedclass. A 200 HTTP answer is parsed as
     * JSON, and only when its statusCode also equals "200" are the Passedgrade rows turned into
     * beans and appended. Any other outcome leaves the spinner without an adapter, so validation
     * will block submission.
     */
    private fun getBonafideGrade() {
        val networkClient: NetworkClient = NetworkClient
        val client: Retrofit? = networkClient.getClient()
        val retrofitPlaceHolder = client!!.create(NetworkService::class.java)
        // The body is taken as a raw ResponseBody and parsed by hand with org.json instead of
        // through a model class.
        val responseBodyCall: Call<ResponseBody>? =
            retrofitPlaceHolder.getbonafideGradedata(
                sharedPreferences.getString(
                    "userid",
                    ""
                )
            )

        responseBodyCall!!.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>?,
                response: Response<ResponseBody?>?
            ) {
                // The HTTP status and the JSON statusCode are separate gates. A 200 response
                // carrying another statusCode falls through silently, with no toast and no
                // adapter.
                if (response!!.code() == 200) {
                    try {
                        // string() reads the whole body in one go; an OkHttp body can be consumed
                        // only once, so it cannot be read again after this.
                        val responseScheduleString: String = response.body()!!.string()

                        val jsonObject: JSONObject = JSONObject(responseScheduleString)
                        // getString also turns a numeric 200 into the string "200", so both forms
                        // of statusCode pass. A missing key short-circuits on has().
                        if (jsonObject.has("statusCode") && jsonObject.getString("statusCode")
                                .equals("200")
                        ) {
                            // Each element must be an object with a Passedgrade string. A missing
                            // key throws JSONException, which stops the loop, keeps the rows
                            // already appended and sets no adapter.
                            val jsonArray: JSONArray = jsonObject.getJSONArray("Passedgrade")
                            for (i in 0 until jsonArray.length()) {
                                val js: JSONObject = jsonArray.getJSONObject(i)
                                val statelistBean: DataBeanBonafidePassedGradeSpinner =
                                    DataBeanBonafidePassedGradeSpinner()
                                statelistBean.setPassedgrade(js.getString("Passedgrade"))
                                // Appends without clearing. A second successful load would repeat
                                // rows, but onCreate requests this list once.
                                bonagradearrayList!!.add(statelistBean)
                            }
                            // The adapter is built only after the list is complete, on
                            // applicationContext, and wraps the same list the listener indexes.
                            val customAdapter: DataArrayAdapterBonafideGradeCategorySpinner =
                                DataArrayAdapterBonafideGradeCategorySpinner(
                                    applicationContext,
                                    bonagradearrayList!!
                                )
                            abc_spn_passedclass.setAdapter(customAdapter)
                        }
                    } catch (e: IOException) {
                        // I/O errors while reading the body are caught here, JSON errors below.
                        e.printStackTrace()
                        Toast.makeText(this@BonafideCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        // JSON errors are only logged: no toast, and the spinner stays empty.
                        e.printStackTrace()
                    }
                } else {
                    // Non-200 HTTP answers show the same generic toast as I/O and transport
                    // failures.
                    Toast.makeText(
                        this@BonafideCertificateActivity,
                        "Some thing wrong from server side",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<ResponseBody?>?, t: Throwable?) {
                // onFailure covers transport errors such as no connection or a timeout. The call
                // is cancelled before the toast, and the list stays empty.
                call!!.cancel()
                Toast.makeText(
                    this@BonafideCertificateActivity,
                    "Some thing wrong from server side",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Same flow as getBonafideGrade, for the atemp array: each row's atemp string becomes a bean
     * in bonaattemparrayList, then the list is set on abc_spn_totalatamp.
     */
    private fun getBonafideAttemp() {
        val networkClient: NetworkClient = NetworkClient
        val client: Retrofit? = networkClient.getClient()
        val retrofitPlaceHolder = client!!.create(NetworkService::class.java)
        val responseBodyCall: Call<ResponseBody>? =
            retrofitPlaceHolder.getbonafideAttempdata(
                sharedPreferences.getString(
                    "userid",
                    ""
                )
            )

        responseBodyCall!!.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>?,
                response: Response<ResponseBody?>?
            ) {
                if (response!!.code() == 200) {
                    try {
                        val responseScheduleString: String = response.body()!!.string()

                        val jsonObject: JSONObject = JSONObject(responseScheduleString)
                        if (jsonObject.has("statusCode") && jsonObject.getString("statusCode")
                                .equals("200")
                        ) {
                            // The array key and the row key are both atemp. Either one missing
                            // throws JSONException and leaves the spinner without items.
                            val jsonArray: JSONArray = jsonObject.getJSONArray("atemp")
                            for (i in 0 until jsonArray.length()) {
                                val js: JSONObject = jsonArray.getJSONObject(i)
                                val statelistBean: DataBeanBonafideAtampSpinner =
                                    DataBeanBonafideAtampSpinner()
                                statelistBean.setAtemp(js.getString("atemp"))
                                bonaattemparrayList!!.add(statelistBean)
                            }
                            val customAdapter: DataArrayAdapterBonafideAttempCategorySpinner =
                                DataArrayAdapterBonafideAttempCategorySpinner(
                                    applicationContext,
                                    bonaattemparrayList!!
                                )
                            abc_spn_totalatamp.setAdapter(customAdapter)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        // Retrofit on Android delivers callbacks on the main thread, which is why
                        // this toast and the setAdapter call above can touch views directly.
                        Toast.makeText(this@BonafideCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(
                        this@BonafideCertificateActivity,
                        "Some thing wrong from server side",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<ResponseBody?>?, t: Throwable?) {
                call!!.cancel()
                Toast.makeText(
                    this@BonafideCertificateActivity,
                    "Some thing wrong from server side",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Same flow for years: reads the year array, takes each row's years value and sets
     * abc_spn_selectyear's adapter. The array key and the row key differ, year versus years.
     */
    private fun getBonafideyear() {
        val networkClient: NetworkClient = NetworkClient
        val client: Retrofit? = networkClient.getClient()
        val retrofitPlaceHolder = client!!.create(NetworkService::class.java)
        val responseBodyCall: Call<ResponseBody>? =
            retrofitPlaceHolder.getbonafideYeardata(
                sharedPreferences.getString(
                    "userid",
                    ""
                )
            )

        responseBodyCall!!.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>?,
                response: Response<ResponseBody?>?
            ) {
                if (response!!.code() == 200) {
                    try {
                        val responseScheduleString: String = response.body()!!.string()

                        val jsonObject: JSONObject = JSONObject(responseScheduleString)
                        if (jsonObject.has("statusCode") && jsonObject.getString("statusCode")
                                .equals("200")
                        ) {
                            val jsonArray: JSONArray = jsonObject.getJSONArray("year")
                            for (i in 0 until jsonArray.length()) {
                                val js: JSONObject = jsonArray.getJSONObject(i)
                                val statelistBean: DataBeanBonafideYearSpinner =
                                    DataBeanBonafideYearSpinner()
                                statelistBean.setYears(js.getString("years"))
                                // Appends into bonayeararrayList, the list the year listener reads
                                // by position.
                                bonayeararrayList!!.add(statelistBean)
                            }
                            val customAdapter: DataArrayAdapterBonafideYearCategorySpinner =
                                DataArrayAdapterBonafideYearCategorySpinner(
                                    applicationContext,
                                    bonayeararrayList!!
                                )
                            abc_spn_selectyear.setAdapter(customAdapter)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@BonafideCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(
                        this@BonafideCertificateActivity,
                        "Some thing wrong from server side",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<ResponseBody?>?, t: Throwable?) {
                call!!.cancel()
                Toast.makeText(
                    this@BonafideCertificateActivity,
                    "Some thing wrong from server side",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Fills abc_spn_month from the month array of the getbonafideClassdata response, with the same
     * gates as the other list loaders: HTTP 200, then statusCode "200".
     */
    private fun getBonafidemonth() {
        val networkClient: NetworkClient = NetworkClient
        val client: Retrofit? = networkClient.getClient()
        val retrofitPlaceHolder = client!!.create(NetworkService::class.java)
        val responseBodyCall: Call<ResponseBody>? =
            retrofitPlaceHolder.getbonafideClassdata(
                sharedPreferences.getString(
                    "userid",
                    ""
                )
            )

        responseBodyCall!!.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>?,
                response: Response<ResponseBody?>?
            ) {
                if (response!!.code() == 200) {
                    try {
                        val responseScheduleString: String = response.body()!!.string()

                        val jsonObject: JSONObject = JSONObject(responseScheduleString)
                        if (jsonObject.has("statusCode") && jsonObject.getString("statusCode")
                                .equals("200")
                        ) {
                            val jsonArray: JSONArray = jsonObject.getJSONArray("month")
                            for (i in 0 until jsonArray.length()) {
                                val js: JSONObject = jsonArray.getJSONObject(i)
                                val statelistBean: DataBeanBonafideMonthSpinner =
                                    DataBeanBonafideMonthSpinner()
                                statelistBean.setMonth(js.getString("month"))
                                // Appends into bonamonthrrayList, the list the month listener
                                // reads by position.
                                bonamonthrrayList!!.add(statelistBean)
                            }
                            val customAdapter: DataArrayAdapterBonafideMonthCategorySpinner =
                                DataArrayAdapterBonafideMonthCategorySpinner(
                                    applicationContext,
                                    bonamonthrrayList!!
                                )
                            abc_spn_month.setAdapter(customAdapter)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@BonafideCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(
                        this@BonafideCertificateActivity,
                        "Some thing wrong from server side",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<ResponseBody?>?, t: Throwable?) {
                call!!.cancel()
                Toast.makeText(
                    this@BonafideCertificateActivity,
                    "Some thing wrong from server side",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Requests getbonafideClassdata, as getBonafideClass does, and reads the start_class array. It
     * appends into bonapassedclassarrayList and sets abc_spn_passedsem, so the two spinners carry
     * separate copies of the same rows.
     */
    private fun getBonafidepassedClass() {
        val networkClient: NetworkClient = NetworkClient
        val client: Retrofit? = networkClient.getClient()
        val retrofitPlaceHolder = client!!.create(NetworkService::class.java)
        val responseBodyCall: Call<ResponseBody>? =
            retrofitPlaceHolder.getbonafideClassdata(
                sharedPreferences.getString(
                    "userid",
                    ""
                )
            )

        responseBodyCall!!.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>?,
                response: Response<ResponseBody?>?
            ) {
                if (response!!.code() == 200) {
                    try {
                        val responseScheduleString: String = response.body()!!.string()

                        val jsonObject: JSONObject = JSONObject(responseScheduleString)
                        if (jsonObject.has("statusCode") && jsonObject.getString("statusCode")
                                .equals("200")
                        ) {
                            val jsonArray: JSONArray = jsonObject.getJSONArray("start_class")
                            for (i in 0 until jsonArray.length()) {
                                val js: JSONObject = jsonArray.getJSONObject(i)
                                val statelistBean: DataBeanBonaifideClassSpinner =
                                    DataBeanBonaifideClassSpinner()
                                // Only stud_class is kept from each row, which is the value the
                                // passed-class listener later stores.
                                statelistBean.setStud_class(js.getString("stud_class"))
                                bonapassedclassarrayList!!.add(statelistBean)
                            }
                            val customAdapter: DataArrayAdapterBonafideClassCategorySpinner =
                                DataArrayAdapterBonafideClassCategorySpinner(
                                    applicationContext,
                                    bonapassedclassarrayList!!
                                )
                            abc_spn_passedsem.setAdapter(customAdapter)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@BonafideCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(
                        this@BonafideCertificateActivity,
                        "Some thing wrong from server side",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<ResponseBody?>?, t: Throwable?) {
                call!!.cancel()
                Toast.makeText(
                    this@BonafideCertificateActivity,
                    "Some thing wrong from server side",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Loads the year_range array, keeping each row's year_ranges value, into
     * bonaduringyeararrayList and sets it on abc_spn_duringyear.
     */
    private fun getyearrangeClass() {
        val networkClient: NetworkClient = NetworkClient
        val client: Retrofit? = networkClient.getClient()
        val retrofitPlaceHolder = client!!.create(NetworkService::class.java)
        val responseBodyCall: Call<ResponseBody>? =
            retrofitPlaceHolder.getbonafideYearRangesdata(
                sharedPreferences.getString(
                    "userid",
                    ""
                )
            )

        responseBodyCall!!.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>?,
                response: Response<ResponseBody?>?
            ) {
                if (response!!.code() == 200) {
                    try {
                        val responseScheduleString: String = response.body()!!.string()

                        val jsonObject: JSONObject = JSONObject(responseScheduleString)
                        if (jsonObject.has("statusCode") && jsonObject.getString("statusCode")
                                .equals("200")
                        ) {
                            // The array key is year_range while the row key is year_ranges; both
                            // must be present for the spinner to be filled.
                            val jsonArray: JSONArray = jsonObject.getJSONArray("year_range")
                            for (i in 0 until jsonArray.length()) {
                                val js: JSONObject = jsonArray.getJSONObject(i)
                                val statelistBean: DataBeanBonafideYearRangeSpinner =
                                    DataBeanBonafideYearRangeSpinner()
                                statelistBean.setYear_ranges(js.getString("year_ranges"))
                                bonaduringyeararrayList!!.add(statelistBean)
                            }
                            val customAdapter: DataArrayAdapterBonafideYearRangesCategorySpinner =
                                DataArrayAdapterBonafideYearRangesCategorySpinner(
                                    applicationContext,
                                    bonaduringyeararrayList!!
                                )
                            abc_spn_duringyear.setAdapter(customAdapter)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@BonafideCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(
                        this@BonafideCertificateActivity,
                        "Some thing wrong from server side",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<ResponseBody?>?, t: Throwable?) {
                call!!.cancel()
                Toast.makeText(
                    this@BonafideCertificateActivity,
                    "Some thing wrong from server side",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Loads start_class rows into bonaclassarrayList for abc_spn_classsem. Until this succeeds,
     * the first spinner check in validation fails with the bonafied-student message.
     */
    private fun getBonafideClass() {
        val networkClient: NetworkClient = NetworkClient
        val client: Retrofit? = networkClient.getClient()
        val retrofitPlaceHolder = client!!.create(NetworkService::class.java)
        val responseBodyCall: Call<ResponseBody>? =
            retrofitPlaceHolder.getbonafideClassdata(
                sharedPreferences.getString(
                    "userid",
                    ""
                )
            )

        responseBodyCall!!.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>?,
                response: Response<ResponseBody?>?
            ) {
                if (response!!.code() == 200) {
                    try {
                        val responseScheduleString: String = response.body()!!.string()

                        val jsonObject: JSONObject = JSONObject(responseScheduleString)
                        if (jsonObject.has("statusCode") && jsonObject.getString("statusCode")
                                .equals("200")
                        ) {
                            val jsonArray: JSONArray = jsonObject.getJSONArray("start_class")
                            for (i in 0 until jsonArray.length()) {
                                val js: JSONObject = jsonArray.getJSONObject(i)
                                val statelistBean: DataBeanBonaifideClassSpinner =
                                    DataBeanBonaifideClassSpinner()
                                statelistBean.setStud_class(js.getString("stud_class"))
                                bonaclassarrayList!!.add(statelistBean)
                            }
                            val customAdapter: DataArrayAdapterBonafideClassCategorySpinner =
                                DataArrayAdapterBonafideClassCategorySpinner(
                                    applicationContext,
                                    bonaclassarrayList!!
                                )
                            abc_spn_classsem.setAdapter(customAdapter)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@BonafideCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(
                        this@BonafideCertificateActivity,
                        "Some thing wrong from server side",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<ResponseBody?>?, t: Throwable?) {
                call!!.cancel()
                Toast.makeText(
                    this@BonafideCertificateActivity,
                    "Some thing wrong from server side",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Requests getbonafideadddata for the stored userid under a loading dialog, which
     * BonafideGetbonadataCallback dismisses.
     */
    private fun getbonadata() {
        val dialog = CustomLoadingDialog(this@BonafideCertificateActivity)
        dialog.show()
        val networkClient: NetworkClient = NetworkClient
        val client: Retrofit? = networkClient.getClient()
        // Runs alongside the seven list requests started in onCreate, with its loading dialog
        // shown over the form while they proceed.
        val retrofitPlaceHolder = client!!.create(NetworkService::class.java)

        val call: Call<ModelResponsebonafidecertificate>? =
            retrofitPlaceHolder.getbonafideadddata(
                sharedPreferences.getString(
                    "userid",
                    ""
                )
            )

        // The safe call means a null call sends nothing. BonafideGetbonadataCallback fills the
        // name and subjects from the answer.
        call?.enqueue(BonafideGetbonadataCallback(dialog, this@BonafideCertificateActivity))
    }

    /**
     * super.onBackPressed() finishes this activity by default; HomeActivity is then started and
     * finish() is called. Nothing here keeps the values already entered in the form.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent: Intent =
            Intent(this@BonafideCertificateActivity, HomeActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Public with one View parameter, the signature an android:onClick attribute needs; it routes
     * to the same back handling as the system back key.
     */
    fun onBack(v: View) {
        onBackPressed()
    }
}
