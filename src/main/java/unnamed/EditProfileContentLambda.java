/*
 * Serves as the AnimatedContent body of the edit-profile screen, with one branch for each
 * EditProfileOverlay value. Photos, Preview and Name each show their own full-screen editor. Any
 * other value shows a column holding the top bar and a crossfade over the profile state. Every
 * callback is remembered around the editing-view state ($editingView$delegate), and each editor
 * gets its own variant of that callback.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditNameScreenKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditPhotosEditorKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileScreenKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileState;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileViewModel;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityProfilePreviewKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.EditProfileOverlay;
import com.dalrivan.speakly.feature.community.ui.editprofile.EditProfileStateContentLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class EditProfileContentLambda implements Function4 {
    public final PaddingValues $innerPadding;
    public final CommunityEditProfileViewModel $viewModel;
    /**
     * Editing-view state; every remembered callback below is keyed on it through composer.V, so
     * the callbacks are rebuilt if a different state object arrives.
     */
    public final MutableState $editingView$delegate;
    /**
     * Profile state; read with getValue inside invoke, so the branches always see its current
     * value.
     */
    public final MutableState $state$delegate;
    public final Function0 $onClose;
    public final MutableState $editingName$delegate;
    public final MutableState $editingPhotos$delegate;

    public EditProfileContentLambda(PaddingValues paddingValues, CommunityEditProfileViewModel communityEditProfileViewModel, MutableState editingView, MutableState state, Function0 onClose, MutableState editingName, MutableState editingPhotos) {
        this.$innerPadding = paddingValues;
        this.$viewModel = communityEditProfileViewModel;
        this.$editingView$delegate = editingView;
        this.$state$delegate = state;
        this.$onClose = onClose;
        this.$editingName$delegate = editingName;
        this.$editingPhotos$delegate = editingPhotos;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        EditProfileOverlay editProfileOverlay = (EditProfileOverlay) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(editProfileOverlay, "viewType");
        EditProfileOverlay photosOverlay = EditProfileOverlay.Photos;
        PaddingValues paddingValues = this.$innerPadding;
        CommunityEditProfileViewModel communityEditProfileViewModel = this.$viewModel;
        MutableState mutableState = this.$editingView$delegate;
        Object empty = Composer.Companion.a;
        // Overlays are compared by identity against the enum constants, checked in the order
        // Photos, Preview, Name.
        if (editProfileOverlay == photosOverlay) {
            composer.W(691690127);
            boolean changed = composer.V(mutableState);
            Object remembered = composer.D();
            if (changed || remembered == empty) {
                // The callback uses selector 28 here and 29 for Preview; each pair is rebuilt only
                // when composer.V reports a change or composer.D returns the empty marker.
                remembered = new MutableStateFunction(mutableState, (byte) 28);
                composer.t(remembered);
            }
            CommunityEditPhotosEditorKt.CommunityEditPhotosEditor(paddingValues, communityEditProfileViewModel, (Function0) remembered, composer, 0);
            composer.Q();
        } else if (editProfileOverlay == EditProfileOverlay.Preview) {
            composer.W(691955704);
            boolean changed = composer.V(mutableState);
            Object remembered = composer.D();
            if (changed || remembered == empty) {
                remembered = new MutableStateFunction(mutableState, (byte) 29);
                composer.t(remembered);
            }
            CommunityProfilePreviewKt.CommunityProfilePreview(paddingValues, (Function0) remembered, null, composer, 0);
            composer.Q();
        } else if (editProfileOverlay == EditProfileOverlay.Name) {
            composer.W(692183213);
            CommunityEditProfileState value = (CommunityEditProfileState) this.$state$delegate.getValue();
            // A state that is not Content, such as a loading one, gives a null content, so the
            // username falls back to an empty string. Example: a Content whose model username is
            // "ana" shows "ana"; any other state shows "".
            CommunityEditProfileState.Content content = value instanceof CommunityEditProfileState.Content ? (CommunityEditProfileState.Content) value : null;
            String username = content != null ? content.model.username : null;
            String str = username == null ? "" : username;
            boolean changed = composer.V(mutableState);
            Object remembered = composer.D();
            if (changed || remembered == empty) {
                remembered = new EditOverlayFunction(mutableState, (byte) 0);
                composer.t(remembered);
            }
            CommunityEditNameScreenKt.CommunityEditNameScreen(paddingValues, str, communityEditProfileViewModel, (Function0) remembered, composer, 0);
            composer.Q();
        } else {
            composer.W(692545665);
            Modifier.Companion companion = Modifier.Companion.d;
            // A full-size background in backgroundColor with a rectangle shape, padded by the d()
            // and a() values of the inner padding.
            Modifier paddedModifier = PaddingKt.j(BackgroundKt.b(SizeKt.d(companion, 1.0f), ColorKt.backgroundColor, RectangleShapeKt.a), 0.0f, paddingValues.d(), 0.0f, paddingValues.a(), 5);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            int hashCode = Long.hashCode(composer.o());
            PersistentCompositionLocalMap localMap = composer.q();
            Modifier columnModifier = ComposedModifierKt.c(composer, paddedModifier);
            ComposeUiNode.b.getClass();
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
            Updater.c(composer, columnPolicy, ComposeUiNode.Companion.e);
            Updater.c(composer, localMap, ComposeUiNode.Companion.d);
            Updater.c(composer, hashCode, ComposeUiNode.Companion.f);
            Updater.b(composer);
            Updater.c(composer, columnModifier, ComposeUiNode.Companion.c);
            // The top bar's content flag is true only while the state is Content; the stored
            // onClose and a remembered EditOverlayFunction with selector 1 are passed alongside
            // it.
            boolean hasContent = this.$state$delegate.getValue() instanceof CommunityEditProfileState.Content;
            boolean changed = composer.V(mutableState);
            Object remembered = composer.D();
            if (changed || remembered == empty) {
                remembered = new EditOverlayFunction(mutableState, (byte) 1);
                composer.t(remembered);
            }
            Function0 onPreview = (Function0) remembered;
            CommunityEditProfileScreenKt.EditProfileTopBar(0, composer, this.$onClose, onPreview, hasContent);
            CommunityEditProfileState stateValue = (CommunityEditProfileState) this.$state$delegate.getValue();
            // Tween with 300 as its first argument, used for the crossfade.
            TweenSpec spec = AnimationSpecKt.e(300, 0, null, 6);
            // The state is read again and passed to CrossfadeKt.b with the tween and the label
            // "community_edit_profile"; EditProfileStateContentLambda gets the view model and the
            // editing, name and photos states to draw each state.
            CrossfadeKt.b(stateValue, SizeKt.d(companion, 1.0f), spec, "community_edit_profile", ComposableLambdaKt.b(639453674, new EditProfileStateContentLambda(communityEditProfileViewModel, mutableState, this.$editingName$delegate, this.$editingPhotos$delegate), composer), composer, 28080, 0);
            // composer.v ends the column node and composer.Q ends this branch's group.
            composer.v();
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
