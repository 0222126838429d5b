/*
 * Declares a class in the theme package with no members.
 */
package com.dalrivan.speakly.core.speaklyui.theme

class DimensionDefaults {
    
}
