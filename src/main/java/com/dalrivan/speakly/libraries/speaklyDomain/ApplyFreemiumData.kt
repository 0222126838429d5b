/*
 * Carries six string fields as one value object, compared by value and supporting Java
 * serialization.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import java.io.Serializable

data class ApplyFreemiumData(
    val userId: String,
    val planId: String,
    val expiration: String,
    val id: String,
    val flangId: String,
    val blangId: String
) : Serializable
