/*
 * Fills a FlowRow with one item per list element, chosen by caseId. Case 0 treats the stored list
 * as CommunityInterest values and calls InterestItem, and any other caseId treats it as
 * EditProfileLanguage values and calls LanguageItem. An empty list emits nothing.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;

import com.dalrivan.speakly.core.speaklymodel.community.CommunityInterest;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileScreenKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.EditProfileLanguage;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ProfileChipsContent implements Function3 {
    public final byte caseId;
    /**
     * Kept as the reference passed in, so its contents are read at each invoke. Its elements must
     * match the type the caseId expects, or the cast during iteration throws ClassCastException.
     */
    public final List items;

    public ProfileChipsContent(List list, byte caseId) {
        this.caseId = caseId;
        this.items = list;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Iterable items = this.items;
        FlowRowScope flowRowScope = (FlowRowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (caseId) {
            case 0:
                // Bits 0 and 4 of changed decide the call. Changed 16 lets the composer skip the
                // loop, while 17 runs it.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    for (CommunityInterest interest : (Iterable<CommunityInterest>) items) {
                        CommunityEditProfileScreenKt.InterestItem(interest, composer, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    for (EditProfileLanguage language : (Iterable<EditProfileLanguage>) items) {
                        CommunityEditProfileScreenKt.LanguageItem(language, composer, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
