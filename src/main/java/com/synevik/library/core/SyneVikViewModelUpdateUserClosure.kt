/*
 * A suspendable closure that switches the user. When asked to, and a customer is initialized, it
 * clears the saved user, sets LOADING and awaits logout. It then calls updateUser and reports the
 * resulting model or the error to the callback.
 */
package com.synevik.library.core

import com.synevik.library.core.models.user.HCUser
import com.synevik.library.utils.extensions.saveUser
import kotlinx.coroutines.CoroutineScope

internal class SyneVikViewModelUpdateUserClosure(
    val clearPrevious: Boolean,
    val viewModel: SyneVikViewModel,
    val silentLogout: Boolean,
    val user: HCUser?,
    val callback: Callback<HCUser>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Drop the current customer before switching to the new one
            if (clearPrevious && viewModel.customerInitializedUseCase.execute()) {
                viewModel.context.saveUser(null)
                viewModel.setState(SyneVik.State.LOADING)
                viewModel.logoutAwait(silentLogout, null)
            }

            val customerModel = viewModel.updateUser(user = user, silent = false)
            callback.onSuccess(customerModel)

        } catch (e: Exception) {
            // An exception from logout or updateUser lands here, so onSuccess is skipped. A null
            // message falls back to a fixed text.
            callback.onError(e.localizedMessage ?: "unknown error")
        }
    }
}
