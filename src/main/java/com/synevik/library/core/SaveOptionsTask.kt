/*
 * Saves options and applies the saved theme.
 */
package com.synevik.library.core

import com.synevik.library.core.options.HCOptions

internal class SaveOptionsTask(private val viewModel: SyneVikViewModel, private val options: HCOptions) {

    suspend fun run() {
        // A null result from saving ends the run without touching the theme.
        val savedOptions = viewModel.saveOptionsUseCase(options) ?: return
        viewModel.themeController.applyTheme(savedOptions.theme)
    }

}
