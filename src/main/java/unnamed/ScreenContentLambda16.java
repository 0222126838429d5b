/*
 * Holds a single callback and, when invoked with a Composer, calls one of thirty composable
 * functions chosen by classId. The callback is passed as the only argument besides the composer
 * and a change mask. classId values 0 to 28 each name one target, and every other value goes to
 * LeaderboardScreenKt.a. Every branch returns Unit, so callers see the same result whichever
 * target ran.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.aileveltest.ui.AiLevelTestScreenKt;
import com.dalrivan.speakly.feature.community.ui.CommunityWelcomeScreenKt;
import com.dalrivan.speakly.feature.community.ui.chat.ConversationIdeasSheetKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditNameScreenKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditPhotosEditorKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileScreenKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityProfilePreviewKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityChatsScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityInvitesScreenKt;
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunitySuccessScreenKt;
import com.dalrivan.speakly.feature.community.ui.onboarding.CountryCodeBottomSheetKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityPhotoTipsSheetKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;
import com.dalrivan.speakly.feature.community.ui.settings.CommunityNotificationsScreenKt;
import com.dalrivan.speakly.feature.community.ui.settings.CommunityPracticeWithScreenKt;
import com.dalrivan.speakly.feature.community.ui.settings.CommunitySettingsScreenKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionScreenKt;
import com.dalrivan.speakly.feature.leagues.ui.LeaderboardScreenKt;
import com.dalrivan.speakly.feature.learningjourney.ui.JourneyStartTestDialogKt;
import com.dalrivan.speakly.feature.learningjourney.ui.JourneyTestResultDialogKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.EndCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.ErrorCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.KeyboardCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda16 implements Function2 {
    /**
     * Read only by the switch in invoke and never range-checked, so a value above 28 or below 0 is
     * not rejected but renders the default target.
     */
    public final byte classId;
    /**
     * Forwarded unchanged as the first argument in every branch; invoke itself never calls it.
     */
    public final Function0 callback;

    /**
     * b becomes classId directly, so the caller's byte alone picks the branch; for example, b of
     * 16 later runs CommunityProfileSetupScreenKt.G.
     */
    public ScreenContentLambda16(Function0 function0, int i, byte b) {
        this.classId = b;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The same Composer goes to every target, while the Integer second argument is only cast
        // and dereferenced, so a null there throws before any target runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Adjacent case numbers often call different functions of one class; for example, 5, 6 and
        // 7 all go to CommunityEditProfileScreenKt (f, c and d), so renumbering a case changes
        // which of them renders.
        switch (this.classId) {
            case 0:
                // RecomposeScopeImplKt.updateChangedFlags(1) builds the changed mask for the call with only the
                // force bit set, so the flags received in obj2 are not reused.
                AiLevelTestScreenKt.e(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Shares the class with case 0 but calls g instead of e.
            case 1:
                AiLevelTestScreenKt.g(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                CommunityChatsScreenKt.p(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                CommunityEditNameScreenKt.c(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                CommunityEditPhotosEditorKt.b(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                CommunityEditProfileScreenKt.f(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                // Unlike every other branch, this one passes 7 rather than 1; 7 is binary 111, so
                // besides the low bit it also sets the next two bits of the mask that c receives.
                CommunityEditProfileScreenKt.c(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 7:
                CommunityEditProfileScreenKt.d(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                CommunityFindScreenKt.p(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                // Cases 9 and 10 both use CommunityInvitesScreenKt, calling d and e respectively.
                CommunityInvitesScreenKt.d(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                CommunityInvitesScreenKt.e(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                CommunityNotificationsScreenKt.f(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                // Cases 12 and 13 split between a and b of CommunityPhotoTipsSheetKt, so their
                // numbers must stay paired with the intended function.
                CommunityPhotoTipsSheetKt.a(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                CommunityPhotoTipsSheetKt.b(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                CommunityPracticeWithScreenKt.d(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                CommunityProfilePreviewKt.b(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                CommunityProfileSetupScreenKt.G(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                CommunitySettingsScreenKt.a(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18:
                CommunitySuccessScreenKt.b(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 19:
                CommunityWelcomeScreenKt.c(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                ConversationIdeasSheetKt.f(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 21:
                CountryCodeBottomSheetKt.f(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 22:
                // Cases 22 and 23 both target EndCardKt, with c and d.
                EndCardKt.c(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                EndCardKt.d(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                ErrorCardKt.c(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 25:
                JourneyStartTestDialogKt.a(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 26:
                JourneyTestResultDialogKt.e(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 27:
                KeyboardCardKt.d(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 28:
                LanguagesAndSubscriptionScreenKt.c(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Reached by 29 and by any classId not listed above, including negative bytes.
            default:
                LeaderboardScreenKt.a(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
