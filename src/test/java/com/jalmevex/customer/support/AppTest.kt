package com.jalmevex.customer.support

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalmevex.customer.support.activities.DashboardActivity
import com.jalmevex.customer.support.activities.LoginActivity
import com.jalmevex.customer.support.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration

/** The stub server, started once per class loader, and the base-URL setting pointed at it. */
object Stub {
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("api.base_url", it.baseUrl()) }
    }
}

/**
 * Runs the app from SplashActivity against the stub server, following each started activity as
 * the system would.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    private val controllers = HashMap<Activity, ActivityController<out Activity>>()

    @Before
    fun resetServer() {
        Stub.server.reset()
    }

    /** Runs the main looper until [done] holds, while the stub server answers on its threads. */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(20).toNanos()
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.nanoTime() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }

    fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers[controller.get()] = controller
        return controller.get()
    }

    /** Waits for the next activity the app starts, checks its class and brings it up. */
    fun <T : Activity> follow(cls: Class<T>): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("${cls.simpleName} to start") { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        return launch(cls, intent)
    }

    /** Comes back to [activity] as after the screen above it closed. */
    fun returnTo(activity: Activity) {
        controllers.getValue(activity).pause().resume()
    }

    fun startApp(): LoginActivity {
        val splash = launch(SplashActivity::class.java)
        idleFor(5)
        assertEquals(true, splash.isFinishing)
        return follow(LoginActivity::class.java)
    }

    fun logIn(user: String, password: String): DashboardActivity {
        val login = startApp()
        login.findViewById<EditText>(R.id.inputUsername).setText(user)
        login.findViewById<EditText>(R.id.inputPassword).setText(password)
        login.findViewById<View>(R.id.loginBtn).performClick()
        return follow(DashboardActivity::class.java)
    }

    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** What each row of the list [rv] shows in [field], bound as the list binds it. */
    fun rows(rv: RecyclerView, field: Int): List<String> {
        val a = rv.adapter ?: return emptyList()
        return (0 until a.itemCount).map { i ->
            a.createViewHolder(rv, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }
                .itemView.findViewById<TextView>(field).text.toString()
        }
    }
}
