package com.ixlelin.vehiclechecks.ui.main

/**
 * The key string differs from the constant's name; any reader of this extra must use the same
 * string value.
 */
const val EXTRA_REG_ID = "EXTRA_FRUIT_ID"
