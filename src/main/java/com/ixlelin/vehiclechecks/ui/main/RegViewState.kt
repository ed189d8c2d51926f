package com.ixlelin.vehiclechecks.ui.main

/**
 * Success and Fail carry display text; Progress and Idle carry none.
 */
sealed class RegViewState {

    data class Success(val message: String) : RegViewState()
    data class Fail(val message: String) : RegViewState()
    object Progress : RegViewState()
    object Idle : RegViewState()

}
