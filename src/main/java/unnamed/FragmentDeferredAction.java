/*
 * Runs one of five actions on a captured HcChatFragment, chosen by the kind byte, packaged as a
 * Runnable so it can be posted and run later. Kinds 0 and 1 and the default branch call d1().F
 * with a fixed boolean. Kinds 2 and 3 act only when p0() returns true.
 */
package unnamed;

import com.synevik.library.databinding.FragmentHcChatBinding;
import com.synevik.library.ui.screens.chat.chat.HcChatFragment;
import com.synevik.library.ui.screens.file_picker.MediaPickerBottomSheet;

import kotlin.jvm.internal.Reflection;

public final class FragmentDeferredAction implements Runnable {
    public final byte kind;
    public final HcChatFragment fragment;

    public FragmentDeferredAction(HcChatFragment hcChatFragment, byte b) {
        this.kind = b;
        this.fragment = hcChatFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        HcChatFragment hcChatFragment = this.fragment;
        switch (kind) {
            case 0:
                hcChatFragment.d1().F(true);
                return;
            case 1:
                hcChatFragment.d1().F(false);
                FragmentHcChatBinding fragmentHcChatBinding = hcChatFragment.K0;
                // getClass() throws NullPointerException when K0 is null, so the action fails here
                // rather than at the k access.
                fragmentHcChatBinding.getClass();
                fragmentHcChatBinding.k.Q();
                FragmentHcChatBinding fragmentHcChatBinding2 = hcChatFragment.K0;
                fragmentHcChatBinding2.getClass();
                // 0 is View.VISIBLE; this visibility step is the only difference between kind 1
                // and the default branch.
                fragmentHcChatBinding2.k.setVisibility(0);
                return;
            case 2:
                // When p0() is false, the run ends without effect; kind 3 follows the same rule.
                if (hcChatFragment.p0()) {
                    MediaPickerBottomSheet mediaPickerBottomSheet = new MediaPickerBottomSheet();
                    // A separate MediaPickerBottomSheet instance is created on each run.
                    mediaPickerBottomSheet.T0(hcChatFragment.c0(), Reflection.a(MediaPickerBottomSheet.class).i());
                    return;
                }
                return;
            case 3:
                if (hcChatFragment.p0()) {
                    FragmentHcChatBinding fragmentHcChatBinding3 = hcChatFragment.K0;
                    fragmentHcChatBinding3.getClass();
                    fragmentHcChatBinding3.j.j();
                    return;
                }
                return;
            default:
                hcChatFragment.d1().F(false);
                FragmentHcChatBinding fragmentHcChatBinding4 = hcChatFragment.K0;
                fragmentHcChatBinding4.getClass();
                fragmentHcChatBinding4.k.Q();
                return;
        }
    }
}
