/*
 * Keeps a file-private, mutable list of CallMetric records for this file's own use.
 */
package com.dalrivan.speakly.libraries.androidUtils.network

private val metrics = mutableListOf<CallMetric>()
