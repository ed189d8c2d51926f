/*
 * Saves vehicles through the app, opens the saved-cars screen and waits for its rows, because
 * saving, sorting and deleting finish on database threads. Expected rows are named by constants
 * such as FOCUS and CORSA, listed in the order they should be shown. Checks of the database
 * compare plate rows in both the vehicles and dvsa tables, so a vehicle and its DVSA record are
 * always checked together.
 */
package com.ixlelin.vehiclechecks.saved

import android.net.ConnectivityManager
import android.widget.TextView
import androidx.datastore.preferences.preferencesDataStoreFile
import com.ixlelin.vehiclechecks.MainActivity
import com.ixlelin.vehiclechecks.R
import com.ixlelin.vehiclechecks.TestApp
import com.ixlelin.vehiclechecks.TestApp.shownFragment
import com.ixlelin.vehiclechecks.ui.main.SavedCarsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.google.android.material.R as MaterialR

/** The saved-cars screen: listing, sorting, swipe to delete with undo, and opening a vehicle. */
@RunWith(RobolectricTestRunner::class)
class SavedCarsTest {

    /**
     * Runs before each test, so that every launch points the app at the stub services.
     */
    @Before
    fun useStubServices() = TestApp.useStubServices()

    @Test
    fun savedCarsButtonListsEachSavedVehicleWithMakeModelPlateAndYear() {
        val app = TestApp.launch()
        app.save("LM19XKT", "FORD FOCUS")
        app.save("YK15HNB", "VAUXHALL CORSA")

        app.openSavedCars()
        app.awaitRows(CORSA, FOCUS)
    }

    @Test
    fun eachSortOrderReordersTheListAndTheChosenOneIsKeptAcrossARestart() {
        // Started through its controller, so that it can be destroyed for the restart.
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        val app = first.get()
        app.save("YK15HNB", "VAUXHALL CORSA")
        app.save("LB76ZRX", "BMW 330E M SPORT")
        app.save("WX09PLM", "FORD TRANSIT 350 LWB")

        app.openSavedCars()
        app.awaitRows(TRANSIT, BMW, CORSA) // newest first until one is chosen
        // Ascending lists the oldest save first, the reverse of the default.
        shadowOf(app).clickMenuItem(R.id.ascending)
        app.awaitRows(CORSA, BMW, TRANSIT)
        // By make, A to Z: BMW, FORD, VAUXHALL.
        shadowOf(app).clickMenuItem(R.id.byName)
        app.awaitRows(BMW, TRANSIT, CORSA)
        shadowOf(app).clickMenuItem(R.id.descending)
        app.awaitRows(TRANSIT, BMW, CORSA)
        // Newest year of manufacture first.
        shadowOf(app).clickMenuItem(R.id.byYear)
        app.awaitRows(BMW, CORSA, TRANSIT)
        // Kept in DataStore's file, which a new process reads (this one still holds it in memory).
        assertTrue(app.preferencesDataStoreFile("user_preferences").readText().contains("BY_YEAR"))

        // The first activity is gone before the relaunch, so the restarted screen must take its
        // order from the kept preference.
        first.pause().stop().destroy()
        val restarted = TestApp.launch()
        restarted.openSavedCars()
        restarted.awaitRows(BMW, CORSA, TRANSIT)
    }

    @Test
    fun swipingAVehicleLeftDeletesItWithItsDvsaRecordAndUndoRestoresBoth() {
        val app = TestApp.launch()
        app.save("LM19XKT", "FORD FOCUS")
        app.openSavedCars()
        app.awaitRows(FOCUS)

        // Swiping left removes the row, and the awaited empty store shows that both the vehicle
        // and its DVSA row are deleted.
        app.savedList().swipeLeft(0)
        TestApp.waitFor("the deleted snackbar") { app.snackbar("Successfully Deleted") != null }
        app.awaitRows()
        app.awaitStored()

        val snackbar = app.snackbar("Successfully Deleted")!!
        val undo = snackbar.findViewById<TextView>(MaterialR.id.snackbar_action)!!
        assertEquals("Undo", undo.text.toString())
        // Undo puts back the row in the list and both records in the database.
        undo.performClick()
        app.awaitRows(FOCUS)
        app.awaitStored("dvsa LM19XKT", "vehicles LM19XKT")
    }

    @Test
    fun tappingASavedVehicleOpensItsDetailsOnlineAndToastsOffline() {
        val app = TestApp.launch()
        app.save("LM19XKT", "FORD FOCUS")
        app.openSavedCars()
        app.awaitRows(FOCUS)

        // While online, tapping a saved vehicle opens its details.
        app.savedList().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.awaitDetails("LM19XKT")

        app.goBack()
        app.awaitRows(FOCUS)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // The network goes: Android tells the registered callbacks, and no network is active.
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).setActiveNetworkInfo(null)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        TestApp.idle()

        // Offline, the same tap only shows a toast and the saved list stays on screen.
        app.savedList().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestApp.idle()
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast())
        assertTrue(app.shownFragment() is SavedCarsFragment)
    }
}
