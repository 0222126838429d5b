/*
 * Runs one of two actions against a chats list fragment, chosen by kind: 0 calls C(true) on the
 * object X0 returns, and any other value works through the fragment's view binding.
 */
package unnamed;

import com.synevik.library.databinding.FragmentHcChatsBinding;
import com.synevik.library.ui.screens.chats_list.HcChatsListFragment;

public final class ChatsListScrollTask implements Runnable {

    public final byte kind;

    public final HcChatsListFragment fragment;

    public ChatsListScrollTask(HcChatsListFragment hcChatsListFragment, byte kind) {
        this.kind = kind;
        this.fragment = hcChatsListFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                HcChatsListFragment hcChatsListFragment = this.fragment;
                // X0 and C are called with no try block around them, so an exception here reaches
                // whatever runs the task.
                hcChatsListFragment.X0().C(true);
                return;
            default:
                HcChatsListFragment hcChatsListFragment2 = this.fragment;
                try {
                    // When the binding in A0 is null the task returns without doing anything.
                    FragmentHcChatsBinding fragmentHcChatsBinding = hcChatsListFragment2.A0;
                    if (fragmentHcChatsBinding != null) {
                        fragmentHcChatsBinding.a.j0(0);
                        return;
                    }
                    return;
                } catch (Exception ignored) {
                    // a failed scroll is ignored
                    return;
                }
        }
    }
}
