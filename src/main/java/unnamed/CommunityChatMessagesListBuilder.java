/*
 * Fills a lazy list scope with chat rows, as a one-argument callback that receives the scope.
 * Calls into the scope come in a fixed order. First an entry keyed "typing", but only while
 * typingVisible holds true. Then the indexed entries built over items. Last an entry keyed
 * "load_more_spinner", only when content.isLoadingMore is set. Callbacks, state holders and ids
 * held in the fields go unchanged to the per-message closure, and the class keeps no state beyond
 * what the constructor stores.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.dalrivan.speakly.feature.community.ui.chat.ChatContent;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenMessagesListLambdaInlinedItemsIndexedDefaultClosure37x1x0x1;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenMessagesListLambdaInlinedItemsIndexedDefaultClosure37x1x0x2;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenMessagesListLambdaInlinedItemsIndexedDefaultClosure37x1x0x3;
import com.dalrivan.speakly.feature.community.ui.chat.ComposableSingletons$CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.chat.VoicePlaybackState;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommunityChatMessagesListBuilder implements Function1 {
    /**
     * The list the indexed entries are built over; content is used separately for isLoadingMore
     * and is also passed into both the typing and the message closures.
     */
    public final List items;
    public final ChatContent.Messages content;
    public final MutableState typingVisible;
    /**
     * Read only as an input to the typing row lambda, never tested here.
     */
    public final boolean typingFlag;
    public final MutableState typingState;
    public final Long highlightedMessageId;
    public final Function2 onMessageClick;
    public final VoicePlaybackState voicePlaybackState;
    public final Map messageStates;
    public final Function2 onPlayVoice;
    public final Function2 onReact;
    public final Function2 onReply;
    public final String currentUserId;
    public final Function1 onProfileClick;
    public final boolean canModerate;
    public final Function1 onDelete;
    public final String targetLanguage;
    public final MutableState activeMenuState;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        float email = CommunityChatScreenKt.email;
        ChatContent.Messages messages = this.content;
        // The check runs on every invocation, so each rebuild of the list reads typingVisible
        // afresh; typingState and typingFlag go to the lambda built with variant 0.
        if (((Boolean) this.typingVisible.getValue()).booleanValue()) {
            LazyListScope.h(LazyColumn, "typing", new ComposableLambdaImpl(-328602799, true, new ChatsComposableLambda((byte) 0, messages, this.typingState, this.typingFlag)), 2);
        }
        // The lambda with variant 26 is handed, together with the same list, to the first of the
        // three indexed closures.
        ComposeLambdaSwitch keyLambda = new ComposeLambdaSwitch((byte) 26);
        List list = this.items;
        // count is taken once here while the closures keep the list object itself; both describe
        // the same list.
        int count = ((AbstractCollection) list).d();
        // The third closure gets fifteen arguments: the list, content and thirteen fields. Their
        // order must match its constructor. Four of them are Function2, two are Function1 and two
        // are String, so a swap between same-typed values still compiles.
        LazyColumn.a(count, new CommunityChatScreenMessagesListLambdaInlinedItemsIndexedDefaultClosure37x1x0x1(keyLambda, list), new CommunityChatScreenMessagesListLambdaInlinedItemsIndexedDefaultClosure37x1x0x2(list), new ComposableLambdaImpl(2039820996, true, new CommunityChatScreenMessagesListLambdaInlinedItemsIndexedDefaultClosure37x1x0x3(list, messages, this.highlightedMessageId, this.onMessageClick, this.voicePlaybackState, this.messageStates, this.onPlayVoice, this.onReact, this.onReply, this.currentUserId, this.onProfileClick, this.canModerate, this.onDelete, this.targetLanguage, this.activeMenuState)));
        // Tested after the indexed entries are added, so the spinner entry is always the last call
        // into the scope.
        if (messages.isLoadingMore) {
            LazyListScope.h(LazyColumn, "load_more_spinner", ComposableSingletons$CommunityChatScreenKt.loadMoreSpinner, 2);
        }
        return Unit.INSTANCE;
    }

    /**
     * Values are stored by position. The two booleans, the four Function2 callbacks, the two
     * Function1 callbacks and the two Strings are each interchangeable by type, so a swapped
     * argument goes unnoticed by the compiler.
     */
    public CommunityChatMessagesListBuilder(List list, ChatContent.Messages messages, MutableState mutableState, boolean z, MutableState mutableState2, Long l, Function2 function2, VoicePlaybackState voicePlaybackState, Map map, Function2 function22, Function2 function23, Function2 function24, String str, Function1 function1, boolean z2, Function1 function12, String str2, MutableState mutableState3) {
        this.items = list;
        this.content = messages;
        this.typingVisible = mutableState;
        this.typingFlag = z;
        this.typingState = mutableState2;
        this.highlightedMessageId = l;
        this.onMessageClick = function2;
        this.voicePlaybackState = voicePlaybackState;
        this.messageStates = map;
        this.onPlayVoice = function22;
        this.onReact = function23;
        this.onReply = function24;
        this.currentUserId = str;
        this.onProfileClick = function1;
        this.canModerate = z2;
        this.onDelete = function12;
        this.targetLanguage = str2;
        this.activeMenuState = mutableState3;
    }
}
