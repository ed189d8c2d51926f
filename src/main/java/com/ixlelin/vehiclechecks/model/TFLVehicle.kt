/*
 * Holds one vehicle record: vrm must be given, and every other field defaults to null.
 */
package com.ixlelin.vehiclechecks.model

data class TFLVehicle(
    val colour: String? = null,
    val compliance: String? = null,
    val make: String? = null,
    val model: String? = null,
    val type: String? = null,
    val vrm: String
)
