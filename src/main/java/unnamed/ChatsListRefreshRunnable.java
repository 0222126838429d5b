/*
 * Runs a refresh step for the chats list. It calls C(false) on the object returned by the
 * fragment's X0(), then Q() on the binding's a field. Any exception is swallowed, so run() never
 * throws. Both modes run the same steps.
 */
package unnamed;

import com.synevik.library.databinding.FragmentHcChatsBinding;
import com.synevik.library.ui.screens.chats_list.HcChatsListFragment;

public final class ChatsListRefreshRunnable implements Runnable {
    // Selects which callback body this instance runs.
    public final byte mode;
    public final HcChatsListFragment fragment;
    public final FragmentHcChatsBinding binding;

    public ChatsListRefreshRunnable(HcChatsListFragment hcChatsListFragment, FragmentHcChatsBinding fragmentHcChatsBinding, byte mode) {
        this.mode = mode;
        this.fragment = hcChatsListFragment;
        this.binding = fragmentHcChatsBinding;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        FragmentHcChatsBinding fragmentHcChatsBinding = this.binding;
        HcChatsListFragment hcChatsListFragment = this.fragment;
        switch (mode) {
            case 0:
                // The two calls share one try block, so if C(false) throws, Q() is skipped for
                // that run.
                try {
                    hcChatsListFragment.X0().C(false);
                    fragmentHcChatsBinding.a.Q();
                } catch (Exception ignored) {
                }
                break;
            default:
                try {
                    hcChatsListFragment.X0().C(false);
                    fragmentHcChatsBinding.a.Q();
                } catch (Exception ignored) {
                }
                break;
        }
    }
}
