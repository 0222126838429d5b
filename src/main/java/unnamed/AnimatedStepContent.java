/*
 * Renders the body of an animated content block in one of two ways, chosen by the kind byte set in
 * the constructor: a language-choice step from a ChooseLanguageViewModel, or a classroom Resource
 * from a ClassroomViewModel. Each constructor stores its arguments in the shared fields, and
 * invoke casts them back, so the field types only hold for the kind that set them. invoke receives
 * the scope, the current value, the composer and the changed flags, and always returns Unit.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.compose.FlowExtKt;

import com.dalrivan.speakly.core.androidutils.ComposeExtKt;
import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.core.speaklyui.composables.ErrorsUiKt;
import com.dalrivan.speakly.feature.classroom.ClassroomData;
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel;
import com.dalrivan.speakly.feature.classroom.ui.ClassroomHeaderKt;
import com.dalrivan.speakly.feature.classroom.ui.ClassroomShimmerKt;
import com.dalrivan.speakly.feature.onboarding.chooselanguage.ChooseLanguageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class AnimatedStepContent implements Function4 {
    /**
     * Kind 0 stores the ChooseLanguageViewModel here; kind 1 stores the header MutableState here
     * instead.
     */
    public final Object viewModel;
    /**
     * Kind 0 stores the Context here; kind 1 stores the ClassroomViewModel here.
     */
    public final Object state;
    public final MutableState expanded;
    /**
     * 0 selects the language-step rendering; any other value takes the default branch, which reads
     * the fields as kind 1 lays them out.
     */
    public final byte kind;

    public AnimatedStepContent(ChooseLanguageViewModel viewModel, MutableState expanded, Context context) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.state = context;
        this.expanded = expanded;
    }

    /**
     * Argument order differs from the field order: headerState goes into viewModel and the
     * ClassroomViewModel goes into state, and invoke's default branch reads them back that way.
     */
    public AnimatedStepContent(MutableState expanded, MutableState headerState, ClassroomViewModel viewModel) {
        this.kind = 1;
        this.viewModel = headerState;
        this.state = viewModel;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object scopeArg, Object valueArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                ChooseLanguageViewModel viewModel = (ChooseLanguageViewModel) this.viewModel;
                Context context = (Context) this.state;
                AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
                ChooseLanguageViewModel.Step step = (ChooseLanguageViewModel.Step) valueArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // getClass() on scope and step throws NullPointerException when either is null, so
                // a null argument fails here before any composition work.
                scope.getClass();
                step.getClass();
                // The step is matched by ordinal, so 0 and 1 depend on the declaration order of
                // ChooseLanguageViewModel.Step. Each branch sits between W and Q calls with its
                // own integer key.
                switch (step.ordinal()) {
                    case 0: {
                        composer.W(-668840834);
                        // Collects initialStepState into composer-backed state and hands it to
                        // ResourceContent along with a content lambda built from the view model
                        // and the expanded state.
                        ComposeExtKt.ResourceContent(FlowExtKt.c(viewModel.initialStepState, composer), null,
                                ComposableLambdaKt.b(-2006769361, new ComposableSlotLambda(viewModel, this.expanded, (byte) 2), composer),
                                null, null, composer, 384);
                        composer.Q();
                        break;
                    }
                    case 1: {
                        composer.W(-667623464);
                        // Same pattern for the second step, except it reads nextStepState and its
                        // content lambda also captures the Context.
                        ComposeExtKt.ResourceContent(FlowExtKt.c(viewModel.nextStepState, composer), null,
                                ComposableLambdaKt.b(-1091410330, new ComposeContentLambda2(viewModel, context, this.expanded, (byte) 3), composer),
                                null, null, composer, 384);
                        composer.Q();
                        break;
                    }
                    default: {
                        // Any ordinal other than 0 or 1 ends in the error thrown by
                        // AppUtils.noWhenBranchError, so adding a Step constant needs a new case
                        // here.
                        throw AppUtils.noWhenBranchError(composer, -1268502481);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState headerState = (MutableState) this.viewModel;
                ClassroomViewModel viewModel = (ClassroomViewModel) this.state;
                AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
                Resource resource = (Resource) valueArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                resource.getClass();
                // Loading, Error and Success are tested with instanceof in that order; any other
                // Resource subtype reaches the final branch, which emits nothing.
                if (resource instanceof Resource.Loading) {
                    composer.W(-366696006);
                    ClassroomShimmerKt.ClassroomShimmer(0, 1, composer, false);
                    composer.Q();
                } else if (resource instanceof Resource.Error) {
                    composer.W(1517406955);
                    // Full-size box with the shimmer behind the error content
                    Modifier.Companion companion = Modifier.Companion.d;
                    Modifier fillModifier = SizeKt.d(companion, 1.0F);
                    MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);
                    // The composer's o() value is folded into an int with Long.hashCode; Updater.c
                    // later writes it onto the node together with the measure policy and modifier.
                    int compoundKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap localMap = composer.q();
                    Modifier materializedModifier = ComposedModifierKt.c(composer, fillModifier);
                    ComposeUiNode.b.getClass();
                    // If composer.k() returns null, ComposablesKt.b() runs and throw null then
                    // raises NullPointerException, so the node setup below only runs with a
                    // non-null result.
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    // composer.g() decides whether to call L with LayoutNode.n0 or to call r(); in
                    // both cases the Updater calls that follow are made.
                    if (composer.g()) {
                        composer.L(LayoutNode.n0);
                    } else {
                        composer.r();
                    }
                    // The node's properties are written in this order: measure policy,
                    // composition-local map, key hash, then Updater.b, then the materialized
                    // full-size modifier.
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.e);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.d);
                    Updater.c(composer, compoundKeyHash, ComposeUiNode.Companion.f);
                    Updater.b(composer);
                    Updater.c(composer, materializedModifier, ComposeUiNode.Companion.c);
                    // The shimmer is emitted first and the error content second, so the error
                    // content is composed on top of the shimmer inside the same box.
                    ClassroomShimmerKt.ClassroomShimmer(6, 0, composer, false);
                    BiasAlignment alignment = Alignment.Companion.h;
                    Modifier errorModifier = BoxScopeInstance.a.a(companion, alignment);
                    boolean modelChanged = composer.F(viewModel);
                    Object errorAction = composer.D();
                    // A new ClassroomActionHandler (view model, kind 17) is built and stored with
                    // t only if F reports the view model as changed or D returns
                    // Composer.Companion.a; otherwise the stored object is reused as the retry
                    // action.
                    if (modelChanged || errorAction == Composer.Companion.a) {
                        errorAction = new ClassroomActionHandler(viewModel, (byte) 17);
                        composer.t(errorAction);
                    }
                    // changed & 0x70 keeps only bits 4 to 6 of the caller's flags for
                    // ErrorContent; for example 0x35 becomes 0x30.
                    ErrorsUiKt.ErrorContent(errorModifier, resource, 0.0F, null, false, (Function0) errorAction, composer, changed & 0x70, 28);
                    // Children of the box, the shimmer and the error content, are emitted between
                    // composer.J() and this composer.v() call.
                    composer.v();
                    composer.Q();
                } else if (resource instanceof Resource.Success) {
                    composer.W(-366670860);
                    // The cast assumes Success always carries ClassroomData in this branch; any
                    // other payload type throws ClassCastException.
                    ClassroomData data = (ClassroomData) ((Resource.Success) resource).data;
                    ComposableLambdaImpl composableLambdaImpl = ComposableLambdaKt.b(1998085031, new ClassroomScreenContent(viewModel, resource), composer);
                    // The header screen receives the success data, both MutableStates and the view
                    // model, plus a content lambda that captures the view model and the whole
                    // resource.
                    ClassroomHeaderKt.CollapsingToolbarScreen(data, this.expanded, headerState, viewModel, composableLambdaImpl, composer, 25008);
                    composer.Q();
                } else {
                    // Other Resource subtypes still open and close a keyed group, but nothing is
                    // drawn inside it.
                    composer.W(-366646674);
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
