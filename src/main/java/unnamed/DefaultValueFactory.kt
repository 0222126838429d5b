/*
 * Acts as a zero-argument function whose returned value is chosen by the Byte passed in as kind.
 * Each call to invoke evaluates its branch afresh and keeps no state between calls. Kinds 0 and 1
 * sort registry entries by priority, and kinds 12 and 13 discover providers through ServiceLoader.
 * Other kinds return navigation-key serializers, Compose state holders or values, or fixed null
 * and Unit results.
 */
package unnamed

import android.content.res.Resources
import androidx.compose.material3.RippleDefaults
import androidx.compose.material3.Shapes
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.d
import coil3.util.toImmutableList
import coil3.util.DecoderServiceLoaderTarget
import coil3.util.FetcherServiceLoaderTarget
import coil3.util.ServiceLoaderComponentRegistry
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLevels
import com.dalrivan.speakly.navigation.SentenceChallengeKey
import com.dalrivan.speakly.navigation.SettingsKey
import com.dalrivan.speakly.navigation.SplashScreenKey
import java.util.HashSet
import java.util.ServiceLoader

// Shared factory whose result is chosen by kind.
class DefaultValueFactory(
    val kind: Byte
) : () -> Any? {

    /**
     * The Byte is widened to Int and matched against 0 through 28, so any other value, including
     * negative bytes, falls through to the else branch.
     */
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> {
            // The highest priority comes first, so priorities 1, 5, 3 become 5, 3, 1, and equal
            // priorities keep their registry order because the sort is stable. Each entry is then
            // paired with its type().
            ServiceLoaderComponentRegistry.a.value.sortedByDescending { it.priority() }.map { target ->
                target.a()
                    .to(target.type())
            }
        }
        1 -> {
            // Uses the same descending priority order as kind 0, but keeps only a() without the
            // type.
            ServiceLoaderComponentRegistry.b.value.sortedByDescending { it.priority() }.map { target ->
                target.a()
            }
        }
        2 -> {
            null
        }
        3 -> {
            // Kinds 3, 4, 8, 9 and 23 construct a new object on every call, so callers never share
            // a holder through this factory.
            mutableStateOf(false)
        }
        4 -> {
            mutableStateOf("")
        }
        5 -> {
            RippleDefaults.a
        }
        6 -> {
            Resources.getSystem().displayMetrics.density
        }
        7 -> {
            null
        }
        8 -> {
            HashSet<Any>()
        }
        9 -> {
            androidx.compose.foundation.ScrollState(0)
        }
        10 -> {
            null
        }
        11 -> {
            SentenceChallengeKey.SentenceChallengeScreenKey.createSerializer()
        }
        12 -> {
            // The iterator is drained into a list right away, so providers are loaded and
            // instantiated during this call, using the class loader that loaded the target
            // interface.
            ServiceLoader.load(
                FetcherServiceLoaderTarget::class.java,
                FetcherServiceLoaderTarget::class.java.classLoader
            ).iterator().asSequence().toList().toImmutableList()
        }
        13 -> {
            ServiceLoader.load(
                DecoderServiceLoaderTarget::class.java,
                DecoderServiceLoaderTarget::class.java.classLoader
            ).iterator().asSequence().toList().toImmutableList()
        }
        14 -> {
            SettingsKey.AccountScreenKey.createSerializer()
        }
        15 -> {
            SettingsKey.DecidedToLeaveScreenKey.createSerializer()
        }
        16 -> {
            SettingsKey.DeleteAccountScreenKey.createSerializer()
        }
        17 -> {
            SettingsKey.DeletedAccountFeedbackScreenKey.createSerializer()
        }
        18 -> {
            SettingsKey.SettingsMenuScreenKey.createSerializer()
        }
        19 -> {
            SettingsKey.StudySettingsScreenKey.createSerializer()
        }
        20 -> {
            SettingsKey.TimezonesScreenKey.createSerializer()
        }
        21 -> {
            Unit
        }
        22 -> {
            Unit
        }
        23 -> {
            Shapes()
        }
        24 -> {
            null
        }
        25 -> {
            Unit
        }
        26 -> {
            Unit
        }
        27 -> {
            d
        }
        28 -> {
            SpeaklyLevels.loadSpeaklyLevels()
        }
        else -> {
            // Every kind outside 0 to 28 returns this serializer.
            SplashScreenKey.SplashKey.createSerializer()
        }
    }
}
