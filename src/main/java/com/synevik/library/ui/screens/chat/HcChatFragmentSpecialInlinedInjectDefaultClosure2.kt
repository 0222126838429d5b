/*
 * Resolves an HcLogger from Koin on each invocation, applying the captured qualifier and
 * parameters.
 */
package com.synevik.library.ui.screens.chat

import com.synevik.library.utils.logger.HcLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
internal class HcChatFragmentSpecialInlinedInjectDefaultClosure2(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> HcLogger {
    override fun invoke(): HcLogger {
        // The lookup uses the component's own scope when it implements KoinScopeComponent.
        // Otherwise it uses the root scope of the component's Koin instance, so which definition
        // is found depends on the component's type.
        val logger = if (component is KoinScopeComponent) {
            component.scope.get<HcLogger>(qualifier, parameters)
        } else {
            component.getKoin().scopeRegistry.rootScope.get<HcLogger>(qualifier, parameters)
        }

        return logger
    }
}
