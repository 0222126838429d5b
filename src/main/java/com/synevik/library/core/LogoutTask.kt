/*
 * Logs out through the view model, passing true and the callback.
 */
package com.synevik.library.core

internal class LogoutTask(private val viewModel: SyneVikViewModel, private val callback: Callback?) {
    suspend fun run() {
        viewModel.logoutAsync(true, callback)
    }
}
