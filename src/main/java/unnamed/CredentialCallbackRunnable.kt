/*
 * Reports a failed public-key credential creation to the controller's callback, choosing the
 * exception type from `kind`. Kind 0 wraps the error's message in a
 * CreateCredentialUnknownException. Any other kind wraps it in a
 * CreatePublicKeyCredentialDomException carrying an UnknownError. As a Runnable, the report can be
 * handed to whatever thread or executor should deliver it.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.domerrors.UnknownError
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController

class CredentialCallbackRunnable : Runnable {
  @JvmField val kind: Byte

  @JvmField val controller: CredentialProviderCreatePublicKeyCredentialController

  @JvmField val error: Throwable

  constructor(
    controller: CredentialProviderCreatePublicKeyCredentialController,
    error: Throwable,
    kind: Byte,
  ) : super() {
    this.kind = kind
    this.controller = controller
    this.error = error
  }

  override fun run() {
    // Only 0 is tested, so every other byte value, not just 1, takes the DOM-exception branch; a
    // null error message is passed on as it is.
    when (kind.toInt()) {
      0 -> run {
        controller.callback.onError(CreateCredentialUnknownException(error.message))
      }
      else -> run {
        controller.callback.onError(CreatePublicKeyCredentialDomException(UnknownError(), error.message))
      }
    }
  }
}
