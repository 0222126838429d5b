/*
 * Emits one selectable row per community interest inside a FlowRow, marking it selected when its
 * id is in the stored set and tying its click to onToggle. Mode 0 uses the edit-profile icon
 * lookup and SelectableChip; any other mode uses the profile-setup lookup and SelectableOptionRow.
 * Each interest's click action is kept through the composer and rebuilt only when the V or F check
 * reports true or D returns the Composer.Companion.a object.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;

import com.dalrivan.speakly.core.speaklymodel.community.CommunityInterest;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileScreenKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileSheetsKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class InterestChipsContent implements Function3 {
    public final byte mode;
    public final List interests;
    public final Set selectedIds;
    public final Function1 onToggle;

    public InterestChipsContent(List interests, Set selectedIds, Function1 onToggle, byte mode) {
        this.mode = mode;
        this.interests = interests;
        this.selectedIds = selectedIds;
        this.onToggle = onToggle;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte mode = this.mode;
        Object empty = Composer.Companion.a;
        Function1 onToggle = this.onToggle;
        Set selectedIds = this.selectedIds;
        Iterable interests = this.interests;
        FlowRowScope flowRowScope = (FlowRowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        switch (mode) {
            case 0:
                int intValue = (Integer) changedArg;
                flowRowScope.getClass();
                // The second argument is true unless bits 0 and 4 of changed read exactly 16:
                // changed 16 gives false, while 17 or 0 gives true; when s returns false, M runs
                // and no rows are emitted.
                if (composer.s(intValue & 1, (intValue & 17) != 16)) {
                    for (Iterator it = interests.iterator(); it.hasNext(); ) {
                        CommunityInterest interest = (CommunityInterest) it.next();
                        String title = interest.getTitle();
                        // Looks the icon up by the interest's name first and falls back to its
                        // title; icon can still be null if neither matches.
                        Integer icon = CommunityEditProfileScreenKt.getCategoryIcon(interest.getName());
                        if (icon == null) {
                            icon = CommunityEditProfileScreenKt.getCategoryIcon(interest.getTitle());
                        }
                        boolean contains = selectedIds.contains(interest.getId());
                        // The bitwise | evaluates both V and F on every pass, where || would skip
                        // F once V returned true.
                        boolean changed = composer.V(onToggle) | composer.F(interest);
                        Object action = composer.D();
                        if (changed || action == empty) {
                            // The action captures this interest and onToggle and is tagged with
                            // mode 0 to match this branch; t is handed the new action.
                            action = new CommunityInterestSelectAction(onToggle, interest, (byte) 0);
                            composer.t(action);
                        }
                        Function0 onClick = (Function0) action;
                        CommunityEditProfileSheetsKt.SelectableChip(title, icon, contains, onClick, composer, 0);
                    }
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            default:
                int intValue2 = (Integer) changedArg;
                flowRowScope.getClass();
                // Same gate as mode 0: a changed value of 16 makes the second argument false.
                if (composer.s(intValue2 & 1, (intValue2 & 17) != 16)) {
                    for (Iterator it2 = interests.iterator(); it2.hasNext(); ) {
                        CommunityInterest interest2 = (CommunityInterest) it2.next();
                        String title2 = interest2.getTitle();
                        Integer categoryIcon = CommunityProfileSetupScreenKt.getCategoryIcon(interest2.getName());
                        if (categoryIcon == null) {
                            categoryIcon = CommunityProfileSetupScreenKt.getCategoryIcon(interest2.getTitle());
                        }
                        boolean contains2 = selectedIds.contains(interest2.getId());
                        boolean changed2 = composer.V(onToggle) | composer.F(interest2);
                        Object action2 = composer.D();
                        if (changed2 || action2 == empty) {
                            // Built with mode 1 so the action corresponds to the profile-setup
                            // branch.
                            action2 = new CommunityInterestSelectAction(onToggle, interest2, (byte) 1);
                            composer.t(action2);
                        }
                        Function0 onClick2 = (Function0) action2;
                        // Rows appear in the list's iteration order; an empty list emits nothing.
                        CommunityProfileSetupScreenKt.SelectableOptionRow(title2, categoryIcon, contains2, onClick2, composer, 0);
                    }
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
        }
    }
}
