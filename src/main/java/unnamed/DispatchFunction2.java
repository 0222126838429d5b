/*
 * One Function1 class whose $id picks among thirty small behaviours over Compose UI types (cases 0
 * to 28 plus a default): pointer-type tests, semantics setters, values for
 * AnimatedContentTransitionScope, number mappings, posting a view update and wrapping lists in
 * DrawListLambda. Each branch first casts its argument to the type it expects, so an instance must
 * only be invoked with arguments that match its $id; a wrong type throws ClassCastException.
 * Branches share no mutable state, and the only field is the immutable $id.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.collection.MutableIntList;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults;
import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsNode_androidKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.input.PlatformTextInputService;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.window.AndroidPopup_androidKt;

import com.google.firebase.firestore.pipeline.evaluation.ArrayKt;
import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final /* synthetic */ class DispatchFunction2 implements Function1
{
	/**
	 * Any value above 28, including negative bytes, reaches the default branch.
	 */
	public final /* synthetic */ byte $id;

	public /* synthetic */ DispatchFunction2(byte $id) {
		this.$id = $id;
	}

	public final Object invoke(final Object o) {
		switch (this.$id) {
			case 0:
				// True when o is null or its a field differs from 2; for example, a PointerType
				// whose a is 2 gives false.
				return !(o != null && ((PointerType)o).a == 2);
			case 1:
				final SemanticsPropertyReceiver semanticsReceiver = (SemanticsPropertyReceiver)o;
				final Modifier utilModifier = AccessibilityUtilKt.a;
				return Unit.INSTANCE;
			case 2:
				final SemanticsPropertyReceiver semanticsReceiver2 = (SemanticsPropertyReceiver)o;
				final Modifier utilModifier2 = AccessibilityUtilKt.a;
				return Unit.INSTANCE;
			case 3:
				Offset offset = (Offset)o;
				return Unit.INSTANCE;
			case 4:
				final AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope)o;
				final int durationMillis = 300;
				// Both specs are built from the same arguments, with 300 as the first one, so the
				// two sides passed to AnimatedContentKt.e match.
				return AnimatedContentKt.e(EnterExitTransitionKt.d(AnimationSpecKt.e(durationMillis, 0, null, 6), 2), EnterExitTransitionKt.e(AnimationSpecKt.e(durationMillis, 0, null, 6), 2));
			case 5:
				final Transition.Segment segment = (AnimatedContentTransitionScope)o;
				segment.getClass();
				// The state from segment.a() picks the result: ScreenState.Loading gets a pair
				// built from AnimationSpecKt.c(). Any other state gets a first side that joins
				// g(...) with 0.92f to d(...) through b(...), both from 300, and a second side
				// built from 200 instead of 300.
				return (segment.a() instanceof AiTutorChatViewModel.ScreenState.Loading) ? AnimatedContentKt.e(EnterExitTransitionKt.d(AnimationSpecKt.c(), 2), EnterExitTransitionKt.e(AnimationSpecKt.c(), 2)) : AnimatedContentKt.e(EnterExitTransitionKt.g(AnimationSpecKt.e(300, 0, null, 6), 0.92f, 4).b(EnterExitTransitionKt.d(AnimationSpecKt.e(300, 0, null, 6), 2)), EnterExitTransitionKt.e(AnimationSpecKt.e(200, 0, null, 6), 2));
			case 6:
				final float floatValue = (Float)o;
				final TweenSpec defaultSpec = AnchoredDraggableDefaults.a;
				// Halves the input, so 40f maps to 20f; the cast throws on null or non-Float
				// input.
				return floatValue / 2.0f;
			case 7:
				final PointerType pointerType = (PointerType)o;
				final DispatchFunction2 draggableLambda = AnchoredDraggableKt.a;
				return Boolean.TRUE;
			case 8:
				((Integer)o).getClass();
				// The getClass call above throws on null, but any Integer value gives the same
				// Float.NaN result.
				final DispatchFunction2 draggableLambda2 = AnchoredDraggableKt.a;
				final Float value = Float.NaN;
				return value;
			case 9:
				return Boolean.TRUE;
			case 10:
				final FocusTargetNode focusTargetNode = (FocusTargetNode)o;
				final Class viewClass = AndroidComposeView.f1;
				return Boolean.TRUE;
			case 11:
				final SemanticsNode semanticsNode = (SemanticsNode)o;
				final MutableIntList intList = AndroidComposeViewAccessibilityDelegateCompat.h0;
				// Cases 11 and 14 return the same SemanticsNode_androidKt.a(node) value; this one
				// also reads a static first.
				return SemanticsNode_androidKt.a(semanticsNode);
			case 12:
				// Returns its argument unchanged after the cast, so the result is either a
				// PlatformTextInputService or null.
				return (PlatformTextInputService)o;
			case 13:
				final CompositionLocalAccessorScope compositionLocalAccessorScope = (CompositionLocalAccessorScope)o;
				compositionLocalAccessorScope.v(AndroidCompositionLocals_androidKt.a);
				// Reads local b through the scope, treats it as a Context and returns that
				// context's Resources; a value of any other type throws ClassCastException.
				return ((Context)compositionLocalAccessorScope.v(AndroidCompositionLocals_androidKt.b)).getResources();
			case 14:
				return SemanticsNode_androidKt.a((SemanticsNode)o);
			case 15:
				final SemanticsPropertyReceiver semanticsReceiver3 = (SemanticsPropertyReceiver)o;
				final KProperty[] properties = SemanticsPropertiesKt.a;
				final SemanticsPropertyKey propertyKey = SemanticsProperties.y;
				final Unit unit = Unit.INSTANCE;
				// Stores Unit under key y through the receiver's d(...) and returns that same
				// Unit; case 17 does the same for key x.
				semanticsReceiver3.d(propertyKey, unit);
				return unit;
			case 16:
				((Long)o).longValue();
				return Unit.INSTANCE;
			case 17:
				final SemanticsPropertyReceiver semanticsReceiver4 = (SemanticsPropertyReceiver)o;
				final DynamicProvidableCompositionLocal popupLocal = AndroidPopup_androidKt.a;
				final KProperty[] properties2 = SemanticsPropertiesKt.a;
				final SemanticsPropertyKey propertyKey2 = SemanticsProperties.x;
				final Unit unit2 = Unit.INSTANCE;
				semanticsReceiver4.d(propertyKey2, unit2);
				return unit2;
			case 18:
				((Long)o).longValue();
				return Unit.INSTANCE;
			case 19:
				final Placeable.PlacementScope placementScope = (Placeable.PlacementScope)o;
				return Unit.INSTANCE;
			case 20:
				((Long)o).longValue();
				return Unit.INSTANCE;
			case 21:
				final SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver)o;
				final DispatchFunction2 holderLambda = AndroidViewHolder.U;
				final Unit result = Unit.INSTANCE;
				return result;
			case 22:
				final AndroidViewHolder holder = (AndroidViewHolder)o;
				final DispatchFunction2 holderLambda2 = AndroidViewHolder.U;
				// Run the holder's pending update on its view's handler
				final Handler handler = holder.getHandler();
				final ViewUpdateLambda runUpdate = holder.L;
				// Posting defers holder.L, wrapped as DispatchRunnable with id 5, until the
				// handler's looper runs it, so this call returns before the update happens.
				// getHandler() returns null for a view that is not attached, which makes this line
				// throw NullPointerException.
				handler.post(new DispatchRunnable(runUpdate, (byte)5));
				return Unit.INSTANCE;
			case 23:
				final Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope)o;
				return Unit.INSTANCE;
			case 24:
				final View view = (View)o;
				final Unit result2 = Unit.INSTANCE;
				return result2;
			case 25:
				final AnnotatedString.Annotation annotation = (AnnotatedString.Annotation)o;
				final AnnotatedString emptyString = AnnotatedStringKt.a;
				// A ParagraphStyle annotation yields false, and any other annotation yields true.
				return !(annotation instanceof ParagraphStyle);
			case 26:
				((SemanticsPropertyReceiver)o).getClass();
				return Unit.INSTANCE;
			case 27:
				((SemanticsPropertyReceiver)o).getClass();
				return Unit.INSTANCE;
			case 28:
				final List list = (List)o;
				final Function1 arrayFunction = ArrayKt.a;
				list.getClass();
				// The getClass call above rejects a null list here rather than later inside
				// DrawListLambda; case 28 wraps the list with id 4 and the default with id 10.
				return new DrawListLambda(list, (byte)4);
			default:
				final List list2 = (List)o;
				final Function1 arrayFunction2 = ArrayKt.a;
				list2.getClass();
				return new DrawListLambda(list2, (byte)10);
		}
	}
}
