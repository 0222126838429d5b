/*
 * Parcelable, so toIntent can store it as an Intent extra.
 */
package com.dalrivan.speakly.libraries.audioUtils.audio

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class AudioPlayerEventData(val url: String, val tag: String? = null) : Parcelable
