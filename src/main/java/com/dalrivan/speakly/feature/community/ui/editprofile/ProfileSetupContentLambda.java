/*
 * Builds the three actions that CommunityProfileSetupScreenKt.profileSetupActions receives for the
 * edit-profile screen. invoke takes the Composer and the change flags from its second and third
 * arguments. Each action is stored through the composer and rebuilt only when an input it depends
 * on reports a change. The first depends on the state and the view model, the second also on
 * onSelect, and the third on the view model alone.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.DispatchingLambda;
import unnamed.EditProfileStateAction;

public final class ProfileSetupContentLambda implements Function3 {
    public final Function1 $onSelect;
    public final MutableState $state;
    public final CommunityEditProfileViewModel $viewModel;

    public ProfileSetupContentLambda(MutableState state, CommunityEditProfileViewModel communityEditProfileViewModel, Function1 onSelect) {
        this.$state = state;
        this.$viewModel = communityEditProfileViewModel;
        this.$onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The mask here is 0x11, which is 17. Flags 16 give 16 & 17 = 16 and make the second
        // argument false, while 0, 1 or 17 give true. On false, only composer.M runs.
        if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
            // Bitwise | keeps every check in the chain running on each pass, even after one
            // returns true.
            boolean stateChanged = composer.V(this.$state) | composer.F(this.$viewModel);
            MutableState mutableState = this.$state;
            CommunityEditProfileViewModel communityEditProfileViewModel = this.$viewModel;
            Object rememberedAction = composer.D();
            Object empty = Composer.Companion.a;
            if (stateChanged || rememberedAction == empty) {
                rememberedAction = new EditProfileStateAction(communityEditProfileViewModel, mutableState, (byte) 0);
                composer.t(rememberedAction);
            }
            Function0 function02 = (Function0) rememberedAction;
            boolean selectChanged = composer.V(this.$state) | composer.F(this.$viewModel) | composer.V(this.$onSelect);
            MutableState mutableState2 = this.$state;
            CommunityEditProfileViewModel communityEditProfileViewModel2 = this.$viewModel;
            Function1 function1 = this.$onSelect;
            Object rememberedSelect = composer.D();
            if (selectChanged || rememberedSelect == empty) {
                // The stored object is cast to Function0 at the call below, so DispatchingLambda
                // must implement that interface or the cast fails at runtime.
                rememberedSelect = new DispatchingLambda(communityEditProfileViewModel2, function1, mutableState2, (byte) 9);
                composer.t(rememberedSelect);
            }
            boolean viewModelChanged = composer.F(this.$viewModel);
            Object rememberedDismiss = composer.D();
            if (viewModelChanged || rememberedDismiss == empty) {
                // A reference to the view model's dismissPhotoOptions()V method; only a view-model
                // change rebuilds it.
                rememberedDismiss = new CommunityEditPhotosEditorCommunityEditPhotosEditorClosure2x5x3x1(0, this.$viewModel, CommunityEditProfileViewModel.class, "dismissPhotoOptions", "dismissPhotoOptions()V", 0);
                composer.t(rememberedDismiss);
            }
            // profileSetupActions relies on this argument order: state action, select action,
            // dismiss reference.
            CommunityProfileSetupScreenKt.profileSetupActions(function02, (Function0) rememberedSelect, (Function0) ((KFunction) rememberedDismiss), composer, 0);
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
