/*
 * Runnable variants that drive a GrpcCallProvider's channel reset sequence, selected by kind.
 * Kinds 0 and 3 hand the channel to provider.a. Kind 1 logs that the connectivity timer elapsed,
 * cancels and clears it, then queues kind 4 on provider.b. Kind 2 only queues kind 3 on
 * provider.b. Kind 4 and any other value call channel.l() and store a new task built from
 * InitTaskCallable on Executors.c in provider.a.
 */
package unnamed;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.remote.GrpcCallProvider;
import com.google.firebase.firestore.util.Executors;
import com.google.firebase.firestore.util.Logger;

import io.grpc.ManagedChannel;

public final class GrpcChannelRunnable implements Runnable {
    public final byte kind;
    public final ManagedChannel channel;
    public final GrpcCallProvider provider;

    public GrpcChannelRunnable(GrpcCallProvider grpcCallProvider, ManagedChannel managedChannel, byte b) {
        this.kind = b;
        this.provider = grpcCallProvider;
        this.channel = managedChannel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.provider.a(this.channel);
                break;
            case 1:
                GrpcCallProvider grpcCallProvider = this.provider;
                ManagedChannel managedChannel = this.channel;
                grpcCallProvider.getClass();
                Logger.a("GrpcCallProvider", "connectivityAttemptTimer elapsed. Resetting the channel.");
                // The null check lets this branch run when no timer is pending. Setting d to null
                // afterwards means later code finds no active timer.
                if (grpcCallProvider.d != null) {
                    Logger.a("GrpcCallProvider", "Clearing the connectivityAttemptTimer");
                    grpcCallProvider.d.a();
                    grpcCallProvider.d = null;
                }
                // The follow-up work is queued on provider.b as kind 4 rather than run inline, so
                // it executes wherever b schedules it.
                grpcCallProvider.b.a(new GrpcChannelRunnable(grpcCallProvider, managedChannel, (byte) 4));
                break;
            case 2:
                this.provider.b.a(new GrpcChannelRunnable(this.provider, this.channel, (byte) 3));
                break;
            case 3:
                this.provider.a(this.channel);
                break;
            default:
                GrpcCallProvider grpcCallProvider2 = this.provider;
                grpcCallProvider2.getClass();
                this.channel.l();
                // provider.a is overwritten with the fresh task, so it no longer refers to
                // whatever task it held before channel.l() ran.
                grpcCallProvider2.a = Tasks.c(new InitTaskCallable(grpcCallProvider2, (byte) 1), Executors.c);
                break;
        }
    }
}
