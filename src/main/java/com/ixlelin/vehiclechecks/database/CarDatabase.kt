package com.ixlelin.vehiclechecks.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ixlelin.vehiclechecks.model.Vehicle
import com.ixlelin.vehiclechecks.model.dvsa.DVSAItem
import com.ixlelin.vehiclechecks.model.dvsa.MotTypeConverter

/**
 * The app's Room database: tables `vehicles` (Vehicle) and `dvsa` (DVSAItem). Room finds its
 * generated CarDatabase_Impl by name at run time.
 */
@Database(entities = [Vehicle::class, DVSAItem::class], version = 2, exportSchema = false)
@TypeConverters(CarTypeConverters::class, MotTypeConverter::class)
abstract class CarDatabase : RoomDatabase() {

    /**
     * If the version rises past 2 without a Migration, both tables are wiped, because
     * DatabaseModule falls back to destructive migration.
     */
    abstract fun carDao(): CarDao
}
