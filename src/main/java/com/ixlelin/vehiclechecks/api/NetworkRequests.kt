package com.ixlelin.vehiclechecks.api

import com.ixlelin.vehiclechecks.BuildConfig
import com.ixlelin.vehiclechecks.model.Vehicle
import com.ixlelin.vehiclechecks.model.dvsa.DVSA
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit calls to the DVLA vehicle enquiry service and the DVSA MOT history service. One
 * interface serves both: AppModule builds a DVLA and a DVSA instance with different base URLs.
 *
 * The paths are relative (no leading slash), so they resolve below the base URL's path; the DVSA
 * base URL has no trailing slash but no path either, so it still resolves to /trade/vehicles/....
 * The API keys in BuildConfig are whole "name:value" header lines.
 */
interface NetworkRequests {

    /** DVLA: the vehicle whose plate is [vehicle].registrationNumber (the only field it needs). */
    @Headers(BuildConfig.DVLA_API_KEY)
    @POST("vehicle-enquiry/v1/vehicles")
    suspend fun searchVehicles(@Body vehicle: Vehicle): Response<Vehicle>

    /** DVSA: the MOT history of [registration]; the response tells success or failure. */
    @Headers(BuildConfig.DVSA_API_KEY, "Accept: application/json+v6")
    @GET("trade/vehicles/mot-tests")
    suspend fun searchDVSAMOT(@Query("registration") registration: String?): Response<DVSA>

    /** DVSA: as [searchDVSAMOT], but returns the body and throws on an HTTP error. */
    @Headers(BuildConfig.DVSA_API_KEY, "Accept: application/json+v6")
    @GET("trade/vehicles/mot-tests")
    suspend fun searchDVSAMOTWithResource(@Query("registration") registration: String?): DVSA
}
