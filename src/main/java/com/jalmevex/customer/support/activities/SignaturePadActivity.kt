/*
 * Lets the user draw a signature and returns it to the calling activity as a Base64 string of a
 * PNG image. Clear empties the pad. Save refuses an empty pad with a toast; otherwise it encodes
 * the pad's bitmap, puts it under the extra key "signature" on the activity's own intent, sets
 * RESULT_OK and finishes.
 */
package com.jalmevex.customer.support.activities

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.github.gcacace.signaturepad.views.SignaturePad
import com.jalmevex.customer.support.R
import java.io.ByteArrayOutputStream

class SignaturePadActivity : AppCompatActivity() {

    private lateinit var signaturePad: SignaturePad

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signature_pad)

        signaturePad = findViewById(R.id.signature_pad)
        val clearButton: Button = findViewById(R.id.button_clear)
        val saveButton: Button = findViewById(R.id.button_save)

        clearButton.setOnClickListener {
            signaturePad.clear()
        }

        saveButton.setOnClickListener {
            if (signaturePad.isEmpty) {
                Toast.makeText(this, "Please provide a signature first.", Toast.LENGTH_SHORT).show()
            } else {
                val bitmap: Bitmap = signaturePad.signatureBitmap
                val base64Image: String = bitmapToBase64(bitmap)

                // The launching intent is reused as the result, so any extras it was started with
                // go back alongside the signature.
                val resultIntent = intent.apply {
                    putExtra("signature", base64Image)
                }
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }
    }

    private fun bitmapToBase64(bitmap: Bitmap): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 is ignored, and Base64.DEFAULT breaks the
        // output into lines with newlines.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        val byteArray: ByteArray = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }
}
