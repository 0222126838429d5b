/*
 * Composes one pager page as a column: the selected page's image at full width and 210 high, then
 * a box in which every intro page is drawn, with only the page at the pager index opaque. The
 * index from the pager's second argument picks the image from communityIntroPages and also chooses
 * which stacked page view gets alpha 1, so the two stay in step. Nodes are opened column first,
 * then box, and closed in reverse order.
 */
package com.dalrivan.speakly.feature.classroom.ui;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;

import unnamed.AppUtils;
import unnamed.ObjectHelpers;

public final class CommunityIntroPagerContent implements Function4
{
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4)
    {
        PagerScope scope = (PagerScope) obj;
        int intValue = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj3;
        ((Integer) obj4).getClass();
        scope.getClass();
        Modifier.Companion modifier = Modifier.Companion.d;
        Modifier fillMaxSize = SizeKt.f(modifier, 1.0f);
        ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
        int hashCode = Long.hashCode(composer.o());
        PersistentCompositionLocalMap localMap = composer.q();
        Modifier composed = ComposedModifierKt.c(composer, fillMaxSize);
        ComposeUiNode.b.getClass();
        if (composer.k() == null)
        {
            ComposablesKt.b();
            throw null;
        }
        composer.J();
        if (composer.g())
        {
            composer.L(LayoutNode.n0);
        }
        else
        {
            composer.r();
        }
        Updater.c(composer, columnPolicy, ComposeUiNode.Companion.e);
        Updater.c(composer, localMap, ComposeUiNode.Companion.d);
        Updater.c(composer, Integer.valueOf(hashCode), ComposeUiNode.Companion.f);
        Updater.b(composer);
        Updater.c(composer, composed, ComposeUiNode.Companion.c);
        List pages = CommunityIntroDialogKt.communityIntroPages;
        // List.get throws IndexOutOfBoundsException when the pager index is outside
        // communityIntroPages, so the pager must not offer more pages than that list holds.
        Painter painter = PainterResources_androidKt.a(((CommunityIntroPage) pages.get(intValue)).image, 0, composer);
        Modifier height = SizeKt.h(SizeKt.f(modifier, 1.0f), 210.0f);
        ContentScale contentScale = ContentScale.Companion.a;
        ImageKt.a(painter, null, height, null, contentScale, 0.0f, null, composer, 25016, 104);
        Modifier spaced = ObjectHelpers.spacedSize(modifier, 28.0f, composer, modifier, 1.0f);
        MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);
        int hashCode2 = Long.hashCode(composer.o());
        PersistentCompositionLocalMap localMap2 = composer.q();
        Modifier composed2 = ComposedModifierKt.c(composer, spaced);
        if (composer.k() == null)
        {
            ComposablesKt.b();
            throw null;
        }
        composer.J();
        if (composer.g())
        {
            composer.L(LayoutNode.n0);
        }
        else
        {
            composer.r();
        }
        Updater.c(composer, measurePolicy, ComposeUiNode.Companion.e);
        Updater.c(composer, localMap2, ComposeUiNode.Companion.d);
        AppUtils.updateComposer(hashCode2, composer, ComposeUiNode.Companion.f, composer);
        Updater.c(composer, composed2, ComposeUiNode.Companion.c);
        composer.W(-1341168256);
        int i = 0;
        // Every page is composed into the same box and measured there, not only the visible one;
        // changing the index changes only alpha values.
        for (Object page : pages)
        {
            int next = i + 1;
            // i can only go negative after int overflow.
            if (i < 0)
            {
                CollectionsKt.c0();
                throw null;
            }
            // For example, with index 1, page 0 gets alpha 0, page 1 gets alpha 1 and page 2 gets
            // alpha 0; hidden pages are still laid out.
            Modifier alpha = AlphaKt.a(modifier, i == intValue ? 1.0f : 0.0f);
            CommunityIntroDialogKt.CommunityIntroPageView((CommunityIntroPage) page, alpha, composer, 0);
            i = next;
        }
        composer.Q();
        // The first v closes the box and the second closes the column, matching the two J calls in
        // reverse.
        composer.v();
        composer.v();
        return Unit.INSTANCE;
    }
}
