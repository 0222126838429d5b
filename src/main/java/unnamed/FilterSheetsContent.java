/*
 * Fills a sheet's column with filter choices from a loaded catalog: invoke receives a ColumnScope,
 * a Composer and a boxed changed-flags Integer, and variant decides what is drawn. Variants 0 and
 * 2 show loaded.languageOptions grouped, variant 1 shows them flat, and any other byte shows
 * loaded.interestOptions as chips marked with the Set held in selectedState. Every callback handed
 * to those lists wraps the one shared selectedState, so the sheet and its caller act on the same
 * state object. When loaded is null, no list or chips are drawn for that call.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileSheetsKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.LanguageSheetMode;
import com.dalrivan.speakly.feature.community.ui.settings.AdvancedFiltersCatalog;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * All three fields are final and set once, so one instance draws the same kind of sheet every time
 * it is invoked; only the contents of selectedState can differ between calls.
 */
public final class FilterSheetsContent
                implements Function3 {

        /**
         * Chooses the branch in invoke: 0, 1 and 2 pick language layouts, and every other value,
         * negative ones included, falls to the interest-chip branch.
         */
        public final byte variant;
        /**
         * Catalog the lists are drawn from; it may be null, and then each branch draws nothing for
         * that call.
         */
        public final AdvancedFiltersCatalog.Loaded loaded;
        /**
         * Shared by every callback built in invoke; the chip branch also reads it directly and
         * expects a Set in it.
         */
        public final MutableState selectedState;

        public FilterSheetsContent(
                        AdvancedFiltersCatalog.Loaded loaded,
                        MutableState selectedState,
                        byte variant) {
                this.variant = variant;
                this.loaded = loaded;
                this.selectedState = selectedState;
        }

        @Override
        public final Object invoke(
                        Object sheet,
                        Object composer,
                        Object changed
        ) {
                // Compared by identity with each D result below; only when D returns this very
                // object is a new callback built and handed to t.
                Object empty = Composer.Companion.a;
                int changedInt = 0;
                switch (variant) {
                        case 0: {
                                ColumnScope columnScope0 = (ColumnScope) sheet;
                                Composer composer0 = (Composer) composer;
                                changedInt = ((Integer) changed).intValue();
                                // getClass() throws NullPointerException when sheet is null, so a
                                // null scope fails here before anything is drawn.
                                columnScope0.getClass();
                                // Mask 6 covers bits 1 and 2; only when the caller left both clear
                                // is V asked about the scope, and its answer sets bit 2 (value 4)
                                // when true or bit 1 (value 2) when false. For example changed = 1
                                // becomes 5 or 3.
                                if ((changedInt & 6) == 0) {
                                        changedInt |= composer0.V(columnScope0) ? 4 : 2;
                                }
                                // s gets bit 0 and whether bits 0, 1 and 4 (mask 19) differ from
                                // exactly bits 1 and 4 (value 18). Example: changedInt 18 gives 18
                                // & 19 = 18, so false is passed; changedInt 5 gives 5 & 19 = 5, so
                                // true. When s returns false, the else branch calls M instead of
                                // drawing.
                                if (composer0.s(changedInt & 1,
                                                (changedInt & 19) != 18)) {
                                        // Both paths call W with their own constant key and end
                                        // with Q; only the non-null path draws anything between
                                        // them.
                                        if (loaded != null) {
                                                composer0.W(-591407407);
                                                List languages = loaded.languageOptions;
                                                LanguageSheetMode groupedAll0 = LanguageSheetMode.GroupedAll;
                                                // A new StateSelectionUpdate with kind 0 is built
                                                // only when D returns the empty object; that new
                                                // instance is then passed to t, and otherwise D's
                                                // result is used as it is.
                                                Object paramValue = composer0.D();
                                                if (paramValue == empty) {
                                                        paramValue = new StateSelectionUpdate(selectedState, (byte) 0);
                                                        composer0.t(paramValue);
                                                }
                                                Function1 updatePrimary = (Function1) paramValue;
                                                // A second D call, after the first, supplies the
                                                // other callback, built with kind 1 when D returns
                                                // the empty object.
                                                Object updateSecondary = composer0.D();
                                                if (updateSecondary == empty) {
                                                        updateSecondary = new StateSelectionUpdate(selectedState, (byte) 1);
                                                        composer0.t(updateSecondary);
                                                }
                                                // Grouped layout with true as the fourth argument;
                                                // only variant 0 passes true, while variants 1 and 2
                                                // pass false. Bits 1 to 3 of changedInt (mask 14)
                                                // are passed on, OR'd with a fixed constant.
                                                CommunityEditProfileSheetsKt.LanguageList(
                                                                columnScope0,
                                                                languages,
                                                                groupedAll0,
                                                                true,
                                                                updatePrimary,
                                                                (Function1) updateSecondary,
                                                                composer0,
                                                                (changedInt & 14)
                                                                                | 224640);
                                                composer0.Q();
                                        } else {
                                                composer0.W(-590960542);
                                                composer0.Q();
                                        }
                                } else {
                                        // Reached when s returns false; nothing is drawn and the
                                        // branch still returns Unit.
                                        composer0.M();
                                }
                                return Unit.INSTANCE;
                        }
                        case 1: {
                                ColumnScope columnScope1 = (ColumnScope) sheet;
                                Composer composer1 = (Composer) composer;
                                changedInt = ((Integer) changed).intValue();
                                columnScope1.getClass();
                                if ((changedInt & 6) == 0) {
                                        changedInt |= composer1.V(columnScope1) ? 4 : 2;
                                }
                                if (composer1.s(changedInt & 1,
                                                (changedInt & 19) != 18)) {
                                        if (loaded != null) {
                                                // Flat variant: like variant 0 but with
                                                // LanguageSheetMode.FlatAll, false as the fourth
                                                // argument, and a different pair of callbacks.
                                                composer1.W(-1363303659);
                                                List languageOptions1 = loaded.languageOptions;
                                                LanguageSheetMode flatAll0 = LanguageSheetMode.FlatAll;
                                                Object paramValue1 = composer1.D();
                                                if (paramValue1 == empty) {
                                                        // The first callback is a StateSelectionUpdate of
                                                        // kind 5 over the shared state.
                                                        paramValue1 = new StateSelectionUpdate(selectedState, (byte) 5);
                                                        composer1.t(paramValue1);
                                                }
                                                Function1 onChange = (Function1) paramValue1;
                                                Object onClose = composer1.D();
                                                if (onClose == empty) {
                                                        // The second callback is a StateValueUpdate of kind
                                                        // 29 rather than a StateSelectionUpdate, unlike
                                                        // variants 0 and 2.
                                                        onClose = new StateValueUpdate(selectedState, (byte) 29);
                                                        composer1.t(onClose);
                                                }
                                                CommunityEditProfileSheetsKt.LanguageList(
                                                                columnScope1,
                                                                languageOptions1,
                                                                flatAll0,
                                                                false,
                                                                onChange,
                                                                (Function1) onClose,
                                                                composer1,
                                                                (changedInt & 14)
                                                                                | 224640);
                                                composer1.Q();
                                        } else {
                                                composer1.W(-1362838535);
                                                composer1.Q();
                                        }
                                } else {
                                        composer1.M();
                                }
                                return Unit.INSTANCE;
                        }
                        case 2: {
                                ColumnScope columnScope2 = (ColumnScope) sheet;
                                Composer composer2 = (Composer) composer;
                                changedInt = ((Integer) changed).intValue();
                                columnScope2.getClass();
                                if ((changedInt & 6) == 0) {
                                        changedInt |= composer2.V(columnScope2) ? 4 : 2;
                                }
                                if (composer2.s(changedInt & 1,
                                                (changedInt & 19) != 18)) {
                                        if (loaded != null) {
                                                // Same grouped layout as variant 0, but with
                                                // callbacks of kinds 2 and 3 and false as the fourth
                                                // argument.
                                                composer2.W(584426867);
                                                List languages = loaded.languageOptions;
                                                LanguageSheetMode groupedAll0 = LanguageSheetMode.GroupedAll;
                                                Object paramValue = composer2.D();
                                                if (paramValue == empty) {
                                                        paramValue = new StateSelectionUpdate(selectedState, (byte) 2);
                                                        composer2.t(paramValue);
                                                }
                                                Function1 updatePrimary = (Function1) paramValue;
                                                Object updateSecondary = composer2.D();
                                                if (updateSecondary == empty) {
                                                        updateSecondary = new StateSelectionUpdate(selectedState, (byte) 3);
                                                        composer2.t(updateSecondary);
                                                }
                                                CommunityEditProfileSheetsKt.LanguageList(
                                                                columnScope2,
                                                                languages,
                                                                groupedAll0,
                                                                false,
                                                                updatePrimary,
                                                                (Function1) updateSecondary,
                                                                composer2,
                                                                (changedInt & 14)
                                                                                | 224640);
                                                composer2.Q();
                                        } else {
                                                composer2.W(584894874);
                                                composer2.Q();
                                        }
                                } else {
                                        composer2.M();
                                }
                                return Unit.INSTANCE;
                        }
                        // Taken for any variant other than 0, 1 or 2.
                        default: {
                                ColumnScope columnScope3 = (ColumnScope) sheet;
                                Composer composer3 = (Composer) composer;
                                changedInt = ((Integer) changed).intValue();
                                columnScope3.getClass();
                                if ((changedInt & 6) == 0) {
                                        changedInt |= composer3.V(columnScope3) ? 4 : 2;
                                }
                                if (composer3.s(changedInt & 1,
                                                (changedInt & 19) != 18)) {
                                        if (loaded != null) {
                                                composer3.W(-1762814181);
                                                // Draws interestOptions instead of languageOptions.
                                                List interestOptions = loaded.interestOptions;
                                                // Read on each call, so the chips are given the
                                                // current value; the cast throws ClassCastException
                                                // if the state holds anything but a Set, while null
                                                // passes through the cast.
                                                Set selected0 = (Set) selectedState.getValue();
                                                Object paramValue2 = composer3.D();
                                                if (paramValue2 == empty) {
                                                        // There is only one callback here, a
                                                        // StateSelectionUpdate of kind 4.
                                                        paramValue2 = new StateSelectionUpdate(selectedState, (byte) 4);
                                                        composer3.t(paramValue2);
                                                }
                                                // ChipFlow takes the selected set directly instead
                                                // of a mode and a flag; the same mask-14 bits of
                                                // changedInt go on, OR'd with a different fixed
                                                // constant than the language branches use.
                                                CommunityEditProfileSheetsKt.ChipFlow(
                                                                columnScope3,
                                                                interestOptions,
                                                                selected0,
                                                                (Function1) paramValue2,
                                                                composer3,
                                                                (changedInt & 14)
                                                                                | 3072);
                                                composer3.Q();
                                        } else {
                                                // Null catalog: the same W/Q pairing with its own
                                                // key, and no chips.
                                                composer3.W(-1762475909);
                                                composer3.Q();
                                        }
                                } else {
                                        composer3.M();
                                }
                                return Unit.INSTANCE;
                        }
                }
        }
}
