/*
 * Single-method contract for asking an implementer to select a tab by position.
 */
package com.dalrivan.speakly.libraries.speaklyView.activity

interface BottomNavigationActivityI {
    fun selectTab(position: Int)
}
