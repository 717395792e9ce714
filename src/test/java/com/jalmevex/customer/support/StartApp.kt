package com.jalmevex.customer.support

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start, with Robolectric as its host (README): runs SplashActivity against the stub
 * server and prints each screen it reaches, its texts and a PNG under target/screens/. With
 * -Dlogin.user and -Dlogin.password it logs in from the Login screen too. Surefire runs it only
 * when asked for by name.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp : AppTest() {
    @Test
    fun start() {
        println("Stub server: ${Stub.server.baseUrl()}")
        val login = startApp()
        show(login)
        val user = System.getProperty("login.user") ?: return
        show(logIn(user, System.getProperty("login.password", "")))
        idleFor(1)
        latestToast()?.let { println("Toast: $it") }
    }

    private fun show(activity: Activity) {
        idleFor(1)
        val root = activity.window.decorView
        println("== ${activity.javaClass.simpleName} ==")
        printTexts(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screens/${activity.javaClass.simpleName}.png")
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${png.absolutePath}")
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && (view.text.isNotEmpty() || !view.hint.isNullOrEmpty())) {
            val hint = if (view.text.isEmpty()) " (hint: ${view.hint})" else ""
            println("  ${view.javaClass.simpleName}: ${view.text}$hint")
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
