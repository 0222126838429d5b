/*
 * Returns a Play Services clear-credential response to the Credential Manager caller. It hands the
 * response, with the cancellation signal, executor and callback captured at construction, to a
 * static helper on CredentialProviderPlayServicesImpl.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.google.android.gms.identitycredentials.ClearCredentialStateResponse;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class ClearCredentialStateCallback implements Function1 {
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final CredentialManagerCallback callback;

    public ClearCredentialStateCallback(CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback credentialManagerCallback) {
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = credentialManagerCallback;
    }

    @Override
    public Object invoke(Object response) {
        CredentialManagerCallback clearCredentialStateCallback = this.callback;
        ClearCredentialStateResponse clearCredentialStateResponse = (ClearCredentialStateResponse) response;
        // The response is cast to ClearCredentialStateResponse, so any other type throws
        // ClassCastException before the helper runs. Whatever the helper returns is passed back
        // unchanged.
        return CredentialProviderPlayServicesImpl.$r8$lambda$nLqf08e3fIgSrrhjRatjutfw5fE(this.cancellationSignal, this.executor, clearCredentialStateCallback, clearCredentialStateResponse);
    }
}
