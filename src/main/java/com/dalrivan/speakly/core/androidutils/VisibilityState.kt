/*
 * Two states a view can be in: visible or hidden.
 */
package com.dalrivan.speakly.core.androidutils

sealed class VisibilityState {
    object Visible : VisibilityState()
    object Hidden : VisibilityState()
}
