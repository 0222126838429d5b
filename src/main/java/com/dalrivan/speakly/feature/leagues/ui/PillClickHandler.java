/*
 * Handles a pill click. invoke first sets isLoading to true, then passes the scope and a new
 * LeaderboardContentKt$LeaderboardContent$1$onPillClick$1$1$1, built from index and listState, to
 * BuildersKt.c. The flag is set before the block reaches the scope, so it is already true by then.
 */
package com.dalrivan.speakly.feature.leagues.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PillClickHandler implements Function0 {
    public final CoroutineScope scope;
    public final MutableState<Boolean> isLoading;
    public final LazyListState listState;
    public final int index;

    public PillClickHandler(CoroutineScope scope, MutableState<Boolean> isLoading, LazyListState listState, int index) {
        this.scope = scope;
        this.isLoading = isLoading;
        this.listState = listState;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List list = LeaderboardContentKt.avatarResIds;
        this.isLoading.setValue(Boolean.TRUE);
        BuildersKt.c(this.scope, null, null, new LeaderboardContentKt$LeaderboardContent$1$onPillClick$1$1$1(this.index, this.listState, null), 3);
        return Unit.INSTANCE;
    }
}
