/*
 * Holds six string values and implements Serializable, so Java serialization can carry it.
 */
package com.dalrivan.speakly.core.speaklymodel

import java.io.Serializable

data class ApplyFreemiumData(
    val userId: String,
    val planId: String,
    val expiration: String,
    val id: String,
    val flangId: String,
    val blangId: String
) : Serializable
