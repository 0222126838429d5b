/*
 * A border stroke, given as a Float width and a color string.
 */
package com.dalrivan.speakly.core.speaklymodel.notifications

data class AnnouncementBorder(val width: Float, val color: String)
