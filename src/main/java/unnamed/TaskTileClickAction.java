package unnamed;

import com.dalrivan.speakly.feature.classroom.ClassroomViewModel;
import com.dalrivan.speakly.feature.classroom.TaskTile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 casts the tile to a listening exercise; any other value casts it to a live situation, so
 * a tile of the other type fails the cast.
 */
public final class TaskTileClickAction implements Function0 {
    public final byte kind;
    public final TaskTile tile;
    public final ClassroomViewModel viewModel;

    public TaskTileClickAction(ClassroomViewModel classroomViewModel, TaskTile taskTile, byte kind) {
        this.kind = kind;
        this.viewModel = classroomViewModel;
        this.tile = taskTile;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.onListeningExerciseClick(((TaskTile.ListeningExercise) this.tile).getId());
                return Unit.INSTANCE;
            default:
                this.viewModel.onLiveSituationClick(((TaskTile.LiveSituation) this.tile).getId());
                return Unit.INSTANCE;
        }
    }
}
