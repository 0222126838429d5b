/*
 * Adapts CommunityIntroDialogKt.CommunityIntroPageView to a two-argument composable lambda that
 * draws one stored page with its stored modifier.
 */
package com.dalrivan.speakly.feature.classroom.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommunityIntroPageContent implements Function2
{
    public final CommunityIntroPage page;
    public final Modifier modifier;

    public CommunityIntroPageContent(CommunityIntroPage page, Modifier modifier, int changed)
    {
        this.page = page;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg)
    {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming flags are ignored; the result of updateChangedFlags(1) is passed every
        // time.
        int changedInstance = RecomposeScopeImplKt.updateChangedFlags(1);
        CommunityIntroDialogKt.CommunityIntroPageView(this.page, this.modifier, composer, changedInstance);
        return Unit.INSTANCE;
    }
}
