/*
 * Runs one of two chat toolbar actions as a no-argument Kotlin callback, chosen by the kind byte
 * fixed at construction. Both paths first pass the toolbar's context to ContextExt.h. Kind 0 then
 * calls d on the fragment. Any other kind builds a bottom menu with a localized title and up to
 * two items, then shows it through DialogKt with a closure bound to the fragment.
 */
package unnamed;

import android.content.Context;

import com.synevik.library.ui.screens.chat.chat.HcChatFragment;
import com.synevik.library.ui.screens.chat.chat.HcChatFragmentShowChatMenuClosure;
import com.synevik.library.utils.bottom_menu.BottomMenuController;
import com.synevik.library.utils.bottom_menu.BottomMenuDataItem;
import com.synevik.library.utils.dialog.DialogKt;
import com.synevik.library.utils.extensions.ContextExt;
import com.synevik.library.utils.views.toolbar.chat.HCToolbarView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatMenuAction implements Function0 {
  public final byte kind;
  public final HCToolbarView toolbarView;
  public final HcChatFragment fragment;

  public ChatMenuAction(HCToolbarView hCToolbarView, HcChatFragment hcChatFragment, byte b) {
    this.kind = b;
    this.toolbarView = hCToolbarView;
    this.fragment = hcChatFragment;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    byte b = this.kind;
    HCToolbarView hCToolbarView = this.toolbarView;
    HcChatFragment hcChatFragment = this.fragment;
    if (b == 0) {
      Context context = hCToolbarView.getContext();
      // getClass throws NullPointerException if getContext returned null, before ContextExt.h
      // runs; the other branch repeats this check.
      context.getClass();
      ContextExt.h(context, null);
      hcChatFragment.d();
      return Unit.INSTANCE;
    }
    Context context2 = hCToolbarView.getContext();
    context2.getClass();
    ContextExt.h(context2, null);
    String str = null;
    BottomMenuController.Menu.Builder builder = new BottomMenuController.Menu.Builder();
    Context fragmentContext = hcChatFragment.d0();
    // With no fragment context the title stays null, and the builder receives a null title.
    if (fragmentContext != null) {
      str = fragmentContext.getString(R.string.hc_chat_menu_title);
    }
    builder.b = str;
    boolean endChatAllowed = hcChatFragment.e1().C.a().h;
    // The debug item depends on the stored "enable_debug" boolean, which reads as false when the
    // key is absent.
    boolean debugEnabled = hcChatFragment.e1().c0.getBoolean("enable_debug", false);
    ArrayList arrayList = new ArrayList();
    // END_CHAT is added before DEBUG; when both flags are false the menu is built from an empty
    // item list.
    if (endChatAllowed) {
      arrayList.add(BottomMenuDataItem.Companion.a(BottomMenuDataItem.Action.END_CHAT));
    }
    if (debugEnabled) {
      arrayList.add(BottomMenuDataItem.Companion.a(BottomMenuDataItem.Action.DEBUG));
    }
    builder.b(arrayList);
    BottomMenuController.Menu menu = builder.a();
    DialogKt.a(hcChatFragment.d0(), menu, hcChatFragment.Q0(), new HcChatFragmentShowChatMenuClosure(hcChatFragment));
    return Unit.INSTANCE;
  }
}
