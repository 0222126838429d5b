/*
 * Supplies the body of a column-scoped edit-profile sheet as a Function3 of scope, composer and
 * change flags; the kind byte fixed at construction chooses which sheet to emit. Kind 1 emits
 * SelectionSheetContent over the profile's options. Kinds 0 and 2, and any other value, emit
 * LanguageSheetContent over the profile's languages, and these branches differ only in
 * LanguageSheetMode, the boolean argument and the callback kinds. Every branch wires its callbacks
 * as StateUpdateLambda instances built around the one shared selectionState and stores them in the
 * composer, so they are created on the first composition and reused after that.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileSheetsKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileUiModel;
import com.dalrivan.speakly.feature.community.ui.editprofile.LanguageSheetMode;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class EditProfileSheetContent implements Function3 {
    /**
     * Chooses the branch in invoke: 0 and 2 give grouped language sheets, 1 gives the option
     * selection sheet, and any other value gives the flat language sheet.
     */
    public final byte kind;
    public final CommunityEditProfileUiModel profile;
    /**
     * Shared by every StateUpdateLambda this class builds; kind 1 also reads its value as the Set
     * of selected options, so there it must hold a Set or the cast fails.
     */
    public final MutableState selectionState;

    public EditProfileSheetContent(CommunityEditProfileUiModel communityEditProfileUiModel, MutableState mutableState, byte b) {
        this.kind = b;
        this.profile = communityEditProfileUiModel;
        this.selectionState = mutableState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Compared against each rememberedValue() result: getting this same object back means no
        // callback has been stored in that slot yet.
        Object empty = Composer.Companion.a;
        switch (this.kind) {
            case 0: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Fills in the scope's two flag bits only when the caller left them unset: 4 if
                // composer.changed(scope) reports a change, 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                // Only bits 1, 2 and 16 take part in the test, so the 4 set above never affects
                // it; changed = 0x12 gives 18 and passes false, while changed = 0x14 gives 16 and
                // passes true. When composer.s returns false, skipToGroupEnd() runs in place of
                // the body.
                if (composer.s(changed & 1, (changed & 0x13) != 18)) {
                    List languages = this.profile.languages;
                    LanguageSheetMode mode = LanguageSheetMode.GroupedAll;
                    // rememberedValue() hands back slots in call order, so this lookup and the
                    // next one must stay in this order or each callback would be read from the
                    // other's slot.
                    Object first = composer.rememberedValue();
                    // No key is checked, so the callback is built once, on the first composition,
                    // and the stored instance is reused afterwards.
                    if (first == empty) {
                        first = new StateUpdateLambda(this.selectionState, (byte) 24);
                        composer.updateRememberedValue(first);
                    }
                    Function1 onFirst = (Function1) first;
                    Object second = composer.rememberedValue();
                    if (second == empty) {
                        second = new StateUpdateLambda(this.selectionState, (byte) 25);
                        composer.updateRememberedValue(second);
                    }
                    // Of the incoming flags, only the bits under 0xe (bits 2, 4 and 8, which
                    // include the scope bits set above) are forwarded, OR-ed with a fixed
                    // constant. The false argument is what separates this branch from kind 2.
                    CommunityEditProfileSheetsKt.LanguageSheetContent(scope, languages, mode, false, onFirst, (Function1) second, composer,
                            changed & 0xe | 0x36d80);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.s(changed & 1, (changed & 0x13) != 18)) {
                    List options = this.profile.options;
                    // Reading the state during composition ties this branch to selectionState, so
                    // writing a new Set there recomposes the sheet with the new selection.
                    Set selected = (Set) this.selectionState.getValue();
                    // Only one callback is stored here, so this branch uses a single slot where
                    // each language branch uses two.
                    Object onSelect = composer.rememberedValue();
                    if (onSelect == empty) {
                        onSelect = new StateUpdateLambda(this.selectionState, (byte) 27);
                        composer.updateRememberedValue(onSelect);
                    }
                    // Forwards the scope bits the same way as the language branches, with a
                    // different constant after the OR.
                    CommunityEditProfileSheetsKt.SelectionSheetContent(scope, options, selected, (Function1) onSelect, composer,
                            changed & 0xe | 0xc00);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.s(changed & 1, (changed & 0x13) != 18)) {
                    List languages = this.profile.languages;
                    LanguageSheetMode mode = LanguageSheetMode.GroupedAll;
                    Object first = composer.rememberedValue();
                    if (first == empty) {
                        first = new StateUpdateLambda(this.selectionState, (byte) 22);
                        composer.updateRememberedValue(first);
                    }
                    Function1 onFirst = (Function1) first;
                    Object second = composer.rememberedValue();
                    if (second == empty) {
                        second = new StateUpdateLambda(this.selectionState, (byte) 23);
                        composer.updateRememberedValue(second);
                    }
                    // Same mode as kind 0; only the true argument and the StateUpdateLambda kinds
                    // 22 and 23 differ.
                    CommunityEditProfileSheetsKt.LanguageSheetContent(scope, languages, mode, true, onFirst, (Function1) second, composer,
                            changed & 0xe | 0x36d80);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.s(changed & 1, (changed & 0x13) != 18)) {
                    List languages = this.profile.languages;
                    // Reached for every kind byte other than 0, 1 and 2, including negative ones,
                    // and it is the only branch that uses FlatAll.
                    LanguageSheetMode mode = LanguageSheetMode.FlatAll;
                    Object first = composer.rememberedValue();
                    if (first == empty) {
                        first = new StateUpdateLambda(this.selectionState, (byte) 20);
                        composer.updateRememberedValue(first);
                    }
                    Function1 onFirst = (Function1) first;
                    Object second = composer.rememberedValue();
                    if (second == empty) {
                        second = new StateUpdateLambda(this.selectionState, (byte) 21);
                        composer.updateRememberedValue(second);
                    }
                    CommunityEditProfileSheetsKt.LanguageSheetContent(scope, languages, mode, false, onFirst, (Function1) second, composer,
                            changed & 0xe | 0x36d80);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
