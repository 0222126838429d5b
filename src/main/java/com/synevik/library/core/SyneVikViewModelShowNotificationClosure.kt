/*
 * A suspendable closure that passes a push RemoteMessage and a list of component names to
 * showSdkNotification on the view model's context; it catches no exceptions.
 */
package com.synevik.library.core

import com.google.firebase.messaging.RemoteMessage
import android.content.ComponentName
import com.synevik.library.utils.extensions.showSdkNotification
import kotlinx.coroutines.CoroutineScope

internal class SyneVikViewModelShowNotificationClosure(
    val viewModel: SyneVikViewModel,
    val message: RemoteMessage,
    val list: List<ComponentName>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.context.showSdkNotification(message, list)
    }
}
