package com.dalrivan.speakly.libraries.speaklyView.view

/**
 * Default no-op callback for the tooltip being shown.
 * */
internal object TextDescriptionTooltipShowTextDescriptionTooltipClosure : () -> Unit {
    override fun invoke() {
    }
}
