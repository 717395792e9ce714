/*
 * Shows the users chat layout; the lazy binding is inflated on first access, in onCreate, and its
 * root becomes the content view.
 */
package com.jalmevex.customer.support.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalmevex.customer.support.databinding.ActivityUsersChatBinding

class UsersChatActivity : AppCompatActivity() {
    private val binding by lazy { ActivityUsersChatBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
