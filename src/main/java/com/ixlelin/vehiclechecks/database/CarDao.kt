package com.ixlelin.vehiclechecks.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.ixlelin.vehiclechecks.model.DvlaAndTfl
import com.ixlelin.vehiclechecks.model.Vehicle
import com.ixlelin.vehiclechecks.model.dvsa.DVSAItem
import com.ixlelin.vehiclechecks.utils.SortOrder
import kotlinx.coroutines.flow.Flow

/**
 * Saved vehicles (table `vehicles`) and their DVSA records (table `dvsa`, keyed by the same
 * plate). CarDao_Impl implements it; every query below runs in a transaction there.
 */
@Dao
interface CarDao {

    /** Saves the vehicle, replacing one with the same plate; returns the row id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addCar(vehicle: Vehicle?): Long

    /** Saves the DVSA record, replacing one with the same registration; returns the row id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addDVSA(dvsaItem: DVSAItem?): Long

    /**
     * Rows are matched by primary key only. The other fields of the passed object are ignored.
     */
    @Delete
    suspend fun deleteCar(vehicle: Vehicle?)

    @Delete
    suspend fun deleteDVSA(dvsaItem: DVSAItem?)

    /**
     * If no row has this key, nothing changes and nothing is inserted.
     */
    @Update
    suspend fun updateCar(vehicle: Vehicle?)

    @Update
    suspend fun updateDVSA(dvsaItem: DVSAItem?)

    /**
     * Plain Vehicle rows without their DVSA record; getDvlAndDVSAWithReg returns both.
     */
    @Transaction
    @Query("SELECT * FROM vehicles")
    fun getAllCars(): LiveData<List<Vehicle>>

    /**
     * The saved vehicles in the chosen order: newest saved first, oldest saved first, newest year
     * of manufacture first, or by make.
     */
    fun getCarsSorted(sortOrder: SortOrder): LiveData<List<DvlaAndTfl>> =
        when (sortOrder) {
            // The when covers every SortOrder, so a new order will not compile until it is mapped
            // here. Each order is a separate LiveData, so observers must switch to the new one.
            SortOrder.BY_DESCEND -> getCars()
            SortOrder.BY_ASCEND -> getCarsByDateAscending()
            // SQLite sorts NULL lowest, so vehicles with no year of manufacture come last here.
            SortOrder.BY_YEAR -> getCarsByYear()
            // SQLite's default BINARY collation puts upper case before lower case, so "Z" comes
            // before "a".
            SortOrder.BY_NAME -> getCarsByName()
        }

    /** Newest saved first. */
    @Transaction
    @Query("SELECT * FROM vehicles ORDER BY date desc")
    fun getCars(): LiveData<List<DvlaAndTfl>>

    /** By make, A to Z. */
    @Transaction
    @Query("SELECT * FROM vehicles ORDER BY make asc")
    fun getCarsByName(): LiveData<List<DvlaAndTfl>>

    /** Oldest saved first. */
    @Transaction
    @Query("SELECT * FROM vehicles ORDER BY date asc")
    fun getCarsByDateAscending(): LiveData<List<DvlaAndTfl>>

    /** Newest year of manufacture first. */
    @Transaction
    @Query("SELECT * FROM vehicles ORDER BY yearOfManufacture desc")
    fun getCarsByYear(): LiveData<List<DvlaAndTfl>>

    /** The saved vehicle with this plate, again on every change; null when none is saved. */
    @Transaction
    @Query("SELECT * FROM vehicles WHERE registrationNumber= :registrationNumber")
    fun getCarByReg(registrationNumber: String): Flow<Vehicle>

    /** Every saved vehicle with its DVSA record, in no set order. */
    @Transaction
    @Query("SELECT * FROM vehicles")
    fun getDvlAndDVSAWithReg(): LiveData<List<DvlaAndTfl>>

    /** Whether a vehicle with this plate is saved. */
    @Transaction
    @Query("SELECT EXISTS (SELECT * FROM vehicles WHERE registrationNumber = :registrationNumber)")
    suspend fun isExists(registrationNumber: String?): Boolean
}
