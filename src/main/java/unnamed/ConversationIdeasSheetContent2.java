/*
 * Builds the body of the conversation ideas sheet as a column. The column holds a header whose
 * dismiss action is kept in the composer's slot, an optional language selector, one content block
 * chosen by the sheet's ConversationIdeasContent, and finally either a spacer or an option pill.
 * It is invoked as a Function3 with a ColumnScope, a Composer and an Integer mask, and takes its
 * data only from the ConversationIdeasSheet and callbacks captured at construction. The column's
 * measure policy, local map, key hash and materialized modifier are gathered first and handed to
 * the Updater calls before any child is composed.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.core.speaklymodel.community.ConversationStarterLanguage;
import com.dalrivan.speakly.feature.community.ui.chat.ConversationIdeasContent;
import com.dalrivan.speakly.feature.community.ui.chat.ConversationIdeasSheet;
import com.dalrivan.speakly.feature.community.ui.chat.ConversationIdeasSheetKt;
import com.dalrivan.speakly.feature.community.ui.chat.SheetDismissAction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class ConversationIdeasSheetContent2 implements Function3 {
    public final CoroutineScope coroutineScope;
    public final SheetState sheetState;
    public final Function0 onDismiss;
    public final ConversationIdeasSheet sheet;
    public final Function1 onLanguageSelected;
    public final Function1 onIdeaSelected;
    public final Function0 onRegenerate;
    public final boolean toggleEnabled;
    public final Function0 onToggle;
    public final Function0 onOptionClick;

    public ConversationIdeasSheetContent2(CoroutineScope coroutineScope, SheetState sheetState, Function0 function0, ConversationIdeasSheet conversationIdeasSheet, Function1 function1, Function1 function12, Function0 function02, boolean z, Function0 function03, Function0 function04) {
        this.coroutineScope = coroutineScope;
        this.sheetState = sheetState;
        this.onDismiss = function0;
        this.sheet = conversationIdeasSheet;
        this.onLanguageSelected = function1;
        this.onIdeaSelected = function12;
        this.onRegenerate = function02;
        this.toggleEnabled = z;
        this.onToggle = function03;
        this.onOptionClick = function04;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CoroutineScope coroutineScope = this.coroutineScope;
        SheetState sheetState = this.sheetState;
        Function0 function0 = this.onDismiss;
        ConversationIdeasSheet conversationIdeasSheet = this.sheet;
        Function1 function1 = this.onLanguageSelected;
        Function1 function12 = this.onIdeaSelected;
        Function0 function02 = this.onRegenerate;
        boolean z = this.toggleEnabled;
        Function0 function03 = this.onToggle;
        Function0 function04 = this.onOptionClick;
        List languages = conversationIdeasSheet.languages;
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        List cardWidths = ConversationIdeasSheetKt.ideaCardWidths;
        columnScope.getClass();
        // The second argument is true unless the mask's bits 0 and 4 together equal 16. A mask of
        // 16 gives 16 & 17 = 16 and so false, while 17 gives 17 and so true.
        if (composer.s(intValue & 1, (intValue & 17) != 16)) {
            Modifier.Companion companion = Modifier.Companion.d;
            // The column fills the full width (fraction 1.0f) and is padded by a window insets
            // value from WindowInsetsPadding_androidKt.
            Modifier modifier = WindowInsetsPadding_androidKt.a(SizeKt.f(companion, 1.0f), WindowInsetsPadding_androidKt.c);
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            // Long.hashCode folds the composer's long key to an int by XORing its high and low 32
            // bits.
            int hashCode = Long.hashCode(composer.o());
            PersistentCompositionLocalMap localMap = composer.q();
            Modifier materializedModifier = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.b.getClass();
            if (composer.k() != null) {
                composer.J();
                if (composer.g()) {
                    composer.L(LayoutNode.n0);
                } else {
                    composer.r();
                }
                Updater.c(composer, measurePolicy, ComposeUiNode.Companion.e);
                Updater.c(composer, localMap, ComposeUiNode.Companion.d);
                Updater.c(composer, hashCode, ComposeUiNode.Companion.f);
                Updater.b(composer);
                Updater.c(composer, materializedModifier, ComposeUiNode.Companion.c);
                // The bitwise | evaluates all three composer calls, for the scope, the sheet state
                // and the dismiss callback, rather than stopping at the first true result.
                boolean invalid = composer.F(coroutineScope) | composer.V(sheetState) | composer.V(function0);
                Object dismissAction = composer.D();
                // A new SheetDismissAction with variant 2 is built and handed to composer.t when
                // invalid is true or D() returned Composer.Companion.a; otherwise the object
                // returned by D() is reused as the header's dismiss action.
                if (invalid || dismissAction == Composer.Companion.a) {
                    dismissAction = new SheetDismissAction(function0, coroutineScope, sheetState, (byte) 2);
                    composer.t(dismissAction);
                }
                ConversationIdeasSheetKt.SheetHeader((Function0) dismissAction, composer, 0);
                SpacerKt.a(composer, SizeKt.h(companion, 24.0f));
                ConversationIdeasContent conversationIdeasContent = conversationIdeasSheet.content;
                // An empty language list skips both ItemsSection and the spacer after it, leaving
                // only a W/Q pair with its own key.
                if (languages.isEmpty()) {
                    composer.W(263810232);
                    composer.Q();
                } else {
                    composer.W(263531542);
                    ConversationStarterLanguage conversationStarterLanguage = conversationIdeasSheet.selectedLanguage;
                    // The selected language's id is boxed to a Long, and null is passed when no
                    // language is selected.
                    ConversationIdeasSheetKt.ItemsSection(languages, conversationStarterLanguage != null ? Long.valueOf(conversationStarterLanguage.getId()) : null, function1, composer, 0);
                    SpacerKt.a(composer, SizeKt.h(companion, 24.0f));
                    composer.Q();
                }
                // The content kinds are tried in the order NoMessages, Loading, Ideas, Locked. The
                // singletons are compared with equals, while Ideas is matched by type because it
                // is cast and passed on to IdeasList.
                if (conversationIdeasContent.equals(ConversationIdeasContent.NoMessages.instance)) {
                    composer.W(-1515507270);
                    ConversationIdeasSheetKt.HintRow(composer, 0);
                    composer.Q();
                } else if (conversationIdeasContent.equals(ConversationIdeasContent.Loading.instance)) {
                    composer.W(-1515505064);
                    ConversationIdeasSheetKt.ShimmerPreview(composer, 0);
                    composer.Q();
                } else if (conversationIdeasContent instanceof ConversationIdeasContent.Ideas) {
                    composer.W(-1515502731);
                    ConversationIdeasSheetKt.IdeasList((ConversationIdeasContent.Ideas) conversationIdeasContent, function12, function02, composer, 0);
                    composer.Q();
                } else if (conversationIdeasContent.equals(ConversationIdeasContent.Locked.instance)) {
                    composer.W(-1515495707);
                    // ProvideTogglePill gets the toggle callback and the captured toggleEnabled
                    // flag.
                    ConversationIdeasSheetKt.ProvideTogglePill(0, composer, function03, z);
                    composer.Q();
                } else {
                    // Any other ConversationIdeasContent value throws the exception returned by
                    // ComposerErrors.unmatchedBranch, so a new content kind needs its own branch
                    // above.
                    throw ComposerErrors.unmatchedBranch(composer, -1515509705);
                }
                // Locked content gets only a spacer at the bottom. Every other kind gets the
                // option pill, whose boolean is true only while ideas are shown and false for
                // NoMessages or Loading.
                if (conversationIdeasContent.equals(ConversationIdeasContent.Locked.instance)) {
                    composer.W(264412655);
                    SpacerKt.a(composer, SizeKt.h(companion, 24.0f));
                    composer.Q();
                } else {
                    composer.W(264494464);
                    boolean showingIdeas = conversationIdeasContent instanceof ConversationIdeasContent.Ideas;
                    ConversationIdeasSheetKt.OptionPill(0, composer, function04, showingIdeas);
                    composer.Q();
                }
                composer.v();
            } else {
                // If ComposablesKt.b() returns, the throw null that follows raises a
                // NullPointerException, so the column is never built when composer.k() is null.
                ComposablesKt.b();
                throw null;
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
