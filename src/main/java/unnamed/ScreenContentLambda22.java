/*
 * Adapts nineteen different text-plus-callback composables to the single Function2 shape that
 * Compose uses to restart a scope. The constructor captures a string and a Function0, and kind
 * decides which composable invoke calls. Each branch passes text, onDismiss, the Composer and a
 * changed-flags value, then returns Unit. The int that Compose supplies as the second argument is
 * read and discarded, because the flags come from constants instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.aitutorchat.ui.PracticeSheetUiKt;
import com.dalrivan.speakly.feature.classroom.ui.AppUpdateDialogKt;
import com.dalrivan.speakly.feature.classroom.ui.RateThisAppDialogKt;
import com.dalrivan.speakly.feature.classroom.ui.TasksUiKt;
import com.dalrivan.speakly.feature.community.ui.chat.BlockReportScreenKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;
import com.dalrivan.speakly.feature.community.ui.settings.CommunityLegalScreenKt;
import com.dalrivan.speakly.feature.settings.ui.StudySettingsScreenKt;
import com.dalrivan.speakly.feature.studyarea.ui.StudyAreaUiKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.SharedCardInputKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda22 implements Function2 {
    /**
     * Selects the target composable: 0 through 17 map to explicit cases, and every other value,
     * including negative bytes, reaches TasksUiKt.TaskMenuItem.
     */
    public final byte kind;
    /**
     * Forwarded unchanged as the first argument in every branch.
     */
    public final String text;
    /**
     * Forwarded unchanged as the second argument in every branch, whatever role the target
     * composable gives it. It is never called here.
     */
    public final Function0 onDismiss;

    public ScreenContentLambda22(String str, Function0 function0, int i, byte b) {
        this.kind = b;
        this.text = str;
        this.onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (b) {
            case 0:
                // Most branches build their flags from the constant 1, which sets only bit 0
                // before updateChangedFlags.
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUpdateDialogKt.ActionTextButton(this.text, this.onDismiss, composer, i);
                return Unit.INSTANCE;
            case 1:
                int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                BlockReportScreenKt.ReasonRow(this.text, this.onDismiss, composer, i2);
                return Unit.INSTANCE;
            case 2:
                int i3 = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityEditProfileScreenKt.LanguageField(this.text, this.onDismiss, composer, i3);
                return Unit.INSTANCE;
            case 3:
                int i4 = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityEditProfileScreenKt.GenderField(this.text, this.onDismiss, composer, i4);
                return Unit.INSTANCE;
            case 4:
                int i5 = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityFindScreenKt.SectionHeaderWithAction(this.text, this.onDismiss, composer, i5);
                return Unit.INSTANCE;
            case 5:
                int i6 = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityLegalScreenKt.LegalLinkRow(this.text, this.onDismiss, composer, i6);
                return Unit.INSTANCE;
            case 6:
                int i7 = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityProfileSetupScreenKt.clickableLinkText(this.text, this.onDismiss, composer, i7);
                return Unit.INSTANCE;
            case 7:
                int i8 = RecomposeScopeImplKt.updateChangedFlags(1);
                PracticeSheetUiKt.actionButton(this.text, this.onDismiss, composer, i8);
                return Unit.INSTANCE;
            case 8:
                int i9 = RecomposeScopeImplKt.updateChangedFlags(1);
                RateThisAppDialogKt.ActionButton(this.text, this.onDismiss, composer, i9);
                return Unit.INSTANCE;
            case 9:
                int i10 = RecomposeScopeImplKt.updateChangedFlags(1);
                SharedCardInputKt.InputActionButton(this.text, this.onDismiss, composer, i10);
                return Unit.INSTANCE;
            case 10:
                int i11 = RecomposeScopeImplKt.updateChangedFlags(1);
                StudyAreaUiKt.StudyAreaMenuItem(this.text, this.onDismiss, composer, i11);
                return Unit.INSTANCE;
            case 11:
                int i12 = RecomposeScopeImplKt.updateChangedFlags(1);
                StudySettingsScreenKt.ClickableItem(this.text, this.onDismiss, composer, i12);
                return Unit.INSTANCE;
            case 12:
                int i13 = RecomposeScopeImplKt.updateChangedFlags(1);
                TasksUiKt.TaskTextButton(this.text, this.onDismiss, composer, i13);
                return Unit.INSTANCE;
            case 13:
                // TaskHeader gets 49 instead of the usual 1. Case 16 uses the same value, so a
                // change to one should be matched in the other to keep the two in step.
                int i14 = RecomposeScopeImplKt.updateChangedFlags(49);
                TasksUiKt.TaskHeader(this.text, this.onDismiss, composer, i14);
                return Unit.INSTANCE;
            case 14:
                int i15 = RecomposeScopeImplKt.updateChangedFlags(1);
                TasksUiKt.TaskActionRow(this.text, this.onDismiss, composer, i15);
                return Unit.INSTANCE;
            case 15:
                int i16 = RecomposeScopeImplKt.updateChangedFlags(1);
                TasksUiKt.TaskLinkText(this.text, this.onDismiss, composer, i16);
                return Unit.INSTANCE;
            case 16:
                int i17 = RecomposeScopeImplKt.updateChangedFlags(49);
                TasksUiKt.TaskTitleRow(this.text, this.onDismiss, composer, i17);
                return Unit.INSTANCE;
            case 17:
                int i18 = RecomposeScopeImplKt.updateChangedFlags(1);
                TasksUiKt.TaskChip(this.text, this.onDismiss, composer, i18);
                return Unit.INSTANCE;
            // The default covers kind 18 and every value outside 0 to 17, so an unexpected kind
            // still renders TaskMenuItem rather than throwing.
            default:
                int i19 = RecomposeScopeImplKt.updateChangedFlags(1);
                TasksUiKt.TaskMenuItem(this.text, this.onDismiss, composer, i19);
                return Unit.INSTANCE;
        }
    }
}
