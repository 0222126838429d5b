/*
 * One View.OnClickListener routes clicks for many chat and knowledge-base views. The kind byte
 * picks a branch, and target and data are cast to the types that branch needs. Most branches
 * forward data to a listener or callback reached through target, and drop the click when a
 * nullable listener is unset. A few branches also change state: kind 5 toggles a checkbox holder,
 * kind 7 updates the navigation selection, kind 15 ends with P0 on the media picker, and the
 * default branch clears search focus before dispatching a search result by its subtype.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.galrovan.library.ui.bottom_menu.BottomVideoController;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.synevik.library.databinding.FragmentHcChatsBinding;
import com.synevik.library.databinding.FragmentHckbCategoriesBinding;
import com.synevik.library.databinding.LayoutHcPreChatCheckboxBinding;
import com.synevik.library.ui.models.knowledge_base.CategoryDetailBlock;
import com.synevik.library.ui.models.knowledge_base.KbCategory;
import com.synevik.library.ui.models.knowledge_base.KbConfigData;
import com.synevik.library.ui.models.knowledge_base.KbSearchItem;
import com.synevik.library.ui.models.messages.MessageModel;
import com.synevik.library.ui.models.messages.MessagePart;
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.HcPreChatFragment$createPreChatAdapter$1;
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.adapters.holders.GdprCheckBoxHolder;
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.models.PreChatItem;
import com.synevik.library.ui.screens.chat.chat.HcChatFragment$openVideoPreview$1$2;
import com.synevik.library.ui.screens.chats_list.HcChatsListFragment;
import com.synevik.library.ui.screens.file_picker.MediaPickerBottomSheet;
import com.synevik.library.ui.screens.file_picker.MediaPickerBottomSheet$createMediaAdapter$1;
import com.synevik.library.ui.screens.file_picker.adapters.MediaAdapter;
import com.synevik.library.ui.screens.file_picker.models.MediaFile;
import com.synevik.library.ui.screens.knowledge_base.categories.details.HcKbCategoryDetailsFragment;
import com.synevik.library.ui.screens.knowledge_base.categories.details.HcKbCategoryDetailsFragment$createCategoriesDetailsAdapter$1;
import com.synevik.library.ui.screens.knowledge_base.categories.details.adapters.CategoriesDetailsAdapter;
import com.synevik.library.ui.screens.knowledge_base.categories.list.HcKbCategoriesFragment;
import com.synevik.library.ui.screens.knowledge_base.categories.list.HcKbCategoriesFragment$createCategoriesAdapter$1;
import com.synevik.library.ui.screens.knowledge_base.categories.list.HcKbCategoriesFragment$createSearchAdapter$1;
import com.synevik.library.ui.screens.knowledge_base.categories.list.adapters.CategoriesAdapter;
import com.synevik.library.ui.screens.knowledge_base.categories.list.adapters.SearchAdapter;
import com.synevik.library.utils.bottom_menu.BottomMenuAdapter;
import com.synevik.library.utils.bottom_menu.BottomMenuDataItem;
import com.synevik.library.utils.extensions.ContextExt;
import com.synevik.library.utils.extensions.ViewKt;
import com.synevik.library.utils.uri.SUri;
import com.synevik.library.utils.views.chat_bot_views.AnswerSelectionView;
import com.synevik.library.utils.views.messages.HcArticlePartView;
import com.synevik.library.utils.views.messages.HcLocationPartView;
import com.synevik.library.utils.views.messages.HcMessageView;
import com.synevik.library.utils.views.messages.HcStoryPartView;
import com.synevik.library.utils.views.messages.HcVideoPartView;
import com.synevik.library.utils.views.missing_translation.HcTranslationMissingMessage;
import com.synevik.library.utils.views.navigation.HcBottomNavigation;
import com.synevik.library.utils.views.toolbar.simple.HcToolbarMenuItem;
import com.synevik.library.utils.views.toolbar.simple.HcToolbarSimple;

import kotlin.jvm.functions.Function1;

public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 15 map to their own cases and any other value to the search-item branch. A kind
     * that does not match the runtime types of target and data throws ClassCastException on click.
     */
    public final byte kind;
    public final Object target;
    public final Object data;

    public ViewClickDispatcher(Object target, Object data, byte kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    /**
     * Fixes kind 5 and stores the checkbox holder as target and the adapter listener as data.
     */
    public ViewClickDispatcher(GdprCheckBoxHolder target, HcPreChatFragment$createPreChatAdapter$1 data, PreChatItem item) {
        this.kind = (byte) 5;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AnswerSelectionView selectionView = (AnswerSelectionView) this.target;
                MessageModel.AnswerVariant item = (MessageModel.AnswerVariant) this.data;
                // Forwarded only when the view's e listener is set; otherwise the click does
                // nothing.
                AnswerSelectionView.Listener listener = selectionView.e;
                if (listener != null) {
                    listener.a(item);
                    return;
                }
                return;
            case 1:
                BottomMenuAdapter.Listener menuListener = (BottomMenuAdapter.Listener) this.target;
                BottomMenuDataItem menuItem = (BottomMenuDataItem) this.data;
                int menuHolderValue = BottomMenuAdapter.Holder.Q;
                // No null check here, so target must be a non-null listener or the click throws
                // NullPointerException.
                menuListener.a(menuItem);
                return;
            case 2:
                BottomVideoController videoController = (BottomVideoController) this.target;
                String link = (String) this.data;
                HcChatFragment$openVideoPreview$1$2 videoListener = videoController.b;
                // When the controller's b listener is unset the link is dropped; otherwise it goes
                // to Y0 on that listener's a field.
                if (videoListener != null) {
                    videoListener.a.Y0(link);
                    return;
                }
                return;
            case 3:
                HcKbCategoriesFragment$createCategoriesAdapter$1 categoriesAdapterListener = (HcKbCategoriesFragment$createCategoriesAdapter$1) this.target;
                KbCategory category = (KbCategory) this.data;
                int categoryHolderValue = CategoriesAdapter.Holder.P;
                HcKbCategoriesFragment.Listener categoriesListener = categoriesAdapterListener.a.E0;
                // The fragment's E0 listener may be null, in which case the category click is
                // ignored.
                if (categoriesListener != null) {
                    categoriesListener.D(category);
                    return;
                }
                return;
            case 4:
                HcKbCategoryDetailsFragment$createCategoriesDetailsAdapter$1 detailsAdapterListener = (HcKbCategoryDetailsFragment$createCategoriesDetailsAdapter$1) this.target;
                CategoryDetailBlock block = (CategoryDetailBlock) this.data;
                int articleHolderValue = CategoriesDetailsAdapter.ArticleHolder.P;
                HcKbCategoryDetailsFragment.Listener detailsListener = detailsAdapterListener.a.B0;
                if (detailsListener != null) {
                    // Passes the block's d field rather than the block itself.
                    detailsListener.a(block.d);
                    return;
                }
                return;
            case 5:
                GdprCheckBoxHolder gdprHolder = (GdprCheckBoxHolder) this.target;
                HcPreChatFragment$createPreChatAdapter$1 preChatListener = (HcPreChatFragment$createPreChatAdapter$1) this.data;
                int gdprHolderValue = GdprCheckBoxHolder.R;
                boolean wasChecked = gdprHolder.P;
                LayoutHcPreChatCheckboxBinding layoutHcPreChatCheckboxBinding = gdprHolder.Q;
                // The flag is flipped first so that both the icon and the value copied below
                // reflect the new state; e.g. wasChecked false gives P true and the first icon id.
                gdprHolder.P = !wasChecked;
                // icon for the new checkbox state
                layoutHcPreChatCheckboxBinding.b.setImageResource(!wasChecked ? 2131231049 : 2131231050);
                // Copies the new checked state into the D0.c field reached from the adapter
                // listener, keeping it in step with the holder.
                preChatListener.a.D0.c = gdprHolder.P;
                return;
            case 6:
                Function1 onClick = (Function1) this.target;
                HcArticlePartView articlePart = (HcArticlePartView) this.data;
                int articleViewValue = HcArticlePartView.P;
                onClick.invoke(articlePart);
                return;
            case 7:
                HcBottomNavigation navigation = (HcBottomNavigation) this.target;
                Function1 onItemClick = (Function1) this.data;
                int navigationValue = HcBottomNavigation.v;
                // The tag must hold an Integer; any other type throws ClassCastException on the
                // cast.
                Object tag = view.getTag();
                // The selection is updated before the callback runs, so the navigation already
                // shows the item when onItemClick is invoked.
                navigation.setSelected((Integer) tag);
                Object selectedTag = view.getTag();
                onItemClick.invoke((Integer) selectedTag);
                return;
            case 8:
                HcChatsListFragment chatsListFragment = (HcChatsListFragment) this.target;
                FragmentHcChatsBinding chatsBinding = (FragmentHcChatsBinding) this.data;
                FragmentHcChatsBinding fragmentHcChatsBinding = chatsListFragment.A0;
                // The scroll task goes to the root of the fragment's current binding only while
                // that binding exists. View.post queues it on the view's message queue, so it runs
                // after this click handler returns.
                if (fragmentHcChatsBinding != null) {
                    fragmentHcChatsBinding.a.post(new ChatsListScrollTask(chatsListFragment, (byte) 1));
                }
                // Uses the binding captured at construction, not the fragment's current one, so
                // this step runs with 100L even when the fragment's binding is null.
                ViewKt.b(chatsBinding.h, 100L);
                return;
            case 9:
                Function1 onLocationClick = (Function1) this.target;
                HcLocationPartView locationPart = (HcLocationPartView) this.data;
                int locationViewValue = HcLocationPartView.N;
                onLocationClick.invoke(locationPart);
                return;
            case 10:
                HcMessageView messageView = (HcMessageView) this.target;
                MessagePart.File filePart = (MessagePart.File) this.data;
                HcMessageView.Listener messageListener = messageView.e;
                // A file part click is dropped when the message view has no listener.
                if (messageListener != null) {
                    messageListener.h(filePart);
                    return;
                }
                return;
            case 11:
                HcMessageView videoMessageView = (HcMessageView) this.target;
                HcVideoPartView videoPart = (HcVideoPartView) this.data;
                HcMessageView.Listener videoMessageListener = videoMessageView.e;
                if (videoMessageListener != null) {
                    // Passes the preview model taken from the video part view, not the view
                    // itself.
                    videoMessageListener.g(videoPart.getVideoPreviewModel());
                    return;
                }
                return;
            case 12:
                Function1 onSelect = (Function1) this.target;
                HcStoryPartView storyPart = (HcStoryPartView) this.data;
                int storyViewValue = HcStoryPartView.P;
                onSelect.invoke(storyPart);
                return;
            case 13:
                HcToolbarSimple toolbar = (HcToolbarSimple) this.target;
                HcToolbarMenuItem toolbarItem = (HcToolbarMenuItem) this.data;
                // The item's a value is narrowed with an int cast, so a value outside int range
                // wraps. F is invoked without a null check.
                toolbar.F.invoke(Integer.valueOf((int) toolbarItem.a));
                return;
            case 14:
                ArticleLanguageListener articleLanguageListener = (ArticleLanguageListener) this.target;
                KbConfigData.Language language = (KbConfigData.Language) this.data;
                int translationValue = HcTranslationMissingMessage.O;
                articleLanguageListener.invoke(language);
                return;
            case 15:
                MediaPickerBottomSheet$createMediaAdapter$1 mediaAdapterListener = (MediaPickerBottomSheet$createMediaAdapter$1) this.target;
                MediaFile mediaFile = (MediaFile) this.data;
                int mediaHolderValue = MediaAdapter.Holder.P;
                SUri mediaUri = mediaFile.b();
                // Without a URI from b() the click is ignored and the sheet is left as it is.
                if (mediaUri != null) {
                    MediaPickerBottomSheet mediaPickerBottomSheet = mediaAdapterListener.a;
                    MediaPickerBottomSheet.Listener mediaListener = mediaPickerBottomSheet.R0;
                    if (mediaListener != null) {
                        // The listener, if set, receives the URI before P0(false, false) runs on
                        // the sheet.
                        mediaListener.J(mediaUri);
                    }
                    Dialog dialog = mediaPickerBottomSheet.I0;
                    if (dialog instanceof BottomSheetDialog) {
                        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                        if (bottomSheetDialog.B == null) {
                            bottomSheetDialog.f();
                        }
                        boolean behaviorFlag = bottomSheetDialog.B.c0;
                    }
                    mediaPickerBottomSheet.P0(false, false);
                    return;
                }
                return;
            default:
                HcKbCategoriesFragment$createSearchAdapter$1 searchAdapterListener = (HcKbCategoriesFragment$createSearchAdapter$1) this.target;
                KbSearchItem searchItem = (KbSearchItem) this.data;
                int searchHolderValue = SearchAdapter.Holder.P;
                HcKbCategoriesFragment hcKbCategoriesFragment = searchAdapterListener.a;
                // d0 may return null, and then ContextExt.h is skipped but the rest still runs.
                Context context = hcKbCategoriesFragment.d0();
                if (context != null) {
                    ContextExt.h(context, null);
                }
                FragmentHckbCategoriesBinding fragmentHckbCategoriesBinding = hcKbCategoriesFragment.B0;
                // B0 is dereferenced without a null check, so this branch expects the fragment's
                // binding to exist.
                fragmentHckbCategoriesBinding.e.clearFocus();
                // Article results pass the article's d field to a, categories go to D and sections
                // to U; any other subtype only gets the focus clearing above.
                if (searchItem instanceof KbSearchItem.Article) {
                    HcKbCategoriesFragment.Listener articleListener = hcKbCategoriesFragment.E0;
                    if (articleListener != null) {
                        articleListener.a(((KbSearchItem.Article) searchItem).a.d);
                    }
                } else if (searchItem instanceof KbSearchItem.Category) {
                    HcKbCategoriesFragment.Listener categoryListener = hcKbCategoriesFragment.E0;
                    if (categoryListener != null) {
                        categoryListener.D(((KbSearchItem.Category) searchItem).a);
                    }
                } else if (searchItem instanceof KbSearchItem.Section) {
                    HcKbCategoriesFragment.Listener sectionListener = hcKbCategoriesFragment.E0;
                    if (sectionListener != null) {
                        sectionListener.U(((KbSearchItem.Section) searchItem).a);
                    }
                }
                return;
        }
    }
}
