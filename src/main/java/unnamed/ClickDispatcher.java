package unnamed;

import android.view.View;

import com.galrovan.library.ui.bottom_dialog.BottomSheetDialogFixed;
import com.galrovan.library.ui.bottom_menu.BottomVideoController;
import com.synevik.library.ui.models.chat.ChatData;
import com.synevik.library.ui.models.knowledge_base.CategoryDetailBlock;
import com.synevik.library.ui.screens.chat.chat.HcChatFragment$openVideoPreview$1$2;
import com.synevik.library.ui.screens.chats_list.HcChatsListFragment$createChatsAdapter$1;
import com.synevik.library.ui.screens.chats_list.adapters.ChatsAdapter;
import com.synevik.library.ui.screens.knowledge_base.categories.details.adapters.CategoriesDetailsAdapter;
import com.synevik.library.utils.uri.Link;
import com.synevik.library.utils.uri.SUri;
import com.synevik.library.utils.views.messages.HcImagePartView;
import com.synevik.library.utils.views.messages.HcMessageView;

/**
 * One click listener serving four unrelated callers, selected by kind; the meaning and runtime
 * type of first, second and third depend entirely on kind, and a wrong combination fails with
 * ClassCastException only when clicked.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ClickDispatcher(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                BottomVideoController controller = (BottomVideoController) this.first;
                String url = (String) this.second;
                BottomSheetDialogFixed dialog = (BottomSheetDialogFixed) this.third;
                HcChatFragment$openVideoPreview$1$2 callback = controller.b;
                if (callback != null) {
                    // The callback is optional, but the dialog is dismissed whether or not it
                    // exists.
                    callback.a.A(new Link.Web(url), null, null);
                }
                dialog.dismiss();
                return;
            }
            case 1: {
                CategoriesDetailsAdapter.InnerListener listener = (CategoriesDetailsAdapter.InnerListener) this.first;
                CategoriesDetailsAdapter.FooterHolder holder = (CategoriesDetailsAdapter.FooterHolder) this.second;
                CategoryDetailBlock block = (CategoryDetailBlock) this.third;
                // Read and discarded; the footer value plays no part in the click.
                int footerValue = CategoriesDetailsAdapter.FooterHolder.P;
                // The holder's b() result is passed together with the block, so the listener
                // learns which footer was tapped.
                listener.a(holder.b(), block);
                return;
            }
            case 2: {
                ChatsAdapter adapter = (ChatsAdapter) this.first;
                HcChatsListFragment$createChatsAdapter$1 listener = (HcChatsListFragment$createChatsAdapter$1) this.second;
                ChatData data = (ChatData) this.third;
                int holderValue = ChatsAdapter.ChatHolder.Q;
                listener.a(data);
                // The listener runs first, then the adapter's runnable is posted 300 ms later on
                // its handler, so that follow-up always comes after selection.
                adapter.i.postDelayed(adapter.j, 300L);
                return;
            }
            // Every kind other than 0, 1 and 2 lands here and expects a message view, image part
            // and SUri.
            default: {
                HcMessageView messageView = (HcMessageView) this.first;
                HcImagePartView imagePartView = (HcImagePartView) this.second;
                SUri uri = (SUri) this.third;
                HcMessageView.Listener messageListener = messageView.e;
                // With no listener attached, an image tap is silently ignored.
                if (messageListener != null) {
                    messageListener.f(imagePartView.getRealUrl(), uri);
                }
                return;
            }
        }
    }
}
