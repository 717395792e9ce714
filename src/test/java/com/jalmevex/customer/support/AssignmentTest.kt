/*
 * Drives the zonal account's assignment flow through Robolectric. Each test opens the assignable
 * list, picks an order and fills the form through dialogs, spinners and the date picker. After
 * confirming, it checks the toasts, the reloaded list, the dashboard counts and what team members
 * see. Each private helper performs one user gesture and then runs the main looper, because the
 * screens post their work and the stub server answers on its own threads. The base class resets
 * the stub data before each test.
 */
package com.jalmevex.customer.support

import android.app.Activity
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.SearchView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.jalmevex.customer.support.activities.AssignWorkOrderDetailActivity
import com.jalmevex.customer.support.activities.AssignWorkOrderListActivity
import com.jalmevex.customer.support.activities.DashboardActivity
import com.jalmevex.customer.support.activities.DetailOfAllWorkOrdersActivity
import com.jalmevex.customer.support.activities.InProcessListingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Work orders to assign, and assigning one. */
class AssignmentTest : AppTest() {
    /**
     * performClick runs the view's click listener directly, with no touch events or layout needed.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * Binds a fresh view holder for row i, as rows does, and clicks it, so the tap works whether
     * or not the row is on screen. i must be a valid adapter position.
     */
    private fun tapRow(rv: RecyclerView, i: Int) {
        val a = rv.adapter!!
        a.createViewHolder(rv, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView.performClick()
    }

    private fun openAssignList(): Pair<DashboardActivity, AssignWorkOrderListActivity> {
        // This account's dashboard has the assign button pressed next.
        val dashboard = logIn("zh.lahore", "lahore123")
        dashboard.click(R.id.btnAssignWorkOrdersMWO)
        val list = follow(AssignWorkOrderListActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.recycler_view)
        // The list fills only after the stub server answers, so rows are polled until at least one
        // appears.
        waitFor("the assignable work orders") { rows(rv, R.id.wo_number).isNotEmpty() }
        // The dashboard is returned too, so tests can come back to it and read its counts.
        return dashboard to list
    }

    private fun openDetail(list: Activity, woNumber: String): AssignWorkOrderDetailActivity {
        val rv = list.findViewById<RecyclerView>(R.id.recycler_view)
        tapRow(rv, rows(rv, R.id.wo_number).indexOf(woNumber))
        val detail = follow(AssignWorkOrderDetailActivity::class.java)
        // The loader going to GONE is taken as the sign that the order's data has been shown.
        waitFor("the detail to load") { detail.findViewById<View>(R.id.loaderView).visibility == View.GONE }
        return detail
    }

    /** Opens the dialog behind [button], ticks the boxes labelled [labels], presses OK; returns all labels offered. */
    private fun pick(detail: AppCompatActivity, button: Int, vararg labels: String): List<String> {
        detail.click(button)
        // Runs posted main-looper work so the dialog fragment is added before it is looked up.
        idleFor(0)
        val dialog = detail.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        val boxes = dialog.requireView().findViewById<LinearLayout>(R.id.extraTasksContainer).children
            .map { it as CheckBox }.toList()
        // single fails the test when a label is absent or repeated. performClick toggles, so a box
        // that is already ticked would be unticked.
        labels.forEach { l -> boxes.single { it.text == l }.performClick() }
        dialog.requireView().findViewById<View>(R.id.btnOk).performClick()
        idleFor(0)
        // Every offered label is returned, ticked or not, which lets tests check what the dialog
        // offered.
        return boxes.map { it.text.toString() }
    }

    private fun select(detail: Activity, spinner: Int, position: Int) {
        detail.findViewById<Spinner>(spinner).setSelection(position)
        // Advances the main looper one second so the spinner's posted selection callback, and any
        // load it starts, runs.
        idleFor(1)
    }

    private fun pickDate(detail: Activity, year: Int, month: Int, day: Int) {
        detail.click(R.id.btnSelectDate)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Months are zero-based here: (2025, 2, 10) picks 10 March 2025, which the button then
        // shows as "10/3/2025".
        picker.updateDate(year, month, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleFor(0)
    }

    private fun pressAssign(detail: Activity) {
        detail.click(R.id.btnAssign)
        // The Assign button asks for confirmation first; the positive button goes on with the
        // assignment.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleFor(0)
    }

    @Test
    fun listsAssignableWorkOrdersFiltersThemAndOpensTheTappedOne() {
        val (_, list) = openAssignList()
        val rv = list.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("LHR-1001", "LHR-1002", "LHR-1003"), rows(rv, R.id.wo_number))
        val search = list.findViewById<SearchView>(R.id.search_view)
        // The query "mayo" keeps LHR-1002 through its facility "Mayo Hospital Lahore", so the
        // filter looks at the cost-center text and ignores case.
        search.setQuery("mayo", false)
        assertEquals(listOf("LHR-1002"), rows(rv, R.id.wo_number))
        assertEquals(listOf("Mayo Hospital Lahore"), rows(rv, R.id.cost_center))
        search.setQuery("", false)
        assertEquals(3, rows(rv, R.id.wo_number).size)

        val detail = openDetail(list, "LHR-1002")
        assertEquals("Infusion Pump", detail.text(R.id.txtEquipmentName))
        assertEquals("Mayo Hospital Lahore", detail.text(R.id.txtHealthFacility))
        assertEquals("High", detail.text(R.id.txtPriority))
        // The spinner opens on the tapped order, labelled as number, type and facility.
        assertEquals(
            "LHR-1002, Corrective, Mayo Hospital Lahore",
            detail.findViewById<Spinner>(R.id.mySpinner).selectedItem
        )
        val workOrders = detail.findViewById<Spinner>(R.id.mySpinner).adapter
        // Choosing another order in the spinner refreshes the equipment and facility shown.
        val other = (0 until workOrders.count).last { workOrders.getItem(it) == "LHR-1003, Condemnation, THQ Hospital Kasur" }
        select(detail, R.id.mySpinner, other)
        assertEquals("Defibrillator", detail.text(R.id.txtEquipmentName))
        assertEquals("THQ Hospital Kasur", detail.text(R.id.txtHealthFacility))
    }

    @Test
    fun assignedWorkOrderMovesToInProcessForTheZoneAndTheTeam() {
        val (dashboard, list) = openAssignList()
        waitFor("the counts") { dashboard.text(R.id.btnOpen) == "Open (2)" }
        assertEquals("In-Process (2)", dashboard.text(R.id.btnInProcess))
        val detail = openDetail(list, "LHR-1001")

        detail.findViewById<CheckBox>(R.id.lhr).performClick()
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.bottom_grid).visibility)
        assertEquals(
            listOf("Ali Raza", "Bilal Ahmed", "Sana Malik"),
            pick(detail, R.id.btnSelectEngineers, "Sana Malik")
        )
        // Position 0 is the "Select Engineers" prompt, so position 1 is the first engineer picked,
        // Sana Malik.
        select(detail, R.id.spinTeamLead, 1)
        assertEquals(listOf("Usman Tariq"), pick(detail, R.id.btnSelectTechinicians, "Usman Tariq"))
        assertEquals(
            listOf("LEA-1234 (lahore)", "LEB-5678 (lahore)"),
            pick(detail, R.id.btnSelectVehicles, "LEB-5678 (lahore)")
        )
        // Each chosen extra task is listed with a number, here "1.  Calibration" with two spaces.
        pick(detail, R.id.btnExtraTasks, "Calibration")
        assertTrue(detail.text(R.id.tvSelectedExtraTasksList).endsWith("1.  Calibration"))
        select(detail, R.id.spinPriority, 1)
        select(detail, R.id.spinAllowedDays, 3)
        pickDate(detail, 2025, 2, 10)
        assertEquals("10/3/2025", detail.text(R.id.btnSelectDate))
        detail.click(R.id.checkbox_night_stay)

        pressAssign(detail)
        // This is polled because the progress dialog is shown from posted work after the
        // confirmation.
        waitFor("the progress dialog") { ShadowDialog.getLatestDialog() is ProgressDialog }
        val progress = ShadowDialog.getLatestDialog() as ProgressDialog
        assertEquals("Sending data...", shadowOf(progress).message)
        // Three seconds of looper time let the submission finish, show its toast and close the
        // detail screen.
        idleFor(3)
        assertEquals("Work Order Assigned Successfully", latestToast())
        assertTrue(detail.isFinishing)

        // Resuming the list makes it fetch again, and LHR-1001 is gone from the new rows.
        returnTo(list)
        val rv = list.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("the list to reload") { rows(rv, R.id.wo_number) == listOf("LHR-1002", "LHR-1003") }
        returnTo(dashboard)
        // One order moved from Open (2 to 1) to In-Process (2 to 3).
        waitFor("the counts to change") { dashboard.text(R.id.btnOpen) == "Open (1)" }
        assertEquals("In-Process (3)", dashboard.text(R.id.btnInProcess))

        lateinit var inProcessList: RecyclerView
        // Each member logs in with their name plus "123" as the password. Sana, the engineer and
        // lead, expects 1 order in process; Usman, the technician, expects 2. inProcessList keeps
        // Usman's list.
        for ((user, mine) in listOf("sana" to 1, "usman" to 2)) {
            val home = logIn(user, "${user}123")
            waitFor("$user's counts") { home.text(R.id.btnInProgressMWO) == "In-Process ($mine)" }
            home.click(R.id.btnInProgressMWO)
            val inProcess = follow(InProcessListingActivity::class.java)
            inProcessList = inProcess.findViewById(R.id.recycler_view)
            waitFor("$user's in-process list") { inProcessList.adapter != null }
            assertTrue(rows(inProcessList, R.id.tvWorkOrder).contains("LHR-1001"))
        }
        // The last member opens it: the team, lead, vehicle, date and days chosen above.
        tapRow(inProcessList, rows(inProcessList, R.id.tvWorkOrder).indexOf("LHR-1001"))
        val wo = follow(DetailOfAllWorkOrdersActivity::class.java)
        // The engineer and technician appear joined as the team, and the vehicle loses the
        // "(lahore)" suffix the picker showed. Allowed-days position 3 reads back as 3.
        assertEquals(
            listOf("Sana Malik, Usman Tariq", "Sana Malik", "LEB-5678", "10/3/2025", "3"),
            listOf(R.id.tvTeamMembers, R.id.tvTeamLead, R.id.tvVehicles, R.id.tvVisitDate, R.id.tvAllowedDays)
                .map { wo.text(it) }
        )
    }

    @Test
    fun assignmentWithoutEngineerOrTeamLeadIsRefusedAndNothingIsSent() {
        val (_, list) = openAssignList()
        val detail = openDetail(list, "LHR-1001")
        detail.findViewById<CheckBox>(R.id.lhr).performClick()
        pressAssign(detail)
        assertEquals("Please select at least one engineer", latestToast())
        pick(detail, R.id.btnSelectEngineers, "Ali Raza", "Sana Malik")
        select(detail, R.id.spinTeamLead, 1)
        // Choosing the engineers again drops Ali, the lead picked before, so no lead is chosen.
        pick(detail, R.id.btnSelectEngineers, "Sana Malik")
        assertEquals("Select Engineers", detail.findViewById<Spinner>(R.id.spinTeamLead).selectedItem)
        pressAssign(detail)
        assertEquals("Please select a team lead", latestToast())
        idleFor(3)
        // The detail stays open after three seconds, unlike after a successful assignment.
        assertFalse(detail.isFinishing)
        val rv = list.findViewById<RecyclerView>(R.id.recycler_view)
        rv.adapter = null // so the rows checked below are the reloaded ones
        returnTo(list)
        waitFor("the list to reload") { rv.adapter != null }
        assertEquals(listOf("LHR-1001", "LHR-1002", "LHR-1003"), rows(rv, R.id.wo_number))
    }

    @Test
    fun theLastAssignedWorkOrderLeavesTheListToo() {
        val (_, list) = openAssignList()
        val rv = list.findViewById<RecyclerView>(R.id.recycler_view)
        var toasts = 0
        // The orders go LHR-1003, then 1002, then 1001, so the first row opened (always LHR-1001)
        // differs from the order assigned on every pass but the last.
        for (wo in listOf("LHR-1003", "LHR-1002", "LHR-1001")) {
            // The first row is opened and [wo] chosen in the screen's spinner: that one is assigned.
            val detail = openDetail(list, rows(rv, R.id.wo_number).first())
            val workOrders = detail.findViewById<Spinner>(R.id.mySpinner)
            // This is the first spinner position whose label starts with the order number, since
            // labels read "number, type, facility".
            select(detail, R.id.mySpinner, (0 until workOrders.count).first { "${workOrders.getItemAtPosition(it)}".startsWith(wo) })
            detail.findViewById<CheckBox>(R.id.lhr).performClick()
            pick(detail, R.id.btnSelectEngineers, "Sana Malik")
            select(detail, R.id.spinTeamLead, 1)
            pick(detail, R.id.btnSelectVehicles, "LEA-1234 (lahore)")
            select(detail, R.id.spinPriority, 2)
            select(detail, R.id.spinAllowedDays, 1)
            pickDate(detail, 2025, 3, 1)
            pressAssign(detail)
            waitFor("the progress dialog") { ShadowDialog.getLatestDialog() is ProgressDialog }
            idleFor(3)
            assertTrue(detail.isFinishing)
            // The count is recorded after each assignment's toast; only the last pass's value is
            // compared below.
            toasts = ShadowToast.shownToastCount()
            returnTo(list)
            waitFor("$wo to leave the list") { wo !in rows(rv, R.id.wo_number) }
        }
        assertEquals("No work orders found", latestToast())
        // Exactly one toast followed the last assignment's: the empty-list message.
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
    }
}
