/*
 * Wraps a zero-argument Kotlin callback so that one class serves many call sites, with a byte tag
 * choosing what happens on invoke. Most tags run the callback and return Unit. Tag 0 tolerates a
 * null callback, tag 2 returns true instead of Unit, and tag 15 does not run the callback but
 * hands it to Handshake.a and returns that result. Tags 7, 8, 10 and 19 read a static value from
 * another class before running the callback.
 */
package unnamed;

import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.leagues.ui.LeaderboardContentKt;
import com.dalrivan.speakly.feature.livesituation.ui.ChatBubbleKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

public final class CallbackInvoker implements Function0 {
   /**
    * Selects the branch in invoke; any value not matched by a case, including negative bytes,
    * takes the default branch, which runs the callback and returns Unit.
    */
   public final byte variant;
   public final Function0 callback;

   /**
    * The callback may be null only under tag 0. Tags that call it directly throw
    * NullPointerException on null.
    */
   public CallbackInvoker(Function0 callback, byte variant) {
      this.variant = variant;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
         // Tag 0 is the only branch that checks for null, so a missing callback becomes a no-op
         // that still returns Unit.
         case 0:
            Function0 optionalCallback = this.callback;
            if (optionalCallback != null) {
               optionalCallback.invoke();
            }

            return Unit.INSTANCE;
         case 1:
            this.callback.invoke();
            return Unit.INSTANCE;
         // The caller receives Boolean true after the callback runs, not Unit.
         case 2:
            this.callback.invoke();
            return true;
         case 3:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 4:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 5:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 6:
            this.callback.invoke();
            return Unit.INSTANCE;
         // Reading this static field makes the JVM initialise its holding class, if that has not
         // happened yet, before the callback runs; tags 8, 10 and 19 do the same with their
         // fields.
         case 7: {
            List characterNames = ChatBubbleKt.characterNames;
            this.callback.invoke();
            return Unit.INSTANCE;
         }
         case 8: {
            List characterNames = ChatBubbleKt.characterNames;
            this.callback.invoke();
            return Unit.INSTANCE;
         }
         case 9:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 10: {
            float largeSpacing = CommunityChatScreenKt.LargeSpacing;
            this.callback.invoke();
            return Unit.INSTANCE;
         }
         case 11:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 12:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 13:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 14:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 15:
            // The callback is not invoked here; whatever Handshake.a returns for it becomes the
            // result.
            return Handshake.a(this.callback);
         case 16:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 17:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 18:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 19: {
            List avatarResIds = LeaderboardContentKt.avatarResIds;
            this.callback.invoke();
            return Unit.INSTANCE;
         }
         case 20:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 21:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 22:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 23:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 24:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 25:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 26:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 27:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 28:
            this.callback.invoke();
            return Unit.INSTANCE;
         // Tags above 28 and any negative byte end here.
         default:
            this.callback.invoke();
            return Unit.INSTANCE;
      }
   }
}
