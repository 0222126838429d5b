package com.dalrivan.speakly.libraries.speaklyView.view

/**
 * Default no-op callback for the tooltip being dismissed.
 * */
internal object TextDescriptionTooltipShowTextDescriptionTooltipClosure2 : () -> Unit {
    override fun invoke() {
    }
}
