/*
 * Callback that receives a deep link as a plain string.
 */
package com.dalrivan.speakly.core.androidutils.analytics

interface DeepLinkListener {
    fun onDeepLink(deepLink: String)
}
