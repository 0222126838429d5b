/*
 * Fills a LazyListScope with the community chats screen content: an invites row, a banner shown
 * only when offline, a messages header, and then either the message items or a placeholder. The
 * constructor captures the states, callbacks and view model, and invoke passes them on to the item
 * content lambdas. Which message entries appear depends on the current messages state and the
 * loading-more flag. Each entry has a fixed string key, so the set of keys changes as the states
 * change.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.dalrivan.speakly.feature.community.ui.main.CommunityChatsScreenKt$CommunityChatsScreen$lambda$14$0$$inlined$items$default$2;
import com.dalrivan.speakly.feature.community.ui.main.CommunityChatsScreenKt$CommunityChatsScreen$lambda$14$0$$inlined$items$default$3;
import com.dalrivan.speakly.feature.community.ui.main.CommunityChatsScreenKt$CommunityChatsScreen$lambda$14$0$$inlined$items$default$4;
import com.dalrivan.speakly.feature.community.ui.main.CommunityChatsViewModel;
import com.dalrivan.speakly.feature.community.ui.main.CommunityMessagesState;
import com.dalrivan.speakly.feature.community.ui.main.ComposableSingletons$CommunityChatsScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.MessagesPlaceholderContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CommunityChatsListBuilder implements Function1 {
    public final boolean $isOnline;
    public final MutableState $isLoadingMore;
    public final MutableState $isSelecting;
    public final MutableState $inviteState;
    public final MutableState $messagesState;
    public final Function1 $onInviteAccept;
    public final Function0 $onInvitesClick;
    public final Function0 $onBannerDismiss;
    public final Function1 $onMessageClick;
    public final Function1 $onMessageLongClick;
    public final MutableState $selectedMessage;
    public final MutableState $scrollTarget;
    public final CommunityChatsViewModel $viewModel;

    /**
     * Parameter order differs from field declaration order. Callers must pass arguments in this
     * constructor's order, for example the invites-click callback second and the invite-accept
     * callback third.
     */
    public CommunityChatsListBuilder(boolean z, Function0 function0, Function1 function1, MutableState mutableState, Function0 function02, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, CommunityChatsViewModel communityChatsViewModel, Function1 function12, Function1 function13, MutableState mutableState5, MutableState mutableState6) {
        this.$isOnline = z;
        this.$onInvitesClick = function0;
        this.$onInviteAccept = function1;
        this.$inviteState = mutableState;
        this.$onBannerDismiss = function02;
        this.$messagesState = mutableState2;
        this.$isLoadingMore = mutableState3;
        this.$isSelecting = mutableState4;
        this.$viewModel = communityChatsViewModel;
        this.$onMessageClick = function12;
        this.$onMessageLongClick = function13;
        this.$selectedMessage = mutableState5;
        this.$scrollTarget = mutableState6;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        LazyListScope.h(LazyColumn, "invites_partners", new ComposableLambdaImpl(1861109189, true, new ScreenContentLambda30(this.$isOnline, this.$onInvitesClick, this.$onInviteAccept, this.$inviteState, (byte) 1)), 2);
        // The banner entry exists only while offline. Going online removes its key from the list.
        if (!this.$isOnline) {
            LazyListScope.h(LazyColumn, "online_status_banner", new ComposableLambdaImpl(-14918134, true, new ExploreBannerActionLambda(this.$onBannerDismiss, (byte) 1)), 2);
        }
        LazyListScope.h(LazyColumn, "messages_header", ComposableSingletons$CommunityChatsScreenKt.messagesHeaderContent, 2);
        // The messages state is read once, so the instanceof test and the later cast use the same
        // value.
        CommunityMessagesState communityMessagesState = (CommunityMessagesState) this.$messagesState.getValue();
        boolean z = communityMessagesState instanceof CommunityMessagesState.Content;
        MutableState mutableState = this.$isLoadingMore;
        boolean z2 = this.$isOnline;
        CommunityChatsViewModel communityChatsViewModel = this.$viewModel;
        // Message rows are shown only for Content while not loading more. During loading more, or
        // for any non-Content state, the placeholder is shown instead and receives the state and
        // the flag so it can show either case.
        if (z && !((Boolean) mutableState.getValue()).booleanValue()) {
            CommunityMessagesState.Content content = (CommunityMessagesState.Content) communityMessagesState;
            List list = content.messages;
            // Uses the standard items(count, key, contentType, itemContent) form. The count is the
            // size of the message list, and the key and content-type helpers are built from the
            // same list, so each index maps to the matching message. The row content also gets the
            // online flag, both click callbacks, the view model, and the selected-message and
            // scroll-target states.
            LazyColumn.items(list.size(), new CommunityChatsScreenKt$CommunityChatsScreen$lambda$14$0$$inlined$items$default$2(new CommunityMiscLambda((byte) 17), list), new CommunityChatsScreenKt$CommunityChatsScreen$lambda$14$0$$inlined$items$default$3(list), new ComposableLambdaImpl(802480018, true, new CommunityChatsScreenKt$CommunityChatsScreen$lambda$14$0$$inlined$items$default$4(list, z2, this.$onMessageClick, communityChatsViewModel, this.$onMessageLongClick, this.$selectedMessage, this.$scrollTarget)));
            // The load-more entry follows the messages only when the content reports hasMore.
            if (content.hasMore) {
                LazyListScope.h(LazyColumn, "messages_load_more", ComposableSingletons$CommunityChatsScreenKt.loadMoreContent, 2);
            }
        } else {
            LazyListScope.h(LazyColumn, "messages_placeholder", new ComposableLambdaImpl(-468919373, true, new MessagesPlaceholderContent(communityMessagesState, mutableState, this.$isSelecting, communityChatsViewModel)), 2);
        }
        return Unit.INSTANCE;
    }
}
