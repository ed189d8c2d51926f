package com.ixlelin.vehiclechecks.saved

import android.view.View
import com.ixlelin.vehiclechecks.R
import com.ixlelin.vehiclechecks.TestApp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The details screen's save button, and the rule that saving a plate again replaces it. */
@RunWith(RobolectricTestRunner::class)
class SaveVehicleTest {

    /**
     * Runs before every test, so each launch talks to the stub services.
     */
    @Before
    fun useStubServices() = TestApp.useStubServices()

    @Test
    fun saveButtonSavesTheVehicleWithItsDvsaRecordAndDeletesBothWhenTappedAgain() {
        val app = TestApp.launch()
        var details = app.openDetails("LM19XKT")
        assertEquals("plus on blue", details.saveButtonLook())

        details.findViewById<View>(R.id.saveFAB)!!.performClick()
        TestApp.waitFor("the saved snackbar") { app.snackbar("FORD FOCUS Saved") != null }
        assertEquals("tick on green", details.saveButtonLook())
        // Both the vehicle row and its DVSA record are written; the call with no names below
        // expects both gone.
        app.awaitStored("dvsa LM19XKT", "vehicles LM19XKT")

        // Opened again, the screen reads from the database that the vehicle is saved.
        app.goBack()
        details = app.openDetails("LM19XKT")
        TestApp.waitFor("the saved look on opening") { details.saveButtonLook() == "tick on green" }

        details.findViewById<View>(R.id.saveFAB)!!.performClick()
        TestApp.waitFor("the deleted snackbar") { app.snackbar("FORD FOCUS Deleted") != null }
        assertEquals("plus on blue", details.saveButtonLook())
        app.awaitStored()
    }

    @Test
    fun savingAPlateAgainReplacesItsRowWhichIsListedWithItsDvsaModel() {
        val app = TestApp.launch()
        val button = app.openDetails("LM19XKT").findViewById<View>(R.id.saveFAB)!!
        // A double tap: both taps find the plate unsaved within the button's 500 ms wait, so the
        // vehicle and its DVSA record are each saved twice. Each save writes a new row (SQLite
        // gives it the next rowid) in place of the plate's old one.
        button.performClick()
        // The second tap comes at once, inside the first one's 500 ms wait.
        button.performClick()
        val rows = "SELECT 'vehicles ' || registrationNumber || ' #' || rowid FROM vehicles " +
            "UNION ALL SELECT 'dvsa ' || registration || ' #' || rowid FROM dvsa ORDER BY 1"
        // On a time-out, the current rows are shown.
        TestApp.waitFor("the second save", { app.query(rows) }) {
            // Rowid 2 on each row shows that the second save replaced the first rather than adding
            // a row.
            app.query(rows) == listOf("dvsa LM19XKT #2", "vehicles LM19XKT #2")
        }

        app.goBack()
        // The replaced row is listed once, with its DVSA model.
        app.openSavedCars()
        app.awaitRows(FOCUS)
    }
}
