/*
 * Replays one of three screen composables with a Composer: $id 0 calls
 * LearningJourneyScreenKt.JourneyContent, 1 calls LevelTestScreenKt.FeedbackCardsOverlay, and any
 * other value calls StudyAreaScreenKt.RevealedBottomSheet. The five Object fields are
 * reinterpreted per branch, so their names only describe branch 0. In branch 1 they hold states, a
 * flow and a scope, and in the default they hold four callbacks. Each branch passes a fixed value
 * through updateChangedFlags instead of anything stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.learningjourney.LearningJourneyData;
import com.dalrivan.speakly.feature.learningjourney.ui.LearningJourneyScreenKt;
import com.dalrivan.speakly.feature.leveltest.ui.LevelTestScreenKt;
import com.dalrivan.speakly.feature.studyarea.ui.StudyAreaScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final /* synthetic */ class ScreenContentLambda19 implements Function2
{
	public final /* synthetic */ byte $id;
	public final Object state;
	public final Object onPrimaryAction;
	public final Object onSecondaryAction;
	public final float progress;
	public final Object flow;
	public final Object scope;

	/**
	 * General constructor; n is not stored. It suits $id 0 or the default, because with $id 1,
	 * branch 1 would cast the Function0 arguments to MutableState and MutableFloatState and throw
	 * ClassCastException for plain Function0 values.
	 */
	public /* synthetic */ ScreenContentLambda19(final Object state, final float progress, final Function0 onPrimaryAction, final Function0 onSecondaryAction, final Function flow, final Function scope, final int n, final byte $id) {
		this.$id = $id;
		this.state = state;
		this.progress = progress;
		this.onPrimaryAction = onPrimaryAction;
		this.onSecondaryAction = onSecondaryAction;
		this.flow = flow;
		this.scope = scope;
	}

	/**
	 * Fixes $id to 1 so that FeedbackCardsOverlay gets these exact types; n is again not stored.
	 */
	public /* synthetic */ ScreenContentLambda19(final MutableState state, final MutableState onPrimaryAction, final MutableFloatState onSecondaryAction, final float progress, final MutableSharedFlow flow, final CoroutineScope scope, final int n) {
		this.$id = 1;
		this.state = state;
		this.onPrimaryAction = onPrimaryAction;
		this.onSecondaryAction = onSecondaryAction;
		this.progress = progress;
		this.flow = flow;
		this.scope = scope;
	}

	public final Object invoke(final Object o, final Object o2) {
		switch (this.$id) {
			case 0:
				final LearningJourneyData learningJourneyData = (LearningJourneyData)this.state;
				final Function0 primaryAction = (Function0)this.onPrimaryAction;
				final Function0 secondaryAction = (Function0)this.onSecondaryAction;
				// Branch 0 needs flow to be a Function2 and scope a Function3, although the
				// constructor only requires Function.
				final Function2 pairContent = (Function2)this.flow;
				final Function3 tripleContent = (Function3)this.scope;
				final Composer composer = (Composer)o;
				((Integer)o2).getClass();
				// progress is passed unchanged in all three branches: as the second argument here
				// and in the default, but as the fourth in branch 1.
				LearningJourneyScreenKt.JourneyContent(learningJourneyData, progress, primaryAction, secondaryAction, pairContent, tripleContent, composer, RecomposeScopeImplKt.updateChangedFlags(0x1));
				return Unit.INSTANCE;
			case 1:
				final MutableState mutableState = (MutableState)this.state;
				final MutableState mutableState2 = (MutableState)this.onPrimaryAction;
				final MutableFloatState mutableFloatState = (MutableFloatState)this.onSecondaryAction;
				final MutableSharedFlow mutableSharedFlow = (MutableSharedFlow)this.flow;
				final CoroutineScope coroutineScope = (CoroutineScope)this.scope;
				final Composer composer2 = (Composer)o;
				((Integer)o2).getClass();
				LevelTestScreenKt.FeedbackCardsOverlay(mutableState, mutableState2, mutableFloatState, progress, mutableSharedFlow, coroutineScope, composer2, RecomposeScopeImplKt.updateChangedFlags(0x1B7));
				return Unit.INSTANCE;
			default:
				final MutableState mutableState3 = (MutableState)this.state;
				final Function0 firstCallback = (Function0)this.onPrimaryAction;
				// The default reads four Function0 callbacks, from onPrimaryAction,
				// onSecondaryAction, flow and scope in that order.
				final Function0 secondCallback = (Function0)this.onSecondaryAction;
				final Function0 thirdCallback = (Function0)this.flow;
				final Function0 fourthCallback = (Function0)this.scope;
				final Composer composer3 = (Composer)o;
				((Integer)o2).getClass();
				StudyAreaScreenKt.RevealedBottomSheet(mutableState3, progress, firstCallback, secondCallback, thirdCallback, fourthCallback, composer3, RecomposeScopeImplKt.updateChangedFlags(0x30007));
				return Unit.INSTANCE;
		}
	}
}
