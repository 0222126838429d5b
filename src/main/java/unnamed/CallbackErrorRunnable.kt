/*
 * Pairs a credential-creation exception with a controller so the hand-off can run later from
 * whatever executes this Runnable, such as a handler or executor.
 */
package unnamed

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController

/**
 * Hands [exception] to the controller's callback; every [kind] does the same.
 */
class CallbackErrorRunnable(
    val controller: CredentialProviderCreatePublicKeyCredentialController,
    val exception: CreateCredentialException,
    val kind: Byte
) : Runnable {
    override fun run() {
        when (kind) {
            0.toByte() -> {
                // A null f surfaces as UninitializedPropertyAccessException naming callback, not
                // as a NullPointerException, and the same check repeats in each branch.
                val callback = controller.f ?: throw UninitializedPropertyAccessException("callback")
                callback.a(exception)
            }
            1.toByte() -> {
                val callback = controller.f ?: throw UninitializedPropertyAccessException("callback")
                callback.a(exception)
            }
            else -> {
                val callback = controller.f ?: throw UninitializedPropertyAccessException("callback")
                callback.a(exception)
            }
        }
    }
}
