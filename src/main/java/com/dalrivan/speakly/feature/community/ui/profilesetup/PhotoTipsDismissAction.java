/*
 * Button action for the photo tips pager. On the last page it calls onFinish directly. Otherwise
 * it launches a coroutine in scope that receives pagerState.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup;

import androidx.compose.foundation.pager.PagerState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PhotoTipsDismissAction implements Function0 {
    public final CoroutineScope scope;
    public final PagerState pagerState;
    public final Function0 onFinish;
    /**
     * isLast is fixed at construction, so a new instance is needed whenever the current page's
     * last-page status changes.
     */
    public final boolean isLast;

    public PhotoTipsDismissAction(boolean isLast, Function0 onFinish, CoroutineScope coroutineScope, PagerState pagerState) {
        this.isLast = isLast;
        this.onFinish = onFinish;
        this.scope = coroutineScope;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        List list = CommunityPhotoTipsSheetKt.photoTipPages;
        if (this.isLast) {
            this.onFinish.invoke();
        } else {
            // The coroutine is launched without waiting, so invoke returns at once.
            BuildersKt.c(this.scope, null, null, new CommunityPhotoTipsSheetKt$CommunityPhotoTipsSheet$1$1$2$1$1(this.pagerState, null), 3);
        }
        return Unit.INSTANCE;
    }
}
