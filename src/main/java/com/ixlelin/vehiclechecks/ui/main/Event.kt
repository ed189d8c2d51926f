package com.ixlelin.vehiclechecks.ui.main

/**
 * Wraps a value exposed through LiveData that must be acted on once only, such as a navigation
 * or an error message: a re-delivery to a new observer then sees null.
 */
open class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    /** The content the first time it is read, null on every later read. */
    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            // This is not synchronized, so read it on the main thread only; two threads could both
            // receive the content.
            hasBeenHandled = true
            content
        }
}
