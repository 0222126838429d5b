/*
 * Closed set of two singleton soft-nudge variants, so `when` checks can cover both.
 */
package com.dalrivan.speakly.core.speaklyui.shared.softnudges

sealed class SoftNudgeVariant {
    object Default : SoftNudgeVariant()
    object Premium : SoftNudgeVariant()
}
