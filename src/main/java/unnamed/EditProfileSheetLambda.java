/*
 * Builds the body of an edit-profile sheet inside a column: a header whose save action is
 * remembered across passes, a spacer, then one of three contents. In full-screen mode it calls
 * CommunityOfflineContent with the retry callback. Otherwise a loading flag shows a progress
 * indicator inside a box, and when not loading the supplied sheet content is invoked. composer.J
 * and composer.v calls come in nested pairs, one for the column and one for the loading box, so a
 * branch must finish its own pair before the column's closing call.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileSheetsKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.SheetDismissAction;
import com.dalrivan.speakly.feature.community.ui.main.CommunityOfflineKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class EditProfileSheetLambda implements Function3 {
    public final String $displayName;
    public final boolean $fullScreen;
    public final ComposableLambdaImpl $sheetContent;
    public final boolean $isEditable;
    public final boolean $isLoading;
    public final boolean $isSaving;
    public final Function0 $onDismiss;
    public final Function0 $onRetry;
    public final Function0 $onSave;
    public final CoroutineScope $scope;
    public final SheetState $sheetState;

    public EditProfileSheetLambda(boolean fullScreen, String displayName, boolean isEditable, boolean isSaving, Function0 onDismiss, CoroutineScope scope, SheetState sheetState, Function0 onSave, Function0 onRetry, boolean isLoading, ComposableLambdaImpl sheetContent) {
        this.$fullScreen = fullScreen;
        this.$displayName = displayName;
        this.$isEditable = isEditable;
        this.$isSaving = isSaving;
        this.$onDismiss = onDismiss;
        this.$scope = scope;
        this.$sheetState = sheetState;
        this.$onSave = onSave;
        this.$onRetry = onRetry;
        this.$isLoading = isLoading;
        this.$sheetContent = sheetContent;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        invoke((ColumnScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope columnScope, Composer composer, int changed) {
        // The body runs only when composer.s returns true for bit 0 of changed together with
        // (changed & 17) != 16. With changed = 16 the second argument is false, and with changed =
        // 17 it is true. Otherwise composer.M is called and nothing else happens.
        if (composer.s(changed & 1, (changed & 17) != 16)) {
            Modifier.Companion companion = Modifier.Companion.d;
            boolean fullScreen = this.$fullScreen;
            // Only the non-full-screen layout passes the modifier through SizeKt.c with 1.0f; full
            // screen keeps the bare companion.
            Modifier modifier = fullScreen ? companion : SizeKt.c(companion, 1.0f);
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap localMap = composer.q();
            Modifier materializedModifier = ComposedModifierKt.c(composer, modifier);
            // A null from composer.k() leads to ComposablesKt.b(), and the following throw null
            // means the node code below never runs in that case.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            boolean inserting = composer.g();
            NodeConstructorLambda nodeConstructor = LayoutNode.n0;
            // The LayoutNode constructor is handed to composer.L only when composer.g() is true;
            // otherwise composer.r() is called, and both paths then apply the same setters.
            if (inserting) {
                composer.L(nodeConstructor);
            } else {
                composer.r();
            }
            NodeSetterLambda setMeasurePolicy = ComposeUiNode.Companion.e;
            Updater.c(composer, measurePolicy, setMeasurePolicy);
            NodeSetterLambda setLocalMap = ComposeUiNode.Companion.d;
            Updater.c(composer, localMap, setLocalMap);
            Integer hash = compositeKeyHash;
            NodeSetterLambda setCompositeKeyHash = ComposeUiNode.Companion.f;
            Updater.c(composer, hash, setCompositeKeyHash);
            Updater.b(composer);
            NodeSetterLambda setModifier = ComposeUiNode.Companion.c;
            Updater.c(composer, materializedModifier, setModifier);
            CoroutineScope scope = this.$scope;
            SheetState sheetState = this.$sheetState;
            Function0 onSave = this.$onSave;
            // The bitwise | makes all three checks run on every pass, even after an earlier one
            // returns true.
            boolean invalid = composer.F(scope) | composer.V(sheetState) | composer.V(onSave);
            // Remembered action that hides the sheet and then saves
            Object saveAction = composer.D();
            // A new SheetDismissAction is created and stored with composer.t when any check
            // returned true or the slot value equals Composer.Companion.a; otherwise the stored
            // instance is reused.
            if (invalid || saveAction == Composer.Companion.a) {
                saveAction = new SheetDismissAction(scope, sheetState, onSave);
                composer.t(saveAction);
            }
            // The header gets !fullScreen, so in full screen it receives false, and it is given
            // the remembered action rather than $onSave itself.
            CommunityEditProfileSheetsKt.EditProfileSheetHeader(this.$displayName, this.$isEditable, this.$isSaving, !fullScreen, this.$onDismiss, (Function0) saveAction, composer, 0);
            SpacerKt.a(composer, SizeKt.h(companion, 16.0f));
            if (fullScreen) {
                // Each content branch is wrapped in composer.W with its own integer key and closed
                // with composer.Q before the branch ends.
                composer.W(920014377);
                CommunityOfflineKt.CommunityOfflineContent(0, composer, null, this.$onRetry);
                composer.Q();
            } else {
                ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
                if (this.$isLoading) {
                    composer.W(920017158);
                    Modifier boxModifier = columnScopeInstance.a(SizeKt.f(companion, 1.0f), 1.0f, true);
                    MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.e, false);
                    int boxKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap boxLocalMap = composer.q();
                    Modifier boxMaterializedModifier = ComposedModifierKt.c(composer, boxModifier);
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
                    Updater.c(composer, boxPolicy, setMeasurePolicy);
                    Updater.c(composer, boxLocalMap, setLocalMap);
                    // The box sets its key hash through ComposeNodeUtils.setCompositeKeyHash
                    // instead of the inline boxing and Updater calls the column uses.
                    ComposeNodeUtils.setCompositeKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer);
                    Updater.c(composer, boxMaterializedModifier, setModifier);
                    ProgressIndicatorKt.a(SizeKt.o(companion, 32.0f), ColorKt.loadingIndicatorColor, 2.0f, 0L, 0, 0.0f, composer, 390, 56);
                    // This composer.v pairs with the box's composer.J and runs before composer.Q,
                    // keeping the J/v and W/Q pairs nested.
                    composer.v();
                    composer.Q();
                } else {
                    composer.W(920031235);
                    // The sheet content receives ColumnScopeInstance.a as its scope, not the
                    // columnScope parameter, and the constant 6 as its flags.
                    this.$sheetContent.invoke(columnScopeInstance, composer, 6);
                    composer.Q();
                }
            }
            // Pairs with the column's composer.J and runs after whichever content branch was
            // taken.
            composer.v();
        } else {
            composer.M();
        }
    }
}
