package com.ixlelin.vehiclechecks.utils

/**
 * How the saved vehicles are listed. The name is what PreferenceManager keeps, so renaming a
 * constant drops a kept choice back to the default.
 */
enum class SortOrder {
    /** Newest saved first. */
    BY_DESCEND,

    /** Oldest saved first. */
    BY_ASCEND,

    /** Newest year of manufacture first. */
    BY_YEAR,

    /** By make, A to Z. */
    BY_NAME
}
