package com.jalmevex.customer.support.activities

import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Logs how loading one condemnation picture ended. Returning false leaves the target to Glide, so
 * the placeholder or error image still shows.
 */
class LoadImageListener(private val imageUrl: String) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
    ): Boolean {
        Log.e("LoadImageListener", "Failed to load $imageUrl", e)
        return false
    }

    override fun onResourceReady(
        resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        Log.d("LoadImageListener", "Loaded $imageUrl")
        return false
    }
}
