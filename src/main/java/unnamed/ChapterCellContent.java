/*
 * Renders one journey chapter cell for a given sublevel as a two-argument function: invoke takes a
 * Composer and an int of changed bits, then either calls JourneyChapterCell with the stored
 * chapter, the sublevel's title resource and the two content lambdas, or calls M on the composer.
 * Which of these happens depends on the result of s, whose arguments are built from the changed
 * bits. The kind byte picks a switch branch, but every branch does the same work.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.dalrivan.speakly.feature.learningjourney.JourneyChapterUi;
import com.dalrivan.speakly.feature.learningjourney.JourneySublevelUi;
import com.dalrivan.speakly.feature.learningjourney.ui.JourneyChapterCellKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChapterCellContent implements Function2 {
	/**
	 * Selects the switch branch in invoke; 0, 1 and any other value all lead to the same call
	 * sequence.
	 */
	public final byte kind;
	public final JourneyChapterUi chapter;
	public final JourneySublevelUi sublevel;
	public final Function2 leadingContent;
	public final Function3 trailingContent;

	public ChapterCellContent(JourneyChapterUi chapter, JourneySublevelUi sublevel, Function2 leadingContent,
			Function3 trailingContent,
			byte kind) {
		this.kind = kind;
		this.chapter = chapter;
		this.sublevel = sublevel;
		this.leadingContent = leadingContent;
		this.trailingContent = trailingContent;
	}

	@Override
	public Object invoke(Object value, Object value2) {
		final byte kind = this.kind;
		// Always false, so the second argument passed to s is true unless the low two bits of the
		// changed bits equal exactly 2.
		final boolean fallback = false;
		final JourneySublevelUi sublevel = this.sublevel;
		switch (kind) {
			case 0: {
				final Composer composer = (Composer) value;
				final int changedBits = (Integer) value2;
				// Worked values: changedBits 2 gives s(0, false), changedBits 3 gives s(1, true),
				// and changedBits 0 gives s(0, true).
				if (composer.s(changedBits & 1, (changedBits & 3) != 2 ? true : fallback)) {
					final int titleRes = sublevel.titleRes;
					// The fifth argument is always null and the last is always 0, whatever changed
					// bits came in.
					JourneyChapterCellKt.JourneyChapterCell(chapter, titleRes, leadingContent, trailingContent, null, composer, 0);
				} else {
					composer.M();
				}
				Unit unit = Unit.INSTANCE;
				return unit;
			}
			case 1: {
				final Composer composer2 = (Composer) value;
				final int changedBits2 = (Integer) value2;
				if (composer2.s(changedBits2 & 1, (changedBits2 & 3) != 2 ? true : fallback)) {
					final int titleRes2 = sublevel.titleRes;
					JourneyChapterCellKt.JourneyChapterCell(chapter, titleRes2, leadingContent, trailingContent, null, composer2, 0);
				} else {
					composer2.M();
				}
				Unit unit2 = Unit.INSTANCE;
				return unit2;
			}
		}
		// Reached for any kind other than 0 or 1, with the same steps as those two cases.
		final Composer composer3 = (Composer) value;
		final int changedBits3 = (Integer) value2;
		if (composer3.s(changedBits3 & 1, (changedBits3 & 3) != 2 ? true : fallback)) {
			final int titleRes3 = sublevel.titleRes;
			JourneyChapterCellKt.JourneyChapterCell(chapter, titleRes3, leadingContent, trailingContent, null, composer3, 0);
		} else {
			composer3.M();
		}
		Unit unit3 = Unit.INSTANCE;
		return unit3;
	}
}
