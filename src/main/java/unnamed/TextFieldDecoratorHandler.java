/*
 * A one-argument callback bound to one TextFieldDecoratorModifierNode, with a kind byte choosing
 * how the node responds. The type of arg depends on kind: a Boolean for kind 0 and the default, a
 * DragAndDropEvent for kinds 1, 2, 4 and 5, an Offset for 3, and a List for 6. The drag kinds
 * consult the node's receive-content configuration and pass the event to a listener or permission
 * request when one exists. Kind 3 moves the selection and the cursor handle to a tapped position.
 * Every branch returns Unit except kind 6, which returns a Boolean.
 */
package unnamed;

import androidx.compose.foundation.content.ReceiveContentListener;
import androidx.compose.foundation.content.internal.DragAndDropRequestPermission_androidKt;
import androidx.compose.foundation.content.internal.DynamicReceiveContentConfiguration$receiveContentListener$1;
import androidx.compose.foundation.content.internal.ReceiveContentConfiguration;
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.internal.DragAndDropHoverInteraction;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.InputModeManager;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextRangeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldDecoratorHandler implements Function1 {
	public final byte kind;
	public final TextFieldDecoratorModifierNode node;

	public TextFieldDecoratorHandler(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, byte kind) {
		this.kind = kind;
		this.node = textFieldDecoratorModifierNode;
	}

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object arg) {
		TextFieldDecoratorModifierNode textFieldDecoratorModifierNode = this.node;
		boolean added = false;
		switch (this.kind) {
			case 0:
				boolean booleanValue = ((Boolean) arg).booleanValue();
				// Read on entry, before either path runs, so the later check sees the value as it
				// was when the callback started.
				boolean needsUpdate = textFieldDecoratorModifierNode.y;
				if (booleanValue) {
					// When the value is true, node.w.z(false) runs only if the input mode from the
					// composition local is not 1.
					if (((InputModeManager) CompositionLocalConsumerModifierNodeKt.a(textFieldDecoratorModifierNode, CompositionLocalsKt.m)).a() != 1) {
						textFieldDecoratorModifierNode.w.z(false);
					}
					if (needsUpdate) {
						textFieldDecoratorModifierNode.p2(false);
					}
				} else {
					// On false, the same TextFieldBuffer, textFieldState.b, is changed by h(null)
					// and then by transformedTextFieldState.o. It is then passed on together with
					// the input transformation and MergeIfPossible. Each later call sees the
					// earlier edits, so these steps must stay in this order.
					textFieldDecoratorModifierNode.k2();
					TransformedTextFieldState transformedTextFieldState = textFieldDecoratorModifierNode.i;
					TextFieldState textFieldState = transformedTextFieldState.a;
					InputTransformation inputTransformation = transformedTextFieldState.b;
					TextFieldEditUndoBehavior textFieldEditUndoBehavior = TextFieldEditUndoBehavior.MergeIfPossible;
					textFieldState.b.a().b();
					TextFieldBuffer textFieldBuffer = textFieldState.b;
					textFieldBuffer.h(null);
					transformedTextFieldState.o(textFieldBuffer);
					textFieldState.b(inputTransformation, true, textFieldEditUndoBehavior);
					textFieldState.g(true);
					textFieldState.f(textFieldState.b.w);
					textFieldDecoratorModifierNode.i.a();
				}
				// Runs after both the true and the false path.
				ObserverModifierNodeKt.a(textFieldDecoratorModifierNode, new androidx.compose.foundation.text.input.internal.b(textFieldDecoratorModifierNode, (byte) 2));
				return Unit.INSTANCE;
			case 1:
				DragAndDropEvent dragAndDropEvent = (DragAndDropEvent) arg;
				// The permission request happens only when the node resolves a receive-content
				// configuration. Without one, the event is dropped.
				if (ReceiveContentConfigurationKt.a(textFieldDecoratorModifierNode) != null) {
					DragAndDropRequestPermission_androidKt.a(textFieldDecoratorModifierNode, dragAndDropEvent);
				}
				return Unit.INSTANCE;
			case 2:
				DragAndDropEvent dragAndDropEvent2 = (DragAndDropEvent) arg;
				DragAndDropHoverInteraction.Enter enter = new DragAndDropHoverInteraction.Enter();
				// The Enter interaction goes to node.E.b and is stored in node.I before the
				// configuration check, so both still happen when the branch returns early.
				textFieldDecoratorModifierNode.E.b(enter);
				textFieldDecoratorModifierNode.I = enter;
				ReceiveContentConfiguration enterConfiguration = ReceiveContentConfigurationKt.a(textFieldDecoratorModifierNode);
				if (enterConfiguration == null) {
					return Unit.INSTANCE;
				}
				ReceiveContentListener enterListener = enterConfiguration.a();
				if (enterListener != null) {
					// The listener is assumed to be the dynamic configuration's own listener
					// class. Any other ReceiveContentListener throws ClassCastException here.
					DynamicReceiveContentConfiguration$receiveContentListener$1 dynamicReceiveContentConfiguration$receiveContentListener$1 = (DynamicReceiveContentConfiguration$receiveContentListener$1) enterListener;
					dynamicReceiveContentConfiguration$receiveContentListener$1.a();
				}
				return Unit.INSTANCE;
			case 3:
				Offset offset = (Offset) arg;
				TextLayoutState textLayoutState = textFieldDecoratorModifierNode.v;
				long position = offset.a;
				LayoutCoordinates coordinates = textLayoutState.b();
				// The packed offset is mapped through the layout coordinates only when they exist
				// and coordinates.a() is true. Otherwise the raw offset is used.
				if (coordinates != null && coordinates.a()) {
					position = coordinates.z(position);
				}
				int offsetIndex = textFieldDecoratorModifierNode.v.d(position, true);
				// A negative index leaves the selection unchanged, but the cursor handle is still
				// updated below. Index 4 would give a collapsed range 4..4.
				if (offsetIndex >= 0) {
					textFieldDecoratorModifierNode.i.m(TextRangeKt.a(offsetIndex, offsetIndex));
				}
				textFieldDecoratorModifierNode.w.F(Handle.Cursor, position);
				return Unit.INSTANCE;
			case 4:
				DragAndDropEvent dragAndDropEvent3 = (DragAndDropEvent) arg;
				// l2 and w.b run before the configuration check, so they happen even when there is
				// no receive-content configuration. The listener then gets b() where the enter
				// branch called a().
				textFieldDecoratorModifierNode.l2();
				textFieldDecoratorModifierNode.w.b();
				ReceiveContentConfiguration endConfiguration = ReceiveContentConfigurationKt.a(textFieldDecoratorModifierNode);
				if (endConfiguration == null) {
					return Unit.INSTANCE;
				}
				ReceiveContentListener endListener = endConfiguration.a();
				if (endListener != null) {
					DynamicReceiveContentConfiguration$receiveContentListener$1 dynamicReceiveContentConfiguration$receiveContentListener$12 = (DynamicReceiveContentConfiguration$receiveContentListener$1) endListener;
					dynamicReceiveContentConfiguration$receiveContentListener$12.b();
				}
				return Unit.INSTANCE;
			case 5:
				DragAndDropEvent dragAndDropEvent4 = (DragAndDropEvent) arg;
				// Only l2 runs, and the event itself is never read.
				textFieldDecoratorModifierNode.l2();
				return Unit.INSTANCE;
			case 6:
				TextLayoutResult layoutResult = textFieldDecoratorModifierNode.v.c();
				// Appends the current layout result to the caller's list and returns List.add's
				// answer. If there is no layout result yet, it returns false and leaves the list
				// unchanged.
				if (layoutResult != null) {
					return ((List) arg).add(layoutResult);
				}
				return added;
			default:
				Boolean value = (Boolean) arg;
				value.booleanValue();
				((SnapshotMutableStateImpl) textFieldDecoratorModifierNode.w.l).setValue(value);
				return Unit.INSTANCE;
		}
	}
}
