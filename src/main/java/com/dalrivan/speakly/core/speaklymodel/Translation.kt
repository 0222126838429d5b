/*
 * A language name with a `Long` id, both nullable; `java.io.Serializable` lets Java serialization
 * write instances.
 */
package com.dalrivan.speakly.core.speaklymodel

import java.io.Serializable

data class Translation(val langName: String?, val bLangId: Long?): Serializable
