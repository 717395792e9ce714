/*
 * Collects the steps shared by the report tests in the abstract ReportTest and uses them in
 * ServiceReportTest to exercise the service report for a team lead and a team member, plus the
 * signature pad. Every click and selection is followed by settle, so work posted to the main
 * looper runs before the next assertion. A report is filled with choose, type, pickDate and sign,
 * then sent with submitAndExpect, which expects the confirmation dialog, the progress dialog and
 * the closing toast in that order. Each test logs in afresh and compares dashboard counts before
 * and after sending to show what a report changes.
 */
package com.jalmevex.customer.support

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.app.TimePickerDialog
import android.content.DialogInterface.BUTTON_POSITIVE
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.jalmevex.customer.support.activities.DashboardActivity
import com.jalmevex.customer.support.activities.InReviewListingActivity
import com.jalmevex.customer.support.activities.ServiceReportActivity
import com.jalmevex.customer.support.activities.SignaturePadActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import androidx.appcompat.app.AlertDialog as CompatAlertDialog

/** Steps shared by the service-report and condemnation tests. */
abstract class ReportTest : AppTest() {
    /**
     * Runs main-looper work due within the next 50 ms of Robolectric's clock, so short delayed
     * posts also run before the next assertion.
     */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    fun openReport(user: String, password: String): Pair<DashboardActivity, ServiceReportActivity> {
        val dash = logIn(user, password)
        dash.findViewById<View>(R.id.btnSubmitServiceReport).performClick()
        val report = follow(ServiceReportActivity::class.java)
        // The work orders count as loaded once the spinner holds more than one entry.
        waitFor("the work orders") { report.findViewById<Spinner>(R.id.mySpinner).count > 1 }
        return dash to report
    }

    fun type(a: Activity, id: Int, value: String) = a.findViewById<EditText>(id).setText(value)
    /**
     * isShown is true only if the view and all its ancestors are visible.
     */
    fun shown(a: Activity, id: Int) = a.findViewById<View>(id).isShown
    fun click(a: Activity, id: Int) = click(a.findViewById(id))
    fun click(v: View) {
        // Asserting visibility first makes a click on a hidden control fail the test, since
        // performClick alone would still fire it.
        assertTrue("$v is on screen", v.isShown)
        v.performClick()
        settle()
    }

    fun choose(a: Activity, spinnerId: Int, item: String) {
        val s = a.findViewById<Spinner>(spinnerId)
        // Matches by prefix, so a test can pass just the work order number; throws
        // NoSuchElementException when no entry starts with it.
        s.setSelection((0 until s.count).first { s.getItemAtPosition(it).toString().startsWith(item) })
        settle()
    }

    /** Texts of every TextView under [v]. */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Presses OK / Yes on the dialog on top. */
    fun confirm() {
        // The top dialog may be the androidx AlertDialog or the platform one, which are separate
        // classes; any other dialog fails the cast.
        val d = ShadowDialog.getLatestDialog()
        (if (d is CompatAlertDialog) d.getButton(BUTTON_POSITIVE) else (d as AlertDialog).getButton(BUTTON_POSITIVE))
            .performClick()
        settle()
    }

    /**
     * DatePicker months are 0-based, so the 1-based m is lowered by one: pickDate(2025, 2, 23)
     * sets the picker's month to 1, which is February.
     */
    fun pickDate(y: Int, m: Int, d: Int) {
        (ShadowDialog.getLatestDialog() as DatePickerDialog).updateDate(y, m - 1, d)
        confirm()
    }

    fun draw(pad: Activity) {
        val v = pad.findViewById<View>(R.id.signature_pad)
        val t = SystemClock.uptimeMillis()
        // Sends one nine-event stroke: down at i = 0, up at i = 8, moves between; x runs from 20
        // to 140 in steps of 15, y cycles through 30, 50 and 70, and events are 20 ms apart.
        for (i in 0..8) {
            val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == 8) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * i, action, 20f + 15f * i, 30f + (i % 3) * 20f, 0))
        }
    }

    /** Opens the pad from [id], signs, saves, and hands the pad's result back to the report. */
    fun sign(report: ServiceReportActivity, id: Int) {
        click(report, id)
        val pad = follow(SignaturePadActivity::class.java)
        draw(pad)
        click(pad, R.id.button_save)
        // Saving a drawn signature must finish the pad.
        assertTrue(pad.isFinishing)
        // Robolectric does not pass results between activities by itself, so the pad's result code
        // and intent are handed to the report, with the pad's launching intent identifying the
        // request.
        shadowOf(report).receiveResult(pad.intent, shadowOf(pad).resultCode, shadowOf(pad).resultIntent)
        settle()
    }

    /** Yes on the confirmation, then "Sending data..." for 3 s, the toast, and the screen closes. */
    fun submitAndExpect(report: Activity, buttonId: Int, toast: String) {
        click(report, buttonId)
        confirm()
        // The progress dialog appears only after the confirmation; the wait ends once it is
        // showing.
        waitFor("Sending data...") {
            (ShadowDialog.getLatestDialog() as? ProgressDialog)?.isShowing == true
        }
        assertEquals("Sending data...", shadowOf(ShadowDialog.getLatestDialog() as ProgressDialog).message)
        // The screen stays open while sending and closes only after the idle that follows.
        assertFalse(report.isFinishing)
        idleFor(3)
        assertEquals(toast, latestToast())
        assertTrue(report.isFinishing)
    }
}

/** The service report and the signature pad. */
class ServiceReportTest : ReportTest() {
    /** Fills the team lead's form of LHR-1005 except the representative part. */
    private fun fillLeadForm(r: ServiceReportActivity, subStatus: String) {
        choose(r, R.id.mySpinner, "LHR-1005")
        // Selecting the work order fills in its equipment name.
        assertEquals("Ventilator", r.text(R.id.txtEquipmentName))
        choose(r, R.id.spinStatus, "Visited and attended")
        choose(r, R.id.spinSubStatus, subStatus)
        // The date dialog is followed by a time dialog, each confirmed in turn.
        click(r, R.id.btnSelectDateAndTime)
        pickDate(2025, 2, 23)
        (ShadowDialog.getLatestDialog() as TimePickerDialog).updateTime(14, 30)
        confirm()
        // Only the prefix is checked, so whatever seconds follow 14:30 do not matter.
        assertTrue(r.text(R.id.btnSelectDateAndTime).startsWith("2025-02-23 14:30:"))
        type(r, R.id.edtActionSteps, "Replaced the flow sensor")
        r.findViewById<ViewGroup>(R.id.container).getChildAt(0).findViewById<EditText>(R.id.editTextField)
            .setText("Flow sensor")
        type(r, R.id.edtSparePartsCost, "12000")
        val tasks = r.findViewById<ViewGroup>(R.id.extraTaskContainer)
        // texts yields each label followed by its empty edit field, so two tasks give four
        // entries.
        assertEquals(listOf("Preventive maintenance", "", "Calibration", ""), texts(tasks))
        // Fills the task field found under the container's second child.
        tasks.getChildAt(1).findViewById<EditText>(R.id.taskEditTextField).setText("Calibrated, within limits")
    }

    @Test
    fun teamLeadsReportMovesTheWorkOrderToItsSubStatusAndIntoReview() {
        val (dash, r) = openReport("ali", "ali123")
        // Taken before sending, so the later value of two shows this report completed one work
        // order.
        assertEquals("Completed (1)", dash.text(R.id.btnCompletedMWO))
        // A second copy of the screen, opened before the report is sent, still offers LHR-1005.
        dash.findViewById<View>(R.id.btnSubmitServiceReport).performClick()
        val copy = follow(ServiceReportActivity::class.java)
        waitFor("the copy's work orders") { copy.findViewById<Spinner>(R.id.mySpinner).count > 1 }
        for (report in listOf(r, copy)) {
            fillLeadForm(report, "Completed")
            // With sub-status Completed the cost heading reads as estimated savings.
            assertEquals("Estimated Savings (PKR)", report.text(R.id.tvSparePartsDynamicHeading))
            type(report, R.id.edtRepresentativeName, "Dr. Hina Shaukat")
            type(report, R.id.edtRepresentativeDesignation, "Anaesthetist")
            sign(report, R.id.btnSignaturePad)
        }
        // The first copy goes through; the other copy then sends the same work order again.
        submitAndExpect(r, R.id.btnAssign, "Work Order Submitted Successfully")
        // The copy's report is refused by the server: the screen is freed for the user again.
        click(copy, R.id.btnAssign)
        confirm()
        waitFor("the refusal") { latestToast() == "Please check your Internet" }
        assertFalse(shown(copy, R.id.loaderView))
        assertFalse(copy.isFinishing)

        returnTo(dash)
        // For the engineer, completed goes from one to two and in-process down to one.
        waitFor("ali's counts") { dash.text(R.id.btnCompletedMWO) == "Completed (2)" }
        assertEquals("In-Process (1)", dash.text(R.id.btnInProgressMWO))
        val head = logIn("zh.lahore", "lahore123")
        // The zonal head now sees two work orders in review and two completed.
        waitFor("the zone counts") { head.text(R.id.btnInReview) == "In-Review (2)" }
        assertEquals("Completed (2)", head.text(R.id.btnCompleted))
        click(head, R.id.btnInReview)
        val list = follow(InReviewListingActivity::class.java)
        waitFor("the In-Review rows") { texts(list.findViewById(R.id.recycler_view)).contains("LHR-1005") }
    }

    @Test
    fun removedSparePartAndMissingRemarksAreRefusedThenTheRemarksAreSent() {
        val (dash, r) = openReport("ali", "ali123")
        fillLeadForm(r, "On Hold - Need Spares")
        val parts = r.findViewById<ViewGroup>(R.id.container)
        fun part(i: Int) = parts.getChildAt(i).findViewById<EditText>(R.id.editTextField)
        // Adds a second spare-part row after the first.
        click(parts.getChildAt(0).findViewById(R.id.addButton))
        part(1).setText("Fuse 5A")
        part(0).setText("")
        // Filling the second row, clearing the first and removing the second leaves one empty row,
        // which texts shows as its label and a blank.
        click(parts.getChildAt(1).findViewById(R.id.removeButton))
        assertEquals(listOf("Spare Part No. 1", ""), texts(parts))
        // Clicking the representative checkbox hides the signature button.
        click(r, R.id.checkboxRepresentativeAvailable)
        assertFalse(shown(r, R.id.btnSignaturePad))
        click(r, R.id.btnAssign)
        confirm()
        // Both checks report on one attempt: a toast for the empty spare part and a field error
        // for the blank remarks.
        assertEquals("At least one spare part must be added", latestToast())
        assertEquals("Remarks cannot be empty", r.findViewById<EditText>(R.id.edtRemarks).error)
        assertFalse(r.isFinishing)

        part(0).setText("Flow sensor")
        type(r, R.id.edtRemarks, "MS on leave")
        submitAndExpect(r, R.id.btnAssign, "Work Order Submitted Successfully")
        returnTo(dash)
        // On-hold-need-spares goes from one to two and in-process from two to one.
        waitFor("ali's counts") { dash.text(R.id.btnHoldOnNeedSpareMWO) == "On Hold Need Spares (2)" }
        assertEquals("In-Process (1)", dash.text(R.id.btnInProgressMWO))
    }

    @Test
    fun memberSendsOnlyActionStepsAndTheStatusStays() {
        val (_, r) = openReport("bilal", "bilal123")
        choose(r, R.id.mySpinner, "LHR-1005")
        // A team member sees only the action steps; status, date, spare parts, signature and
        // remarks are hidden.
        assertTrue(shown(r, R.id.edtActionSteps))
        for (id in listOf(R.id.spinStatus, R.id.btnSelectDateAndTime, R.id.container, R.id.btnSignaturePad, R.id.edtRemarks)) {
            assertFalse(shown(r, id))
        }
        click(r, R.id.btnAssign)
        confirm()
        // With action steps empty the attempt stops at a field error.
        assertEquals("Action Steps cannot be empty", r.findViewById<EditText>(R.id.edtActionSteps).error)

        type(r, R.id.edtActionSteps, "Helped replace the flow sensor")
        submitAndExpect(r, R.id.btnAssign, "Work Order Submitted Successfully")
        val head = logIn("zh.lahore", "lahore123")
        // Waits for any count, then checks that in-review stays at one and in-process at two, so a
        // member's report leaves the status as it was.
        waitFor("the zone counts") { head.text(R.id.btnInReview).startsWith("In-Review (") }
        assertEquals("In-Review (1)", head.text(R.id.btnInReview))
        assertEquals("In-Process (2)", head.text(R.id.btnInProcess))
    }

    @Test
    fun drawnSignatureReturnsToTheReport() {
        val (_, r) = openReport("ali", "ali123")
        choose(r, R.id.mySpinner, "LHR-1005")
        val image = r.findViewById<ImageView>(R.id.imgSignatureImage)
        // The signature image stays hidden until a signature comes back from the pad.
        assertFalse(image.isShown)
        sign(r, R.id.btnSignaturePad)
        assertTrue(image.isShown)
        assertNotNull(image.drawable)
    }

    @Test
    fun emptyOrClearedPadIsRefused() {
        val (_, r) = openReport("ali", "ali123")
        choose(r, R.id.mySpinner, "LHR-1005")
        click(r, R.id.btnSignaturePad)
        val pad = follow(SignaturePadActivity::class.java)
        // Saving an untouched pad is refused and the pad stays open.
        click(pad, R.id.button_save)
        assertEquals("Please provide a signature first.", latestToast())
        assertFalse(pad.isFinishing)
        // Resetting the toasts makes the next check see a new toast rather than the first one.
        ShadowToast.reset()
        draw(pad)
        // Clear wipes the drawn stroke, so saving is refused again.
        click(pad, R.id.button_clear)
        click(pad, R.id.button_save)
        assertEquals("Please provide a signature first.", latestToast())
        assertFalse(pad.isFinishing)
        // No result intent is set, so the report receives no signature.
        assertNull(shadowOf(pad).resultIntent)
    }
}
