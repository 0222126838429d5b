/*
 * Wraps a credential manager callback in a Runnable whose run picks one action by the kind byte.
 * Kinds 0 to 7 each pass the callback to a different static helper in
 * CredentialProviderPlayServicesImpl. Kind 8 and every other value report failure straight to the
 * callback through a, each with a GetCredentialUnknownException carrying a fixed message. The
 * callback and the kind are the only state, so running the same instance again repeats the same
 * action.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;

public final class CredentialCallbackRunnable implements Runnable {
    public final byte kind;
    public final CredentialManagerCallback callback;

    public CredentialCallbackRunnable(CredentialManagerCallback callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Each kind reaches one branch only; values above 8 and negative bytes fall to default.
        switch (this.kind) {
            case 0:
                CredentialProviderPlayServicesImpl.$r8$lambda$hCjUIdJpkFZZ_R4jPEVDfW9xTXk(this.callback);
                return;
            case 1:
                CredentialProviderPlayServicesImpl.$r8$lambda$v2_cK85gsZZQw32xnN1qU13GbKQ(this.callback);
                return;
            case 2:
                CredentialProviderPlayServicesImpl.$r8$lambda$eKxW_gs1lUPICybr1syVFaQsVp0(this.callback);
                return;
            case 3:
                CredentialProviderPlayServicesImpl.$r8$lambda$Qhj5bSmYMsKY2IK3G30xvMhtcXQ(this.callback);
                return;
            case 4:
                CredentialProviderPlayServicesImpl.$r8$lambda$v5kLi_w59Ybz8Cu6DmJc3hm3YW4(this.callback);
                return;
            case 5:
                CredentialProviderPlayServicesImpl.$r8$lambda$ZmeORH0b9a1FJ17DY04w0WU6DDE(this.callback);
                return;
            case 6:
                CredentialProviderPlayServicesImpl.$r8$lambda$27hAKj8hhFiHQnNA1lTKsiG_Oxw(this.callback);
                return;
            case 7:
                CredentialProviderPlayServicesImpl.$r8$lambda$e26_TJ45BetGQtJZIcAQ5s9rm3c(this.callback);
                return;
            case 8:
                CredentialManagerCallback credentialManagerCallback = this.callback;
                int i = GetCredentialController.j;
                // Failure raised when the selector UI cannot be launched; the message asks for a
                // context based on an Activity.
                credentialManagerCallback.a(new GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                return;
            default:
                // Any unlisted kind reports that the provider returned no data, through the same a
                // method as kind 8.
                this.callback.a(new GetCredentialUnknownException("No provider data returned."));
                return;
        }
    }
}
