/*
 * Declares opening a screen by route string with untyped parameters, reporting a Boolean result.
 */
package com.dalrivan.speakly.feature.announcements

interface AnnouncementNavigator {
    fun openScreen(route: String, params: Map<String, Any?>): Boolean
}
