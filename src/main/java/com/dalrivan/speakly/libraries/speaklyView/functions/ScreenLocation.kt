/*
 * Holds a fixed pair of integer x and y coordinates.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

class ScreenLocation(val x: Int, val y: Int)
