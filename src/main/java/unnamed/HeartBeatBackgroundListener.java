/*
 * Reacts to FirebaseApp background-state changes by calling c on the DefaultHeartBeatController
 * from app.h when the flag is false; a true flag does nothing.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

public final class HeartBeatBackgroundListener implements FirebaseApp.BackgroundStateChangeListener {
    public final FirebaseApp app;

    public HeartBeatBackgroundListener(FirebaseApp firebaseApp) {
        this.app = firebaseApp;
    }

    @Override
    public final void a(boolean z) {
        Object obj = FirebaseApp.k;
        if (!z) {
            ((DefaultHeartBeatController) this.app.h.get()).c();
        }
    }
}
