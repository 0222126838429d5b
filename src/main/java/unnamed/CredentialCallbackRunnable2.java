/*
 * Delivers a credential failure to a CredentialManagerCallback when run, with the variant byte
 * choosing how. Variant 0 makes sure the callback receives a GetCredentialException: a
 * NoCredentialException passes through, and anything else is rewrapped. Any other variant hands
 * the callback and exception to a static method of CredentialProviderPlayServicesImpl.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.exceptions.NoCredentialException;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;

public final class CredentialCallbackRunnable2 implements Runnable {
    public final byte variant;
    public final CredentialManagerCallback callback;
    public final Exception exception;

    public CredentialCallbackRunnable2(CredentialManagerCallback credentialManagerCallback, Exception exc, byte variant) {
        this.variant = variant;
        this.callback = credentialManagerCallback;
        this.exception = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                CredentialManagerCallback callback = this.callback;
                Exception exception = this.exception;
                int ignored = CredentialProviderGetRestoreCredentialController.f;
                // Example: an IOException with message "timeout" becomes
                // GetCredentialUnknownException("timeout"), so the cast below holds. Only the
                // message is carried over, not the original type.
                if (!(exception instanceof NoCredentialException)) {
                    exception = new GetCredentialUnknownException(exception.getMessage());
                }
                callback.a((GetCredentialException) exception);
                return;
            default:
                CredentialProviderPlayServicesImpl.$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I(this.callback, this.exception);
                return;
        }
    }
}
