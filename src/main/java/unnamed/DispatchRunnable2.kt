/*
 * Packs many unrelated one-shot actions into one Runnable, so a single class can be posted
 * wherever a Runnable is accepted. The byte kind picks a branch of run, and that branch casts
 * target and argument to the types it needs. A kind paired with the wrong target or argument types
 * fails at run time with a ClassCastException. Any kind not listed, including negative bytes,
 * falls to the last branch.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CreatePasswordResponse
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.SpecialEffectsController
import androidx.media3.common.audio.AudioManagerCompat
import androidx.media3.common.util.BackgroundThreadStateHandler
import androidx.media3.common.util.ConditionVariable
import androidx.media3.exoplayer.CodecParameters
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.CancelWorkRunnable
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.base.Function
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.firestore.util.ExponentialBackoff
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.TraceMetric
import com.dalrivan.speakly.core.audioutils.player.ExoAudioPlayer
import java.util.Date
import java.util.UUID
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

// Runs one of several small deferred actions; kind selects the action, target and argument are its inputs.
class DispatchRunnable2(val target: Any?, val argument: Any?, val kind: Byte) : Runnable {
	override fun run() {
		// Kind is widened with toInt, so a byte such as -1 stays -1 rather than 255 and reaches
		// the else branch.
		when (kind.toInt()) {
			0 -> {
				val target = target as AppStartTrace
				val argument = argument as TraceMetric.Builder
				target.e.c(argument.s() as TraceMetric, ApplicationProcessState.FOREGROUND_BACKGROUND)
			}
			1 -> {
				val target = target as TaskCompletionSource<Any?>
				val argument = argument as Callable<Any?>
				// Any Exception from call is caught and goes to target.a and then
				// Checks.handleException instead of escaping run; Errors are not caught.
				try {
					target.b(argument.call())
				} catch (e: Exception) {
					target.a(e)
					Checks.handleException(e)
				}
			}
			2 -> {
				val target = target as Context
				val argument = argument as ConditionVariable
				// The service is stored in AudioManagerCompat.a before argument.d() is called, so
				// that order holds; a null service would make the non-null cast throw before d
				// runs.
				AudioManagerCompat.a = target.getSystemService("audio") as AudioManager
				argument.d()
			}
			3 -> (target as AudioRendererEventListener.EventDispatcher).b.e(argument as String)
			4 -> (target as AudioRendererEventListener.EventDispatcher).b.A(argument as CodecParameters)
			5 -> {
				val target = target as BackgroundThreadStateHandler<Any?>
				// The function receives the current state target.e, and its result replaces that
				// state before the task is built, so the task carries the new value.
				val newState = (argument as Function<Any?, Any?>).apply(target.e)
				target.e = newState
				val task = StateHandlerTask(target, newState, 1.toByte())
				val target2 = target.b
				// Only post while the handler's thread is still running.
				if (target2.looper.thread.isAlive) {
					// When the thread has died, the state above is still replaced but no task is
					// posted.
					target2.j(task)
				}
			}
			// The UUID is passed in its standard 36-character string form.
			6 -> CancelWorkRunnable.a(target as WorkManagerImpl, (argument as UUID).toString())
			7 -> {
				val target = target as ComponentActivity
				val argument = argument as OnBackPressedDispatcher
				// The observer is built from both the dispatcher and the activity and then handed
				// to the activity's lifecycle.a.
				target.lifecycle.a(BackPressedLifecycleObserver(argument, target, 0.toByte()))
			}
			8 -> {
				val target = target as List<ConstraintListener<Any?>>
				val argument = argument as ConstraintTracker<Any?>
				// Listeners are called in list order, and argument.e is read again for each one;
				// an empty list does nothing.
				for (listener in target) {
					listener.onConstraintChanged(argument.e)
				}
			}
			// Kinds 9 to 22 hand a credential result or error to a callback; each kind fixes both
			// the controller type and whether onResult or onError receives the argument.
			9 -> (target as CreateDigitalCredentialController).d().onResult(argument as CreateCredentialResponse)
			10 -> (target as CreatePasswordCredentialController).e.onResult(argument as CreateCredentialResponse)
			11 -> (target as CreatePublicKeyCredentialController).e.onResult(argument as CreateCredentialResponse)
			12 -> (target as CredentialProviderBeginSignInController).e().onResult(argument as GetCredentialResponse)
			// Kinds 13 and 19 read the exception from the Ref.ObjectRef's element when run
			// executes, not when this runnable was built.
			13 -> (target as CredentialProviderBeginSignInController).e().onError((argument as Ref.ObjectRef<GetCredentialException>).element)
			14 -> (target as CredentialProviderBeginSignInController).e().onError(argument as GetCredentialUnknownException)
			15 -> (target as CredentialManagerCallback<Any?, Any>).onError(argument as Any)
			16 -> (target as CredentialProviderCreatePasswordController).e.onResult(argument as CreatePasswordResponse)
			17 -> (target as CredentialProviderCreatePasswordController).e.onError(argument as CreateCredentialException)
			18 -> (target as CredentialProviderCreatePublicKeyCredentialController).f.onResult(argument as CreatePublicKeyCredentialResponse)
			19 -> (target as CredentialProviderGetSignInIntentController).e().onError((argument as Ref.ObjectRef<GetCredentialException>).element)
			20 -> (target as CredentialProviderGetSignInIntentController).e().onResult(argument as GetCredentialResponse)
			21 -> (target as CredentialProviderGetSignInIntentController).e().onError(argument as GetCredentialUnknownException)
			22 -> (target as CredentialProviderGetSignInIntentController).e().onError(argument as GetCredentialUnsupportedException)
			23 -> (target as DefaultSpecialEffectsController).a(argument as SpecialEffectsController.Operation)
			24 -> {
				val target = target as DeviceCacheManager
				val argument = argument as Context?
				if (target.a == null && argument != null) {
					target.a = argument.getSharedPreferences("FirebasePerfSharedPrefs", 0)
				}
			}
			25 -> throw NullPointerException()
			// The entry's key is the handler; the entry's value is not used here.
			26 -> ((target as Map.Entry<*, *>).key as EventHandler<Any?>).handle(argument as Event<Any?>)
			27 -> {
				val target = target as ExoPlayer
				val argument = argument as ExoAudioPlayer
				// Both listeners come from the same audio player, and they are passed to Y and
				// then h in that order.
				target.Y(argument.playerListener)
				target.h(argument.audioDiagnosticsListener)
			}
			28 -> {
				val target = target as ExponentialBackoff
				// The wall-clock time in milliseconds is stored before the runnable runs, so it is
				// recorded even if that runnable throws.
				target.e = Date().time
				(argument as Runnable).run()
			}
			else -> {
				// Fallback branch: the value from target.a() goes to argument.b, and any Exception
				// it throws goes to argument.a instead, so run does not throw for this kind.
				val target = target as FirebaseMessaging
				val argument = argument as TaskCompletionSource<Any?>
				try {
					argument.b(target.a())
				} catch (e: Exception) {
					argument.a(e)
				}
			}
		}
	}
}
