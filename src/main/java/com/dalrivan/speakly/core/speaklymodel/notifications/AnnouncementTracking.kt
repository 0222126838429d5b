/*
 * One tracking event, made of a screen, action type, action and value list.
 */
package com.dalrivan.speakly.core.speaklymodel.notifications

data class AnnouncementTracking(
    val screen: String,
    val actionType: String,
    val action: String,
    val values: List<String>,
)
