/*
 * Reaches the MOT history screen from the details screen, then reads its RecyclerView of tests,
 * each card's ListView of comments, the totals dialog and the error text. Both kinds of list only
 * create views for rows on screen, so the test scrolls to a row and runs the looper before reading
 * it.
 */
package com.ixlelin.vehiclechecks.lookup

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlelin.vehiclechecks.MainActivity
import com.ixlelin.vehiclechecks.R
import com.ixlelin.vehiclechecks.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The MOT history, opened by tapping the MOT card of the details screen. */
@RunWith(RobolectricTestRunner::class)
class MotHistoryTest {

    private fun openMotHistory(plate: String): MainActivity = openDetails(plate).also { it.showMotHistory(plate) }

    /**
     * Collapses runs of whitespace in each text, so wrapped or HTML-spaced texts compare as a
     * single line.
     */
    private fun View.texts(vararg ids: Int) =
        ids.map { findViewById<TextView>(it)!!.text.toString().replace(Regex("\\s+"), " ").trim() }

    /** Row [i] of a comments list as shown once the list is scrolled to it. */
    private fun ListView.row(i: Int): View {
        // setSelection scrolls the row into view and idle lets the list lay it out; child indexes
        // count from the first visible row, so row 5 with row 3 first on screen is child 2.
        setSelection(i)
        TestApp.idle()
        return getChildAt(i - firstVisiblePosition)!!
    }

    @Test
    fun motCardOpensOneCardPerTest() {
        val a = openMotHistory("LM19XKT")
        val list = a.view<RecyclerView>(R.id.mot_list)
        // Six tests for this plate, with the newest at position 0.
        assertEquals(6, list.adapter!!.itemCount)

        val latest = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(
            listOf(
                "Passed", "Test date: 12 May 2026", "Test time: 10:15", "Test number: 583920174456",
                "Mileage: 103,250 miles", "Expiry date: 14 May 2027"
            ),
            latest.texts(R.id.testResult, R.id.completedDate, R.id.completedTime, R.id.motTestNumber,
                R.id.odometerValue, R.id.expiryDate)
        )
        val advisories = latest.findViewById<ListView>(R.id.listViewComments)!!
        assertEquals(2, advisories.count)
        assertEquals(
            listOf("Front Brake disc worn, pitted or scored, but not seriously weakened (1.1.14 (a) (ii))", "ADVISORY"),
            advisories.row(1).texts(R.id.textView, R.id.textView2)
        )

        // Position 4 starts off screen, so it has no view holder until the list is scrolled and
        // laid out.
        list.scrollToPosition(4)
        TestApp.idle()
        val failed = list.findViewHolderForAdapterPosition(4)!!.itemView
        assertEquals(listOf("Failed", "Mileage: 62,310 miles"), failed.texts(R.id.testResult, R.id.odometerValue))
        // A failed test shows no expiry date.
        assertFalse(failed.findViewById<View>(R.id.expiryDate)!!.isShown)
        val lines = failed.findViewById<ListView>(R.id.listViewComments)!!
        val failLine = lines.row(0)
        assertEquals(listOf("Offside Front Brake pipe excessively corroded (1.1.11 (c))", "FAIL"),
            failLine.texts(R.id.textView, R.id.textView2))
        // A FAIL line is drawn on an advisory_fail background, while the line at index 2 has no
        // such filled background.
        assertEquals(a.getColor(R.color.advisory_fail), (failLine.background as GradientDrawable).color!!.defaultColor)
        assertTrue(lines.row(2).background !is GradientDrawable)

        // A test with no comment list shows an empty one.
        val clean = openMotHistory("FD08KRW").view<RecyclerView>(R.id.mot_list).findViewHolderForAdapterPosition(0)!!
        assertEquals(0, clean.itemView.findViewById<ListView>(R.id.listViewComments)!!.count)
    }

    @Test
    fun plateCardCountsTheTestsOrToastsThatThereAreNone() {
        val a = openMotHistory("LM19XKT")
        a.view<View>(R.id.carRegCard).performClick()
        TestApp.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The totals agree with the six cards above: five passes and one fail.
        assertEquals(
            listOf("6 Mots", "5 Total Passes", "1 Total Fails"),
            dialog.window!!.decorView.texts(R.id.totalMotsTextView, R.id.totalPassesTextView, R.id.totalFailsTextView)
        )

        val none = openMotHistory("LB76ZRX")
        none.view<View>(R.id.carRegCard).performClick()
        TestApp.idle()
        // With no tests, tapping the plate card shows a toast instead of a dialog.
        assertEquals("No Mot History Available", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun serviceErrorShowsNoMotDetails() {
        val a = openMotHistory("KN16BWD")
        // For this plate the DVSA call gives no record, and the error text is shown instead of the
        // list.
        assertTrue(a.view<View>(R.id.motErrorTextView).isShown)
        assertEquals("No Mot Details Available", a.text(R.id.motErrorTextView))
    }
}
