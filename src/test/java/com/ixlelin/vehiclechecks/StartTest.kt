package com.ixlelin.vehiclechecks

import android.graphics.Color
import android.os.Looper
import android.widget.Button
import androidx.fragment.app.Fragment
import com.ixlelin.vehiclechecks.ui.main.RegScreenFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startShowsTheRegistrationScreenWithItsSearchButtonOff() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment)!!
        val shown: Fragment = host.childFragmentManager.primaryNavigationFragment!!
        assertTrue(shown is RegScreenFragment)
        val button = shown.requireView().findViewById<Button>(R.id.searchButton)!!
        assertFalse(button.isEnabled)
        assertEquals(Color.LTGRAY, button.currentTextColor)
    }
}
