/*
 * Builds one of three closure objects bound to a ChatWarden, chosen by a byte fixed at
 * construction. Each invoke returns a new instance, so repeated calls yield distinct objects that
 * share the same warden.
 */
package unnamed;

import com.synevik.library.ui.screens.chat.chat_warden.ChatWarden;
import com.synevik.library.ui.screens.chat.chat_warden.ChatWardenCreateAdditionalChatContainerListenerClosure;
import com.synevik.library.ui.screens.chat.chat_warden.ChatWardenCreateMessageAreaListenerClosure;
import com.synevik.library.ui.screens.chat.chat_warden.ChatWardenCreateUnderKeyboardAdditionalChatContainerClosure;

import kotlin.jvm.functions.Function0;

public final class ChatWardenListenerFactory implements Function0 {
    public final byte variant;
    public final ChatWarden this$0;

    public ChatWardenListenerFactory(ChatWarden chatWarden, byte variant) {
        this.variant = variant;
        this.this$0 = chatWarden;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ChatWarden chatWarden = this.this$0;
        // The variant is read on every call, but it is final, so one factory always produces the
        // same closure type.
        switch (this.variant) {
            case 0:
                return new ChatWardenCreateUnderKeyboardAdditionalChatContainerClosure(chatWarden);
            case 1:
                return new ChatWardenCreateAdditionalChatContainerListenerClosure(chatWarden);
            // Any byte other than 0 or 1 lands here, including negatives. For example, both 2 and
            // -1 produce a ChatWardenCreateMessageAreaListenerClosure.
            default:
                return new ChatWardenCreateMessageAreaListenerClosure(chatWarden);
        }
    }
}
