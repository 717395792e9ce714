/*
 * Drives a dashboard reached by logging in as zh.lahore through its work-order listings, the
 * detail screen and the vetting of an In-Review work order. dashboard() and open() wait until the
 * screen's overlayView is gone before reading anything. tapRow idles the main looper in 100 ms
 * steps until the RecyclerView has laid out the wanted row. The tests check that each button's
 * bracketed count matches its list, or a toast when it is zero, and that search filters the rows.
 * The last test checks that vetting is validated, succeeds once, updates the In-Review count, and
 * is then refused by the server.
 */
package com.jalmevex.customer.support

import android.app.Activity
import android.app.ProgressDialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalmevex.customer.support.activities.CompletedListingActivity
import com.jalmevex.customer.support.activities.DashboardActivity
import com.jalmevex.customer.support.activities.DetailOfAllWorkOrdersActivity
import com.jalmevex.customer.support.activities.InProcessListingActivity
import com.jalmevex.customer.support.activities.InReviewListingActivity
import com.jalmevex.customer.support.activities.OnHoldCondemnationListingActivity
import com.jalmevex.customer.support.activities.OnHoldForDecisionListingActivity
import com.jalmevex.customer.support.activities.OnHoldForNeedSparesListingActivity
import com.jalmevex.customer.support.activities.OnHoldForRevisonListingActivity
import com.jalmevex.customer.support.activities.OpenListingActivity
import com.jalmevex.customer.support.activities.ReOpenListingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Listings with search, the detail screen, and zonal vetting from In-Review. */
class WorkOrderListTest : AppTest() {
    /**
     * Every listing screen keeps its rows under the same R.id.recycler_view, so one extension
     * serves all of them.
     */
    private fun Activity.recyclerView() = findViewById<RecyclerView>(R.id.recycler_view)

    /**
     * The overlay being GONE is taken as the counts having arrived, so the button labels read
     * later already hold their numbers.
     */
    private fun dashboard(): DashboardActivity = logIn("zh.lahore", "lahore123").also {
        waitFor("the counts") { it.findViewById<View>(R.id.overlayView).visibility == View.GONE }
    }

    /**
     * Clicks the dashboard button and expects cls to be the activity started. It then waits for
     * that list's own overlay to go, so the adapter is filled before the caller counts rows.
     */
    private fun <T : Activity> open(dashboard: DashboardActivity, button: Int, cls: Class<T>): T {
        dashboard.findViewById<Button>(button).performClick()
        return follow(cls).also { list ->
            waitFor("the list") { list.findViewById<View>(R.id.overlayView).visibility == View.GONE }
        }
    }

    /** Taps the row showing [woNumber] once the list has laid it out. */
    private fun tapRow(list: Activity, woNumber: String) {
        // Set inside the wait's lambda, because the row only exists once layout has run.
        var row: View? = null
        waitFor("row $woNumber") {
            // Each try first lets 100 ms of looper time pass, so pending layout can attach rows.
            shadowOf(list.mainLooper).idleFor(java.time.Duration.ofMillis(100))
            // Only the children currently attached are scanned, and the match is on the full
            // work-order text.
            row = (0 until list.recyclerView().childCount).map { list.recyclerView().getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tvWorkOrder).text == woNumber }
            row != null
        }
        row!!.performClick()
    }

    @Test
    fun eachButtonListsAsManyWorkOrdersAsItsCount() {
        val dashboard = dashboard()
        // The three MWO buttons open the same listing classes as In-Process, Completed and Need
        // Spares, so one activity class shows up twice.
        val screens = listOf(
            R.id.btnOpen to OpenListingActivity::class.java,
            R.id.btnReOpen to ReOpenListingActivity::class.java,
            R.id.btnInProcess to InProcessListingActivity::class.java,
            R.id.btnInReview to InReviewListingActivity::class.java,
            R.id.btnCompleted to CompletedListingActivity::class.java,
            R.id.btnOnHoldCondemnation to OnHoldCondemnationListingActivity::class.java,
            R.id.btnOnHoldForDecision to OnHoldForDecisionListingActivity::class.java,
            R.id.btnOnHoldForRevision to OnHoldForRevisonListingActivity::class.java,
            R.id.btnOnHoldNeedSpares to OnHoldForNeedSparesListingActivity::class.java,
            R.id.btnInProgressMWO to InProcessListingActivity::class.java,
            R.id.btnCompletedMWO to CompletedListingActivity::class.java,
            R.id.btnHoldOnNeedSpareMWO to OnHoldForNeedSparesListingActivity::class.java,
        )
        for ((button, cls) in screens) {
            val label = dashboard.text(button)
            // The count is the first bracketed number in the label: "In-Review (0)" gives group
            // "0" and so count 0. The !! fails the test if a label has no such number.
            val count = Regex("\\((\\d+)\\)").find(label)!!.groupValues[1].toInt()
            // Taken before the click, so a zero count can be shown to have caused exactly one new
            // toast.
            val toasts = ShadowToast.shownToastCount()
            val list = open(dashboard, button, cls)
            // An empty list is expected to give the "No work orders found" toast, so its adapter
            // is not checked. Otherwise the adapter must hold exactly the count the label showed.
            if (count == 0) {
                assertEquals(label, toasts + 1, ShadowToast.shownToastCount())
                assertEquals("No work orders found", latestToast())
            } else {
                assertEquals(label, count, list.recyclerView().adapter!!.itemCount)
            }
        }
    }

    @Test
    fun searchFiltersTheRowsAndTappingOneShowsItsFields() {
        val list = open(dashboard(), R.id.btnInProcess, InProcessListingActivity::class.java)
        val search = list.findViewById<SearchView>(R.id.search_view)
        // With submit false the rows are filtered as the text changes. Lowercase "jinnah" leaves 1
        // of the 2 in-process rows, the one for "Jinnah Hospital Lahore", and clearing the query
        // brings back both.
        search.setQuery("jinnah", false)
        assertEquals(1, list.recyclerView().adapter!!.itemCount)
        search.setQuery("", false)
        assertEquals(2, list.recyclerView().adapter!!.itemCount)
        tapRow(list, "LHR-1005")

        val detail = follow(DetailOfAllWorkOrdersActivity::class.java)
        assertEquals("LHR-1005", detail.text(R.id.tvWorkOrder))
        assertEquals("Jinnah Hospital Lahore", detail.text(R.id.tvHealthFacility))
        assertEquals("Dr. Hina Shaukat", detail.text(R.id.tvRequestor))
        assertEquals("Ali Raza", detail.text(R.id.tvTeamLead))
        assertTrue(detail.text(R.id.tvTeamMembers).contains("Bilal Ahmed"))
        // These fields depend on the seeded data, so they are only required to be filled in.
        for (id in listOf(R.id.tvVisitDate, R.id.tvComplaintDate, R.id.tvTag, R.id.tvEquipment,
                R.id.tvContact, R.id.tvVehicles, R.id.tvProblem, R.id.tvAllowedDays)) {
            assertTrue(detail.text(id).isNotEmpty())
        }
        // The vetting area stays hidden for an in-process order; for the In-Review order below it
        // must be visible.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.rlBottomLayout).visibility)
    }

    @Test
    fun vettingRefusesAnEmptyCostThenTakesTheWorkOrderOutOfReview() {
        val dashboard = dashboard()
        val list = open(dashboard, R.id.btnInReview, InReviewListingActivity::class.java)
        tapRow(list, "LHR-1007")
        val detail = follow(DetailOfAllWorkOrdersActivity::class.java)
        // Kept so the same detail screen can be opened again after it has vetted and closed.
        val startedWith = detail.intent
        assertEquals("LHR-1007", detail.text(R.id.tvWorkOrder))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.rlBottomLayout).visibility)

        detail.findViewById<EditText>(R.id.edtVettingRemarks).setText("Cost checked")
        detail.findViewById<Button>(R.id.btnSubmit).performClick()
        // Checked straight after the click with no wait: with only the remarks filled in, the
        // empty cost is refused before any answer is awaited.
        assertEquals("Estimated Repair Cost cannot be empty", latestToast())

        detail.findViewById<EditText>(R.id.edtEstimatedRepairCost).setText("12000")
        detail.findViewById<Button>(R.id.btnSubmit).performClick()
        // Each try advances the looper by one step until the detail screen finishes after the
        // successful vetting.
        waitFor("the vetting") { idleFor(1); detail.isFinishing }
        assertEquals("Remarks Submitted Successfully", latestToast())

        returnTo(dashboard)
        // The label must reach exactly "In-Review (0)", so after this vetting no work order in the
        // zone is still under review.
        waitFor("the new counts") { dashboard.text(R.id.btnInReview) == "In-Review (0)" }

        // A second vetting of the same work order shows the server's refusal and stays open.
        val stale = launch(DetailOfAllWorkOrdersActivity::class.java, startedWith)
        stale.findViewById<EditText>(R.id.edtEstimatedRepairCost).setText("12000")
        stale.findViewById<EditText>(R.id.edtVettingRemarks).setText("Cost checked")
        stale.findViewById<Button>(R.id.btnSubmit).performClick()
        waitFor("the refusal") { latestToast() == "Work order is not pending review" }
        assertFalse(stale.isFinishing)

        // Tried again, it waits for its own answer, which is shown once.
        val toasts = ShadowToast.shownToastCount()
        stale.findViewById<Button>(R.id.btnSubmit).performClick()
        // Right after the click, a progress dialog must be showing and no new toast yet. The cast
        // fails if the latest dialog is some other kind.
        assertTrue((ShadowDialog.getLatestDialog() as ProgressDialog).isShowing)
        assertEquals(toasts, ShadowToast.shownToastCount())
        waitFor("the second refusal") { ShadowToast.shownToastCount() > toasts }
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        // Once the refusal is toasted, the progress dialog must be dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
