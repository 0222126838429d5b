/*
 * Builds the photo options sheet content as a three-argument function. When composer.s returns
 * true, invoke prepares three no-argument actions and passes them to PhotoOptionsSheet; otherwise
 * it calls composer.M. The first two actions capture the view model and the sheet visibility
 * state, and the second also captures onPhotoOptionSelected. The third is a method reference to
 * dismissPhotoOptions. Each action is rebuilt only when one of its own changed checks is true or
 * its slot equals Composer.Companion.a.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.DispatchingFunction0;
import unnamed.DispatchingLambda;

public final class PhotoOptionsSheetContent implements Function3 {
    public final MutableState sheetVisibleState;
    public final CommunityProfileSetupViewModel viewModel;
    public final Function1 onPhotoOptionSelected;

    public PhotoOptionsSheetContent(MutableState sheetVisibleState, CommunityProfileSetupViewModel communityProfileSetupViewModel, Function1 onPhotoOptionSelected) {
        this.sheetVisibleState = sheetVisibleState;
        this.viewModel = communityProfileSetupViewModel;
        this.onPhotoOptionSelected = onPhotoOptionSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is never read. The second must be a Composer and the third a Number.
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The second argument here is true unless the bits masked by 17 equal exactly 16; for
        // example, 16 gives false, while 0 and 17 give true.
        if (composer.s(intValue & 1, (intValue & 17) != 16)) {
            MutableState mutableState = this.sheetVisibleState;
            boolean changed = composer.V(mutableState);
            CommunityProfileSetupViewModel communityProfileSetupViewModel = this.viewModel;
            // The non-short-circuit | makes every check call run, even after an earlier one is
            // already true.
            boolean changed2 = changed | composer.F(communityProfileSetupViewModel);
            Object firstOptionAction = composer.D();
            Object empty = Composer.Companion.a;
            if (changed2 || firstOptionAction == empty) {
                // This first action captures only the view model and the visibility state, so
                // those two checks are all that decide its rebuild.
                firstOptionAction = new DispatchingFunction0(communityProfileSetupViewModel, mutableState, (byte) 6);
                composer.t(firstOptionAction);
            }
            Function0 function02 = (Function0) firstOptionAction;
            boolean changed3 = composer.V(mutableState) | composer.F(communityProfileSetupViewModel);
            Function1 function1 = this.onPhotoOptionSelected;
            // The second action also captures onPhotoOptionSelected, so a change in that function
            // is checked as well.
            boolean changed4 = changed3 | composer.V(function1);
            Object secondOptionAction = composer.D();
            if (changed4 || secondOptionAction == empty) {
                secondOptionAction = new DispatchingLambda(communityProfileSetupViewModel, function1, mutableState, (byte) 12);
                composer.t(secondOptionAction);
            }
            Function0 function03 = (Function0) secondOptionAction;
            boolean changed5 = composer.F(communityProfileSetupViewModel);
            Object dismissAction = composer.D();
            if (changed5 || dismissAction == empty) {
                // This is an arity-0 reference to dismissPhotoOptions, matching the "()V"
                // signature, so it can be used as a Function0.
                CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x5x3x1 reference = new CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x5x3x1(0, communityProfileSetupViewModel, CommunityProfileSetupViewModel.class, "dismissPhotoOptions", "dismissPhotoOptions()V", 0);
                composer.t(reference);
                dismissAction = reference;
            }
            CommunityProfileSetupScreenKt.PhotoOptionsSheet(function02, function03, (Function0) ((KFunction) dismissAction), composer, 0);
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
