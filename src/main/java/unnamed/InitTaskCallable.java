/*
 * Runs one of six tasks on a captured target, picked by the kind byte. Kind 0 parses a JSON file
 * through a ConfigStorageClient. Kind 1 rebuilds a gRPC channel and Firestore stub for a
 * GrpcCallProvider. Kind 2 hands out the next job scheduler id kept in the WorkManager database.
 * Kind 3 passes a byte stream to LottieCompositionFactory.d, and kind 4 calls
 * RemoteConfigComponent.b with "firebase". Any other kind returns the target itself. Each branch
 * casts the target, so its type must match the kind. IOException from reading or closing the file
 * propagates to the caller.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;
import androidx.work.impl.utils.IdGenerator;

import com.airbnb.lottie.LottieCompositionFactory;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.firestore.remote.GrpcCallProvider;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Logger;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.google.firestore.v1.FirestoreGrpc;

import io.grpc.CallCredentials;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ManagedChannel;
import io.grpc.android.AndroidChannelBuilder;
import io.grpc.okhttp.OkHttpChannelBuilder;
import io.grpc.stub.AbstractStub;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class InitTaskCallable implements Callable {
    public final byte kind;
    public final Object $target;

    public InitTaskCallable(Object target, byte b) {
        this.kind = b;
        this.$target = target;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                // Stays null when the file is missing or its text is not valid JSON, so those
                // cases return null instead of throwing.
                ConfigContainer container = null;
                // Holding the client's monitor keeps this read from overlapping any other code
                // that synchronizes on the same client.
                synchronized (((ConfigStorageClient) this.$target)) {
                    FileInputStream fileInputStream = null;
                    try {
                        try {
                            fileInputStream = ((ConfigStorageClient) this.$target).a.openFileInput(((ConfigStorageClient) this.$target).b);
                            // The whole file goes into one buffer sized by available() and is
                            // decoded as UTF-8.
                            int available = fileInputStream.available();
                            byte[] bytes = new byte[available];
                            fileInputStream.read(bytes, 0, available);
                            String json = new String(bytes, "UTF-8");
                            container = ConfigContainer.a(new JSONObject(json));
                        } catch (FileNotFoundException | JSONException unused) {
                        }
                    } finally {
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                    }
                }
                return container;
            case 1:
                GrpcCallProvider grpcCallProvider = (GrpcCallProvider) this.$target;
                AsyncQueue asyncQueue = grpcCallProvider.b;
                Context context = grpcCallProvider.e;
                // Any of the three exceptions from ProviderInstaller.a is logged with the ssl
                // context message and does not stop channel setup.
                try {
                    ProviderInstaller.a(context);
                } catch (GooglePlayServicesNotAvailableException e) {
                    Logger.c("GrpcCallProvider", "Failed to update ssl context: %s", e);
                } catch (GooglePlayServicesRepairableException e2) {
                    Logger.c("GrpcCallProvider", "Failed to update ssl context: %s", e2);
                } catch (IllegalStateException e3) {
                    Logger.c("GrpcCallProvider", "Failed to update ssl context: %s", e3);
                }
                OkHttpChannelBuilder builder = new OkHttpChannelBuilder();
                builder.j = 262144;
                builder.h = 30000000000L;
                // If 30000000000 is at or above OkHttpChannelBuilder.n, the value in h is replaced
                // by Long.MAX_VALUE.
                if (30000000000L >= OkHttpChannelBuilder.n) {
                    builder.h = Long.MAX_VALUE;
                }
                AndroidChannelBuilder androidBuilder = new AndroidChannelBuilder(builder);
                androidBuilder.b = context;
                ManagedChannel channel = androidBuilder.a();
                // The new channel is handed to a GrpcChannelRunnable on the async queue before any
                // stub is built from it.
                asyncQueue.a(new GrpcChannelRunnable(grpcCallProvider, channel, (byte) 0));
                AbstractStub stub = FirestoreGrpc.a(channel);
                CallCredentials credentials = grpcCallProvider.f;
                Channel stubChannel = stub.a;
                // Each step builds a new stub from the previous stub's channel and adjusted
                // options: first the call credentials from f, then the queue's executor. Only the
                // last stub's b is stored in c.
                CallOptions options = stub.b.d(credentials);
                AbstractStub credentialStub = new FirestoreGrpc.FirestoreStub(stubChannel, options);
                AsyncQueue.SynchronizedShutdownAwareExecutor executor = asyncQueue.a;
                Channel credentialChannel = credentialStub.a;
                CallOptions executorOptions = credentialStub.b.f(executor);
                grpcCallProvider.c = new FirestoreGrpc.FirestoreStub(credentialChannel, executorOptions).b;
                Logger.a("GrpcCallProvider", "Channel successfully reset.");
                return channel;
            case 2:
                // Returns the stored id and writes back the next one. For example, stored 5 writes
                // 6 and returns 5, and stored Integer.MAX_VALUE writes 0 and returns MAX_VALUE.
                // When nothing is stored, the id counts as 0, so 1 is written and 0 is returned.
                WorkDatabase workDatabase = ((IdGenerator) this.$target).a;
                Long storedId = workDatabase.v().b("next_job_scheduler_id");
                int currentId = storedId != null ? (int) storedId.longValue() : 0;
                int nextId = currentId == Integer.MAX_VALUE ? 0 : currentId + 1;
                workDatabase.v().a(new Preference("next_job_scheduler_id", (long) nextId));
                int result = 0;
                // Only a negative id fails this test, which can happen when a stored long is
                // narrowed to int. In that case 1 overwrites the value just written and 0 is
                // returned.
                if (currentId >= 0 && currentId <= Integer.MAX_VALUE) {
                    result = currentId;
                } else {
                    workDatabase.v().a(new Preference("next_job_scheduler_id", 1L));
                }
                return result;
            case 3:
                return LottieCompositionFactory.d((ByteArrayInputStream) this.$target, null);
            case 4:
                return ((RemoteConfigComponent) this.$target).b("firebase");
            default:
                // Every kind above 4 returns the target unchanged, cast to AssetFileDescriptor. A
                // target of any other type throws ClassCastException.
                return (AssetFileDescriptor) this.$target;
        }
    }
}
