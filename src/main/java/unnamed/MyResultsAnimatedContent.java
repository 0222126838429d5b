/*
 * Draws one frame of an animated switch between a loading view and the results view, chosen by the
 * Boolean passed as the second argument. True emits a column holding a progress indicator, a
 * spacer and a text looked up by resource id. False inspects the results resource: Success builds
 * MyResultsContent with callbacks remembered against the view model, Error shows a box holding
 * EmptyStateButton, and any other state emits nothing. Both layouts go through the same
 * node-emission sequence, and each branch calls W with its own constant key and ends with a
 * matching Q.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.font.FontFamily;

import com.dalrivan.speakly.core.androidutils.ComposeExtKt;
import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyremote.dto.LeaguePositionDto;
import com.dalrivan.speakly.core.speaklyui.theme.ResultsColors;
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.myresults.MyResultsScreenKt;
import com.dalrivan.speakly.feature.myresults.MyResultsViewModel;
import com.dalrivan.speakly.feature.myresults.model.MyResultsUiModel;
import com.dalrivan.speakly.feature.myresults.model.PointsTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class MyResultsAnimatedContent implements Function4 {
    /**
     * Only Resource.Success and Resource.Error get content; any other Resource subtype takes the
     * empty branch.
     */
    public final Resource results;
    public final ResultsColors colors;
    public final MutableState selectedTabState;
    /**
     * Read only on the Success path; anything but Resource.Success here becomes a null
     * LeaguePositionDto.
     */
    public final Resource leaguePosition;
    public final MyResultsViewModel viewModel;
    /**
     * Captured into a remembered MutableStateSetter that is built only when its slot is empty, so
     * a different toggleState in a later call does not replace the stored setter.
     */
    public final MutableState toggleState;

    public MyResultsAnimatedContent(Resource resource, ResultsColors resultsColors, MutableState mutableState, Resource resource2, MyResultsViewModel myResultsViewModel, MutableState mutableState2) {
        this.results = resource;
        this.colors = resultsColors;
        this.selectedTabState = mutableState;
        this.leaguePosition = resource2;
        this.viewModel = myResultsViewModel;
        this.toggleState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Composer composer = (Composer) obj3;
        ((Integer) obj4).getClass();
        // The scope is only null-checked; nothing below draws on it.
        animatedContentScope.getClass();
        // These four setters are applied in a fixed order to each emitted node: measure policy,
        // composition locals, composite key hash, then modifier.
        NodeSetter setModifier = ComposeUiNode.Companion.c;
        NodeSetter setCompositeKeyHash = ComposeUiNode.Companion.f;
        NodeSetter setCompositionLocals = ComposeUiNode.Companion.d;
        NodeSetter setMeasurePolicy = ComposeUiNode.Companion.e;
        Modifier.Companion companion = Modifier.Companion.d;
        ResultsColors resultsColors = this.colors;
        NodeConstructor nodeConstructor = LayoutNode.n0;
        // Stays null unless the league position resource is a Success, and is then passed to
        // MyResultsContent unchanged.
        LeaguePositionDto noLeaguePosition = null;
        if (booleanValue) {
            // Loading branch: this W key is matched by the Q at the end of the branch, after v()
            // follows the column's children.
            composer.W(-258298132);
            Modifier fillModifier = SizeKt.d(companion, 1.0f);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.e, Alignment.Companion.n, composer, 54);
            // The key hash, locals map and materialized modifier are all taken before the node
            // step below, then written into the node by the Updater calls.
            int hashCode = Long.hashCode(composer.o());
            PersistentCompositionLocalMap localMap = composer.q();
            Modifier materialized = ComposedModifierKt.c(composer, fillModifier);
            ComposeUiNode.b.getClass();
            // Emission needs k() to be non-null; otherwise ComposablesKt.b() runs, and throw null
            // stops the method with a NullPointerException if b returns.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            // When g() is true the node constructor is handed to L, otherwise r() is called; the
            // setters below run in both cases.
            if (composer.g()) {
                composer.L(nodeConstructor);
            } else {
                composer.r();
            }
            Updater.c(composer, columnPolicy, setMeasurePolicy);
            Updater.c(composer, localMap, setCompositionLocals);
            AppUtils.updateComposer(hashCode, composer, setCompositeKeyHash, composer);
            Updater.c(composer, materialized, setModifier);
            // The column's children are emitted between the setters and v(): the progress
            // indicator coloured from the SpeaklyColors read via LocalSpeaklyColors, the spacer,
            // then the text, top to bottom.
            ProgressIndicatorKt.a(SizeKt.o(companion, 40.0f), ((SpeaklyColors) composer.n(ThemeKt.LocalSpeaklyColors)).palette.progressColor, 0.0f, 0L, 0, 0.0f, composer, 6, 60);
            SpacerKt.a(composer, SizeKt.h(companion, 16.0f));
            String loadingText = StringsKt.stringResource(2132018331, new Object[0], composer);
            FontFamily fontFamily = ThemeKt.fontFamily();
            // The text colour comes from resultsColors.textColor and its font from
            // ThemeKt.fontFamily(), with letter spacing from ComposeExtKt.
            TextKt.b(loadingText, null, resultsColors.textColor, null, 0L, null, fontFamily, ComposeExtKt.letterSpacing(), null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 261754);
            composer.v();
            composer.Q();
        } else {
            // Non-loading branch: this outer W pairs with the Q after the if-else chain, and each
            // inner branch adds its own W/Q pair inside it.
            composer.W(-257464263);
            Resource resource3 = this.results;
            boolean isSuccess = resource3 instanceof Resource.Success;
            MyResultsViewModel myResultsViewModel = this.viewModel;
            // Each value read from D is compared with this marker; finding it, or F reporting the
            // view model as changed, makes a new callback that is passed to t.
            Object empty = Composer.Companion.a;
            if (isSuccess) {
                composer.W(-257424614);
                Modifier background = BackgroundKt.b(companion, resultsColors.background, RectangleShapeKt.a);
                MyResultsUiModel myResultsUiModel = (MyResultsUiModel) ((Resource.Success) resource3).data;
                PointsTab selectedTab = (PointsTab) this.selectedTabState.getValue();
                Resource resource4 = this.leaguePosition;
                Resource.Success success2;
                if (resource4 instanceof Resource.Success) {
                    success2 = (Resource.Success) resource4;
                } else {
                    success2 = null;
                }
                // Example: a leaguePosition in the Error state gives success2 null and so a null
                // DTO, while the results still render.
                LeaguePositionDto leaguePositionDto = success2 != null ? (LeaguePositionDto) success2.data : noLeaguePosition;
                boolean changed = composer.F(myResultsViewModel);
                Object remembered = composer.D();
                // MyResultsActions kinds 0 and 1 and LayerDrawLambda kind 19 are rebuilt whenever
                // F reports the view model changed, so none keeps an older view model; the toggle
                // setter below is built only when its slot is empty.
                if (changed || remembered == empty) {
                    remembered = new MyResultsActions(myResultsViewModel, (byte) 0);
                    composer.t(remembered);
                }
                Function0 function0 = (Function0) remembered;
                Object remembered2 = composer.D();
                if (remembered2 == empty) {
                    remembered2 = new MutableStateSetter(this.toggleState, (byte) 21);
                    composer.t(remembered2);
                }
                Function0 function02 = (Function0) remembered2;
                boolean changed2 = composer.F(myResultsViewModel);
                Object remembered3 = composer.D();
                if (changed2 || remembered3 == empty) {
                    remembered3 = new LayerDrawLambda(myResultsViewModel, (byte) 19);
                    composer.t(remembered3);
                }
                Function1 function1 = (Function1) remembered3;
                boolean changed3 = composer.F(myResultsViewModel);
                Object remembered4 = composer.D();
                if (changed3 || remembered4 == empty) {
                    remembered4 = new MyResultsActions(myResultsViewModel, (byte) 1);
                    composer.t(remembered4);
                }
                // Arguments line up as background modifier, results data, selected tab, DTO,
                // actions kind 0, toggle setter, LayerDrawLambda, actions kind 1, then the
                // Composer and the flags.
                MyResultsScreenKt.MyResultsContent(background, myResultsUiModel, selectedTab, leaguePositionDto, function0, function02, function1, (Function0) remembered4, composer, 196608);
                composer.Q();
            } else if (resource3 instanceof Resource.Error) {
                // Error branch: a box aligned by Alignment.Companion.e, built by the same node
                // sequence as the loading column, whose only child is EmptyStateButton wired to
                // MyResultsActions kind 2.
                composer.W(-256688333);
                Modifier fillModifier = SizeKt.d(companion, 1.0f);
                MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.e, false);
                int hashCode = Long.hashCode(composer.o());
                PersistentCompositionLocalMap localMap = composer.q();
                Modifier materialized = ComposedModifierKt.c(composer, fillModifier);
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
                Updater.c(composer, boxPolicy, setMeasurePolicy);
                Updater.c(composer, localMap, setCompositionLocals);
                AppUtils.updateComposer(hashCode, composer, setCompositeKeyHash, composer);
                Updater.c(composer, materialized, setModifier);
                boolean changed = composer.F(myResultsViewModel);
                Object remembered = composer.D();
                if (changed || remembered == empty) {
                    remembered = new MyResultsActions(myResultsViewModel, (byte) 2);
                    composer.t(remembered);
                }
                MyResultsScreenKt.EmptyStateButton((Function0) remembered, composer, 6);
                composer.v();
                composer.Q();
            } else {
                // Any other Resource state still opens and closes a keyed group with nothing
                // inside, so every path through the outer group has exactly one inner group.
                composer.W(-256248195);
                composer.Q();
            }
            // Closes the group opened for the non-loading branch; the loading branch closes its
            // own group and never reaches here.
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
