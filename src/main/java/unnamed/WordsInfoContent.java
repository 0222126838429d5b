/*
 * Renders one of two composable bodies behind a single Function3, picked by the constructor that
 * built it. Case 0 lays WordsInfoBody in a column inside a box and fades three parts by the
 * words-info Resource in the captured state. The three parts are the body, an error view and a
 * progress indicator in the instance's color, each getting its own animated alpha for Success,
 * Error or Loading. The other case places TextFieldImplKt.d, with the color, text style and
 * content lambda, in a box that takes the caller's modifier. Both build their layout nodes
 * directly through Composer and Updater calls.
 */
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.TextStyle;

import com.dalrivan.speakly.core.androidutils.LoggerKt;
import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.feature.studyarea.ui.StudyAreaUiKt;
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class WordsInfoContent implements Function3 {
    /**
     * Set only by the constructors: 0 for the words-info body, 1 for the text-field box; invoke
     * treats every non-zero value as the second.
     */
    public final byte caseIndex;
    public final long color;
    /**
     * Holds the MutableState for case 0 or the TextStyle for case 1; invoke casts it back, so its
     * type must agree with caseIndex.
     */
    public final Object stateOrStyle;
    /**
     * Holds the StudyAreaViewModel for case 0 or the ComposableLambdaImpl for case 1, cast back
     * the same way.
     */
    public final Object modelOrImpl;

    public WordsInfoContent(MutableState mutableState, StudyAreaViewModel studyAreaViewModel, long j) {
        this.caseIndex = (byte) 0;
        this.stateOrStyle = mutableState;
        this.modelOrImpl = studyAreaViewModel;
        this.color = j;
    }

    public WordsInfoContent(long color, TextStyle style, ComposableLambdaImpl content) {
        this.caseIndex = 1;
        this.color = color;
        this.stateOrStyle = style;
        this.modelOrImpl = content;
    }

    @Override
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        // The node update callbacks and node factory are fetched before the switch so both
        // branches use the same ones.
        ComposeNodeUpdate setModifier = ComposeUiNode.Companion.c;
        ComposeNodeUpdate setCompositeKeyHash = ComposeUiNode.Companion.f;
        ComposeNodeUpdate setLocalMap = ComposeUiNode.Companion.d;
        ComposeNodeUpdate setMeasurePolicy = ComposeUiNode.Companion.e;
        LayoutNodeFactory nodeFactory = LayoutNode.n0;
        BiasAlignment boxAlignment = Alignment.Companion.a;
        switch (this.caseIndex) {
            case 0: {
                // Cross-fades the words info content, error and loading indicator by resource state.
                State wordsInfoState = (MutableState) this.stateOrStyle;
                StudyAreaViewModel model = (StudyAreaViewModel) this.modelOrImpl;
                ColumnScope scope = (ColumnScope) arg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // If the bits in mask 6 are clear, changed gets 4 or 2 depending on
                // composer.V(scope); for example, changed 0 becomes 4 when V returns true and 2
                // otherwise.
                if ((changed & 6) == 0) {
                    changed |= composer.V(scope) ? 4 : 2;
                }
                // The second argument is false only when changed & 0x13 equals 18. With changed 2
                // the masked value is 2, so it is true. With changed 18 it is 18, and the else
                // branch calls composer.M() without building anything.
                if (composer.s(changed & 1, (changed & 0x13) != 18)) {
                    // Logs the current state each time this branch runs.
                    LoggerKt.logDebug(scope, "words info state = " + wordsInfoState.getValue());
                    // At most one target is 1: Success sets the content target, Error the error
                    // target, Loading the loading target. Any other Resource leaves all three at
                    // 0. The three animated values are built with identical spec arguments and
                    // easing.
                    float contentTarget = wordsInfoState.getValue() instanceof Resource.Success ? 1.0F : 0.0F;
                    CubicBezierEasing easing = EasingKt.a;
                    State contentAlpha = AnimateAsStateKt.b(contentTarget, AnimationSpecKt.e(250, 0, easing, 2),
                            "words info content alpha", composer, 3072, 20);
                    State errorAlpha = AnimateAsStateKt.b(wordsInfoState.getValue() instanceof Resource.Error ? 1.0F : 0.0F,
                            AnimationSpecKt.e(250, 0, easing, 2), "words info error alpha", composer, 3072, 20);
                    State loadingAlpha = AnimateAsStateKt.b(wordsInfoState.getValue() instanceof Resource.Loading ? 1.0F : 0.0F,
                            AnimationSpecKt.e(250, 0, easing, 2), "words info loading alpha", composer, 3072, 20);
                    MeasurePolicy boxPolicy = BoxKt.c(boxAlignment, false);
                    int boxKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap boxLocalMap = composer.q();
                    Modifier.Companion emptyModifier = Modifier.Companion.d;
                    Modifier boxModifier = ComposedModifierKt.c(composer, emptyModifier);
                    // If composer.k() returns null, ComposablesKt.b() is called and the branch
                    // ends by throwing instead of building the node.
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    // composer.g() chooses between creating a node from nodeFactory and calling
                    // composer.r(). Either way, the Updater calls that follow set measure policy,
                    // local map, key hash and modifier in that order.
                    if (composer.g()) {
                        composer.L(nodeFactory);
                    } else {
                        composer.r();
                    }
                    Updater.c(composer, boxPolicy, setMeasurePolicy);
                    Updater.c(composer, boxLocalMap, setLocalMap);
                    Updater.c(composer, boxKeyHash, setCompositeKeyHash);
                    Updater.b(composer);
                    Updater.c(composer, boxModifier, setModifier);
                    // The column sits inside the box, uses Arrangement.c and
                    // Alignment.Companion.m, and takes the empty modifier rather than one from a
                    // caller.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap columnLocalMap = composer.q();
                    Modifier columnModifier = ComposedModifierKt.c(composer, emptyModifier);
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    if (composer.g()) {
                        composer.L(nodeFactory);
                    } else {
                        composer.r();
                    }
                    Updater.c(composer, columnPolicy, setMeasurePolicy);
                    Updater.c(composer, columnLocalMap, setLocalMap);
                    // For the column the key hash goes through
                    // ComposeUpdaterUtils.applyCompositeKeyHash, whereas the box used Updater.c
                    // followed by Updater.b.
                    ComposeUpdaterUtils.applyCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
                    Updater.c(composer, columnModifier, setModifier);
                    // WordsInfoBody runs in every state and receives the raw Resource and the
                    // content alpha; that alpha heads toward 1 only on Success.
                    StudyAreaUiKt.WordsInfoBody(model, (Resource) wordsInfoState.getValue(),
                            ((Number) contentAlpha.getValue()).floatValue(), composer, 0);
                    composer.v();
                    // The state is read again here; the error view is composed only while the
                    // value is an Error, and errorAlpha is read only inside that branch.
                    boolean isError = wordsInfoState.getValue() instanceof Resource.Error;
                    BiasAlignment center = Alignment.Companion.e;
                    BoxScopeInstance boxScope = BoxScopeInstance.a;
                    if (isError) {
                        // Both branches call W, each with its own number, and then Q, so the W and
                        // Q calls stay paired whichever branch runs.
                        composer.W(1570803402);
                        StudyAreaUiKt.WordsInfoError(boxScope.a(emptyModifier, center), model,
                                ((Number) errorAlpha.getValue()).floatValue(), composer, 0);
                        composer.Q();
                    } else {
                        composer.W(1570990797);
                        composer.Q();
                    }
                    // The progress indicator is composed in every state, centered in the box, with
                    // loadingAlpha passed through AlphaKt.a and this.color as its color; outside
                    // Loading that alpha heads toward 0.
                    ProgressIndicatorKt.a(AlphaKt.a(boxScope.a(emptyModifier, center), ((Number) loadingAlpha.getValue()).floatValue()),
                            this.color, 0.0F, 0L, 0, 0.0F, composer, 0, 60);
                    composer.v();
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Casts back what the second constructor stored; arg is the caller's modifier and
                // becomes the box's modifier.
                TextStyle style = (TextStyle) this.stateOrStyle;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.modelOrImpl;
                Modifier modifier = (Modifier) arg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Same changed-flag handling as case 0, keyed on the modifier instead of the
                // column scope.
                if ((changed & 6) == 0) {
                    changed |= composer.V(modifier) ? 4 : 2;
                }
                if (composer.s(changed & 1, (changed & 0x13) != 18)) {
                    MeasurePolicy boxPolicy = BoxKt.c(boxAlignment, false);
                    int boxKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap boxLocalMap = composer.q();
                    Modifier boxModifier = ComposedModifierKt.c(composer, modifier);
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    if (composer.g()) {
                        composer.L(nodeFactory);
                    } else {
                        composer.r();
                    }
                    Updater.c(composer, boxPolicy, setMeasurePolicy);
                    Updater.c(composer, boxLocalMap, setLocalMap);
                    Updater.c(composer, boxKeyHash, setCompositeKeyHash);
                    Updater.b(composer);
                    Updater.c(composer, boxModifier, setModifier);
                    // The box's single child: TextFieldImplKt.d with this instance's color, style
                    // and content lambda.
                    TextFieldImplKt.d(this.color, style, content, composer, 0);
                    composer.v();
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
