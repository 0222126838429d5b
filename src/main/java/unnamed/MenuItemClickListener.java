/*
 * Handles two kinds of callback for a knowledge base fragment through one Function1. Menu item ids
 * dispatch to fragment actions, and a picked locale string is forwarded to the fragment's
 * onLinkClicked. Id 500 opens a locale picker whose callback is a new instance of this class with
 * kind 1, so a selection made there returns through the default branch on the same fragment.
 */
package unnamed;

import com.synevik.library.base.BaseFragment;
import com.synevik.library.ui.models.knowledge_base.KbConfigData;
import com.synevik.library.ui.screens.knowledge_base.base.HcKbBaseFragment;
import com.synevik.library.utils.locale_picker.KbLocalePickerDialog;
import com.synevik.library.utils.theme_controller.ThemeController;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MenuItemClickListener implements Function1 {
    /** 0 handles a menu item id, any other value handles a picked locale. */
    public final byte kind;
    public final HcKbBaseFragment $this_apply;

    public MenuItemClickListener(HcKbBaseFragment hcKbBaseFragment, byte kind) {
        this.kind = kind;
        this.$this_apply = hcKbBaseFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Unboxing means a null or non-Integer input throws instead of falling through to
                // the ignored ids.
                int itemId = (Integer) value;
                HcKbBaseFragment hcKbBaseFragment = this.$this_apply;
                // Ids 1 and 200 both open the article menu. 140 notifies the listener only when one is set,
                // 500 opens the locale picker, and any other id is ignored.
                if (itemId == 1) {
                    hcKbBaseFragment.showArticleMenu();
                } else if (itemId != 200) {
                    if (itemId == 140) {
                        BaseFragment.Listener listener = hcKbBaseFragment.getListener();
                        if (listener != null) {
                            listener.collapseOrClose();
                        }
                    } else if (itemId == 500) {
                        ThemeController themeController = hcKbBaseFragment.getThemeController$speakly();
                        KbConfigData kbConfigData = hcKbBaseFragment.getViewModel().getConfig();
                        // A missing config or a null language list becomes an empty list, so the
                        // dialog always receives a list.
                        List list = kbConfigData != null ? kbConfigData.getLanguages() : null;
                        if (list == null) {
                            list = CollectionsKt.emptyList();
                        }
                        // The dialog gets the current locale from the view model's locale use case
                        // and is shown in the child fragment manager under the tag
                        // "KbLocalePickerDialog".
                        new KbLocalePickerDialog(themeController, list, hcKbBaseFragment.getViewModel().getGetLocaleUseCase().getLocale().getCurrentLocale(), new MenuItemClickListener(hcKbBaseFragment, (byte) 1)).show(hcKbBaseFragment.getChildFragmentManager(), "KbLocalePickerDialog");
                    }
                } else {
                    hcKbBaseFragment.showArticleMenu();
                }
                return Unit.INSTANCE;
            default:
                // A non-String value throws ClassCastException here before reaching the fragment.
                String locale = (String) value;
                this.$this_apply.onLinkClicked(locale);
                return Unit.INSTANCE;
        }
    }
}
