/*
 * Reports a JSONException from creating a public-key credential to the controller's f as a
 * CreatePublicKeyCredentialDomException carrying an EncodingError. Mode 0 passes the exception's
 * message unchanged, even when it is null. Every other mode replaces a null or empty message with
 * "Unknown error", so the reported exception always has a non-empty message. The runnable builds a
 * new DOM error for each report and returns right after the single call to f.
 */
package unnamed

import androidx.credentials.exceptions.domerrors.EncodingError
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController

import org.json.JSONException

class CreatePublicKeyErrorNotifier(
    val controller: CredentialProviderCreatePublicKeyCredentialController,
    val exception: JSONException,
    val mode: Byte
) : Runnable {

    override fun run() {
        when (mode.toInt()) {
            0 -> {
                val err = exception
                controller.f.a(
                    CreatePublicKeyCredentialDomException(
                        EncodingError(),
                        err.message
                    )
                )
                return
            }
            else -> {
                val errorMessage = exception.message

                // A null message and an empty message are handled alike here, and both fall back
                // to the fixed text.
                if (errorMessage != null && errorMessage.length > 0) {
                    val domError = EncodingError()
                    val domException = CreatePublicKeyCredentialDomException(domError, errorMessage)
                    controller.f.a(domException)
                } else {
                    val fallbackError = EncodingError()
                    val unknownException = CreatePublicKeyCredentialDomException(
                        fallbackError,
                        "Unknown error"
                    )
                    controller.f.a(unknownException)
                }
                return
            }
        }
    }
}
