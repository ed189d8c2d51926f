/*
 * Opens the details screen through openDetails, which waits for both the DVLA and DVSA answers,
 * then compares the texts and card colours the user sees. Each stub plate picks one case: taxed
 * with a valid MOT, SORN, untaxed with a revenue weight, no MOT due yet, and no DVSA record.
 * Expected day counts are worked out from today's date, so the tests hold whenever they run.
 */
package com.ixlelin.vehiclechecks.lookup

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.widget.SearchView
import com.ixlelin.vehiclechecks.MainActivity
import com.ixlelin.vehiclechecks.R
import com.ixlelin.vehiclechecks.TestApp
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The details screen: its texts and cards, the menu search and the ULEZ line. */
@RunWith(RobolectricTestRunner::class)
class DetailsTest {

    /**
     * Whole calendar days from today to an ISO date, negative once it has passed; run on
     * 2027-02-27, the date 2027-03-01 gives 2.
     */
    private fun daysUntil(date: String) = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(date))

    /**
     * Reads the colour the card's background was filled with; this throws if the background isn't
     * a GradientDrawable or has no colour list.
     */
    private fun MainActivity.cardColour(id: Int) =
        (view<View>(id).background as GradientDrawable).color!!.defaultColor

    @Test
    fun detailsShowTheDvlaAndDvsaAnswers() {
        val a = openDetails("LM19XKT")
        // Current year minus 2019, so the expected age moves on each new year.
        val age = LocalDate.now().year - 2019
        // Comparing two lists keeps the ids in order, so a failure prints every text at once and
        // shows which view differs.
        assertEquals(
            listOf(
                "LM19XKT", "FORD", "Model: FOCUS", "Colour: BLUE", "Year: 2019", "Fuel: PETROL",
                "Engine: 998 cc", "Euro status: EURO 6 AP", "Marked for export: No",
                "First registered: May 2019", "CO2 Emissions: 107 g/km", "Type approval: M1",
                "Wheel plan: 2 AXLE RIGID BODY", "Age: $age Years old", "Last V5C issued: 12 May 2021",
                "Taxed", "Tax due: Mar 1, 2027", "Days left: ${daysUntil("2027-03-01")}",
                "MOT: Valid", "Expires: May 14, 2027", "Days left: ${daysUntil("2027-05-14")}"
            ),
            listOf(
                R.id.carReg, R.id.carMake, R.id.carModel, R.id.carColour, R.id.manufacturerDate,
                R.id.fuelType, R.id.engine_capacity, R.id.euro_status, R.id.marked_for_export,
                R.id.first_registration, R.id.emissions, R.id.type_approval, R.id.wheel_plan,
                R.id.vehicleAge, R.id.dateOfLastV5CIssued, R.id.taxStatus, R.id.taxDueDate,
                R.id.taxDaysLeft, R.id.motStatus, R.id.motExpiryDate, R.id.motDaysLeft
            ).map { a.text(it) }
        )
        // This car has no revenue weight line; the untaxed plate below shows one.
        assertEquals(View.GONE, a.view<View>(R.id.revenue_weight).visibility)
    }

    @Test
    fun taxAndMotCardsFollowTheStatuses() {
        val sorn = openDetails("YK15HNB")
        assertEquals(
            listOf("SORN", "Tax due: N/A", "Days left: N/A", "MOT: Not valid", "MOT not valid", "Days left: N/A"),
            listOf(R.id.taxStatus, R.id.taxDueDate, R.id.taxDaysLeft, R.id.motStatus, R.id.motExpiryDate, R.id.motDaysLeft)
                .map { sorn.text(it) }
        )
        // SORN makes the tax card amber, while an invalid MOT makes its card red.
        assertEquals(sorn.getColor(R.color.card_amber), sorn.cardColour(R.id.taxCardConstraint))
        assertEquals(sorn.getColor(R.color.card_red), sorn.cardColour(R.id.motCardConstraint))

        val untaxed = openDetails("WX09PLM")
        assertEquals(
            listOf(
                "Untaxed", "Expired: Nov 1, 2025", "Days left: N/A", "Expired: Oct 20, 2025",
                "Euro status: Not Available", "CO2 Emissions: Not Available", "Revenue weight: 3500 kg"
            ),
            listOf(
                R.id.taxStatus, R.id.taxDueDate, R.id.taxDaysLeft, R.id.motExpiryDate,
                R.id.euro_status, R.id.emissions, R.id.revenue_weight
            ).map { untaxed.text(it) }
        )
        assertEquals(untaxed.getColor(R.color.card_red), untaxed.cardColour(R.id.taxCardConstraint))
        // Untaxed with no tax date still reads Expired, with N/A for the date.
        assertEquals("Expired: N/A", openDetails("FD08KRW").text(R.id.taxDueDate))

        val notHeld = openDetails("LB76ZRX")
        assertEquals(
            listOf("MOT: Not Due", "MOT not due yet", "Days left: N/A"),
            listOf(R.id.motStatus, R.id.motExpiryDate, R.id.motDaysLeft).map { notHeld.text(it) }
        )
        // A vehicle whose first MOT isn't due yet gets a green card.
        assertEquals(notHeld.getColor(R.color.card_green), notHeld.cardColour(R.id.motCardConstraint))

        val noResults = openDetails("KN16BWD")
        assertEquals(
            listOf("MOT: No results returned", "No MOT information", "Days left: N/A", "ULEZ status unavailable"),
            listOf(R.id.motStatus, R.id.motExpiryDate, R.id.motDaysLeft, R.id.ulezStatus).map { noResults.text(it) }
        )
        assertEquals(noResults.getColor(R.color.card_red), noResults.cardColour(R.id.motCardConstraint))
        // No DVSA record to save with the vehicle, so no save button.
        assertFalse(noResults.view<View>(R.id.saveFAB).isShown)
    }

    @Test
    fun menuSearchLoadsAnotherVehicleInPlace() {
        val a = openDetails("LM19XKT")
        // The search sits in the activity's options menu; expanding the item creates its
        // SearchView, and submitting the query loads the new plate into the same details screen.
        val item = shadowOf(a).optionsMenu.findItem(R.id.menu_item_search)
        item.expandActionView()
        (item.actionView as SearchView).setQuery("YK15HNB", true)

        // Waiting for the model as well as the plate means the new DVLA answer has arrived, not
        // only the new plate text.
        TestApp.waitFor("the second vehicle's answers") {
            a.text(R.id.carReg) == "YK15HNB" && a.text(R.id.carModel) == "Model: CORSA"
        }
        assertEquals(
            listOf("VAUXHALL", "SORN", "MOT: Not valid"),
            listOf(R.id.carMake, R.id.taxStatus, R.id.motStatus).map { a.text(it) }
        )

        // The MOT card now leads to the second vehicle's history, so the test number shown is one
        // of YK15HNB's.
        a.showMotHistory("YK15HNB")
        assertEquals("Test number: 402817365590", a.text(R.id.motTestNumber))
    }

    @Test
    fun ulezLineCopiesThePlateAndOpensTheTflChecker() {
        val a = openDetails("LM19XKT")
        // One tap copies the plate, shows a toast and starts a view intent for the checker page.
        a.view<View>(R.id.ulezStatus).performClick()
        TestApp.idle()

        val clipboard = a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("LM19XKT", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("LM19XKT copied to clipboard", ShadowToast.getTextOfLatestToast())
        // Robolectric records the started intent instead of opening anything, so its action and
        // address can be read back.
        val started = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://tfl.gov.uk/modes/driving/check-your-vehicle/", started.dataString)
    }
}
