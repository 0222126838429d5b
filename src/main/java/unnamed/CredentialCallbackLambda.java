/*
 * Zero-argument function that passes a stored Executor and CredentialManagerCallback to one of
 * three static helpers on CredentialProviderPlayServicesImpl, chosen by kind. It returns whatever
 * that helper returns.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class CredentialCallbackLambda implements Function0 {
    public final byte kind;
    public final Executor executor;
    public final CredentialManagerCallback callback;

    public CredentialCallbackLambda(Executor executor, CredentialManagerCallback credentialManagerCallback, byte kind) {
        this.kind = kind;
        this.executor = executor;
        this.callback = credentialManagerCallback;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 each select their own helper, and any other kind value, not only 2, falls
        // through to the third.
        switch (kind) {
            case 0:
                return CredentialProviderPlayServicesImpl.$r8$lambda$deaEx7cFJz8WB4dww9fPUSax2YE(executor, callback);
            case 1:
                return CredentialProviderPlayServicesImpl.$r8$lambda$VsxIaY9CMEklHrOXk5cdkiRsqcE(executor, callback);
            default:
                return CredentialProviderPlayServicesImpl.$r8$lambda$mCecmz7sSDa7vQZdPoDQHAX0H3U(executor, callback);
        }
    }
}
