/*
 * A URL paired with a mutable delay, where equality and hash use both.
 */
package com.dalrivan.speakly.core.audioutils.player

class QueueUrl(
    delayMs: Long,
    val url: String
) {
    /**
     * toShort keeps only the low 16 bits, so delays above 32767 ms wrap.
     */
    var delay: Short = delayMs.toShort()

    override fun equals(other: Any?) = this === other || other is QueueUrl && url == other.url && delay == other.delay
    override fun hashCode() = url.hashCode() * 31 + delay.toLong().hashCode()
    override fun toString() = "QueueUrl(url=$url, delay=$delay)"
}
