/*
 * Fills a LazyListScope with one item per element of the list currently held in the shared state,
 * and the kind chooses which screen's set of item closures supplies the key, content type and
 * composable for each index. Each branch reads the list once and passes its size to items. It
 * gives the key closure a fresh lambda object plus the list, the content-type closure the list,
 * and the item composable the list, the selection key, the selected-id set and the state itself.
 * The index-based closures all work on the list read at call time, so a later change to the state
 * reaches them only when this builder runs again.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.dalrivan.speakly.feature.aitutorchat.ui.AiTutorChatScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure12x6x0x1;
import com.dalrivan.speakly.feature.aitutorchat.ui.AiTutorChatScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure12x6x0x2;
import com.dalrivan.speakly.feature.aitutorchat.ui.AiTutorChatScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure12x6x0x3;
import com.dalrivan.speakly.feature.grammarpractice.ui.GrammarPracticeScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure12x6x0x1;
import com.dalrivan.speakly.feature.grammarpractice.ui.GrammarPracticeScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure12x6x0x2;
import com.dalrivan.speakly.feature.grammarpractice.ui.GrammarPracticeScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure12x6x0x3;
import com.dalrivan.speakly.feature.microfix.ui.MicroFixChatScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure12x6x0x1;
import com.dalrivan.speakly.feature.microfix.ui.MicroFixChatScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure12x6x0x2;
import com.dalrivan.speakly.feature.microfix.ui.MicroFixChatScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure12x6x0x3;
import com.dalrivan.speakly.feature.sentencechallenge.ui.SentenceChallengeScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure9x5x0x1;
import com.dalrivan.speakly.feature.sentencechallenge.ui.SentenceChallengeScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure9x5x0x2;
import com.dalrivan.speakly.feature.sentencechallenge.ui.SentenceChallengeScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure9x5x0x3;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatListContentBuilder implements Function1 {
    /**
     * Values 0, 1 and 2 pick their own screen's closures; any other value falls to the
     * sentence-challenge set.
     */
    public final byte kind;
    public final MutableState itemsState;
    public final int selectionKey;
    /**
     * Passed unchanged to each item composable, together with selectionKey and the state.
     */
    public final Set selectedIds;

    public ChatListContentBuilder(MutableState itemsState, int selectionKey, Set selectedIds, byte kind) {
        this.kind = kind;
        this.itemsState = itemsState;
        this.selectionKey = selectionKey;
        this.selectedIds = selectedIds;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        byte selector = this.kind;
        Set selected = this.selectedIds;
        int key = this.selectionKey;
        MutableState state = this.itemsState;
        LazyListScope lazyListScope = (LazyListScope) scopeArg;
        switch (selector) {
            case 0:
                // getClass() only forces a NullPointerException when the scope is null, before any
                // list work.
                lazyListScope.getClass();
                // The cast assumes the state holds a List; an empty list yields zero items.
                List list = (List) state.getValue();
                // Each branch builds a different lambda object for keys, each with its own
                // selector byte, and the key closure wraps it together with the list.
                ComposeLambdaSwitch itemKey = new ComposeLambdaSwitch((byte) 3);
                // The same numeric key and flag go to ComposableLambdaImpl in all four branches.
                lazyListScope.items(list.size(), new AiTutorChatScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure12x6x0x1(itemKey, list), new AiTutorChatScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure12x6x0x2(list), new ComposableLambdaImpl(2039820996, true, new AiTutorChatScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure12x6x0x3(list, key, selected, state)));
                return Unit.INSTANCE;
            case 1:
                lazyListScope.getClass();
                List list2 = (List) state.getValue();
                RouteFunctionDispatcher itemKey2 = new RouteFunctionDispatcher((byte) 0);
                lazyListScope.items(list2.size(), new GrammarPracticeScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure12x6x0x1(itemKey2, list2), new GrammarPracticeScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure12x6x0x2(list2), new ComposableLambdaImpl(2039820996, true, new GrammarPracticeScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure12x6x0x3(list2, key, selected, state)));
                return Unit.INSTANCE;
            case 2:
                lazyListScope.getClass();
                List list3 = (List) state.getValue();
                KoinDefinitionDispatcher itemKey3 = new KoinDefinitionDispatcher((byte) 2);
                lazyListScope.items(list3.size(), new MicroFixChatScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure12x6x0x1(itemKey3, list3), new MicroFixChatScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure12x6x0x2(list3), new ComposableLambdaImpl(2039820996, true, new MicroFixChatScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure12x6x0x3(list3, key, selected, state)));
                return Unit.INSTANCE;
            default:
                lazyListScope.getClass();
                List list4 = (List) state.getValue();
                ComposeLambdaDispatcher3 itemKey4 = new ComposeLambdaDispatcher3((byte) 1);
                lazyListScope.items(list4.size(), new SentenceChallengeScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure9x5x0x1(itemKey4, list4), new SentenceChallengeScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure9x5x0x2(list4), new ComposableLambdaImpl(2039820996, true, new SentenceChallengeScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure9x5x0x3(list4, key, selected, state)));
                return Unit.INSTANCE;
        }
    }
}
