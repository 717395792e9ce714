package com.jalmevex.customer.support.activities

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.jalmevex.customer.support.R
import com.jalmevex.customer.support.adapters.DirectorImagePagerAdapter
import com.jalmevex.customer.support.adapters.ImagePagerAdapter
import com.jalmevex.customer.support.databinding.ActivityImageViewerBinding

class ImageViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityImageViewerBinding
    private var director: Int = 0
    private lateinit var imageUris: List<Uri>
    private var startIndex = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Get the list of URIs and the starting index from the Intent
        val uris = intent.getParcelableArrayListExtra<Uri>("imageUris") ?: emptyList()
        startIndex = intent.getIntExtra("startIndex", 0)
        // Defaults to 1, so the director adapter is used unless the caller passes another value.
        director = intent.getIntExtra("Director", 1)

        // startIndex is the tapped picture's index in the full list. Entries whose text contains
        // '@' are dropped, so it moves to that picture's index in the filtered list (the first
        // picture if the tapped entry was dropped).
        val tappedUri = uris.getOrNull(startIndex)
        imageUris = uris.filter { !it.toString().contains("@") } // Exclude URIs containing '@'
        startIndex = imageUris.indexOf(tappedUri).coerceAtLeast(0)

        // Ensure startIndex is within bounds
        startIndex = startIndex.coerceIn(0, maxOf(imageUris.size - 1, 0))

        Log.d("Images List ---", imageUris.toString())
        Log.d("Images startIndex ---", startIndex.toString())

        // With no images the pager gets no adapter and the rotate button has no listener.
        if (imageUris.isEmpty()) {
            Log.e("ImageViewActivity", "No valid image URIs to display")
            return
        }

        // Setup with ViewPager2 to allow swiping
        if(director == 1){
            val adapter = DirectorImagePagerAdapter(this, imageUris)
            binding.viewPager.adapter = adapter
            binding.viewPager.setCurrentItem(startIndex, false)
        } else {
            val adapter = ImagePagerAdapter(this, imageUris)
            binding.viewPager.adapter = adapter
            binding.viewPager.setCurrentItem(startIndex, false)
        }


        binding.btnRotate.setOnClickListener {
            // Get the current view from the RecyclerView inside ViewPager2
            val recyclerView = binding.viewPager.getChildAt(0) as RecyclerView
            // ViewPager2 keeps its pages in an inner RecyclerView; a page not bound yet has no
            // holder, and rotation is skipped.
            val currentViewHolder =
                recyclerView.findViewHolderForAdapterPosition(binding.viewPager.currentItem)

            val imageView = currentViewHolder?.itemView?.findViewById<SubsamplingScaleImageView>(
                R.id.imageView
            )

            imageView?.apply {
                // Cycles 0, 90, 180, 270, then back to 0.
                orientation = (orientation + 90) % 360
            }
        }

    }


}
