/*
 * Pages through images by URI, giving each URI directly to a `SubsamplingScaleImageView`, which
 * loads and decodes the image itself. Holders keep a reference to that view only.
 */
package com.jalmevex.customer.support.adapters

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.jalmevex.customer.support.R

class ImagePagerAdapter(private val context: Context, private val imageUris: List<Uri>) :
    RecyclerView.Adapter<ImagePagerAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        // Inflation uses the adapter's stored context, not the parent's.
        val view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val uri = imageUris[position]
        // Calling `setImage` on a recycled holder replaces the image of the page it showed before.
        holder.imageView.setImage(ImageSource.uri(uri))

    }

    override fun getItemCount(): Int = imageUris.size

    class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * This is public so that `onBindViewHolder` can set the image directly.
         */
        val imageView: SubsamplingScaleImageView = view.findViewById(R.id.imageView)
    }
}
