/*
 * Robolectric tests that drive the certificate request forms as staff1: Bonafide, Character, No
 * Objection, Trial and CGPA. Each form is opened from the Certificates tile, filled through views
 * found by resource name, and submitted. The test then checks the rows TestBackend keeps in its
 * certificates or cgpa table, along with the Toast and the next screen. The Bonafide, Character
 * and No Objection forms share ids that differ only by a suffix ("", "_character", "_noobject"),
 * so pickAll, fill and submitBonafideLike serve all three. The last test goes through each form's
 * checks in order and asserts that nothing was stored.
 */
package com.galvetia.karjancollege

import android.app.Activity
import android.os.Looper
import android.widget.Spinner
import android.widget.TextView
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CertificatesTest {
    /**
     * These are the text field ids without their suffix, and the order matters: teambonafide is
     * last, so leaving only it empty makes the form show "Please Enter Team In".
     */
    private val bonafideTexts = listOf("year1_bonafide", "class1bonafide", "f_term1bonafide", "s_term1bonafide",
        "year2bonafide", "class2bonafide", "f_term2bonafide", "s_term2bonafide", "year3bonafide", "class3bonafide",
        "f_term3bonafide", "s_term3bonafide", "et_abc_datepicker", "participatedbonafide", "universitybonafide", "teambonafide")
    /**
     * These are spinner id stems, which pickAll expands to abc_spn_<name><suffix>.
     */
    private val spinners = listOf("classsem", "duringyear", "passedsem", "month", "selectyear", "totalatamp", "passedclass")
    /**
     * et_cgpa_trial is last here, so dropLast(1) leaves only the "Please Enter Trial" check to
     * fail.
     */
    private val cgpaFields = listOf("et_cgpa_passingyear", "et_cgpa_total_internal", "et_cgppa_obtain_internal",
        "et_cgpa_total_external", "et_cgppa_obtain_external", "et_cgppa_obtainmarks", "et_cgpa_totalmarks", "et_cgpa_trial")

    /** Staff login → Staff Area → the Certificates tile. */
    private fun certificates(): Activity {
        val staff = TestBackend.tap(TestBackend.login("staff1", "staff123"), R.id.Linear_StaffArea)
        return TestBackend.tap(staff, R.id.ll_staff_certificate).also { assertTrue(it is CertificateActivity) }
    }

    /**
     * Views are looked up by name at run time, because the suffixed ids are built as strings.
     */
    private fun Activity.view(name: String) = findViewById<TextView>(resources.getIdentifier(name, "id", packageName))

    /** Waits for every spinner of a Bonafide-like form ([s] = its id suffix) to be filled, then picks the second entry. */
    private fun Activity.pickAll(s: String) = spinners.forEach { name ->
        val spinner = findViewById<Spinner>(resources.getIdentifier("abc_spn_$name$s", "id", packageName))
        // The spinner needs at least two entries, because index 1 is selected next, and the
        // entries arrive asynchronously.
        TestBackend.idleUntil { (spinner.adapter?.count ?: 0) > 1 }
        spinner.setSelection(1)
    }

    private fun Activity.fill(names: List<String>, value: String) = names.forEach { view(it).text = value }

    /** What the backend replacement keeps in [table]. */
    private fun kept(table: String): List<JsonObject> {
        // The read locks on the server object, so it never overlaps other code that synchronizes
        // on the same object.
        return synchronized(TestBackend.server) { TestBackend.server.data().getAsJsonArray(table).map { it.asJsonObject } }
    }

    private fun certificatesNamed(name: String) = kept("certificates").filter { it["name"].asString == name }

    /** Fills a whole Bonafide-like form under [name], submits it and returns what the backend kept. */
    private fun submitBonafideLike(form: Activity, s: String, name: String): JsonObject {
        form.pickAll(s)
        // Every text field, subjects included, gets "2024"; the name is set afterwards, so it
        // replaces the name the Bonafide form loads from the server.
        form.fill(bonafideTexts.map { it + s } + "et_bona_subjects$s", "2024")
        form.view("et_bona_fullname$s").text = name
        form.view("btn_Bonafide_submit$s").performClick()
        // Saving happens asynchronously, so the test waits for the row to appear; single() then
        // fails if the request was stored twice.
        TestBackend.idleUntil { certificatesNamed(name).isNotEmpty() }
        return certificatesNamed(name).single()
    }

    @Test
    fun bonafideRequestIsSavedAndLeavesForHome() {
        val form = TestBackend.tap(certificates(), R.id.btn_Bonafide)
        // The form opens with the user's name from get_certi_data.php.
        TestBackend.idleUntil { form.view("et_bona_fullname").text.isNotEmpty() }
        assertEquals("Meera Desai", form.view("et_bona_fullname").text.toString())
        val saved = submitBonafideLike(form, "", "Bonafide Test Student")
        // The *_text values are the texts of the second spinner entries that pickAll selected.
        assertEquals("bonafide", saved["type"].asString)
        assertEquals("S.Y.B.Sc", saved["stud_class_text"].asString)
        assertEquals("First Class", saved["secured_text"].asString)
        assertTrue(TestBackend.next(form) is HomeActivity)
        assertEquals("Your bonafide certificate request is saved", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun characterRequestIsSaved() {
        val form = TestBackend.tap(certificates(), R.id.btn_Character)
        val saved = submitBonafideLike(form, "_character", "Character Test Student")
        assertEquals("character", saved["type"].asString)
        // The form closes only after the save reply, which can come later than the stored row, so
        // the test waits for it to finish.
        TestBackend.idleUntil { form.isFinishing }
        assertTrue(form.isFinishing)
        assertEquals("2023-2024", saved["during_year_text"].asString)
    }

    @Test
    fun noObjectionRequestIsSaved() {
        val saved = submitBonafideLike(TestBackend.tap(certificates(), R.id.btn_No_Object), "_noobject", "No Objection Test Student")
        assertEquals("no objection", saved["type"].asString)
        assertEquals("April", saved["held_month_text"].asString)
    }

    @Test
    fun trialRequestIsSaved() {
        val form = TestBackend.tap(certificates(), R.id.btn_Trial)
        // Only the name and subjects are filled here; the Trial form does not check the year,
        // class and term fields.
        form.pickAll("_trial")
        form.view("et_bona_fullname_trial").text = "Trial Test Student"
        form.view("et_bona_subjects_trial").text = "Physics"
        form.view("btn_Bonafide_submit_trial").performClick()
        TestBackend.idleUntil { form.isFinishing }
        val saved = certificatesNamed("Trial Test Student").single()
        assertEquals("trial", saved["type"].asString)
        assertEquals("Second", saved["attempt_text"].asString)
        assertEquals("Trial certificate request sent", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cgpaRequestIsSaved() {
        val form = TestBackend.tap(certificates(), R.id.btn_CGPA_Percentage)
        // All eight fields get "77" and then the seat number field is overwritten, so the stored
        // row has seat_no SEAT-CGPA-1 and total 77.
        form.fill(cgpaFields, "77")
        form.view("et_cgpa_passingyear").text = "SEAT-CGPA-1"
        form.view("btn_cgpa_submit").performClick()
        TestBackend.idleUntil { form.isFinishing }
        assertEquals("CGPA certificate request saved", ShadowToast.getTextOfLatestToast())
        // any() is used because cgpa rows carry no name, so the seat number picks out this test's
        // row.
        assertTrue(kept("cgpa").any { it["seat_no"].asString == "SEAT-CGPA-1" && it["total"].asString == "77" })
    }

    @Test
    fun eachFormNamesTheMissingFieldAndSendsNothing() {
        // Clears the Snackbars recorded earlier, so a leftover message is not taken for this
        // test's.
        TestBackend.forgetEarlierSnackbars()
        val menu = certificates()
        fun expect(form: Activity, submit: String, message: String) {
            // Lets the previous Snackbar time out first, so the new one shows at once.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            form.view(submit).performClick()
            TestBackend.idleUntil { TestBackend.snackbar(form) == message }
            assertEquals(message, TestBackend.snackbar(form))
        }
        for ((button, s) in listOf(R.id.btn_Bonafide to "", R.id.btn_Character to "_character", R.id.btn_No_Object to "_noobject")) {
            val form = TestBackend.tap(menu, button)
            form.pickAll(s)
            // The Bonafide form fills the name from the server: wait for it before clearing it.
            if (s == "") TestBackend.idleUntil { form.view("et_bona_fullname").text.isNotEmpty() }
            // Empties the name, so the first check, full name, is the one refused.
            form.fill(listOf("et_bona_fullname$s"), "")
            expect(form, "btn_Bonafide_submit$s", "Please Enter Your Full Name")
            form.fill(listOf("et_bona_fullname$s"), "Missing Field Student")
            expect(form, "btn_Bonafide_submit$s", "Please Enter Your Subject...!!")
            // Filling the subjects and year1 gets past the subject check, while class1 is still
            // empty, so the class check fails next.
            form.fill(listOf("et_bona_subjects$s", "year1_bonafide$s"), "x")
            expect(form, "btn_Bonafide_submit$s", "Please Enter Class")
            // Every text field but the last, teambonafide, is now filled, so only the team check
            // is left.
            form.fill(bonafideTexts.map { it + s }.dropLast(1), "x")
            expect(form, "btn_Bonafide_submit$s", "Please Enter Team In")
        }
        val trial = TestBackend.tap(menu, R.id.btn_Trial)
        trial.pickAll("_trial")
        trial.view("et_bona_fullname_trial").text = "Missing Field Student"
        expect(trial, "btn_Bonafide_submit_trial", "Please Enter Your Subject...!!")
        val cgpa = TestBackend.tap(menu, R.id.btn_CGPA_Percentage)
        // Nothing has been filled yet, so the first CGPA check, seat number, refuses.
        expect(cgpa, "btn_cgpa_submit", "Please Enter Seat No")
        cgpa.fill(cgpaFields.dropLast(1), "1")
        expect(cgpa, "btn_cgpa_submit", "Please Enter Trial")
        // No row carries this name, which shows that every refusal happened before anything was
        // sent.
        assertTrue(certificatesNamed("Missing Field Student").isEmpty())
    }
}
