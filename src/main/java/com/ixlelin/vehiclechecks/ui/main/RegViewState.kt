package com.ixlelin.vehiclechecks.ui.main

/**
 * Success carries the reg that was looked up, Fail its display text; Progress and Idle carry none.
 */
sealed class RegViewState {

    data class Success(val message: String) : RegViewState()
    data class Fail(val message: String) : RegViewState()
    object Progress : RegViewState()
    object Idle : RegViewState()

}
