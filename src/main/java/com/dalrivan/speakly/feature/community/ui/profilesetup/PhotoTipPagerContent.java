/*
 * Renders one page of the photo tips pager. invoke takes the page index from its second argument,
 * looks up that entry in CommunityPhotoTipsSheetKt.photoTipPages and passes it to
 * PhotoTipPageContent.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class PhotoTipPagerContent implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The first and fourth arguments are never read.
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        CommunityPhotoTipsSheetKt.PhotoTipPageContent((PhotoTipPage) CommunityPhotoTipsSheetKt.photoTipPages.get(intValue), composer, 0);
        return Unit.INSTANCE;
    }
}
