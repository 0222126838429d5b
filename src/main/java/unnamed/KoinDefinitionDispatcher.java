/*
 * Runs one of thirty lambda bodies of two arguments, chosen by `kind`. Most bodies are Koin
 * definition factories: the first argument is a Scope and the second a ParametersHolder, and each
 * resolves its dependencies from the scope before building a use case, helper, coroutine scope,
 * HTTP cache or Retrofit-style API. The other bodies are a MediaFile comparator, two composable
 * calls, an identity mapping and a chat-message constructor. Every call is independent and
 * stateless apart from `kind`. Each factory builds a new object per call, so whether it is shared
 * is decided by how the definition is registered.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.gson.Gson;
import com.synevik.library.core.HcMessageReplyReceiver;
import com.synevik.library.di.ModuleKt;
import com.synevik.library.di.ModuleNotificationsModuleClosure1x1x1;
import com.synevik.library.repository.models.mappers.chat.NChatDataToChatInfoMapper;
import com.synevik.library.repository.remote.HcRemoteRepository;
import com.synevik.library.repository.remote.api.AuthApi;
import com.synevik.library.repository.remote.api.KbApi;
import com.synevik.library.repository.socket.SocketRepository;
import com.synevik.library.repository.storage.in_memory.InMemoryRepository;
import com.synevik.library.repository.storage.local.client.CustomerRepository;
import com.synevik.library.repository.storage.local.domain.DomainRepository;
import com.synevik.library.repository.storage.local.settings.AdvancedSettingsRepository;
import com.synevik.library.repository.storage.local.settings.HcSdkOptionsProvider;
import com.synevik.library.repository.storage.local.settings.SettingsRepository;
import com.synevik.library.repository.storage.local.token.SecureRepository;
import com.synevik.library.repository.use_cases.HcChatsPageUseCase;
import com.synevik.library.repository.use_cases.HcCurrentCustomerIdUseCase;
import com.synevik.library.repository.use_cases.HcEmitInnerSocketEventUseCase;
import com.synevik.library.repository.use_cases.HcEmitTypingEventsUseCase;
import com.synevik.library.repository.use_cases.HcGetAdvancedSettingsUseCase;
import com.synevik.library.repository.use_cases.HcGetAgentsListUseCase;
import com.synevik.library.repository.use_cases.HcGetChatsCreationThresholdUseCase;
import com.synevik.library.repository.use_cases.HcGetInitDataUseCase;
import com.synevik.library.repository.use_cases.HcLoadApplicationUseCase;
import com.synevik.library.repository.use_cases.HcObserveAgentsUseCase;
import com.synevik.library.repository.use_cases.HcObserveCurrentChatStateUseCase;
import com.synevik.library.repository.use_cases.HcObserveSocketEventsUseCase;
import com.synevik.library.repository.use_cases.HcObserveSocketStatusUseCase;
import com.synevik.library.repository.use_cases.HcSaveInitDataUseCase;
import com.synevik.library.repository.use_cases.HcSetChatVisibleUseCase;
import com.synevik.library.repository.use_cases.HcSetCurrentChatStateUseCase;
import com.synevik.library.repository.use_cases.HcSetOrganizationOnlineUseCase;
import com.synevik.library.repository.use_cases.HcSubscribeOnTypingEventsUseCase;
import com.synevik.library.repository.use_cases.HcUnsubscribeFromTypingEventsUseCase;
import com.synevik.library.ui.screens.file_picker.models.MediaFile;
import com.synevik.library.ui.screens.main.SyneVikMainActivity;
import com.synevik.library.ui.screens.url.HcUrlWrapper;
import com.synevik.library.utils.locale.LocaleWrapper;
import com.synevik.library.utils.logger.HcLogger;
import com.synevik.library.utils.notifications.HcNotificationsHelper;
import com.synevik.library.utils.theme_controller.ThemeController;
import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel;
import com.dalrivan.speakly.feature.microfix.ui.MicroFixChatScreenKt;

import java.io.File;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

// Shared two-argument lambda; kind selects which lambda body runs (mostly Koin definition factories).
public final class KoinDefinitionDispatcher implements Function2 {
    /**
     * Selects the branch: 0 through 28 each have their own case, and 29 or any other value reaches
     * the `kb` API factory in the default case.
     */
    public final byte kind;

    /**
     * The int is ignored, and this always gives kind 1, the composable chat-content body.
     */
    public KoinDefinitionDispatcher(int ignored) {
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object firstParameter, Object secondParameter) {
        switch (this.kind) {
            // Compares two media files by `a()`, second minus first. For values 5 and 9 it returns
            // 4, so the second sorts before the first and larger values come first.
            case 0:
                {
                    MediaFile file = (MediaFile) firstParameter;
                    return (int) (((MediaFile) secondParameter).a() - file.a());
                }
            case 1:
                {
                    // Ignores the second argument and always forces the chat content to compose by
                    // passing 1 through `updateChangedFlags`.
                    Composer composer = (Composer) firstParameter;
                    MicroFixChatScreenKt.MicroFixChatContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Integer index = (Integer) firstParameter;
                    // Unboxing throws NullPointerException for a null index before the same object
                    // is returned unchanged.
                    index.intValue();
                    return index;
                }
            case 3:
                {
                    String text = (String) firstParameter;
                    // Unboxing the flag fails with NullPointerException if the second argument is
                    // null. The text is passed on as is.
                    boolean fromUser = (Boolean) secondParameter;
                    return new MicroFixChatViewModel.UiMessage(text, fromUser);
                }
            case 4:
                {
                    Composer composer = (Composer) firstParameter;
                    // The insets are read between `W`, called with a fixed key, and `Q`. Moving or
                    // removing one of the two calls changes how the composer groups this read.
                    composer.W(-511854661);
                    WeakHashMap insetsHolders = WindowInsetsHolder.y;
                    // Takes one insets value from the holder remembered for this composer and
                    // narrows it with `WindowInsetsKt.b` and the given flag argument. The result
                    // is returned as the lambda's value.
                    WindowInsets insets = WindowInsetsKt.b(WindowInsetsHolder.Companion.a(composer).l, 48);
                    composer.Q();
                    return insets;
                }
            case 5:
                {
                    Scope scope = (Scope) firstParameter;
                    ParametersHolder holder = (ParametersHolder) secondParameter;
                    String hostSuffix = ModuleKt.a;
                    // The secure repository is resolved through `KoinLookup.get`, which also gets
                    // the parameters holder, while the other four come from `scope.b` with no
                    // qualifier and no parameters.
                    SecureRepository secureRepository = (SecureRepository) KoinLookup.get(scope, holder,
                            SecureRepository.class, null, null);
                    CustomerRepository customerRepository = (CustomerRepository) scope.b(
                            Reflection.a(CustomerRepository.class), null, null);
                    DomainRepository domainRepository = (DomainRepository) scope.b(
                            Reflection.a(DomainRepository.class), null, null);
                    SettingsRepository settingsRepository = (SettingsRepository) scope.b(
                            Reflection.a(SettingsRepository.class), null, null);
                    HcLogger logger = (HcLogger) scope.b(Reflection.a(HcLogger.class), null, null);
                    // The constructor order (secure, domain, settings, customer, logger) differs
                    // from the resolution order above, so reordering must follow the constructor,
                    // not the lookups.
                    return new HcSaveInitDataUseCase(secureRepository, domainRepository, settingsRepository,
                            customerRepository, logger);
                }
            case 6:
                {
                    Scope scope = (Scope) firstParameter;
                    String hostSuffix = ModuleKt.a;
                    // Each factory from here to case 22 reads its repositories from the same
                    // scope. If a definition is missing, the `scope.b` call fails and the use case
                    // is not built.
                    SecureRepository repository = (SecureRepository) scope.b(Reflection.a(SecureRepository.class), null,
                            null);
                    return new HcGetInitDataUseCase(repository);
                }
            case 7:
                {
                    Scope scope = (Scope) firstParameter;
                    String hostSuffix = ModuleKt.a;
                    SettingsRepository repository = (SettingsRepository) scope.b(Reflection.a(SettingsRepository.class),
                            null, null);
                    HcLogger logger = (HcLogger) scope.b(Reflection.a(HcLogger.class), null, null);
                    return new HcGetChatsCreationThresholdUseCase(repository, logger);
                }
            case 8:
                {
                    Scope scope = (Scope) firstParameter;
                    String hostSuffix = ModuleKt.a;
                    InMemoryRepository repository = (InMemoryRepository) scope.b(Reflection.a(InMemoryRepository.class),
                            null, null);
                    // Kinds 8, 9, 14, 18 and 19 all wrap the in-memory repository, so they see the
                    // same data whenever that repository is scoped as a single instance.
                    return new HcGetAgentsListUseCase(repository);
                }
            case 9:
                {
                    Scope scope = (Scope) firstParameter;
                    String hostSuffix = ModuleKt.a;
                    InMemoryRepository repository = (InMemoryRepository) scope.b(Reflection.a(InMemoryRepository.class),
                            null, null);
                    return new HcObserveAgentsUseCase(repository);
                }
            case 10:
                {
                    Scope scope = (Scope) firstParameter;
                    String hostSuffix = ModuleKt.a;
                    SocketRepository repository = (SocketRepository) scope.b(Reflection.a(SocketRepository.class), null,
                            null);
                    // Kinds 10 to 13, 15 and 16 each wrap the socket repository alone. Only the
                    // use-case class differs between them.
                    return new HcObserveSocketEventsUseCase(repository);
                }
            case 11:
                {
                    Scope scope = (Scope) firstParameter;
                    String hostSuffix = ModuleKt.a;
                    SocketRepository repository = (SocketRepository) scope.b(Reflection.a(SocketRepository.class), null,
                            null);
                    return new HcSubscribeOnTypingEventsUseCase(repository);
                }
            case 12:
                {
                    Scope scope = (Scope) firstParameter;
                    String hostSuffix = ModuleKt.a;
                    SocketRepository repository = (SocketRepository) scope.b(Reflection.a(SocketRepository.class), null,
                            null);
                    return new HcUnsubscribeFromTypingEventsUseCase(repository);
                }
            case 13:
                {
                    Scope scope = (Scope) firstParameter;
                    String hostSuffix = ModuleKt.a;
                    SocketRepository repository = (SocketRepository) scope.b(Reflection.a(SocketRepository.class), null,
                            null);
                    return new HcEmitTypingEventsUseCase(repository);
                }
            case 14:
                {
                    Scope scope = (Scope) firstParameter;
                    String hostSuffix = ModuleKt.a;
                    InMemoryRepository repository = (InMemoryRepository) scope.b(Reflection.a(InMemoryRepository.class),
                            null, null);
                    return new HcSetOrganizationOnlineUseCase(repository);
                }
            case 15:
                {
                    Scope scope = (Scope) firstParameter;
                    String hostSuffix = ModuleKt.a;
                    SocketRepository repository = (SocketRepository) scope.b(Reflection.a(SocketRepository.class), null,
                            null);
                    return new HcObserveSocketStatusUseCase(repository);
                }
            case 16:
                {
                    Scope scope = (Scope) firstParameter;
                    String hostSuffix = ModuleKt.a;
                    SocketRepository repository = (SocketRepository) scope.b(Reflection.a(SocketRepository.class), null,
                            null);
                    return new HcEmitInnerSocketEventUseCase(repository);
                }
            case 17:
                {
                    Scope scope = (Scope) firstParameter;
                    String hostSuffix = ModuleKt.a;
                    AdvancedSettingsRepository repository = (AdvancedSettingsRepository) scope.b(
                            Reflection.a(AdvancedSettingsRepository.class), null, null);
                    return new HcGetAdvancedSettingsUseCase(repository);
                }
            case 18:
                {
                    Scope scope = (Scope) firstParameter;
                    String hostSuffix = ModuleKt.a;
                    InMemoryRepository repository = (InMemoryRepository) scope.b(Reflection.a(InMemoryRepository.class),
                            null, null);
                    return new HcSetCurrentChatStateUseCase(repository);
                }
            case 19:
                {
                    Scope scope = (Scope) firstParameter;
                    String hostSuffix = ModuleKt.a;
                    InMemoryRepository repository = (InMemoryRepository) scope.b(Reflection.a(InMemoryRepository.class),
                            null, null);
                    return new HcObserveCurrentChatStateUseCase(repository);
                }
            case 20:
                {
                    Scope scope = (Scope) firstParameter;
                    String hostSuffix = ModuleKt.a;
                    HcRemoteRepository remoteRepository = (HcRemoteRepository) scope.b(
                            Reflection.a(HcRemoteRepository.class), null, null);
                    SecureRepository secureRepository = (SecureRepository) scope.b(
                            Reflection.a(SecureRepository.class), null, null);
                    SettingsRepository settingsRepository = (SettingsRepository) scope.b(
                            Reflection.a(SettingsRepository.class), null, null);
                    InMemoryRepository inMemoryRepository = (InMemoryRepository) scope.b(
                            Reflection.a(InMemoryRepository.class), null, null);
                    // Two other use cases are dependencies here. Kind 14 of this class can build
                    // the organization-online one, and both must be resolvable from the scope for
                    // this factory to succeed.
                    HcSetOrganizationOnlineUseCase setOrganizationOnlineUseCase = (HcSetOrganizationOnlineUseCase) scope.b(
                            Reflection.a(HcSetOrganizationOnlineUseCase.class), null, null);
                    HcSetChatVisibleUseCase setChatVisibleUseCase = (HcSetChatVisibleUseCase) scope.b(
                            Reflection.a(HcSetChatVisibleUseCase.class), null, null);
                    return new HcLoadApplicationUseCase(remoteRepository, secureRepository, settingsRepository,
                            inMemoryRepository, setOrganizationOnlineUseCase, setChatVisibleUseCase);
                }
            case 21:
                {
                    Scope scope = (Scope) firstParameter;
                    ParametersHolder holder = (ParametersHolder) secondParameter;
                    String hostSuffix = ModuleKt.a;
                    // As in kind 5, the first dependency goes through `KoinLookup.get` with the
                    // holder. The mapper and the in-memory repository use plain `scope.b`.
                    HcRemoteRepository remoteRepository = (HcRemoteRepository) KoinLookup.get(scope, holder,
                            HcRemoteRepository.class, null, null);
                    NChatDataToChatInfoMapper mapper = (NChatDataToChatInfoMapper) scope.b(
                            Reflection.a(NChatDataToChatInfoMapper.class), null, null);
                    InMemoryRepository inMemoryRepository = (InMemoryRepository) scope.b(
                            Reflection.a(InMemoryRepository.class), null, null);
                    // Takes the mapper first, then the remote and in-memory repositories, which is
                    // not the order they were resolved in.
                    return new HcChatsPageUseCase(mapper, remoteRepository, inMemoryRepository);
                }
            case 22:
                {
                    Scope scope = (Scope) firstParameter;
                    String hostSuffix = ModuleKt.a;
                    CustomerRepository repository = (CustomerRepository) scope.b(Reflection.a(CustomerRepository.class),
                            null, null);
                    return new HcCurrentCustomerIdUseCase(repository);
                }
            case 23:
                {
                    String hostSuffix = ModuleKt.a;
                    // Needs nothing from the scope or the parameters.
                    return new HcUrlWrapper();
                }
            case 24:
                {
                    String hostSuffix = ModuleKt.a;
                    // Builds a new coroutine scope on `Dispatchers.a` with a supervisor job from
                    // `SupervisorKt.b`, so each call gives an independent scope.
                    return CoroutineScopeKt.a(Dispatchers.a.plus(SupervisorKt.b()));
                }
            case 25:
                {
                    Scope scope = (Scope) firstParameter;
                    ParametersHolder holder = (ParametersHolder) secondParameter;
                    String hostSuffix = ModuleKt.a;
                    HcSdkOptionsProvider provider = (HcSdkOptionsProvider) KoinLookup.get(scope, holder,
                            HcSdkOptionsProvider.class, null, null);
                    HcLogger logger = (HcLogger) scope.b(Reflection.a(HcLogger.class), null, null);
                    // The locale is read once from the options provider when the wrapper is
                    // created. A later change to the options doesn't reach an existing wrapper.
                    String locale = provider.a().getLocale();
                    return new LocaleWrapper(locale, logger);
                }
            case 26:
                {
                    Scope scope = (Scope) firstParameter;
                    String hostSuffix = ModuleKt.a;
                    // The context comes from the Koin Android extension for this scope. The theme
                    // controller must also be registered there.
                    Context context = ModuleExtKt.b(scope);
                    ThemeController controller = (ThemeController) scope.b(Reflection.a(ThemeController.class), null,
                            null);
                    ModuleNotificationsModuleClosure1x1x1 closure = new ModuleNotificationsModuleClosure1x1x1();
                    // The config holds two fixed strings, a fixed number, the tag "customer", the
                    // receiver class for message replies and the activity class. The helper gets
                    // these with the context, the theme controller and a new closure instance.
                    HcNotificationsHelper.Config config = new HcNotificationsHelper.Config();
                    config.a = "com.synevik.sdk.ANDROID.customer";
                    config.b = "com.synevik.library.ACTION_MESSAGE_REPLY";
                    config.c = 66895;
                    config.d = "customer";
                    config.e = HcMessageReplyReceiver.class;
                    config.f = SyneVikMainActivity.class;
                    return new HcNotificationsHelper(context, controller, closure, config);
                }
            case 27:
                {
                    Scope scope = (Scope) firstParameter;
                    String hostSuffix = ModuleKt.a;
                    // The cache lives in the context's cache directory, and every call builds a
                    // new Cache object on that same directory.
                    File cacheDir = ModuleExtKt.b(scope).getCacheDir();
                    // 10 MiB HTTP cache
                    return new Cache(cacheDir, 10485760L);
                }
            case 28:
                {
                    Scope scope = (Scope) firstParameter;
                    ParametersHolder holder = (ParametersHolder) secondParameter;
                    String hostSuffix = ModuleKt.a;
                    // Gson comes through `KoinLookup.get` with the holder. The OkHttp client is
                    // resolved under the qualifier "auth", so a client registered without that
                    // qualifier is not used.
                    Gson gson = (Gson) KoinLookup.get(scope, holder, Gson.class, null, null);
                    StringQualifier qualifier = new StringQualifier("auth");
                    OkHttpClient client = (OkHttpClient) scope.b(Reflection.a(OkHttpClient.class), null, qualifier);
                    // The base address is a fixed prefix followed by the suffix held in
                    // `ModuleKt.a`. `ModuleKt.c` combines it with Gson and the client into an
                    // AuthApi instance.
                    return (AuthApi) ModuleKt.c("https://_dps_.synevik.".concat(ModuleKt.a), gson, client,
                            AuthApi.class);
                }
            // Covers kind 29 and any value not handled above, building the knowledge-base API the
            // same way as kind 28.
            default:
                {
                    Scope scope = (Scope) firstParameter;
                    ParametersHolder holder = (ParametersHolder) secondParameter;
                    String hostSuffix = ModuleKt.a;
                    Gson gson = (Gson) KoinLookup.get(scope, holder, Gson.class, null, null);
                    StringQualifier qualifier = new StringQualifier("kb");
                    OkHttpClient client = (OkHttpClient) scope.b(Reflection.a(OkHttpClient.class), null, qualifier);
                    // Differs from kind 28 in three ways: the client qualifier "kb", a different
                    // fixed prefix and the suffix `ModuleKt.b` instead of `ModuleKt.a`.
                    return (KbApi) ModuleKt.c("https://_dps_.crunch.".concat(ModuleKt.b), gson, client, KbApi.class);
                }
        }
    }

    /**
     * Stores the byte as `kind` without checking it, so any value outside 0 to 28 runs the default
     * branch.
     */
    public KoinDefinitionDispatcher(byte b) {
        this.kind = b;
    }
}
