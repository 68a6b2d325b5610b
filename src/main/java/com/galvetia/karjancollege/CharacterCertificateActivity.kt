/*
 * Runs a form for requesting a character certificate. On creation it fills seven spinners from
 * separate server requests, and once every field is filled it sends the whole form to the server
 * in one request. Each spinner loader posts the stored user id and parses a JSON object whose
 * statusCode must be "200". It appends one bean per array element to its own list, then attaches a
 * spinner adapter built from that list. Item-selected listeners read the chosen bean back by
 * position into the bona_* fields. The submit button runs validation, which checks connectivity
 * and then each field in a fixed order before getcharacter posts the form and closes the screen on
 * HTTP 200.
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
import java.util.ArrayList
import java.util.Calendar

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Activity that binds its form views to lateinit fields in onCreate. Reading any of these fields
 * before the findViewById calls there throws UninitializedPropertyAccessException, so helper
 * methods must only run after onCreate has bound the views.
 */
class CharacterCertificateActivity : AppCompatActivity() {
    /**
     * Seven spinners, each filled by its own loader. classsem and passedsem get the "start_class"
     * array, duringyear gets "year_range", month gets "month", selectyear gets "year", totalatamp
     * gets "atemp", and passedclass gets the "Passedgrade" array.
     */
    lateinit var abc_spn_classsem_character: Spinner
    lateinit var abc_spn_month_character: Spinner
    lateinit var abc_spn_passedsem_character: Spinner
    lateinit var abc_spn_selectyear_character: Spinner
    lateinit var abc_spn_duringyear_character: Spinner
    lateinit var abc_spn_totalatamp_character: Spinner
    lateinit var abc_spn_passedclass_character: Spinner
    /**
     * Filled by the DatePickerDialog wired up in onCreate, with text in year-month-day form and no
     * zero padding. validation rejects the form while this field is empty.
     */
    lateinit var et_abc_datepicker_character:EditText
    /**
     * Full name and subjects are free-text fields. validation checks the name first of all fields
     * and checks the subjects right after the last spinner.
     */
    lateinit var et_bona_fullname_character:EditText
    lateinit var et_bona_subjects_character:EditText
    lateinit var btn_Bonafide_submit_character:Button
    /**
     * Three rows of year, class, first-term and second-term fields. validation requires all
     * twelve, row by row, and getcharacter sends them in the same row order.
     */
    lateinit var year1_bonafide_character:EditText
    lateinit var class1bonafide_character:EditText
    lateinit var f_term1bonafide_character:EditText
    lateinit var s_term1bonafide_character:EditText
    lateinit var year2bonafide_character:EditText
    lateinit var class2bonafide_character:EditText
    lateinit var f_term2bonafide_character:EditText
    lateinit var s_term2bonafide_character:EditText
    lateinit var year3bonafide_character:EditText
    lateinit var class3bonafide_character:EditText
    lateinit var f_term3bonafide_character:EditText
    lateinit var s_term3bonafide_character:EditText
    /**
     * Last three free-text fields. validation checks them after the date, in this order, and
     * getcharacter sends them last.
     */
    lateinit var participatedbonafide_character:EditText
    lateinit var universitybonafide_character:EditText
    lateinit var teambonafide_character:EditText
    /**
     * Today's day, zero-based month and year. They are refreshed on every click of the date field
     * and serve only as the picker's starting date.
     */
    private var mDay = 0
    private var mMonth = 0
    private var mYear = 0
    /**
     * Private preferences whose "userid" entry is sent with every request. If that entry is
     * missing, getString returns the "" default and that empty string is what the server receives.
     */
    lateinit var sharedPreferences: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_character_certificate)
        // Must run before any of the loaders called at the end of onCreate, because each loader
        // reads "userid" from this object when it builds its request.
        sharedPreferences = this.getSharedPreferences(" logindata", Context.MODE_PRIVATE)
        abc_spn_classsem_character=findViewById(R.id.abc_spn_classsem_character)
        abc_spn_month_character=findViewById(R.id.abc_spn_month_character)
        abc_spn_passedsem_character=findViewById(R.id.abc_spn_passedsem_character)
        abc_spn_selectyear_character=findViewById(R.id.abc_spn_selectyear_character)
        abc_spn_duringyear_character=findViewById(R.id.abc_spn_duringyear_character)
        abc_spn_totalatamp_character=findViewById(R.id.abc_spn_totalatamp_character)
        abc_spn_passedclass_character=findViewById(R.id.abc_spn_passedclass_character)
        et_abc_datepicker_character=findViewById(R.id.et_abc_datepicker_character)
        et_bona_fullname_character=findViewById(R.id.et_bona_fullname_character)
        et_bona_subjects_character=findViewById(R.id.et_bona_subjects_character)
        btn_Bonafide_submit_character=findViewById(R.id.btn_Bonafide_submit_character)
        year1_bonafide_character=findViewById(R.id.year1_bonafide_character)
        class1bonafide_character=findViewById(R.id.class1bonafide_character)
        f_term1bonafide_character=findViewById(R.id.f_term1bonafide_character)
        s_term1bonafide_character=findViewById(R.id.s_term1bonafide_character)
        year2bonafide_character=findViewById(R.id.year2bonafide_character)
        class2bonafide_character=findViewById(R.id.class2bonafide_character)
        f_term2bonafide_character=findViewById(R.id.f_term2bonafide_character)
        s_term2bonafide_character=findViewById(R.id.s_term2bonafide_character)
        year3bonafide_character=findViewById(R.id.year3bonafide_character)
        class3bonafide_character=findViewById(R.id.class3bonafide_character)
        f_term3bonafide_character=findViewById(R.id.f_term3bonafide_character)
        s_term3bonafide_character=findViewById(R.id.s_term3bonafide_character)
        participatedbonafide_character=findViewById(R.id.participatedbonafide_character)
        universitybonafide_character=findViewById(R.id.universitybonafide_character)
        teambonafide_character=findViewById(R.id.teambonafide_character)
        // Each bona_* field starts from a FastSave string under a fixed key, or "" when the key is
        // absent. Each list starts empty so a loader can append to it. Both must be set before the
        // network calls below, whose callbacks add to these lists and whose listeners index them.
        bona_class_id = FastSave.getInstance().getString("stud_class", "")
        bonaclassarrayList = ArrayList()
        bona_duringyear_id = FastSave.getInstance().getString("year_ranges", "")
        bonaduringyeararrayList = ArrayList()
        // Seeded from the same "stud_class" key as bona_class_id, so the two start equal until one
        // of the class spinners changes its own value.
        bona_passedclass_id = FastSave.getInstance().getString("stud_class", "")
        bonapassedclassarrayList = ArrayList()
        bona_month_id = FastSave.getInstance().getString("month", "")
        bonamonthrrayList = ArrayList()
        bona_year_id = FastSave.getInstance().getString("years", "")
        bonayeararrayList = ArrayList()
        bona_attemp_id = FastSave.getInstance().getString("atemp", "")
        bonaattemparrayList = ArrayList()
        bona_grade_id = FastSave.getInstance().getString("Passedgrade", "")
        bonagradearrayList = ArrayList()
        // Stores the chosen class string. position is used as an index into bonaclassarrayList
        // because getBonafideClass builds this spinner's adapter from that same list.
        abc_spn_classsem_character.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    bona_class_id = bonaclassarrayList!![position].stud_class
                }
                // Clearing the selection leaves the previously stored value unchanged. The same
                // holds for every empty onNothingSelected below.
                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
        // Stores the chosen year range. bonaduringyeararrayList is the list getyearrangeClass used
        // for this spinner's adapter, so position and index match.
        abc_spn_duringyear_character.onItemSelectedListener=object :AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                bona_duringyear_id = bonaduringyeararrayList!![position].year_ranges
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        // The passedsem spinner has its own list, bonapassedclassarrayList. It is filled from the
        // same "start_class" array as the first spinner but by a separate request, so the two
        // lists are separate objects.
        abc_spn_passedsem_character.onItemSelectedListener=object :AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                bona_passedclass_id = bonapassedclassarrayList!![position].stud_class
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        // Stores the chosen month string from bonamonthrrayList, the list getBonafidemonth
        // attached to this spinner.
        abc_spn_month_character.onItemSelectedListener=object :AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                bona_month_id = bonamonthrrayList!![position].month
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        // Stores the chosen year string from bonayeararrayList, the list behind this spinner's
        // adapter.
        abc_spn_selectyear_character.onItemSelectedListener=object :AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                bona_year_id = bonayeararrayList!![position].years
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        // Stores the chosen attempt value from bonaattemparrayList, filled by getBonafideAttemp.
        abc_spn_totalatamp_character.onItemSelectedListener=object :AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                bona_attemp_id = bonaattemparrayList!![position].atemp
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        // Despite its name, this spinner holds grades, so its choice is written to bona_grade_id
        // and not to bona_passedclass_id.
        abc_spn_passedclass_character.onItemSelectedListener=object :AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                bona_grade_id = bonagradearrayList!![position].passedgrade
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        // Opens a picker starting at today's date each time the field is clicked. The chosen date
        // replaces the field's text, and cancelling leaves the old text in place.
        et_abc_datepicker_character.setOnClickListener {
            val mcurrentDate = Calendar.getInstance()
            mDay = mcurrentDate[Calendar.DAY_OF_MONTH]
            // Calendar.MONDAY has the same constant value as Calendar.MONTH, so this index reads
            // the zero-based current month, for example 2 in March. That zero-based value is what
            // DatePickerDialog takes as its month argument.
            mMonth = mcurrentDate[Calendar.MONDAY]
            mYear = mcurrentDate[Calendar.YEAR]
            // The listener adds 1 to the zero-based month and joins the parts with hyphens,
            // without padding. Picking 5 March 2001 gives selectedmonth 2 and the text "2001-3-5",
            // while 15 December 2001 gives "2001-12-15".
            val mDatePicker = DatePickerDialog(this@CharacterCertificateActivity, DatePickerDialog.OnDateSetListener { datepicker, selectedyear, selectedmonth, selectedday -> et_abc_datepicker_character.setText("" + selectedyear+"-"+(selectedmonth + 1)+"-"+selectedday)}, mYear, mMonth, mDay)
            mDatePicker.show()
        }
        // Submitting never calls the server directly. validation decides whether getcharacter
        // runs.
        btn_Bonafide_submit_character.setOnClickListener { validation() }

        // Eight requests start here, each behind its own connectivity check. Each request is
        // enqueued asynchronously, so the replies, and the spinners they fill, may arrive in any
        // order. Offline, every one of the eight else branches calls GeneralCode.showDialog.
        if (GeneralCode.isConnectingToInternet(this@CharacterCertificateActivity)) {
            // getbonadata is the only call in this sequence that shows a loading dialog. It
            // dismisses the dialog on its own reply or failure, regardless of the spinner loaders.
            getbonadata()
        } else {
            GeneralCode.showDialog(this@CharacterCertificateActivity)
        }
        if (GeneralCode.isConnectingToInternet(this@CharacterCertificateActivity)) {
            // Fills abc_spn_classsem_character and bonaclassarrayList from the "start_class"
            // array.
            getBonafideClass()
        } else {
            GeneralCode.showDialog(this@CharacterCertificateActivity)
        }
        if (GeneralCode.isConnectingToInternet(this@CharacterCertificateActivity)) {
            // Fills abc_spn_duringyear_character and bonaduringyeararrayList from the "year_range"
            // array.
            getyearrangeClass()
        } else {
            GeneralCode.showDialog(this@CharacterCertificateActivity)
        }
        if (GeneralCode.isConnectingToInternet(this@CharacterCertificateActivity)) {
            // Fills abc_spn_passedsem_character and bonapassedclassarrayList from a second,
            // separate request for the "start_class" array.
            getBonafidepassedClass()
        } else {
            GeneralCode.showDialog(this@CharacterCertificateActivity)
        }
        if (GeneralCode.isConnectingToInternet(this@CharacterCertificateActivity)) {
            // Fills abc_spn_month_character and bonamonthrrayList from the "month" array.
            getBonafidemonth()
        } else {
            GeneralCode.showDialog(this@CharacterCertificateActivity)
        }
        if (GeneralCode.isConnectingToInternet(this@CharacterCertificateActivity)) {
            // Fills abc_spn_selectyear_character and bonayeararrayList from the "year" array.
            getBonafideyear()
        } else {
            GeneralCode.showDialog(this@CharacterCertificateActivity)
        }
        if (GeneralCode.isConnectingToInternet(this@CharacterCertificateActivity)) {
            // Fills abc_spn_totalatamp_character and bonaattemparrayList from the "atemp" array.
            getBonafideAttemp()
        } else {
            GeneralCode.showDialog(this@CharacterCertificateActivity)
        }
        if (GeneralCode.isConnectingToInternet(this@CharacterCertificateActivity)) {
            // Fills abc_spn_passedclass_character and bonagradearrayList from the "Passedgrade"
            // array.
            getBonafideGrade()
        } else {
            GeneralCode.showDialog(this@CharacterCertificateActivity)
        }

    }

    /**
     * First checks connectivity. Then it checks the full name, the seven spinners, the subjects,
     * the twelve term fields row by row, the date, and the three last text fields, in that order.
     * The first empty value stops the chain with a Snackbar anchored to that view, so only one
     * message shows per press. Only when every check passes does getcharacter run.
     */
    private fun validation() {
        if (GeneralCode.isConnectingToInternet(this@CharacterCertificateActivity)) {
            // Text fields are tested with GeneralCode.isEmptyString on their raw text, without the
            // trim that the spinner checks apply.
            if (!GeneralCode.isEmptyString(et_bona_fullname_character.text.toString())) {
                // selectedItem is null while a spinner has no adapter or an empty list, and
                // orEmpty turns that into "", so the check fails. The trim removes leading and
                // trailing characters up to and including the space. If a spinner's loader never
                // attached an adapter, the user is stopped at that spinner on every press.
                if (!GeneralCode.isEmptyString(abc_spn_classsem_character.selectedItem?.toString().orEmpty().trim { it <= ' ' })) {
                    // The year-range spinner must have an item selected.
                    if (!GeneralCode.isEmptyString(abc_spn_duringyear_character.selectedItem?.toString().orEmpty().trim { it <= ' ' })) {
                        // The second class spinner, passedsem, must have an item selected.
                        if (!GeneralCode.isEmptyString(abc_spn_passedsem_character.selectedItem?.toString().orEmpty().trim { it <= ' ' })) {
                            // The month, year, attempt and grade spinners are checked next, in
                            // this order.
                            if (!GeneralCode.isEmptyString(abc_spn_month_character.selectedItem?.toString().orEmpty().trim { it <= ' ' })) {
                                if (!GeneralCode.isEmptyString(abc_spn_selectyear_character.selectedItem?.toString().orEmpty().trim { it <= ' ' })) {
                                    if (!GeneralCode.isEmptyString(abc_spn_totalatamp_character.selectedItem?.toString().orEmpty().trim { it <= ' ' })) {
                                        if (!GeneralCode.isEmptyString(abc_spn_passedclass_character.selectedItem?.toString().orEmpty().trim { it <= ' ' })) {
                                            // Subjects is the first text field checked after the
                                            // spinners.
                                            if (!GeneralCode.isEmptyString(et_bona_subjects_character.text.toString())) {
                                                // From here the three rows are checked one after
                                                // another. Within each row the order is year, class,
                                                // first term, second term.
                                                if (!GeneralCode.isEmptyString(year1_bonafide_character.text.toString())) {
                                                    if (!GeneralCode.isEmptyString(class1bonafide_character.text.toString())) {
                                                        if (!GeneralCode.isEmptyString(f_term1bonafide_character.text.toString())) {
                                                            if (!GeneralCode.isEmptyString(s_term1bonafide_character.text.toString())) {
                                                                // The second row starts here, so this check runs
                                                                // only once all four first-row fields are non-empty.
                                                                if (!GeneralCode.isEmptyString(year2bonafide_character.text.toString())) {
                                                                    if (!GeneralCode.isEmptyString(class2bonafide_character.text.toString())) {
                                                                        if (!GeneralCode.isEmptyString(f_term2bonafide_character.text.toString())) {
                                                                            if (!GeneralCode.isEmptyString(s_term2bonafide_character.text.toString())) {
                                                                                // The third row starts here, so this check runs only
                                                                                // once all eight fields of the first two rows are
                                                                                // filled.
                                                                                if (!GeneralCode.isEmptyString(year3bonafide_character.text.toString())) {
                                                                                    if (!GeneralCode.isEmptyString(class3bonafide_character.text.toString())) {
                                                                                        if (!GeneralCode.isEmptyString(f_term3bonafide_character.text.toString())) {
                                                                                            if (!GeneralCode.isEmptyString(s_term3bonafide_character.text.toString())) {
                                                                                                // The date field is checked only after all twelve
                                                                                                // row fields. It is empty until the picker sets it.
                                                                                                if (!GeneralCode.isEmptyString(et_abc_datepicker_character.text.toString())) {
                                                                                                    if (!GeneralCode.isEmptyString(participatedbonafide_character.text.toString())) {
                                                                                                        if (!GeneralCode.isEmptyString(universitybonafide_character.text.toString())) {
                                                                                                            if (!GeneralCode.isEmptyString(teambonafide_character.text.toString())) {
                                                                                                                // Reached only when the device is online and all
                                                                                                                // twenty-five checked values are non-empty.
                                                                                                                getcharacter()
                                                                                                            } else {
                                                                                                                // Every failure branch builds the same Snackbar:
                                                                                                                // long duration, black background, white message
                                                                                                                // text found through the snackbar_text view id, and
                                                                                                                // a white action colour. Only the anchor view and
                                                                                                                // the message differ from branch to branch.
                                                                                                                val snackbar = Snackbar.make(teambonafide_character, "Please Enter Team In", Snackbar.LENGTH_LONG)
                                                                                                                snackbar.setActionTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                                                                                                val snackbarView = snackbar.view
                                                                                                                snackbarView.setBackgroundColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_black_1000))
                                                                                                                val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                                                                                                                textView.setTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                                                                                                snackbar.show()
                                                                                                            }
                                                                                                        } else {
                                                                                                            // The failed field is universitybonafide_character,
                                                                                                            // the second of the last three text fields.
                                                                                                            val snackbar = Snackbar.make(universitybonafide_character, "Please Enter as a member of college / University", Snackbar.LENGTH_LONG)
                                                                                                            snackbar.setActionTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                                                                                            val snackbarView = snackbar.view
                                                                                                            snackbarView.setBackgroundColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_black_1000))
                                                                                                            val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                                                                                                            textView.setTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                                                                                            snackbar.show()
                                                                                                        }
                                                                                                    } else {
                                                                                                        // The failed field is
                                                                                                        // participatedbonafide_character, the first check
                                                                                                        // after the date.
                                                                                                        val snackbar = Snackbar.make(participatedbonafide_character, "Please Enter He / She participated in", Snackbar.LENGTH_LONG)
                                                                                                        snackbar.setActionTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                                                                                        val snackbarView = snackbar.view
                                                                                                        snackbarView.setBackgroundColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_black_1000))
                                                                                                        val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                                                                                                        textView.setTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                                                                                        snackbar.show()
                                                                                                    }
                                                                                                } else {
                                                                                                    // Shown when the date field is empty, which happens
                                                                                                    // until a date has been picked.
                                                                                                    val snackbar = Snackbar.make(et_abc_datepicker_character, "Please Enter His / Her date of birth as entered in the college register is", Snackbar.LENGTH_LONG)
                                                                                                    snackbar.setActionTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                                                                                    val snackbarView = snackbar.view
                                                                                                    snackbarView.setBackgroundColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_black_1000))
                                                                                                    val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                                                                                                    textView.setTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                                                                                    snackbar.show()
                                                                                                }

                                                                                            } else {
                                                                                                // The third row's second term. All three rows use
                                                                                                // the same four messages, so the anchor view is what
                                                                                                // shows the user which row is empty.
                                                                                                val snackbar = Snackbar.make(s_term3bonafide_character, "Please Enter Second Term", Snackbar.LENGTH_LONG)
                                                                                                snackbar.setActionTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                                                                                val snackbarView = snackbar.view
                                                                                                snackbarView.setBackgroundColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_black_1000))
                                                                                                val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                                                                                                textView.setTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                                                                                snackbar.show()
                                                                                            }
                                                                                        } else {
                                                                                            // The third row's first term.
                                                                                            val snackbar = Snackbar.make(f_term3bonafide_character, "Please Enter First Term", Snackbar.LENGTH_LONG)
                                                                                            snackbar.setActionTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                                                                            val snackbarView = snackbar.view
                                                                                            snackbarView.setBackgroundColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_black_1000))
                                                                                            val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                                                                                            textView.setTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                                                                            snackbar.show()
                                                                                        }
                                                                                    } else {
                                                                                        // The third row's class.
                                                                                        val snackbar = Snackbar.make(class3bonafide_character, "Please Enter Class", Snackbar.LENGTH_LONG)
                                                                                        snackbar.setActionTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                                                                        val snackbarView = snackbar.view
                                                                                        snackbarView.setBackgroundColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_black_1000))
                                                                                        val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                                                                                        textView.setTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                                                                        snackbar.show()
                                                                                    }
                                                                                } else {
                                                                                    // The third row's year, the first field of that row.
                                                                                    val snackbar = Snackbar.make(year3bonafide_character, "Please Enter Year", Snackbar.LENGTH_LONG)
                                                                                    snackbar.setActionTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                                                                    val snackbarView = snackbar.view
                                                                                    snackbarView.setBackgroundColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_black_1000))
                                                                                    val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                                                                                    textView.setTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                                                                    snackbar.show()
                                                                                }
                                                                            } else {
                                                                                // The second row's second term.
                                                                                val snackbar = Snackbar.make(s_term2bonafide_character, "Please Enter Second Term", Snackbar.LENGTH_LONG)
                                                                                snackbar.setActionTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                                                                val snackbarView = snackbar.view
                                                                                snackbarView.setBackgroundColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_black_1000))
                                                                                val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                                                                                textView.setTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                                                                snackbar.show()
                                                                            }
                                                                        } else {
                                                                            // The second row's first term.
                                                                            val snackbar = Snackbar.make(f_term2bonafide_character, "Please Enter First Term", Snackbar.LENGTH_LONG)
                                                                            snackbar.setActionTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                                                            val snackbarView = snackbar.view
                                                                            snackbarView.setBackgroundColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_black_1000))
                                                                            val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                                                                            textView.setTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                                                            snackbar.show()
                                                                        }
                                                                    } else {
                                                                            // The second row's class.
                                                                            val snackbar = Snackbar.make(class2bonafide_character, "Please Enter Class", Snackbar.LENGTH_LONG)
                                                                            snackbar.setActionTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                                                            val snackbarView = snackbar.view
                                                                            snackbarView.setBackgroundColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_black_1000))
                                                                            val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                                                                            textView.setTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                                                            snackbar.show()
                                                                        }
                                                                } else {
                                                                    // The second row's year.
                                                                    val snackbar = Snackbar.make(year2bonafide_character, "Please Enter Year", Snackbar.LENGTH_LONG)
                                                                    snackbar.setActionTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                                                    val snackbarView = snackbar.view
                                                                    snackbarView.setBackgroundColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_black_1000))
                                                                    val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                                                                    textView.setTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                                                    snackbar.show()
                                                                }
                                                            } else {
                                                                // The first row's second term.
                                                                val snackbar = Snackbar.make(s_term1bonafide_character, "Please Enter Second Term", Snackbar.LENGTH_LONG)
                                                                snackbar.setActionTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                                                val snackbarView = snackbar.view
                                                                snackbarView.setBackgroundColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_black_1000))
                                                                val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                                                                textView.setTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                                                snackbar.show()
                                                            }
                                                        } else {
                                                            // The first row's first term.
                                                            val snackbar = Snackbar.make(f_term1bonafide_character, "Please Enter First Term", Snackbar.LENGTH_LONG)
                                                            snackbar.setActionTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                                            val snackbarView = snackbar.view
                                                            snackbarView.setBackgroundColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_black_1000))
                                                            val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                                                            textView.setTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                                            snackbar.show()
                                                        }
                                                    } else {
                                                        // The first row's class.
                                                        val snackbar = Snackbar.make(class1bonafide_character, "Please Enter Class", Snackbar.LENGTH_LONG)
                                                        snackbar.setActionTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                                        val snackbarView = snackbar.view
                                                        snackbarView.setBackgroundColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_black_1000))
                                                        val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                                                        textView.setTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                                        snackbar.show()
                                                    }
                                                } else {
                                                    // The first row's year, the first field checked
                                                    // after the subjects.
                                                    val snackbar = Snackbar.make(year1_bonafide_character, "Please Enter Year", Snackbar.LENGTH_LONG)
                                                    snackbar.setActionTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                                    val snackbarView = snackbar.view
                                                    snackbarView.setBackgroundColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_black_1000))
                                                    val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                                                    textView.setTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                                    snackbar.show()
                                                }
                                            } else {
                                                // The subjects field, checked right after the last
                                                // spinner.
                                                val snackbar = Snackbar.make(et_bona_subjects_character, "Please Enter Your Subject...!!", Snackbar.LENGTH_LONG)
                                                snackbar.setActionTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                                val snackbarView = snackbar.view
                                                snackbarView.setBackgroundColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_black_1000))
                                                val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                                                textView.setTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                                snackbar.show()
                                            }
                                        } else {
                                            // The grade spinner abc_spn_passedclass_character
                                            // failed, the last spinner in the chain.
                                            val snackbar = Snackbar.make(abc_spn_passedclass_character, "Please Select attempt and secured", Snackbar.LENGTH_LONG)
                                            snackbar.setActionTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                            val snackbarView = snackbar.view
                                            snackbarView.setBackgroundColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_black_1000))
                                            val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                                            textView.setTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                            snackbar.show()
                                        }
                                    } else {
                                        // The attempt spinner abc_spn_totalatamp_character failed.
                                        val snackbar = Snackbar.make(abc_spn_totalatamp_character, "Please Select at the", Snackbar.LENGTH_LONG)
                                        snackbar.setActionTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                        val snackbarView = snackbar.view
                                        snackbarView.setBackgroundColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_black_1000))
                                        val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                                        textView.setTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                        snackbar.show()
                                    }
                                } else {
                                    // The year spinner abc_spn_selectyear_character failed.
                                    val snackbar = Snackbar.make(abc_spn_selectyear_character, "Please Select year", Snackbar.LENGTH_LONG)
                                    snackbar.setActionTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                    val snackbarView = snackbar.view
                                    snackbarView.setBackgroundColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_black_1000))
                                    val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                                    textView.setTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                    snackbar.show()
                                }
                            } else {
                                // The month spinner abc_spn_month_character failed.
                                val snackbar = Snackbar.make(abc_spn_month_character, "Please Select month", Snackbar.LENGTH_LONG)
                                snackbar.setActionTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                val snackbarView = snackbar.view
                                snackbarView.setBackgroundColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_black_1000))
                                val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                                textView.setTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                                snackbar.show()
                            }
                        } else {
                            // The second class spinner abc_spn_passedsem_character failed.
                            val snackbar = Snackbar.make(abc_spn_passedsem_character, "Please Select He / She passed", Snackbar.LENGTH_LONG)
                            snackbar.setActionTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                            val snackbarView = snackbar.view
                            snackbarView.setBackgroundColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_black_1000))
                            val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                            textView.setTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                            snackbar.show()
                        }
                    } else {
                        // The year-range spinner abc_spn_duringyear_character failed.
                        val snackbar = Snackbar.make(abc_spn_duringyear_character, "Please Select class during the year", Snackbar.LENGTH_LONG)
                        snackbar.setActionTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                        val snackbarView = snackbar.view
                        snackbarView.setBackgroundColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_black_1000))
                        val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                        textView.setTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                        snackbar.show()
                    }
                } else {
                    // The first class spinner failed. This is the earliest spinner check, so an
                    // empty class list stops every submission here.
                    val snackbar = Snackbar.make(abc_spn_classsem_character, "Please Select is / was bonafied student of this college in", Snackbar.LENGTH_LONG)
                    snackbar.setActionTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                    val snackbarView = snackbar.view
                    snackbarView.setBackgroundColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_black_1000))
                    val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                    textView.setTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                    snackbar.show()
                }
            } else {
                // The full name is empty. This is the first field check, so a blank form shows
                // only this message.
                val snackbar = Snackbar.make(et_bona_fullname_character, "Please Enter Your Full Name", Snackbar.LENGTH_LONG)
                snackbar.setActionTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                val snackbarView = snackbar.view
                snackbarView.setBackgroundColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_black_1000))
                val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                textView.setTextColor(ContextCompat.getColor(this@CharacterCertificateActivity, R.color.md_white_1000))
                snackbar.show()
            }
        } else {
            // Offline, no field is checked and no request is made. Only GeneralCode.showDialog is
            // shown.
            GeneralCode.showDialog(this@CharacterCertificateActivity)
        }
    }

    /**
     * Posts the stored user id and every form value in one request, keeping a loading dialog on
     * screen until a reply or failure arrives. Each spinner is sent as its selected position in
     * text, not as its item text: the third month item is sent as "2", and a spinner with no
     * selection sends "-1". The bona_* fields set by the listeners are not included in this
     * request.
     */
    private fun getcharacter() {
        val customLoadingDialog = CustomLoadingDialog(this@CharacterCertificateActivity)
        customLoadingDialog.show()
        // NetworkClient.client is force-unwrapped, so a null client throws a NullPointerException
        // here before any request is built.
        val retrofit = NetworkClient.client!!
        val response=retrofit.create(NetworkService::class.java)
        // Arguments are passed strictly by position, so their order must match the parameter order
        // of NetworkService.getCharactercerty. The order is user id, name, the seven spinner
        // positions, subjects, the three rows, date, participated, university, team. The trailing
        // !! throws if the service method returns null.
        val call: Call<ModelResponsebonafidecertificate> = response.getCharactercerty(sharedPreferences.getString("userid", ""), et_bona_fullname_character.text.toString(), abc_spn_classsem_character.selectedItemPosition.toString(), abc_spn_duringyear_character.selectedItemPosition.toString(), abc_spn_passedsem_character.selectedItemPosition.toString(), abc_spn_month_character.selectedItemPosition.toString(), abc_spn_selectyear_character.selectedItemPosition.toString(),
            abc_spn_totalatamp_character.selectedItemPosition.toString(), abc_spn_passedclass_character.selectedItemPosition.toString(), et_bona_subjects_character.text.toString(), year1_bonafide_character.text.toString(), class1bonafide_character.text.toString(), f_term1bonafide_character.text.toString(), s_term1bonafide_character.text.toString(), year2bonafide_character.text.toString(), class2bonafide_character.text.toString(), f_term2bonafide_character.text.toString(), s_term2bonafide_character.text.toString(),
            year3bonafide_character.text.toString(), class3bonafide_character.text.toString(), f_term3bonafide_character.text.toString(), s_term3bonafide_character.text.toString(), et_abc_datepicker_character.text.toString(), participatedbonafide_character.text.toString(), universitybonafide_character.text.toString(),teambonafide_character.text.toString())!!
        call.enqueue(object : Callback<ModelResponsebonafidecertificate> {
            override fun onResponse(call1: Call<ModelResponsebonafidecertificate>, response: Response<ModelResponsebonafidecertificate>) {
                // The dialog is dismissed before the code is examined, so it closes on every HTTP
                // reply.
                customLoadingDialog.dismiss()
                // Any HTTP 200 closes the activity without reading the body. Any other code, such
                // as 500, keeps the filled form open so the user can press submit again.
                if (response.code() == 200) {
                    finish()
                } else {
                    Toast.makeText(this@CharacterCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                }
            }

            // Transport failures, such as no route to the server or a parse error of the typed
            // body, land here. The dialog is dismissed and a toast is shown, while the form stays
            // filled.
            override fun onFailure(call1: Call<ModelResponsebonafidecertificate>, t: Throwable) {
                customLoadingDialog.dismiss()
                call1.cancel()
                Toast.makeText(this@CharacterCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
            }
        })

    }

    /**
     * Fetches passed grades for the stored user and fills abc_spn_passedclass_character. The reply
     * must be HTTP 200 and carry a JSON statusCode of "200" plus a "Passedgrade" array of objects,
     * each with a "Passedgrade" string. If statusCode is missing or differs, the spinner stays
     * without an adapter and no message is shown.
     */
    private fun getBonafideGrade() {
        val retrofit = NetworkClient.client!!
        val response=retrofit.create(NetworkService::class.java)
        // The call is typed as a raw ResponseBody, so the JSON is parsed by hand with org.json
        // instead of by a converter.
        val call: Call<ResponseBody> = response.getbonafideGradedata(sharedPreferences.getString("userid", ""))
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call1: Call<ResponseBody>, response: Response<ResponseBody>) {
                val responseCode = response.code()
                // Only code 200 is parsed. Any other code, including 201 or 204, shows the toast
                // in the else branch.
                if (responseCode == 200) {
                    try {
                        // string() reads the whole body into memory at once. A read error throws
                        // IOException, which the first catch turns into a toast.
                        val result: String = response.body()!!.string()
                        val jsonObject = JSONObject(result)
                        if (jsonObject.has("statusCode")) {
                            // org.json's getString converts a number to text, so both
                            // "statusCode":"200" and "statusCode":200 pass the comparison below.
                            val status = jsonObject.getString("statusCode")
                            if (status == "200") {
                                val jsonArray: JSONArray = jsonObject.getJSONArray("Passedgrade")
                                // Beans are appended to the list created in onCreate. Nothing
                                // clears the list first, so a second run on the same list would
                                // add every grade again.
                                for (i in 0 until jsonArray.length()) {
                                    val jsonObjectCity: JSONObject = jsonArray.getJSONObject(i)
                                    val country_bean = DataBeanBonafidePassedGradeSpinner()
                                    // getString throws JSONException if an element lacks the key.
                                    // That jumps to the catch after earlier beans were added but
                                    // before the adapter is set. With three elements where the
                                    // second lacks the key, the list holds one bean and the
                                    // spinner gets no adapter.
                                    country_bean.passedgrade = jsonObjectCity.getString("Passedgrade")
                                    bonagradearrayList!!.add(country_bean)
                                }
                                // The adapter wraps the same list the item-selected listener
                                // indexes, which keeps spinner positions and list indices aligned.
                                // It is given the application context, not the activity.
                                val customAdapterCategrySpinner = DataArrayAdapterBonafideGradeCategorySpinner(applicationContext, bonagradearrayList!!  )
                                abc_spn_passedclass_character.adapter = customAdapterCategrySpinner
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@CharacterCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    // A non-200 reply leaves the list and spinner untouched and shows a toast.
                    Toast.makeText(this@CharacterCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                }
            }

            // On a transport failure the list stays empty, the spinner has no adapter, and a toast
            // is shown.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                call.cancel()
                Toast.makeText(this@CharacterCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Loads attempt values using the same steps as getBonafideGrade. The array is "atemp", each
     * element's key is "atemp", the beans go into bonaattemparrayList, and the adapter goes on
     * abc_spn_totalatamp_character.
     */
    private fun getBonafideAttemp() {
        val retrofit = NetworkClient.client!!
        val response=retrofit.create(NetworkService::class.java)
        val call: Call<ResponseBody> = response.getbonafideAttempdata(sharedPreferences.getString("userid", ""))
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call1: Call<ResponseBody>, response: Response<ResponseBody>) {
                val responseCode = response.code()
                if (responseCode == 200) {
                    try {
                        val result: String = response.body()!!.string()
                        val jsonObject = JSONObject(result)
                        if (jsonObject.has("statusCode")) {
                            val status = jsonObject.getString("statusCode")
                            if (status == "200") {
                                val jsonArray: JSONArray = jsonObject.getJSONArray("atemp")
                                for (i in 0 until jsonArray.length()) {
                                    val jsonObjectCity: JSONObject = jsonArray.getJSONObject(i)
                                    val country_bean = DataBeanBonafideAtampSpinner()
                                    // An element without "atemp" throws here, so the attempt
                                    // spinner gets no adapter even if earlier elements were added.
                                    country_bean.atemp = jsonObjectCity.getString("atemp")
                                    bonaattemparrayList!!.add(country_bean)
                                }
                                val customAdapterCategrySpinner = DataArrayAdapterBonafideAttempCategorySpinner(applicationContext, bonaattemparrayList!!)
                                // Attaching the adapter is the step that gives this spinner items.
                                // Until then validation finds it empty.
                                abc_spn_totalatamp_character.adapter = customAdapterCategrySpinner
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@CharacterCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(this@CharacterCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                }
            }

            // A failed request leaves the attempt spinner empty and shows the shared error toast.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                call.cancel()
                Toast.makeText(this@CharacterCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Loads years using the same steps. The outer array key is "year", while each element's key is
     * "years"; both spellings are required. The beans fill bonayeararrayList and then
     * abc_spn_selectyear_character.
     */
    private fun getBonafideyear() {
        val retrofit = NetworkClient.client!!
        val response=retrofit.create(NetworkService::class.java)
        val call: Call<ResponseBody> = response.getbonafideYeardata(sharedPreferences.getString("userid", ""))
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call1: Call<ResponseBody>, response: Response<ResponseBody>) {
                val responseCode = response.code()
                if (responseCode == 200) {
                    try {
                        val result: String = response.body()!!.string()
                        val jsonObject = JSONObject(result)
                        if (jsonObject.has("statusCode")) {
                            val status = jsonObject.getString("statusCode")
                            if (status == "200") {
                                // getJSONArray throws JSONException if "year" is absent or is not
                                // an array, which skips straight to the logging-only catch.
                                val jsonArray: JSONArray = jsonObject.getJSONArray("year")
                                for (i in 0 until jsonArray.length()) {
                                    val jsonObjectCity: JSONObject = jsonArray.getJSONObject(i)
                                    val country_bean = DataBeanBonafideYearSpinner()
                                    country_bean.years = jsonObjectCity.getString("years")
                                    bonayeararrayList!!.add(country_bean)
                                }
                                val customAdapterCategrySpinner = DataArrayAdapterBonafideYearCategorySpinner(applicationContext, bonayeararrayList!!)
                                // Once this adapter is set, selections on this spinner write
                                // bona_year_id through its listener.
                                abc_spn_selectyear_character.adapter = customAdapterCategrySpinner
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@CharacterCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(this@CharacterCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                }
            }

            // Failure leaves the year spinner empty, so validation stops at "Please Select year".
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                call.cancel()
                Toast.makeText(this@CharacterCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Loads months using the same steps, reading the "month" array with key "month" into
     * bonamonthrrayList and then abc_spn_month_character. A reply without a "month" array ends in
     * the JSON catch and leaves this spinner empty.
     */
    private fun getBonafidemonth() {
        val retrofit = NetworkClient.client!!
        val response=retrofit.create(NetworkService::class.java)
        val call: Call<ResponseBody> = response.getbonafideClassdata(sharedPreferences.getString("userid", ""))
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call1: Call<ResponseBody>, response: Response<ResponseBody>) {
                val responseCode = response.code()
                if (responseCode == 200) {
                    try {
                        val result: String = response.body()!!.string()
                        val jsonObject = JSONObject(result)
                        if (jsonObject.has("statusCode")) {
                            val status = jsonObject.getString("statusCode")
                            if (status == "200") {
                                // The JSON object must hold a "month" array here. Without one,
                                // getJSONArray throws and no adapter is set.
                                val jsonArray: JSONArray = jsonObject.getJSONArray("month")
                                for (i in 0 until jsonArray.length()) {
                                    val jsonObjectCity: JSONObject = jsonArray.getJSONObject(i)
                                    val country_bean = DataBeanBonafideMonthSpinner()
                                    country_bean.month = jsonObjectCity.getString("month")
                                    bonamonthrrayList!!.add(country_bean)
                                }
                                val customAdapterCategrySpinner = DataArrayAdapterBonafideMonthCategorySpinner(applicationContext, bonamonthrrayList!!)
                                // Once this adapter is set, selections on this spinner write
                                // bona_month_id through its listener.
                                abc_spn_month_character.adapter = customAdapterCategrySpinner
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@CharacterCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(this@CharacterCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                }
            }

            // Failure leaves the month spinner empty and shows the shared toast.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                call.cancel()
                Toast.makeText(this@CharacterCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Selected values and spinner data shared by onCreate, the listeners and the loaders. All are
     * null until onCreate assigns them, so the !! in the listeners and loaders depends on onCreate
     * having run first.
     */
    var bona_class_id: String? = null
    /**
     * The two class lists hold the same bean type, but they are separate lists filled by separate
     * requests, one for each class spinner.
     */
    var bonaclassarrayList: ArrayList<DataBeanBonaifideClassSpinner>? = null
    var bonapassedclassarrayList: ArrayList<DataBeanBonaifideClassSpinner>? = null
    var bona_duringyear_id: String? = null
    /**
     * Year-range beans behind abc_spn_duringyear_character.
     */
    var bonaduringyeararrayList: ArrayList<DataBeanBonafideYearRangeSpinner>? = null
    /**
     * Set by the passedsem listener. The grade spinner writes bona_grade_id instead.
     */
    var bona_passedclass_id: String? = null
    var bona_month_id: String? = null
    /**
     * Month beans behind abc_spn_month_character.
     */
    var bonamonthrrayList: ArrayList<DataBeanBonafideMonthSpinner>? = null
    var bona_year_id: String? = null
    /**
     * Year beans behind abc_spn_selectyear_character.
     */
    var bonayeararrayList: ArrayList<DataBeanBonafideYearSpinner>? = null
    var bona_attemp_id: String? = null
    /**
     * Attempt beans behind abc_spn_totalatamp_character.
     */
    var bonaattemparrayList: ArrayList<DataBeanBonafideAtampSpinner>? = null
    var bona_grade_id: String? = null
    /**
     * Grade beans behind abc_spn_passedclass_character.
     */
    var bonagradearrayList: ArrayList<DataBeanBonafidePassedGradeSpinner>? = null

    /**
     * Loads the second class spinner from the "start_class" array, element key "stud_class", into
     * bonapassedclassarrayList. It is its own request, so it can succeed or fail independently of
     * getBonafideClass.
     */
    private fun getBonafidepassedClass() {
        val retrofit = NetworkClient.client!!
        val response=retrofit.create(NetworkService::class.java)
        val call: Call<ResponseBody> = response.getbonafideClassdata(sharedPreferences.getString("userid", ""))
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call1: Call<ResponseBody>, response: Response<ResponseBody>) {
                val responseCode = response.code()
                if (responseCode == 200) {
                    try {
                        val result: String = response.body()!!.string()
                        val jsonObject = JSONObject(result)
                        if (jsonObject.has("statusCode")) {
                            val status = jsonObject.getString("statusCode")
                            if (status == "200") {
                                // Reads the same "start_class" array as getBonafideClass. The two
                                // replies may still differ, since they come from two separate
                                // requests.
                                val jsonArray: JSONArray = jsonObject.getJSONArray("start_class")
                                for (i in 0 until jsonArray.length()) {
                                    val jsonObjectCity: JSONObject = jsonArray.getJSONObject(i)
                                    val country_bean = DataBeanBonaifideClassSpinner()
                                    country_bean.stud_class = jsonObjectCity.getString("stud_class")
                                    bonapassedclassarrayList!!.add(country_bean)
                                }
                                val customAdapterCategrySpinner = DataArrayAdapterBonafideClassCategorySpinner(applicationContext, bonapassedclassarrayList!!)
                                // Uses the same adapter class as the first class spinner, built
                                // over this spinner's own list.
                                abc_spn_passedsem_character.adapter = customAdapterCategrySpinner
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@CharacterCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(this@CharacterCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                }
            }

            // Failure here leaves only the passedsem spinner empty. The first class spinner is not
            // affected.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                call.cancel()
                Toast.makeText(this@CharacterCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Loads year ranges from the "year_range" array, each element keyed "year_ranges", into
     * bonaduringyeararrayList, and then sets the adapter on abc_spn_duringyear_character.
     */
    private fun getyearrangeClass() {
        val retrofit = NetworkClient.client!!
        val response=retrofit.create(NetworkService::class.java)
        val call: Call<ResponseBody> = response.getbonafideYearRangesdata(sharedPreferences.getString("userid", ""))
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call1: Call<ResponseBody>, response: Response<ResponseBody>) {
                val responseCode = response.code()
                if (responseCode == 200) {
                    try {
                        val result: String = response.body()!!.string()
                        val jsonObject = JSONObject(result)
                        if (jsonObject.has("statusCode")) {
                            val status = jsonObject.getString("statusCode")
                            if (status == "200") {
                                // The outer key is singular "year_range", while each element's key
                                // is plural "year_ranges". A reply that spells either one
                                // differently ends in the JSON catch.
                                val jsonArray: JSONArray = jsonObject.getJSONArray("year_range")
                                for (i in 0 until jsonArray.length()) {
                                    val jsonObjectCity: JSONObject = jsonArray.getJSONObject(i)
                                    val country_bean = DataBeanBonafideYearRangeSpinner()
                                    country_bean.year_ranges = jsonObjectCity.getString("year_ranges")
                                    bonaduringyeararrayList!!.add(country_bean)
                                }
                                val customAdapterCategrySpinner = DataArrayAdapterBonafideYearRangesCategorySpinner(applicationContext, bonaduringyeararrayList!!)
                                // Once this adapter is set, selections on this spinner write
                                // bona_duringyear_id through its listener.
                                abc_spn_duringyear_character.adapter = customAdapterCategrySpinner
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@CharacterCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(this@CharacterCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                }
            }

            // Failure leaves the year-range spinner empty, so validation stops at "Please Select
            // class during the year".
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                call.cancel()
                Toast.makeText(this@CharacterCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Loads the first class spinner from "start_class", element key "stud_class", into
     * bonaclassarrayList.
     */
    private fun getBonafideClass() {
        val retrofit= NetworkClient.client!!
        val response=retrofit.create(NetworkService::class.java)
        val call: Call<ResponseBody> = response.getbonafideClassdata(sharedPreferences.getString("userid", ""))
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call1: Call<ResponseBody>, response: Response<ResponseBody>) {
                val responseCode = response.code()
                if (responseCode == 200) {
                    try {
                        val result: String = response.body()!!.string()
                        val jsonObject = JSONObject(result)
                        if (jsonObject.has("statusCode")) {
                            val status = jsonObject.getString("statusCode")
                            if (status == "200") {
                                val jsonArray: JSONArray = jsonObject.getJSONArray("start_class")
                                for (i in 0 until jsonArray.length()) {
                                    val jsonObjectCity: JSONObject = jsonArray.getJSONObject(i)
                                    val country_bean = DataBeanBonaifideClassSpinner()
                                    country_bean.stud_class = jsonObjectCity.getString("stud_class")
                                    bonaclassarrayList!!.add(country_bean)
                                }
                                val customAdapterCategrySpinner = DataArrayAdapterBonafideClassCategorySpinner(applicationContext, bonaclassarrayList!!)
                                // Once this adapter is set, selections on this spinner write
                                // bona_class_id through its listener.
                                abc_spn_classsem_character.adapter = customAdapterCategrySpinner
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@CharacterCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(this@CharacterCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                }
            }

            // Failure here blocks every submission, since this spinner is the first one validation
            // checks.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                call.cancel()
                Toast.makeText(this@CharacterCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Posts the stored user id with getbonafideadddata and shows a loading dialog while the
     * request runs. The reply body is never read, so the only visible outcome is a toast on a
     * non-200 code or on a failure. A null call from the service skips the enqueue.
     */
    private fun getbonadata() {
        val customLoadingDialog = CustomLoadingDialog(this@CharacterCertificateActivity)
        customLoadingDialog.show()
        val retrofit= NetworkClient.client!!
        val response=retrofit.create(NetworkService::class.java)
        val call: Call<ModelResponsebonafidecertificate>? = response.getbonafideadddata(sharedPreferences.getString("userid",""))
        if (call != null) {
            call.enqueue(object : Callback<ModelResponsebonafidecertificate> {
                override fun onResponse(call1: Call<ModelResponsebonafidecertificate>, response: Response<ModelResponsebonafidecertificate>) {
                    // The dialog closes on any HTTP reply. An HTTP 200 reply then does nothing
                    // more.
                    customLoadingDialog.dismiss()
                    if (response.code() != 200) {
                        Toast.makeText(this@CharacterCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                    }
                }

                // A transport failure closes the dialog and shows the shared toast.
                override fun onFailure(call1: Call<ModelResponsebonafidecertificate>, t: Throwable) {
                    customLoadingDialog.dismiss()
                    call1.cancel()
                    Toast.makeText(this@CharacterCertificateActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                }
            })
        }

    }

    /**
     * Declared public with a single View parameter, the form an android:onClick attribute in a
     * layout needs. It behaves the same as pressing the system back button.
     */
    fun onBack(view: View) {
        onBackPressed()
    }
}
