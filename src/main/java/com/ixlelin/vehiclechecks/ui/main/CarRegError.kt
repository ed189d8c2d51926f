package com.ixlelin.vehiclechecks.ui.main

/**
 * Thrown when a service does not know the requested registration.
 */
class CarRegError(message: String, cause: Throwable?) : Exception(message, cause)
