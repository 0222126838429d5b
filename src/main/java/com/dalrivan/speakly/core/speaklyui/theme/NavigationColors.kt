/*
 * Collects the toolbar, bottom bar, new badge, dedicated back button and browser toolbar colors in
 * one immutable value. All of them are required constructor arguments, and equality compares every
 * color.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

data class NavigationColors(
    val toolbarBackArrow: Color,
    val toolbarTitle: Color,
    val bottomBarSelected: Color,
    val bottomBarUnselected: Color,
    val bottomBarNewBadgeBackground: Color,
    val bottomBarNewBadgeText: Color,
    val dedicatedBackButtonBackground: Color,
    val dedicatedBackButtonIconTint: Color,
    val browserToolbar: Color,
)
