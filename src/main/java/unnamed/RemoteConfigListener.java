/*
 * Adapts one RemoteConfigManager to both task callbacks. A success result is cast to Boolean and
 * passed to RemoteConfigManager.b, and a failure's exception goes to RemoteConfigManager.a, each
 * together with the stored manager.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigListener implements OnSuccessListener, OnFailureListener {
   public final RemoteConfigManager manager;

   public RemoteConfigListener(RemoteConfigManager remoteConfigManager) {
      this.manager = remoteConfigManager;
   }

   @Override
   public final void a(Object obj) {
      // A result that is not a Boolean throws ClassCastException here.
      RemoteConfigManager.b(this.manager, (Boolean)obj);
   }

   @Override
   public final void g(Exception exc) {
      RemoteConfigManager.a(this.manager, exc);
   }
}
