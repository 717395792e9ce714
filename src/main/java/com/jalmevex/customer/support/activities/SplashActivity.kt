package com.jalmevex.customer.support.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.jalmevex.customer.support.R

class SplashActivity : AppCompatActivity() {
    private val splashTimeOut: Long = 5000
    private val handler = Handler(Looper.getMainLooper())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // After splashTimeOut (5000 ms), LoginActivity starts and finish() removes the splash, so
        // Back does not return to it. Leaving the splash for good before then cancels it.
        handler.postDelayed({
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            finish()
        }, splashTimeOut)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
