/*
 * A Compose content lambda shared by two unrelated composables. Kind 0 renders ProfileSetupContent
 * from three strings and a Modifier. Kind 1 renders MultipleChoiceMemorizeCardAnswers from a list,
 * a card state, an Integer and a Function4 content lambda. Each constructor sets the kind and
 * fills the same untyped slots, so invoke must cast them back to the types that constructor took.
 * Neither constructor keeps its changed int, and both branches pass updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.MultipleChoiceMemorizeCardAnswersKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.MultipleChoiceMemorizeCardState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class CommunityScreenLambda2 implements Function2 {
	public final byte kind;
	/**
	 * For kind 0 these three slots hold Strings. For kind 1 they hold the answer List, the
	 * MultipleChoiceMemorizeCardState and a nullable Integer, in that order.
	 */
	public final Object first;
	public final Object second;
	public final Object third;
	public final boolean isEnabled;
	public final boolean isVisible;
	public final Function0 onDone;
	/**
	 * Holds a Modifier for kind 0 and a Function4 for kind 1. Casting it to the wrong one throws
	 * ClassCastException.
	 */
	public final Object modifierOrContent;

	// Profile setup variant
	public CommunityScreenLambda2(String first, String second, String third, boolean isEnabled, boolean isVisible, Function0 onDone, Modifier modifier, int changed) {
		this.kind = 0;
		this.first = first;
		this.second = second;
		this.third = third;
		this.isEnabled = isEnabled;
		this.isVisible = isVisible;
		this.onDone = onDone;
		this.modifierOrContent = modifier;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object composerArg, Object changedArg) {
		byte kind = this.kind;
		Function0 onDone = this.onDone;
		boolean isVisible = this.isVisible;
		boolean isEnabled = this.isEnabled;
		switch (kind) {
			case 0:
				Modifier modifier = (Modifier) this.modifierOrContent;
				Composer profileComposer = (Composer) composerArg;
				((Integer) changedArg).intValue();
				CommunityProfileSetupScreenKt.ProfileSetupContent((String) this.first, (String) this.second, (String) this.third, isEnabled, isVisible, onDone, modifier, profileComposer, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;
			default:
				// Every kind other than 0 lands here, so only the kind-1 constructor leaves the
				// slots holding the types cast below.
				Function4 function4 = (Function4) this.modifierOrContent;
				Composer answersComposer = (Composer) composerArg;
				((Integer) changedArg).intValue();
				// The two booleans come before the list here, matching the parameter order of the
				// kind-1 constructor.
				MultipleChoiceMemorizeCardAnswersKt.MultipleChoiceMemorizeCardAnswers(isEnabled, isVisible, (List) this.first, (MultipleChoiceMemorizeCardState) this.second, (Integer) this.third, onDone, function4, answersComposer, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;
		}
	}

	// Multiple choice answers variant
	public CommunityScreenLambda2(boolean isEnabled, boolean isVisible, List first, MultipleChoiceMemorizeCardState second, Integer third, Function0 onDone, Function4 content, int changed) {
		this.kind = 1;
		this.isEnabled = isEnabled;
		this.isVisible = isVisible;
		this.first = first;
		this.second = second;
		this.third = third;
		this.onDone = onDone;
		this.modifierOrContent = content;
	}
}
