package com.ixlelin.vehiclechecks.lookup

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.ixlelin.vehiclechecks.MainActivity
import com.ixlelin.vehiclechecks.R
import com.ixlelin.vehiclechecks.TestApp
import com.ixlelin.vehiclechecks.TestApp.shownFragment
import com.ixlelin.vehiclechecks.ui.main.DetailsFragment
import com.ixlelin.vehiclechecks.ui.main.MotDetailsFragment

/** Starts the app against the stub services, on the registration screen. */
internal fun launchApp(): MainActivity {
    // Must come before launch, as TestApp.useStubServices requires.
    TestApp.useStubServices()
    return TestApp.launch()
}

/** A view of the shown screen. */
internal fun <T : View> MainActivity.view(id: Int): T = shownFragment().requireView().findViewById(id)!!

/** A text of the shown screen as the user reads it (HTML resolved, runs of spaces as one). */
internal fun MainActivity.text(id: Int): String =
    view<TextView>(id).text.toString().replace(Regex("\\s+"), " ").trim()

/** From the registration screen, opens the details of [plate] as a found plate does; waits for both answers. */
internal fun MainActivity.showDetails(plate: String) {
    // Navigates straight to the details with the "reg" argument, bypassing the field and the
    // search button.
    shownFragment().findNavController()
        .navigate(R.id.action_regScreenFragment_to_detailFragment, bundleOf("reg" to plate))
    // Returns once both answers are shown, including for an unknown plate or a missing DVSA
    // answer.
    TestApp.waitFor("the details of $plate") { detailsLoaded() }
}

/** Starts the app and opens the details screen of [plate]. */
internal fun openDetails(plate: String): MainActivity = launchApp().also { it.showDetails(plate) }

/** From the details screen, taps the MOT card; waits for the MOT history of [plate]. */
internal fun MainActivity.showMotHistory(plate: String) {
    view<View>(R.id.motCard).performClick()
    TestApp.waitFor("the MOT history of $plate") {
        // The spinner shows while the history loads, so its hiding marks the answer's arrival.
        shownFragment() is MotDetailsFragment && !view<View>(R.id.spinner).isShown
    }
}

/** The details screen shows a DVLA answer (or the invalid-plate text) and a DVSA answer (or none). */
internal fun MainActivity.detailsLoaded(): Boolean =
    shownFragment() is DetailsFragment && text(R.id.carMake).isNotEmpty() &&
        (text(R.id.carModel).isNotEmpty() ||
            text(R.id.ulezStatus) == getString(R.string.ulez_status_unavailable))
