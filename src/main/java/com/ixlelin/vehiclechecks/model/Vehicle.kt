/*
 * Holds one vehicle's details as a serializable data class in which only the registration number
 * is required and every other property may be null.
 */
package com.ixlelin.vehiclechecks.model

import java.io.Serializable
import java.util.Date

/**
 * date defaults to construction time and counts in equals and hashCode, so two otherwise identical
 * vehicles built at different moments compare unequal; date and registrationNumber are the only
 * mutable properties.
 */
data class Vehicle(
        var date: Date = Date(),
        val artEndDate: String? = null,
        val co2Emissions: Int? = null,
        val colour: String? = null,
        val dateOfLastV5CIssued: String? = null,
        val engineCapacity: Int? = null,
        val euroStatus: String? = null,
        val fuelType: String? = null,
        val make: String? = null,
        val markedForExport: Boolean? = null,
        val monthOfFirstDvlaRegistration: String? = null,
        val monthOfFirstRegistration: String? = null,
        val motExpiryDate: Date? = null,
        val motStatus: String? = null,
        val realDrivingEmissions: String? = null,
        var registrationNumber: String,
        val revenueWeight: Int? = null,
        val taxDueDate: Date? = null,
        val taxStatus: String? = null,
        val typeApproval: String? = null,
        val wheelplan: String? = null,
        val yearOfManufacture: Int? = null) : Serializable
