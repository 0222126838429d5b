/*
 * One callback object serves three interfaces, and the five untyped constructor arguments are cast
 * differently depending on which entry point runs. a(Task) continues a remote config fetch: it
 * checks the captured installation ID and token tasks, fetches, and sends a response with a zero
 * status through a cache write before completing. d(Completer) schedules an ExecutionRunnable on a
 * serial executor. g(Exception) handles a credential failure: kind 1 forwards it to the Play
 * Services implementation, and any other kind retries a get-credential request through a Google
 * sign-in controller. Callers must pass the arguments in the order the chosen method casts them,
 * or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialOption;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;
import androidx.lifecycle.MutableLiveData;
import androidx.work.ConfigurationKt$createDefaultTracer$tracer$1;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared callback; the meaning of the captured arguments depends on the interface method called and on {@code kind}.
 */
public final class FetchTaskCallback
        implements Continuation,
        OnFailureListener,
        CallbackToFutureAdapter.Resolver {

    /**
     * The five arguments have no fixed type. For example, firstArg is a ConfigFetchHandler for a,
     * a SerialExecutor for d, and a GetCredentialRequest or a CredentialProviderPlayServicesImpl
     * for g.
     */
    public final Object firstArg;

    public final Object secondArg;

    public final Object thirdArg;

    public final Object fourthArg;

    public final Object fifthArg;

    /**
     * Only g reads kind; a and d behave the same for every kind.
     */
    public final byte kind;

    public FetchTaskCallback(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }

    /**
     * The incoming task is not read; only the two captured installation tasks are. A captured task
     * that has not finished reports isSuccessful as false, so it produces the same error as a
     * failed one.
     */
    @Override
    public final Object a(Task task) {
        ConfigFetchHandler fetchHandler = (ConfigFetchHandler) this.firstArg;
        Task installationIdTask = (Task) this.secondArg;
        Task installationTokenTask = (Task) this.thirdArg;
        Date fetchTime = (Date) this.fourthArg;
        HashMap customHeaders = (HashMap) this.fifthArg;
        // The ID is checked before the token, so when both tasks fail, the ID error is the one
        // reported.
        if (!installationIdTask.isSuccessful()) {
            return Tasks.d(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", installationIdTask.getException()));
        }
        if (!installationTokenTask.isSuccessful()) {
            return Tasks.d(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", installationTokenTask.getException()));
        }
        String fid = (String) installationIdTask.getResult();
        String authToken = ((InstallationTokenResult) installationTokenTask.getResult()).a();
        try {
            // This call can throw FirebaseRemoteConfigException, which the catch below returns
            // through Tasks.d instead of propagating.
            ConfigFetchHandler.FetchResponse fetchResponse = fetchHandler.a(fid, authToken, fetchTime, customHeaders);
            // Any nonzero value in field a skips the cache entirely; only a zero value goes
            // through the cache chain below.
            if (fetchResponse.a != 0) {
                return Tasks.e(fetchResponse);
            }
            // Store the fetched configs in the cache before completing with the response
            ConfigCacheClient configCacheClient = fetchHandler.e;
            ConfigContainer configs = fetchResponse.b;
            Executor cacheExecutor = configCacheClient.a;
            // The cache call and its continuation both run on the cache client's executor. The
            // last step runs on the handler's executor c and wraps the original response, so the
            // caller receives that response only after both cache steps have run.
            return Tasks.c(new ConfigCacheCall(configCacheClient, configs, (byte) 1), cacheExecutor)
                    .l(cacheExecutor, new ConfigCacheContinuation(configCacheClient, configs, (byte) 1))
                    .l(fetchHandler.c, new TaggedCallbackAdapter(fetchResponse, (byte) 5));
        }
        catch (FirebaseRemoteConfigException firebaseRemoteConfigException) {
            return Tasks.d(firebaseRemoteConfigException);
        }
    }

    @Override
    public final Object d(CallbackToFutureAdapter.Completer completer) {
        // For this entry point, the five arguments are the executor, the tracer, a string, a
        // Function0 and a MutableLiveData.
        Executor executor = (SerialExecutor) this.firstArg;
        ConfigurationKt$createDefaultTracer$tracer$1 tracer = (ConfigurationKt$createDefaultTracer$tracer$1) this.secondArg;
        String str = (String) this.thirdArg;
        Function0 function0 = (Function0) this.fourthArg;
        MutableLiveData mutableLiveData = (MutableLiveData) this.fifthArg;
        // The completer goes to the runnable, so resolving the future is left to code running on
        // the serial executor; d itself returns Unit right after scheduling.
        Runnable executionRunnable = new ExecutionRunnable(tracer, str, function0, mutableLiveData, completer);
        executor.execute(executionRunnable);
        return Unit.INSTANCE;
    }

    /**
     * Only kind 1 passes the exception on; the default branch ignores it and always retries.
     */
    @Override
    public final void g(Exception exception) {
        switch (kind) {
            default:
            {
                GetCredentialRequest request = (GetCredentialRequest) firstArg;
                Context context = ((GetCredentialController) secondArg).e;
                CredentialManagerCallback callback = (CredentialManagerCallback) thirdArg;
                Executor executor = (Executor) fourthArg;
                CancellationSignal cancellationSignal = (CancellationSignal) fifthArg;

                int i = GetCredentialController.j;
                // The options are scanned in order. The first GetSignInWithGoogleOption found
                // sends the whole request to the sign-in-intent controller and returns, so later
                // options are never examined.
                for (CredentialOption option : (List<CredentialOption>) request.a) {
                    if (option instanceof GetSignInWithGoogleOption) {
                        SentryLogcatAdapter.w("GetCredentialController", "Pre-u credman get flow failed for get sign in intent; retrying with gis flow");
                        CredentialProviderGetSignInIntentController credentialProviderGetSignInIntentController =
                                new CredentialProviderGetSignInIntentController(context);
                        credentialProviderGetSignInIntentController.g(
                                request,
                                cancellationSignal,
                                executor,
                                callback);
                        return;
                    }
                }
                // Reached when no option is a GetSignInWithGoogleOption, including when the option
                // list is empty.
                SentryLogcatAdapter.w("GetCredentialController", "Pre-u credman get flow failed; retrying with gis flow");
                CredentialProviderBeginSignInController credentialProviderBeginSignInController =
                        new CredentialProviderBeginSignInController(context);
                credentialProviderBeginSignInController.g(
                        request,
                        cancellationSignal,
                        executor,
                        callback);
                return;
            }
            case 1:
            {
                // All five captured arguments, plus the exception, are forwarded unchanged to the
                // Play Services implementation.
                CredentialProviderPlayServicesImpl.$r8$lambda$1UTL_i4hwhJk_BYM4Zcx0ZRJ19w((CredentialProviderPlayServicesImpl) firstArg,
                        (ClearCredentialStateRequest) secondArg, (CancellationSignal) thirdArg, (Executor) fourthArg,
                        (CredentialManagerCallback) fifthArg, exception);
                return;
            }
        }
    }
}
