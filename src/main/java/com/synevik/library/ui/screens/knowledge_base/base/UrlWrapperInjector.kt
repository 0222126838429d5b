/*
 * Fetches an HcUrlWrapper from Koin on each call, passing along the optional qualifier and
 * parameters.
 */
package com.synevik.library.ui.screens.knowledge_base.base

import com.synevik.library.ui.screens.url.HcUrlWrapper
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class UrlWrapperInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> HcUrlWrapper {
    /**
     * Components that have their own scope resolve from that scope. Any other component falls back
     * to the Koin root scope.
     */
    override fun invoke() = if (component is KoinScopeComponent) {
        component.scope.get<HcUrlWrapper>(
            qualifier = qualifier,
            parameters = parameters
        )
    } else {
        component.getKoin().scopeRegistry.rootScope.get<HcUrlWrapper>(
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
