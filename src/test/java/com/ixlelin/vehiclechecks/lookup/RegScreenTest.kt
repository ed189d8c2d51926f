/*
 * Drives the registration screen as a user would: typing into the field, tapping search or
 * pressing Enter, and the network check made at start. Results of a lookup arrive after work on
 * other threads, so each wait polls the main looper with TestApp.waitFor instead of asserting at
 * once.
 */
package com.ixlelin.vehiclechecks.lookup

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.ixlelin.vehiclechecks.R
import com.ixlelin.vehiclechecks.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

/** Looking up a plate on the registration screen. */
@RunWith(RobolectricTestRunner::class)
class RegScreenTest {

    /**
     * A single key-down Enter event, sent straight to the field to submit it the way the keyboard
     * would.
     */
    private val enter = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)

    @Test
    fun searchButtonOpensTheDetailsOfAKnownPlate() {
        val activity = launchApp()
        activity.view<EditText>(R.id.regEditText).setText("LM19XKT")
        activity.view<Button>(R.id.searchButton).performClick()

        TestApp.waitFor("the details screen") { activity.detailsLoaded() }
        assertEquals("LM19XKT", activity.text(R.id.carReg))
        assertEquals("FORD", activity.text(R.id.carMake))
    }

    @Test
    fun searchNeedsTwoCharacters() {
        val activity = launchApp()
        val field = activity.view<EditText>(R.id.regEditText)
        val button = activity.view<Button>(R.id.searchButton)

        // Two characters are the fewest that turn the search on.
        field.setText("LM")
        assertTrue(button.isEnabled)
        assertEquals(activity.getColor(R.color.light_blue_500), button.currentTextColor)

        field.setText("L")
        assertFalse(button.isEnabled)
        assertEquals(Color.LTGRAY, button.currentTextColor)
        // Enter with one character starts no lookup; the screen shows a toast instead.
        field.dispatchKeyEvent(enter)
        TestApp.idle()
        assertEquals("Enter a valid Reg", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun unknownPlateIsAnInvalidRegOnTheFieldAndOnTheDetailsScreen() {
        val activity = launchApp()
        val field = activity.view<EditText>(R.id.regEditText)
        field.setText("ZZ99ZZZ")
        field.dispatchKeyEvent(enter)
        // The field's error only appears once the lookup answers, so it is polled for.
        TestApp.waitFor("the field's error") { field.error != null }
        assertEquals("Invalid Reg", field.error.toString())

        // Navigating straight to the details, as a found plate would, shows how that screen treats
        // the same rejected plate: the invalid_vrm text in the make line and no save button.
        activity.showDetails("ZZ99ZZZ")
        assertEquals(activity.getString(R.string.invalid_vrm), activity.text(R.id.carMake))
        assertFalse(activity.view<View>(R.id.saveFAB).isShown)
    }

    @Test
    fun offlineShowsNetworkUnavailableAndKeepsTheSearchOff() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The shadow is given a disconnected Wi-Fi NetworkInfo as the active network before
        // launch, so the check made at start already sees no network.
        @Suppress("DEPRECATION")
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false,
                NetworkInfo.State.DISCONNECTED
            )
        )
        val activity = launchApp()
        assertEquals("Network Unavailable", ShadowToast.getTextOfLatestToast())

        activity.view<EditText>(R.id.regEditText).setText("LM19XKT")
        // Even with a valid plate typed, the button stays off while offline.
        assertFalse(activity.view<Button>(R.id.searchButton).isEnabled)
    }
}
