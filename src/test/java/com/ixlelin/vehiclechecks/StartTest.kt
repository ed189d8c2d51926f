/*
 * Checks what the app shows right after it starts: each test launches MainActivity through
 * TestApp, takes the fragment the navigation host shows and reads its views.
 */
package com.ixlelin.vehiclechecks

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.ixlelin.vehiclechecks.TestApp.shownFragment
import com.ixlelin.vehiclechecks.ui.main.BottomSheetFragment
import com.ixlelin.vehiclechecks.ui.main.RegScreenFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startShowsTheRegistrationScreenWithItsSearchButtonOff() {
        val shown = TestApp.launch().shownFragment()
        assertTrue(shown is RegScreenFragment)
        val button = shown.requireView().findViewById<Button>(R.id.searchButton)!!
        assertFalse(button.isEnabled)
        // Light grey text is how the off state looks; once enabled the button takes
        // light_blue_500, as RegScreenTest checks.
        assertEquals(Color.LTGRAY, button.currentTextColor)
    }

    @Test
    fun infoButtonOpensTheAboutSheetWithNameAndVersion() {
        val shown = TestApp.launch().shownFragment()
        shown.requireView().findViewById<View>(R.id.infoButton)!!.performClick()
        TestApp.idle()

        // The sheet lives in the registration fragment's child manager under the tag BottomSheet,
        // and is only there after the looper has run.
        val sheet = shown.childFragmentManager.findFragmentByTag("BottomSheet") as BottomSheetFragment
        val text = sheet.requireView().findViewById<TextView>(R.id.app_name_version)!!.text
        assertEquals("Vehicle Checks 1.3", text.toString())
    }
}
