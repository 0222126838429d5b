/*
 * Supplies a preset value, chosen by kind, each time it is invoked as a Kotlin Function0. Kinds 0
 * to 28 each have a case, and every other value falls to the default. Most kinds return shared
 * constants, Unit or fresh navigation-key serializers. A few kinds build a new object on every
 * call: a coroutine scope, an OkHttp-backed network client, a path measure or an overscroll
 * configuration. No field besides kind exists, so nothing is cached, and repeated calls for the
 * constructing kinds give distinct instances.
 */
package unnamed;

import android.graphics.PathMeasure;

import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.material3.PrecisionPointer_androidKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.graphics.AndroidPathMeasure;
import androidx.compose.ui.layout.PinnableContainerKt;
import androidx.compose.ui.platform.PlatformTextInputModifierNodeKt;

import coil3.network.CacheStrategy;
import coil3.network.ConcurrentRequestStrategy;
import coil3.network.okhttp.internal.CallFactoryNetworkClient;

import com.dalrivan.speakly.navigation.MyResultsKey;
import com.dalrivan.speakly.navigation.OnboardingKey;
import com.dalrivan.speakly.navigation.PaywallKey;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import okhttp3.OkHttpClient;

public final class DefaultValueSupplier implements Function0 {

    // selects which value invoke() supplies
    public final byte kind;

    public DefaultValueSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0, 1, 3, 4, 5, 19, 22 and 28 all return Unit.INSTANCE.
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return MyResultsKey.MyResultsScreenKey.createSerializer();
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                // Each call builds a separate scope from the empty context. That scope goes
                // through CoroutineScopeKt.c with a null second argument before it is returned.
                CoroutineContext coroutineContext;
                coroutineContext = EmptyCoroutineContext.INSTANCE;
                ContextScope scope = CoroutineScopeKt.a(coroutineContext);
                CoroutineScopeKt.c(scope,
                        null);
                return scope;
            case 7:
                return CacheStrategy.a;
            case 8:
                return ConcurrentRequestStrategy.a;
            case 9:
                return SnapshotStateKt.f(Boolean.FALSE);
            case 10:
                // A new OkHttpClient is created on every call, so each supplied network client
                // wraps its own client instance.
                OkHttpClient okHttpClient = new OkHttpClient();
                return new CallFactoryNetworkClient(okHttpClient);
            case 11:
                return OnboardingKey.ChooseInterfaceLanguageScreenKey.createSerializer();
            case 12:
                return OnboardingKey.ChooseLanguageScreenKey.createSerializer();
            case 13:
                return OnboardingKey.FeatureTourScreenKey.createSerializer();
            case 14:
                return OnboardingKey.LandingScreenKey.createSerializer();
            case 15:
                return OnboardingKey.OnboardingAllSetUpScreenKey.createSerializer();
            case 16:
                return OnboardingKey.PasswordRecoveryScreenKey.createSerializer();
            case 17:
                return OnboardingKey.SelectLevelScreenKey.createSerializer();
            case 18:
                // Reading this static field makes sure its holder class is initialized before the
                // configuration is built. The local is not used again.
                DynamicProvidableCompositionLocal providableCompositionLocal;
                providableCompositionLocal = OverscrollConfiguration_androidKt.a;
                return new OverscrollConfiguration();
            case 19:
                return Unit.INSTANCE;
            case 20:
                return SnapshotStateKt.f(Boolean.TRUE);
            case 21:
                return new AndroidPathMeasure(new PathMeasure());
            case 22:
                return Unit.INSTANCE;
            case 23:
                return PaywallKey.ExitOfferScreenKey.createSerializer();
            case 24:
                // The value is autoboxed to an Integer because invoke returns Object.
                return 10000;
            case 25:
                DynamicProvidableCompositionLocal providableCompositionLocal1;
                providableCompositionLocal1 = PinnableContainerKt.a;
                // After the static read this kind returns null, so callers must accept null for
                // kind 25. Kind 27 behaves the same way.
                return null;
            case 26:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal;
                staticProvidableCompositionLocal = PlatformSelectionBehaviors_androidKt.a;
                DefaultScheduler defaultScheduler;
                defaultScheduler = Dispatchers.a;
                // Both static reads run first, and then the shared DefaultIoScheduler.e instance
                // is returned.
                return DefaultIoScheduler.e;
            case 27:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal1;
                staticProvidableCompositionLocal1 = PlatformTextInputModifierNodeKt.a;
                return null;
            case 28:
                return Unit.INSTANCE;
            default:
                // Every kind outside 0 to 28 lands here and yields Boolean.FALSE after the static
                // read.
                int i;
                i = PrecisionPointer_androidKt.a;
                return Boolean.FALSE;
        }
    }
}
