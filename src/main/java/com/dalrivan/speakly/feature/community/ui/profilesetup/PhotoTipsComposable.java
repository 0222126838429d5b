/*
 * Recomposition callback that draws one photo tip page by calling photoTipPageContent with the
 * stored page.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PhotoTipsComposable implements Function2 {
    public final PhotoTipPage page;

    /**
     * The changed argument is accepted but not stored.
     */
    public PhotoTipsComposable(PhotoTipPage photoTipPage, int changed) {
        this.page = photoTipPage;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming flags are read and dropped. Each run passes updateChangedFlags(1) instead.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        CommunityPhotoTipsSheetKt.photoTipPageContent(this.page, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
