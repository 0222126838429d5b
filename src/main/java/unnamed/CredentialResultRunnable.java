/*
 * Holds a credential response with the CredentialManagerCallback waiting for it, so that whichever
 * thread runs this Runnable passes the stored response to that callback's onResult.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;

public final class CredentialResultRunnable implements Runnable {
    public final byte kind;
    public final CredentialManagerCallback callback;
    public final GetCredentialResponse response;

    public CredentialResultRunnable(CredentialManagerCallback callback, GetCredentialResponse getCredentialResponse, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.response = getCredentialResponse;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        GetCredentialResponse getCredentialResponse = this.response;
        CredentialManagerCallback credentialManagerCallback = this.callback;
        // Each kind value ends in the same onResult call with the same stored response. Kind 0
        // also reads a static controller field first, which does not change what the callback
        // receives.
        switch (kind) {
            case 0:
                int controllerValue = CredentialProviderGetRestoreCredentialController.f;
                credentialManagerCallback.onResult(getCredentialResponse);
                break;
            default:
                credentialManagerCallback.onResult(getCredentialResponse);
                break;
        }
    }
}
