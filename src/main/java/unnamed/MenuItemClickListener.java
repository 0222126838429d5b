package unnamed;

import com.synevik.library.base.BaseFragment;
import com.synevik.library.ui.models.knowledge_base.KbConfigData;
import com.synevik.library.ui.screens.knowledge_base.base.HcKbBaseFragment;
import com.synevik.library.utils.locale_picker.KbLocalePickerDialog;
import com.synevik.library.utils.theme_controller.ThemeController;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * kind 0 instances receive menu item ids, and kind 1 instances receive a picked locale string from
 * the picker dialog.
 */
public final class MenuItemClickListener implements Function1 {
    /** 0 handles a menu item id, any other value handles a picked locale. */
    public final byte kind;
    public final HcKbBaseFragment $this_apply;

    public MenuItemClickListener(HcKbBaseFragment hcKbBaseFragment, byte kind) {
        this.kind = kind;
        this.$this_apply = hcKbBaseFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int intValue = (Integer) obj;
                HcKbBaseFragment hcKbBaseFragment = this.$this_apply;
                // Ids 1 and 200 both call a1(). 140 notifies the listener only when one is set,
                // 500 opens the locale picker, and any other id is ignored.
                if (intValue == 1) {
                    hcKbBaseFragment.a1();
                } else if (intValue != 200) {
                    if (intValue == 140) {
                        BaseFragment.Listener listener = hcKbBaseFragment.z0;
                        if (listener != null) {
                            listener.d();
                        }
                    } else if (intValue == 500) {
                        ThemeController themeController = hcKbBaseFragment.Q0();
                        KbConfigData kbConfigData = hcKbBaseFragment.Y0().y;
                        List list = kbConfigData != null ? kbConfigData.v : null;
                        // A missing config or locale list becomes an empty list, so the dialog
                        // never gets null.
                        if (list == null) {
                            list = EmptyList.d;
                        }
                        // The picker's callback is a new kind 1 instance on the same fragment,
                        // which routes the picked locale to f.
                        new KbLocalePickerDialog(themeController, list, hcKbBaseFragment.Y0().e.a().e, new MenuItemClickListener(hcKbBaseFragment, (byte) 1)).T0(hcKbBaseFragment.c0(), "KbLocalePickerDialog");
                    }
                } else {
                    hcKbBaseFragment.a1();
                }
                return Unit.a;
            default:
                String locale = (String) obj;
                this.$this_apply.f(locale);
                return Unit.a;
        }
    }
}
