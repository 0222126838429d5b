/*
 * Private no-argument callback; every call throws NullPointerException.
 */
package com.dalrivan.speakly.feature.explore.ui

private class LevelSelectorLevelSelectorClosure1x1x1x1x1 : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
