/*
 * Checks the splash screen's timed hand-off to the login screen and both outcomes of a log-in,
 * driving activities and the main looper through helpers inherited from AppTest. The
 * right-password test hangs a handler on the OkHttp logger for the length of the log-in. It then
 * checks that the request went to login.php and that the password never appears in a logged line.
 * The wrong-password test checks that the server's message is toasted and that the login screen
 * stays open. It also checks that no other activity is started and that no user is stored.
 */
package com.jalmevex.customer.support

import android.view.View
import android.widget.EditText
import com.jalmevex.customer.support.activities.LoginActivity
import com.jalmevex.customer.support.activities.SplashActivity
import com.jalmevex.customer.support.utils.SharedPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/** App start and log-in. */
class StartTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun splashGivesWayToLoginAfterFiveSeconds() {
        val splash = launch(SplashActivity::class.java)
        // After these four steps the splash must still be up with nothing started, and one more
        // step must finish it, which brackets the five-second hand-off the test name promises.
        idleFor(4)
        assertFalse(splash.isFinishing)
        // peekNextStartedActivity only looks at the queue of started activities without taking
        // from it, so null here means nothing has been started yet.
        assertNull(shadowOf(app).peekNextStartedActivity())
        idleFor(1)
        assertTrue(splash.isFinishing)
        follow(LoginActivity::class.java)
    }

    @Test
    fun rightPasswordStoresTheUserAndOpensTheDashboard() {
        // What the app's HTTP client logs (OkHttp logs through java.util.logging off a device).
        val okHttpLog = Logger.getLogger("okhttp3.OkHttpClient")
        val logged = mutableListOf<String>()
        // Only each record's message text is kept, and flush and close have nothing to do because
        // the list lives in memory.
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { logged += record.message }
            override fun flush() {}
            override fun close() {}
        }
        // Taken off again in finally because the logger is a named, process-wide one, so a
        // leftover handler would keep collecting in later tests even if the log-in throws.
        okHttpLog.addHandler(handler)
        try {
            logIn("zh.lahore", "lahore123")
        } finally {
            okHttpLog.removeHandler(handler)
        }
        // The !! makes the test fail at once if the log-in stored no user.
        val user = SharedPreferenceManager(app).getUserData()!!
        assertEquals("101", user.emp_id)
        assertEquals("T", user.is_zonal_head)
        // The request itself must be logged, but the password lahore123 must appear in none of the
        // logged lines.
        assertTrue(logged.any { it.contains("login.php") })
        assertFalse(logged.any { it.contains("lahore123") })
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndStays() {
        val login = startApp()
        login.findViewById<EditText>(R.id.inputUsername).setText("zh.lahore")
        login.findViewById<EditText>(R.id.inputPassword).setText("wrong")
        login.findViewById<View>(R.id.loginBtn).performClick()
        // Polls until some toast exists, so the exact-text check below does not run before one is
        // shown.
        waitFor("the failure toast") { latestToast() != null }
        assertEquals("Invalid user name or password", latestToast())
        assertFalse(login.isFinishing)
        assertNull(shadowOf(app).peekNextStartedActivity())
        // A failed log-in must leave the stored user empty, so getUserData gives null.
        assertNull(SharedPreferenceManager(app).getUserData())
    }
}
