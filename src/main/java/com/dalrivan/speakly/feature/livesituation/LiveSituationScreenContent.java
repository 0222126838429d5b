/*
 * Renders the live situation screen body for one LsScreenState, as the four-argument content
 * lambda that receives an AnimatedContentScope, the state, the Composer and an int of change
 * flags. Loading and Error build a layout node from the theme background, a rectangle shape and
 * the shared padding. Loading places a 40.0f indicator inside it, while Error places a column
 * holding the error text and a button bound to repeatExercise. Info, Practice and Summary hand the
 * state's data, the AudioPlayer and method references on the view model to LsInfoContent,
 * LsPracticeContent and LsSummaryContent. Each branch sits between a composer.W call with its own
 * key and a closing composer.Q call, and any state outside these five throws.
 */
package com.dalrivan.speakly.feature.livesituation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull;
import com.dalrivan.speakly.core.speaklyui.theme.LiveSituationColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.livesituation.ui.LsInfoContentKt;
import com.dalrivan.speakly.feature.livesituation.ui.LsPracticeContentKt;
import com.dalrivan.speakly.feature.livesituation.ui.LsSummaryContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;

import unnamed.DefaultProviderFunction0;
import unnamed.ComposeLambdaDispatcher2;
import unnamed.AppUtils;

public final class LiveSituationScreenContent implements Function4 {
    /**
     * Supplies every colour used here: background, loadingIndicator, botBubbleText,
     * practiceButtonBackground and practiceButtonText.
     */
    public final LiveSituationColors colors;

    /**
     * Handed unchanged to the three content composables and applied to the Loading and Error
     * layouts, so all five states share the same insets.
     */
    public final PaddingValues paddingValues;

    /**
     * Not used directly here; it is only passed on to the Info, Practice and Summary content.
     */
    public final AudioPlayer audioPlayer;

    /**
     * Target of every callback reference built below; each cached reference is rebuilt when
     * composer.F(viewModel) returns true.
     */
    public final LiveSituationViewModel viewModel;

    public LiveSituationScreenContent(LiveSituationColors liveSituationColors, PaddingValues paddingValues, AudioPlayer audioPlayer, LiveSituationViewModel liveSituationViewModel) {
        this.colors = liveSituationColors;
        this.paddingValues = paddingValues;
        this.audioPlayer = audioPlayer;
        this.viewModel = liveSituationViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The generic entry point casts without checks: a state that is not an LsScreenState
        // raises ClassCastException, and a null fourth argument fails when it is unboxed.
        invoke((AnimatedContentScope) obj, (LsScreenState) obj2, (Composer) obj3, ((Integer) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedContentScope animatedContentScope, LsScreenState state, Composer composer, int changed) {
        final LiveSituationColors liveSituationColors = this.colors;
        // Values taken once and shared by the branches; the four ComposeUiNode.Companion setters
        // each pair with one kind of value in the Updater.c calls below (policy, local map, key
        // hash, modifier).
        long background = liveSituationColors.background;
        ComposeLambdaDispatcher2 modifierSetter = ComposeUiNode.Companion.c;
        ComposeLambdaDispatcher2 hashSetter = ComposeUiNode.Companion.f;
        ComposeLambdaDispatcher2 localMapSetter = ComposeUiNode.Companion.d;
        ComposeLambdaDispatcher2 policySetter = ComposeUiNode.Companion.e;
        Shape rectangleShape = RectangleShapeKt.a;
        Modifier.Companion companion = Modifier.Companion.d;
        PaddingValues padding = this.paddingValues;
        // Passed to composer.L only on the path where composer.g() is true.
        DefaultProviderFunction0 nodeConstructor = LayoutNode.n0;
        BiasAlignment boxAlignment = Alignment.Companion.e;
        if (state instanceof LsScreenState.Loading) {
            composer.W(1595519130);
            // The Error branch rebuilds this same chain: size factor 1.0f, then the theme
            // background with the rectangle shape, then the padding values.
            Modifier modifier = PaddingKt.e(BackgroundKt.b(SizeKt.d(companion, 1.0f), background, rectangleShape), padding);
            MeasurePolicy measurePolicy = BoxKt.c(boxAlignment, false);
            // The long from composer.o() is folded to an int with Long.hashCode, the XOR of its
            // upper and lower 32 bits; for example 0x0000000100000002 becomes 1 ^ 2 = 3.
            int compositeKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap localMap = composer.q();
            Modifier materializedModifier = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.b.getClass();
            // When composer.k() is null the node is not built: ComposablesKt.b() is called and,
            // should it return, throw null raises a NullPointerException.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            // composer.L receives the node constructor only when composer.g() is true; otherwise
            // composer.r() is called, and either way the four Updater calls follow.
            if (composer.g()) {
                composer.L(nodeConstructor);
            } else {
                composer.r();
            }
            // The order policy, local map, key hash, modifier is kept for every node built in this
            // file.
            Updater.c(composer, measurePolicy, policySetter);
            Updater.c(composer, localMap, localMapSetter);
            AppUtils.setCompositeKeyHash(compositeKeyHash, composer, hashSetter, composer);
            Updater.c(composer, materializedModifier, modifierSetter);
            // The only values set here are the 40.0f size and the loadingIndicator colour; the
            // rest of the arguments are left at their defaults.
            ProgressIndicatorKt.a(SizeKt.o(companion, 40.0f), liveSituationColors.loadingIndicator, 0.0f, 0L, 0, 0.0f, composer, 6, 60);
            // composer.v() pairs with the earlier composer.J(), and composer.Q() with
            // composer.W(1595519130).
            composer.v();
            composer.Q();
        } else if (state instanceof LsScreenState.Info) {
            composer.W(1596046874);
            LiveSituationFull liveSituation = ((LsScreenState.Info) state).liveSituation;
            // Every callback is cached the same way: a new reference is built and stored through
            // composer.t only when composer.F(viewModel) is true or composer.D() equals
            // Composer.Companion.a. Otherwise the object from composer.D() is reused, so the
            // content composables receive the same callback object across passes.
            boolean startPracticeChanged = composer.F(this.viewModel);
            Object startPractice = composer.D();
            if (startPracticeChanged || startPractice == Composer.Companion.a) {
                // The descriptor startPractice()V names a method with no parameters returning
                // void, which matches the leading 0 and the later Function0 cast.
                startPractice = new LiveSituationScreenKt$LiveSituationScreen$5$2$1(0, this.viewModel, LiveSituationViewModel.class, "startPractice", "startPractice()V", 0);
                composer.t(startPractice);
            }
            KFunction startPracticeFunction = (KFunction) startPractice;
            boolean navigateBackChanged = composer.F(this.viewModel);
            Object navigateBack = composer.D();
            if (navigateBackChanged || navigateBack == Composer.Companion.a) {
                navigateBack = new LiveSituationScreenKt$LiveSituationScreen$5$3$1(0, this.viewModel, LiveSituationViewModel.class, "navigateBack", "navigateBack()V", 0);
                composer.t(navigateBack);
            }
            KFunction navigateBackFunction = (KFunction) navigateBack;
            boolean navigateToExploreChanged = composer.F(this.viewModel);
            Object navigateToExplore = composer.D();
            if (navigateToExploreChanged || navigateToExplore == Composer.Companion.a) {
                navigateToExplore = new LiveSituationScreenKt$LiveSituationScreen$5$4$1(0, this.viewModel, LiveSituationViewModel.class, "navigateToExplore", "navigateToExplore()V", 0);
                composer.t(navigateToExplore);
            }
            KFunction navigateToExploreFunction = (KFunction) navigateToExplore;
            // startPractice, navigateBack and navigateToExplore are passed in this positional
            // order; swapping two of them would silently wire the wrong action to a control.
            LsInfoContentKt.LsInfoContent(padding, liveSituation, this.audioPlayer, (Function0) startPracticeFunction, (Function0) navigateBackFunction, (Function0) navigateToExploreFunction, null, composer, 0);
            composer.Q();
        } else if (state instanceof LsScreenState.Practice) {
            composer.W(1596496901);
            // Practice carries both the live situation and the PracticeState that
            // LsPracticeContent renders.
            LsScreenState.Practice practice = (LsScreenState.Practice) state;
            LiveSituationFull liveSituation = practice.liveSituation;
            PracticeState practiceState = practice.practiceState;
            boolean onBotAudioFinishedChanged = composer.F(this.viewModel);
            Object onBotAudioFinished = composer.D();
            if (onBotAudioFinishedChanged || onBotAudioFinished == Composer.Companion.a) {
                onBotAudioFinished = new LiveSituationScreenKt$LiveSituationScreen$5$5$1(0, this.viewModel, LiveSituationViewModel.class, "onBotAudioFinished", "onBotAudioFinished()V", 0);
                composer.t(onBotAudioFinished);
            }
            // The cached object must implement both KFunction and Function0; a reference of
            // another arity would fail this cast.
            Function0 onBotAudioFinishedFunction = (Function0) (KFunction) onBotAudioFinished;
            boolean goToAnswerChanged = composer.F(this.viewModel);
            Object goToAnswer = composer.D();
            if (goToAnswerChanged || goToAnswer == Composer.Companion.a) {
                goToAnswer = new LiveSituationScreenKt$LiveSituationScreen$5$6$1(0, this.viewModel, LiveSituationViewModel.class, "goToAnswer", "goToAnswer()V", 0);
                composer.t(goToAnswer);
            }
            Function0 goToAnswerFunction = (Function0) (KFunction) goToAnswer;
            boolean revealChanged = composer.F(this.viewModel);
            Object reveal = composer.D();
            if (revealChanged || reveal == Composer.Companion.a) {
                // reveal is the only callback with arity 1: its descriptor reveal(Z)V takes one
                // boolean, so it is cast to Function1 and has to be invoked with a Boolean.
                reveal = new LiveSituationScreenKt$LiveSituationScreen$5$7$1(1, this.viewModel, LiveSituationViewModel.class, "reveal", "reveal(Z)V", 0);
                composer.t(reveal);
            }
            Function1 revealFunction = (Function1) (KFunction) reveal;
            boolean skipChanged = composer.F(this.viewModel);
            Object skip = composer.D();
            if (skipChanged || skip == Composer.Companion.a) {
                skip = new LiveSituationScreenKt$LiveSituationScreen$5$8$1(0, this.viewModel, LiveSituationViewModel.class, "skip", "skip()V", 0);
                composer.t(skip);
            }
            Function0 skipFunction = (Function0) (KFunction) skip;
            boolean nextStepChanged = composer.F(this.viewModel);
            Object nextStep = composer.D();
            if (nextStepChanged || nextStep == Composer.Companion.a) {
                nextStep = new LiveSituationScreenKt$LiveSituationScreen$5$9$1(0, this.viewModel, LiveSituationViewModel.class, "nextStep", "nextStep()V", 0);
                composer.t(nextStep);
            }
            Function0 nextStepFunction = (Function0) (KFunction) nextStep;
            boolean startRecordingChanged = composer.F(this.viewModel);
            Object startRecording = composer.D();
            if (startRecordingChanged || startRecording == Composer.Companion.a) {
                startRecording = new LiveSituationScreenKt$LiveSituationScreen$5$10$1(0, this.viewModel, LiveSituationViewModel.class, "startRecording", "startRecording()V", 0);
                composer.t(startRecording);
            }
            Function0 startRecordingFunction = (Function0) (KFunction) startRecording;
            boolean stopRecordingChanged = composer.F(this.viewModel);
            Object stopRecording = composer.D();
            if (stopRecordingChanged || stopRecording == Composer.Companion.a) {
                stopRecording = new LiveSituationScreenKt$LiveSituationScreen$5$11$1(0, this.viewModel, LiveSituationViewModel.class, "stopRecording", "stopRecording()V", 0);
                composer.t(stopRecording);
            }
            Function0 stopRecordingFunction = (Function0) (KFunction) stopRecording;
            // Info, Practice and Summary each build their own navigateBack reference inside their
            // branch.
            boolean navigateBackChanged = composer.F(this.viewModel);
            Object navigateBack = composer.D();
            if (navigateBackChanged || navigateBack == Composer.Companion.a) {
                navigateBack = new LiveSituationScreenKt$LiveSituationScreen$5$12$1(0, this.viewModel, LiveSituationViewModel.class, "navigateBack", "navigateBack()V", 0);
                composer.t(navigateBack);
            }
            // The callbacks follow practiceState in the order onBotAudioFinished, goToAnswer,
            // reveal, skip, nextStep, startRecording, stopRecording, navigateBack.
            LsPracticeContentKt.LsPracticeContent(padding, liveSituation, practiceState, this.audioPlayer, onBotAudioFinishedFunction, goToAnswerFunction, revealFunction, skipFunction, nextStepFunction, startRecordingFunction, stopRecordingFunction, (Function0) (KFunction) navigateBack, null, composer, 0);
            composer.Q();
        } else if (state instanceof LsScreenState.Summary) {
            composer.W(1597262384);
            LsScreenState.Summary summary = (LsScreenState.Summary) state;
            LiveSituationFull liveSituation = summary.liveSituation;
            // summaryState comes from the Summary state alongside the live situation and goes
            // straight to LsSummaryContent.
            LsSummaryState summaryState = summary.summaryState;
            boolean finishChanged = composer.F(this.viewModel);
            Object finish = composer.D();
            if (finishChanged || finish == Composer.Companion.a) {
                finish = new LiveSituationScreenKt$LiveSituationScreen$5$13$1(0, this.viewModel, LiveSituationViewModel.class, "finish", "finish()V", 0);
                composer.t(finish);
            }
            Function0 finishFunction = (Function0) (KFunction) finish;
            boolean navigateBackChanged = composer.F(this.viewModel);
            Object navigateBack = composer.D();
            if (navigateBackChanged || navigateBack == Composer.Companion.a) {
                navigateBack = new LiveSituationScreenKt$LiveSituationScreen$5$14$1(0, this.viewModel, LiveSituationViewModel.class, "navigateBack", "navigateBack()V", 0);
                composer.t(navigateBack);
            }
            // finish and navigateBack are the only actions the summary content receives.
            LsSummaryContentKt.LsSummaryContent(padding, liveSituation, summaryState, this.audioPlayer, finishFunction, (Function0) (KFunction) navigateBack, null, composer, 0);
            composer.Q();
        } else {
            // Error is the last accepted subtype; any other state throws the error returned by
            // AppUtils.noWhenBranchMatched.
            if (!(state instanceof LsScreenState.Error)) {
                throw AppUtils.noWhenBranchMatched(composer, 1159848761);
            }
            composer.W(1597727477);
            // Same outer modifier as the Loading branch, so the error content sits on the same
            // background and insets.
            Modifier modifier = PaddingKt.e(BackgroundKt.b(SizeKt.d(companion, 1.0f), background, rectangleShape), padding);
            MeasurePolicy measurePolicy = BoxKt.c(boxAlignment, false);
            int compositeKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap localMap = composer.q();
            Modifier materializedModifier = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.b.getClass();
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            if (composer.g()) {
                composer.L(nodeConstructor);
            } else {
                composer.r();
            }
            Updater.c(composer, measurePolicy, policySetter);
            Updater.c(composer, localMap, localMapSetter);
            AppUtils.setCompositeKeyHash(compositeKeyHash, composer, hashSetter, composer);
            Updater.c(composer, materializedModifier, modifierSetter);

            // Column node nested in the box; its modifier is the plain Modifier.Companion with
            // nothing added.
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.e, Alignment.Companion.n, composer, 54);
            int columnKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap columnLocalMap = composer.q();
            Modifier columnModifier = ComposedModifierKt.c(composer, companion);
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            if (composer.g()) {
                composer.L(nodeConstructor);
            } else {
                composer.r();
            }
            Updater.c(composer, columnPolicy, policySetter);
            Updater.c(composer, columnLocalMap, localMapSetter);
            AppUtils.setCompositeKeyHash(columnKeyHash, composer, hashSetter, composer);
            Updater.c(composer, columnModifier, modifierSetter);

            // Falls back to a default message when the error has none
            String messageDefaultMessage = ((LsScreenState.Error) state).throwable.getMessage();
            // Only a null message is replaced, so an empty message string is shown as is; both
            // paths call composer.W with their own key and meet at the single composer.Q() below.
            if (messageDefaultMessage == null) {
                composer.W(1007062800);
                messageDefaultMessage = StringsKt.stringResource(R.string.live_situation_default_message, new Object[0], composer);
            } else {
                composer.W(1007060692);
            }
            composer.Q();
            FontFamily quinaryFontFamily = ThemeKt.getQuinaryFontFamily();
            long messageSize = TextUnitKt.d(14);
            // The message uses the botBubbleText colour and the quinary font family at
            // TextUnitKt.d(14).
            TextKt.b(messageDefaultMessage, null, liveSituationColors.botBubbleText, null, messageSize, null, quinaryFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261994);
            // SizeKt.h(companion, 16.0f) separates the message from the button.
            SpacerKt.a(composer, SizeKt.h(companion, 16.0f));
            // The clip with RoundedCornerShapeKt.a(12.0f) comes before the
            // practiceButtonBackground colour in the chain.
            Modifier buttonBackground = BackgroundKt.b(ClipKt.a(companion, RoundedCornerShapeKt.a(12.0f)), liveSituationColors.practiceButtonBackground, rectangleShape);
            boolean repeatExerciseChanged = composer.F(this.viewModel);
            Object repeatExercise = composer.D();
            if (repeatExerciseChanged || repeatExercise == Composer.Companion.a) {
                repeatExercise = new LiveSituationScreenKt$LiveSituationScreen$5$15$1$1$1(0, this.viewModel, LiveSituationViewModel.class, "repeatExercise", "repeatExercise()V", 0);
                composer.t(repeatExercise);
            }
            KFunction repeatExerciseFunction = (KFunction) repeatExercise;
            // Unlike the callbacks, the interaction source has no view model check:
            // InteractionSourceKt.a() is called only when composer.D() equals
            // Composer.Companion.a, and the stored object is reused afterwards.
            Object interactionSource = composer.D();
            if (interactionSource == Composer.Companion.a) {
                interactionSource = InteractionSourceKt.a();
                composer.t(interactionSource);
            }
            // The repeatExercise reference becomes the click handler of the button modifier, and
            // PaddingKt.g adds 24.0f and 12.0f after the clickable part.
            Modifier buttonModifier = PaddingKt.g(ClickableKt.a(buttonBackground, (MutableInteractionSource) interactionSource, null, false, null, (Function0) repeatExerciseFunction, 28), 24.0f, 12.0f);
            MeasurePolicy buttonPolicy = BoxKt.c(boxAlignment, false);
            int buttonKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap buttonLocalMap = composer.q();
            Modifier buttonMaterializedModifier = ComposedModifierKt.c(composer, buttonModifier);
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            if (composer.g()) {
                composer.L(nodeConstructor);
            } else {
                composer.r();
            }
            Updater.c(composer, buttonPolicy, policySetter);
            Updater.c(composer, buttonLocalMap, localMapSetter);
            AppUtils.setCompositeKeyHash(buttonKeyHash, composer, hashSetter, composer);
            Updater.c(composer, buttonMaterializedModifier, modifierSetter);
            // The button label comes from a string resource, styled with the practiceButtonText
            // colour and the secondary font family.
            String buttonText = StringsKt.stringResource(R.string.learning_journey_screen_7f1407cc, new Object[0], composer);
            FontFamily secondaryFontFamily = ThemeKt.getSecondaryFontFamily();
            long buttonTextSize = TextUnitKt.d(14);
            TextKt.b(buttonText, null, liveSituationColors.practiceButtonText, null, buttonTextSize, null, secondaryFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261994);
            // Three composer.v() calls close the button, column and box nodes in reverse order of
            // their three composer.J() calls, before composer.Q() closes the Error group.
            composer.v();
            composer.v();
            composer.v();
            composer.Q();
        }
    }
}
