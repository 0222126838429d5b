/*
 * Adapts a two-argument call from Compose into a call of the stored content object's render
 * method. invoke casts the first argument to the Composer and computes new change flags as
 * updateChangedFlags(7). It then passes those flags, the composer and the stored
 * ComposableLambdaImpl to render and returns Unit.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditNameContentLambda implements Function2 {
    public final CommunityEditNameScreenKt$CommunityEditNameScreen$6$1$1 content;
    public final ComposableLambdaImpl composableContent;

    public EditNameContentLambda(CommunityEditNameScreenKt$CommunityEditNameScreen$6$1$1 composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, int i) {
        this.content = composableLambdaImpl;
        this.composableContent = composableLambdaImpl2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        this.content.render(changedFlags, composer, this.composableContent);
        return Unit.INSTANCE;
    }
}
