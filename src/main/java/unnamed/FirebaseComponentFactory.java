/*
 * Component factory whose b method builds one of four Firebase objects from a ComponentContainer,
 * selected by the variant byte. The Qualified key given at construction is passed to whichever
 * branch runs.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.UserAgentPublisher;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class FirebaseComponentFactory implements ComponentFactory {
    public final byte variant;
    public final Qualified qualified;

    public FirebaseComponentFactory(Qualified qualified, byte b2) {
        this.variant = b2;
        this.qualified = qualified;
    }

    public final Object b(ComponentContainer componentContainer) {
        byte b2 = this.variant;
        Qualified qualified = this.qualified;
        switch (b2) {
            case 0:
                Context context = (Context) componentContainer.a(Context.class);
                // The heartbeat controller takes the Context and FirebaseApp from the container,
                // the app's e() string, and the container's f and g results for HeartBeatConsumer
                // and UserAgentPublisher. It also takes the Executor looked up under the qualified
                // key.
                return new DefaultHeartBeatController(context, ((FirebaseApp) componentContainer.a(FirebaseApp.class)).e(), componentContainer.f(HeartBeatConsumer.class), componentContainer.g(UserAgentPublisher.class), (Executor) componentContainer.e(qualified));
            // Variants 1 and 2, and every value above 2, hand the key and container to a
            // registrar's static method. Any value from 3 upward reaches the remote config one.
            case 1:
                return FirebaseMessagingRegistrar.a(qualified, componentContainer);
            case 2:
                return FirebasePerfRegistrar.b(qualified, componentContainer);
            default:
                return RemoteConfigRegistrar.a(qualified, componentContainer);
        }
    }
}
