/*
 * Pages through images given as URIs. Glide downloads each image to a local file, and the file is
 * then handed to a `SubsamplingScaleImageView`, which decodes tiles from it. Each holder keeps the
 * Glide target of its latest request, so rebinding a recycled page cancels the earlier download
 * first.
 */
package com.jalmevex.customer.support.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.jalmevex.customer.support.databinding.ItemImageBinding

import java.io.File

class DirectorImagePagerAdapter(private val context: Context, private val imageUris: List<Uri>) :
    RecyclerView.Adapter<DirectorImagePagerAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * This holds the Glide target of the last `bind`. It is null until the first bind.
         */
        private var target: CustomTarget<File>? = null

        fun bind(uri: Uri) {
            // The download of the page this holder showed before is cancelled, so it can't
            // replace this one's image.
            Glide.with(context).clear(target)
            // `downloadOnly` makes Glide produce a file in its disk cache instead of a decoded
            // bitmap, which leaves decoding to the zoomable view.
            target = Glide.with(context)
                .downloadOnly()
                .load(uri)
                .into(object : CustomTarget<File>() {
                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                        binding.imageView.setImage(ImageSource.uri(Uri.fromFile(resource)))
                    }

                    // Nothing has to be released here, because the view holds a decoded image and
                    // no Glide drawable.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position comes from the RecyclerView, so it stays within `imageUris`.
        holder.bind(imageUris[position])
    }

    override fun getItemCount(): Int = imageUris.size
}
