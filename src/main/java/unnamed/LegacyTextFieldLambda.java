/*
 * A Compose content lambda that stores every value a legacy text field's inner content needs. When
 * composing, it hands the stored content lambda a freshly built inner composable. invoke passes
 * two values derived from the changed bits to composer.s. If that returns true, invoke builds an
 * androidx.compose.foundation.text.e from every stored field except content, wraps it with
 * ComposableLambdaKt.b, and calls content with the wrapper, the composer and 6. Otherwise it calls
 * composer.M() and composes nothing.
 */
package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LegacyTextFieldLambda implements Function2 {
	/**
	 * The outer composable. It is called with three arguments: the wrapped inner content, the
	 * composer and an Integer.
	 */
	public final ComposableLambdaImpl content;
	public final TextStyle textStyle;
	public final LegacyTextFieldState state;
	/**
	 * The constructor takes this as an int, and any non-zero value becomes true. invoke converts
	 * it back to 1 or 0, so for example 5 is stored as true and forwarded as 1.
	 */
	public final boolean singleLine;
	public final int maxLines;
	public final boolean enabled;
	public final TextFieldScrollerPosition scrollerPosition;
	public final TextFieldValue value;
	public final VisualTransformation visualTransformation;
	public final Modifier modifier;
	public final Modifier decorationModifier;
	public final Modifier scrollModifier;
	public final Modifier cursorModifier;
	public final BringIntoViewRequester bringIntoViewRequester;
	public final TextFieldSelectionManager selectionManager;
	public final boolean readOnly;
	public final WindowInfo windowInfo;
	public final CoroutineScope scope;
	public final Function1 onValueChange;
	public final OffsetMapping offsetMapping;
	public final Density density;

	/**
	 * Every field is stored one-for-one except singleLine, which is converted from int to boolean.
	 */
	public LegacyTextFieldLambda(ComposableLambdaImpl composableLambdaImpl, TextStyle textStyle, LegacyTextFieldState legacyTextFieldState, int singleLine, int maxLines, boolean enabled, TextFieldScrollerPosition textFieldScrollerPosition, TextFieldValue textFieldValue, VisualTransformation visualTransformation, Modifier modifier, Modifier decorationModifier, Modifier scrollModifier, Modifier cursorModifier, BringIntoViewRequester bringIntoViewRequester, TextFieldSelectionManager textFieldSelectionManager, boolean readOnly, WindowInfo windowInfo, CoroutineScope coroutineScope, Function1 function1, OffsetMapping offsetMapping, Density density) {
		this.content = composableLambdaImpl;
		this.textStyle = textStyle;
		this.state = legacyTextFieldState;
		this.singleLine = singleLine != 0;
		this.maxLines = maxLines;
		this.enabled = enabled;
		this.scrollerPosition = textFieldScrollerPosition;
		this.value = textFieldValue;
		this.visualTransformation = visualTransformation;
		this.modifier = modifier;
		this.decorationModifier = decorationModifier;
		this.scrollModifier = scrollModifier;
		this.cursorModifier = cursorModifier;
		this.bringIntoViewRequester = bringIntoViewRequester;
		this.selectionManager = textFieldSelectionManager;
		this.readOnly = readOnly;
		this.windowInfo = windowInfo;
		this.scope = coroutineScope;
		this.onValueChange = function1;
		this.offsetMapping = offsetMapping;
		this.density = density;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		int changed = ((Integer) changedArg).intValue();
		// The first argument is bit 0 of changed alone. The second is true unless the low two bits
		// are exactly 2. For example, changed 2 gives false, while 0, 1 or 3 give true.
		if (composer.s(changed & 1, (changed & 3) != 2)) {
			// The fields must keep the order of the wrapped object's constructor. Several
			// neighbours share a type, such as enabled and readOnly or the four Modifiers, so
			// swapping them would still compile.
			this.content.invoke(ComposableLambdaKt.b(-44346382, new androidx.compose.foundation.text.e(this.textStyle, this.state, this.singleLine ? 1 : 0, this.maxLines, this.enabled, this.scrollerPosition, this.value, this.visualTransformation, this.modifier, this.decorationModifier, this.scrollModifier, this.cursorModifier, this.bringIntoViewRequester, this.selectionManager, this.readOnly, this.windowInfo, this.scope, this.onValueChange, this.offsetMapping, this.density), composer), composer, Integer.valueOf(6));
		} else {
			composer.M();
		}
		return Unit.INSTANCE;
	}
}
