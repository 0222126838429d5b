/*
 * Gathers many small callbacks behind one Function2 and picks the behaviour from caseId. Most
 * cases cast the first argument to a Composer, unbox the second as an int, and call one composable
 * from the community screen files that takes no other inputs, passing updateChangedFlags(1). A few
 * cases differ: case 1 handles a pointer change, case 6 turns a verification channel into a
 * string, and cases 25 to 28 and the default test the changed bits themselves before emitting or
 * skipping. Any caseId not listed falls to the default branch.
 */
package unnamed;

import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklymodel.community.CommunityVerificationChannel;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileScreenKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileSheetsKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityChatsScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityInviteProfileSheetKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityInvitesScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityOnlineStatusPopupKt;
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityCodeConfirmScreenKt;
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityOnboardingWelcomeScreenKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;
import com.dalrivan.speakly.feature.community.ui.settings.CommunityFiltersScreenKt;
import com.dalrivan.speakly.feature.community.ui.settings.CommunityLegalScreenKt;
import com.dalrivan.speakly.feature.community.ui.settings.CommunityNotificationsScreenKt;
import com.dalrivan.speakly.feature.community.ui.settings.CommunitySettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommunityScreenContent2 implements Function2 {
    /**
     * Fixed at construction. Values 0 to 28 pick a case, and any other value picks the default
     * branch, which behaves exactly like case 28.
     */
    public final byte caseId;

    public CommunityScreenContent2(byte caseId) {
        this.caseId = caseId;
    }

    /**
     * Keeps only caseId, like the one-argument constructor, so both build identical objects for
     * the same caseId.
     */
    public CommunityScreenContent2(byte caseId, int extra) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        byte caseId = this.caseId;
        // Each case casts the arguments to its own types, so the caller must match the chosen
        // caseId. The composable cases need a Composer and a Number, case 1 a PointerInputChange
        // and a Number, and case 6 a SaverScope and a CommunityVerificationChannel; any mismatch
        // throws ClassCastException.
        switch (caseId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Like every other single-call case, this one replaces the caller's changed value
                // with updateChangedFlags(1).
                CommunityChatScreenKt.EmptyState(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            // Consumes each pointer change it receives, so later handlers see the change as
            // already consumed. The float in obj2 is only unboxed, and the result is Unit.
            case 1:
                ((PointerInputChange) obj).consume();
                ((Number) obj2).floatValue();
                return unit;
            case 2:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                CommunityChatsScreenKt.BotAvatar(composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 3:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                CommunityChatsScreenKt.EmptyChatsState(composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 4:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                CommunityChatsScreenKt.AvatarPlaceholder(composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 5:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                CommunityChatsScreenKt.ChatsEmptyHint(composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 6:
                // Returns the enum constant name instead of Unit, which makes this the only case
                // with a String result. The name comes from the channel alone.
                SaverScope listSaver = (SaverScope) obj;
                CommunityVerificationChannel it = (CommunityVerificationChannel) obj2;
                return it.name();
            case 7:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                CommunityCodeConfirmScreenKt.BlinkingCursor(composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 8:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                CommunityEditProfileScreenKt.LoadingIndicator(composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 9:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                CommunityEditProfileSheetsKt.HintText(composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 10:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                CommunityEditProfileSheetsKt.SheetDivider(composer9, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 11:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                CommunityFiltersScreenKt.ProBadge(composer10, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 12:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                CommunityFiltersScreenKt.NewBadge(composer11, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 13:
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                CommunityFiltersScreenKt.DotIndicator(composer12, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 14:
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                CommunityFindScreenKt.EmptyBackground(composer13, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 15:
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                CommunityInviteProfileSheetKt.DragHandle(composer14, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 16:
                Composer composer15 = (Composer) obj;
                ((Number) obj2).intValue();
                CommunityInvitesScreenKt.InvitesLoadingPlaceholder(composer15, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 17:
                Composer composer16 = (Composer) obj;
                ((Number) obj2).intValue();
                CommunityLegalScreenKt.LegalDivider(composer16, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 18:
                Composer composer17 = (Composer) obj;
                ((Number) obj2).intValue();
                CommunityNotificationsScreenKt.LoadingIndicator(composer17, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 19:
                Composer composer18 = (Composer) obj;
                ((Number) obj2).intValue();
                CommunityNotificationsScreenKt.Divider(composer18, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 20:
                Composer composer19 = (Composer) obj;
                ((Number) obj2).intValue();
                CommunityOnboardingWelcomeScreenKt.SmallLoadingIndicator(composer19, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 21:
                Composer composer20 = (Composer) obj;
                ((Number) obj2).intValue();
                CommunityOnlineStatusPopupKt.StatusBadge(composer20, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 22:
                Composer composer21 = (Composer) obj;
                ((Number) obj2).intValue();
                CommunityProfileSetupScreenKt.ScreenScrim(composer21, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 23:
                Composer composer22 = (Composer) obj;
                ((Number) obj2).intValue();
                CommunityProfileSetupScreenKt.VerifyingDots(composer22, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 24:
                Composer composer23 = (Composer) obj;
                ((Number) obj2).intValue();
                CommunitySettingsScreenKt.SettingsDivider(composer23, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 25:
                Composer composer24 = (Composer) obj;
                int changed24 = ((Number) obj2).intValue();
                // Passes s the low bit of changed and whether the two low bits differ from 2. For
                // example, changed 2 gives (0, false), changed 3 gives (1, true), and changed 0
                // gives (0, true). When s returns false, the group is skipped with skipToGroupEnd.
                if (composer24.s(changed24 & 1, (changed24 & 3) != 2)) {
                    // Resolves string resource 2132018630 through the composer. It passes that
                    // string to TextKt.b along with the quaternary theme font family and a
                    // TextUnit built from -0.25; the remaining arguments are nulls, zeros and
                    // false.
                    TextKt.b(StringsKt.stringResource(2132018630, new Object[0], composer24), null, 0L, null, 0L, null, ThemeKt.getQuaternaryFontFamily(), TextUnitKt.e(-0.25f, 4294967296L), null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 261758);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 26:
                Composer composer25 = (Composer) obj;
                int changed25 = ((Number) obj2).intValue();
                // Emits nothing in either outcome: when s returns true the body is empty, and
                // otherwise the group is skipped. Case 27 repeats this exactly.
                if (!composer25.s(changed25 & 1, (changed25 & 3) != 2)) {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 27:
                Composer composer26 = (Composer) obj;
                int changed26 = ((Number) obj2).intValue();
                if (!composer26.s(changed26 & 1, (changed26 & 3) != 2)) {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composer27 = (Composer) obj;
                int changed27 = ((Number) obj2).intValue();
                if (composer27.s(changed27 & 1, (changed27 & 3) != 2)) {
                    // Calls a on BottomSheetDefaults with nulls, zeros and 196608 as the last
                    // argument. The default branch makes the same call.
                    BottomSheetDefaults.INSTANCE.a(null, 0.0f, 0.0f, null, 0L, composer27, 196608);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            // Reached for caseId 29 and for every other unlisted byte value, including negatives.
            default:
                Composer composer28 = (Composer) obj;
                int changed28 = ((Number) obj2).intValue();
                if (composer28.s(changed28 & 1, (changed28 & 3) != 2)) {
                    BottomSheetDefaults.INSTANCE.a(null, 0.0f, 0.0f, null, 0L, composer28, 196608);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
        }
    }
}
