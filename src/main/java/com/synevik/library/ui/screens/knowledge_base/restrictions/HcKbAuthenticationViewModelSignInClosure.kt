/*
 * Runs one sign-in attempt as a coroutine body. It publishes Loading, suspends on the use case,
 * then publishes Authenticated. If the use case throws any Exception, it publishes Error carrying
 * that exception instead.
 */
package com.synevik.library.ui.screens.knowledge_base.restrictions

import kotlinx.coroutines.CoroutineScope

internal class HcKbAuthenticationViewModelSignInClosure(
    private val viewModel: HcKbAuthenticationViewModel,
    private val password: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.state
        try {
            state.value = HcKbAuthenticationViewState.Loading
            viewModel.signInUseCase(password)
            state.value = HcKbAuthenticationViewState.Authenticated

        } catch (e: Exception) {
            val exception = HcKbAuthenticationViewState.Error()
            exception.exception = e
            state.value = exception
        }
    }
}
