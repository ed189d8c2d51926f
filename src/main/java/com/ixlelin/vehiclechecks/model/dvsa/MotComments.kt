/*
 * One comment from an MOT test, with text, type and a dangerous flag.
 */
package com.ixlelin.vehiclechecks.model.dvsa

data class MotComments(
    val text: String? = null,
    val type: String? = null,
    val dangerous: Boolean? = null
)
