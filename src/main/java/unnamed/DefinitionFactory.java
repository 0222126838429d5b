/*
 * Builds one dependency object per call, choosing which by the byte fixed at construction. The
 * caller invokes it with a Scope and a ParametersHolder. Each branch casts the two arguments,
 * takes its collaborators from the scope by class token and, where given, a StringQualifier, and
 * returns the assembled object. The branches cover HTTP clients, Retrofit-style APIs, a Gson
 * instance, authentication, storage and the chain of message parsers and mappers. Several branches
 * request the types that other branches return, so the objects form a graph that ends in the
 * MessageMappers built by the default branch.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.galrovan.library.api.VideoService;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.Strictness;
import com.synevik.library.di.ModuleKt;
import com.synevik.library.repository.models.mappers.MessageMappers;
import com.synevik.library.repository.models.mappers.messages.MessageOutModelToMessageItemMapper;
import com.synevik.library.repository.models.mappers.messages.MessageSocketEditToMessageItemMapper;
import com.synevik.library.repository.models.mappers.messages.NMessageToMessageItemMapper;
import com.synevik.library.repository.models.mappers.messages.NTechToMessageTechMapper;
import com.synevik.library.repository.models.mappers.messages.cache.MessageOutModelFromDbMapper;
import com.synevik.library.repository.models.mappers.messages.cache.MessageOutModelToDbMapper;
import com.synevik.library.repository.models.mappers.messages.content.NContentItemToMessageContentMapper;
import com.synevik.library.repository.models.mappers.messages.content.TextBundleToMessagePartMapper;
import com.synevik.library.repository.models.mappers.messages.messages_text_parcer_strategy.BooleanParserPlaceholderStrategy;
import com.synevik.library.repository.models.mappers.messages.messages_text_parcer_strategy.DateParserPlaceholderStrategy;
import com.synevik.library.repository.models.mappers.messages.messages_text_parcer_strategy.DefaultParserPlaceholderStrategy;
import com.synevik.library.repository.models.mappers.messages.messages_text_parcer_strategy.SystemParserPlaceholderStrategyI;
import com.synevik.library.repository.models.mappers.messages.messages_text_parcer_strategy.TechParserPlaceholderStrategy;
import com.synevik.library.repository.models.mappers.messages.messages_text_parcer_strategy.TextParserFactory;
import com.synevik.library.repository.models.mappers.messages.utils.TextParsingTools;
import com.synevik.library.repository.models.remote.messages.NMessage;
import com.synevik.library.repository.models.time.TimeData;
import com.synevik.library.repository.remote.HcRemoteRepository;
import com.synevik.library.repository.remote.api.AuthApi;
import com.synevik.library.repository.remote.api.BotApi;
import com.synevik.library.repository.remote.api.HcApi;
import com.synevik.library.repository.remote.api.KbApi;
import com.synevik.library.repository.remote.deserializers.NMessageItemDeserializer;
import com.synevik.library.repository.remote.deserializers.TimeDataDeserializer;
import com.synevik.library.repository.remote.interceptors.HcAuthenticator;
import com.synevik.library.repository.remote.interceptors.KbRegistrationInterceptor;
import com.synevik.library.repository.remote.interceptors.RegistrationInterceptor;
import com.synevik.library.repository.remote.interceptors.TokenInterceptor;
import com.synevik.library.repository.remote.messages.MessageSenderCache;
import com.synevik.library.repository.remote.messages.UploadWarden;
import com.synevik.library.repository.storage.HcStorageRepository;
import com.synevik.library.repository.storage.IAgentModelProvider;
import com.synevik.library.repository.storage.database.RoomRepository;
import com.synevik.library.repository.storage.in_memory.InMemoryRepository;
import com.synevik.library.repository.storage.local.client.CustomerRepository;
import com.synevik.library.repository.storage.local.domain.DomainRepository;
import com.synevik.library.repository.storage.local.token.SecureRepository;
import com.synevik.library.repository.use_cases.HcCustomerInitializedUseCase;
import com.synevik.library.repository.use_cases.HcGetChatsCreationThresholdUseCase;
import com.synevik.library.repository.use_cases.HcInitSocketRepositoryUseCase;
import com.synevik.library.repository.use_cases.HcSetSdkStateUseCase;
import com.synevik.library.ui.models.messages.MessageModel;
import com.synevik.library.ui.screens.chats_list.ChatsThresholdWarden;
import com.synevik.library.ui.screens.chats_list.delegates.ChatsUpdatesDelegate;
import com.synevik.library.utils.HCAppExtKt;
import com.synevik.library.utils.gson.LowercaseEnumTypeAdapterFactory;
import com.synevik.library.utils.logger.HcLogger;
import com.synevik.library.utils.theme_controller.ThemeController;

import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * Koin definition factories; the index picks which dependency is built.
 */
public final class DefinitionFactory implements Function2 {
    /**
     * Selects the branch of invoke. It is set once and never changes, so one instance always
     * builds the same kind of object. Values 0 to 28 have their own branches. Every other byte
     * value, from -128 to -1 and from 29 to 127, falls to the default branch.
     */
    public final byte index;

    /**
     * No range check happens here. An index outside 0 to 28 is accepted and silently produces the
     * MessageMappers branch on every invoke.
     */
    public DefinitionFactory(byte index) {
        this.index = index;
    }

    /**
     * The arguments are untyped to satisfy Function2. Every branch casts first to Scope and second
     * to ParametersHolder, so wrong argument types fail with ClassCastException before anything is
     * built. The return type is Object, so callers must cast the result to the type of their
     * branch.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Each case has its own braced block because the branches reuse the same local names,
        // scope, holder and domain. Without the braces those names would be declared twice in one
        // switch scope and the code would not compile.
        switch (this.index) {
            case 0:
                {
                    // These casts come first in every branch, so their order is the same
                    // throughout and any argument type error surfaces at the same point.
                    Scope scope = (Scope) first;
                    ParametersHolder holder = (ParametersHolder) second;
                    String domain = ModuleKt.a;
                    Gson gson = (Gson) ScopeResolver.resolve(scope, holder, Gson.class, null, null);
                    StringQualifier qualifier = new StringQualifier("device");
                    OkHttpClient client = (OkHttpClient) scope.b(Reflection.a(OkHttpClient.class), null, qualifier);
                    // The base URL is the literal gateway prefix joined with ModuleKt.a by
                    // String.concat. That call throws NullPointerException if ModuleKt.a is null.
                    // The OkHttpClient used is the one asked for under the "device" qualifier, and
                    // the result is cast to BotApi.
                    return (BotApi) ModuleKt.c("https://gateway.synevik.".concat(ModuleKt.a), gson, client,
                            BotApi.class);
                }
            case 1:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder holder = (ParametersHolder) second;
                    String domain = ModuleKt.a;
                    // ModuleExtKt.b is given the scope, and its result is used as the Context for
                    // the video service builder.
                    Context context = ModuleExtKt.b(scope);
                    StringQualifier qualifier = new StringQualifier("video");
                    OkHttpClient client = (OkHttpClient) scope.b(Reflection.a(OkHttpClient.class), null, qualifier);
                    // Four builder fields are filled: the context, the client requested under the
                    // "video" qualifier, the constant true, and a value read through HCAppExtKt.
                    // The builder is then passed whole to the VideoService constructor.
                    VideoService.Builder builder = new VideoService.Builder();
                    builder.d = context;
                    builder.a = client;
                    builder.c = true;
                    builder.b = HCAppExtKt.a.d();
                    return new VideoService(builder);
                }
            case 2:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder holder = (ParametersHolder) second;
                    String domain = ModuleKt.a;
                    StringQualifier deviceQualifier = new StringQualifier("device");
                    // Two HcApi objects are requested with the same class token and differ only by
                    // qualifier, "device" and "organization". Swapping the qualifiers would still
                    // compile but would hand the repository the wrong API in each slot.
                    HcApi deviceApi = (HcApi) scope.b(Reflection.a(HcApi.class), null, deviceQualifier);
                    StringQualifier organizationQualifier = new StringQualifier("organization");
                    HcApi organizationApi = (HcApi) scope.b(Reflection.a(HcApi.class), null, organizationQualifier);
                    StringQualifier kbQualifier = new StringQualifier("kb");
                    KbApi kbApi = (KbApi) scope.b(Reflection.a(KbApi.class), null, kbQualifier);
                    StringQualifier gatewayQualifier = new StringQualifier("gateway");
                    BotApi botApi = (BotApi) scope.b(Reflection.a(BotApi.class), null, gatewayQualifier);
                    StringQualifier authQualifier = new StringQualifier("auth");
                    AuthApi authApi = (AuthApi) scope.b(Reflection.a(AuthApi.class), null, authQualifier);
                    // The constructor takes the five APIs positionally: device HcApi, organization
                    // HcApi, KbApi, gateway BotApi, auth AuthApi. The two HcApi parameters share a
                    // type, so only this order keeps them apart.
                    return new HcRemoteRepository(deviceApi, organizationApi, kbApi, botApi, authApi);
                }
            case 3:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder holder = (ParametersHolder) second;
                    String domain = ModuleKt.a;
                    // A new Gson is created on each call. IDENTITY keeps Java field names
                    // unchanged as JSON keys, so a field named chatId maps to the key "chatId" and
                    // not "chat_id". LENIENT makes Gson accept input that strict JSON rejects,
                    // such as unquoted names. The two registered deserializers handle TimeData and
                    // NMessage, and the factory is consulted for the remaining types it supports.
                    Gson gson = new GsonBuilder().registerTypeAdapter(TimeData.class, new TimeDataDeserializer())
                            .registerTypeAdapter(NMessage.class, new NMessageItemDeserializer())
                            .registerTypeAdapterFactory(new LowercaseEnumTypeAdapterFactory())
                            .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).setStrictness(Strictness.LENIENT).create();
                    return gson;
                }
            case 4:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder holder = (ParametersHolder) second;
                    String domain = ModuleKt.a;
                    StringQualifier qualifier = new StringQualifier("auth");
                    // The AuthApi is taken under the "auth" qualifier, the same qualifier that the
                    // remote repository branch uses for its AuthApi. The other seven collaborators
                    // are requested with no qualifier.
                    AuthApi authApi = (AuthApi) scope.b(Reflection.a(AuthApi.class), null, qualifier);
                    DomainRepository domainRepository = (DomainRepository) scope.b(Reflection.a(DomainRepository.class), null,
                            null);
                    CustomerRepository customerRepository = (CustomerRepository) scope.b(Reflection.a(CustomerRepository.class),
                            null, null);
                    SecureRepository secureRepository = (SecureRepository) scope.b(Reflection.a(SecureRepository.class),
                            null, null);
                    InMemoryRepository inMemoryRepository = (InMemoryRepository) scope.b(Reflection.a(InMemoryRepository.class),
                            null, null);
                    HcSetSdkStateUseCase setSdkStateUseCase = (HcSetSdkStateUseCase) scope.b(Reflection.a(HcSetSdkStateUseCase.class),
                            null, null);
                    HcInitSocketRepositoryUseCase initSocketUseCase = (HcInitSocketRepositoryUseCase) scope.b(Reflection.a(HcInitSocketRepositoryUseCase.class),
                            null, null);
                    HcLogger logger = (HcLogger) scope.b(Reflection.a(HcLogger.class), null, null);
                    // Constructor arguments are positional. They are the auth API, the domain,
                    // customer, secure and in-memory repositories, the two use cases and then the
                    // logger, all in the order they were requested above.
                    return new HcAuthenticator(authApi, domainRepository, customerRepository, secureRepository,
                            inMemoryRepository, setSdkStateUseCase, initSocketUseCase, logger);
                }
            case 5:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder holder = (ParametersHolder) second;
                    String domain = ModuleKt.a;
                    StringQualifier qualifier = new StringQualifier("advanced");
                    SharedPreferences preferences = (SharedPreferences) scope.b(Reflection.a(SharedPreferences.class),
                            null, qualifier);
                    Cache cache = (Cache) scope.b(Reflection.a(Cache.class), null, null);
                    DomainRepository domainRepository = (DomainRepository) scope.b(Reflection.a(DomainRepository.class), null,
                            null);
                    // The Authenticator is requested by the okhttp3 interface type with no
                    // qualifier, not by the HcAuthenticator class.
                    Authenticator authenticator = (Authenticator) scope.b(Reflection.a(Authenticator.class), null, null);
                    SecureRepository secureRepository = (SecureRepository) scope.b(Reflection.a(SecureRepository.class),
                            null, null);
                    // A new TokenInterceptor is wrapped around the secure repository on every
                    // call. It goes to ModuleKt.a together with the cache, the domain repository
                    // and the authenticator, and whatever ModuleKt.a returns is handed back
                    // unchanged.
                    return ModuleKt.a(cache, domainRepository, new TokenInterceptor(secureRepository), authenticator);
                }
            case 6:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder holder = (ParametersHolder) second;
                    String domain = ModuleKt.a;
                    StringQualifier qualifier = new StringQualifier("advanced");
                    SharedPreferences preferences = (SharedPreferences) scope.b(Reflection.a(SharedPreferences.class),
                            null, qualifier);
                    // Only the cache is taken from the scope here. The two middle arguments are
                    // passed as null, in contrast to the neighbouring branches that pass a domain
                    // repository and an interceptor.
                    return ModuleKt.b((Cache) scope.b(Reflection.a(Cache.class), null, null), null, null, 28);
                }
            case 7:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder holder = (ParametersHolder) second;
                    String domain = ModuleKt.a;
                    StringQualifier qualifier = new StringQualifier("advanced");
                    SharedPreferences preferences = (SharedPreferences) scope.b(Reflection.a(SharedPreferences.class),
                            null, qualifier);
                    Cache cache = (Cache) scope.b(Reflection.a(Cache.class), null, null);
                    DomainRepository domainRepository = (DomainRepository) scope.b(Reflection.a(DomainRepository.class), null,
                            null);
                    SecureRepository secureRepository = (SecureRepository) scope.b(Reflection.a(SecureRepository.class),
                            null, null);
                    // This matches the next branch except for the interceptor: a fresh
                    // RegistrationInterceptor over the secure repository is passed here, with the
                    // trailing int argument 16.
                    return ModuleKt.b(cache, domainRepository, new RegistrationInterceptor(secureRepository), 16);
                }
            case 8:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder holder = (ParametersHolder) second;
                    String domain = ModuleKt.a;
                    StringQualifier qualifier = new StringQualifier("advanced");
                    SharedPreferences preferences = (SharedPreferences) scope.b(Reflection.a(SharedPreferences.class),
                            null, qualifier);
                    Cache cache = (Cache) scope.b(Reflection.a(Cache.class), null, null);
                    DomainRepository domainRepository = (DomainRepository) scope.b(Reflection.a(DomainRepository.class), null,
                            null);
                    SecureRepository secureRepository = (SecureRepository) scope.b(Reflection.a(SecureRepository.class),
                            null, null);
                    // A fresh KbRegistrationInterceptor over the secure repository is passed here,
                    // with the same cache, domain repository and trailing 16 as the previous
                    // branch.
                    return ModuleKt.b(cache, domainRepository, new KbRegistrationInterceptor(secureRepository), 16);
                }
            case 9:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder holder = (ParametersHolder) second;
                    String domain = ModuleKt.a;
                    StringQualifier qualifier = new StringQualifier("advanced");
                    SharedPreferences preferences = (SharedPreferences) scope.b(Reflection.a(SharedPreferences.class),
                            null, qualifier);
                    // Cache and domain repository are passed, but no interceptor, and the trailing
                    // int is 24 instead of 16.
                    return ModuleKt.b((Cache) scope.b(Reflection.a(Cache.class), null, null),
                            (DomainRepository) scope.b(Reflection.a(DomainRepository.class), null, null), null, 24);
                }
            case 10:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder holder = (ParametersHolder) second;
                    String domain = ModuleKt.a;
                    Gson gson = (Gson) ScopeResolver.resolve(scope, holder, Gson.class, null, null);
                    StringQualifier qualifier = new StringQualifier("device");
                    OkHttpClient client = (OkHttpClient) scope.b(Reflection.a(OkHttpClient.class), null, qualifier);
                    // The base URL is the same as in the next branch. The two HcApi instances
                    // differ only in the OkHttpClient they get, taken under the "device" qualifier
                    // here and the "organization" qualifier there.
                    return (HcApi) ModuleKt.c("https://_dps_.synevik.".concat(ModuleKt.a), gson, client, HcApi.class);
                }
            case 11:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder holder = (ParametersHolder) second;
                    String domain = ModuleKt.a;
                    Gson gson = (Gson) ScopeResolver.resolve(scope, holder, Gson.class, null, null);
                    StringQualifier qualifier = new StringQualifier("organization");
                    OkHttpClient client = (OkHttpClient) scope.b(Reflection.a(OkHttpClient.class), null, qualifier);
                    // The base URL and Gson are identical to the device variant. Only the
                    // "organization" client qualifier changes, so anything configured on that
                    // client applies only to this API.
                    return (HcApi) ModuleKt.c("https://_dps_.synevik.".concat(ModuleKt.a), gson, client, HcApi.class);
                }
            case 12:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder holder = (ParametersHolder) second;
                    String domain = ModuleKt.a;
                    Context context = ModuleExtKt.b(scope);
                    HcLogger logger = (HcLogger) scope.b(Reflection.a(HcLogger.class), null, null);
                    StringQualifier qualifier = new StringQualifier("customer");
                    // The MessageSenderCache is requested under the "customer" qualifier. An
                    // unqualified request for the same type would not carry that qualifier.
                    MessageSenderCache cache = (MessageSenderCache) scope.b(Reflection.a(MessageSenderCache.class),
                            null, qualifier);
                    // The context comes from ModuleExtKt.b, as in the other context-using
                    // branches, and the logger and cache are taken from the scope above.
                    return new UploadWarden(context, logger, cache);
                }
            case 13:
                {
                    Pair[] pairs = new Pair[2];
                    Scope scope = (Scope) first;
                    ParametersHolder holder = (ParametersHolder) second;
                    String domain = ModuleKt.a;
                    // Context.getString resolves each id against the app's string resources and
                    // throws Resources.NotFoundException if an id is missing. Both strings are
                    // therefore read at build time, in the current locale.
                    String trueText = ModuleExtKt.b(scope).getString(2132018001);
                    pairs[0] = new Pair<>("true", trueText);
                    String falseText = ModuleExtKt.b(scope).getString(2132018000);
                    pairs[1] = new Pair<>("false", falseText);
                    // Exactly two pairs are built, keyed by the literal strings "true" and
                    // "false". The array is handed to MapsKt.h and its result is returned as the
                    // branch's value.
                    return MapsKt.h(pairs);
                }
            case 14:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder holder = (ParametersHolder) second;
                    String domain = ModuleKt.a;
                    TextParserFactory factory = (TextParserFactory) scope.b(Reflection.a(TextParserFactory.class), null,
                            null);
                    MessageModel.From.Companion companion = MessageModel.From.d;
                    // QualifierKt.a() supplies the qualifier for the TextBundleToMessagePartMapper
                    // request. The same call also supplies the qualifier in the other text-parsing
                    // branches.
                    StringQualifier qualifier = QualifierKt.a();
                    TextBundleToMessagePartMapper mapper = (TextBundleToMessagePartMapper) scope.b(Reflection.a(TextBundleToMessagePartMapper.class),
                            null, qualifier);
                    // The parser factory is requested unqualified and the part mapper with the
                    // qualifier above. They are passed in that order.
                    return new NContentItemToMessageContentMapper(factory, mapper);
                }
            case 15:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder holder = (ParametersHolder) second;
                    String domain = ModuleKt.a;
                    // The RoomRepository comes through ScopeResolver.resolve with the same scope
                    // and holder, like the Gson lookups, not through a direct scope call.
                    RoomRepository roomRepository = (RoomRepository) ScopeResolver.resolve(scope, holder, RoomRepository.class, null, null);
                    // The storage repository depends only on the RoomRepository.
                    return new HcStorageRepository(roomRepository);
                }
            case 16:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder holder = (ParametersHolder) second;
                    String domain = ModuleKt.a;
                    MessageModel.From.Companion companion = MessageModel.From.d;
                    StringQualifier qualifier = QualifierKt.a();
                    TextParsingTools tools = (TextParsingTools) scope.b(Reflection.a(TextParsingTools.class), null,
                            qualifier);
                    // The TextParsingTools are requested with the QualifierKt.a() qualifier, the
                    // same way the placeholder strategies request them.
                    return new TextBundleToMessagePartMapper(tools);
                }
            case 17:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder holder = (ParametersHolder) second;
                    String domain = ModuleKt.a;
                    // This is the only branch with no collaborators. It still performs the
                    // argument casts, so wrong argument types fail here as in every other branch.
                    return new MessageOutModelToDbMapper();
                }
            case 18:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder holder = (ParametersHolder) second;
                    String domain = ModuleKt.a;
                    NContentItemToMessageContentMapper mapper = (NContentItemToMessageContentMapper) scope.b(Reflection.a(NContentItemToMessageContentMapper.class),
                            null, null);
                    // Needs the content mapper type that the NContentItem branch returns,
                    // requested here without a qualifier.
                    return new MessageOutModelFromDbMapper(mapper);
                }
            case 19:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder holder = (ParametersHolder) second;
                    String domain = ModuleKt.a;
                    MessageModel.From.Companion companion = MessageModel.From.d;
                    StringQualifier qualifier = QualifierKt.a();
                    TextParsingTools tools = (TextParsingTools) scope.b(Reflection.a(TextParsingTools.class), null,
                            qualifier);
                    StringQualifier replacementQualifier = new StringQualifier("replacementData");
                    // The Map is fetched raw under the "replacementData" qualifier and the cast is
                    // unchecked. Its key and value types are not verified here, and a wrong
                    // element type would surface later, wherever the strategy reads it.
                    Map replacementData = (Map) scope.b(Reflection.a(Map.class), null, replacementQualifier);
                    return new BooleanParserPlaceholderStrategy(tools, replacementData);
                }
            case 20:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder holder = (ParametersHolder) second;
                    String domain = ModuleKt.a;
                    MessageModel.From.Companion companion = MessageModel.From.d;
                    StringQualifier qualifier = QualifierKt.a();
                    TextParsingTools tools = (TextParsingTools) scope.b(Reflection.a(TextParsingTools.class), null,
                            qualifier);
                    // Objects.requireNonNull throws NullPointerException here if the tools lookup
                    // yields null. A missing dependency therefore fails while the strategy is
                    // being built rather than later, on first use.
                    return new DateParserPlaceholderStrategy(Objects.requireNonNull(tools));
                }
            case 21:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder holder = (ParametersHolder) second;
                    String domain = ModuleKt.a;
                    MessageModel.From.Companion companion = MessageModel.From.d;
                    StringQualifier qualifier = QualifierKt.a();
                    TextParsingTools tools = (TextParsingTools) scope.b(Reflection.a(TextParsingTools.class), null,
                            qualifier);
                    return new DefaultParserPlaceholderStrategy(tools);
                }
            case 22:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder holder = (ParametersHolder) second;
                    String domain = ModuleKt.a;
                    Context context = ModuleExtKt.b(scope);
                    IAgentModelProvider provider = (IAgentModelProvider) scope.b(Reflection.a(IAgentModelProvider.class),
                            null, null);
                    HcLogger logger = (HcLogger) scope.b(Reflection.a(HcLogger.class), null, null);
                    // Context, agent model provider and logger are passed in that order. Unlike
                    // the other strategies, this one takes no TextParsingTools.
                    return new TechParserPlaceholderStrategy(context, provider, logger);
                }
            case 23:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder holder = (ParametersHolder) second;
                    String domain = ModuleKt.a;
                    BooleanParserPlaceholderStrategy booleanStrategy = (BooleanParserPlaceholderStrategy) scope.b(Reflection.a(BooleanParserPlaceholderStrategy.class),
                            null, null);
                    DateParserPlaceholderStrategy dateStrategy = (DateParserPlaceholderStrategy) scope.b(Reflection.a(DateParserPlaceholderStrategy.class),
                            null, null);
                    SystemParserPlaceholderStrategyI systemStrategy = (SystemParserPlaceholderStrategyI) scope.b(Reflection.a(SystemParserPlaceholderStrategyI.class),
                            null, null);
                    DefaultParserPlaceholderStrategy defaultStrategy = (DefaultParserPlaceholderStrategy) scope.b(Reflection.a(DefaultParserPlaceholderStrategy.class),
                            null, null);
                    // The four strategies are passed positionally: boolean, date, system, default.
                    // The system slot is requested by the SystemParserPlaceholderStrategyI type,
                    // not by a concrete class.
                    return new TextParserFactory(booleanStrategy, dateStrategy, systemStrategy, defaultStrategy);
                }
            case 24:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder holder = (ParametersHolder) second;
                    String domain = ModuleKt.a;
                    Context context = ModuleExtKt.b(scope);
                    ThemeController controller = (ThemeController) scope.b(Reflection.a(ThemeController.class), null,
                            null);
                    MessageModel.From from = MessageModel.From.CUSTOMER;
                    // The tools are always built with MessageModel.From.CUSTOMER. Nothing from the
                    // holder or the scope changes that value.
                    return new TextParsingTools(context, controller, from);
                }
            case 25:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder holder = (ParametersHolder) second;
                    String domain = ModuleKt.a;
                    TextParserFactory factory = (TextParserFactory) scope.b(Reflection.a(TextParserFactory.class), null,
                            null);
                    NTechToMessageTechMapper techMapper = (NTechToMessageTechMapper) scope.b(Reflection.a(NTechToMessageTechMapper.class),
                            null, null);
                    NContentItemToMessageContentMapper contentMapper = (NContentItemToMessageContentMapper) scope.b(Reflection.a(NContentItemToMessageContentMapper.class),
                            null, null);
                    // Combines the parser factory, the tech mapper and the content mapper. The
                    // factory requested here is the type that the strategy-combining branch
                    // returns.
                    return new NMessageToMessageItemMapper(factory, techMapper, contentMapper);
                }
            case 26:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder holder = (ParametersHolder) second;
                    String domain = ModuleKt.a;
                    // The CoroutineScope must be registered under the "SDKCoroutineScope"
                    // qualifier. The other four collaborators are requested unqualified.
                    StringQualifier qualifier = new StringQualifier("SDKCoroutineScope");
                    CoroutineScope coroutineScope = (CoroutineScope) scope.b(Reflection.a(CoroutineScope.class), null,
                            qualifier);
                    ChatsUpdatesDelegate delegate = (ChatsUpdatesDelegate) scope.b(Reflection.a(ChatsUpdatesDelegate.class),
                            null, null);
                    HcCustomerInitializedUseCase customerInitializedUseCase = (HcCustomerInitializedUseCase) scope.b(Reflection.a(HcCustomerInitializedUseCase.class),
                            null, null);
                    HcGetChatsCreationThresholdUseCase thresholdUseCase = (HcGetChatsCreationThresholdUseCase) scope.b(Reflection.a(HcGetChatsCreationThresholdUseCase.class),
                            null, null);
                    HcLogger logger = (HcLogger) scope.b(Reflection.a(HcLogger.class), null, null);
                    // Arguments are positional: coroutine scope, chats delegate,
                    // customer-initialized use case, threshold use case, then logger.
                    return new ChatsThresholdWarden(coroutineScope, delegate, customerInitializedUseCase, thresholdUseCase, logger);
                }
            case 27:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder holder = (ParametersHolder) second;
                    String domain = ModuleKt.a;
                    TextParserFactory factory = (TextParserFactory) scope.b(Reflection.a(TextParserFactory.class), null,
                            null);
                    MessageModel.From.Companion companion = MessageModel.From.d;
                    StringQualifier qualifier = QualifierKt.a();
                    TextBundleToMessagePartMapper mapper = (TextBundleToMessagePartMapper) scope.b(Reflection.a(TextBundleToMessagePartMapper.class),
                            null, qualifier);
                    // Same inputs as the NContentItem content mapper branch: the parser factory
                    // unqualified and the part mapper under the QualifierKt.a() qualifier.
                    return new MessageOutModelToMessageItemMapper(factory, mapper);
                }
            case 28:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder holder = (ParametersHolder) second;
                    String domain = ModuleKt.a;
                    MessageModel.From.Companion companion = MessageModel.From.d;
                    StringQualifier qualifier = QualifierKt.a();
                    TextParsingTools tools = (TextParsingTools) scope.b(Reflection.a(TextParsingTools.class), null,
                            qualifier);
                    NContentItemToMessageContentMapper mapper = (NContentItemToMessageContentMapper) scope.b(Reflection.a(NContentItemToMessageContentMapper.class),
                            null, null);
                    // Uses the qualified TextParsingTools directly instead of a parser factory,
                    // together with the unqualified content mapper.
                    return new MessageSocketEditToMessageItemMapper(tools, mapper);
                }
            // Reached for every index other than 0 to 28. For example, a factory built with index
            // 29, or with -1, lands here and returns MessageMappers.
            default:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder holder = (ParametersHolder) second;
                    String domain = ModuleKt.a;
                    NMessageToMessageItemMapper nMessageMapper = (NMessageToMessageItemMapper) scope.b(Reflection.a(NMessageToMessageItemMapper.class),
                            null, null);
                    MessageOutModelToMessageItemMapper outModelMapper = (MessageOutModelToMessageItemMapper) scope.b(Reflection.a(MessageOutModelToMessageItemMapper.class),
                            null, null);
                    MessageSocketEditToMessageItemMapper socketEditMapper = (MessageSocketEditToMessageItemMapper) scope.b(Reflection.a(MessageSocketEditToMessageItemMapper.class),
                            null, null);
                    // Collects the three message mappers of the types returned by the NMessage,
                    // MessageOutModel and socket-edit branches. Building it therefore needs the
                    // whole parser and strategy chain above to be available in the scope.
                    return new MessageMappers(nMessageMapper, outModelMapper, socketEditMapper);
                }
        }
    }
}
