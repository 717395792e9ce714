/*
 * Drives the director's condemnation review against the server: log in, open the review list from
 * its dashboard button, filter and open a case, then submit a decision and check how the list and
 * the dashboard counts change. openCases returns the dashboard, list and RecyclerView that
 * openCase and decide then work on, so they are used in that order. Each test starts from one
 * pending case and two completed work orders.
 */
package com.jalmevex.customer.support

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SearchView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.jalmevex.customer.support.activities.CondemnationReviewDetailActivity
import com.jalmevex.customer.support.activities.CondemnationReviewWorkOrderActivity
import com.jalmevex.customer.support.activities.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The condemnation review list and the director's decision. */
class CondemnationReviewTest : AppTest() {

    /** Opens the list; [typedFirst] goes into its search field before the cases arrive. */
    private fun openCases(typedFirst: String = ""): Triple<DashboardActivity, CondemnationReviewWorkOrderActivity, RecyclerView> {
        val dashboard = logIn("director", "director123")
        // Waits for exactly one pending case, so every test here starts from the same single case.
        waitFor("the counts") { dashboard.text(R.id.btnCondemnationReview) == "Condemnation Review (1)" }
        // performClick would fire on a hidden button too, so visibility is asserted separately to
        // prove this role is offered the review.
        assertEquals(View.VISIBLE, dashboard.findViewById<View>(R.id.btnCondemnationReview).visibility)
        dashboard.findViewById<View>(R.id.btnCondemnationReview).performClick()
        // The server answers only once this block lets go of it, so the query is typed first.
        val list = synchronized(Stub.server) {
            follow(CondemnationReviewWorkOrderActivity::class.java).also {
                it.findViewById<SearchView>(R.id.search_view).setQuery(typedFirst, false)
            }
        }
        val rv = list.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("the cases") { rv.adapter != null }
        return Triple(dashboard, list, rv)
    }

    private fun openCase(rv: RecyclerView): CondemnationReviewDetailActivity {
        val a = rv.adapter!!
        // Creates and binds a holder for position 0 directly rather than finding a laid-out child,
        // so the tap does not depend on layout; this helper only ever opens the first row.
        a.createViewHolder(rv, a.getItemViewType(0)).also { a.bindViewHolder(it, 0) }.itemView.performClick()
        val detail = follow(CondemnationReviewDetailActivity::class.java)
        // The detail screen counts as ready once the convener remarks list holds at least one
        // item.
        waitFor("the reports") { detail.findViewById<RecyclerView>(R.id.rv_convener_remarks).adapter!!.itemCount > 0 }
        return detail
    }

    private fun decide(detail: Activity, remarks: String) {
        detail.findViewById<EditText>(R.id.edtDirectorSectionRemarks).setText(remarks)
        // Submitting must raise an AlertDialog whose positive button is pressed next; any other
        // dialog on top fails the cast.
        detail.findViewById<View>(R.id.btnSubmitCondemnationRequest).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleFor(0)
    }

    @Test
    fun listsPendingCasesFiltersThemAndOpensTheTappedOne() {
        val (_, list, rv) = openCases(typedFirst = "multan")
        // "multan" was typed before the cases arrived and matches no pending case, so the empty
        // list shows the filter is applied to the first load too.
        assertEquals(emptyList<String>(), rows(rv, R.id.wo_number))
        val search = list.findViewById<SearchView>(R.id.search_view)
        search.setQuery("", false)
        assertEquals(listOf("LHR-1009"), rows(rv, R.id.wo_number))
        assertEquals(listOf("Anaesthesia Machine"), rows(rv, R.id.job_type))
        assertEquals(listOf("DHQ Hospital Okara"), rows(rv, R.id.cost_center))
        search.setQuery("okara", false)
        // The lowercase query keeps the row although its number lacks that text, so filtering
        // ignores case and also looks at the cost center column.
        assertEquals(listOf("LHR-1009"), rows(rv, R.id.wo_number))

        val detail = openCase(rv)
        assertEquals("LHR-1009", detail.text(R.id.txtWorkOrderNumber))
        assertEquals("PN-SP2-00417", detail.text(R.id.txtSerialNumber))
        assertEquals("Ali Raza", detail.text(R.id.tvEngineerName))
    }

    @Test
    fun approvedCaseLeavesTheListAfterTheReportsPartsAndPicturesWereShown() {
        val (dashboard, list, rv) = openCases()
        // Read before the decision, so the later value of three proves the approval added exactly
        // one completed work order.
        assertEquals("Completed (2)", dashboard.text(R.id.btnCompleted))
        val detail = openCase(rv)
        val convener = detail.findViewById<RecyclerView>(R.id.rv_convener_remarks)
        assertEquals(listOf("Dr. Ayesha Siddiqui (Convener)"), rows(convener, R.id.tvEngineerName))
        val committee = detail.findViewById<RecyclerView>(R.id.rv_committee_remarks)
        assertEquals(listOf("Eng. Tahir Mehmood"), rows(committee, R.id.tvCREngineerName))
        // Each table row becomes its first four cells joined by spaces; a row with fewer cells or
        // a cell that is not a TextView fails the test.
        val parts = detail.findViewById<TableLayout>(R.id.tableLayout).children.map { row ->
            (0..3).joinToString(" ") { ((row as TableRow).getChildAt(it) as TextView).text }
        }.toList()
        assertEquals(listOf("Oxygen flowmeter FM-4410 C 1", "Vaporizer mount VM-0093 A 1"), parts)
        val pictures = detail.findViewById<LinearLayout>(R.id.image_container).children.map { it as ImageView }.toList()
        assertEquals(3, pictures.size)
        // Glide replaces the placeholder (a resource) with each picture fetched from base_url.
        waitFor("the pictures") { pictures.all { it.drawable != null && shadowOf(it.drawable).createdFromResId == -1 } }

        decide(detail, "Beyond economical repair, condemn")
        waitFor("the decision") { detail.isFinishing }
        assertEquals("Decision recorded", latestToast())
        returnTo(list)
        waitFor("the list to reload") { rows(rv, R.id.wo_number).isEmpty() }
        returnTo(dashboard)
        // Pending falls from one to zero while completed rises from two to three.
        waitFor("the counts") { dashboard.text(R.id.btnCondemnationReview) == "Condemnation Review (0)" }
        assertEquals("Completed (3)", dashboard.text(R.id.btnCompleted))
    }

    @Test
    fun shortRemarksAreRefusedAndReassessmentSendsTheCaseBackWithoutCompletingIt() {
        val (dashboard, list, rv) = openCases()
        val detail = openCase(rv)
        // Reassessment is chosen once and stays chosen for both attempts below.
        detail.findViewById<View>(R.id.rbReAccessByCommittee).performClick()
        decide(detail, "Fine")
        // "Fine" has four characters, one below the minimum of five, so the decision is refused
        // and the screen stays open.
        assertEquals("Remarks should be at least 5 characters long", latestToast())
        assertFalse(detail.isFinishing)

        decide(detail, "Re-check the vaporizer")
        waitFor("the decision") { detail.isFinishing }
        returnTo(list)
        waitFor("the list to reload") { rows(rv, R.id.wo_number).isEmpty() }
        returnTo(dashboard)
        waitFor("the counts") { dashboard.text(R.id.btnCondemnationReview) == "Condemnation Review (0)" }
        // Unlike approval, reassessment leaves completed at two and puts the case on hold; only
        // the count suffix of the on-hold label is checked.
        assertEquals("Completed (2)", dashboard.text(R.id.btnCompleted))
        assertTrue(dashboard.text(R.id.btnOnHoldCondemnation).endsWith("(1)"))
    }
}
