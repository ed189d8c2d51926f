/*
 * Wraps CarDao for local storage of vehicles and their DVSA items, and two NetworkRequests clients
 * named DVSA and DVLA for remote lookups. The local methods pass straight through to the DAO. The
 * remote methods handle failure differently: getDVSACar throws, getDvlaCarByVrm returns null, and
 * getMOT returns a Resource.
 */
package com.ixlelin.vehiclechecks.ui.main

import androidx.lifecycle.LiveData
import com.ixlelin.vehiclechecks.api.NetworkRequests
import com.ixlelin.vehiclechecks.database.CarDao
import com.ixlelin.vehiclechecks.model.DvlaAndTfl
import com.ixlelin.vehiclechecks.model.Vehicle
import com.ixlelin.vehiclechecks.model.dvsa.DVSA
import com.ixlelin.vehiclechecks.model.dvsa.DVSAItem
import com.ixlelin.vehiclechecks.utils.Resource
import com.ixlelin.vehiclechecks.utils.SortOrder
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class SharedRepository @Inject constructor(
    private val db: CarDao,
    @Named("DVSA") private val dvsaApi: NetworkRequests,
    @Named("DVLA") private val dvlaApi: NetworkRequests

) {

    suspend fun insert(vehicle: Vehicle?) = db.addCar(vehicle)
    suspend fun insertDVSA(dvsaItem: DVSAItem?) = db.addDVSA(dvsaItem)

    fun getDvlaAndTflCars(): LiveData<List<DvlaAndTfl>> = db.getDvlAndDVSAWithReg()

    /**
     * The sort order is passed to the DAO unchanged, and the DAO chooses the ordering.
     */
    fun getCars(sortOrder: SortOrder): LiveData<List<DvlaAndTfl>> = db.getCarsSorted(sortOrder)

    fun getCarByReg(registrationNumber: String): Flow<Vehicle> = db.getCarByReg(registrationNumber)

    suspend fun deleteCar(vehicle: Vehicle?) = db.deleteCar(vehicle)

    suspend fun deleteDVSA(dvsaItem: DVSAItem?) = db.deleteDVSA(dvsaItem)

    suspend fun updateCar(vehicle: Vehicle?) = db.updateCar(vehicle)

    suspend fun updateDVSA(dvsaItem: DVSAItem?) = db.updateDVSA(dvsaItem)

    suspend fun isExists(registrationNumber: String?): Boolean {
        return db.isExists(registrationNumber)
    }

    /**
     * Runs the request on the IO dispatcher; a successful response can still have a null body,
     * which is returned as null.
     */
    suspend fun getDVSACar(vrm: String?): DVSA? =
        withContext(Dispatchers.IO) {
            val response = dvsaApi.searchDVSAMOT(vrm)


            if (response.isSuccessful) {
                return@withContext response.body()
            } else {
                // Any non-success status, such as a 404, becomes a CarRegError thrown to the
                // caller instead of a null result.
                throw CarRegError("Mot Doesnt exist", null)
            }
        }

    suspend fun getDvlaCarByVrm(registrationNumber: String): Vehicle? =
        withContext(Dispatchers.IO) {
            // The DVLA lookup only needs the registration number in the request body
            val vrmToUpload = Vehicle(
                registrationNumber = registrationNumber
            )

            val dvlaCar = dvlaApi.searchVehicles(vrmToUpload)

            if (dvlaCar.isSuccessful) {
                return@withContext dvlaCar.body()
            }
            // A failed DVLA response gives null rather than an exception, unlike getDVSACar.
            return@withContext null
        }

    suspend fun getMOT(registrationNumber: String?): Resource<DVSA> {
        // Any exception from the call, including a network failure, is caught and turned into a
        // Resource.Error with a fixed message; the original exception is discarded.
        return try {
            val response = dvsaApi.searchDVSAMOTWithResource(registrationNumber)
            Resource.Success(data = response)
        } catch (e: Exception) {
            Resource.Error(errorMessage = "No Mot Details Available")
        }
    }

}
