/*
 * Toggles a consent checkbox kept in a view holder when its view is clicked. It swaps the checkbox
 * image, copies the new state into a field reached through the adapter callback, and tints the
 * image and text with the captured color when the box becomes checked. The toggle runs only while
 * getSelectionStart and getSelectionEnd of binding.c both return -1.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;

import com.synevik.library.databinding.LayoutHcPreChatCheckboxBinding;
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.HcPreChatFragment$createPreChatAdapter$1;
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.adapters.holders.GdprCheckBoxHolder;
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.models.PreChatItem;

public final class GdprCheckboxClickListener implements View.OnClickListener {
    public final LayoutHcPreChatCheckboxBinding binding;
    public final int color;
    public final GdprCheckBoxHolder holder;
    public final HcPreChatFragment$createPreChatAdapter$1 fragment;

    public GdprCheckboxClickListener(LayoutHcPreChatCheckboxBinding layoutHcPreChatCheckboxBinding, GdprCheckBoxHolder gdprCheckBoxHolder, HcPreChatFragment$createPreChatAdapter$1 adapterCallback, PreChatItem preChatItem, int i) {
        this.binding = layoutHcPreChatCheckboxBinding;
        this.holder = gdprCheckBoxHolder;
        this.fragment = adapterCallback;
        this.color = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LayoutHcPreChatCheckboxBinding layoutHcPreChatCheckboxBinding = this.binding;
        GdprCheckBoxHolder holder = this.holder;
        int i = GdprCheckBoxHolder.R;
        if (layoutHcPreChatCheckboxBinding.c.getSelectionStart() == -1) {
            if (layoutHcPreChatCheckboxBinding.c.getSelectionEnd() == -1) {
                // XOR with true flips the flag: false becomes true and true becomes false.
                holder.P = true ^ holder.P;
                // checked and unchecked checkbox drawables
                holder.Q.b.setImageResource(holder.P ? 2131231049 : 2131231050);
                // Keeps the state reached through the adapter callback in step with the holder's
                // flag after every toggle.
                this.fragment.a.D0.c = holder.P;
                // Tinting happens only on the checked transition; unchecking leaves the earlier
                // color filter and text color in place.
                if (holder.P) {
                    ImageView imageView = holder.Q.b;
                    int i2 = this.color;
                    imageView.setColorFilter(new PorterDuffColorFilter(i2, PorterDuff.Mode.SRC_IN));
                    holder.Q.c.setTextColor(i2);
                }
            }
        }
    }
}
