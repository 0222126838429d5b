package com.dalrivan.speakly.viewmodel.listeners

/**
 * Told when the user asks a failed or closed section to load again (the loading section's button).
 */
fun interface OnReloadListener {
    fun onReload()
}
