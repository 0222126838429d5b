/*
 * Resolves a ChatWarden from Koin each time it is invoked, using the same qualifier and parameters
 * on every call.
 */
package com.synevik.library.ui.screens.chat

import com.synevik.library.ui.screens.chat.bot_warden.ChatWarden
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class HcChatFragmentSpecialInlinedInjectDefaultClosure(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ChatWarden {
    override fun invoke(): ChatWarden {
        // A component that has its own scope resolves from that scope. Any other component falls
        // back to the Koin root scope, so the result can differ with the component's type.
        val chatWarden = if (component is KoinScopeComponent) {
            component.scope.get<ChatWarden>(qualifier, parameters)
        } else {
            component.getKoin().scopeRegistry.rootScope.get<ChatWarden>(qualifier, parameters)
        }

        return chatWarden
    }
}
