/*
 * Replays one of three small composables with the stored index and key: $id 0 calls
 * AiLevelTestScreenKt.TextCursor, 1 calls LeaderboardFooterKt.timeUnit, and any other value calls
 * MyAiTutorScreenKt.Cursor, each as (index, flags, key, composer).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.aileveltest.ui.AiLevelTestScreenKt;
import com.dalrivan.speakly.feature.leagues.ui.LeaderboardFooterKt;
import com.dalrivan.speakly.myaitutor.ui.MyAiTutorScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class TutorScreenLambda implements Function2
{
	public final /* synthetic */ byte $id;
	public final long key;
	public final int index;

	/**
	 * Always selects $id 1; n is not stored.
	 */
	public TutorScreenLambda(final int index, final int n, final long key) {
		this.$id = 1;
		this.key = key;
		this.index = index;
	}

	/**
	 * n is not stored here either, and every branch passes updateChangedFlags(0x1) rather than a
	 * caller-supplied mask.
	 */
	public TutorScreenLambda(final int index, final long key, final int n, final byte $id) {
		this.$id = $id;
		this.index = index;
		this.key = key;
	}

	public final Object invoke(final Object o, final Object o2) {
		// The casts run before the switch, so a non-Composer first argument or a null or
		// non-Integer second argument throws whatever $id is set.
		final Composer composer = (Composer)o;
		((Integer)o2).getClass();
		switch (this.$id) {
			case 0:
				AiLevelTestScreenKt.TextCursor(this.index, RecomposeScopeImplKt.updateChangedFlags(0x1), this.key, composer);
				return Unit.INSTANCE;
			case 1:
				LeaderboardFooterKt.timeUnit(this.index, RecomposeScopeImplKt.updateChangedFlags(0x1), this.key, composer);
				return Unit.INSTANCE;
			default:
				MyAiTutorScreenKt.Cursor(this.index, RecomposeScopeImplKt.updateChangedFlags(0x1), this.key, composer);
				return Unit.INSTANCE;
		}
	}
}
