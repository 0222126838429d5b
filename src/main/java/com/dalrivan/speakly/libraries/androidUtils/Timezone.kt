/*
 * Serializable pairing of a display label with an offset in seconds.
 */
package com.dalrivan.speakly.libraries.androidUtils

import java.io.Serializable

data class Timezone(val name: String, val offset: Int) : Serializable
