/*
 * Builds the real FeatureFlags on an unconfined DispatcherProvider, a Gson JSON helper and a
 * preferences DataStore in a temporary folder. The first test runs initFeatureFlags with no remote
 * values and checks defaults through the flags[] lookup. The second writes a JSON snapshot under
 * the flags key, calls restore() and checks which stored entries override the defaults.
 */
package com.dalrivan.speakly.core.featureflags

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** What a flag reads: the stored remote snapshot first, else the flag's own default. */
@RunWith(RobolectricTestRunner::class)
class FeatureFlagsTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Lazy, because the rule's folder only exists once the test starts. Reading folder.root in a
     * plain field initializer would fail when the test class is constructed.
     */
    private val dataStore by lazy {
        PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "flags.preferences_pb") })
    }
    private val dispatchers = object : DispatcherProvider {
        override val main: CoroutineDispatcher = Dispatchers.Unconfined
        override val io: CoroutineDispatcher = Dispatchers.Unconfined
        override val default: CoroutineDispatcher = Dispatchers.Unconfined
        override val ioScheduler: CoroutineDispatcher = Dispatchers.Unconfined
    }
    private val json = GsonJsonImpl()

    @Test
    fun withoutRemoteValuesEveryFlagTheAppReadsHasItsDefault() = runBlocking {
        val flags = FeatureFlags(dispatchers, dataStore, json)
        // The remote-config task answers on the main looper, which the test has to run
        val load = async(Dispatchers.IO) { flags.initFeatureFlags().toList() }
        while (!load.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        val states = load.await()
        // Only the final state is checked; it must be Success(Unit) whatever states came before
        // it.
        assertEquals(Resource.Success(Unit), states.last())
        // Premium blocks stay on for free users; experiments start in their control arm
        assertEquals(FeatureFlagValue.On.value, flags[FeatureFlag.PremiumBlockStartLe])
        assertEquals(FeatureFlagValue.Off.value, flags[FeatureFlag.BlackFridayOffer])
        assertEquals(OnboardingFlowVariant.Control, OnboardingFlowVariant.fromValue(flags[FeatureFlag.OnboardingExp2Variant]))
        // Flag values are read as strings and converted, here to the number 30.
        assertEquals(30, flags[FeatureFlag.VRMaxAlternatives].toInt())
    }

    @Test
    fun restoredSnapshotWinsOverDefaultsButBlankValuesDoNot() = runBlocking {
        // The snapshot is a single JSON string under "feature_flags:flags", keyed by the remote
        // flag names.
        dataStore.edit {
            it[stringPreferencesKey("feature_flags:flags")] =
                json.toJsonMap(mapOf("premium__block_start_le" to "off", "paywall__black_friday_offer" to ""))
        }
        val flags = FeatureFlags(dispatchers, dataStore, json)
        // restore() reads the stored snapshot into the flags before any lookup.
        flags.restore()
        assertEquals(FeatureFlagValue.Off.value, flags[FeatureFlag.PremiumBlockStartLe])
        // The blank string does not count, so BlackFridayOffer keeps its default Off instead of
        // reading as empty.
        assertEquals(FeatureFlagValue.Off.value, flags[FeatureFlag.BlackFridayOffer])
        // PaywallV2 is absent from the snapshot and reads as enabled.
        assertTrue(flags[FeatureFlag.PaywallV2].isFfEnabled())
    }
}
