package com.ixlelin.vehiclechecks.saved

import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixlelin.vehiclechecks.MainActivity
import com.ixlelin.vehiclechecks.R
import com.ixlelin.vehiclechecks.TestApp
import com.ixlelin.vehiclechecks.TestApp.shownFragment
import com.ixlelin.vehiclechecks.lookup.showDetails
import com.ixlelin.vehiclechecks.ui.main.DetailsFragment
import com.ixlelin.vehiclechecks.ui.main.SavedCarsFragment
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import com.google.android.material.R as MaterialR

// The stub services' vehicles as a saved-cars row shows them: make, DVSA model, plate, year.
internal const val FOCUS = "FORD FOCUS LM19XKT 2019"
internal const val CORSA = "VAUXHALL CORSA YK15HNB 2015"
internal const val TRANSIT = "FORD TRANSIT 350 LWB WX09PLM 2009"
internal const val BMW = "BMW 330E M SPORT LB76ZRX 2026"

/**
 * The !! fails the test at once when the screen has no view with this id, instead of reading it as
 * empty text.
 */
internal fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

internal fun MainActivity.goBack() {
    onBackPressedDispatcher.onBackPressed()
    // Runs the queued main-thread work so the back navigation has finished before the caller's
    // next step.
    TestApp.idle()
}

/** The details screen's view once it shows [plate] with its DVSA model. */
internal fun MainActivity.awaitDetails(plate: String): View {
    TestApp.waitFor("the details of $plate") {
        val view = (shownFragment() as? DetailsFragment)?.view
        // Both the plate and the "Model: " line must be shown; checking only the fragment type
        // could return a screen still showing another plate.
        view != null && view.text(R.id.carReg) == plate &&
            view.text(R.id.carModel).startsWith("Model: ")
    }
    return shownFragment().requireView()
}

/** Opens the details screen for [plate] from the registration screen. */
internal fun MainActivity.openDetails(plate: String): View {
    showDetails(plate)
    return awaitDetails(plate)
}

/** The save button's look: "tick on green" when saved, "plus on blue" when not. */
internal fun View.saveButtonLook(): String {
    val button = findViewById<FloatingActionButton>(R.id.saveFAB)!!
    // Robolectric records which resource each drawable was created from, which identifies the
    // icon.
    val icon = when (shadowOf(button.drawable).createdFromResId) {
        R.drawable.ic_baseline_check_24 -> "tick"
        R.drawable.ic_baseline_add_24 -> "plus"
        else -> "?"
    }
    // A null tint list, like any other colour, gives "?".
    val tint = when (button.backgroundTintList?.defaultColor) {
        context.getColor(R.color.traffic_light_green) -> "green"
        context.getColor(R.color.light_blue_300) -> "blue"
        else -> "?"
    }
    return "$icon on $tint"
}

/** Saves [plate] from its details screen, waits until it is stored, and comes back. */
internal fun MainActivity.save(plate: String, makeAndModel: String) {
    openDetails(plate).findViewById<View>(R.id.saveFAB)!!.performClick()
    // Waiting for the snackbar and both stored rows means the test goes back only once the save is
    // both shown and stored.
    TestApp.waitFor("$plate saved") {
        snackbar("$makeAndModel Saved") != null &&
            stored().containsAll(listOf("dvsa $plate", "vehicles $plate"))
    }
    goBack()
}

/** The snackbar showing [message] (its layout, holding the action button), or null. */
internal fun MainActivity.snackbar(message: String): View? =
    window.decorView.allViews.firstOrNull {
        // Only an exact text match counts, and no match gives null.
        it.id == MaterialR.id.snackbar_text && (it as TextView).text.toString() == message
    }?.parent as View?

/** The plates in the app's database, as "vehicles PLATE" and "dvsa PLATE", sorted. */
internal fun Context.stored(): List<String> = query(
    "SELECT 'vehicles ' || registrationNumber FROM vehicles " +
        "UNION ALL SELECT 'dvsa ' || registration FROM dvsa ORDER BY 1"
)

/**
 * The rows must be given in the query's sorted order, e.g. "dvsa X" before "vehicles X", because
 * the check is list equality.
 */
internal fun Context.awaitStored(vararg rows: String) =
    TestApp.waitFor("the stored rows ${rows.toList()}", { stored() }) { stored() == rows.toList() }

/** The first column of an SQL query of the app's database file; none until Room has made it. */
internal fun Context.query(sql: String): List<String> {
    val file = getDatabasePath("car_database")
    if (!file.exists()) return emptyList()
    // Read-only, so checking never writes to the app's database.
    return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
        val made = DatabaseUtils.queryNumEntries(db, "sqlite_master", "name IN ('vehicles','dvsa')")
        // The file can exist before both tables do; querying a missing table would throw, so this
        // counts as nothing stored yet.
        if (made < 2) return emptyList()
        // The cursor starts before the first row, so each index advances it by exactly one.
        db.rawQuery(sql, null).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
    }
}

internal fun MainActivity.openSavedCars() {
    // The shown screen must have this button.
    shownFragment().requireView().findViewById<View>(R.id.saved_cars_button)!!.performClick()
    TestApp.waitFor("the saved-cars screen") { shownFragment() is SavedCarsFragment }
}

internal fun MainActivity.savedList(): RecyclerView =
    shownFragment().requireView().findViewById<RecyclerView>(R.id.carList)!!

/** The saved-cars rows as laid out, each "MAKE MODEL PLATE YEAR"; null while one is not. */
internal fun MainActivity.savedRows(): List<String>? {
    val view = (shownFragment() as? SavedCarsFragment)?.view ?: return null
    val list = view.findViewById<RecyclerView>(R.id.carList)!!
    return List(list.adapter!!.itemCount) { i ->
        val row = list.findViewHolderForAdapterPosition(i)?.itemView ?: return null
        listOf(R.id.carMake, R.id.carModel, R.id.carRegistration, R.id.carYear)
            .joinToString(" ") { row.text(it) }
    }
}

internal fun MainActivity.awaitRows(vararg rows: String) =
    TestApp.waitFor("the saved rows ${rows.toList()}", { savedRows() }) { savedRows() == rows.toList() }

/** Drags the row at [position] leftwards over most of the list's width, as a finger would. */
internal fun RecyclerView.swipeLeft(position: Int) {
    val row = findViewHolderForAdapterPosition(position)!!.itemView
    // The vertical centre of the row, in the list's own coordinates, which dispatchTouchEvent
    // expects.
    val y = row.top + row.height / 2f
    val downTime = SystemClock.uptimeMillis()
    fun touch(action: Int, x: Float) {
        // Every event shares downTime, so together they form one gesture.
        val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0)
        dispatchTouchEvent(event)
        event.recycle()
    }
    touch(MotionEvent.ACTION_DOWN, width * 0.9f)
    for (step in 1..8) {
        // Moves the main looper's clock 16 ms between moves, so the events carry rising times. The
        // eight steps take 128 ms in all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        // With a width of 1000 the finger goes 900, 800, ... 100, a drag of 80% of the width.
        touch(MotionEvent.ACTION_MOVE, width * (0.9f - 0.1f * step))
    }
    touch(MotionEvent.ACTION_UP, width * 0.1f)
}
