/*
 * Chooses which MessagesPlaceholder the chats list shows, based on the messages state, an offline
 * flag and a loading flag. It passes that choice, a 300 spec and the label messages_placeholder to
 * CrossfadeKt.b, together with a new PlaceholderBranchContent that draws the chosen branch. The
 * first invoke argument is ignored.
 */
package com.dalrivan.speakly.feature.community.ui.main;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MessagesPlaceholderContent implements Function3 {
    public final CommunityMessagesState messagesState;
    public final MutableState offlineState;
    public final MutableState loadingState;
    public final CommunityChatsViewModel viewModel;

    public MessagesPlaceholderContent(CommunityMessagesState communityMessagesState, MutableState offlineState, MutableState loadingState, CommunityChatsViewModel communityChatsViewModel) {
        this.messagesState = communityMessagesState;
        this.offlineState = offlineState;
        this.loadingState = loadingState;
        this.viewModel = communityChatsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // With intValue 16, composer.s gets 0 and false; with 17 it gets 1 and true; on false only
        // composer.M runs. Worked selection: offline true with loading false gives Offline, and
        // offline true with loading true gives Shimmer. With both flags false, a state that is
        // neither Loading nor Content gives Empty.
        if (!composer.s(intValue & 1, (intValue & 17) != 16)) {
            composer.M();
        } else {
            // Offline wins unless a reload is running; loading and content fall back to the shimmer.
            CrossfadeKt.b(!((Boolean) this.offlineState.getValue()).booleanValue() || ((Boolean) this.loadingState.getValue()).booleanValue() ? this.messagesState instanceof CommunityMessagesState.Loading ? MessagesPlaceholder.Shimmer : ((Boolean) this.loadingState.getValue()).booleanValue() ? MessagesPlaceholder.Shimmer : this.messagesState instanceof CommunityMessagesState.Content ? MessagesPlaceholder.Shimmer : MessagesPlaceholder.Empty : MessagesPlaceholder.Offline, null, AnimationSpecKt.e(300, 0, null, 6), "messages_placeholder", ComposableLambdaKt.b(-465964075, new PlaceholderBranchContent(this.viewModel), composer), composer, 28032, 2);
        }
        return Unit.INSTANCE;
    }
}
