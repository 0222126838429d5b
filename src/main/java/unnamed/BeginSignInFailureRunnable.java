/*
 * Hands a stored GetCredentialException to the object returned by the controller's e(), through
 * its a method. The byte kind picks a switch branch, but all three branches make the same call, so
 * kind 0, kind 1 and any other value behave alike.
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;

public final class BeginSignInFailureRunnable implements Runnable {
    public final CredentialProviderBeginSignInController controller;
    public final GetCredentialException exception;
    public final byte kind;

    public BeginSignInFailureRunnable(CredentialProviderBeginSignInController credentialProviderBeginSignInController, GetCredentialException getCredentialException, byte b) {
        this.kind = b;
        this.controller = credentialProviderBeginSignInController;
        this.exception = getCredentialException;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        GetCredentialException getCredentialException = this.exception;
        CredentialProviderBeginSignInController credentialProviderBeginSignInController = this.controller;
        switch (b) {
            case 0:
                // Each branch first copies the controller's static j into a local and then makes
                // the call with the stored exception.
                int i = CredentialProviderBeginSignInController.j;
                credentialProviderBeginSignInController.e().a(getCredentialException);
                return;
            case 1:
                int i2 = CredentialProviderBeginSignInController.j;
                credentialProviderBeginSignInController.e().a(getCredentialException);
                return;
            default:
                int i4 = CredentialProviderBeginSignInController.j;
                credentialProviderBeginSignInController.e().a(getCredentialException);
                return;
        }
    }
}
