/*
 * Builds or triggers chat-screen pieces for one HcChatFragment, with the id byte picking which.
 * Ids 0 and 1 call X0 or f1 and return Unit. Ids 2, 3, 5 and 6 and the default branch construct a
 * new helper object around the fragment, and id 4 packs four values into a Koin ParametersHolder.
 * Every construction happens anew on each invoke; this class keeps no result.
 */
package unnamed;

import com.synevik.library.databinding.FragmentHcChatBinding;
import com.synevik.library.ui.screens.chat.chat.HcChatFragment;
import com.synevik.library.ui.screens.chat.chat.HcChatFragmentCreateThrottleTypingWatcherClosure;
import com.synevik.library.ui.screens.chat.chat.HcChatFragmentGetEndlessRecyclerViewScrollListenerClosure;
import com.synevik.library.ui.screens.chat.chat.adapters.ChatViewHolderFactory;
import com.synevik.library.ui.screens.chat.chat.adapters.MessagesAdapter;
import com.synevik.library.utils.logger.HcLogger;
import com.synevik.library.utils.text.ThrottleTypingWatcher;
import com.synevik.library.utils.upload_download.DownloaderDelegate;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;

public final class ChatFragmentFactory implements Function0 {
    public final byte id;
    public final HcChatFragment fragment;

    public ChatFragmentFactory(HcChatFragment hcChatFragment, byte b) {
        this.id = b;
        this.fragment = hcChatFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.fragment.X0();
                return Unit.INSTANCE;
            case 1:
                this.fragment.f1();
                return Unit.INSTANCE;
            case 2:
                // The logger comes from J0.getValue() and the first argument from d0, both read on
                // the fragment at call time.
                return new DownloaderDelegate(this.fragment.d0(), (HcLogger) this.fragment.J0.getValue());
            case 3:
                return new HcChatFragmentGetEndlessRecyclerViewScrollListenerClosure(this.fragment);
            case 4: {
                Object[] parameters = new Object[4];
                parameters[0] = this.fragment.j0();
                FragmentHcChatBinding binding = this.fragment.K0;
                // getClass on a null K0 throws NullPointerException, so id 4 needs the binding set
                // before it is invoked.
                binding.getClass();
                parameters[1] = binding;
                parameters[2] = this.fragment.e1();
                parameters[3] = this.fragment;
                // The parameter order is j0(), binding, e1(), fragment; anything reading these
                // values by index relies on this order.
                ArrayList list = ArraysKt.T(parameters);
                return new ParametersHolder(2, list);
            }
            case 5:
                return new ChatViewHolderFactory(this.fragment);
            case 6:
                return new ThrottleTypingWatcher(new HcChatFragmentCreateThrottleTypingWatcherClosure(this.fragment));
            default:
                HcChatFragment hcChatFragment = this.fragment;
                // The adapter reuses the ChatViewHolderFactory held by G0 instead of building a
                // new one as id 5 does, and it also needs K0 to be set.
                return new MessagesAdapter(hcChatFragment.K0.k, hcChatFragment.e1().C.a().a, (ChatViewHolderFactory) this.fragment.G0.getValue());
        }
    }
}
