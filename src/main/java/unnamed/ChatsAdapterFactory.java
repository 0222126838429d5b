/*
 * Builds one of three fragment-bound results, chosen by kind. Kind 0 builds a ChatsAdapter whose
 * colors all come from the fragment's HCTheme, then registers an observer on it. Kind 1 returns a
 * new pages listener tied to the fragment. Any other kind calls Y0().i() on the fragment and
 * returns Unit. The fragment and kind are fixed at construction, and callers must cast the Object
 * result to suit the kind they passed.
 */
package unnamed;

import android.content.Context;

import androidx.core.graphics.ColorUtils;

import com.synevik.library.core.options.theme.HCAvatarTheme;
import com.synevik.library.core.options.theme.HCTheme;
import com.synevik.library.ui.screens.chats_list.HcChatsListFragment;
import com.synevik.library.ui.screens.chats_list.HcChatsListFragment$createChatsAdapter$1;
import com.synevik.library.ui.screens.chats_list.HcChatsListFragment$createChatsAdapter$2$1;
import com.synevik.library.ui.screens.chats_list.HcChatsListFragment$pagesListener$2$1;
import com.synevik.library.ui.screens.chats_list.adapters.ChatsAdapter;
import com.synevik.library.utils.extensions.ColorsKt;
import com.synevik.library.utils.theme_controller.ThemeController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatsAdapterFactory
        implements Function0 {

    public final HcChatsListFragment fragment;

    /**
     * Selects the branch in invoke; any value other than 0 or 1 runs the default branch.
     */
    public final byte kind;

    public ChatsAdapterFactory(HcChatsListFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default:
                this.fragment.Y0().i();
                return Unit.INSTANCE;

            case 0:
                HCTheme theme = this.fragment.Q0().c;
                int mainColor = theme.getMainColor();
                int messageAreaBackground = theme.getMessageArea().getBackgroundColor();
                int messageAreaContentColor = ColorsKt.c(messageAreaBackground);
                // Derived from the content color with the argument 90; the theme model uses it for
                // both secondary-text slots.
                final int secondaryTextColor = ColorUtils.f(messageAreaContentColor, 90);
                final HCAvatarTheme hCAvatarTheme = theme.getChatArea().getAvatarTheme();
                // Null when the chat area has no avatar theme or the avatar theme has no
                // placeholder color; the model then falls back to mainColor.
                final Integer placeholderColor = (hCAvatarTheme != null) ? hCAvatarTheme.getAvatarPlaceholderBackgroundColor() : null;
                // The content color and the secondary color are each passed twice, so both pairs
                // of text slots share the same two colors. The progress-view color is looked up
                // under the key "chatArea.progressViewsColor", with the message area background
                // also passed to that call.
                final ChatsAdapter.ThemeModel themeModel2 = new ChatsAdapter.ThemeModel(
                        mainColor,
                        messageAreaContentColor,
                        secondaryTextColor,
                        messageAreaContentColor,
                        secondaryTextColor,
                        (placeholderColor != null) ? placeholderColor : mainColor,
                        ThemeController.d(this.fragment.Q0().b.b("chatArea.progressViewsColor"), messageAreaBackground),
                        messageAreaBackground);
                final Context context = this.fragment.J0();
                final HcChatsListFragment$createChatsAdapter$1 adapterCallback = new HcChatsListFragment$createChatsAdapter$1(this.fragment);
                final ThemeController themeController = this.fragment.Q0();
                final ChatsAdapter adapter = new ChatsAdapter(context, themeModel2, themeController, adapterCallback);

                final HcChatsListFragment$createChatsAdapter$2$1 observer = new HcChatsListFragment$createChatsAdapter$2$1(this.fragment);
                // The observer is attached before the adapter is returned, so it is in place
                // before the caller can attach or fill the adapter.
                adapter.a.registerObserver(observer);

                return adapter;
            case 1:
                // Each call creates a new listener rather than reusing one.
                return new HcChatsListFragment$pagesListener$2$1(this.fragment);
        }

    }
}
