/*
 * Lists the tip categories, and colorRes maps each one to a color resource.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.tips

enum class TipType {
    GREEN,
    RED,
    YELLOW,
    BLUE,
}
