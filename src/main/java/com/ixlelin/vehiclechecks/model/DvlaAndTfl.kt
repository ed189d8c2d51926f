/*
 * Pairs one Vehicle with one DVSAItem so both travel together.
 */
package com.ixlelin.vehiclechecks.model

import com.ixlelin.vehiclechecks.model.dvsa.DVSAItem

data class DvlaAndTfl(
    val vehicle: Vehicle,
    val dvsaItem: DVSAItem
)
