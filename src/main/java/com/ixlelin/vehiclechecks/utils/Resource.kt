package com.ixlelin.vehiclechecks.utils

/**
 * The outcome of a network call: [Success] holds the data, [Error] a message to show.
 */
sealed class Resource<out T> {

    class Success<out T>(val data: T) : Resource<T>()

    /**
     * Typed as Nothing, so one Error fits a Resource of any data type.
     */
    class Error(errorMessage: String) : Resource<Nothing>() {
        val message: String = errorMessage
    }
}
