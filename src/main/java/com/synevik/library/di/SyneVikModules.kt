/*
 * Declares the library's Koin dependency graph. It builds the Gson instance, the
 * SharedPreferences-backed repositories, one OkHttp client and Retrofit shared by the APIs, the
 * Room database and its DAOs, and the message-sending chain. It also wires the socket and the use
 * cases and view models of the chat, chats-list and knowledge-base screens. Koin resolves each
 * get() by the expected type, plus the qualifier where named(...) is given, so declaration order
 * does not matter. Every requested type needs a matching definition. single definitions are built
 * once and shared, factory ones are built on every request, and viewModel ones are kept in the
 * requesting screen's ViewModelStore.
 */
package com.synevik.library.di

import android.content.Context
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.synevik.library.core.SyneVikViewModel
import com.synevik.library.core.HcMessageReplyReceiver
import com.synevik.library.di.ModuleNotificationsModuleClosure1x1x1
import com.synevik.library.repository.remote.HcRemoteRepository
import com.synevik.library.repository.remote.api.AuthApi
import com.synevik.library.repository.remote.api.BotApi
import com.synevik.library.repository.remote.api.HcApi
import com.synevik.library.repository.models.remote.messages.NMessage
import com.synevik.library.repository.models.time.TimeData
import com.synevik.library.repository.remote.api.KbApi
import com.synevik.library.repository.remote.deserializers.NMessageItemDeserializer
import com.synevik.library.repository.remote.deserializers.TimeDataDeserializer
import com.synevik.library.repository.remote.interceptors.ErrorHandlerInterceptor
import com.synevik.library.repository.remote.interceptors.HostSelectionInterceptor
import com.synevik.library.repository.models.mappers.messages.cache.MessageOutModelFromDbMapper
import com.synevik.library.repository.models.mappers.messages.cache.MessageOutModelToDbMapper
import com.synevik.library.repository.remote.messages.MessageSenderCache
import com.synevik.library.repository.remote.messages.MessagesSender
import com.synevik.library.repository.remote.messages.MessagesSenderCacheDbImpl
import com.synevik.library.repository.remote.messages.chains.BotAnswerHandler
import com.synevik.library.repository.remote.messages.UploadWarden
import com.synevik.library.repository.remote.messages.chains.CheckFilesMessageHandler
import com.synevik.library.repository.remote.messages.chains.CreateChatHandler
import com.synevik.library.repository.remote.messages.chains.CreateTempMessageForNewChatHandler
import com.synevik.library.repository.remote.messages.chains.CreateTempMessageHandler
import com.synevik.library.repository.remote.messages.chains.UploadFileHandler
import com.synevik.library.repository.remote.messages.chains.ReplyBroadcastChatHandler
import com.synevik.library.repository.remote.messages.chains.SdkNotifyMessageSentHandler
import com.synevik.library.repository.remote.messages.chains.SendBotAiOptionAnswerHandler
import com.synevik.library.repository.remote.messages.chains.SendMessageChain
import com.synevik.library.repository.remote.messages.chains.SendMessageModelHandler
import com.synevik.library.repository.remote.messages.chains.UpdateMessageModelHandler
import com.synevik.library.repository.use_cases.HcReadChatUseCase
import com.synevik.library.repository.use_cases.HcSaveDraftMessageUseCase
import com.synevik.library.repository.socket.SocketRepository
import com.synevik.library.repository.storage.database.HcSdkDatabase
import com.synevik.library.repository.storage.database.MIGRATION_1_2
import com.synevik.library.repository.storage.database.MIGRATION_2_3
import com.synevik.library.repository.storage.database.MIGRATION_3_4
import com.synevik.library.repository.storage.local.client.CustomerRepository
import com.synevik.library.repository.storage.local.settings.HcSdkOptionsProvider
import com.synevik.library.repository.storage.local.settings.SettingsRepository
import com.synevik.library.repository.storage.local.settings.SpSettingsRepository
import com.synevik.library.repository.storage.local.client.SpCustomerRepository
import com.synevik.library.repository.storage.local.domain.DomainRepository
import com.synevik.library.repository.storage.local.domain.SpDomainRepository
import com.synevik.library.repository.storage.local.token.SecureRepository
import com.synevik.library.repository.storage.local.token.SpSecureRepository
import com.synevik.library.repository.use_cases.HcCurrentCustomerIdUseCase
import com.synevik.library.repository.use_cases.HcCurrentDeviceIdUseCase
import com.synevik.library.repository.use_cases.HcCustomerInitializedUseCase
import com.synevik.library.repository.use_cases.HcDisconnectSocketUseCase
import com.synevik.library.repository.use_cases.HcEmitInnerSocketEventUseCase
import com.synevik.library.repository.use_cases.HcEmitTypingEventsUseCase
import com.synevik.library.repository.use_cases.HcInitSocketRepositoryUseCase
import com.synevik.library.repository.use_cases.HcObserveSocketEventsUseCase
import com.synevik.library.repository.use_cases.HcObserveSocketStatusUseCase
import com.synevik.library.repository.use_cases.HcSaveInitDataUseCase
import com.synevik.library.repository.use_cases.HcSaveLastChatIdUseCase
import com.synevik.library.repository.use_cases.HcSendCustomerEventUseCase
import com.synevik.library.ui.screens.main.SyneVikMainActivity
import com.synevik.library.utils.notifications.HcNotificationsHelper
import com.synevik.library.utils.gson.LowercaseEnumTypeAdapterFactory
import com.synevik.library.utils.logger.HcLogger
import com.synevik.library.utils.theme_controller.ThemeController
import androidx.room.Room
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Where the library's servers are: the organization's host under the library's domain, or the
 * address set in the "synevik.base.url" system property (a server replacement on this machine).
 */
internal fun baseUrl(host: String): String =
    System.getProperty("synevik.base.url") ?: "https://$host.synevik.com/"

/** The top-level domain of the chat socket's host. */
internal const val comPrefix = "com"

/** The library's Koin definitions: storage, its servers' APIs, use cases and view model. */
internal val syneVikModules = module {
    // Times, messages and lowercase enums are read by the library's own adapters.
    single {
        // IDENTITY naming maps JSON keys to field names unchanged wherever no @SerializedName is
        // given, and LENIENT strictness lets the parser accept input that strict JSON would
        // reject, such as unquoted names. This single instance is also the one handed to the
        // Retrofit converter.
        GsonBuilder().registerTypeAdapter(TimeData::class.java, TimeDataDeserializer())
            .registerTypeAdapter(NMessage::class.java, NMessageItemDeserializer())
            .registerTypeAdapterFactory(LowercaseEnumTypeAdapterFactory())
            .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).setStrictness(Strictness.LENIENT).create()
    }
    // Three SharedPreferences files share one type, so each is a single under its own name
    // ("secure", "customer", "settings"), and every request for preferences must name the file it
    // wants; an unnamed get() would not match any of them.
    single(named("secure")) { androidContext().getSharedPreferences("hc.sdk.sp", Context.MODE_PRIVATE) }
    single(named("customer")) { androidContext().getSharedPreferences("hc.sdk.client", Context.MODE_PRIVATE) }
    single<SecureRepository> { SpSecureRepository(get(named("secure")), get()) }
    // The domain repository reads the same "secure" file as the secure repository, so both see one
    // set of stored values.
    single<DomainRepository> { SpDomainRepository(get(named("secure"))) }
    // The customer repository is the only definition here that takes the "customer" preferences
    // file.
    single<CustomerRepository> { SpCustomerRepository(get(named("customer")), get()) }

    // Connect, read and write may each wait up to three minutes before a call fails. Application
    // interceptors run in the order added, so a request has its host rewritten before
    // ErrorHandlerInterceptor sees it, and a response passes through the error handler first on
    // its way back.
    single {
        // The organization's domain replaces "_dps_" in each request's host.
        OkHttpClient.Builder()
            .connectTimeout(3, TimeUnit.MINUTES)
            .readTimeout(3, TimeUnit.MINUTES)
            .writeTimeout(3, TimeUnit.MINUTES)
            .addInterceptor(HostSelectionInterceptor(get()))
            .addInterceptor(ErrorHandlerInterceptor())
            .build()
    }
    // Unless the "synevik.base.url" property is set, the base URL is built from the "_dps_" host,
    // so every call made through this Retrofit relies on the host interceptor above to reach an
    // organization's server. When the property is set, baseUrl returns it as is and there is no
    // placeholder to replace.
    single {
        Retrofit.Builder().baseUrl(baseUrl("_dps_")).addConverterFactory(GsonConverterFactory.create(get()))
            .client(get()).build()
    }
    // All four API interfaces come from the one Retrofit singleton and therefore share its client,
    // interceptors, converter and base URL.
    single { get<Retrofit>().create(KbApi::class.java) }
    single { get<Retrofit>().create(AuthApi::class.java) }
    single { get<Retrofit>().create(HcApi::class.java) }
    single { get<Retrofit>().create(BotApi::class.java) }
    single { HcRemoteRepository(get(), get(), get(), get(), get()) }

    // This "settings" file is requested by name by the options provider, the settings repository,
    // the advanced settings repository and the chats updates delegate, so they all read and write
    // one store.
    single(named("settings")) { androidContext().getSharedPreferences("hc.sdk.settings", Context.MODE_PRIVATE) }
    single { HcSdkOptionsProvider(get(named("settings")), get()) }
    // The settings are also what gives the theme controller its theme.
    single<SettingsRepository> { SpSettingsRepository(get(named("settings")), get(), get()) } bind ThemeController.DefaultThemeProvider::class
    single { ThemeController(androidContext(), get()) }
    // The chat notifications: channel, id, group, the screen a tap opens and the reply's receiver.
    factory(named("customer")) {
        // As a factory under the "customer" name, every request gets a new helper with this same
        // fixed configuration, and callers have to ask for it with named("customer") because no
        // unnamed definition exists.
        HcNotificationsHelper(
            androidContext(),
            get(),
            ModuleNotificationsModuleClosure1x1x1(),
            HcNotificationsHelper.Config(
                channelId = "com.synevik.sdk.ANDROID.customer",
                notificationId = 66895,
                groupKey = "customer",
                activityClass = SyneVikMainActivity::class.java,
                broadcastReceiverClass = HcMessageReplyReceiver::class.java,
                broadcastAction = "com.synevik.library.ACTION_MESSAGE_REPLY"
            )
        )
    }

    // The logger's scope runs on the IO dispatcher, and its SupervisorJob keeps one failed logging
    // coroutine from cancelling the others. Nothing in this module cancels the scope, so it lasts
    // as long as the logger singleton.
    single { HcLogger(get(), CoroutineScope(SupervisorJob() + Dispatchers.IO)) }
    single {
        // The three migrations let an existing database file be upgraded step by step from version
        // 1. Room needs a migration path from the stored version to the declared one. No
        // destructive fallback is set, so a missing step makes opening the database fail rather
        // than wiping it.
        Room.databaseBuilder(androidContext(), HcSdkDatabase::class.java, "hc.sdk.database")
            .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4)
            .build()
    }
    // Each DAO is a single taken from the one database instance, so every user shares its
    // connection.
    single { get<HcSdkDatabase>().getFilesDao() }
    // The message sender: its cache in the database and the chain each message goes through.
    single { get<HcSdkDatabase>().getMessagesDao() }
    // The cache lives under the "customer" name so that the chain's handlers, the upload warden
    // and the sender all resolve this same database-backed instance. It converts outgoing models
    // to rows and back through the two mappers.
    single<MessageSenderCache>(named("customer")) {
        MessagesSenderCacheDbImpl(get(), MessageOutModelToDbMapper(), MessageOutModelFromDbMapper())
    }
    single { UploadWarden(androidContext(), get(), get(named("customer"))) }
    // The chain is given only the builder's head, the start of the links made by the add calls in
    // the order they appear. Every handler that takes the cache receives the same named instance,
    // so they all work on one store of pending messages.
    single(named("customer")) {
        val cache = get<MessageSenderCache>(named("customer"))
        val builder = SendMessageChain.Builder()
        builder.add(CheckFilesMessageHandler(get()))
        builder.add(CreateTempMessageForNewChatHandler(get(), cache, get()))
        builder.add(CreateTempMessageHandler(get(), cache, get()))
        builder.add(com.synevik.library.repository.remote.messages.chains.CreateCustomerHandler(get()))
        builder.add(ReplyBroadcastChatHandler(get(), cache, get()))
        builder.add(CreateChatHandler(get(), get(), cache))
        builder.add(BotAnswerHandler(get(), get()))
        builder.add(SendBotAiOptionAnswerHandler(get(), cache, get()))
        builder.add(UploadFileHandler(get(), get(), get()))
        builder.add(UpdateMessageModelHandler(get(), get()))
        builder.add(SendMessageModelHandler(get(), cache, get()))
        builder.add(SdkNotifyMessageSentHandler(androidContext()))
        SendMessageChain().apply { head = builder.head }
    }
    // Both named lookups resolve among the "customer" definitions by their parameter types. A
    // parameter whose type has no "customer" definition would fail when the sender is first
    // requested.
    single(named("customer")) { MessagesSender(androidContext(), get(named("customer")), get(named("customer")), get()) }
    // factoryOf builds from the constructor, resolving each parameter by type on every request, so
    // a new constructor parameter needs only a matching definition somewhere in this module.
    factoryOf(::HcReadChatUseCase)
    // The chat's pages of messages: from the server, the first one led by the sender's unsent ones.
    factory { com.synevik.library.repository.use_cases.GetUnsentMessagesUseCase(get(named("customer"))) }
    factory { com.synevik.library.repository.use_cases.HcMessagesPageUseCase(get(), get()) }
    // The chats' drafts, and a chat as its screen loads it (with its draft).
    single { com.synevik.library.repository.storage.database.RoomRepository(get()) }
    // The storage repository is also bound to the drafts interface, so anything asking for
    // DraftMessagesRepositoryI gets this same singleton rather than a second instance.
    single { com.synevik.library.repository.storage.HcStorageRepository(get()) } bind com.synevik.library.repository.DraftMessagesRepositoryI::class
    factoryOf(::HcSaveDraftMessageUseCase)
    // getLastChat() is read when the mapper is built. Because this is a factory, each request
    // captures the value current at that moment, and a mapper kept by a caller keeps the chat it
    // was built with.
    factory {
        com.synevik.library.repository.models.mappers.chat.NChatDataToChatInfoMapper(
            get<CustomerRepository>().getLastChat(), get(), com.synevik.library.repository.models.mappers.user_model.NCustomerToHcUserModelMapper()
        )
    }
    factory { com.synevik.library.repository.use_cases.HcLoadChatUseCase(get(), get()) }
    // The chat socket, and the use cases built on it.
    single { SocketRepository(get(), get(), get(), get(), get()) }
    factoryOf(::HcInitSocketRepositoryUseCase)
    factoryOf(::HcDisconnectSocketUseCase)
    factoryOf(::HcEmitInnerSocketEventUseCase)
    factoryOf(::HcEmitTypingEventsUseCase)
    factoryOf(::HcObserveSocketEventsUseCase)
    factoryOf(::HcObserveSocketStatusUseCase)

    factoryOf(::HcCurrentCustomerIdUseCase)
    factoryOf(::HcCurrentDeviceIdUseCase)
    factoryOf(::HcCustomerInitializedUseCase)
    factoryOf(::HcSaveInitDataUseCase)
    factoryOf(::HcSaveLastChatIdUseCase)
    factoryOf(::HcSendCustomerEventUseCase)
    // The device registration: it makes or updates the customer on the chat server and signs it in.
    factory { com.synevik.library.repository.use_cases.HcGetUserDeviceDataUseCase(androidContext(), get(), get(), get()) }
    factory { com.synevik.library.repository.use_cases.HcAuthUseCase(get(), get(), get(), get(), get()) }
    factory { com.synevik.library.repository.use_cases.HcUpdateUserUseCase(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The application's settings, loaded when the library initialises.
    factory { com.synevik.library.repository.use_cases.HcSetOrganizationOnlineUseCase(get()) }
    factory { com.synevik.library.repository.use_cases.HcSetChatVisibleUseCase(get()) }
    factory { com.synevik.library.repository.use_cases.HcLoadApplicationUseCase(get(), get(), get(), get(), get(), get()) }
    // singleOf makes this view model one shared instance for the whole Koin context. It is not
    // stored in any screen's ViewModelStore and is not cleared when a screen goes away.
    singleOf(::SyneVikViewModel)

    // The knowledge base's categories and category-details screens (their view models come from
    // plain factories).
    factory { com.synevik.library.repository.use_cases.HcGetKbLocaleUseCase(get()) }
    factory { com.synevik.library.repository.use_cases.HcGetKbCategoriesUseCase(get(), get()) }
    factory { com.synevik.library.repository.use_cases.HcSearchKbUseCase(get(), get()) }
    // Being factories, these view models are new on each request and are not retained across
    // configuration changes the way viewModel definitions are.
    factory { com.synevik.library.ui.screens.knowledge_base.categories.list.HcKbCategoriesViewModel(get(), get()) }
    factory { com.synevik.library.repository.use_cases.HcGetKbCategoryUseCase(get(), get()) }
    factory { com.synevik.library.ui.screens.knowledge_base.categories.details.HcKbCategoryDetailsViewModel(get()) }
    // The article screen: its use cases read and write the KB's rows of the library's database.
    single { get<HcSdkDatabase>().getKbDao() }
    factory { com.synevik.library.repository.use_cases.HcGetKbArticleUseCase(get(), get(), get(), get()) }
    factory { com.synevik.library.repository.use_cases.HcUpdateArticleViewersUseCase(get(), get(), get()) }
    factory { com.synevik.library.repository.use_cases.HcRateArticleUseCase(get(), get(), get()) }
    // The article view model is likewise a plain factory, so each request starts with fresh state.
    factory { com.synevik.library.ui.screens.knowledge_base.article.HcKbArticleViewModel(get(), get(), get(), get()) }
    factory { com.synevik.library.ui.screens.url.HcUrlWrapper() }
    // The knowledge base's host (its configuration and language) and its password page.
    factory { com.synevik.library.repository.use_cases.HcGetKbConfigUseCase(get(), get(), get()) }
    factory { com.synevik.library.repository.use_cases.HcSetKbLocaleUseCase(get()) }
    factory { com.synevik.library.ui.screens.knowledge_base.base.HcKbBaseViewModel(get(), get(), get(), get()) }
    factory { com.synevik.library.repository.use_cases.HcSignInKbUseCase(get()) }
    factory { com.synevik.library.ui.screens.knowledge_base.restrictions.HcKbAuthenticationViewModel(get()) }

    // What the chat screen's view model takes: its delegates, message mappers, the agents and
    // chats state kept in memory, and the use cases it calls.
    single<com.synevik.library.repository.storage.in_memory.InMemoryRepository> { com.synevik.library.repository.storage.in_memory.MemoryRepository() }
    // The advanced settings share the "settings" preferences file with the other settings
    // definitions.
    single<com.synevik.library.repository.storage.local.settings.AdvancedSettingsRepository> {
        com.synevik.library.repository.storage.local.settings.SpAdvancedSettingsRepository(get(named("settings")), get())
    }
    factory { com.galrovan.library.api.VideoService() }
    factory { com.synevik.library.repository.models.mappers.MessageMappers() }
    factory { com.synevik.library.repository.models.mappers.user_model.NCustomerToHcUserModelMapper() }
    factory { com.synevik.library.repository.use_cases.HcObserveAgentsUseCase(get()) }
    factory { com.synevik.library.repository.use_cases.HcObserveChatsStateCounterUseCase(get()) }
    factory { com.synevik.library.repository.use_cases.HcSaveUserDataModelUseCase(get()) }
    factory { com.synevik.library.repository.use_cases.HcGetAgentUseCase(androidContext(), get()) }
    factory { com.synevik.library.repository.use_cases.HcGetUserModelUseCase(get()) }
    factory { com.synevik.library.repository.use_cases.HcRateChatUseCase(get()) }
    factory { com.synevik.library.repository.use_cases.HcEndChatUseCase(get()) }
    factory { com.synevik.library.repository.use_cases.HcSetChatReadStateUseCase(get()) }
    factory { com.synevik.library.repository.use_cases.HcObserveDraftMessageUseCase(get()) }
    factory { com.synevik.library.repository.use_cases.HcSubscribeOnTypingEventsUseCase(get()) }
    factory { com.synevik.library.repository.use_cases.HcUnsubscribeFromTypingEventsUseCase(get()) }
    factory { com.synevik.library.repository.use_cases.HcGetAdvancedSettingsUseCase(get()) }
    factory { com.synevik.library.repository.use_cases.HcSetCurrentChatStateUseCase(get()) }
    factory { com.synevik.library.repository.use_cases.HcPreChatDataUseCase(get(), get()) }
    factory { com.synevik.library.repository.use_cases.HcSetAutoMessageClickedUseCase(get()) }
    factory { com.synevik.library.repository.use_cases.HcSetAutoMessageOpenedUseCase(get()) }
    factory { com.synevik.library.repository.use_cases.HcSetAutoMessageRepliedUseCase(get()) }
    factory { com.synevik.library.repository.use_cases.HcSetManualMessageClickedUseCase(get()) }
    factory { com.synevik.library.repository.use_cases.HcSetManualMessageOpenedUseCase(get()) }
    factory { com.synevik.library.repository.use_cases.HcSetManualMessageRepliedUseCase(get()) }
    // The broadcast metrics are sent in a scope of their own, so a closed screen still sends them.
    factory {
        // Each delegate built gets a fresh scope of its own, and nothing in this module cancels
        // it, so its work is not tied to the view model that holds it.
        com.synevik.library.ui.screens.chat.delegates.MetricsDelegateImpl(
            CoroutineScope(SupervisorJob() + Dispatchers.IO), get(), get(), get(), get(), get(), get()
        )
    }
    factory { com.synevik.library.ui.screens.chat.delegates.PreChatDelegateImpl(get(), get()) }
    factory { com.synevik.library.ui.screens.chat.delegates.MessagesDelegateImpl(get()) }
    factory { com.synevik.library.repository.use_cases.HcGetSdkConfigUseCase(get(), get()) }
    factory { com.synevik.library.repository.use_cases.HcGetArticlePreviewUseCase(get(), get(), get()) }
    // The chat screen's view model: the chat fragment takes it by viewModel().
    viewModel {
        // The view model takes 35 arguments. Each plain get() takes its type from the constructor
        // parameter at its position, so when the constructor changes only the fourth argument, the
        // one "customer"-named lookup, must stay aligned with its parameter.
        com.synevik.library.ui.screens.chat.HcChatViewModel(
            get(), get(), get(), get(named("customer")), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get()
        )
    }
    // The pre-chat form's view model (HcPreChatFragment takes it by viewModel()) and its
    // departments use case.
    factory { com.synevik.library.repository.use_cases.HcLoadDepartmentsUseCase(get(), get(), get()) }
    // As a viewModel definition the pre-chat model is stored in the fragment's ViewModelStore and
    // survives configuration changes, unlike the factory-built view models above.
    viewModel { com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.HCPreChatViewModel(get(), get(), get()) }
    // The chat screen's warden, one per view of the screen (it gets it with itself as the
    // parameter): on the view's lifecycle and binding, the screen's view model and listener.
    factory { (fragment: com.synevik.library.ui.screens.chat.chat.HcChatFragment) ->
        com.synevik.library.ui.screens.chat.chat_warden.ChatWarden(fragment.viewLifecycleOwner, fragment.binding!!, fragment.viewModel, fragment, get())
    }
    // The chat screen's attach sheet.
    viewModel { com.synevik.library.ui.screens.file_picker.MediaPickerBottomSheetViewModel(androidContext(), get()) }
    // The chats list's view model (HcChatsListFragment takes it by viewModel()).
    factory { com.synevik.library.repository.use_cases.HcChatsPageUseCase(get(), get(), get()) }
    // The chats' updates delegate and the chat-creation threshold warden, one each on the library's
    // own scope (the list feeds the delegate its pages; the warden counts the customer's chats).
    factory { com.synevik.library.repository.use_cases.HcObserveCurrentChatStateUseCase(get()) }
    factory { com.synevik.library.repository.use_cases.HcObserveAllDraftMessagesUseCase(get()) }
    factory { com.synevik.library.repository.use_cases.HcGetChatsCreationThresholdUseCase(get(), get()) }
    // As a single, the delegate and its scope last for the whole Koin context, so its work
    // continues across list screens. Its last argument is the named "settings" preferences file.
    single {
        com.synevik.library.ui.screens.chats_list.delegates.ChatsUpdatesDelegate(
            CoroutineScope(SupervisorJob() + Dispatchers.IO), get(), get(), get(), get(), get(named("settings"))
        )
    }
    // The warden gets a scope separate from the delegate's, so a failure or cancellation in one
    // scope does not reach the other.
    single {
        com.synevik.library.ui.screens.chats_list.ChatsThresholdWarden(
            CoroutineScope(SupervisorJob() + Dispatchers.IO), get(), get(), get(), get()
        )
    }
    // A viewModel definition, so the chats list keeps one instance per ViewModelStore owner across
    // configuration changes.
    viewModel { com.synevik.library.ui.screens.chats_list.HcChatsListViewModel(get(), get(), get()) }
    // The library's logout (it also forgets the chats the delegate holds).
    factory {
        // The eighth argument is the only named lookup, resolved among the "customer" definitions
        // by its parameter type; the others are resolved by type alone.
        com.synevik.library.repository.use_cases.HcLogoutUseCase(get(), get(), get(), get(), get(), get(), get(), get(named("customer")), get())
    }
}
