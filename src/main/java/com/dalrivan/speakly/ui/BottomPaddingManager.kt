/*
 * Declares an empty class with no properties, methods or constructors.
 */
package com.dalrivan.speakly.ui

class BottomPaddingManager
