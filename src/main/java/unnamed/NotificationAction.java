/*
 * Deferred callback carrying a messaging service, a token string and a RemoteMessage; when invoked
 * it hands all three to one of two static handlers on SpeaklyFirebaseMessagingService and returns
 * that handler's result.
 */
package unnamed;

import com.google.firebase.messaging.RemoteMessage;
import com.dalrivan.speakly.push.SpeaklyFirebaseMessagingService;

import kotlin.jvm.functions.Function0;

public final class NotificationAction implements Function0 {
   public final RemoteMessage message;
   public final SpeaklyFirebaseMessagingService service;
   public final byte kind;
   public final String token;

   public NotificationAction(SpeaklyFirebaseMessagingService service, String token, RemoteMessage message, byte kind) {
      this.kind = kind;
      this.service = service;
      this.token = token;
      this.message = message;
   }

   @Override
   public Object invoke() {
      byte kind = this.kind;
      RemoteMessage message = this.message;
      String token = this.token;
      SpeaklyFirebaseMessagingService service = this.service;
      // Only kind 0 goes to messageAction; every nonzero kind goes to secondaryMessageAction.
      return kind != 0 ? SpeaklyFirebaseMessagingService.secondaryMessageAction(service, token, message) : SpeaklyFirebaseMessagingService.messageAction(service, token, message);
   }
}
