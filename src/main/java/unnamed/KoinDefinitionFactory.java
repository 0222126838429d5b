/*
 * Supplies the construction code for the SDK's Koin definitions: a single Function2 whose byte
 * definitionId picks which of thirty branches runs when Koin calls invoke with a Scope and a
 * ParametersHolder. Each branch casts the two arguments and fetches its collaborators from the
 * scope by class reference, sometimes with a StringQualifier such as "customer", "advanced" or
 * "SDKCoroutineScope". It then returns the one object it builds or obtains. Many branches request
 * types that other branches construct: HcSdkDatabase from branch 6 feeds branches 8, 9 and 20, and
 * MessagesSender from branch 18 feeds the view models of branches 21 to 23. Only branch 11 calls
 * getOrNull on the ParametersHolder; a few others pass the holder on to ScopeResolver.resolve.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleOwner;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.galrovan.library.api.VideoService;
import com.google.gson.Gson;
import com.synevik.library.core.SyneVikViewModel;
import com.synevik.library.databinding.FragmentHcChatBinding;
import com.synevik.library.di.ModuleKt;
import com.synevik.library.repository.AgentModelProvider;
import com.synevik.library.repository.DraftMessagesRepositoryI;
import com.synevik.library.repository.models.mappers.MessageMappers;
import com.synevik.library.repository.models.mappers.chat.NChatDataToChatInfoMapper;
import com.synevik.library.repository.models.mappers.chat.NMessageToChatInfoMapper;
import com.synevik.library.repository.models.mappers.chat.SChatChangedToChatInfoMapper;
import com.synevik.library.repository.models.mappers.messages.MessageOutModelToMessageItemMapper;
import com.synevik.library.repository.models.mappers.messages.NMessageToMessageItemMapper;
import com.synevik.library.repository.models.mappers.messages.NTechToMessageTechMapper;
import com.synevik.library.repository.models.mappers.messages.cache.MessageOutModelFromDbMapper;
import com.synevik.library.repository.models.mappers.messages.cache.MessageOutModelToDbMapper;
import com.synevik.library.repository.models.mappers.user_model.NCustomerToHcUserModelMapper;
import com.synevik.library.repository.remote.api.BotApi;
import com.synevik.library.repository.remote.api.HcApi;
import com.synevik.library.repository.remote.messages.MessageSenderCache;
import com.synevik.library.repository.remote.messages.MessagesSender;
import com.synevik.library.repository.remote.messages.MessagesSenderCacheDbImpl;
import com.synevik.library.repository.remote.messages.UploadWarden;
import com.synevik.library.repository.remote.messages.chains.BaseMessageHandler;
import com.synevik.library.repository.remote.messages.chains.BotAnswerHandler;
import com.synevik.library.repository.remote.messages.chains.CheckFilesMessageHandler;
import com.synevik.library.repository.remote.messages.chains.CreateChatHandler;
import com.synevik.library.repository.remote.messages.chains.CreateCustomerHandler;
import com.synevik.library.repository.remote.messages.chains.CreateTempMessageForNewChatHandler;
import com.synevik.library.repository.remote.messages.chains.CreateTempMessageHandler;
import com.synevik.library.repository.remote.messages.chains.ReplyBroadcastChatHandler;
import com.synevik.library.repository.remote.messages.chains.SdkNotifyMessageSentHandler;
import com.synevik.library.repository.remote.messages.chains.SendBotAiOptionAnswerHandler;
import com.synevik.library.repository.remote.messages.chains.SendMessageChain;
import com.synevik.library.repository.remote.messages.chains.SendMessageModelHandler;
import com.synevik.library.repository.remote.messages.chains.UpdateMessageModelHandler;
import com.synevik.library.repository.remote.messages.chains.UploadFileHandler;
import com.synevik.library.repository.socket.SocketRepository;
import com.synevik.library.repository.storage.database.DatabaseKt;
import com.synevik.library.repository.storage.database.HcSdkDatabase;
import com.synevik.library.repository.storage.database.RoomRepository;
import com.synevik.library.repository.storage.database.dao.FilesDao;
import com.synevik.library.repository.storage.in_memory.InMemoryRepository;
import com.synevik.library.repository.storage.in_memory.MemoryRepository;
import com.synevik.library.repository.storage.local.client.CustomerRepository;
import com.synevik.library.repository.storage.local.domain.DomainRepository;
import com.synevik.library.repository.storage.local.settings.HcSdkOptionsProvider;
import com.synevik.library.repository.storage.local.settings.SettingsRepository;
import com.synevik.library.repository.storage.local.token.SecureRepository;
import com.synevik.library.repository.use_cases.EnableDebugModeUseCase;
import com.synevik.library.repository.use_cases.GetUnsentMessagesUseCase;
import com.synevik.library.repository.use_cases.HcCustomerInitializedUseCase;
import com.synevik.library.repository.use_cases.HcDisconnectSocketUseCase;
import com.synevik.library.repository.use_cases.HcEmitInnerSocketEventUseCase;
import com.synevik.library.repository.use_cases.HcEmitTypingEventsUseCase;
import com.synevik.library.repository.use_cases.HcEndChatUseCase;
import com.synevik.library.repository.use_cases.HcGetAdvancedSettingsUseCase;
import com.synevik.library.repository.use_cases.HcGetAgentUseCase;
import com.synevik.library.repository.use_cases.HcGetArticlePreviewUseCase;
import com.synevik.library.repository.use_cases.HcGetInitDataUseCase;
import com.synevik.library.repository.use_cases.HcGetLastChatModelUseCase;
import com.synevik.library.repository.use_cases.HcGetLastChatUrlUseCase;
import com.synevik.library.repository.use_cases.HcGetSdkConfigUseCase;
import com.synevik.library.repository.use_cases.HcGetSdkStateUseCase;
import com.synevik.library.repository.use_cases.HcGetUserModelUseCase;
import com.synevik.library.repository.use_cases.HcInitSocketRepositoryUseCase;
import com.synevik.library.repository.use_cases.HcLoadApplicationUseCase;
import com.synevik.library.repository.use_cases.HcLoadChatUseCase;
import com.synevik.library.repository.use_cases.HcLogoutUseCase;
import com.synevik.library.repository.use_cases.HcMessagesPageUseCase;
import com.synevik.library.repository.use_cases.HcObserveAgentsUseCase;
import com.synevik.library.repository.use_cases.HcObserveAllDraftMessagesUseCase;
import com.synevik.library.repository.use_cases.HcObserveChatsStateCounterUseCase;
import com.synevik.library.repository.use_cases.HcObserveCurrentChatStateUseCase;
import com.synevik.library.repository.use_cases.HcObserveDraftMessageUseCase;
import com.synevik.library.repository.use_cases.HcObserveSdkStateUseCase;
import com.synevik.library.repository.use_cases.HcObserveSocketEventsUseCase;
import com.synevik.library.repository.use_cases.HcObserveSocketStatusUseCase;
import com.synevik.library.repository.use_cases.HcPingUseCase;
import com.synevik.library.repository.use_cases.HcPreChatDataUseCase;
import com.synevik.library.repository.use_cases.HcRateChatUseCase;
import com.synevik.library.repository.use_cases.HcReadChatUseCase;
import com.synevik.library.repository.use_cases.HcSaveDraftMessageUseCase;
import com.synevik.library.repository.use_cases.HcSaveInitDataUseCase;
import com.synevik.library.repository.use_cases.HcSaveLastChatIdUseCase;
import com.synevik.library.repository.use_cases.HcSaveOptionsUseCase;
import com.synevik.library.repository.use_cases.HcSaveScreenTagUseCase;
import com.synevik.library.repository.use_cases.HcSaveUserDataModelUseCase;
import com.synevik.library.repository.use_cases.HcSendCustomerEventUseCase;
import com.synevik.library.repository.use_cases.HcSetChatVisibilityUseCase;
import com.synevik.library.repository.use_cases.HcSetCurrentChatStateUseCase;
import com.synevik.library.repository.use_cases.HcSetCustomerHaveChatsUseCase;
import com.synevik.library.repository.use_cases.HcSetSdkStateUseCase;
import com.synevik.library.repository.use_cases.HcSubscribeOnTypingEventsUseCase;
import com.synevik.library.repository.use_cases.HcUnreadChatsCountUseCase;
import com.synevik.library.repository.use_cases.HcUnsubscribeFromTypingEventsUseCase;
import com.synevik.library.repository.use_cases.HcUpdateUserUseCase;
import com.synevik.library.ui.models.messages.MessageModel;
import com.synevik.library.ui.screens.chat.chat.HcChatViewModel;
import com.synevik.library.ui.screens.chat.chat_warden.ChatWarden;
import com.synevik.library.ui.screens.chat.delegates.LogsAccumulatorImpl;
import com.synevik.library.ui.screens.chat.delegates.MessagesDelegateImpl;
import com.synevik.library.ui.screens.chat.delegates.MetricsDelegateImpl;
import com.synevik.library.ui.screens.chat.delegates.PreChatDelegateImpl;
import com.synevik.library.ui.screens.chat.delegates.TestMessagesDelegateImpl;
import com.synevik.library.ui.screens.chats_list.ChatsThresholdWarden;
import com.synevik.library.ui.screens.chats_list.delegates.ChatsUpdatesDelegate;
import com.synevik.library.ui.screens.main.SyneVikMainViewModel;
import com.synevik.library.utils.logger.HcLogger;
import com.synevik.library.utils.theme_controller.ThemeController;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.error.DefinitionParameterException;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import org.koin.ext.KClassExtKt;

/**
 * Koin definition lambdas of the SDK module; {@link #definitionId} selects which instance is built.
 */
public final class KoinDefinitionFactory implements Function2 {

    /**
     * Set once by the constructor and never changed. Each value from 0 to 28 maps to its own
     * branch of invoke. Any other byte value, negatives included, falls to the default branch,
     * which opens the "hc.sdk.client" preferences.
     */
    public final byte definitionId;

    /**
     * Stores the branch selector with no range check, so an out-of-range id does not fail here; it
     * yields the default branch's SharedPreferences when invoked.
     */
    public KoinDefinitionFactory(byte b) {
        this.definitionId = b;
    }

    /**
     * Koin passes the scope first and the definition parameters second. Every branch casts obj to
     * Scope and obj2 to ParametersHolder, so other argument types end in ClassCastException. The
     * result is typed as Object, so whoever registers an id must know which type that branch
     * produces.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // No branch falls through: each one ends in a return or a throw. A new case needs its own
        // return, or it would run into the next branch's construction.
        switch (this.definitionId) {
            // Branch 0 needs nothing from the scope. Branches 1 and 22 request this same mapper
            // type, so a change to its constructor also touches those lookups.
            case 0:
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                String prefix = ModuleKt.a;
                return new NCustomerToHcUserModelMapper();
            // Branch 1 builds the chat-data mapper from a customer value, the drafts repository
            // and two mappers.
            case 1:
                Scope single2 = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                String prefix2 = ModuleKt.a;
                // This is the only dependency of the branch resolved through
                // ScopeResolver.resolve, which also receives the parameters holder. The three
                // lookups below use the scope with the class alone and no qualifier.
                CustomerRepository customerRepository = (CustomerRepository) ScopeResolver.resolve(single2, it2, CustomerRepository.class, null, null);
                NMessageToMessageItemMapper nMessageToMessageItemMapper = (NMessageToMessageItemMapper) single2.b(Reflection.a(NMessageToMessageItemMapper.class), null, null);
                NCustomerToHcUserModelMapper nCustomerToHcUserModelMapper = (NCustomerToHcUserModelMapper) single2.b(Reflection.a(NCustomerToHcUserModelMapper.class), null, null);
                DraftMessagesRepositoryI draftMessagesRepositoryI = (DraftMessagesRepositoryI) single2.b(Reflection.a(DraftMessagesRepositoryI.class), null, null);
                // Read once, when the mapper is built. The boxed Integer is handed into the mapper
                // as a value, so the mapper keeps what r() returned at that moment, null included.
                // Later changes in the repository do not reach the mapper through this argument.
                Integer lastChat = customerRepository.r();
                Objects.requireNonNull(MessageModel.From.d);
                // The argument order differs from the lookup order: the Integer comes first, then
                // the drafts repository, then the message-item mapper and the customer mapper.
                return new NChatDataToChatInfoMapper(lastChat, draftMessagesRepositoryI, nMessageToMessageItemMapper, nCustomerToHcUserModelMapper);
            // Branch 2 builds a smaller chat-info mapper that needs only the customer value and
            // the message-item mapper.
            case 2:
                Scope factory = (Scope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                String prefix3 = ModuleKt.a;
                Objects.requireNonNull(MessageModel.From.d);
                NMessageToMessageItemMapper nMessageToMessageItemMapper2 = (NMessageToMessageItemMapper) factory.b(Reflection.a(NMessageToMessageItemMapper.class), null, null);
                // This follows the same snapshot rule as branch 1: r() is called on the freshly
                // fetched repository while the mapper is being built, and the resulting Integer is
                // fixed into NMessageToChatInfoMapper.
                Integer lastChat2 = ((CustomerRepository) factory.b(Reflection.a(CustomerRepository.class), null, null)).r();
                return new NMessageToChatInfoMapper(lastChat2, nMessageToMessageItemMapper2);
            // Branches 3 and 4 construct mappers that take no collaborators at all, so they never
            // touch the scope.
            case 3:
                Scope factory2 = (Scope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                String prefix4 = ModuleKt.a;
                Objects.requireNonNull(MessageModel.From.d);
                return new SChatChangedToChatInfoMapper();
            case 4:
                Scope single3 = (Scope) obj;
                ParametersHolder it5 = (ParametersHolder) obj2;
                String prefix5 = ModuleKt.a;
                return new NTechToMessageTechMapper();
            case 5:
                Scope single4 = (Scope) obj;
                ParametersHolder it6 = (ParametersHolder) obj2;
                String prefix6 = ModuleKt.a;
                // Gson alone goes through ScopeResolver.resolve with the parameters holder. The
                // other six collaborators come straight from the scope without qualifiers.
                Gson gson = (Gson) ScopeResolver.resolve(single4, it6, Gson.class, null, null);
                CustomerRepository customerRepository2 = (CustomerRepository) single4.b(Reflection.a(CustomerRepository.class), null, null);
                InMemoryRepository inMemoryRepository = (InMemoryRepository) single4.b(Reflection.a(InMemoryRepository.class), null, null);
                SettingsRepository settingsRepository = (SettingsRepository) single4.b(Reflection.a(SettingsRepository.class), null, null);
                DomainRepository domainRepository = (DomainRepository) single4.b(Reflection.a(DomainRepository.class), null, null);
                SecureRepository secureRepository = (SecureRepository) single4.b(Reflection.a(SecureRepository.class), null, null);
                HcLogger hcLogger3 = (HcLogger) single4.b(Reflection.a(HcLogger.class), null, null);
                // The secure repository is passed before the domain repository, the reverse of the
                // order in which they are fetched above. The constructor's parameter order decides
                // the positions, not the fetch order.
                return new SocketRepository(gson, customerRepository2, inMemoryRepository, settingsRepository, secureRepository, domainRepository, hcLogger3);
            case 6:
                Scope single5 = (Scope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                String prefix7 = ModuleKt.a;
                // Takes the Application object that Koin Android holds, rather than the
                // androidContext used by the other branches.
                Application applicationContext = ModuleExtKt.androidApplication(single5);
                // This is Room's builder for HcSdkDatabase under the file name "hc.sdk.database".
                // Changing that name makes Room open a different database file instead of the
                // existing one.
                RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(applicationContext, HcSdkDatabase.class, "hc.sdk.database");
                databaseBuilder.n = false;
                databaseBuilder.o = true;
                // Three values from DatabaseKt are handed to the builder in sequence. All builder
                // settings must be applied before build(), because the database is produced from
                // the builder's state at that call.
                databaseBuilder.a(DatabaseKt.a);
                databaseBuilder.a(DatabaseKt.b);
                databaseBuilder.a(DatabaseKt.c);
                // The built result is cast to HcSdkDatabase. Each call of this branch builds
                // another database object for the same file.
                return (HcSdkDatabase) databaseBuilder.build();
            case 7:
                Scope factory3 = (Scope) obj;
                ParametersHolder it8 = (ParametersHolder) obj2;
                String prefix8 = ModuleKt.a;
                // The coroutine scope is looked up under the "SDKCoroutineScope" qualifier.
                // Without the qualifier, Koin would look for an unqualified CoroutineScope
                // definition, which is a different entry.
                CoroutineScope sdkCoroutineScope = (CoroutineScope) factory3.b(Reflection.a(CoroutineScope.class), null, new StringQualifier("SDKCoroutineScope"));
                HcLoadChatUseCase hcLoadChatUseCase2 = (HcLoadChatUseCase) factory3.b(Reflection.a(HcLoadChatUseCase.class), null, null);
                HcLogger hcLogger4 = (HcLogger) factory3.b(Reflection.a(HcLogger.class), null, null);
                HcObserveCurrentChatStateUseCase hcObserveCurrentChatStateUseCase = (HcObserveCurrentChatStateUseCase) factory3.b(Reflection.a(HcObserveCurrentChatStateUseCase.class), null, null);
                HcObserveAllDraftMessagesUseCase hcObserveAllDraftMessagesUseCase = (HcObserveAllDraftMessagesUseCase) factory3.b(Reflection.a(HcObserveAllDraftMessagesUseCase.class), null, null);
                // The preferences come under the "advanced" qualifier, the same one branches 13
                // and 22 use, so all three ask for the same qualified definition.
                SharedPreferences advancedPreferences = (SharedPreferences) factory3.b(Reflection.a(SharedPreferences.class), null, new StringQualifier("advanced"));
                // The constructor order differs from the lookup order: the current-chat-state
                // observer and the draft observer come before the load-chat use case and the
                // logger.
                return new ChatsUpdatesDelegate(sdkCoroutineScope, hcObserveCurrentChatStateUseCase, hcObserveAllDraftMessagesUseCase, hcLoadChatUseCase2, hcLogger4, advancedPreferences);
            case 8:
                Scope single6 = (Scope) obj;
                ParametersHolder it9 = (ParametersHolder) obj2;
                String prefix9 = ModuleKt.a;
                // RoomRepository receives the database object itself, resolved through
                // ScopeResolver.resolve. Branches 9 and 20 instead hand out objects taken from the
                // database.
                return new RoomRepository((HcSdkDatabase) ScopeResolver.resolve(single6, it9, HcSdkDatabase.class, null, null));
            case 9:
                Scope single7 = (Scope) obj;
                ParametersHolder it10 = (ParametersHolder) obj2;
                String prefix10 = ModuleKt.a;
                HcSdkDatabase hcSdkDatabase = (HcSdkDatabase) ScopeResolver.resolve(single7, it10, HcSdkDatabase.class, null, null);
                // Returns what the database's v() yields rather than the database, so this
                // definition can only succeed when an HcSdkDatabase can be resolved first.
                return hcSdkDatabase.v();
            case 10:
                Scope factory4 = (Scope) obj;
                ParametersHolder it11 = (ParametersHolder) obj2;
                String prefix11 = ModuleKt.a;
                // Needs only the shared logger. Branch 22 later requests the result as a
                // MessagesDelegateImpl.
                return new MessagesDelegateImpl((HcLogger) factory4.b(Reflection.a(HcLogger.class), null, null));
            case 11:
                Scope factory5 = (Scope) obj;
                ParametersHolder it12 = (ParametersHolder) obj2;
                String prefix12 = ModuleKt.a;
                // Four runtime parameters are read by type with getOrNull, in the fixed order
                // LifecycleOwner, FragmentHcChatBinding, HcChatViewModel, ChatWarden.Listener.
                // Whoever requests a ChatWarden must pass all four.
                Object lifecycleOwnerValue = it12.getOrNull(Reflection.a(LifecycleOwner.class));
                // The first missing value stops the build with a DefinitionParameterException
                // naming that type's full name. For example, passing the owner but no binding
                // throws for FragmentHcChatBinding, and the view model and listener are never
                // checked.
                if (lifecycleOwnerValue != null) {
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) lifecycleOwnerValue;
                    Object bindingValue = it12.getOrNull(Reflection.a(FragmentHcChatBinding.class));
                    if (bindingValue != null) {
                        FragmentHcChatBinding fragmentHcChatBinding = (FragmentHcChatBinding) bindingValue;
                        Object viewModelValue = it12.getOrNull(Reflection.a(HcChatViewModel.class));
                        if (viewModelValue != null) {
                            HcChatViewModel hcChatViewModel = (HcChatViewModel) viewModelValue;
                            Object listenerValue = it12.getOrNull(Reflection.a(ChatWarden.Listener.class));
                            if (listenerValue != null) {
                                // The logger is fetched from the scope only after all four
                                // parameters are found, so a missing parameter never triggers that
                                // lookup.
                                return new ChatWarden(lifecycleOwner, fragmentHcChatBinding, hcChatViewModel, (ChatWarden.Listener) listenerValue, (HcLogger) factory5.b(Reflection.a(HcLogger.class), null, null));
                            }
                            // Reached only when the owner, binding and view model were present but
                            // no ChatWarden.Listener was passed.
                            throw new DefinitionParameterException("No value found for type '" + KClassExtKt.getFullName(Reflection.a(ChatWarden.Listener.class)) + '\'');
                        }
                        throw new DefinitionParameterException("No value found for type '" + KClassExtKt.getFullName(Reflection.a(HcChatViewModel.class)) + '\'');
                    }
                    throw new DefinitionParameterException("No value found for type '" + KClassExtKt.getFullName(Reflection.a(FragmentHcChatBinding.class)) + '\'');
                }
                // This is the outermost check: a request made with no parameters at all fails here
                // and names LifecycleOwner.
                throw new DefinitionParameterException("No value found for type '" + KClassExtKt.getFullName(Reflection.a(LifecycleOwner.class)) + '\'');
            case 12:
                Scope factory6 = (Scope) obj;
                ParametersHolder it13 = (ParametersHolder) obj2;
                String prefix13 = ModuleKt.a;
                // Receives the message-item mapper, the same type branches 1 and 2 take. Branch 22
                // requests the result as a TestMessagesDelegateImpl.
                return new TestMessagesDelegateImpl((NMessageToMessageItemMapper) factory6.b(Reflection.a(NMessageToMessageItemMapper.class), null, null));
            case 13:
                Scope single8 = (Scope) obj;
                ParametersHolder it14 = (ParametersHolder) obj2;
                String prefix14 = ModuleKt.a;
                // Wraps the preferences held under the "advanced" qualifier. Branch 22 fetches
                // that same qualified SharedPreferences and this use case side by side.
                return new EnableDebugModeUseCase((SharedPreferences) single8.b(Reflection.a(SharedPreferences.class), null, new StringQualifier("advanced")));
            case 14:
                Scope factory7 = (Scope) obj;
                ParametersHolder it15 = (ParametersHolder) obj2;
                String prefix15 = ModuleKt.a;
                // Gets the shared logger and the "SDKCoroutineScope" scope, in that constructor
                // order.
                return new LogsAccumulatorImpl((HcLogger) factory7.b(Reflection.a(HcLogger.class), null, null), (CoroutineScope) factory7.b(Reflection.a(CoroutineScope.class), null, new StringQualifier("SDKCoroutineScope")));
            case 15:
                Scope factory8 = (Scope) obj;
                ParametersHolder it16 = (ParametersHolder) obj2;
                String prefix16 = ModuleKt.a;
                // Combines the Android context from Koin with a DefaultThemeProvider looked up
                // from the scope. The provider type is nested inside ThemeController itself.
                return new ThemeController(ModuleExtKt.androidContext(factory8), (ThemeController.DefaultThemeProvider) factory8.b(Reflection.a(ThemeController.DefaultThemeProvider.class), null, null));
            case 16:
                Scope factory9 = (Scope) obj;
                ParametersHolder it17 = (ParametersHolder) obj2;
                String prefix17 = ModuleKt.a;
                // Needs the agent lookup use case and the customer repository, both fetched
                // without a qualifier.
                return new AgentModelProvider((HcGetAgentUseCase) factory9.b(Reflection.a(HcGetAgentUseCase.class), null, null), (CustomerRepository) factory9.b(Reflection.a(CustomerRepository.class), null, null));
            case 17:
                Scope factory10 = (Scope) obj;
                ParametersHolder it18 = (ParametersHolder) obj2;
                String prefix18 = ModuleKt.a;
                CoroutineScope sdkCoroutineScope3 = (CoroutineScope) factory10.b(Reflection.a(CoroutineScope.class), null, new StringQualifier("SDKCoroutineScope"));
                // The logger itself depends on the options provider and the "SDKCoroutineScope"
                // scope. Many other branches ask for HcLogger, so those two must be resolvable
                // without needing a logger, or construction would recurse.
                return new HcLogger((HcSdkOptionsProvider) factory10.b(Reflection.a(HcSdkOptionsProvider.class), null, null), sdkCoroutineScope3);
            case 18:
                Scope single9 = (Scope) obj;
                ParametersHolder it19 = (ParametersHolder) obj2;
                String prefix19 = ModuleKt.a;
                Context context = ModuleExtKt.androidContext(single9);
                HcLogger hcLogger = (HcLogger) single9.b(Reflection.a(HcLogger.class), null, null);
                // Both the send chain and its cache are fetched under the "customer" qualifier,
                // the same qualifier branch 19 uses for its cache. A different qualifier here
                // would select a different definition.
                return new MessagesSender(context, (SendMessageChain) single9.b(Reflection.a(SendMessageChain.class), null, new StringQualifier("customer")), (MessageSenderCache) single9.b(Reflection.a(MessageSenderCache.class), null, new StringQualifier("customer")), hcLogger);
            case 19:
                Scope single10 = (Scope) obj;
                ParametersHolder it20 = (ParametersHolder) obj2;
                String prefix20 = ModuleKt.a;
                Context context2 = ModuleExtKt.androidContext(single10);
                // The two APIs are told apart only by qualifier: "device" for HcApi and "gateway"
                // for BotApi. Swapping the strings would hand each handler the other definition.
                HcApi hcApi = (HcApi) single10.b(Reflection.a(HcApi.class), null, new StringQualifier("device"));
                BotApi botApi = (BotApi) single10.b(Reflection.a(BotApi.class), null, new StringQualifier("gateway"));
                FilesDao filesDao = (FilesDao) single10.b(Reflection.a(FilesDao.class), null, null);
                MessageMappers messageMappers = (MessageMappers) single10.b(Reflection.a(MessageMappers.class), null, null);
                UploadWarden uploadWarden = (UploadWarden) single10.b(Reflection.a(UploadWarden.class), null, null);
                HcLogger hcLogger2 = (HcLogger) single10.b(Reflection.a(HcLogger.class), null, null);
                HcUpdateUserUseCase hcUpdateUserUseCase = (HcUpdateUserUseCase) single10.b(Reflection.a(HcUpdateUserUseCase.class), null, null);
                // One cache object, fetched once here, goes to six handlers: both temp-message
                // handlers, reply-broadcast, create-chat, send-model and bot-option. Within one
                // chain, they all work on that same instance.
                MessageSenderCache messageSenderCache = (MessageSenderCache) single10.b(Reflection.a(MessageSenderCache.class), null, new StringQualifier("customer"));
                // The notify handler gets the Android context through Objects.requireNonNull, so a
                // null context fails with NullPointerException while the chain is being built, not
                // later when a message is sent.
                SdkNotifyMessageSentHandler sdkNotifyMessageSentHandler = new SdkNotifyMessageSentHandler(Objects.requireNonNull(context2));
                CheckFilesMessageHandler checkFilesMessageHandler = new CheckFilesMessageHandler(hcLogger2);
                // messageMappers.b is read twice into two locals that hold the same field value.
                // The two temp-message handlers and the create-chat handler therefore share one
                // mapper.
                MessageOutModelToMessageItemMapper messageOutModelToMessageItemMapper = messageMappers.b;
                CreateTempMessageHandler createTempMessageHandler = new CreateTempMessageHandler(messageOutModelToMessageItemMapper, uploadWarden, messageSenderCache, hcLogger2);
                MessageOutModelToMessageItemMapper messageOutModelToMessageItemMapper2 = messageMappers.b;
                CreateTempMessageForNewChatHandler createTempMessageForNewChatHandler = new CreateTempMessageForNewChatHandler(messageOutModelToMessageItemMapper2, uploadWarden, messageSenderCache, hcLogger2);
                CreateCustomerHandler createCustomerHandler = new CreateCustomerHandler(hcUpdateUserUseCase);
                ReplyBroadcastChatHandler replyBroadcastChatHandler = new ReplyBroadcastChatHandler(hcApi, messageSenderCache, hcLogger2);
                CreateChatHandler createChatHandler = new CreateChatHandler(hcApi, hcLogger2, messageSenderCache, messageOutModelToMessageItemMapper2);
                // messageMappers.a goes to the three handlers that take an
                // NMessageToMessageItemMapper: bot answer, update model and send model.
                NMessageToMessageItemMapper nMessageToMessageItemMapper3 = messageMappers.a;
                BotAnswerHandler botAnswerHandler = new BotAnswerHandler(botApi, nMessageToMessageItemMapper3, hcLogger2);
                UploadFileHandler uploadFileHandler = new UploadFileHandler(filesDao, uploadWarden, hcLogger2);
                UpdateMessageModelHandler updateMessageModelHandler = new UpdateMessageModelHandler(hcApi, nMessageToMessageItemMapper3, hcLogger2);
                SendMessageModelHandler sendMessageModelHandler = new SendMessageModelHandler(hcApi, nMessageToMessageItemMapper3, messageSenderCache, hcLogger2);
                SendBotAiOptionAnswerHandler sendBotAiOptionAnswerHandler = new SendBotAiOptionAnswerHandler(hcApi, messageSenderCache, hcLogger2);
                // All handlers are constructed before the builder exists, so their construction
                // order above has no effect. The sequence of the calls below is what the builder
                // receives.
                SendMessageChain.Builder builder = new SendMessageChain.Builder();
                // The sequence runs: file check, temp message for a new chat, temp message,
                // customer creation, broadcast reply, chat creation, bot answer, bot AI option
                // answer, file upload, model update, model send, sent notification. The new-chat
                // temp handler is handed over before the plain temp handler, the reverse of their
                // construction order.
                builder.a(checkFilesMessageHandler);
                builder.a(createTempMessageForNewChatHandler);
                builder.a(createTempMessageHandler);
                builder.a(createCustomerHandler);
                builder.a(replyBroadcastChatHandler);
                builder.a(createChatHandler);
                builder.a(botAnswerHandler);
                builder.a(sendBotAiOptionAnswerHandler);
                builder.a(uploadFileHandler);
                builder.a(updateMessageModelHandler);
                builder.a(sendMessageModelHandler);
                builder.a(sdkNotifyMessageSentHandler);
                BaseMessageHandler baseMessageHandler = builder.a;
                // The chain is created with no constructor arguments and receives the builder's
                // result through a field, so that assignment must happen before the chain is
                // returned.
                SendMessageChain sendMessageChain = new SendMessageChain();
                sendMessageChain.a = baseMessageHandler;
                // A fresh chain with fresh handlers is built on each call of this branch.
                return sendMessageChain;
            case 20:
                Scope single11 = (Scope) obj;
                ParametersHolder it21 = (ParametersHolder) obj2;
                String prefix21 = ModuleKt.a;
                // The database comes through ScopeResolver.resolve with the parameters holder. The
                // two cache mappers come from the scope directly.
                HcSdkDatabase hcSdkDatabase2 = (HcSdkDatabase) ScopeResolver.resolve(single11, it21, HcSdkDatabase.class, null, null);
                MessageOutModelToDbMapper messageOutModelToDbMapper = (MessageOutModelToDbMapper) single11.b(Reflection.a(MessageOutModelToDbMapper.class), null, null);
                MessageOutModelFromDbMapper messageOutModelFromDbMapper = (MessageOutModelFromDbMapper) single11.b(Reflection.a(MessageOutModelFromDbMapper.class), null, null);
                // The cache wraps what the database's x() yields, together with one mapper for
                // each direction between out-models and database rows.
                return new MessagesSenderCacheDbImpl(hcSdkDatabase2.x(), messageOutModelToDbMapper, messageOutModelFromDbMapper);
            case 21:
                Scope viewModel = (Scope) obj;
                ParametersHolder it22 = (ParametersHolder) obj2;
                String prefix22 = ModuleKt.a;
                // Builds the main SDK view model from the Android context, the "customer"
                // MessagesSender, the theme controller and a long run of use cases.
                Context context3 = ModuleExtKt.androidContext(viewModel);
                // Uses the same "customer" qualifier as branches 22 and 23. Without it, the scope
                // would be asked for an unqualified MessagesSender.
                MessagesSender messagesSender = (MessagesSender) viewModel.b(Reflection.a(MessagesSender.class), null, new StringQualifier("customer"));
                ThemeController themeController = (ThemeController) viewModel.b(Reflection.a(ThemeController.class), null, null);
                HcLogoutUseCase hcLogoutUseCase = (HcLogoutUseCase) viewModel.b(Reflection.a(HcLogoutUseCase.class), null, null);
                HcUpdateUserUseCase hcUpdateUserUseCase2 = (HcUpdateUserUseCase) viewModel.b(Reflection.a(HcUpdateUserUseCase.class), null, null);
                HcLoadApplicationUseCase hcLoadApplicationUseCase = (HcLoadApplicationUseCase) viewModel.b(Reflection.a(HcLoadApplicationUseCase.class), null, null);
                HcCustomerInitializedUseCase hcCustomerInitializedUseCase = (HcCustomerInitializedUseCase) viewModel.b(Reflection.a(HcCustomerInitializedUseCase.class), null, null);
                HcPingUseCase hcPingUseCase = (HcPingUseCase) viewModel.b(Reflection.a(HcPingUseCase.class), null, null);
                HcUnreadChatsCountUseCase hcUnreadChatsCountUseCase = (HcUnreadChatsCountUseCase) viewModel.b(Reflection.a(HcUnreadChatsCountUseCase.class), null, null);
                HcGetUserModelUseCase hcGetUserModelUseCase = (HcGetUserModelUseCase) viewModel.b(Reflection.a(HcGetUserModelUseCase.class), null, null);
                HcGetSdkStateUseCase hcGetSdkStateUseCase = (HcGetSdkStateUseCase) viewModel.b(Reflection.a(HcGetSdkStateUseCase.class), null, null);
                HcObserveSdkStateUseCase hcObserveSdkStateUseCase = (HcObserveSdkStateUseCase) viewModel.b(Reflection.a(HcObserveSdkStateUseCase.class), null, null);
                HcSetSdkStateUseCase hcSetSdkStateUseCase = (HcSetSdkStateUseCase) viewModel.b(Reflection.a(HcSetSdkStateUseCase.class), null, null);
                HcSetChatVisibilityUseCase hcSetChatVisibilityUseCase = (HcSetChatVisibilityUseCase) viewModel.b(Reflection.a(HcSetChatVisibilityUseCase.class), null, null);
                HcGetSdkConfigUseCase hcGetSdkConfigUseCase = (HcGetSdkConfigUseCase) viewModel.b(Reflection.a(HcGetSdkConfigUseCase.class), null, null);
                HcSaveOptionsUseCase hcSaveOptionsUseCase = (HcSaveOptionsUseCase) viewModel.b(Reflection.a(HcSaveOptionsUseCase.class), null, null);
                HcSendCustomerEventUseCase hcSendCustomerEventUseCase = (HcSendCustomerEventUseCase) viewModel.b(Reflection.a(HcSendCustomerEventUseCase.class), null, null);
                HcSaveLastChatIdUseCase hcSaveLastChatIdUseCase = (HcSaveLastChatIdUseCase) viewModel.b(Reflection.a(HcSaveLastChatIdUseCase.class), null, null);
                HcGetLastChatUrlUseCase hcGetLastChatUrlUseCase = (HcGetLastChatUrlUseCase) viewModel.b(Reflection.a(HcGetLastChatUrlUseCase.class), null, null);
                HcSaveInitDataUseCase hcSaveInitDataUseCase = (HcSaveInitDataUseCase) viewModel.b(Reflection.a(HcSaveInitDataUseCase.class), null, null);
                HcGetInitDataUseCase hcGetInitDataUseCase = (HcGetInitDataUseCase) viewModel.b(Reflection.a(HcGetInitDataUseCase.class), null, null);
                HcGetLastChatModelUseCase hcGetLastChatModelUseCase = (HcGetLastChatModelUseCase) viewModel.b(Reflection.a(HcGetLastChatModelUseCase.class), null, null);
                HcObserveSocketEventsUseCase hcObserveSocketEventsUseCase = (HcObserveSocketEventsUseCase) viewModel.b(Reflection.a(HcObserveSocketEventsUseCase.class), null, null);
                // The arguments follow the lookup order above, and the logger is fetched inline as
                // the last one. A constructor change must be mirrored here position by position.
                return new SyneVikViewModel(context3, messagesSender, themeController, hcLogoutUseCase, hcUpdateUserUseCase2, hcLoadApplicationUseCase, hcCustomerInitializedUseCase, hcPingUseCase, hcUnreadChatsCountUseCase, hcGetUserModelUseCase, hcGetSdkStateUseCase, hcObserveSdkStateUseCase, hcSetSdkStateUseCase, hcSetChatVisibilityUseCase, hcGetSdkConfigUseCase, hcSaveOptionsUseCase, hcSendCustomerEventUseCase, hcSaveLastChatIdUseCase, hcGetLastChatUrlUseCase, hcSaveInitDataUseCase, hcGetInitDataUseCase, hcGetLastChatModelUseCase, hcObserveSocketEventsUseCase, (HcLogger) viewModel.b(Reflection.a(HcLogger.class), null, null));
            case 22:
                Scope viewModel2 = (Scope) obj;
                ParametersHolder it23 = (ParametersHolder) obj2;
                String prefix23 = ModuleKt.a;
                // VideoService alone goes through ScopeResolver.resolve with the parameters
                // holder. It is passed fourth to the constructor, not first.
                VideoService videoService = (VideoService) ScopeResolver.resolve(viewModel2, it23, VideoService.class, null, null);
                MessagesSender messagesSender2 = (MessagesSender) viewModel2.b(Reflection.a(MessagesSender.class), null, new StringQualifier("customer"));
                // Several objects that other branches of this class construct are requested here:
                // PreChatDelegateImpl (24), MessagesDelegateImpl (10), TestMessagesDelegateImpl
                // (12), LogsAccumulatorImpl (14), EnableDebugModeUseCase (13), and the mappers of
                // branches 0 and 1.
                PreChatDelegateImpl preChatDelegateImpl = (PreChatDelegateImpl) viewModel2.b(Reflection.a(PreChatDelegateImpl.class), null, null);
                MessageMappers messageMappers2 = (MessageMappers) viewModel2.b(Reflection.a(MessageMappers.class), null, null);
                NCustomerToHcUserModelMapper nCustomerToHcUserModelMapper2 = (NCustomerToHcUserModelMapper) viewModel2.b(Reflection.a(NCustomerToHcUserModelMapper.class), null, null);
                NChatDataToChatInfoMapper nChatDataToChatInfoMapper = (NChatDataToChatInfoMapper) viewModel2.b(Reflection.a(NChatDataToChatInfoMapper.class), null, null);
                HcMessagesPageUseCase hcMessagesPageUseCase = (HcMessagesPageUseCase) viewModel2.b(Reflection.a(HcMessagesPageUseCase.class), null, null);
                HcSaveUserDataModelUseCase hcSaveUserDataModelUseCase = (HcSaveUserDataModelUseCase) viewModel2.b(Reflection.a(HcSaveUserDataModelUseCase.class), null, null);
                HcGetSdkConfigUseCase hcGetSdkConfigUseCase2 = (HcGetSdkConfigUseCase) viewModel2.b(Reflection.a(HcGetSdkConfigUseCase.class), null, null);
                HcGetAgentUseCase hcGetAgentUseCase = (HcGetAgentUseCase) viewModel2.b(Reflection.a(HcGetAgentUseCase.class), null, null);
                HcGetUserModelUseCase hcGetUserModelUseCase2 = (HcGetUserModelUseCase) viewModel2.b(Reflection.a(HcGetUserModelUseCase.class), null, null);
                HcLoadChatUseCase hcLoadChatUseCase = (HcLoadChatUseCase) viewModel2.b(Reflection.a(HcLoadChatUseCase.class), null, null);
                HcSaveDraftMessageUseCase hcSaveDraftMessageUseCase = (HcSaveDraftMessageUseCase) viewModel2.b(Reflection.a(HcSaveDraftMessageUseCase.class), null, null);
                HcObserveDraftMessageUseCase hcObserveDraftMessageUseCase = (HcObserveDraftMessageUseCase) viewModel2.b(Reflection.a(HcObserveDraftMessageUseCase.class), null, null);
                HcGetArticlePreviewUseCase hcGetArticlePreviewUseCase = (HcGetArticlePreviewUseCase) viewModel2.b(Reflection.a(HcGetArticlePreviewUseCase.class), null, null);
                HcRateChatUseCase hcRateChatUseCase = (HcRateChatUseCase) viewModel2.b(Reflection.a(HcRateChatUseCase.class), null, null);
                HcEndChatUseCase hcEndChatUseCase = (HcEndChatUseCase) viewModel2.b(Reflection.a(HcEndChatUseCase.class), null, null);
                HcReadChatUseCase hcReadChatUseCase = (HcReadChatUseCase) viewModel2.b(Reflection.a(HcReadChatUseCase.class), null, null);
                HcObserveChatsStateCounterUseCase hcObserveChatsStateCounterUseCase = (HcObserveChatsStateCounterUseCase) viewModel2.b(Reflection.a(HcObserveChatsStateCounterUseCase.class), null, null);
                HcSaveLastChatIdUseCase hcSaveLastChatIdUseCase2 = (HcSaveLastChatIdUseCase) viewModel2.b(Reflection.a(HcSaveLastChatIdUseCase.class), null, null);
                HcObserveAgentsUseCase hcObserveAgentsUseCase = (HcObserveAgentsUseCase) viewModel2.b(Reflection.a(HcObserveAgentsUseCase.class), null, null);
                MetricsDelegateImpl metricsDelegateImpl = (MetricsDelegateImpl) viewModel2.b(Reflection.a(MetricsDelegateImpl.class), null, null);
                HcCustomerInitializedUseCase hcCustomerInitializedUseCase2 = (HcCustomerInitializedUseCase) viewModel2.b(Reflection.a(HcCustomerInitializedUseCase.class), null, null);
                HcObserveSocketEventsUseCase hcObserveSocketEventsUseCase2 = (HcObserveSocketEventsUseCase) viewModel2.b(Reflection.a(HcObserveSocketEventsUseCase.class), null, null);
                HcEmitTypingEventsUseCase hcEmitTypingEventsUseCase = (HcEmitTypingEventsUseCase) viewModel2.b(Reflection.a(HcEmitTypingEventsUseCase.class), null, null);
                HcSubscribeOnTypingEventsUseCase hcSubscribeOnTypingEventsUseCase = (HcSubscribeOnTypingEventsUseCase) viewModel2.b(Reflection.a(HcSubscribeOnTypingEventsUseCase.class), null, null);
                HcUnsubscribeFromTypingEventsUseCase hcUnsubscribeFromTypingEventsUseCase = (HcUnsubscribeFromTypingEventsUseCase) viewModel2.b(Reflection.a(HcUnsubscribeFromTypingEventsUseCase.class), null, null);
                HcObserveSocketStatusUseCase hcObserveSocketStatusUseCase = (HcObserveSocketStatusUseCase) viewModel2.b(Reflection.a(HcObserveSocketStatusUseCase.class), null, null);
                HcEmitInnerSocketEventUseCase hcEmitInnerSocketEventUseCase = (HcEmitInnerSocketEventUseCase) viewModel2.b(Reflection.a(HcEmitInnerSocketEventUseCase.class), null, null);
                HcGetAdvancedSettingsUseCase hcGetAdvancedSettingsUseCase = (HcGetAdvancedSettingsUseCase) viewModel2.b(Reflection.a(HcGetAdvancedSettingsUseCase.class), null, null);
                MessagesDelegateImpl messagesDelegateImpl = (MessagesDelegateImpl) viewModel2.b(Reflection.a(MessagesDelegateImpl.class), null, null);
                HcSetCurrentChatStateUseCase hcSetCurrentChatStateUseCase = (HcSetCurrentChatStateUseCase) viewModel2.b(Reflection.a(HcSetCurrentChatStateUseCase.class), null, null);
                ChatsThresholdWarden chatsThresholdWarden = (ChatsThresholdWarden) viewModel2.b(Reflection.a(ChatsThresholdWarden.class), null, null);
                TestMessagesDelegateImpl testMessagesDelegateImpl = (TestMessagesDelegateImpl) viewModel2.b(Reflection.a(TestMessagesDelegateImpl.class), null, null);
                GetUnsentMessagesUseCase getUnsentMessagesUseCase = (GetUnsentMessagesUseCase) viewModel2.b(Reflection.a(GetUnsentMessagesUseCase.class), null, null);
                LogsAccumulatorImpl logsAccumulatorImpl = (LogsAccumulatorImpl) viewModel2.b(Reflection.a(LogsAccumulatorImpl.class), null, null);
                EnableDebugModeUseCase enableDebugModeUseCase = (EnableDebugModeUseCase) viewModel2.b(Reflection.a(EnableDebugModeUseCase.class), null, null);
                // The "advanced" preferences reach the view model directly, and also through
                // EnableDebugModeUseCase, which branch 13 builds from the same qualified lookup.
                StringQualifier stringQualifier = new StringQualifier("advanced");
                SharedPreferences sharedPreferences = (SharedPreferences) viewModel2.b(Reflection.a(SharedPreferences.class), null, stringQualifier);
                // The constructor order does not follow the lookup order. It opens with the agents
                // observer, the chats-state counter and the threshold warden, and ends with the
                // advanced preferences and an inline logger lookup. Match types position by
                // position when editing.
                return new HcChatViewModel(hcObserveAgentsUseCase, hcObserveChatsStateCounterUseCase, chatsThresholdWarden, videoService, messagesSender2, messageMappers2, nCustomerToHcUserModelMapper2, nChatDataToChatInfoMapper, hcMessagesPageUseCase, hcSaveUserDataModelUseCase, hcGetSdkConfigUseCase2, hcGetAgentUseCase, hcGetUserModelUseCase2, hcLoadChatUseCase, hcSaveDraftMessageUseCase, hcGetArticlePreviewUseCase, hcRateChatUseCase, hcEndChatUseCase, hcReadChatUseCase, hcSaveLastChatIdUseCase2, hcCustomerInitializedUseCase2, hcObserveDraftMessageUseCase, hcObserveSocketEventsUseCase2, hcObserveSocketStatusUseCase, hcSubscribeOnTypingEventsUseCase, hcUnsubscribeFromTypingEventsUseCase, hcEmitTypingEventsUseCase, hcEmitInnerSocketEventUseCase, hcGetAdvancedSettingsUseCase, hcSetCurrentChatStateUseCase, metricsDelegateImpl, preChatDelegateImpl, messagesDelegateImpl, testMessagesDelegateImpl, getUnsentMessagesUseCase, logsAccumulatorImpl, enableDebugModeUseCase, sharedPreferences, (HcLogger) viewModel2.b(Reflection.a(HcLogger.class), null, null));
            case 23:
                Scope single12 = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                String prefix24 = ModuleKt.a;
                // Reads nothing from the parameters holder. Every collaborator comes from the
                // scope, including the "SDKCoroutineScope" scope and the "customer"
                // MessagesSender.
                CoroutineScope sdkCoroutineScope2 = (CoroutineScope) single12.b(Reflection.a(CoroutineScope.class), null, new StringQualifier("SDKCoroutineScope"));
                MessagesSender messagesSender3 = (MessagesSender) single12.b(Reflection.a(MessagesSender.class), null, new StringQualifier("customer"));
                HcLoadApplicationUseCase hcLoadApplicationUseCase2 = (HcLoadApplicationUseCase) single12.b(Reflection.a(HcLoadApplicationUseCase.class), null, null);
                HcGetSdkConfigUseCase hcGetSdkConfigUseCase3 = (HcGetSdkConfigUseCase) single12.b(Reflection.a(HcGetSdkConfigUseCase.class), null, null);
                HcDisconnectSocketUseCase hcDisconnectSocketUseCase = (HcDisconnectSocketUseCase) single12.b(Reflection.a(HcDisconnectSocketUseCase.class), null, null);
                HcInitSocketRepositoryUseCase hcInitSocketRepositoryUseCase = (HcInitSocketRepositoryUseCase) single12.b(Reflection.a(HcInitSocketRepositoryUseCase.class), null, null);
                HcObserveSdkStateUseCase hcObserveSdkStateUseCase2 = (HcObserveSdkStateUseCase) single12.b(Reflection.a(HcObserveSdkStateUseCase.class), null, null);
                HcSaveScreenTagUseCase hcSaveScreenTagUseCase = (HcSaveScreenTagUseCase) single12.b(Reflection.a(HcSaveScreenTagUseCase.class), null, null);
                HcSetCustomerHaveChatsUseCase hcSetCustomerHaveChatsUseCase = (HcSetCustomerHaveChatsUseCase) single12.b(Reflection.a(HcSetCustomerHaveChatsUseCase.class), null, null);
                HcGetLastChatModelUseCase hcGetLastChatModelUseCase2 = (HcGetLastChatModelUseCase) single12.b(Reflection.a(HcGetLastChatModelUseCase.class), null, null);
                HcUnreadChatsCountUseCase hcUnreadChatsCountUseCase2 = (HcUnreadChatsCountUseCase) single12.b(Reflection.a(HcUnreadChatsCountUseCase.class), null, null);
                HcObserveChatsStateCounterUseCase hcObserveChatsStateCounterUseCase2 = (HcObserveChatsStateCounterUseCase) single12.b(Reflection.a(HcObserveChatsStateCounterUseCase.class), null, null);
                HcLogger hcLogger5 = (HcLogger) single12.b(Reflection.a(HcLogger.class), null, null);
                // The constructor order differs from the lookups again: the chats-state counter
                // comes first, the coroutine scope second and the logger last.
                return new SyneVikMainViewModel(hcObserveChatsStateCounterUseCase2, sdkCoroutineScope2, messagesSender3, hcLoadApplicationUseCase2, hcObserveSdkStateUseCase2, hcInitSocketRepositoryUseCase, hcDisconnectSocketUseCase, hcGetSdkConfigUseCase3, hcSaveScreenTagUseCase, hcSetCustomerHaveChatsUseCase, hcGetLastChatModelUseCase2, hcUnreadChatsCountUseCase2, hcLogger5);
            case 24:
                Scope factory11 = (Scope) obj;
                ParametersHolder it24 = (ParametersHolder) obj2;
                String prefix25 = ModuleKt.a;
                // Combines the user model use case with the pre-chat data use case. Branch 22
                // requests the result as a PreChatDelegateImpl.
                return new PreChatDelegateImpl((HcGetUserModelUseCase) factory11.b(Reflection.a(HcGetUserModelUseCase.class), null, null), (HcPreChatDataUseCase) factory11.b(Reflection.a(HcPreChatDataUseCase.class), null, null));
            case 25:
                Scope single13 = (Scope) obj;
                ParametersHolder it25 = (ParametersHolder) obj2;
                String prefix26 = ModuleKt.a;
                // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file "hc.sdk.sp".
                // Android returns the same preferences object for the same name within a process.
                SharedPreferences sharedPreferences2 = ModuleExtKt.androidContext(single13).getSharedPreferences("hc.sdk.sp", 0);
                return sharedPreferences2;
            case 26:
                Scope single14 = (Scope) obj;
                ParametersHolder it26 = (ParametersHolder) obj2;
                String prefix27 = ModuleKt.a;
                // Needs no dependencies; each call of this branch returns a new MemoryRepository.
                return new MemoryRepository();
            case 27:
                Scope single15 = (Scope) obj;
                ParametersHolder it27 = (ParametersHolder) obj2;
                String prefix28 = ModuleKt.a;
                // A separate private file, "hc.sdk.settings". Keys written through it are not
                // visible through the other preference branches.
                SharedPreferences sharedPreferences3 = ModuleExtKt.androidContext(single15).getSharedPreferences("hc.sdk.settings", 0);
                return sharedPreferences3;
            case 28:
                Scope single16 = (Scope) obj;
                ParametersHolder it28 = (ParametersHolder) obj2;
                String prefix29 = ModuleKt.a;
                // "hc.sdk.settings.a" is a distinct file from "hc.sdk.settings". The names must
                // stay different for the two stores to remain apart.
                SharedPreferences sharedPreferences4 = ModuleExtKt.androidContext(single16).getSharedPreferences("hc.sdk.settings.a", 0);
                return sharedPreferences4;
            // Catches id 29 and every other value outside 0 to 28, returning the private
            // "hc.sdk.client" preferences. A new definition needs its own case label, or it would
            // silently get this file.
            default:
                Scope single17 = (Scope) obj;
                ParametersHolder it29 = (ParametersHolder) obj2;
                String prefix30 = ModuleKt.a;
                SharedPreferences sharedPreferences5 = ModuleExtKt.androidContext(single17).getSharedPreferences("hc.sdk.client", 0);
                return sharedPreferences5;
        }
    }
}
