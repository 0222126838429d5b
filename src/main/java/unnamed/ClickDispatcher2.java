/*
 * Routes clicks from many chat UI views through one listener class. The kind byte chosen at
 * construction picks a branch in onClick, which casts the stored target to that branch's type and
 * forwards the click to it. A wrong pairing fails with ClassCastException only when the click
 * arrives. Several branches only call a listener field when it is set, so a missing listener turns
 * the click into a no-op. Kinds above 12 and negative kinds all fall to the numeric keyboard
 * branch.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrovan.library.api.models.video.VideoPreviewModel;
import com.galrovan.library.ui.bottom_dialog.BottomSheetDialogFixed;
import com.synevik.library.databinding.FragmentHcChatBinding;
import com.synevik.library.ui.models.messages.MessagePart;
import com.synevik.library.ui.screens.chat.additional_views.team_offline.HcTeamOfflineFragment;
import com.synevik.library.ui.screens.chat.chat.adapters.holders.base.BaseHolder;
import com.synevik.library.ui.screens.chats_list.HcChatsListFragment;
import com.synevik.library.ui.screens.file_picker.MediaPickerBottomSheet$createMediaAdapter$1;
import com.synevik.library.ui.screens.file_picker.adapters.MediaAdapter;
import com.synevik.library.ui.screens.main.SyneVikMainActivity;
import com.synevik.library.utils.cancel_popup.HcBottomPopupView;
import com.synevik.library.utils.extensions.ContextExt;
import com.synevik.library.utils.extensions.ViewKt;
import com.synevik.library.utils.locale_picker.KbLocalePickerDialog;
import com.synevik.library.utils.views.chat_bot_views.NumericKeyboard;
import com.synevik.library.utils.views.input.HcInputView;
import com.synevik.library.utils.views.messages.HcArticlePartView;
import com.synevik.library.utils.views.messages.HcMessageView;
import com.synevik.library.utils.views.messages.HcStoryPartView;
import com.synevik.library.utils.views.navigation.HcBottomNavigation;

/**
 * One click listener multiplexing many SyneVik views by kind; target must have the type its
 * case casts to.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Kinds 0 to 12 each expect their own target type; any other value makes the target a
     * NumericKeyboard.
     */
    public final byte kind;
    public final Object target;

    /**
     * Neither argument is checked here; the pairing of kind and target is only tested by the cast
     * in onClick.
     */
    public ClickDispatcher2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        // These locals are shared fallbacks: text, the empty string, is used by case 8 and by the
        // keyboard branch, and defaultValue is case 8's fallback for model.h.
        String text = "";
        String typedText = null;
        int defaultValue = 0;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ((BaseHolder) target).Q.q();
                return;
            }
            case 1: {
                ((BottomSheetDialogFixed) target).dismiss();
                return;
            }
            case 2: {
                HcArticlePartView articlePart = (HcArticlePartView) target;
                HcMessageView.InnerListener listener = articlePart.L;
                // With no listener set, the click does nothing.
                if (listener != null) {
                    listener.c(articlePart.O);
                }
                return;
            }
            case 3: {
                HcBottomNavigation navigation = (HcBottomNavigation) target;
                int value = HcBottomNavigation.v;
                Object tag = view.getTag();
                // getClass() on the tag throws NullPointerException when the clicked view has no
                // tag, so each navigation item needs a tag before setSelected receives it.
                tag.getClass();
                navigation.setSelected(tag);
                return;
            }
            case 4: {
                HcBottomPopupView popupView = (HcBottomPopupView) target;
                int flags = HcBottomPopupView.w;
                ViewKt.b(popupView, 100L);
                Handler mainHandler = popupView.d;
                // Passing null to removeCallbacksAndMessages clears every pending callback and
                // message on this handler, so nothing queued earlier runs after the click.
                mainHandler.removeCallbacksAndMessages(null);
                mainHandler.removeCallbacks(popupView.e);
                return;
            }
            case 5: {
                FragmentHcChatBinding binding = (FragmentHcChatBinding) target;
                binding.d.setNumber(0);
                binding.k.j0(0);
                return;
            }
            case 6: {
                HcChatsListFragment.Listener listener = ((HcChatsListFragment) target).B0;
                // Without a listener the click does nothing.
                if (listener != null) {
                    HcChatsListFragment.Listener.N(listener, null, null, false, false, false, true, false, null, null, false, 0, 2015);
                }
                return;
            }
            case 7: {
                ((HcInputView) target).J.requestFocus();
                return;
            }
            case 8: {
                HcStoryPartView storyPart = (HcStoryPartView) target;
                HcMessageView.Listener listener = storyPart.L;
                if (listener != null) {
                    // Fills each model field from the story part's O and uses a default whenever O
                    // or the value is null. With O null the model gets a = "", g = 0, h = 0 and f
                    // = "" before the listener receives it.
                    VideoPreviewModel.Builder builder = new VideoPreviewModel.Builder();
                    MessagePart.Story.Type textType = storyPart.O;
                    String storyText;
                    // The assignment inside the condition keeps b()'s result and falls back to an
                    // empty string only when O is null or b() returns null.
                    if (textType == null || (storyText = textType.b()) == null) {
                        storyText = "";
                    }
                    VideoPreviewModel model = builder.a;
                    model.a = storyText;
                    MessagePart.Story.Type sizeType = storyPart.O;
                    Integer sizeValue;
                    int size;
                    if (sizeType != null && (sizeValue = sizeType.c()) != null) {
                        size = sizeValue;
                    } else {
                        size = 0;
                    }
                    model.g = size;
                    MessagePart.Story.Type countType = storyPart.O;
                    if (countType != null) {
                        Integer countValue = countType.a();
                        if (countValue != null) {
                            defaultValue = countValue;
                        }
                    }
                    // defaultValue was zeroed before the switch, so h stays 0 unless O supplies a
                    // non-null a().
                    model.h = defaultValue;
                    MessagePart.Story.Type titleType = storyPart.O;
                    if (titleType != null) {
                        String titleValue = titleType.b();
                        if (titleValue != null) {
                            text = titleValue;
                        }
                    }
                    // text is still the empty string from before the switch unless b() returned a
                    // value, so f ends up holding the same string as model.a.
                    model.f = text;
                    listener.g(model);
                }
                return;
            }
            case 9: {
                HcTeamOfflineFragment fragment = (HcTeamOfflineFragment) target;
                HcTeamOfflineFragment.Listener listener = fragment.A0;
                // The fragment passes itself to the listener, and nothing happens without one.
                if (listener != null) {
                    listener.n(fragment);
                }
                return;
            }
            case 10: {
                SyneVikMainActivity activity = (SyneVikMainActivity) target;
                int flag = SyneVikMainActivity.J;
                // The link is only opened while the view is fully opaque
                if (view.getAlpha() == 1.0F) {
                    ContextExt.l(activity, "https://synevik.com/?utm_source=hc-android-sdk&utm_medium=referral&utm_campaign=chat-link");
                }
                return;
            }
            case 11: {
                ((KbLocalePickerDialog) target).P0(false, false);
                return;
            }
            case 12: {
                MediaPickerBottomSheet$createMediaAdapter$1 callback = (MediaPickerBottomSheet$createMediaAdapter$1) target;
                int cameraHolderValue = MediaAdapter.CameraHolder.P;
                callback.a.V0();
                return;
            }
            default: {
                // Any kind outside 0 to 12, including negative bytes, arrives here and is treated
                // as a NumericKeyboard target.
                NumericKeyboard keyboard = (NumericKeyboard) target;
                int keyboardValue = NumericKeyboard.L;
                view.getClass();
                // Text keys report their label, image keys act as delete
                if (view instanceof TextView) {
                    NumericKeyboard.Listener listener = keyboard.K;
                    if (listener != null) {
                        CharSequence textValue = ((TextView) view).getText();
                        if (textValue != null) {
                            typedText = textValue.toString();
                        }
                        // typedText stays null when getText() returns null, and the empty text is
                        // reported instead. For example, a key labelled "7" reports "7".
                        listener.c(typedText != null ? typedText : text);
                    }
                } else if (view instanceof ImageView) {
                    NumericKeyboard.Listener listener = keyboard.K;
                    if (listener != null) {
                        listener.b();
                    }
                }
                // Haptic feedback runs on every click in this branch, even for a view that is
                // neither a TextView nor an ImageView.
                view.performHapticFeedback(1);
                return;
            }
        }
    }
}
