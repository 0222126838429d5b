/*
 * Implements a two-argument composable lambda whose behaviour depends on kind, which the
 * constructor used sets. Kind 0 forwards a stored AlmostThereVariant, callback, flag and Modifier
 * to AiLevelTestResultsScreenKt.AlmostThereContent. Kind 1 emits a column node holding the action
 * buttons and a bottom spacer. It builds three function references to the view model's
 * onReviewChapterClick, onContinueLearningClick and onRetakeTestClick, reusing the object from
 * composer.D() unless the model check or the empty marker calls for a new one, then passes them to
 * ResultsActionButtons and adds a spacer sized from the padding.
 */
package com.dalrivan.speakly.feature.aileveltest.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.feature.aileveltest.AiLevelTestResultsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

// kind 0: recomposition of the "almost there" content; kind 1: the results column body
public final class ResultsScreenContent implements Function2 {
    /**
     * 0 selects the AlmostThereContent branch and 1 the column branch; any value other than 0
     * falls to the column branch.
     */
    public final byte kind;
    /**
     * AlmostThereVariant for kind 0 and ResultsVariant for kind 1.
     */
    public final Object variant;
    /**
     * The Function0 callback for kind 0 and the AiLevelTestResultsViewModel for kind 1.
     */
    public final Object callbackOrModel;
    /**
     * Passed through as the flag argument to AlmostThereContent or to ResultsActionButtons.
     */
    public final boolean flag;
    /**
     * Modifier for kind 0 and PaddingValues for kind 1.
     */
    public final Object modifierOrPadding;

    /**
     * Builds the kind 0 lambda around the values that are later passed to AlmostThereContent.
     */
    public ResultsScreenContent(AlmostThereVariant almostThereVariant, Function0 function0, boolean z, Modifier modifier, int changed) {
        this.kind = 0;
        this.variant = almostThereVariant;
        this.callbackOrModel = function0;
        this.flag = z;
        this.modifierOrPadding = modifier;
    }

    /**
     * Casts composerArg to Composer and changedArg to Integer without checks; a mismatched type
     * throws ClassCastException, and a null changedArg throws NullPointerException when it is
     * unboxed.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Object modifierOrPadding = this.modifierOrPadding;
        Object callbackOrModel = this.callbackOrModel;
        Object variant = this.variant;
        switch (kind) {
            case 0:
                {
                    AlmostThereVariant almostThereVariant = (AlmostThereVariant) variant;
                    Function0 function0 = (Function0) callbackOrModel;
                    Modifier modifier = (Modifier) modifierOrPadding;
                    // changedArg is unboxed only so that a null value throws; its flags never
                    // reach AlmostThereContent.
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Calls RecomposeScopeImplKt.updateChangedFlags(1) so AlmostThereContent is rerun in full,
                    // whatever changed flags the caller passed.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    AiLevelTestResultsScreenKt.AlmostThereContent(almostThereVariant, function0, flag, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ResultsVariant resultsVariant = (ResultsVariant) variant;
                    AiLevelTestResultsViewModel model = (AiLevelTestResultsViewModel) callbackOrModel;
                    PaddingValues values = (PaddingValues) modifierOrPadding;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // This is the same flag test as in the summary column: flags 2 give (0, false)
                    // and flags 3 give (1, true), and on false only composer.M() runs.
                    if (composer.s(intValue & 1, (intValue & 3) != 2)) {
                        ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                        int hashCode = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap map = composer.q();
                        Modifier.Companion modifierCompanion = Modifier.Companion.d;
                        Modifier modifier = ComposedModifierKt.c(composer, modifierCompanion);
                        ComposeUiNode.b.getClass();
                        // Without an applier the branch calls ComposablesKt.b() and then throws
                        // null, so it never goes on to build the node.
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
                        Updater.c(composer, policy, ComposeUiNode.Companion.e);
                        Updater.c(composer, map, ComposeUiNode.Companion.d);
                        Updater.c(composer, hashCode, ComposeUiNode.Companion.f);
                        Updater.b(composer);
                        Updater.c(composer, modifier, ComposeUiNode.Companion.c);
                        // All three callbacks follow one pattern: composer.F(model) is checked and
                        // composer.D() returns a held object. A new function reference is made and
                        // passed to composer.t only when the check returns true or the held object
                        // is the Composer.Companion.a marker; otherwise the held object is reused
                        // as it is.
                        boolean reviewChanged = composer.F(model);
                        Object reviewCallback = composer.D();
                        Object empty = Composer.Companion.a;
                        // If composer.D() returns the marker, a reference is built even when
                        // composer.F(model) returns false.
                        if (reviewChanged || reviewCallback == empty) {
                            // The descriptor ()V denotes a method that takes no parameters and
                            // returns void, which matches the Function0 type it is cast to below.
                            AiLevelTestResultsScreenAiLevelTestResultsScreenClosure1x2x1x1x1 reviewReference = new AiLevelTestResultsScreenAiLevelTestResultsScreenClosure1x2x1x1x1(0,
                                    model, AiLevelTestResultsViewModel.class, "onReviewChapterClick",
                                    "onReviewChapterClick()V", 0);
                            composer.t(reviewReference);
                            reviewCallback = reviewReference;
                        }
                        // The held object is cast through KFunction to Function0, so an object of
                        // any other type here throws ClassCastException.
                        Function0 onReviewChapterClick = (Function0) (KFunction) reviewCallback;
                        boolean continueChanged = composer.F(model);
                        Object continueCallback = composer.D();
                        if (continueChanged || continueCallback == empty) {
                            AiLevelTestResultsScreenAiLevelTestResultsScreenClosure1x2x1x2x1 continueReference = new AiLevelTestResultsScreenAiLevelTestResultsScreenClosure1x2x1x2x1(0,
                                    model, AiLevelTestResultsViewModel.class, "onContinueLearningClick",
                                    "onContinueLearningClick()V", 0);
                            composer.t(continueReference);
                            continueCallback = continueReference;
                        }
                        Function0 onContinueLearningClick = (Function0) (KFunction) continueCallback;
                        boolean retakeChanged = composer.F(model);
                        Object retakeCallback = composer.D();
                        if (retakeChanged || retakeCallback == empty) {
                            // Unlike the first two callbacks, this reference is assigned straight
                            // to retakeCallback, with the same result.
                            retakeCallback = new AiLevelTestResultsScreenAiLevelTestResultsScreenClosure1x2x1x3x1(0, model,
                                    AiLevelTestResultsViewModel.class, "onRetakeTestClick", "onRetakeTestClick()V", 0);
                            composer.t(retakeCallback);
                        }
                        Function0 onRetakeTestClick = (Function0) (KFunction) retakeCallback;
                        // The references are passed in the order review, continue, retake,
                        // together with flag and the variant, with changed flags 0.
                        AiLevelTestResultsScreenKt.ResultsActionButtons(flag, resultsVariant, onReviewChapterClick, onContinueLearningClick, onRetakeTestClick, composer, 0);
                        // The spacer after the buttons takes its height from values.a() with no
                        // added offset, unlike the 42 added above the summary in
                        // LoadedResultsContent.
                        SpacerKt.a(composer, SizeKt.h(modifierCompanion, values.a()));
                        composer.v();
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the kind 1 lambda; model is the receiver for all three button callbacks.
     */
    public ResultsScreenContent(boolean z, ResultsVariant resultsVariant, AiLevelTestResultsViewModel model, PaddingValues paddingValues) {
        this.kind = 1;
        this.flag = z;
        this.variant = resultsVariant;
        this.callbackOrModel = model;
        this.modifierOrPadding = paddingValues;
    }
}
