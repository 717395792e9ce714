/*
 * Checks each role's dashboard after login: the per-status counts on its buttons, which sections
 * it is shown, that sync picks up a change made elsewhere, that log-out asks before clearing the
 * stored user, and that the users chat screen opens. Counts are read only after the overlay view
 * has hidden, which loaded waits for.
 */
package com.jalmevex.customer.support

import android.content.ComponentName
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.jalmevex.customer.support.activities.DashboardActivity
import com.jalmevex.customer.support.activities.LoginActivity
import com.jalmevex.customer.support.activities.UsersChatActivity
import com.jalmevex.customer.support.utils.SharedPreferenceManager
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Dashboard counts and sections, log-out, and the users chat screen. */
class DashboardTest : AppTest() {
    /**
     * Looks at the view's own visibility only, not its parents', unlike isShown.
     */
    private fun DashboardActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Loading is treated as done once the overlay view is no longer visible.
     */
    private fun loaded(dashboard: DashboardActivity) =
        waitFor("the counts") { !dashboard.shown(R.id.overlayView) }

    @Test
    fun zonalHeadSeesTheZoneCountsButNoCondemnationReview() {
        val dashboard = logIn("zh.lahore", "lahore123")
        loaded(dashboard)
        assertEquals("Work Order of Lahore Zones", dashboard.text(R.id.tvWorkOrderOfAllZonesHeading))
        assertEquals("Open (2)", dashboard.text(R.id.btnOpen))
        assertEquals("Re-Open (1)", dashboard.text(R.id.btnReOpen))
        assertEquals("In-Process (2)", dashboard.text(R.id.btnInProcess))
        assertEquals("In-Review (1)", dashboard.text(R.id.btnInReview))
        assertEquals("On-Hold Condemnation (1)", dashboard.text(R.id.btnOnHoldCondemnation))
        assertEquals("In-Process (0)", dashboard.text(R.id.btnInProgressMWO))
        // A zonal head may assign maintenance work orders but is not offered condemnation review.
        assertTrue(dashboard.shown(R.id.btnAssignWorkOrdersMWO))
        assertFalse(dashboard.shown(R.id.btnCondemnationReview))
    }

    @Test
    fun engineerSeesOnlyTheirOwnWorkOrders() {
        val dashboard = logIn("ali", "ali123")
        loaded(dashboard)
        assertEquals("In-Process (2)", dashboard.text(R.id.btnInProgressMWO))
        assertEquals("Completed (1)", dashboard.text(R.id.btnCompletedMWO))
        assertEquals("On Hold Need Spares (1)", dashboard.text(R.id.btnHoldOnNeedSpareMWO))
        // An engineer is shown neither the all-zones section, assignment, nor condemnation review.
        assertFalse(dashboard.shown(R.id.llWorkOrderOfAllZones))
        assertFalse(dashboard.shown(R.id.btnAssignWorkOrdersMWO))
        assertFalse(dashboard.shown(R.id.btnCondemnationReview))
    }

    @Test
    fun directorSeesAllZonesAndTheCasesToReview() {
        val dashboard = logIn("director", "director123")
        loaded(dashboard)
        // The director's heading covers all zones and the review button is offered with its one
        // case.
        assertEquals("Work Orders of All Zones", dashboard.text(R.id.tvWorkOrderOfAllZonesHeading))
        assertEquals("Open (3)", dashboard.text(R.id.btnOpen))
        assertEquals("Condemnation Review (1)", dashboard.text(R.id.btnCondemnationReview))
        assertTrue(dashboard.shown(R.id.btnCondemnationReview))
    }

    @Test
    fun syncFetchesTheCountsAgain() {
        val dashboard = logIn("zh.lahore", "lahore123")
        loaded(dashboard)
        // Another device vets the work order under review.
        val vetting = FormBody.Builder().add("wo_id", "1007").add("approved_by", "101")
            .add("estimated_repair_cost", "5000").add("remarks", "Approved").build()
        OkHttpClient().newCall(
            Request.Builder().url(Stub.server.baseUrl() + "zonal_vetting.php").post(vetting).build()
        ).execute().close()
        // Right after the change the label still shows the old count, so the new one can only come
        // from sync.
        assertEquals("In-Review (1)", dashboard.text(R.id.btnInReview))
        dashboard.findViewById<Button>(R.id.btnSyncWorkOrdersMWO).performClick()
        // Vetting the only work order in review takes that count from one to zero.
        waitFor("the new counts") { dashboard.text(R.id.btnInReview) == "In-Review (0)" }
    }

    @Test
    fun logOutAsksFirstThenClearsTheUserAndShowsLogin() {
        val app = RuntimeEnvironment.getApplication()
        val dashboard = logIn("ali", "ali123")
        loaded(dashboard)
        dashboard.findViewById<Button>(R.id.btnLogout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog)
            .getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idleFor(1)
        // The negative button keeps the user: the dashboard stays open and the stored user data is
        // still there.
        assertFalse(dashboard.isFinishing)
        assertNotNull(SharedPreferenceManager(app).getUserData())

        dashboard.findViewById<Button>(R.id.btnLogout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming opens the login screen, finishes the dashboard and removes the stored user.
        follow(LoginActivity::class.java)
        assertTrue(dashboard.isFinishing)
        assertNull(SharedPreferenceManager(app).getUserData())
    }

    @Test
    fun usersChatScreenIsDeclaredAndShowsItsForm() {
        val app = RuntimeEnvironment.getApplication()
        // getActivityInfo throws NameNotFoundException for an undeclared activity, so this call
        // alone checks the manifest entry.
        app.packageManager.getActivityInfo(ComponentName(app, UsersChatActivity::class.java), 0)
        val chat = launch(UsersChatActivity::class.java)
        for (id in listOf(R.id.inputUsername, R.id.inputPassword, R.id.loginBtn, R.id.textView7)) {
            // isShown requires the view and all its ancestors to be visible.
            assertTrue(chat.findViewById<View>(id).isShown)
        }
    }
}
