/*
 * Forwards an item, two booleans and a click callback to one of two row composables chosen by
 * variant, using the Composer given at invoke time. The item field is untyped and cast separately
 * in each branch. The caller must therefore store an EditProfileLanguageOption for variant 0 and a
 * ProgressSection for any other value, or invoke throws ClassCastException. The changed
 * constructor argument is not kept.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.classroom.ProgressSection;
import com.dalrivan.speakly.feature.classroom.ui.TasksUiKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileSheetsKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.EditProfileLanguageOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionContentLambda implements Function2 {
    public final byte variant; // 0: language option row, otherwise progress section
    public final Object item;
    public final boolean selected;
    public final boolean expanded;
    public final Function0 onClick;

    public SectionContentLambda(Object item, boolean selected, boolean expanded, Function0 onClick, int changed, byte variant) {
        this.variant = variant;
        this.item = item;
        this.selected = selected;
        this.expanded = expanded;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object a, Object b) {
        // Only 0 is matched; every other variant byte renders the progress section row.
        switch (variant) {
            case 0: {
                // A null item passes this cast and reaches LanguageOptionRow unchanged.
                EditProfileLanguageOption option = (EditProfileLanguageOption) item;
                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                // selected and expanded go to the same positions in both composables, so swapping
                // them in the constructor swaps them in either row.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityEditProfileSheetsKt.LanguageOptionRow(option, selected, expanded, onClick, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                ProgressSection section = (ProgressSection) item;
                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                TasksUiKt.ProgressSectionRow(section, selected, expanded, onClick, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
