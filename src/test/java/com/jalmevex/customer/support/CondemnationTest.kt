/*
 * Follows a team lead's condemnation assessment from the service report screen to the director's
 * review, and checks the picture rules and the full-screen viewer. openAssessment picks the work
 * order and the assessment option and waits for the spare parts; pickPictures answers the app's
 * gallery chooser with real JPEG files in a temporary folder; the ReportTest helpers then fill,
 * sign and submit. Native graphics mode makes Robolectric decode and draw those bitmaps for real.
 */
package com.jalmevex.customer.support

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.app.Activity
import android.app.ProgressDialog
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TableLayout
import android.widget.TableRow
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.jalmevex.customer.support.activities.CondemnationReviewDetailActivity
import com.jalmevex.customer.support.activities.CondemnationReviewWorkOrderActivity
import com.jalmevex.customer.support.activities.ImageViewActivity
import com.jalmevex.customer.support.activities.ServiceReportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import javax.imageio.ImageIO

/** Condemnation submission and the image viewer. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CondemnationTest : ReportTest() {
    /**
     * TemporaryFolder gives each test a fresh folder and deletes it afterwards, so picture files
     * never carry over between tests.
     */
    @get:Rule
    val tmp = TemporaryFolder()
    private val app get() = RuntimeEnvironment.getApplication()

    /** Ali's assessment form of LHR-1006 (job type 2), with its spare parts from the server. */
    private fun openAssessment(): ServiceReportActivity {
        val (_, r) = openReport("ali", "ali123")
        choose(r, R.id.mySpinner, "LHR-1006")
        click(r, R.id.rbAssessmentForCondemnation)
        // The first table child is not a part (the test below skips it), so more than one child
        // means parts have arrived.
        waitFor("the spare parts") { r.findViewById<TableLayout>(R.id.tableLayout).childCount > 1 }
        return r
    }

    /** Answers the gallery the app opens with [n] small JPEG files. */
    private fun pickPictures(r: ServiceReportActivity, n: Int) {
        // Both the newer and the older image permission are granted, so whichever one the app
        // checks is already held.
        shadowOf(app).grantPermissions(READ_MEDIA_IMAGES, READ_EXTERNAL_STORAGE)
        click(r, R.id.button_upload_pictures)
        val chooser = shadowOf(app).nextStartedActivity
        // The app starts a chooser; the actual request is carried in its EXTRA_INTENT and must ask
        // for content of any image type.
        val gallery = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_GET_CONTENT to "image/*", gallery.action to gallery.type)
        val uris = (1..n).map { i ->
            val file = tmp.newFile("picture$i.jpg")
            // Real 16 by 12 JPEGs are written so that decoding the picked files succeeds.
            ImageIO.write(BufferedImage(16, 12, BufferedImage.TYPE_INT_RGB), "jpg", file)
            Uri.fromFile(file)
        }
        // A multi-select result comes back as ClipData: the first URI seeds it and the rest are
        // appended.
        val clip = ClipData("pictures", arrayOf("image/jpeg"), ClipData.Item(uris[0]))
        uris.drop(1).forEach { clip.addItem(ClipData.Item(it)) }
        // The result is delivered straight to the report screen, since Robolectric runs no
        // gallery.
        shadowOf(r).receiveResult(chooser, Activity.RESULT_OK, Intent().apply { clipData = clip })
        settle()
    }

    private fun pictures(r: Activity) = r.findViewById<ViewGroup>(R.id.image_container)

    /**
     * Looks only at currently attached rows and throws NoSuchElementException when none contains
     * the text.
     */
    private fun rowWith(list: RecyclerView, text: String) =
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }

    @Test
    fun teamLeadsAssessmentReachesTheDirectorsReview() {
        val r = openAssessment()
        val table = r.findViewById<TableLayout>(R.id.tableLayout)
        val rows = (1 until table.childCount).map { table.getChildAt(it) as TableRow }
        // Row 0 is skipped; the first part row is the option of no useful part.
        assertEquals(listOf("No useful part", "Power supply board", "Heater assembly", "Skin temperature probe"),
            rows.map { (it.getChildAt(0) as CheckBox).text.toString() })
        assertEquals("AT-V21-08812", r.text(R.id.edtSerialNumber))
        click(r, R.id.edtDateOfProcurement)
        pickDate(2012, 5, 14)
        // pickDate takes a 1-based month, so 5 is shown as 05.
        assertEquals("2012-05-14", r.text(R.id.edtDateOfProcurement))
        click(r, R.id.edtNonFunctionalDate)
        pickDate(2025, 2, 1)
        type(r, R.id.edtNatureOfProblem, "Heater element burnt; cabinet cracked")
        type(r, R.id.edtEngineerRemarks, "Beyond economical repair")
        pickPictures(r, 3)
        assertEquals(3, pictures(r).childCount)
        for (id in listOf(R.id.imgFirstSingnature, R.id.imgSecondSingnature, R.id.imgThirdSingnature)) {
            sign(r, id)
        }
        // With no spare part ticked nothing is sent.
        click(r, R.id.btnSubmitCondemnationRequest)
        // The refusal comes only after confirming, and neither the loader nor a progress dialog
        // appears.
        confirm()
        assertEquals("Please select at least one spare part.", latestToast())
        assertFalse(shown(r, R.id.loaderView))
        assertFalse(ShadowDialog.getLatestDialog() is ProgressDialog)
        click(rows[1].getChildAt(0))
        // Ticking a real part disables the no-useful-part box.
        assertFalse(rows[0].getChildAt(0).isEnabled)
        (rows[1].getChildAt(3) as EditText).setText("2")
        submitAndExpect(r, R.id.btnSubmitCondemnationRequest, "Condemnation Submitted Successfully")

        val dash = logIn("director", "director123")
        // The director now has two cases: the one present from the start plus this submission.
        waitFor("the director's count") { dash.text(R.id.btnCondemnationReview) == "Condemnation Review (2)" }
        click(dash, R.id.btnCondemnationReview)
        val list = follow(CondemnationReviewWorkOrderActivity::class.java).findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("the case") { texts(list).contains("LHR-1006") }
        click(rowWith(list, "LHR-1006"))
        val case = follow(CondemnationReviewDetailActivity::class.java)
        waitFor("the useful parts") { texts(case.findViewById(R.id.tableLayout)).isNotEmpty() }
        assertEquals("AT-V21-08812" to "2012-05-14", case.text(R.id.txtSerialNumber) to case.text(R.id.txtDateOfProcurement))
        // Only the ticked part reaches the review, carrying the quantity typed earlier.
        assertEquals(listOf("Power supply board", "PS-7731", "B", "2"), texts(case.findViewById(R.id.tableLayout)))
        waitFor("the pictures") { pictures(case).childCount == 3 }
    }

    @Test
    fun fewerThanThreePicturesAreRefused() {
        val r = openAssessment()
        pickPictures(r, 2)
        // Two files fall below the minimum of three, so none is added.
        assertEquals("You must select at least 3 images", latestToast())
        assertEquals(0, pictures(r).childCount)
    }

    @Test
    fun tappedPictureOpensTheViewerThereToSwipeAndRotate() {
        val r = openAssessment()
        pickPictures(r, 3)
        // Tapping the second picture opens the viewer on index 1, the same picture.
        click(pictures(r).getChildAt(1))
        val viewer = follow(ImageViewActivity::class.java)
        val pager = viewer.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(1, pager.currentItem)
        pager.currentItem = 2
        settle()
        assertEquals(2, pager.currentItem)
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child, which gives
        // access to the page view.
        val pages = pager.getChildAt(0) as RecyclerView
        val image = pages.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<SubsamplingScaleImageView>(R.id.imageView)
        assertEquals(0, image.orientation)
        click(viewer, R.id.btnRotate)
        // Each press adds 90 degrees to the orientation.
        assertEquals(90, image.orientation)
        click(viewer, R.id.btnRotate)
        assertEquals(180, image.orientation)
    }
}
