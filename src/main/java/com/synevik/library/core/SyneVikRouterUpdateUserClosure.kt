/*
 * Adapts an untyped callback for the outer caller by casting success data to HCUser and passing
 * errors through unchanged.
 */
package com.synevik.library.core

import com.synevik.library.core.models.user.HCUser

internal class SyneVikRouterUpdateUserClosure(
    private val outerCallback: Callback?
) : Callback() {

    override fun onSuccess(data: Any) {
        outerCallback?.onSuccess(data as HCUser)
    }

    override fun onError(err: String) {
        outerCallback?.onError(err)
    }
}
