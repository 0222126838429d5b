/*
 * Emits one chip per element of items inside a FlowRowScope. Each chip gets the selected or the
 * plain chip colors from ColorKt, depending on whether its id is found in selectedIds. The kind
 * byte, fixed at construction, decides how items is read: 0 treats every element as a
 * CommunityInterest and emits InterestChip, and any other value treats them as
 * DiscoveryProfileLanguage and emits LanguageChip. Elements of the wrong type for the chosen kind
 * make the loop's cast throw ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;

import com.dalrivan.speakly.core.speaklymodel.community.CommunityInterest;
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryProfileLanguage;
import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class CommunityChipsContent implements Function3 {
    public final byte kind;
    public final List items;
    public final Set selectedIds;

    public CommunityChipsContent(List items, Set selectedIds, byte kind) {
        this.kind = kind;
        this.items = items;
        this.selectedIds = selectedIds;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        byte kind = this.kind;
        Set selectedIds = this.selectedIds;
        Iterable items = this.items;
        FlowRowScope scope = (FlowRowScope) o;
        switch (kind) {
            case 0:
                Composer composer = (Composer) o2;
                int intValue = ((Integer) o3).intValue();
                float averageSizeDp = CommunityFindScreenKt.AverageSizeDp;
                // Fails with NullPointerException if the scope argument is null, before any chip
                // is emitted.
                scope.getClass();

                // The composer receives bit 0 of the mask and whether bits 0 and 4 together differ
                // from exactly 16; mask 17 yields true and mask 16 yields false. On false the loop
                // does not run and composer.M is called instead.
                if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
                    for (CommunityInterest interest : (Iterable<CommunityInterest>) items) {
                        long backgroundColor;
                        long contentColor;
                        // Membership uses the set's contains on the value getId returns, so an
                        // interest counts as selected only if an equal object is in selectedIds.
                        if (selectedIds.contains(interest.getId())) {
                            backgroundColor = ColorKt.ChipSelectedBackground;
                            contentColor = ColorKt.ChipSelectedContent;
                        } else {
                            backgroundColor = ColorKt.ChipBackground;
                            contentColor = ColorKt.ChipContent;
                        }
                        CommunityFindScreenKt.InterestChip(interest, backgroundColor, contentColor, true, composer, 3072);
                    }
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) o2;
                int intValue2 = ((Integer) o3).intValue();
                float averageSizeDp2 = CommunityFindScreenKt.AverageSizeDp;
                scope.getClass();

                if (composer2.s(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    for (DiscoveryProfileLanguage language : (Iterable<DiscoveryProfileLanguage>) items) {
                        Number languageId = StringsKt.c0(language.getId());
                        long backgroundColor2;
                        long contentColor2;
                        // A null result from StringsKt.c0 is never treated as selected. The id is
                        // boxed as a Long for contains, so entries stored as Integer would not
                        // match.
                        if (languageId != null && selectedIds.contains(languageId.longValue())) {
                            backgroundColor2 = ColorKt.ChipSelectedBackground;
                            contentColor2 = ColorKt.ChipSelectedContent;
                        } else {
                            backgroundColor2 = ColorKt.ChipBackground;
                            contentColor2 = ColorKt.ChipContent;
                        }
                        CommunityFindScreenKt.LanguageChip(language, backgroundColor2, contentColor2, composer2, 0);
                    }
                } else {
                    composer2.M();
                }
                return Unit.INSTANCE;
        }
    }
}
