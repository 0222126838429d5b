/*
 * A queued URL and its delay before play; zero plays immediately.
 */
package com.dalrivan.speakly.libraries.audioUtils.audio

data class QueueUrl(val url: String, var delay: Long = 0)
