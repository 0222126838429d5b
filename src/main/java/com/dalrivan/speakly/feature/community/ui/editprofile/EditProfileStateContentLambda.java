/*
 * Renders one CommunityEditProfileState value in Compose as a loading indicator, an error footer
 * with a retry action, or the editable profile content. invoke receives the state, the Composer
 * and the change flags, settles the flags and then branches on the state. In the content branch it
 * builds four callbacks over the view model and the three MutableState holders given at
 * construction. Each callback is stored through the composer and rebuilt only when the checks it
 * depends on report a change, so later passes with the same inputs reuse the same objects.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.AppUpdateListener;
import unnamed.AppUtils;
import unnamed.EditProfileStateAction;
import unnamed.StateSetterAction;

public final class EditProfileStateContentLambda implements Function3 {
    /**
     * The three MutableState holders are shared with the caller, so writes made by the callbacks
     * built here are seen by anything else reading those holders.
     */
    public final MutableState $nameState;
    public final MutableState $photoState;
    public final MutableState $sheetState;
    public final CommunityEditProfileViewModel $viewModel;

    public EditProfileStateContentLambda(CommunityEditProfileViewModel communityEditProfileViewModel, MutableState nameState, MutableState photoState, MutableState sheetState) {
        this.$viewModel = communityEditProfileViewModel;
        this.$nameState = nameState;
        this.$photoState = photoState;
        this.$sheetState = sheetState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CommunityEditProfileState communityEditProfileState = (CommunityEditProfileState) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The low bits (mask 6) are filled in only when the caller left them clear. With incoming
        // flags 0, a true check gives 4 and a false one gives 2. Bit 8 picks whether composer.V or
        // composer.F is applied to the state.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.V(communityEditProfileState) : composer.F(communityEditProfileState)) ? 4 : 2;
        }
        // 0x13 is 19, so the second argument is false only when bits 16 and 2 are set and bit 1 is
        // clear. Flags 18 give 18 & 19 = 18, which is false; flags 2 or 4 give true. When
        // composer.s returns false, the state branches are skipped and only composer.M is called.
        if (composer.s(intValue & 1, (intValue & 0x13) != 18)) {
            // Loading and Error are matched with equals against their singleton INSTANCE values,
            // while Content is matched by type because it carries a model.
            if (communityEditProfileState.equals(CommunityEditProfileState.Loading.INSTANCE)) {
                composer.W(334660958);
                CommunityEditProfileScreenKt.LoadingIndicator(composer, 0);
                composer.Q();
            } else {
                boolean isError = communityEditProfileState.equals(CommunityEditProfileState.Error.INSTANCE);
                CommunityEditProfileViewModel communityEditProfileViewModel = this.$viewModel;
                // Each stored callback below is rebuilt when composer.D returns this
                // Composer.Companion.a value or when its checks report a change; otherwise the
                // object returned by composer.D is passed on as is.
                Object empty = Composer.Companion.a;
                if (isError) {
                    composer.W(334663541);
                    boolean viewModelChanged = composer.F(communityEditProfileViewModel);
                    Object rememberedRetry = composer.D();
                    // The retry callback is a reference to the view model's load()V method. Only a
                    // view-model change rebuilds it, so EditProfileFooter keeps receiving the same
                    // object across passes.
                    if (viewModelChanged || rememberedRetry == empty) {
                        rememberedRetry = new CommunityEditProfileScreenCommunityEditProfileScreenClosure4x4x2x1x1(0, communityEditProfileViewModel, CommunityEditProfileViewModel.class, "load", "load()V", 0);
                        composer.t(rememberedRetry);
                    }
                    CommunityEditProfileScreenKt.EditProfileFooter((Function0) ((KFunction) rememberedRetry), composer, 0);
                    composer.Q();
                } else if (communityEditProfileState instanceof CommunityEditProfileState.Content) {
                    composer.W(334667593);
                    CommunityEditProfileUiModel model = ((CommunityEditProfileState.Content) communityEditProfileState).getModel();
                    boolean photoChanged = composer.F(communityEditProfileViewModel);
                    MutableState mutableState = this.$photoState;
                    MutableState mutableState2 = this.$nameState;
                    Object rememberedPhotoAction = composer.D();
                    if (photoChanged || rememberedPhotoAction == empty) {
                        // This Function1, handed on as the photo callback, captures the view model
                        // and the photo state.
                        rememberedPhotoAction = new AppUpdateListener(communityEditProfileViewModel, mutableState, (byte) 15);
                        composer.t(rememberedPhotoAction);
                    }
                    Function1 function1 = (Function1) rememberedPhotoAction;
                    // Bitwise | instead of || means both composer.F and composer.V are called on
                    // every pass, even when the first returns true, so the sequence of composer
                    // calls stays the same from pass to pass.
                    boolean nameChanged = composer.F(communityEditProfileViewModel) | composer.V(mutableState2);
                    Object rememberedNameAction = composer.D();
                    if (nameChanged || rememberedNameAction == empty) {
                        rememberedNameAction = new EditProfileStateAction(communityEditProfileViewModel, mutableState2, (byte) 1);
                        composer.t(rememberedNameAction);
                    }
                    Function0 function02 = (Function0) rememberedNameAction;
                    // The name setter depends only on the name state, so a new view model alone
                    // does not rebuild it.
                    boolean nameStateChanged = composer.V(mutableState2);
                    Object rememberedNameSetter = composer.D();
                    if (nameStateChanged || rememberedNameSetter == empty) {
                        rememberedNameSetter = new StateSetterAction(mutableState2, (byte) 2);
                        composer.t(rememberedNameSetter);
                    }
                    Function0 function03 = (Function0) rememberedNameSetter;
                    // No change check guards the sheet setter. It is built only when composer.D
                    // returns Composer.Companion.a, and after that the stored object is reused.
                    Object rememberedSheetSetter = composer.D();
                    if (rememberedSheetSetter == empty) {
                        rememberedSheetSetter = new StateSetterAction(this.$sheetState, (byte) 3);
                        composer.t(rememberedSheetSetter);
                    }
                    // The callbacks reach EditProfileContent in a fixed order: photo Function1,
                    // name action, name setter, sheet setter. 24576 is passed as the flags
                    // argument.
                    CommunityEditProfileScreenKt.EditProfileContent(model, function1, function02, function03, (Function0) rememberedSheetSetter, composer, 24576);
                    composer.Q();
                } else {
                    // A state that is none of Loading, Error or Content reaches this throw, so a
                    // new state subtype needs its own branch here.
                    throw AppUtils.noWhenBranchMatched(composer, 334659369);
                }
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
