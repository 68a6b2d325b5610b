/*
 * Drives a certificate request form. onCreate binds the views and seeds selection fields from
 * FastSave. It then wires the spinner and date listeners and starts eight Retrofit requests, seven
 * of which fill the spinners from JSON lists. Each list fetch appends parsed entries to an
 * ArrayList field and hands that same list to an adapter, so a spinner position indexes straight
 * into its list; the spinner listeners rely on this when they copy a value out by position. The
 * submit button runs validation(), which checks connectivity and then each field in screen order,
 * stopping at the first empty one with a styled snackbar. Only when every check passes does
 * getnoobject() send the name, the spinner positions and the typed text, keyed by the stored user
 * id.
 */
package com.galvetia.karjancollege

import android.app.DatePickerDialog
import android.content.Context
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

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * All state lives in fields that onCreate fills and that validation and the network callbacks read
 * later. A recreated instance runs onCreate again, so it starts with fresh empty lists and
 * refetches every spinner's entries.
 */
class NoObjectCertificateActivity : AppCompatActivity() {
    /**
     * View references are lateinit and are set only by the findViewById calls in onCreate. Reading
     * one before those assignments throws UninitializedPropertyAccessException, so no method here
     * may run before onCreate has bound the views.
     */
    lateinit var et_bona_fullname_noobject : EditText
    lateinit var abc_spn_classsem_noobject : Spinner
    lateinit var abc_spn_duringyear_noobject : Spinner
    lateinit var abc_spn_passedsem_noobject : Spinner
    lateinit var abc_spn_month_noobject : Spinner
    lateinit var abc_spn_selectyear_noobject : Spinner
    lateinit var abc_spn_totalatamp_noobject : Spinner
    lateinit var et_bona_subjects_noobject : EditText
    lateinit var abc_spn_passedclass_noobject : Spinner
    /**
     * Three rows of year, class, first-term and second-term fields. validation requires all
     * twelve, checking them row by row, and getnoobject sends them in the same row order.
     */
    lateinit var year1_bonafide_noobject : EditText
    lateinit var class1bonafide_noobject : EditText
    lateinit var f_term1bonafide_noobject : EditText
    lateinit var s_term1bonafide_noobject : EditText
    lateinit var year2bonafide_noobject : EditText
    lateinit var class2bonafide_noobject : EditText
    lateinit var f_term2bonafide_noobject : EditText
    lateinit var s_term2bonafide_noobject : EditText
    lateinit var year3bonafide_noobject : EditText
    lateinit var class3bonafide_noobject : EditText
    lateinit var f_term3bonafide_noobject : EditText
    lateinit var s_term3bonafide_noobject : EditText
    /**
     * Gets its text only from the date dialog, as unpadded year-month-day. validation treats it as
     * required.
     */
    lateinit var et_abc_datepicker_noobject : EditText
    lateinit var participatedbonafide_noobject : EditText
    lateinit var universitybonafide_noobject : EditText
    lateinit var teambonafide_noobject : EditText
    lateinit var btn_Bonafide_submit_noobject : Button
    /**
     * Opened in onCreate. Every request reads its "userid" entry, with an empty-string default
     * when the entry is missing.
     */
    lateinit var sharedPreferences : SharedPreferences
    /**
     * Today's date, captured on each click of the date field and used only as the dialog's
     * starting date. mMonth is zero-based, as Calendar returns it.
     */
    private var mYear: Int = 0
    private var mMonth: Int = 0
    private var mDay: Int = 0

    /**
     * Each list and id pair below follows one pattern. The list is created empty in onCreate,
     * filled by its fetch method, and handed to its spinner's adapter. The id starts with a
     * FastSave value and is overwritten by the spinner listener with the chosen row's field.
     */
    var bonaclassarrayList : ArrayList<DataBeanBonaifideClassSpinner>?= null
    /**
     * Starts from the FastSave "stud_class" value and then holds the stud_class of the row chosen
     * in abc_spn_classsem_noobject.
     */
    var bona_class_id: String?= null


    /**
     * Filled by getyearrangeClass from the "year_range" array, one bean per item, each keeping its
     * "year_ranges" value.
     */
    var bonaduringyeararrayList : ArrayList<DataBeanBonafideYearRangeSpinner>?= null
    var bona_duringyear_id: String?= null


    /**
     * Same row type as bonaclassarrayList but a separate list, filled by getBonafidepassedClass.
     * The two class spinners therefore never share one list, and each listener indexes its own.
     */
    var bonapassedclassarrayList : ArrayList<DataBeanBonaifideClassSpinner>?= null
    var bona_passedclass_id: String?= null

    /**
     * Filled by getBonafidemonth from the "month" array; it backs abc_spn_month_noobject.
     */
    var bonamonthrrayList : ArrayList<DataBeanBonafideMonthSpinner>?= null
    var bona_month_id: String?= null

    /**
     * Filled by getBonafideyear. The response array key is "year", while each item's key is
     * "years".
     */
    var bonayeararrayList : ArrayList<DataBeanBonafideYearSpinner>?= null
    var bona_year_id: String?= null

    /**
     * Filled by getBonafideAttemp from the "atemp" array; it backs abc_spn_totalatamp_noobject.
     */
    var bonaattemparrayList : ArrayList<DataBeanBonafideAtampSpinner>?= null
    var bona_attemp_id: String?= null

    /**
     * Filled by getBonafideGrade. It backs the spinner abc_spn_passedclass_noobject, whose
     * listener writes bona_grade_id.
     */
    var bonagradearrayList : ArrayList<DataBeanBonafidePassedGradeSpinner>?= null
    var bona_grade_id: String?= null


    /**
     * The steps run in a set order. The views are bound first, then the lists are created so that
     * later `!!` uses find them, then the listeners are attached, and the fetches start last.
     * Because listeners exist before any adapter is set, a selection event fired when a list loads
     * already updates its id field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_object_certificate)

        // Private preferences file. Its "userid" entry keys every request in this class. If the
        // entry is absent, getString returns the "" default and the requests still go out with
        // that value.
        sharedPreferences = getSharedPreferences(" logindata", Context.MODE_PRIVATE)

        // All lookups follow setContentView, which has just inflated the layout they search. The
        // lateinit fields are only safe to read after this block.
        abc_spn_classsem_noobject = findViewById(R.id.abc_spn_classsem_noobject)
        abc_spn_month_noobject = findViewById(R.id.abc_spn_month_noobject)
        abc_spn_passedsem_noobject = findViewById(R.id.abc_spn_passedsem_noobject)
        abc_spn_selectyear_noobject = findViewById(R.id.abc_spn_selectyear_noobject)
        abc_spn_duringyear_noobject = findViewById(R.id.abc_spn_duringyear_noobject)
        abc_spn_totalatamp_noobject = findViewById(R.id.abc_spn_totalatamp_noobject)
        abc_spn_passedclass_noobject = findViewById(R.id.abc_spn_passedclass_noobject)
        et_abc_datepicker_noobject = findViewById(R.id.et_abc_datepicker_noobject)
        et_bona_fullname_noobject = findViewById(R.id.et_bona_fullname_noobject)
        et_bona_subjects_noobject = findViewById(R.id.et_bona_subjects_noobject)
        btn_Bonafide_submit_noobject = findViewById(R.id.btn_Bonafide_submit_noobject)
        year1_bonafide_noobject = findViewById(R.id.year1_bonafide_noobject)
        class1bonafide_noobject = findViewById(R.id.class1bonafide_noobject)
        f_term1bonafide_noobject = findViewById(R.id.f_term1bonafide_noobject)
        s_term1bonafide_noobject = findViewById(R.id.s_term1bonafide_noobject)
        year2bonafide_noobject = findViewById(R.id.year2bonafide_noobject)
        class2bonafide_noobject = findViewById(R.id.class2bonafide_noobject)
        f_term2bonafide_noobject = findViewById(R.id.f_term2bonafide_noobject)
        s_term2bonafide_noobject = findViewById(R.id.s_term2bonafide_noobject)
        year3bonafide_noobject = findViewById(R.id.year3bonafide_noobject)
        class3bonafide_noobject = findViewById(R.id.class3bonafide_noobject)
        f_term3bonafide_noobject = findViewById(R.id.f_term3bonafide_noobject)
        s_term3bonafide_noobject = findViewById(R.id.s_term3bonafide_noobject)
        participatedbonafide_noobject = findViewById(R.id.participatedbonafide_noobject)
        universitybonafide_noobject = findViewById(R.id.universitybonafide_noobject)
        teambonafide_noobject = findViewById(R.id.teambonafide_noobject)

        // FastSave getString is given "" as the default for a key never saved. Both class ids read
        // the same "stud_class" key, so they start out equal until a spinner choice changes one of
        // them.
        bona_class_id = FastSave.getInstance().getString("stud_class", "")
        // Creating every list here, before the fetches at the end of onCreate, ensures the `!!` in
        // callbacks and listeners always finds a list rather than null.
        bonaclassarrayList = ArrayList<DataBeanBonaifideClassSpinner>()

        bona_duringyear_id = FastSave.getInstance().getString("year_ranges", "")
        bonaduringyeararrayList = ArrayList<DataBeanBonafideYearRangeSpinner>()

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

        // Copies stud_class from the chosen row. position indexes bonaclassarrayList directly,
        // which works because getBonafideClass builds this spinner's adapter from that same list
        // after filling it. For example, choosing the third entry reads index 2.
        abc_spn_classsem_noobject.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                bona_class_id = bonaclassarrayList!![position].stud_class
            }

            // Left empty, so when the selection is cleared the id keeps the last value it was
            // given.
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // Same pattern for the year-range spinner: the chosen row's year_ranges goes into
        // bona_duringyear_id. Positions match because getyearrangeClass gives the adapter this
        // same list.
        abc_spn_duringyear_noobject.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                bona_duringyear_id = bonaduringyeararrayList!![position].year_ranges
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // abc_spn_passedsem_noobject is backed by bonapassedclassarrayList, so the index is read
        // from that list rather than from the first class list.
        abc_spn_passedsem_noobject.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                bona_passedclass_id = bonapassedclassarrayList!![position].stud_class
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // Copies the chosen month bean's month field. The list and the adapter are set together in
        // getBonafidemonth.
        abc_spn_month_noobject.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                bona_month_id = bonamonthrrayList!![position].month
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // Copies the chosen row's years field, the per-item key parsed in getBonafideyear.
        abc_spn_selectyear_noobject.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                bona_year_id = bonayeararrayList!![position].years
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // Copies the atemp field of the chosen attempt row.
        abc_spn_totalatamp_noobject.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                bona_attemp_id = bonaattemparrayList!![position].atemp
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // This spinner shows the grade list, so its choice lands in bona_grade_id, taken from the
        // row's passedgrade field.
        abc_spn_passedclass_noobject.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                bona_grade_id = bonagradearrayList!![position].passedgrade
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // Opens a date dialog on every tap of the field. The field's text changes only when the
        // user confirms a date.
        et_abc_datepicker_noobject.setOnClickListener {
            // Get Current Date
            val c = Calendar.getInstance()
            // Re-read on every click, so the dialog always opens on the date at the moment of the
            // tap rather than on a previously picked date.
            mDay = c.get(Calendar.DAY_OF_MONTH)
            mMonth = c.get(Calendar.MONTH)
            mYear = c.get(Calendar.YEAR)

            // The dialog reports a zero-based month, hence the +1. The parts are joined without
            // zero padding, so month index 2 and day 7 give year-3-7. The result replaces any
            // earlier text in the field.
            val datePickerDialog = DatePickerDialog(this,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    et_abc_datepicker_noobject.setText(year.toString() + "-" + (monthOfYear + 1) + "-" + dayOfMonth)
                }, mYear, mMonth, mDay)
            datePickerDialog.show()
        }

        // Submission goes only through validation, which either shows the first error or calls
        // getnoobject.
        btn_Bonafide_submit_noobject.setOnClickListener { validation() }


        // Eight requests start here, each behind its own connectivity check. They are asynchronous
        // and independent, so the spinners fill in whatever order the responses arrive, and none
        // waits for another. getbonadata also shows a loading dialog while its request runs.
        if (GeneralCode.isConnectingToInternet(this)) {
            getbonadata()
        } else {
            GeneralCode.showDialog(this)
        }

        if (GeneralCode.isConnectingToInternet(this)) {
            // Fills abc_spn_classsem_noobject from the "start_class" list.
            getBonafideClass()
        } else {
            GeneralCode.showDialog(this)
        }

        if (GeneralCode.isConnectingToInternet(this)) {
            // Fills abc_spn_duringyear_noobject.
            getyearrangeClass()
        } else {
            GeneralCode.showDialog(this)
        }

        if (GeneralCode.isConnectingToInternet(this)) {
            // Fills abc_spn_passedsem_noobject from the same response shape as getBonafideClass,
            // but into its own list.
            getBonafidepassedClass()
        } else {
            GeneralCode.showDialog(this)
        }

        if (GeneralCode.isConnectingToInternet(this)) {
            // Fills abc_spn_month_noobject.
            getBonafidemonth()
        } else {
            GeneralCode.showDialog(this)
        }

        if (GeneralCode.isConnectingToInternet(this)) {
            // Fills abc_spn_selectyear_noobject.
            getBonafideyear()
        } else {
            GeneralCode.showDialog(this)
        }

        if (GeneralCode.isConnectingToInternet(this)) {
            // Fills abc_spn_totalatamp_noobject.
            getBonafideAttemp()
        } else {
            GeneralCode.showDialog(this)
        }

        if (GeneralCode.isConnectingToInternet(this)) {
            // Fills abc_spn_passedclass_noobject with the grade list.
            getBonafideGrade()
        } else {
            GeneralCode.showDialog(this)
        }

    }

    /**
     * Runs only when a connection is present; otherwise it shows the same offline dialog as
     * onCreate. Checks go in screen order: the full name first (its failure is handled by the
     * outer else), then seven spinners, the subject, three rows of term fields, the date of birth
     * and three activity fields. The first empty field shows a snackbar anchored to that view and
     * returns, so each tap shows at most one message.
     */
    private fun validation() {
        if (GeneralCode.isConnectingToInternet(this)) {
            // The name check wraps every other check. An empty name skips all of them and goes
            // straight to the final else.
            if (!GeneralCode.isEmptyString(et_bona_fullname_noobject.text.toString())) {
                // selectedItem is null when the spinner has no adapter or no items, for example
                // when its fetch failed or has not answered yet. orEmpty turns that into "", which
                // the check below rejects. Otherwise the text comes from the selected item's
                // toString.
                val classsem = abc_spn_classsem_noobject.selectedItem?.toString().orEmpty()
                // The trim predicate `it <= ' '` strips leading and trailing spaces and control
                // characters. The trimmed text is what isEmptyString judges for every spinner
                // check.
                if (GeneralCode.isEmptyString(classsem.trim { it <= ' ' })) {
                    // Every error message uses this pattern: black background, white text set by
                    // finding the snackbar_text view inside the snackbar, and a white action
                    // color. Anchoring on the failing view lets Snackbar find a parent to show in
                    // near that field.
                    val snackbar1 = Snackbar.make(abc_spn_classsem_noobject, "Please Select is / was bonafied student of this college in", Snackbar.LENGTH_LONG)
                    snackbar1.setActionTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    val snackbarView1 = snackbar1.view
                    snackbarView1.setBackgroundColor(ContextCompat.getColor(this, R.color.md_black_1000))
                    val textView1 = snackbarView1.findViewById(R.id.snackbar_text) as TextView
                    textView1.setTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    snackbar1.show()
                    return
                }
                // Rejected when the year-range list has not loaded or is empty.
                val duringyear = abc_spn_duringyear_noobject.selectedItem?.toString().orEmpty()
                if (GeneralCode.isEmptyString(duringyear.trim { it <= ' ' })) {
                    val snackbar1 = Snackbar.make(abc_spn_duringyear_noobject, "Please Select class during the year", Snackbar.LENGTH_LONG)
                    snackbar1.setActionTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    val snackbarView1 = snackbar1.view
                    snackbarView1.setBackgroundColor(ContextCompat.getColor(this, R.color.md_black_1000))
                    val textView1 = snackbarView1.findViewById(R.id.snackbar_text) as TextView
                    textView1.setTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    snackbar1.show()
                    return
                }
                // Checks abc_spn_passedsem_noobject, the second class spinner, which has its own
                // list.
                val passedsem = abc_spn_passedsem_noobject.selectedItem?.toString().orEmpty()
                if (GeneralCode.isEmptyString(passedsem.trim { it <= ' ' })) {
                    val snackbar1 = Snackbar.make(abc_spn_passedsem_noobject, "Please Select He / She passed", Snackbar.LENGTH_LONG)
                    snackbar1.setActionTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    val snackbarView1 = snackbar1.view
                    snackbarView1.setBackgroundColor(ContextCompat.getColor(this, R.color.md_black_1000))
                    val textView1 = snackbarView1.findViewById(R.id.snackbar_text) as TextView
                    textView1.setTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    snackbar1.show()
                    return
                }
                // Needs the month list to have loaded.
                val month = abc_spn_month_noobject.selectedItem?.toString().orEmpty()
                if (GeneralCode.isEmptyString(month.trim { it <= ' ' })) {
                    val snackbar1 = Snackbar.make(abc_spn_month_noobject, "Please Select month", Snackbar.LENGTH_LONG)
                    snackbar1.setActionTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    val snackbarView1 = snackbar1.view
                    snackbarView1.setBackgroundColor(ContextCompat.getColor(this, R.color.md_black_1000))
                    val textView1 = snackbarView1.findViewById(R.id.snackbar_text) as TextView
                    textView1.setTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    snackbar1.show()
                    return
                }
                // Needs the year list from getBonafideyear.
                val selectyear = abc_spn_selectyear_noobject.selectedItem?.toString().orEmpty()
                if (GeneralCode.isEmptyString(selectyear.trim { it <= ' ' })) {
                    val snackbar1 = Snackbar.make(abc_spn_selectyear_noobject, "Please Select year", Snackbar.LENGTH_LONG)
                    snackbar1.setActionTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    val snackbarView1 = snackbar1.view
                    snackbarView1.setBackgroundColor(ContextCompat.getColor(this, R.color.md_black_1000))
                    val textView1 = snackbarView1.findViewById(R.id.snackbar_text) as TextView
                    textView1.setTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    snackbar1.show()
                    return
                }
                // Needs the attempt list from getBonafideAttemp.
                val totalatamp = abc_spn_totalatamp_noobject.selectedItem?.toString().orEmpty()
                if (GeneralCode.isEmptyString(totalatamp.trim { it <= ' ' })) {
                    val snackbar1 = Snackbar.make(abc_spn_totalatamp_noobject, "Please Select at the", Snackbar.LENGTH_LONG)
                    snackbar1.setActionTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    val snackbarView1 = snackbar1.view
                    snackbarView1.setBackgroundColor(ContextCompat.getColor(this, R.color.md_black_1000))
                    val textView1 = snackbarView1.findViewById(R.id.snackbar_text) as TextView
                    textView1.setTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    snackbar1.show()
                    return
                }
                // This spinner holds the grade list, so it fails whenever getBonafideGrade has not
                // filled it.
                val passedclass = abc_spn_passedclass_noobject.selectedItem?.toString().orEmpty()
                if (GeneralCode.isEmptyString(passedclass.trim { it <= ' ' })) {
                    val snackbar1 = Snackbar.make(abc_spn_passedclass_noobject, "Please Select attempt and secured", Snackbar.LENGTH_LONG)
                    snackbar1.setActionTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    val snackbarView1 = snackbar1.view
                    snackbarView1.setBackgroundColor(ContextCompat.getColor(this, R.color.md_black_1000))
                    val textView1 = snackbarView1.findViewById(R.id.snackbar_text) as TextView
                    textView1.setTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    snackbar1.show()
                    return
                }
                // The text-field checks pass the raw text, untrimmed, unlike the spinner checks
                // above.
                if (GeneralCode.isEmptyString(et_bona_subjects_noobject.text.toString())) {
                    val snackbar1 = Snackbar.make(et_bona_subjects_noobject, "Please Enter Your Subject...!!", Snackbar.LENGTH_LONG)
                    snackbar1.setActionTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    val snackbarView1 = snackbar1.view
                    snackbarView1.setBackgroundColor(ContextCompat.getColor(this, R.color.md_black_1000))
                    val textView1 = snackbarView1.findViewById(R.id.snackbar_text) as TextView
                    textView1.setTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    snackbar1.show()
                    return
                }
                // First row of term details: year, then class, first term and second term. Each
                // field is checked in turn and stops at the first empty one.
                if (GeneralCode.isEmptyString(year1_bonafide_noobject.text.toString())) {
                    val snackbar1 = Snackbar.make(year1_bonafide_noobject, "Please Enter Year", Snackbar.LENGTH_LONG)
                    snackbar1.setActionTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    val snackbarView1 = snackbar1.view
                    snackbarView1.setBackgroundColor(ContextCompat.getColor(this, R.color.md_black_1000))
                    val textView1 = snackbarView1.findViewById(R.id.snackbar_text) as TextView
                    textView1.setTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    snackbar1.show()
                    return
                }
                if (GeneralCode.isEmptyString(class1bonafide_noobject.text.toString())) {
                    val snackbar1 = Snackbar.make(class1bonafide_noobject, "Please Enter Class", Snackbar.LENGTH_LONG)
                    snackbar1.setActionTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    val snackbarView1 = snackbar1.view
                    snackbarView1.setBackgroundColor(ContextCompat.getColor(this, R.color.md_black_1000))
                    val textView1 = snackbarView1.findViewById(R.id.snackbar_text) as TextView
                    textView1.setTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    snackbar1.show()
                    return
                }
                if (GeneralCode.isEmptyString(f_term1bonafide_noobject.text.toString())) {
                    val snackbar1 = Snackbar.make(f_term1bonafide_noobject, "Please Enter First Term", Snackbar.LENGTH_LONG)
                    snackbar1.setActionTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    val snackbarView1 = snackbar1.view
                    snackbarView1.setBackgroundColor(ContextCompat.getColor(this, R.color.md_black_1000))
                    val textView1 = snackbarView1.findViewById(R.id.snackbar_text) as TextView
                    textView1.setTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    snackbar1.show()
                    return
                }
                if (GeneralCode.isEmptyString(s_term1bonafide_noobject.text.toString())) {
                    val snackbar1 = Snackbar.make(s_term1bonafide_noobject, "Please Enter Second Term", Snackbar.LENGTH_LONG)
                    snackbar1.setActionTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    val snackbarView1 = snackbar1.view
                    snackbarView1.setBackgroundColor(ContextCompat.getColor(this, R.color.md_black_1000))
                    val textView1 = snackbarView1.findViewById(R.id.snackbar_text) as TextView
                    textView1.setTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    snackbar1.show()
                    return
                }
                // Second row, the same four checks in the same order as the first.
                if (GeneralCode.isEmptyString(year2bonafide_noobject.text.toString())) {
                    val snackbar1 = Snackbar.make(year2bonafide_noobject, "Please Enter Year", Snackbar.LENGTH_LONG)
                    snackbar1.setActionTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    val snackbarView1 = snackbar1.view
                    snackbarView1.setBackgroundColor(ContextCompat.getColor(this, R.color.md_black_1000))
                    val textView1 = snackbarView1.findViewById(R.id.snackbar_text) as TextView
                    textView1.setTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    snackbar1.show()
                    return
                }
                if (GeneralCode.isEmptyString(class2bonafide_noobject.text.toString())) {
                    val snackbar1 = Snackbar.make(class2bonafide_noobject, "Please Enter Class", Snackbar.LENGTH_LONG)
                    snackbar1.setActionTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    val snackbarView1 = snackbar1.view
                    snackbarView1.setBackgroundColor(ContextCompat.getColor(this, R.color.md_black_1000))
                    val textView1 = snackbarView1.findViewById(R.id.snackbar_text) as TextView
                    textView1.setTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    snackbar1.show()
                    return
                }
                if (GeneralCode.isEmptyString(f_term2bonafide_noobject.text.toString())) {
                    val snackbar1 = Snackbar.make(f_term2bonafide_noobject, "Please Enter First Term", Snackbar.LENGTH_LONG)
                    snackbar1.setActionTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    val snackbarView1 = snackbar1.view
                    snackbarView1.setBackgroundColor(ContextCompat.getColor(this, R.color.md_black_1000))
                    val textView1 = snackbarView1.findViewById(R.id.snackbar_text) as TextView
                    textView1.setTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    snackbar1.show()
                    return
                }
                if (GeneralCode.isEmptyString(s_term2bonafide_noobject.text.toString())) {
                    val snackbar1 = Snackbar.make(s_term2bonafide_noobject, "Please Enter Second Term", Snackbar.LENGTH_LONG)
                    snackbar1.setActionTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    val snackbarView1 = snackbar1.view
                    snackbarView1.setBackgroundColor(ContextCompat.getColor(this, R.color.md_black_1000))
                    val textView1 = snackbarView1.findViewById(R.id.snackbar_text) as TextView
                    textView1.setTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    snackbar1.show()
                    return
                }
                // Third row, the same four checks again; all twelve row fields are required.
                if (GeneralCode.isEmptyString(year3bonafide_noobject.text.toString())) {
                    val snackbar1 = Snackbar.make(year3bonafide_noobject, "Please Enter Year", Snackbar.LENGTH_LONG)
                    snackbar1.setActionTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    val snackbarView1 = snackbar1.view
                    snackbarView1.setBackgroundColor(ContextCompat.getColor(this, R.color.md_black_1000))
                    val textView1 = snackbarView1.findViewById(R.id.snackbar_text) as TextView
                    textView1.setTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    snackbar1.show()
                    return
                }
                if (GeneralCode.isEmptyString(class3bonafide_noobject.text.toString())) {
                    val snackbar1 = Snackbar.make(class3bonafide_noobject, "Please Enter Class", Snackbar.LENGTH_LONG)
                    snackbar1.setActionTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    val snackbarView1 = snackbar1.view
                    snackbarView1.setBackgroundColor(ContextCompat.getColor(this, R.color.md_black_1000))
                    val textView1 = snackbarView1.findViewById(R.id.snackbar_text) as TextView
                    textView1.setTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    snackbar1.show()
                    return
                }
                if (GeneralCode.isEmptyString(f_term3bonafide_noobject.text.toString())) {
                    val snackbar1 = Snackbar.make(f_term3bonafide_noobject, "Please Enter First Term", Snackbar.LENGTH_LONG)
                    snackbar1.setActionTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    val snackbarView1 = snackbar1.view
                    snackbarView1.setBackgroundColor(ContextCompat.getColor(this, R.color.md_black_1000))
                    val textView1 = snackbarView1.findViewById(R.id.snackbar_text) as TextView
                    textView1.setTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    snackbar1.show()
                    return
                }
                if (GeneralCode.isEmptyString(s_term3bonafide_noobject.text.toString())) {
                    val snackbar1 = Snackbar.make(s_term3bonafide_noobject, "Please Enter Second Term", Snackbar.LENGTH_LONG)
                    snackbar1.setActionTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    val snackbarView1 = snackbar1.view
                    snackbarView1.setBackgroundColor(ContextCompat.getColor(this, R.color.md_black_1000))
                    val textView1 = snackbarView1.findViewById(R.id.snackbar_text) as TextView
                    textView1.setTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    snackbar1.show()
                    return
                }
                // The date field can only be filled through the dialog, so this check fails until
                // a date has been picked at least once.
                if (GeneralCode.isEmptyString(et_abc_datepicker_noobject.text.toString())) {
                    val snackbar1 = Snackbar.make(et_abc_datepicker_noobject, "Please Enter His / Her date of birth as entered in the college register is", Snackbar.LENGTH_LONG)
                    snackbar1.setActionTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    val snackbarView1 = snackbar1.view
                    snackbarView1.setBackgroundColor(ContextCompat.getColor(this, R.color.md_black_1000))
                    val textView1 = snackbarView1.findViewById(R.id.snackbar_text) as TextView
                    textView1.setTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    snackbar1.show()
                    return
                }
                // The last three checks cover the participation, university and team fields, each
                // required as free text.
                if (GeneralCode.isEmptyString(participatedbonafide_noobject.text.toString())) {
                    val snackbar1 = Snackbar.make(participatedbonafide_noobject, "Please Enter He / She participated in", Snackbar.LENGTH_LONG)
                    snackbar1.setActionTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    val snackbarView1 = snackbar1.view
                    snackbarView1.setBackgroundColor(ContextCompat.getColor(this, R.color.md_black_1000))
                    val textView1 = snackbarView1.findViewById(R.id.snackbar_text) as TextView
                    textView1.setTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    snackbar1.show()
                    return
                }
                if (GeneralCode.isEmptyString(universitybonafide_noobject.text.toString())) {
                    val snackbar1 = Snackbar.make(universitybonafide_noobject, "Please Enter as a member of college / University", Snackbar.LENGTH_LONG)
                    snackbar1.setActionTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    val snackbarView1 = snackbar1.view
                    snackbarView1.setBackgroundColor(ContextCompat.getColor(this, R.color.md_black_1000))
                    val textView1 = snackbarView1.findViewById(R.id.snackbar_text) as TextView
                    textView1.setTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    snackbar1.show()
                    return
                }
                if (GeneralCode.isEmptyString(teambonafide_noobject.text.toString())) {
                    val snackbar1 = Snackbar.make(teambonafide_noobject, "Please Enter Team In", Snackbar.LENGTH_LONG)
                    snackbar1.setActionTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    val snackbarView1 = snackbar1.view
                    snackbarView1.setBackgroundColor(ContextCompat.getColor(this, R.color.md_black_1000))
                    val textView1 = snackbarView1.findViewById(R.id.snackbar_text) as TextView
                    textView1.setTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                    snackbar1.show()
                    return
                }
                // Reached only after every check above has passed, so getnoobject can assume no
                // field is empty.
                getnoobject()
            } else {
                // Reached when the full name is empty; the snackbar is anchored on the name field.
                val snackbar1 = Snackbar.make(et_bona_fullname_noobject, "Please Enter Your Full Name", Snackbar.LENGTH_LONG)
                snackbar1.setActionTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                val snackbarView1 = snackbar1.view
                snackbarView1.setBackgroundColor(ContextCompat.getColor(this, R.color.md_black_1000))
                val textView1 = snackbarView1.findViewById(R.id.snackbar_text) as TextView
                textView1.setTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                snackbar1.show()
            }
        } else {
            // No connection: nothing is checked or sent, and only the offline dialog is shown.
            GeneralCode.showDialog(this)
        }
    }

    /**
     * Shows a loading dialog, creates the service from NetworkClient's Retrofit instance and sends
     * the whole form. Spinners are sent as selectedItemPosition strings, the zero-based index
     * rather than the shown text, so the first entry sends "0" and the fourth sends "3". The
     * arguments are positional, so their order must match getnoobjectcerty's parameter order.
     */
    private fun getnoobject() {
        val progressDialog = CustomLoadingDialog(this)
        progressDialog.show()
        val retrofit = NetworkClient.getClient()
        // The `!!` throws NullPointerException if getClient returns null, before any request is
        // made; the loading dialog is already showing at that point.
        val networkService = retrofit!!.create(NetworkService::class.java)
        val classObject = networkService.getnoobjectcerty(
            sharedPreferences.getString("userid", ""),
            et_bona_fullname_noobject.text.toString(),
            abc_spn_classsem_noobject.selectedItemPosition.toString(),
            abc_spn_duringyear_noobject.selectedItemPosition.toString(),
            abc_spn_passedsem_noobject.selectedItemPosition.toString(),
            abc_spn_month_noobject.selectedItemPosition.toString(),
            abc_spn_selectyear_noobject.selectedItemPosition.toString(),
            abc_spn_totalatamp_noobject.selectedItemPosition.toString(),
            abc_spn_passedclass_noobject.selectedItemPosition.toString(),
            et_bona_subjects_noobject.text.toString(),
            year1_bonafide_noobject.text.toString(),
            class1bonafide_noobject.text.toString(),
            f_term1bonafide_noobject.text.toString(),
            s_term1bonafide_noobject.text.toString(),
            year2bonafide_noobject.text.toString(),
            class2bonafide_noobject.text.toString(),
            f_term2bonafide_noobject.text.toString(),
            s_term2bonafide_noobject.text.toString(),
            year3bonafide_noobject.text.toString(),
            class3bonafide_noobject.text.toString(),
            f_term3bonafide_noobject.text.toString(),
            s_term3bonafide_noobject.text.toString(),
            et_abc_datepicker_noobject.text.toString(),
            participatedbonafide_noobject.text.toString(),
            universitybonafide_noobject.text.toString(),
            teambonafide_noobject.text.toString()
        )
        // Retrofit on Android runs these callbacks on the main thread, so dismissing the dialog
        // and showing toasts here is allowed. The dialog is dismissed on both paths. An HTTP 200
        // gets no further handling and its body is not read; any other code shows a toast.
        classObject!!.enqueue(object : Callback<ModelResponsebonafidecertificate> {
            override fun onResponse(call: Call<ModelResponsebonafidecertificate>, response: Response<ModelResponsebonafidecertificate>) {
                progressDialog.dismiss()
                if (response.code() != 200) {
                    Toast.makeText(this@NoObjectCertificateActivity,"Some thing wrong from server side",Toast.LENGTH_SHORT).show()
                }
            }
            // Reached when no response arrived or the body could not be converted. The call is
            // cancelled, then the same message as a bad status code is shown.
            override fun onFailure(call: Call<ModelResponsebonafidecertificate>, t: Throwable) {
                progressDialog.dismiss()
                call.cancel()
                Toast.makeText(this@NoObjectCertificateActivity,"Some thing wrong from server side",Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Fetches the passed-grade options as raw JSON, in the shape {"statusCode": "200",
     * "Passedgrade": [{"Passedgrade": value}, ...]}; the array and the item use the same key. Each
     * item becomes a bean appended to bonagradearrayList, and the filled list is handed to a new
     * adapter on abc_spn_passedclass_noobject.
     */
    private fun getBonafideGrade() {
        val retrofit = NetworkClient.getClient()
        val networkService = retrofit!!.create(NetworkService::class.java)
        val classObject = networkService.getbonafideGradedata(sharedPreferences.getString("userid",""))
        classObject.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // The HTTP status and the JSON statusCode are two separate checks. A 200 whose
                // JSON has no statusCode, or a different one, leaves the spinner without an
                // adapter and shows no message.
                val response_code = response.code()
                if (response_code == 200){
                    try {
                        // string() reads the whole body in one go. It can throw IOException, which
                        // the catch below turns into a toast.
                        val stringResponse = response.body()!!.string()
                        val mainJO = JSONObject(stringResponse)
                        if (mainJO.has("statusCode")){
                            val code = mainJO.getString("statusCode")
                            // statusCode is read with getString and compared as text, so it must
                            // come out as exactly "200".
                            if (code == "200") {
                                val jsonArray = mainJO.getJSONArray("Passedgrade")
                                // An empty array still sets an adapter, just with no entries.
                                // validation then rejects this spinner because nothing can be
                                // selected.
                                for (i in 0 until jsonArray.length()) {
                                    val jsonObject = jsonArray.getJSONObject(i)
                                    val modeldata = DataBeanBonafidePassedGradeSpinner()
                                    modeldata.passedgrade = jsonObject.getString("Passedgrade")
                                    // Appends to the list created in onCreate without clearing it
                                    // first, so entries would add up if this ran again on the same
                                    // instance.
                                    bonagradearrayList!!.add(modeldata)
                                }
                                // The adapter gets applicationContext and the same list instance
                                // the listener indexes, which keeps spinner positions and list
                                // indexes aligned.
                                val adapter = DataArrayAdapterBonafideGradeCategorySpinner(applicationContext, bonagradearrayList!!)
                                abc_spn_passedclass_noobject.adapter = adapter
                            }
                        }
                    } catch (e: IOException) {
                        // Reading the body failed; the user sees the generic server message.
                        e.printStackTrace()
                        Toast.makeText(this@NoObjectCertificateActivity,"Some thing wrong from server side",Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        // Malformed JSON or a missing key ends up here and is only logged, with no
                        // toast. Items parsed before the failing one stay in the list, but no
                        // adapter is set, so the spinner stays empty.
                        e.printStackTrace()
                    }
                }else{
                    // Any HTTP status other than 200 shows the generic message and skips parsing.
                    Toast.makeText(this@NoObjectCertificateActivity,"Some thing wrong from server side",Toast.LENGTH_SHORT).show()
                }
            }
            // Transport-level failure: no response arrived. The call is cancelled and the spinner
            // never gets an adapter.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                call.cancel()
                Toast.makeText(this@NoObjectCertificateActivity,"Some thing wrong from server side",Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Same flow as getBonafideGrade, for the attempt options. It reads the "atemp" array and each
     * item's "atemp" field into bonaattemparrayList, which then backs abc_spn_totalatamp_noobject.
     */
    private fun getBonafideAttemp() {
        val retrofit = NetworkClient.getClient()
        val networkService = retrofit!!.create(NetworkService::class.java)
        val classObject = networkService.getbonafideAttempdata(sharedPreferences.getString("userid",""))
        classObject.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val response_code = response.code()
                if (response_code == 200){
                    try {
                        val stringResponse = response.body()!!.string()
                        val mainJO = JSONObject(stringResponse)
                        if (mainJO.has("statusCode")){
                            val code = mainJO.getString("statusCode")
                            if (code == "200") {
                                // A missing "atemp" array raises JSONException, which is caught
                                // below and only logged.
                                val jsonArray = mainJO.getJSONArray("atemp")
                                for (i in 0 until jsonArray.length()) {
                                    val jsonObject = jsonArray.getJSONObject(i)
                                    val modeldata = DataBeanBonafideAtampSpinner()
                                    modeldata.atemp = jsonObject.getString("atemp")
                                    bonaattemparrayList!!.add(modeldata)
                                }
                                // The adapter is set only after every item has parsed, so the
                                // spinner never shows a half-filled list.
                                val adapter = DataArrayAdapterBonafideAttempCategorySpinner(applicationContext, bonaattemparrayList!!)
                                abc_spn_totalatamp_noobject.adapter = adapter
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@NoObjectCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }else{
                    Toast.makeText(this@NoObjectCertificateActivity,"Some thing wrong from server side",Toast.LENGTH_SHORT).show()
                }
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                call.cancel()
                Toast.makeText(this@NoObjectCertificateActivity,"Some thing wrong from server side",Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Same flow for the year options. It fills bonayeararrayList and sets the adapter on
     * abc_spn_selectyear_noobject.
     */
    private fun getBonafideyear() {
        val retrofit = NetworkClient.getClient()
        val networkService = retrofit!!.create(NetworkService::class.java)
        val classObject = networkService.getbonafideYeardata(sharedPreferences.getString("userid",""))
        classObject.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val response_code = response.code()
                if (response_code == 200){
                    try {
                        val stringResponse = response.body()!!.string()
                        val mainJO = JSONObject(stringResponse)
                        if (mainJO.has("statusCode")){
                            val code = mainJO.getString("statusCode")
                            if (code == "200") {
                                // The array key is "year" while each item is read by "years"; a
                                // mismatch in either raises JSONException and leaves the spinner
                                // empty.
                                val jsonArray = mainJO.getJSONArray("year")
                                for (i in 0 until jsonArray.length()) {
                                    val jsonObject = jsonArray.getJSONObject(i)
                                    val modeldata = DataBeanBonafideYearSpinner()
                                    modeldata.years = jsonObject.getString("years")
                                    bonayeararrayList!!.add(modeldata)
                                }
                                // As with the other lists, position i in the spinner is entry i of
                                // bonayeararrayList, which the year listener relies on.
                                val adapter = DataArrayAdapterBonafideYearCategorySpinner(applicationContext, bonayeararrayList!!)
                                abc_spn_selectyear_noobject.adapter = adapter
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@NoObjectCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }else{
                    Toast.makeText(this@NoObjectCertificateActivity,"Some thing wrong from server side",Toast.LENGTH_SHORT).show()
                }
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                call.cancel()
                Toast.makeText(this@NoObjectCertificateActivity,"Some thing wrong from server side",Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Same flow for the month options. It reads the "month" array into bonamonthrrayList for
     * abc_spn_month_noobject.
     */
    private fun getBonafidemonth() {
        val retrofit = NetworkClient.getClient()
        val networkService = retrofit!!.create(NetworkService::class.java)
        val classObject = networkService.getbonafideClassdata(sharedPreferences.getString("userid",""))
        classObject.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val response_code = response.code()
                if (response_code == 200){
                    try {
                        val stringResponse = response.body()!!.string()
                        val mainJO = JSONObject(stringResponse)
                        if (mainJO.has("statusCode")){
                            val code = mainJO.getString("statusCode")
                            if (code == "200") {
                                // Each item's "month" string goes into a
                                // DataBeanBonafideMonthSpinner. A non-200 statusCode skips this
                                // block without any message.
                                val jsonArray = mainJO.getJSONArray("month")
                                for (i in 0 until jsonArray.length()) {
                                    val jsonObject = jsonArray.getJSONObject(i)
                                    val modeldata = DataBeanBonafideMonthSpinner()
                                    modeldata.month = jsonObject.getString("month")
                                    bonamonthrrayList!!.add(modeldata)
                                }
                                val adapter = DataArrayAdapterBonafideMonthCategorySpinner(applicationContext, bonamonthrrayList!!)
                                abc_spn_month_noobject.adapter = adapter
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@NoObjectCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }else{
                    Toast.makeText(this@NoObjectCertificateActivity,"Some thing wrong from server side",Toast.LENGTH_SHORT).show()
                }
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                call.cancel()
                Toast.makeText(this@NoObjectCertificateActivity,"Some thing wrong from server side",Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Same response shape as getBonafideClass (array "start_class", item field "stud_class"), but
     * it fills bonapassedclassarrayList and abc_spn_passedsem_noobject. Because the lists are
     * separate, both class spinners can show the same entries while being selected independently.
     */
    private fun getBonafidepassedClass() {
        val retrofit = NetworkClient.getClient()
        val networkService = retrofit!!.create(NetworkService::class.java)
        val classObject = networkService.getbonafideClassdata(sharedPreferences.getString("userid",""))
        classObject.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val response_code = response.code()
                if (response_code == 200){
                    try {
                        val stringResponse = response.body()!!.string()
                        val mainJO = JSONObject(stringResponse)
                        if (mainJO.has("statusCode")){
                            val code = mainJO.getString("statusCode")
                            if (code == "200") {
                                val jsonArray = mainJO.getJSONArray("start_class")
                                for (i in 0 until jsonArray.length()) {
                                    val jsonObject = jsonArray.getJSONObject(i)
                                    val modeldata = DataBeanBonaifideClassSpinner()
                                    modeldata.stud_class = jsonObject.getString("stud_class")
                                    // Goes into the passed-class list only. Adding to
                                    // bonaclassarrayList here would shift the indexes the first
                                    // class spinner's listener reads.
                                    bonapassedclassarrayList!!.add(modeldata)
                                }
                                val adapter = DataArrayAdapterBonafideClassCategorySpinner(applicationContext, bonapassedclassarrayList!!)
                                abc_spn_passedsem_noobject.adapter = adapter
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@NoObjectCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }else{
                    Toast.makeText(this@NoObjectCertificateActivity,"Some thing wrong from server side",Toast.LENGTH_SHORT).show()
                }
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                call.cancel()
                Toast.makeText(this@NoObjectCertificateActivity,"Some thing wrong from server side",Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Same flow for the year ranges: the "year_range" array with each item's "year_ranges" field,
     * into bonaduringyeararrayList and abc_spn_duringyear_noobject.
     */
    private fun getyearrangeClass() {
        val retrofit = NetworkClient.getClient()
        val networkService = retrofit!!.create(NetworkService::class.java)
        val classObject = networkService.getbonafideYearRangesdata(sharedPreferences.getString("userid",""))
        classObject.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val response_code = response.code()
                if (response_code == 200){
                    try {
                        val stringResponse = response.body()!!.string()
                        val mainJO = JSONObject(stringResponse)
                        if (mainJO.has("statusCode")){
                            val code = mainJO.getString("statusCode")
                            if (code == "200") {
                                val jsonArray = mainJO.getJSONArray("year_range")
                                for (i in 0 until jsonArray.length()) {
                                    val jsonObject = jsonArray.getJSONObject(i)
                                    val modeldata = DataBeanBonafideYearRangeSpinner()
                                    modeldata.year_ranges = jsonObject.getString("year_ranges")
                                    bonaduringyeararrayList!!.add(modeldata)
                                }
                                // The adapter is built from the same list the year-range listener
                                // indexes by position.
                                val adapter = DataArrayAdapterBonafideYearRangesCategorySpinner(applicationContext, bonaduringyeararrayList!!)
                                abc_spn_duringyear_noobject.adapter = adapter
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@NoObjectCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }else{
                    Toast.makeText(this@NoObjectCertificateActivity,"Some thing wrong from server side",Toast.LENGTH_SHORT).show()
                }
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                call.cancel()
                Toast.makeText(this@NoObjectCertificateActivity,"Some thing wrong from server side",Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Fills the first class spinner, abc_spn_classsem_noobject. It reads the "start_class" array
     * and each item's "stud_class" field into bonaclassarrayList.
     */
    private fun getBonafideClass() {
        val retrofit = NetworkClient.getClient()
        val networkService = retrofit!!.create(NetworkService::class.java)
        val classObject = networkService.getbonafideClassdata(sharedPreferences.getString("userid",""))
        classObject.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val response_code = response.code()
                if (response_code == 200){
                    try {
                        val stringResponse = response.body()!!.string()
                        val mainJO = JSONObject(stringResponse)
                        if (mainJO.has("statusCode")){
                            val code = mainJO.getString("statusCode")
                            if (code == "200") {
                                val jsonArray = mainJO.getJSONArray("start_class")
                                for (i in 0 until jsonArray.length()) {
                                    val jsonObject = jsonArray.getJSONObject(i)
                                    val modeldata = DataBeanBonaifideClassSpinner()
                                    modeldata.stud_class = jsonObject.getString("stud_class")
                                    bonaclassarrayList!!.add(modeldata)
                                }
                                // Setting the adapter makes the Spinner select its first entry,
                                // which fires the listener and replaces the FastSave start value
                                // of bona_class_id.
                                val adapter = DataArrayAdapterBonafideClassCategorySpinner(applicationContext, bonaclassarrayList!!)
                                abc_spn_classsem_noobject.adapter = adapter
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@NoObjectCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }else{
                    Toast.makeText(this@NoObjectCertificateActivity,"Some thing wrong from server side",Toast.LENGTH_SHORT).show()
                }
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                call.cancel()
                Toast.makeText(this@NoObjectCertificateActivity,"Some thing wrong from server side",Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Sends a request keyed by the stored userid while a loading dialog is shown. The reply is
     * checked only for HTTP 200, and nothing from its body reaches the screen.
     */
    private fun getbonadata() {
        val progressDialog = CustomLoadingDialog(this@NoObjectCertificateActivity)
        progressDialog.show()
        val retrofit = NetworkClient.getClient()
        val networkService = retrofit!!.create(NetworkService::class.java)
        val classObject = networkService.getbonafideadddata(sharedPreferences.getString("userid",""))
        classObject?.enqueue(object : Callback<ModelResponsebonafidecertificate> {
            override fun onResponse(call: Call<ModelResponsebonafidecertificate>, response: Response<ModelResponsebonafidecertificate>) {
                // The dialog is dismissed before the status check, so it closes whatever the
                // outcome.
                progressDialog.dismiss()
                if (response.code() != 200) {
                    Toast.makeText(this@NoObjectCertificateActivity,"Some thing wrong from server side",Toast.LENGTH_SHORT).show()
                }
            }
            // On a transport failure the dialog is closed, the call cancelled and the generic
            // message shown.
            override fun onFailure(call: Call<ModelResponsebonafidecertificate>, t: Throwable) {
                progressDialog.dismiss()
                call.cancel()
                Toast.makeText(this@NoObjectCertificateActivity,"Some thing wrong from server side",Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Its single View parameter fits the signature an android:onClick handler needs. It delegates
     * to onBackPressed, which finishes the activity unless something else handles back first.
     */
    fun onBack(view: View) {
        onBackPressed()
    }
}
