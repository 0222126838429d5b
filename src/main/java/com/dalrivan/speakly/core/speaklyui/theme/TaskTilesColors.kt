package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

/**
 * Task tile colors
 */
data class TaskTilesColors(
    // rw tile
    val rwBackground: Color,
    val rwTitle: Color,
    val rwDescription: Color,

    // le tile
    val leBackground: Color,
    val leTitle: Color,
    val leName: Color,
    val leDescription: Color,

    // ls tile
    val lsBackground: Color,
    val lsTitle: Color,
    val lsName: Color,
    val lsDescription: Color,

    // mr tile
    val mrBackground: Color,
    val mrTitle: Color,
    val mrDescription: Color,
    
    // pc tile
    val pcBackground: Color,
    val pcTitle: Color,
    val pcDescription: Color,
    
    // pg tile
    val pgBackground: Color,
    val pgTitle: Color,
    val pgDescription: Color,
    val pgBadgeBackground: Color,
    val pgBadgeText: Color,
    val pgDialog: PracticeGrammarDialogColors
)
