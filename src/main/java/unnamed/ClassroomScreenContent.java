/*
 * Draws the classroom list section as a four-part composable callback: invoke hands its five
 * untyped arguments to k. k casts them and builds a dirty bitmask from the caller's change value.
 * It then calls ClassroomScreenKt.ClassroomLazyListSection with the list state, density, offset,
 * the captured view model and the ClassroomData taken from the captured resource.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;

import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.feature.classroom.ClassroomData;
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel;
import com.dalrivan.speakly.feature.classroom.ui.ClassroomScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

// Renders the classroom list section for a successfully loaded resource.
public final class ClassroomScreenContent implements Function5 {
    public final ClassroomViewModel viewModel;
    public final Resource resource;

    /**
     * resource must be a Resource.Success. k casts it without checking, so any other Resource
     * throws ClassCastException on the first pass that reaches the draw branch.
     */
    public ClassroomScreenContent(ClassroomViewModel viewModel, Resource resource) {
        this.viewModel = viewModel;
        this.resource = resource;
    }

    @Override
    public final Object invoke(Object stateArg, Object densityArg, Object offsetArg, Object composerArg, Object changedArg) {
        return k(stateArg, densityArg, offsetArg, composerArg, changedArg);
    }

    public final Object k(Object stateArg, Object densityArg, Object offsetArg, Object composerArg, Object changedArg) {
        LazyListState lazyState = (LazyListState) stateArg;
        Density density = (Density) densityArg;
        float offset = (Float) offsetArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Calling getClass() on each argument throws NullPointerException when lazyState or
        // density is null, before any composer call is made.
        lazyState.getClass();
        density.getClass();
        int dirty;
        // Each parameter has a three-bit slot in changed: bits 1 to 3, 4 to 6 and 7 to 9. A slot
        // the caller left at zero is filled here. It gets 4, 32 or 256 when the composer check
        // returns true, and 2, 16 or 128 otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.V(lazyState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.V(density) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.c(offset) ? 256 : 128;
        }
        // 0x493 keeps bit 0 and the low bit of four slots. For example, with changed 0x400 and all
        // three checks false, dirty is 0x492 (1170). The second argument then becomes false and
        // the else branch runs instead of the draw call.
        if (composer.s(dirty & 1, (dirty & 0x493) != 1170)) {
            ClassroomData classroomData = (ClassroomData) ((Resource.Success) resource).data;
            // dirty & 0x3fe keeps bits 1 to 9, the three parameter slots, and drops bit 0 and
            // every higher bit.
            ClassroomScreenKt.ClassroomLazyListSection(lazyState, density, offset, viewModel, classroomData, composer,
                    dirty & 0x3fe);
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
