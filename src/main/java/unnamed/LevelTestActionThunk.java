/*
 * Callbacks for the level test screen, chosen by kind. Kinds 0 and 1 call finishTest(false, true).
 * Kind 2 chooses between exit and finish from the step states. Kinds 3 and 4 emit Unit on the view
 * model's events. Kinds 5 and 6 return the navigation back and close handlers' results, and any
 * other kind returns the done handler's result.
 */
package unnamed;

import com.dalrivan.speakly.feature.leveltest.LevelTestViewModel;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;

public final class LevelTestActionThunk implements kotlin.jvm.functions.Function0 {
    public final LevelTestViewModel viewModel;
    public final byte kind;

    public LevelTestActionThunk(LevelTestViewModel viewModel, byte kind) {
        super();
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final java.lang.Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch(this.kind) {
            case 0: {
                this.viewModel.finishTest(false, true);
                return unit;
            }
            case 1: {
                this.viewModel.finishTest(false, true);
                return unit;
            }
            case 2: {
                Iterable stepStates = (Iterable)this.viewModel.stepStates.getValue();
                // An empty collection exits at once without iterating.
                if((stepStates instanceof Collection) && ((Collection)stepStates).isEmpty()) {
                    this.viewModel.exitTest();
                    return unit;
                }

                // Finish only when at least one step is no longer UNDEFINED
                Iterator iterator = stepStates.iterator();
                while(true) {
                    if(iterator.hasNext()) {
                        if(iterator.next() != LevelTestViewModel.StepState.UNDEFINED) {
                            break;
                        }

                        continue;
                    }

                    // Reached only when every step is UNDEFINED. For example, [UNDEFINED,
                    // UNDEFINED] exits, while a list with any other state finishes with the view
                    // model's completed flag and false.
                    this.viewModel.exitTest();
                    return unit;
                }

                this.viewModel.finishTest(this.viewModel.completed, false);
                return unit;
            }
            case 3: {
                // Kinds 3 and 4 both send Unit through events.b.
                this.viewModel.events.b(unit);
                return unit;
            }
            case 4: {
                this.viewModel.events.b(unit);
                return unit;
            }
            case 5: {
                return SpeaklyNavigationKt.onLevelTestBack(this.viewModel);
            }
            case 6: {
                return SpeaklyNavigationKt.onLevelTestClose(this.viewModel);
            }
            default: {
                // Kind 7 and any other unmatched kind end up here.
                return SpeaklyNavigationKt.onLevelTestDone(this.viewModel);
            }
        }
    }
}
