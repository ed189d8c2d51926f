/*
 * Records one MOT test's dates, result, odometer reading and comments; every value, numbers
 * included, is a nullable string.
 */
package com.ixlelin.vehiclechecks.model.dvsa

data class MotTest(
    val completedDate: String? = null,
    val expiryDate: String? = null,
    val motTestNumber: String? = null,
    val odometerResultType: String? = null,
    val odometerUnit: String? = null,
    val odometerValue: String? = null,
    val rfrAndComments: ArrayList<MotComments>? = null,
    val testResult: String? = null
)
