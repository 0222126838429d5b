/*
 * Kotlin one-argument function that closes over a cancellation signal, an executor and a
 * credential callback. When invoked, it hands all three, plus its Void argument, to a static
 * helper of CredentialProviderPlayServicesImpl.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class CredentialCallbackFunction implements Function1 {
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final CredentialManagerCallback callback;

    public CredentialCallbackFunction(CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback credentialManagerCallback) {
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = credentialManagerCallback;
    }

    /**
     * The argument is cast to Void, so any non-null value fails with ClassCastException; the
     * helper's return value goes back to the caller unchanged.
     */
    @Override
    public final Object invoke(Object obj) {
        CredentialManagerCallback credentialManagerCallback = callback;
        return CredentialProviderPlayServicesImpl.$r8$lambda$CkXA6uyZF5r3Uy4uE_kF2MrG3TY(cancellationSignal, executor, credentialManagerCallback, (Void) obj);
    }
}
