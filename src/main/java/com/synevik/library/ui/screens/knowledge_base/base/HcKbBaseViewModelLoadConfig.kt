/*
 * Loads the config and emits Loading first. It emits Loaded once config is stored, or Error with
 * any thrown exception.
 */
package com.synevik.library.ui.screens.knowledge_base.base

internal suspend fun HcKbBaseViewModel.loadConfigCoroutine() {
    this.configState.apply {
        try {
            value = HcKbConfigViewState.Loading
            config = getKbConfigUseCase.getConfig()
            value = HcKbConfigViewState.Loaded()
        } catch (e: Exception) {
            e.printStackTrace()
            value = HcKbConfigViewState.Error(e)
        }
    }
}
