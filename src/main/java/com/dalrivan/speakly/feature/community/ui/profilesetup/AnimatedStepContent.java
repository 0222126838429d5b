/*
 * Renders the body of one profile setup step as a four-argument function. invoke takes the step
 * from its second argument, picks a branch by the step's ordinal, reads the matching MutableState
 * values and calls one of the CommunityProfileSetupScreenKt step composables with them. Each
 * callback is a method reference to a view model method. A new reference is built only when the
 * changed check on the view model is true or the slot value equals Composer.Companion.a; it is
 * then passed to composer.t, and otherwise the earlier object is reused. Each reachable branch
 * opens with composer.W and ends with composer.Q.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;

import unnamed.UnreachableBranch;

/**
 * Every field is set once in the constructor and only read in invoke. The MutableState fields are
 * read with getValue on each call, so each invocation sees their current values.
 */
public final class AnimatedStepContent implements Function4 {
    public final float horizontalPadding;
    public final CommunityProfileSetupViewModel viewModel;
    public final float contentPadding;
    public final Function1 onPhotoSelected;
    /**
     * This is a plain Set rather than a state holder, read directly with no getValue. It is the
     * selection only for ordinal 0.
     */
    public final Set selectedLanguages;
    public final MutableState nameState;
    public final MutableState nameErrorState;
    public final MutableState photosState;
    public final MutableState birthdayState;
    public final MutableState genderState;
    public final MutableState interestOptionsState;
    public final MutableState selectedInterestsState;
    public final MutableState languageOptionsState;
    public final MutableState selectedLanguagesState;
    public final MutableState selectedGoalsState;

    public AnimatedStepContent(float horizontalPadding, CommunityProfileSetupViewModel communityProfileSetupViewModel, float contentPadding, Function1 onPhotoSelected, Set set, MutableState nameState, MutableState nameErrorState, MutableState photosState, MutableState birthdayState, MutableState genderState, MutableState interestOptionsState, MutableState selectedInterestsState, MutableState languageOptionsState, MutableState selectedLanguagesState, MutableState selectedGoalsState) {
        this.horizontalPadding = horizontalPadding;
        this.viewModel = communityProfileSetupViewModel;
        this.contentPadding = contentPadding;
        this.onPhotoSelected = onPhotoSelected;
        this.selectedLanguages = set;
        this.nameState = nameState;
        this.nameErrorState = nameErrorState;
        this.photosState = photosState;
        this.birthdayState = birthdayState;
        this.genderState = genderState;
        this.interestOptionsState = interestOptionsState;
        this.selectedInterestsState = selectedInterestsState;
        this.languageOptionsState = languageOptionsState;
        this.selectedLanguagesState = selectedLanguagesState;
        this.selectedGoalsState = selectedGoalsState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The first argument is never read. The second must be a Step, the third a Composer and
        // the fourth a Number, or the casts throw ClassCastException.
        CommunityProfileSetupViewModel.Step step = (CommunityProfileSetupViewModel.Step) obj2;
        Composer composer = (Composer) obj3;
        // Only the language step uses this value, and only the bits kept by the mask 112; every
        // other step passes 0 instead.
        int intValue = ((Number) obj4).intValue();
        // Each step ordinal renders the content of its own step
        int ordinal = step.ordinal();
        CommunityProfileSetupViewModel communityProfileSetupViewModel = this.viewModel;
        // Each branch compares its slot value against this to decide whether a fresh method
        // reference must be built.
        Object empty = Composer.Companion.a;
        // The nested checks map ordinals as follows: 3 is the name step, 4 photos, 5 birthday, 6
        // gender and 7 interests. Any other ordinal falls through to the language step.
        if (ordinal != 3) {
            // contentPadding is read once here. The photos, interests and language steps each add
            // 80 to it, while the name step uses horizontalPadding instead.
            float f = this.contentPadding;
            if (ordinal != 4) {
                if (ordinal != 5) {
                    if (ordinal != 6) {
                        if (ordinal != 7) {
                            // This branch is reached for ordinals 0, 1 and 2, and for any ordinal
                            // above 7.
                            composer.W(-1613984854);
                            List list = (List) this.languageOptionsState.getValue();
                            Set set;
                            // Ordinal 0 takes the selectedLanguages field and 1 takes
                            // selectedLanguagesState. Ordinal 2 takes selectedGoalsState, so the
                            // same LanguageStep shows goals there. An ordinal above 7 hits
                            // default, which calls throwNoWhenBranchMatched and returns null,
                            // skipping composer.Q.
                            switch (step.ordinal()) {
                                case 0:
                                    set = this.selectedLanguages;
                                    break;
                                case 1:
                                    set = (Set) this.selectedLanguagesState.getValue();
                                    break;
                                case 2:
                                    set = (Set) this.selectedGoalsState.getValue();
                                    break;
                                case 3:
                                    set = EmptySet.INSTANCE;
                                    break;
                                case 4:
                                    set = EmptySet.INSTANCE;
                                    break;
                                case 5:
                                    set = EmptySet.INSTANCE;
                                    break;
                                case 6:
                                    set = EmptySet.INSTANCE;
                                    break;
                                case 7:
                                    set = EmptySet.INSTANCE;
                                    break;
                                default:
                                    UnreachableBranch.throwNoWhenBranchMatched();
                                    return null;
                            }
                            // The padding is 80 plus contentPadding; for example, a contentPadding
                            // of 16 gives 96.
                            float f2 = 80.0f + f;
                            boolean changed = composer.F(communityProfileSetupViewModel);
                            Object onLanguageSelected = composer.D();
                            if (changed || onLanguageSelected == empty) {
                                // This is an arity-1 reference to onLanguageSelected, which per
                                // its signature string takes a ProfileLanguage.
                                CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x1x3x8x1 reference = new CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x1x3x8x1(1, communityProfileSetupViewModel, CommunityProfileSetupViewModel.class, "onLanguageSelected", "onLanguageSelected(Lcom/dalrivan/speakly/feature/community/ui/profilesetup/CommunityProfileSetupViewModel$ProfileLanguage;)V", 0);
                                composer.t(reference);
                                onLanguageSelected = reference;
                            }
                            // The step itself is passed along so LanguageStep receives the ordinal
                            // that chose the set, together with the masked bits of intValue.
                            CommunityProfileSetupScreenKt.LanguageStep(list, step, set, f2, (Function1) ((KFunction) onLanguageSelected), composer, intValue & 112);
                            composer.Q();
                        } else {
                            // Interests step, ordinal 7. The options and current selection come
                            // from two separate states, and the padding is again contentPadding
                            // plus 80.
                            composer.W(-1613995586);
                            List list2 = (List) this.interestOptionsState.getValue();
                            Set set2 = (Set) this.selectedInterestsState.getValue();
                            float f5 = f + 80.0f;
                            boolean changed = composer.F(communityProfileSetupViewModel);
                            Object onInterestToggled = composer.D();
                            if (changed || onInterestToggled == empty) {
                                // Per the signature string "(J)V", onInterestToggled takes a long,
                                // so interests are toggled by a long value rather than by an
                                // object.
                                CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x1x3x7x1 reference = new CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x1x3x7x1(1, communityProfileSetupViewModel, CommunityProfileSetupViewModel.class, "onInterestToggled", "onInterestToggled(J)V", 0);
                                composer.t(reference);
                                onInterestToggled = reference;
                            }
                            CommunityProfileSetupScreenKt.InterestsStep(list2, set2, f5, (Function1) ((KFunction) onInterestToggled), composer, 0);
                            composer.Q();
                        }
                    } else {
                        // Gender step, ordinal 6. It reads only genderState and passes no padding.
                        composer.W(-1614002448);
                        CommunityProfileSetupViewModel.Gender gender = (CommunityProfileSetupViewModel.Gender) this.genderState.getValue();
                        boolean changed = composer.F(communityProfileSetupViewModel);
                        Object onGenderSelected = composer.D();
                        if (changed || onGenderSelected == empty) {
                            CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x1x3x6x1 reference = new CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x1x3x6x1(1, communityProfileSetupViewModel, CommunityProfileSetupViewModel.class, "onGenderSelected", "onGenderSelected(Lcom/dalrivan/speakly/feature/community/ui/profilesetup/CommunityProfileSetupViewModel$Gender;)V", 0);
                            composer.t(reference);
                            onGenderSelected = reference;
                        }
                        CommunityProfileSetupScreenKt.GenderStep(gender, (Function1) ((KFunction) onGenderSelected), composer, 0);
                        composer.Q();
                    }
                } else {
                    // Birthday step, ordinal 5. It builds three separate references in the fixed
                    // order day, month, year, and each one pairs its own changed check with the
                    // slot read right after it.
                    composer.W(-1614013908);
                    CommunityProfileSetupViewModel.BirthdayUiState birthday = (CommunityProfileSetupViewModel.BirthdayUiState) this.birthdayState.getValue();
                    boolean changed = composer.F(communityProfileSetupViewModel);
                    Object onDayChanged = composer.D();
                    if (changed || onDayChanged == empty) {
                        // Every birthday part arrives as a String per the signature, so the view
                        // model gets the raw field text for day, month and year alike.
                        CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x1x3x3x1 reference = new CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x1x3x3x1(1, communityProfileSetupViewModel, CommunityProfileSetupViewModel.class, "onBirthdayDayChanged", "onBirthdayDayChanged(Ljava/lang/String;)V", 0);
                        composer.t(reference);
                        onDayChanged = reference;
                    }
                    Function1 function1 = (Function1) ((KFunction) onDayChanged);
                    boolean changed2 = composer.F(communityProfileSetupViewModel);
                    Object onMonthChanged = composer.D();
                    if (changed2 || onMonthChanged == empty) {
                        CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x1x3x4x1 reference = new CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x1x3x4x1(1, communityProfileSetupViewModel, CommunityProfileSetupViewModel.class, "onBirthdayMonthChanged", "onBirthdayMonthChanged(Ljava/lang/String;)V", 0);
                        composer.t(reference);
                        onMonthChanged = reference;
                    }
                    Function1 function12 = (Function1) ((KFunction) onMonthChanged);
                    boolean changed3 = composer.F(communityProfileSetupViewModel);
                    Object onYearChanged = composer.D();
                    if (changed3 || onYearChanged == empty) {
                        CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x1x3x5x1 reference = new CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x1x3x5x1(1, communityProfileSetupViewModel, CommunityProfileSetupViewModel.class, "onBirthdayYearChanged", "onBirthdayYearChanged(Ljava/lang/String;)V", 0);
                        composer.t(reference);
                        onYearChanged = reference;
                    }
                    CommunityProfileSetupScreenKt.BirthdayStep(birthday, function1, function12, (Function1) ((KFunction) onYearChanged), composer, 0);
                    composer.Q();
                }
            } else {
                // Photos step, ordinal 4. The padding is 80 plus contentPadding, and the photo map
                // comes from photosState.
                composer.W(-1614026363);
                float f3 = 80.0f + f;
                Map map = (Map) this.photosState.getValue();
                boolean changed = composer.F(communityProfileSetupViewModel);
                Object onPhotoOptions = composer.D();
                if (changed || onPhotoOptions == empty) {
                    // onPhotoOptions takes an int per "(I)V". The onPhotoSelected field, by
                    // contrast, goes to PhotosStep as is, with no wrapping or change check.
                    CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x1x3x2x1 reference = new CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x1x3x2x1(1, communityProfileSetupViewModel, CommunityProfileSetupViewModel.class, "onPhotoOptions", "onPhotoOptions(I)V", 0);
                    composer.t(reference);
                    onPhotoOptions = reference;
                }
                Function1 function13 = (Function1) ((KFunction) onPhotoOptions);
                CommunityProfileSetupScreenKt.PhotosStep(f3, map, this.onPhotoSelected, function13, true, composer, 24576, 0);
                composer.Q();
            }
        } else {
            // Name step, ordinal 3. It is the only step that uses horizontalPadding.
            composer.W(-1614036116);
            String str = (String) this.nameState.getValue();
            // The error is cast to Integer with no check, so whatever nameErrorState holds, null
            // included, reaches NameStep unchanged.
            Integer num = (Integer) this.nameErrorState.getValue();
            boolean changed = composer.F(communityProfileSetupViewModel);
            Object onNameChanged = composer.D();
            if (changed || onNameChanged == empty) {
                CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x1x3x1x1 reference = new CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x1x3x1x1(1, communityProfileSetupViewModel, CommunityProfileSetupViewModel.class, "onNameChanged", "onNameChanged(Ljava/lang/String;)V", 0);
                composer.t(reference);
                onNameChanged = reference;
            }
            Function1 function1 = (Function1) ((KFunction) onNameChanged);
            CommunityProfileSetupScreenKt.NameStep(str, num, this.horizontalPadding, function1, composer, 0);
            composer.Q();
        }
        // Every branch that reaches its composer.Q returns Unit; only the default case of the
        // language switch returns null.
        return Unit.INSTANCE;
    }
}
