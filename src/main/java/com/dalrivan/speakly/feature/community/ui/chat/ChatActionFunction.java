/*
 * Packs three no-argument actions of the community chat screen into one Function0, with kind
 * choosing the branch and two untyped slots holding its inputs. Kind 0 hands a list-scrolling
 * coroutine body over the LazyListState to BuildersKt.c in the stored scope. Kind 1 estimates
 * scrollbar metrics from the list state and a map of measured item heights, and returns null when
 * no scrollbar applies. Any other kind toggles the translation of the selected message in the
 * ViewModel's uiStateFlow, then clears the selection.
 */
package com.dalrivan.speakly.feature.community.ui.chat;

import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.lifecycle.ViewModelKt;

import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage;
import com.dalrivan.speakly.core.speaklymodel.community.ChatMessageType;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;

import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChatActionFunction implements Function0 {
    // Selects which of the bundled actions invoke() runs.
    public final byte kind;
    /**
     * Its meaning depends on kind: the LazyListState for kinds 0 and 1, and the
     * CommunityChatViewModel for any other kind.
     */
    public final Object first;
    /**
     * Holds the CoroutineScope for kind 0, the map of measured item heights for kind 1, and the
     * MutableState holding the selected message for any other kind.
     */
    public final Object second;

    /**
     * Fixes kind to 1, so invoke() always runs the scrollbar estimate over these two arguments.
     */
    public ChatActionFunction(LazyListState listState, SnapshotStateMap heights) {
        this.kind = 1;
        this.first = listState;
        this.second = heights;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ChatScrollbarMetrics metrics = null;
        switch (kind) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) second;
                    LazyListState listState = (LazyListState) first;
                    float spacing = CommunityChatScreenKt.LargeSpacing;
                    // The result of the call is not kept, and invoke() returns Unit straight after
                    // the call.
                    BuildersKt.c(scope, null, null, new CommunityChatScreenKt$MessagesList$15$3$1$1(listState, null), 3);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Estimates scrollbar position and thumb size from the measured item heights.
                    LazyListState listState = (LazyListState) first;
                    SnapshotStateMap heights = (SnapshotStateMap) second;
                    float spacing = CommunityChatScreenKt.LargeSpacing;
                    LazyListLayoutInfo layoutInfo = listState.j();
                    int totalItems = layoutInfo.g();
                    // Only the low 32 bits of d() are kept; they are read as an int, widened to
                    // float and used as the viewport height.
                    float viewportHeight = (int) (layoutInfo.d() & 0xffffffffL);
                    // Returns null when there are no items, when the viewport height is zero or
                    // negative, or when no item height has been recorded yet, so callers must read
                    // null as "no scrollbar".
                    if (totalItems > 0 && !(viewportHeight <= 0.0F) && !heights.isEmpty()) {
                        Iterator iterator = heights.v.iterator();
                        int index = 0;
                        int heightSum = 0;
                        while (iterator.hasNext()) {
                            heightSum += ((Number) iterator.next()).intValue();
                        }
                        // The average measured height stands in for items not yet measured,
                        // truncated to an int and floored at 1. For example, heights 40 and 61
                        // give 50.5, which becomes 50, and an average of 0.4 becomes 1.
                        float average = (float) heightSum / heights.size();
                        int estimatedHeight = (int) (average < 1.0F ? 1.0F : average);
                        float totalHeight = 0.0F;
                        // Visits every index from 0 to totalItems - 1 and uses the recorded height
                        // where one exists and the estimate otherwise. For example, 10 items with
                        // none recorded and an estimate of 50 give 500.
                        for (int item = 0; item < totalItems; item++) {
                            Integer measured = (Integer) heights.get(item);
                            totalHeight += (float) (measured != null ? measured.intValue() : estimatedHeight);
                        }
                        // When the whole content fits within the viewport, metrics stays null and
                        // no scrollbar is shown.
                        if (!(totalHeight <= viewportHeight)) {
                            // offset starts at listState.i() and adds the recorded or estimated
                            // height of every index below listState.h().
                            float offset = listState.i();
                            int firstVisible = listState.h();
                            for (; index < firstVisible; index++) {
                                Integer measured = (Integer) heights.get(index);
                                offset += (float) (measured != null ? measured.intValue() : estimatedHeight);
                            }
                            // rest is the scrollable range, floored at 1 so that the divisions
                            // below never divide by zero or by a fraction.
                            float rest = totalHeight - viewportHeight;
                            if (rest < 1.0F) {
                                rest = 1.0F;
                            }
                            // progress falls from 1 at offset 0 to 0 at the end of the range. For
                            // example, total 1000 and viewport 400 give rest 600, and offset 150
                            // gives 1 - 150/600 = 0.75; offsets beyond the range are clamped
                            // first.
                            float progress = 1.0F - RangesKt.coerceIn(offset, 0.0F, rest) / rest;
                            // With viewport 400 and total 1000 the thumb fraction is 0.4. This
                            // branch runs only when the total exceeds the viewport, so the clamp's
                            // upper bound is never reached.
                            float thumbHeightFraction = RangesKt.coerceIn(viewportHeight / totalHeight, 0.0F, 1.0F);
                            metrics = new ChatScrollbarMetrics(progress, thumbHeightFraction);
                        }
                    }
                    return metrics;
                }
            default:
                {
                    // Toggles the translation of the selected message.
                    MutableState selectedMessage = (MutableState) second;
                    CommunityChatViewModel viewModel = (CommunityChatViewModel) first;
                    float spacing = CommunityChatScreenKt.LargeSpacing;
                    ChatMessage message = (ChatMessage) selectedMessage.getValue();
                    // With no message selected, the code skips straight to clearing the selection.
                    if (message != null) {
                        MutableStateFlow uiState = viewModel.uiStateFlow;
                        long id = message.getId();
                        // Only text messages that are not deleted and have a non-negative id go
                        // further; anything else falls through to the selection reset.
                        if (!message.isDeleted() && message.getType() == ChatMessageType.Text && id >= 0L) {
                            MessageTranslation translation = (MessageTranslation) ((ChatUiState) uiState.getValue()).translations
                                    .get(id);
                            // A translation that is Shown or Loading takes the else branch, which
                            // rewrites the translations map through MapsKt.i with this id. Any
                            // other state, including no entry at all, shows a cached text or
                            // requests one.
                            if (!(translation instanceof MessageTranslation.Shown)
                                    && !(translation instanceof MessageTranslation.Loading)) {
                                // The TranslateMessage action is tracked before the cache lookup,
                                // so it is recorded whether or not a cached text exists.
                                ScreenViewTracker.track(viewModel.screenViewTracker, ScreenView.CommunityConversation,
                                        ScreenAction.TranslateMessage, null, 12);
                                String cached = (String) viewModel.translationCache.get(id);
                                // A cached translation is applied at once, with no request.
                                if (cached != null) {
                                    Object current;
                                    ChatUiState currentState;
                                    Map translations;
                                    Long key;
                                    MessageTranslation.Shown shown;
                                    // This is a compare-and-set retry loop. It reads the state,
                                    // builds a copy whose translations map adds id ->
                                    // Shown(cached), and starts over if another writer changed
                                    // uiStateFlow in between, so concurrent updates are not lost.
                                    do {
                                        Object value;
                                        current = value = uiState.getValue();
                                        currentState = (ChatUiState) value;
                                        translations = currentState.translations;
                                        key = id;
                                        shown = new MessageTranslation.Shown(cached);
                                    } while (!uiState.compareAndSet(current,
                                            ChatUiState.copy(currentState, null, null, false, null, null, null, null, null, null,
                                            null, null, false, null, null, null, null, false, false, null, null, null,
                                            MapsKt.plus(translations, new Pair<>(key, shown)), null, null, false, null, false,
                                            1069547519)));
                                } else {
                                    Long chatId = viewModel.chatId;
                                    // Without a chat id nothing is requested and the state stays
                                    // unchanged. Otherwise the onTranslate$3 body, holding the
                                    // message id and chat id, is handed to BuildersKt.c with the
                                    // ViewModel's viewModelScope.
                                    if (chatId != null) {
                                        long chatIdValue = chatId;
                                        BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null,
                                                new CommunityChatViewModel$onTranslate$3(viewModel, id, chatIdValue, null), 3);
                                    }
                                }
                            } else {
                                // This is the same retry loop as above, except that the copy's
                                // translations map comes from MapsKt.i applied to the current map
                                // and this id.
                                Object current;
                                ChatUiState currentState;
                                do {
                                    Object value;
                                    current = value = uiState.getValue();
                                    currentState = (ChatUiState) value;
                                } while (!uiState.compareAndSet(current,
                                        ChatUiState.copy(currentState, null, null, false, null, null, null, null, null, null,
                                        null, null, false, null, null, null, null, false, false, null, null, null,
                                        MapsKt.i(currentState.translations, id), null, null, false, null, false, 1069547519)));
                            }
                        }
                    }
                    // Runs on every path, so the selected message is null after every call of this
                    // branch.
                    selectedMessage.setValue(null);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Takes the second slot before the first, unlike the field order; swapping them would make
     * invoke() cast each value to the wrong type.
     */
    public ChatActionFunction(Object secondValue, Object firstValue, byte kind) {
        this.kind = kind;
        this.second = secondValue;
        this.first = firstValue;
    }
}
