/*
 * Returns one value chosen by the kind byte on each invoke. The kinds give: SnapshotStateKt.f
 * applied to false, an empty string, a default overlay or tab, or null; the buildSerializer()
 * result of one CommunityKey screen key; the size of the community intro page list; or Unit. The
 * instance holds nothing besides kind, so repeated calls take the same branch, and it can be
 * handed to anything that expects a Function0.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import com.dalrivan.speakly.feature.classroom.ui.CommunityIntroDialogKt;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.EditProfileOverlay;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityMainTab;
import com.dalrivan.speakly.navigation.CommunityKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CommunityStateInitializer implements Function0 {
   public final byte kind;

   public CommunityStateInitializer(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      // Kinds 6 through 22 map one-to-one onto CommunityKey screen keys in the order listed. Every
      // byte outside 0 to 28, negatives included, reaches the default branch and gets
      // SnapshotStateKt.f(null).
      switch (kind) {
         case 0: {
            // reads the screen constant before creating the state
            float spacing = CommunityChatScreenKt.LargeSpacing;
            return SnapshotStateKt.f(Boolean.FALSE);
         }
         case 1: {
            float spacing = CommunityChatScreenKt.LargeSpacing;
            return SnapshotStateKt.f(Boolean.FALSE);
         }
         // Kinds 2, 4 and 25 return Unit, so a caller using them gets no value it can read back.
         case 2:
            return Unit.INSTANCE;
         case 3:
            // Kind 3 starts the edit-profile overlay at EditProfileOverlay.None, and kind 23
            // starts the main tab at CommunityMainTab.Find.
            return SnapshotStateKt.f(EditProfileOverlay.None);
         case 4: {
            float size = CommunityFindScreenKt.AverageSizeDp;
            return Unit.INSTANCE;
         }
         case 5:
            // The page count is returned boxed as an Integer, and an empty intro list gives 0.
            return CommunityIntroDialogKt.communityIntroPages.size();
         case 6:
            return CommunityKey.AppealSubmittedScreenKey.buildSerializer();
         case 7:
            return CommunityKey.CommunityScreenKey.buildSerializer();
         case 8:
            return CommunityKey.EditProfileScreenKey.buildSerializer();
         case 9:
            return CommunityKey.FiltersPracticeWithScreenKey.buildSerializer();
         case 10:
            return CommunityKey.FiltersScreenKey.buildSerializer();
         case 11:
            return CommunityKey.FrozenScreenKey.buildSerializer();
         case 12:
            return CommunityKey.LegalScreenKey.buildSerializer();
         case 13:
            return CommunityKey.MainScreenKey.buildSerializer();
         case 14:
            return CommunityKey.NotificationsScreenKey.buildSerializer();
         case 15:
            return CommunityKey.ProfileCreatedScreenKey.buildSerializer();
         case 16:
            return CommunityKey.ProfileDeletedScreenKey.buildSerializer();
         case 17:
            return CommunityKey.ProfileErrorScreenKey.buildSerializer();
         case 18:
            return CommunityKey.ProfileSetupScreenKey.buildSerializer();
         case 19:
            return CommunityKey.RecoveredUnderReviewScreenKey.buildSerializer();
         case 20:
            return CommunityKey.SettingsScreenKey.buildSerializer();
         case 21:
            return CommunityKey.SuccessScreenKey.buildSerializer();
         case 22:
            return CommunityKey.UnderageScreenKey.buildSerializer();
         case 23:
            return SnapshotStateKt.f(CommunityMainTab.Find);
         case 24:
            return SnapshotStateKt.f(Boolean.FALSE);
         case 25:
            return Unit.INSTANCE;
         case 26:
            // Kind 26 is the only one that starts from an empty string. Kinds 0, 1, 24, 27 and 28
            // all start from Boolean.FALSE.
            return SnapshotStateKt.f("");
         case 27:
            return SnapshotStateKt.f(Boolean.FALSE);
         case 28:
            return SnapshotStateKt.f(Boolean.FALSE);
         default:
            return SnapshotStateKt.f(null);
      }
   }
}
