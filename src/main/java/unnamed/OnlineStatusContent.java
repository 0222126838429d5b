/*
 * Replays one of two composable calls with arguments captured at construction, and uses the
 * changed value it receives only for a cast. Kinds 0 and 1 both call OnlineStatusIndicator with
 * target as a DiscoveryOnlineStatus and extra as a Long. Any other kind calls
 * AndroidCursorHandle_androidKt.a with target as an OffsetProvider and extra as a Modifier. In
 * each case the stored changedBits, with bit 0 set, go through updateChangedFlags, and flags is
 * passed unchanged.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryOnlineStatus;
import com.dalrivan.speakly.feature.community.ui.CommunityOnlineStatusKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnlineStatusContent implements Function2 {
   public final byte kind;
   public final Object target;
   public final Object extra;
   public final long timestamp;
   public final short changedBits;
   public final byte flags;

   public OnlineStatusContent(Object target, Object extra, long timestamp, int changedBits, int flags, byte kind) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
      this.timestamp = timestamp;
      // The constructor narrows both ints, so only the low 16 bits of changedBits and the low 8
      // bits of flags are kept; 0x10005 is stored as 5.
      this.changedBits = (short)changedBits;
      this.flags = (byte)flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Composer composer;
      switch (kind) {
         case 0:
            // If target or extra is of another type, a ClassCastException is thrown here, at
            // invocation rather than at construction.
            DiscoveryOnlineStatus status = (DiscoveryOnlineStatus)this.target;
            Long lastSeen = (Long)this.extra;
            composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            CommunityOnlineStatusKt.OnlineStatusIndicator(status, lastSeen, this.timestamp, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flags);
            break;
         case 1:
            DiscoveryOnlineStatus otherStatus = (DiscoveryOnlineStatus)this.target;
            Long otherLastSeen = (Long)this.extra;
            composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            CommunityOnlineStatusKt.OnlineStatusIndicator(otherStatus, otherLastSeen, this.timestamp, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flags);
            break;
         default:
            OffsetProvider offsetProvider = (OffsetProvider)this.target;
            Modifier modifier = (Modifier)this.extra;
            composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            AndroidCursorHandle_androidKt.a(offsetProvider, modifier, this.timestamp, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flags);
      }

      return Unit.INSTANCE;
   }
}
