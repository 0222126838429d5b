/*
 * Click listener for the chat fragment whose kind byte picks one of three actions. Kind 0 calls
 * ContextExt.h on the fragment's context when it is non-null, then posts a FragmentDeferredAction
 * of kind 2 to run 250 ms later. Kind 1 reads the message text from binding field j, passes it to
 * ChatWarden.e with the fragment's c1() value, then calls j0(0) on binding field k. Any other kind
 * calls b() on the fragment's listener, and does nothing if none is set.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.synevik.library.databinding.FragmentHcChatBinding;
import com.synevik.library.ui.screens.chat.chat.HcChatFragment;
import com.synevik.library.ui.screens.chat.chat_warden.ChatWarden;
import com.synevik.library.utils.extensions.ContextExt;

public final class HcChatClickListener implements View.OnClickListener {
    public final byte kind;
    public final HcChatFragment fragment;

    public HcChatClickListener(HcChatFragment hcChatFragment, byte b) {
        this.kind = b;
        this.fragment = hcChatFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        HcChatFragment hcChatFragment = this.fragment;
        switch (i) {
            case 0:
                Context context = hcChatFragment.d0();
                if (context != null) {
                    ContextExt.h(context, null);
                }
                // new Handler() binds to the current thread's looper, so the action runs on the
                // thread that handled the click; it is posted even when the context was null.
                new Handler().postDelayed(new FragmentDeferredAction(hcChatFragment, (byte) 2), 250L);
                return;
            case 1:
                FragmentHcChatBinding fragmentHcChatBinding = hcChatFragment.K0;
                // getClass() acts as a null check, so a null binding makes the click throw
                // NullPointerException before any text is read.
                fragmentHcChatBinding.getClass();
                String messageText = fragmentHcChatBinding.j.getMessageText();
                ChatWarden.e(hcChatFragment.c1(), messageText, null, null, 30);
                fragmentHcChatBinding.k.j0(0);
                return;
            default:
                HcChatFragment.Listener listener = hcChatFragment.A0;
                if (listener != null) {
                    listener.b();
                    return;
                }
                return;
        }
    }
}
