/*
 * One Function3 type serves three classroom task items, picked by the kind byte given at
 * construction. Kind 0 wraps TodayDiscoveryTask in a Box, kind 1 wraps CommunityTask the same way,
 * and any other value builds the Black Friday giftbox. item is cast according to kind: a Modifier
 * for 0 and 1, ClassroomColors otherwise. A wrong pairing in the constructor makes invoke throw
 * ClassCastException. In each branch the click handler is a reference to one view model method,
 * rebuilt only when F reports a change or D yields the Composer.Companion.a marker.
 */
package com.dalrivan.speakly.feature.classroom.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.core.speaklyui.theme.ClassroomColors;
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

public final class ClassroomTaskItemLambda implements Function3 {
    /**
     * Selects the branch in invoke. Only 0 and 1 have their own cases, so values such as 2, 7 or
     * -1 all reach default.
     */
    public final byte kind;
    /**
     * Typed Object because its meaning depends on kind.
     */
    public final Object item;
    public final ClassroomViewModel viewModel;

    /**
     * The parameter order differs from the field order: item first, view model second, kind last.
     */
    public ClassroomTaskItemLambda(Object obj, ClassroomViewModel classroomViewModel, byte kind) {
        this.kind = kind;
        this.item = obj;
        this.viewModel = classroomViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                Modifier item = (Modifier) this.item;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // For flags 16, the masks give 0 and 16 & 0x11 = 16, so the second argument to s
                // is false; for 0 or 17 it is true. When s returns false, M is called and no Box
                // is built.
                if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
                    BiasAlignment biasAlignment = Alignment.Companion.a;
                    MeasurePolicy measurePolicy = BoxKt.c(biasAlignment, false);
                    // Long.hashCode folds the long from o() into an int; for 0x200000005L that is
                    // 2 ^ 5 = 7.
                    int keyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap localMap = composer.q();
                    Modifier composedModifier = ComposedModifierKt.c(composer, item);
                    ComposeUiNode.b.getClass();
                    // The throw null after ComposablesKt.b() keeps everything below from running
                    // when k() returns null.
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    if (composer.g()) {
                        composer.L(LayoutNode.n0);
                    } else {
                        composer.r();
                    }
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.e);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.d);
                    Updater.c(composer, keyHash, ComposeUiNode.Companion.f);
                    Updater.b(composer);
                    Updater.c(composer, composedModifier, ComposeUiNode.Companion.c);
                    ClassroomViewModel classroomViewModel = this.viewModel;
                    boolean changed = composer.F(classroomViewModel);
                    Object remembered = composer.D();
                    // Reference to onTodayDiscoveryClick, built only when F reports a change or D
                    // returns the Composer.Companion.a marker, then stored through t. The cast on
                    // use needs it to be both a KFunction and a Function0.
                    if (changed || remembered == Composer.Companion.a) {
                        remembered = new ClassroomUiStandardContentClosure2x1x7x1x1x1(0, classroomViewModel, ClassroomViewModel.class, "onTodayDiscoveryClick", "onTodayDiscoveryClick()V", 0);
                        composer.t(remembered);
                    }
                    // TodayDiscoveryTask receives only the click reference. The Modifier from item
                    // went to the Box node, not to the task.
                    TasksUiKt.TodayDiscoveryTask((Function0) ((KFunction) remembered), composer, 0);
                    composer.v();
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            // Same layout as kind 0, with onCommunityClick and CommunityTask in place of
            // onTodayDiscoveryClick and TodayDiscoveryTask.
            case 1:
                Modifier item2 = (Modifier) this.item;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if (composer2.s(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    BiasAlignment biasAlignment2 = Alignment.Companion.a;
                    MeasurePolicy measurePolicy2 = BoxKt.c(biasAlignment2, false);
                    int keyHash2 = Long.hashCode(composer2.o());
                    PersistentCompositionLocalMap localMap2 = composer2.q();
                    Modifier composedModifier2 = ComposedModifierKt.c(composer2, item2);
                    ComposeUiNode.b.getClass();
                    if (composer2.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.J();
                    if (composer2.g()) {
                        composer2.L(LayoutNode.n0);
                    } else {
                        composer2.r();
                    }
                    Updater.c(composer2, measurePolicy2, ComposeUiNode.Companion.e);
                    Updater.c(composer2, localMap2, ComposeUiNode.Companion.d);
                    Updater.c(composer2, keyHash2, ComposeUiNode.Companion.f);
                    Updater.b(composer2);
                    Updater.c(composer2, composedModifier2, ComposeUiNode.Companion.c);
                    ClassroomViewModel classroomViewModel2 = this.viewModel;
                    boolean changed2 = composer2.F(classroomViewModel2);
                    Object remembered2 = composer2.D();
                    if (changed2 || remembered2 == Composer.Companion.a) {
                        remembered2 = new ClassroomUiStandardContentClosure2x1x9x1x1x1(0, classroomViewModel2, ClassroomViewModel.class, "onCommunityClick", "onCommunityClick()V", 0);
                        composer2.t(remembered2);
                    }
                    TasksUiKt.CommunityTask((Function0) ((KFunction) remembered2), composer2, 0);
                    composer2.v();
                } else {
                    composer2.M();
                }
                return Unit.INSTANCE;
            // Reached by every kind other than 0 and 1. This branch has no s check, so it builds
            // its content on every call. Its colours come from the ClassroomColors held in item.
            default:
                ClassroomColors colors = (ClassroomColors) this.item;
                Composer composer3 = (Composer) obj2;
                Modifier.Companion companion = Modifier.Companion.d;
                Modifier sized = SizeKt.o(companion, 64.0f);
                RoundedCornerShape shape = RoundedCornerShapeKt.a;
                // The same shape object goes to ShadowKt.b, to ClipKt.a and later to BorderKt.a.
                Modifier clipped = ClipKt.a(ShadowKt.b(sized, 6.0f, shape, 0L, 0L, 28), shape);
                // giftboxGradientStart and then giftboxGradientEnd are wrapped as Color objects
                // and turned into a two-element list for Brush.Companion.b.
                Color[] gradientColors = new Color[2];
                gradientColors[0] = new Color(colors.giftboxGradientStart);
                gradientColors[1] = new Color(colors.giftboxGradientEnd);
                // Each call wraps the previous result: size, then shadow, clip, gradient
                // background and finally a border coloured with giftboxBorder.
                Modifier bordered = BorderKt.a(BackgroundKt.a(clipped, Brush.Companion.b(CollectionsKt.I(gradientColors), 9187343239835811840L, 2139095040L, 8), null, 6), 1.0f, colors.giftboxBorder, shape);
                ClassroomViewModel classroomViewModel3 = this.viewModel;
                boolean changed3 = composer3.F(classroomViewModel3);
                Object remembered3 = composer3.D();
                // Reference to onBlackFridayGiftboxClick, remembered the same way as in the other
                // branches. It becomes the click handler given to ClickableKt.b.
                if (changed3 || remembered3 == Composer.Companion.a) {
                    remembered3 = new ClassroomScreenClassroomBlackFridayGiftboxClosure2x1x1(0, classroomViewModel3, ClassroomViewModel.class, "onBlackFridayGiftboxClick", "onBlackFridayGiftboxClick()V", 0);
                    composer3.t(remembered3);
                }
                // The click modifier wraps the whole decorated chain, and it is the modifier
                // handed to the Box node below.
                Modifier clickable = ClickableKt.b(15, bordered, null, (Function0) (KFunction) remembered3, false);
                MeasurePolicy measurePolicy3 = BoxKt.c(Alignment.Companion.e, false);
                int keyHash3 = Long.hashCode(composer3.o());
                PersistentCompositionLocalMap localMap3 = composer3.q();
                Modifier composedModifier3 = ComposedModifierKt.c(composer3, clickable);
                ComposeUiNode.b.getClass();
                if (composer3.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer3.J();
                if (composer3.g()) {
                    composer3.L(LayoutNode.n0);
                } else {
                    composer3.r();
                }
                Updater.c(composer3, measurePolicy3, ComposeUiNode.Companion.e);
                Updater.c(composer3, localMap3, ComposeUiNode.Companion.d);
                Updater.c(composer3, keyHash3, ComposeUiNode.Companion.f);
                Updater.b(composer3);
                Updater.c(composer3, composedModifier3, ComposeUiNode.Companion.c);
                // the drawable shown inside the giftbox
                ImageKt.a(PainterResources_androidKt.a(R.drawable.classroom_task_item_7f0801d8, 0, composer3), null, SizeKt.o(companion, 32.0f), null, null, 0.0f, null, composer3, 440, 120);
                composer3.v();
                return Unit.INSTANCE;
        }
    }
}
