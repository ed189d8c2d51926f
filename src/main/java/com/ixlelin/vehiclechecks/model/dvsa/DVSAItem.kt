/*
 * Holds one vehicle's details and MOT history as a Room table row, with every field except the
 * registration optional.
 */
package com.ixlelin.vehiclechecks.model.dvsa

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Registration is the primary key, so two items with the same registration map to the same row.
 */
@Entity
data class DVSAItem(
    val engineSize: String? = null,
    val firstUsedDate: String? = null,
    val fuelType: String? = null,
    val make: String? = null,
    val manufactureDate: String? = null,
    val model: String? = null,
    val motTests: List<MotTest>? = null,
    val primaryColour: String? = null,
    @PrimaryKey
    val registration: String,
    val registrationDate: String? = null,
    val vehicleId: String? = null
)
