package com.ixlelin.vehiclechecks.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToLong

/**
 * Small helpers for the screens: a text watcher and the date texts shown for the DVLA and DVSA
 * answers. Dates the services send as text are only re-written, never shifted between zones.
 */
object Utils {

    private const val NOT_AVAILABLE = "N/A"
    /**
     * A double, so the day difference divides without truncating and can then be rounded.
     */
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000.0

    /** Calls [afterTextChanged] with the field's text after every change. */
    fun afterTextChanged(editText: EditText, afterTextChanged: (String) -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(editable: Editable?) {
                // A null editable reaches the callback as an empty string.
                afterTextChanged(editable?.toString().orEmpty())
            }
        })
    }

    /** DVLA month of first registration, "2019-03" → "March 2019". */
    fun dateConvertFirstRegistered(date: String?): String = reformat(date, "yyyy-MM", "MMMM yyyy")

    /** DVLA date of the last V5C, "2021-05-12" → "12 May 2021". */
    fun dateConvertV5(date: String?): String = reformat(date, "yyyy-MM-dd", "dd MMMM yyyy")

    /** Years since [yearOfManufacture], counted from the current year. */
    fun vehicleAge(yearOfManufacture: Int?): String {
        yearOfManufacture ?: return NOT_AVAILABLE
        // Counts calendar years only, so the month of manufacture never changes the result; the
        // year is read in the device's default zone.
        return (Calendar.getInstance().get(Calendar.YEAR) - yearOfManufacture).toString()
    }

    /** Whole days from today until the tax is due; negative once it has passed. */
    fun daysTillTaxDue(taxDueDate: Date?): String = daysFromToday(taxDueDate)

    /** Whole days from today until the MOT expires; negative once it has passed. */
    fun daysTillMOTDue(motExpiryDate: Date?): String = daysFromToday(motExpiryDate)

    /** DVSA test date and time, "2023.11.03 09:33:08" → "03 Nov 2023". */
    fun dateTimeConvert(dateTime: String?): String = reformat(dateTime, "yyyy.MM.dd", "dd MMM yyyy")

    /** DVSA test date and time, "2023.11.03 09:33:08" → "09:33". */
    fun timeConvert(dateTime: String?): String = reformat(dateTime, "yyyy.MM.dd HH:mm", "HH:mm")

    /** DVSA MOT expiry date, "2024.11.02" → "02 Nov 2024". */
    fun dateConvert(date: String?): String = reformat(date, "yyyy.MM.dd", "dd MMM yyyy")

    /**
     * Reads [text] with the pattern [from] (any text after it is ignored) and writes it with [to];
     * both in UTC, so a local clock change can't make a time invalid or move it.
     */
    private fun reformat(text: String?, from: String, to: String): String {
        // Null, empty or blank text reads as N/A rather than reaching the parser.
        if (text.isNullOrBlank()) return NOT_AVAILABLE
        val utc = TimeZone.getTimeZone("UTC")
        val parser = SimpleDateFormat(from, Locale.UK).apply {
            // Strict, so an out-of-range field such as month 13 fails instead of rolling into the
            // next year.
            isLenient = false
            timeZone = utc
        }
        val date = try {
            // parse(String) reads from the start and ignores what follows the pattern, which is
            // how timeConvert drops the seconds and dateTimeConvert the time.
            parser.parse(text.trim())
        } catch (e: ParseException) {
            // Text that doesn't match the pattern also reads as N/A.
            null
        } ?: return NOT_AVAILABLE
        return SimpleDateFormat(to, Locale.UK).apply { timeZone = utc }.format(date)
    }

    /** Calendar days between today and [date], in the device's zone; "N/A" without a date. */
    private fun daysFromToday(date: Date?): String {
        date ?: return NOT_AVAILABLE
        // Both ends are moved to midnight, so a date later today gives 0 and one tomorrow gives 1,
        // whatever the hour.
        val days = (startOfDay(date) - startOfDay(Date())) / DAY_MILLIS
        // Rounded, as a day with a clock change is an hour short or long.
        return days.roundToLong().toString()
    }

    /**
     * Midnight at the start of [date]'s day in the device's default zone.
     */
    private fun startOfDay(date: Date): Long = Calendar.getInstance().run {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
    }
}
