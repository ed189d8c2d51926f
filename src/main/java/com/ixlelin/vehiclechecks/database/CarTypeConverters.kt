package com.ixlelin.vehiclechecks.database

import androidx.room.TypeConverter
import java.util.Date

/**
 * Stores a Date as its epoch milliseconds. CarDao_Impl creates one instance and calls these for
 * the Vehicle date columns (date, motExpiryDate, taxDueDate).
 */
class CarTypeConverters {

    @TypeConverter
    fun fromDate(date: Date?): Long? = date?.time

    /**
     * Null maps to null both ways, so an unset date reads back as null rather than as the epoch.
     */
    @TypeConverter
    fun toDate(millis: Long?): Date? = millis?.let { Date(it) }
}
