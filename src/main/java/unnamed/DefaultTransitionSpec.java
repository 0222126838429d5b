/*
 * Packs thirty single-argument lambda bodies into one Function1 class: cases 0 through 28 of
 * invoke plus a default branch, picked by the byte stored at construction. Cases 2 to 11 are Koin
 * module blocks that register singleton and factory definitions for storage, networking, message
 * mappers, use cases and view models, and return Unit once they have registered. Other branches
 * work on Compose semantics, navigation ContentTransform values, view models built from
 * CreationExtras, a scene key, debug strings and a serial descriptor. The selector is the only
 * field and is final, so an instance carries no state from one invoke call to the next. Each
 * branch casts its argument to the type it expects, so a non-null argument of another type fails
 * with ClassCastException at that cast.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavControllerViewModel;
import androidx.navigation.NavControllerViewModelKt;
import androidx.navigation.compose.BackStackEntryIdViewModel;
import androidx.navigation3.scene.Scene;
import androidx.navigation3.ui.AnimatedSceneKey;

import com.galrovan.library.api.VideoService;
import com.google.gson.Gson;
import com.synevik.library.core.SyneVikViewModel;
import com.synevik.library.di.ModuleKt;
import com.synevik.library.di.ModuleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$1;
import com.synevik.library.di.ModuleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$2;
import com.synevik.library.di.ModuleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$3;
import com.synevik.library.di.ModuleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$4;
import com.synevik.library.di.ModuleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$5;
import com.synevik.library.di.ModuleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$6;
import com.synevik.library.di.ModuleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$7;
import com.synevik.library.di.ModuleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$8;
import com.synevik.library.di.ModuleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$9;
import com.synevik.library.repository.AgentModelProvider;
import com.synevik.library.repository.models.mappers.MessageMappers;
import com.synevik.library.repository.models.mappers.chat.NChatDataToChatInfoMapper;
import com.synevik.library.repository.models.mappers.chat.NMessageToChatInfoMapper;
import com.synevik.library.repository.models.mappers.chat.SChatChangedToChatInfoMapper;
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
import com.synevik.library.repository.models.mappers.user_model.NCustomerToHcUserModelMapper;
import com.synevik.library.repository.remote.HcRemoteRepository;
import com.synevik.library.repository.remote.api.AuthApi;
import com.synevik.library.repository.remote.api.BotApi;
import com.synevik.library.repository.remote.api.HcApi;
import com.synevik.library.repository.remote.api.KbApi;
import com.synevik.library.repository.remote.messages.MessageSenderCache;
import com.synevik.library.repository.remote.messages.MessagesSender;
import com.synevik.library.repository.remote.messages.chains.SendMessageChain;
import com.synevik.library.repository.storage.IAgentModelProvider;
import com.synevik.library.repository.storage.database.HcSdkDatabase;
import com.synevik.library.repository.storage.database.RoomRepository;
import com.synevik.library.repository.storage.database.dao.FilesDao;
import com.synevik.library.repository.storage.in_memory.InMemoryRepository;
import com.synevik.library.repository.storage.local.client.CustomerRepository;
import com.synevik.library.repository.storage.local.domain.DomainRepository;
import com.synevik.library.repository.storage.local.settings.AdvancedSettingsRepository;
import com.synevik.library.repository.storage.local.settings.HcSdkOptionsProvider;
import com.synevik.library.repository.storage.local.settings.SettingsRepository;
import com.synevik.library.repository.storage.local.token.SecureRepository;
import com.synevik.library.repository.use_cases.EnableDebugModeUseCase;
import com.synevik.library.repository.use_cases.GetUnsentMessagesUseCase;
import com.synevik.library.repository.use_cases.HcAuthUseCase;
import com.synevik.library.repository.use_cases.HcChatsPageUseCase;
import com.synevik.library.repository.use_cases.HcCurrentCustomerIdUseCase;
import com.synevik.library.repository.use_cases.HcCurrentDeviceIdUseCase;
import com.synevik.library.repository.use_cases.HcCustomerInitializedUseCase;
import com.synevik.library.repository.use_cases.HcDisconnectSocketUseCase;
import com.synevik.library.repository.use_cases.HcEmitInnerSocketEventUseCase;
import com.synevik.library.repository.use_cases.HcEmitTypingEventsUseCase;
import com.synevik.library.repository.use_cases.HcEndChatUseCase;
import com.synevik.library.repository.use_cases.HcGetAdvancedSettingsUseCase;
import com.synevik.library.repository.use_cases.HcGetAgentUseCase;
import com.synevik.library.repository.use_cases.HcGetAgentsListUseCase;
import com.synevik.library.repository.use_cases.HcGetArticlePreviewUseCase;
import com.synevik.library.repository.use_cases.HcGetChatsCreationThresholdUseCase;
import com.synevik.library.repository.use_cases.HcGetInitDataUseCase;
import com.synevik.library.repository.use_cases.HcGetKbArticleUseCase;
import com.synevik.library.repository.use_cases.HcGetKbCategoriesUseCase;
import com.synevik.library.repository.use_cases.HcGetKbCategoryUseCase;
import com.synevik.library.repository.use_cases.HcGetKbConfigUseCase;
import com.synevik.library.repository.use_cases.HcGetKbLocaleUseCase;
import com.synevik.library.repository.use_cases.HcGetKbPrimaryLocaleUseCase;
import com.synevik.library.repository.use_cases.HcGetLastChatModelUseCase;
import com.synevik.library.repository.use_cases.HcGetLastChatUrlUseCase;
import com.synevik.library.repository.use_cases.HcGetSdkConfigUseCase;
import com.synevik.library.repository.use_cases.HcGetSdkStateUseCase;
import com.synevik.library.repository.use_cases.HcGetUserDeviceDataUseCase;
import com.synevik.library.repository.use_cases.HcGetUserModelUseCase;
import com.synevik.library.repository.use_cases.HcInitSocketRepositoryUseCase;
import com.synevik.library.repository.use_cases.HcLoadApplicationUseCase;
import com.synevik.library.repository.use_cases.HcLoadChatUseCase;
import com.synevik.library.repository.use_cases.HcLoadDepartmentsUseCase;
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
import com.synevik.library.repository.use_cases.HcParseUrlUseCase;
import com.synevik.library.repository.use_cases.HcPingUseCase;
import com.synevik.library.repository.use_cases.HcPreChatDataUseCase;
import com.synevik.library.repository.use_cases.HcRateArticleUseCase;
import com.synevik.library.repository.use_cases.HcRateChatUseCase;
import com.synevik.library.repository.use_cases.HcReadChatUseCase;
import com.synevik.library.repository.use_cases.HcSaveDraftMessageUseCase;
import com.synevik.library.repository.use_cases.HcSaveInitDataUseCase;
import com.synevik.library.repository.use_cases.HcSaveLastChatIdUseCase;
import com.synevik.library.repository.use_cases.HcSaveOptionsUseCase;
import com.synevik.library.repository.use_cases.HcSaveScreenTagUseCase;
import com.synevik.library.repository.use_cases.HcSaveUserDataModelUseCase;
import com.synevik.library.repository.use_cases.HcSearchKbUseCase;
import com.synevik.library.repository.use_cases.HcSendCustomerEventUseCase;
import com.synevik.library.repository.use_cases.HcSetAutoMessageClickedUseCase;
import com.synevik.library.repository.use_cases.HcSetAutoMessageOpenedUseCase;
import com.synevik.library.repository.use_cases.HcSetAutoMessageRepliedUseCase;
import com.synevik.library.repository.use_cases.HcSetChatVisibilityUseCase;
import com.synevik.library.repository.use_cases.HcSetChatVisibleUseCase;
import com.synevik.library.repository.use_cases.HcSetCurrentChatStateUseCase;
import com.synevik.library.repository.use_cases.HcSetCustomerHaveChatsUseCase;
import com.synevik.library.repository.use_cases.HcSetKbLocaleUseCase;
import com.synevik.library.repository.use_cases.HcSetManualMessageClickedUseCase;
import com.synevik.library.repository.use_cases.HcSetManualMessageOpenedUseCase;
import com.synevik.library.repository.use_cases.HcSetManualMessageRepliedUseCase;
import com.synevik.library.repository.use_cases.HcSetOrganizationOnlineUseCase;
import com.synevik.library.repository.use_cases.HcSetSdkStateUseCase;
import com.synevik.library.repository.use_cases.HcSignInKbUseCase;
import com.synevik.library.repository.use_cases.HcSubscribeOnTypingEventsUseCase;
import com.synevik.library.repository.use_cases.HcUnreadChatsCountUseCase;
import com.synevik.library.repository.use_cases.HcUnsubscribeFromTypingEventsUseCase;
import com.synevik.library.repository.use_cases.HcUpdateArticleViewersUseCase;
import com.synevik.library.repository.use_cases.HcUpdateUserUseCase;
import com.synevik.library.ui.models.messages.MessageModel;
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.HCPreChatViewModel;
import com.synevik.library.ui.screens.chat.chat.HcChatViewModel;
import com.synevik.library.ui.screens.chat.chat_warden.ChatWarden;
import com.synevik.library.ui.screens.chat.delegates.LogsAccumulatorImpl;
import com.synevik.library.ui.screens.chat.delegates.MessagesDelegateImpl;
import com.synevik.library.ui.screens.chat.delegates.TestMessagesDelegateImpl;
import com.synevik.library.ui.screens.chats_list.ChatsThresholdWarden;
import com.synevik.library.ui.screens.chats_list.HcChatsListViewModel;
import com.synevik.library.ui.screens.chats_list.delegates.ChatsUpdatesDelegate;
import com.synevik.library.ui.screens.file_picker.MediaPickerBottomSheetViewModel;
import com.synevik.library.ui.screens.knowledge_base.article.HcKbArticleViewModel;
import com.synevik.library.ui.screens.knowledge_base.base.HcKbBaseViewModel;
import com.synevik.library.ui.screens.knowledge_base.categories.details.HcKbCategoryDetailsViewModel;
import com.synevik.library.ui.screens.knowledge_base.categories.list.HcKbCategoriesViewModel;
import com.synevik.library.ui.screens.knowledge_base.restrictions.HcKbAuthenticationViewModel;
import com.synevik.library.ui.screens.main.SyneVikMainViewModel;
import com.synevik.library.ui.screens.url.HcParseUrlViewModel;
import com.synevik.library.ui.screens.url.HcUrlWrapper;
import com.synevik.library.utils.locale.LocaleWrapper;
import com.synevik.library.utils.theme_controller.ThemeController;
import com.dalrivan.speakly.core.speaklymodel.MusicRecommendation;
import com.dalrivan.speakly.navigation.NavigationTransitionsKt;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.DefinitionBindingKt;

/**
 * Implements the raw Function1 interface, so invoke takes and returns Object and each branch
 * narrows the argument itself. Most branches return either a built value or Unit.INSTANCE when
 * their work is a side effect, such as registering definitions on a Module. One class serves many
 * call sites, so what an instance does is fixed entirely by the selector it was built with. Two
 * instances holding the same selector behave the same, and nothing else distinguishes them.
 */
public final class DefaultTransitionSpec implements Function1 {
    /**
     * Read only by the switch in invoke. It is public and final, so other code can read it but
     * nothing can change it after construction. Values 0 through 28 have their own cases; any
     * other byte, including negatives, since Java bytes are signed, falls to the default
     * popExitTransition branch. Renumbering a case changes what every instance built with that
     * number does, wherever it was created.
     */
    public final byte selector;

    /**
     * No range check is made here, so a bad selector is not caught at construction but only shows
     * when invoke runs. For example, new DefaultTransitionSpec((byte) 29) and new
     * DefaultTransitionSpec((byte) 100) both run the default branch, while (byte) 11 runs
     * registerStorage and (byte) 7 runs registerViewModels.
     */
    public DefaultTransitionSpec(byte b) {
        this.selector = b;
    }

    // The arguments are ignored; such an instance always runs selector 25.
    public DefaultTransitionSpec(int i, ArrayList list) {
        this.selector = 25;
    }

    /**
     * Selector 18. The CreationExtras argument is cast but not otherwise read, so each call
     * returns a new NavControllerViewModel built with no saved state and no input from the extras.
     * Any reuse of one instance depends on the caller caching the result, as an Android
     * ViewModelStore does for the ViewModels it creates.
     */
    private final Object createNavControllerViewModel(Object $this$viewModelOf) {
        CreationExtras it = (CreationExtras) $this$viewModelOf;
        int i = NavControllerViewModelKt.a;
        return new NavControllerViewModel();
    }

    /**
     * Selector 7. Registers twelve view-model definitions on the Module it receives, all with
     * Kind.Factory, so Koin runs the builder again on each resolution. Before that it passes the
     * module's e field and a one-element array holding ModuleKt.m to CollectionsKt.i, in the same
     * way selectors 4 and 6 do with their own modules. Each registration repeats one pattern:
     * build a BeanDefinition for the class, hand it with the module to
     * DefinitionRegistrar.registerFactory, and wrap the result in a KoinDefinition.
     */
    private final Object registerViewModels(Object $this$viewModel$iv) {
        Module $this$viewModel$receiver$iv = (Module) $this$viewModel$iv;
        String str = ModuleKt.a;
        Module[] includes = {ModuleKt.m};
        CollectionsKt.i($this$viewModel$receiver$iv.e, includes);
        // SyneVikViewModel, HcChatViewModel and SyneVikMainViewModel take their builders from
        // CoreDefinitions objects made with bytes 21, 22 and 23, while the other nine use the
        // inlined viewModelOf classes numbered 1 to 9. To change how one view model is
        // constructed, edit its builder object, not this list; this method only decides the type,
        // kind and qualifier each builder is filed under.
        CoreDefinitions definition = new CoreDefinitions((byte) 21);
        StringQualifier rootScope = ScopeRegistry.e;
        // In Koin, Kind.Factory marks a definition that is rebuilt on every request. Throughout
        // this class Kind.Factory goes with DefinitionRegistrar.registerFactory and Kind.Singleton
        // with registerSingle, so when changing a definition's lifetime keep the kind and the
        // registering call in step.
        Kind factoryKind = Kind.Factory;
        // EmptyList.INSTANCE as the last BeanDefinition argument means no extra types are attached
        // at creation. A type that must also be found through an interface gets it added
        // afterwards with DefinitionBindingKt.bind, as registerStorage does for SettingsRepository
        // and selector 2 does for AgentModelProvider.
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // The BeanDefinition arguments are, in order, the scope qualifier held in rootScope, the
        // primary type passed through Reflection.a, a qualifier, the builder, the kind and the
        // secondary types. The qualifier is null here, so the definition is unqualified and a
        // plain request for SyneVikViewModel reaches it; a second unqualified SyneVikViewModel
        // definition would clash with this one.
        FactoryInstanceFactory factory = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                Reflection.a(SyneVikViewModel.class), null, definition, factoryKind, secondaryTypes), $this$viewModel$receiver$iv);
        new KoinDefinition<>($this$viewModel$receiver$iv, factory);
        CoreDefinitions definition2 = new CoreDefinitions((byte) 22);
        FactoryInstanceFactory factory2 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                Reflection.a(HcChatViewModel.class), null, definition2, factoryKind, secondaryTypes), $this$viewModel$receiver$iv);
        new KoinDefinition<>($this$viewModel$receiver$iv, factory2);
        CoreDefinitions definition3 = new CoreDefinitions((byte) 23);
        FactoryInstanceFactory factory3 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                Reflection.a(SyneVikMainViewModel.class), null, definition3, factoryKind, secondaryTypes), $this$viewModel$receiver$iv);
        new KoinDefinition<>($this$viewModel$receiver$iv, factory3);
        // From HcChatsListViewModel onward the builder is an instance of an inlined viewModelOf
        // class rather than a CoreDefinitions object. Each of the nine is created once when this
        // method runs and is held by its BeanDefinition, which then uses it for every later
        // resolution of that view model.
        ModuleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$1 moduleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$1 = new ModuleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$1();
        FactoryInstanceFactory factory4 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                Reflection.a(HcChatsListViewModel.class), null, moduleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$1, factoryKind, secondaryTypes), $this$viewModel$receiver$iv);
        new KoinDefinition<>($this$viewModel$receiver$iv, factory4);
        ModuleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$2 moduleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$2 = new ModuleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$2();
        FactoryInstanceFactory factory5 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                Reflection.a(HCPreChatViewModel.class), null, moduleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$2, factoryKind, secondaryTypes), $this$viewModel$receiver$iv);
        new KoinDefinition<>($this$viewModel$receiver$iv, factory5);
        ModuleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$3 moduleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$3 = new ModuleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$3();
        FactoryInstanceFactory factory6 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                Reflection.a(HcKbArticleViewModel.class), null, moduleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$3, factoryKind, secondaryTypes), $this$viewModel$receiver$iv);
        new KoinDefinition<>($this$viewModel$receiver$iv, factory6);
        ModuleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$4 moduleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$4 = new ModuleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$4();
        FactoryInstanceFactory factory7 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                Reflection.a(HcKbCategoriesViewModel.class), null, moduleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$4, factoryKind, secondaryTypes), $this$viewModel$receiver$iv);
        new KoinDefinition<>($this$viewModel$receiver$iv, factory7);
        ModuleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$5 moduleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$5 = new ModuleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$5();
        FactoryInstanceFactory factory8 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                Reflection.a(HcKbCategoryDetailsViewModel.class), null, moduleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$5, factoryKind, secondaryTypes), $this$viewModel$receiver$iv);
        new KoinDefinition<>($this$viewModel$receiver$iv, factory8);
        ModuleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$6 moduleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$6 = new ModuleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$6();
        FactoryInstanceFactory factory9 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                Reflection.a(HcKbBaseViewModel.class), null, moduleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$6, factoryKind, secondaryTypes), $this$viewModel$receiver$iv);
        new KoinDefinition<>($this$viewModel$receiver$iv, factory9);
        ModuleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$7 moduleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$7 = new ModuleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$7();
        FactoryInstanceFactory factory10 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                Reflection.a(MediaPickerBottomSheetViewModel.class), null, moduleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$7, factoryKind, secondaryTypes), $this$viewModel$receiver$iv);
        new KoinDefinition<>($this$viewModel$receiver$iv, factory10);
        ModuleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$8 moduleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$8 = new ModuleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$8();
        FactoryInstanceFactory factory11 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                Reflection.a(HcParseUrlViewModel.class), null, moduleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$8, factoryKind, secondaryTypes), $this$viewModel$receiver$iv);
        new KoinDefinition<>($this$viewModel$receiver$iv, factory11);
        ModuleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$9 moduleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$9 = new ModuleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$9();
        FactoryInstanceFactory factory12 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                Reflection.a(HcKbAuthenticationViewModel.class), null, moduleKt$viewModelModule$lambda$0$$inlined$viewModelOf$default$9, factoryKind, secondaryTypes), $this$viewModel$receiver$iv);
        new KoinDefinition<>($this$viewModel$receiver$iv, factory12);
        // Returning Unit.INSTANCE satisfies the Function1 signature for a module block; the
        // registrations made on the module are the only effect, and running this method twice on
        // one module would register every definition a second time.
        return Unit.INSTANCE;
    }

    /**
     * Selector 9. Registers seven definitions with mixed lifetimes: ChatsThresholdWarden,
     * ChatsUpdatesDelegate and LogsAccumulatorImpl are singletons shared by everyone who resolves
     * them, while MessagesDelegateImpl, ChatWarden, TestMessagesDelegateImpl and
     * EnableDebugModeUseCase are factories built afresh each time. State kept in one of the four
     * factory types is therefore private to each consumer, while state kept in one of the three
     * singletons is seen by all of them.
     */
    private final Object registerCoreServices(Object $this$module) {
        Module $this$module2 = (Module) $this$module;
        String str = ModuleKt.a;
        // ChatsThresholdWarden is the only entry in this method whose builder is a DataDefinitions
        // object; the other six use CoreDefinitions with bytes 7 and 10 to 14.
        DataDefinitions definition = new DataDefinitions((byte) 26);
        StringQualifier rootScope = ScopeRegistry.e;
        Kind singletonKind = Kind.Singleton;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        SingleInstanceFactory factory = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                Reflection.a(ChatsThresholdWarden.class), null, definition, singletonKind, secondaryTypes), $this$module2);
        new KoinDefinition<>($this$module2, factory);
        CoreDefinitions definition2 = new CoreDefinitions((byte) 7);
        SingleInstanceFactory factory2 = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                Reflection.a(ChatsUpdatesDelegate.class), null, definition2, singletonKind, secondaryTypes), $this$module2);
        new KoinDefinition<>($this$module2, factory2);
        CoreDefinitions definition3 = new CoreDefinitions((byte) 10);
        // factoryKind is first needed here, after two singleton registrations; it covers
        // MessagesDelegateImpl down to EnableDebugModeUseCase, and singletonKind is used again for
        // LogsAccumulatorImpl at the end.
        Kind factoryKind = Kind.Factory;
        FactoryInstanceFactory factory3 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                Reflection.a(MessagesDelegateImpl.class), null, definition3, factoryKind, secondaryTypes), $this$module2);
        new KoinDefinition<>($this$module2, factory3);
        CoreDefinitions definition4 = new CoreDefinitions((byte) 11);
        FactoryInstanceFactory factory4 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                Reflection.a(ChatWarden.class), null, definition4, factoryKind, secondaryTypes), $this$module2);
        new KoinDefinition<>($this$module2, factory4);
        CoreDefinitions definition5 = new CoreDefinitions((byte) 12);
        FactoryInstanceFactory factory5 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                Reflection.a(TestMessagesDelegateImpl.class), null, definition5, factoryKind, secondaryTypes), $this$module2);
        new KoinDefinition<>($this$module2, factory5);
        CoreDefinitions definition6 = new CoreDefinitions((byte) 13);
        FactoryInstanceFactory factory6 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                Reflection.a(EnableDebugModeUseCase.class), null, definition6, factoryKind, secondaryTypes), $this$module2);
        new KoinDefinition<>($this$module2, factory6);
        CoreDefinitions definition7 = new CoreDefinitions((byte) 14);
        // LogsAccumulatorImpl is a singleton, so whatever it gathers is shared by every consumer
        // that resolves it, unlike the factory types registered just above.
        SingleInstanceFactory factory7 = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                Reflection.a(LogsAccumulatorImpl.class), null, definition7, singletonKind, secondaryTypes), $this$module2);
        new KoinDefinition<>($this$module2, factory7);
        return Unit.INSTANCE;
    }

    /**
     * Selector 11. Registers eleven singletons: four SharedPreferences instances told apart only
     * by their qualifier, six repositories built from RepositoryDefinitions bytes 0 to 5, and
     * InMemoryRepository. Being singletons, each is created once on first request and then shared,
     * so all readers of, say, the "settings" preferences get the same object.
     */
    private final Object registerStorage(Object $this$module) {
        Module $this$module2 = (Module) $this$module;
        String str = ModuleKt.a;
        // SharedPreferences is registered four times, so a consumer must name one of "secure",
        // "settings", "advanced" or "customer"; an unqualified request for SharedPreferences finds
        // none of them. For example, asking for SharedPreferences with qualifier "advanced"
        // reaches the definition made with CoreDefinitions byte 28. Adding another preferences
        // instance needs both a new qualifier string and its own builder.
        StringQualifier secureQualifier = new StringQualifier("secure");
        CoreDefinitions definition = new CoreDefinitions((byte) 25);
        StringQualifier rootScope = ScopeRegistry.e;
        Kind singletonKind = Kind.Singleton;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        SingleInstanceFactory factory = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                Reflection.a(SharedPreferences.class), secureQualifier, definition, singletonKind, secondaryTypes), $this$module2);
        new KoinDefinition<>($this$module2, factory);
        StringQualifier settingsQualifier = new StringQualifier("settings");
        CoreDefinitions definition2 = new CoreDefinitions((byte) 27);
        SingleInstanceFactory factory2 = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                Reflection.a(SharedPreferences.class), settingsQualifier, definition2, singletonKind, secondaryTypes), $this$module2);
        new KoinDefinition<>($this$module2, factory2);
        StringQualifier advancedQualifier = new StringQualifier("advanced");
        CoreDefinitions definition3 = new CoreDefinitions((byte) 28);
        SingleInstanceFactory factory3 = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                Reflection.a(SharedPreferences.class), advancedQualifier, definition3, singletonKind, secondaryTypes), $this$module2);
        new KoinDefinition<>($this$module2, factory3);
        StringQualifier customerQualifier = new StringQualifier("customer");
        CoreDefinitions definition4 = new CoreDefinitions((byte) 29);
        SingleInstanceFactory factory4 = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                Reflection.a(SharedPreferences.class), customerQualifier, definition4, singletonKind, secondaryTypes), $this$module2);
        new KoinDefinition<>($this$module2, factory4);
        // RepositoryDefinitions bytes 0 to 5 go in order to SecureRepository, DomainRepository,
        // SettingsRepository, HcSdkOptionsProvider, CustomerRepository and
        // AdvancedSettingsRepository. The same builder class is used again with bytes 7 to 29 for
        // the use cases registered by selector 6.
        RepositoryDefinitions definition5 = new RepositoryDefinitions((byte) 0);
        SingleInstanceFactory factory5 = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                Reflection.a(SecureRepository.class), null, definition5, singletonKind, secondaryTypes), $this$module2);
        new KoinDefinition<>($this$module2, factory5);
        RepositoryDefinitions definition6 = new RepositoryDefinitions((byte) 1);
        SingleInstanceFactory factory6 = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                Reflection.a(DomainRepository.class), null, definition6, singletonKind, secondaryTypes), $this$module2);
        new KoinDefinition<>($this$module2, factory6);
        RepositoryDefinitions definition7 = new RepositoryDefinitions((byte) 2);
        SingleInstanceFactory factory7 = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                Reflection.a(SettingsRepository.class), null, definition7, singletonKind, secondaryTypes), $this$module2);
        // bind adds ThemeController.DefaultThemeProvider as a secondary type of the
        // SettingsRepository singleton, so resolving either type returns the same instance.
        // Without this call, DefaultThemeProvider would have no definition among those registered
        // here.
        DefinitionBindingKt.bind(new KoinDefinition<>($this$module2, factory7),
                Reflection.a(ThemeController.DefaultThemeProvider.class));
        RepositoryDefinitions definition8 = new RepositoryDefinitions((byte) 3);
        SingleInstanceFactory factory8 = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                Reflection.a(HcSdkOptionsProvider.class), null, definition8, singletonKind, secondaryTypes), $this$module2);
        new KoinDefinition<>($this$module2, factory8);
        RepositoryDefinitions definition9 = new RepositoryDefinitions((byte) 4);
        SingleInstanceFactory factory9 = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                Reflection.a(CustomerRepository.class), null, definition9, singletonKind, secondaryTypes), $this$module2);
        new KoinDefinition<>($this$module2, factory9);
        RepositoryDefinitions definition10 = new RepositoryDefinitions((byte) 5);
        SingleInstanceFactory factory10 = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                Reflection.a(AdvancedSettingsRepository.class), null, definition10, singletonKind, secondaryTypes), $this$module2);
        new KoinDefinition<>($this$module2, factory10);
        // InMemoryRepository uses CoreDefinitions byte 26, one past the 25 used for the "secure"
        // preferences. It is a singleton, so whatever it keeps is shared by every consumer for as
        // long as the Koin container lives.
        CoreDefinitions definition11 = new CoreDefinitions((byte) 26);
        SingleInstanceFactory factory11 = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                Reflection.a(InMemoryRepository.class), null, definition11, singletonKind, secondaryTypes), $this$module2);
        new KoinDefinition<>($this$module2, factory11);
        return Unit.INSTANCE;
    }

    /**
     * Selector 16. Ignores the scope it is given, so the result is the same for every pair of
     * initial and target states. It builds two transitions, one from EnterExitTransitionKt.d and
     * one from EnterExitTransitionKt.e, each called with a null first argument and 3, and combines
     * them with AnimatedContentKt.e; none of these arguments comes from the scope.
     */
    private final Object buildFadeTransform(Object $this$transitionSpec) {
        AnimatedContentTransitionScope it = (AnimatedContentTransitionScope) $this$transitionSpec;
        return AnimatedContentKt.e(EnterExitTransitionKt.d(null, 3), EnterExitTransitionKt.e(null, 3));
    }

    /**
     * Selector 20. ContentTransform takes the entering transition first and the exiting one
     * second. Each is built from its own AnimationSpecKt.e(700, 0, null, 6) call, so the two specs
     * are separate objects with equal arguments. The scope is not read, so the result does not
     * vary with the states being animated.
     */
    private final Object buildSlideTransform(Object $this$transitionSpec) {
        AnimatedContentTransitionScope it = (AnimatedContentTransitionScope) $this$transitionSpec;
        return new ContentTransform(EnterExitTransitionKt.d(AnimationSpecKt.e(700, 0, null, 6), 2), EnterExitTransitionKt.e(AnimationSpecKt.e(700, 0, null, 6), 2), 12);
    }

    /**
     * Selector 21. Its body matches buildSlideTransform argument for argument, so the pop
     * animation looks the same as the forward one. A change meant for both must be made in both
     * methods, since they share no constant.
     */
    private final Object buildSlideTransformForPop(Object $this$popTransitionSpec) {
        AnimatedContentTransitionScope it = (AnimatedContentTransitionScope) $this$popTransitionSpec;
        return new ContentTransform(EnterExitTransitionKt.d(AnimationSpecKt.e(700, 0, null, 6), 2), EnterExitTransitionKt.e(AnimationSpecKt.e(700, 0, null, 6), 2), 12);
    }

    /**
     * Selector 22. Unlike the other branches it does no cast, so it accepts any argument, null
     * included, and cannot fail with ClassCastException; it always returns Unit.
     */
    private final Object noOp(Object it) {
        return Unit.INSTANCE;
    }

    /**
     * Selector 23. Fills a ClassSerialDescriptorBuilder with two required elements: "type",
     * described by the descriptor from StringSerializer.b, and "value", described by what
     * SerialDescriptorsKt.d returns for the name "Any" and an empty SerialDescriptor array.
     * kotlinx.serialization numbers elements in the order they are added, so "type" is index 0 and
     * "value" index 1, and code that reads or writes elements by index depends on this order.
     */
    private final Object buildTypeValueDescriptor(Object $this$buildSerialDescriptor) {
        ClassSerialDescriptorBuilder $this$buildSerialDescriptor2 = (ClassSerialDescriptorBuilder) $this$buildSerialDescriptor;
        PrimitiveSerialDescriptor stringDescriptor = StringSerializer.b;
        EmptyList annotations = EmptyList.INSTANCE;
        // The false argument marks the element as not optional, so the descriptor reports "type"
        // as required; the same holds for "value" below.
        $this$buildSerialDescriptor2.element("type", stringDescriptor, annotations, false);
        // Both elements share one empty annotation list. The kotlinx.serialization builder rejects
        // an element whose name is already present, so the two names must stay distinct if
        // elements are added or renamed.
        $this$buildSerialDescriptor2.element("value", SerialDescriptorsKt.d("Any", new SerialDescriptor[0]), annotations, false);
        return Unit.INSTANCE;
    }

    private final Object placeOrFail(Object $this$layout) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) $this$layout;
        throw null;
    }

    private final Object placeOrFailAlt(Object $this$layout) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) $this$layout;
        throw null;
    }

    /**
     * Selector 26. Hands the scope unchanged to NavigationTransitionsKt.enterTransition and
     * returns its result, so the animation itself is defined there; this method adds only the
     * cast.
     */
    private final Object enterTransition(Object $this$transitionSpec) {
        AnimatedContentTransitionScope it = (AnimatedContentTransitionScope) $this$transitionSpec;
        return NavigationTransitionsKt.enterTransition(it);
    }

    /**
     * Selector 27, the exit counterpart, forwarding to NavigationTransitionsKt.exitTransition in
     * the same way with no change to the scope.
     */
    private final Object exitTransition(Object $this$transitionSpec) {
        AnimatedContentTransitionScope it = (AnimatedContentTransitionScope) $this$transitionSpec;
        return NavigationTransitionsKt.exitTransition(it);
    }

    /**
     * Selector 28, forwarding to NavigationTransitionsKt.popEnterTransition. The matching
     * popExitTransition is reached through the default branch of invoke rather than through a
     * method of its own.
     */
    private final Object popEnterTransition(Object $this$popTransitionSpec) {
        AnimatedContentTransitionScope it = (AnimatedContentTransitionScope) $this$popTransitionSpec;
        return NavigationTransitionsKt.popEnterTransition(it);
    }

    // Each selector value stands for a separate lambda body.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 7, 9, 11, 16, 18 and 20 to 28 delegate to private methods, and the rest keep their
        // bodies inline; either way the case number alone decides the body. Every case ends in a
        // return, so none falls through into the next.
        switch (this.selector) {
            // Selector 0 passes the receiver to SemanticsPropertiesKt.p and returns Unit; this
            // branch sets no other semantics.
            case 0: {
                SemanticsPropertyReceiver $this$clearAndSetSemantics = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.p($this$clearAndSetSemantics);
                return Unit.INSTANCE;
            }
            // Selector 1 stores Unit under the key held in SemanticsProperties.y, so the entry's
            // presence, not a value, carries its meaning. The same Unit instance is then returned
            // as the branch result.
            case 1: {
                SemanticsPropertyReceiver $this$disabled = (SemanticsPropertyReceiver) obj;
                KProperty[] kPropertyArr = SemanticsPropertiesKt.a;
                SemanticsPropertyKey semanticsPropertyKey = SemanticsProperties.y;
                Unit unit = Unit.INSTANCE;
                $this$disabled.set(semanticsPropertyKey, unit);
                return unit;
            }
            // Selector 2 registers two singletons, ThemeController and AgentModelProvider. Both
            // come from CoreDefinitions, bytes 15 and 16, and each is built once on first request
            // and shared afterwards.
            case 2: {
                Module $this$viewModel = (Module) obj;
                String str = ModuleKt.a;
                CoreDefinitions definition = new CoreDefinitions((byte) 15);
                StringQualifier rootScope = ScopeRegistry.e;
                Kind singletonKind = Kind.Singleton;
                EmptyList secondaryTypes = EmptyList.INSTANCE;
                SingleInstanceFactory factory = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                        Reflection.a(ThemeController.class), null, definition, singletonKind, secondaryTypes), $this$viewModel);
                new KoinDefinition<>($this$viewModel, factory);
                CoreDefinitions definition2 = new CoreDefinitions((byte) 16);
                SingleInstanceFactory factory2 = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                        Reflection.a(AgentModelProvider.class), null, definition2, singletonKind, secondaryTypes), $this$viewModel);
                // Binding IAgentModelProvider means code that asks for the interface gets the same
                // AgentModelProvider instance as code that asks for the class. Without it, a
                // request for IAgentModelProvider would find no definition here, since the
                // BeanDefinition above lists no secondary types.
                DefinitionBindingKt.bind(new KoinDefinition<>($this$viewModel, factory2),
                        Reflection.a(IAgentModelProvider.class));
                return Unit.INSTANCE;
            }
            // Selector 3 registers twenty definitions: six singletons, namely the Map qualified
            // "replacementData", four placeholder strategies and TextParserFactory, and fourteen
            // factories, most of them mappers. The factories give each consumer its own instance,
            // while the singletons are created once and shared.
            case 3: {
                Module $this$viewModel2 = (Module) obj;
                String str2 = ModuleKt.a;
                // Map is a general type, so the "replacementData" qualifier is what keeps this
                // singleton apart from any other Map definition; a request for Map without that
                // qualifier does not reach it.
                StringQualifier replacementDataQualifier = new StringQualifier("replacementData");
                DataDefinitions definition = new DataDefinitions((byte) 13);
                StringQualifier rootScope = ScopeRegistry.e;
                Kind singletonKind = Kind.Singleton;
                EmptyList secondaryTypes = EmptyList.INSTANCE;
                SingleInstanceFactory factory = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                        Reflection.a(Map.class), replacementDataQualifier, definition, singletonKind, secondaryTypes), $this$viewModel2);
                new KoinDefinition<>($this$viewModel2, factory);
                DataDefinitions definition2 = new DataDefinitions((byte) 25);
                // Mapper definitions use Kind.Factory, so no mapper instance is shared between
                // consumers. Making one of them a singleton would make every consumer share a
                // single instance, and any state it holds with it.
                Kind factoryKind = Kind.Factory;
                FactoryInstanceFactory factory2 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(NMessageToMessageItemMapper.class), null, definition2, factoryKind, secondaryTypes), $this$viewModel2);
                new KoinDefinition<>($this$viewModel2, factory2);
                DataDefinitions definition3 = new DataDefinitions((byte) 27);
                FactoryInstanceFactory factory3 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(MessageOutModelToMessageItemMapper.class), null, definition3, factoryKind, secondaryTypes), $this$viewModel2);
                new KoinDefinition<>($this$viewModel2, factory3);
                DataDefinitions definition4 = new DataDefinitions((byte) 28);
                FactoryInstanceFactory factory4 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(MessageSocketEditToMessageItemMapper.class), null, definition4, factoryKind, secondaryTypes), $this$viewModel2);
                new KoinDefinition<>($this$viewModel2, factory4);
                DataDefinitions definition5 = new DataDefinitions((byte) 29);
                FactoryInstanceFactory factory5 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(MessageMappers.class), null, definition5, factoryKind, secondaryTypes), $this$viewModel2);
                new KoinDefinition<>($this$viewModel2, factory5);
                CoreDefinitions definition6 = new CoreDefinitions((byte) 0);
                FactoryInstanceFactory factory6 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(NCustomerToHcUserModelMapper.class), null, definition6, factoryKind, secondaryTypes), $this$viewModel2);
                new KoinDefinition<>($this$viewModel2, factory6);
                CoreDefinitions definition7 = new CoreDefinitions((byte) 1);
                FactoryInstanceFactory factory7 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(NChatDataToChatInfoMapper.class), null, definition7, factoryKind, secondaryTypes), $this$viewModel2);
                new KoinDefinition<>($this$viewModel2, factory7);
                CoreDefinitions definition8 = new CoreDefinitions((byte) 2);
                FactoryInstanceFactory factory8 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(NMessageToChatInfoMapper.class), null, definition8, factoryKind, secondaryTypes), $this$viewModel2);
                new KoinDefinition<>($this$viewModel2, factory8);
                CoreDefinitions definition9 = new CoreDefinitions((byte) 3);
                FactoryInstanceFactory factory9 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(SChatChangedToChatInfoMapper.class), null, definition9, factoryKind, secondaryTypes), $this$viewModel2);
                new KoinDefinition<>($this$viewModel2, factory9);
                CoreDefinitions definition10 = new CoreDefinitions((byte) 4);
                FactoryInstanceFactory factory10 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(NTechToMessageTechMapper.class), null, definition10, factoryKind, secondaryTypes), $this$viewModel2);
                new KoinDefinition<>($this$viewModel2, factory10);
                DataDefinitions definition11 = new DataDefinitions((byte) 14);
                FactoryInstanceFactory factory11 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(NContentItemToMessageContentMapper.class), null, definition11, factoryKind, secondaryTypes), $this$viewModel2);
                new KoinDefinition<>($this$viewModel2, factory11);
                MessageModel.From.Companion $this$named$iv = MessageModel.From.d;
                // TextBundleToMessagePartMapper is filed under the qualifier returned by
                // QualifierKt.a() instead of being unqualified, so it is reachable only with that
                // same qualifier. TextParsingTools below gets its qualifier from a second
                // QualifierKt.a() call in the same way.
                StringQualifier namedQualifier = QualifierKt.a();
                DataDefinitions definition12 = new DataDefinitions((byte) 16);
                FactoryInstanceFactory factory12 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(TextBundleToMessagePartMapper.class), namedQualifier, definition12, factoryKind, secondaryTypes), $this$viewModel2);
                new KoinDefinition<>($this$viewModel2, factory12);
                DataDefinitions definition13 = new DataDefinitions((byte) 17);
                // MessageOutModelToDbMapper and MessageOutModelFromDbMapper are separate factories
                // with their own builders, bytes 17 and 18, so each direction of the conversion is
                // resolved on its own.
                FactoryInstanceFactory factory13 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(MessageOutModelToDbMapper.class), null, definition13, factoryKind, secondaryTypes), $this$viewModel2);
                new KoinDefinition<>($this$viewModel2, factory13);
                DataDefinitions definition14 = new DataDefinitions((byte) 18);
                FactoryInstanceFactory factory14 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(MessageOutModelFromDbMapper.class), null, definition14, factoryKind, secondaryTypes), $this$viewModel2);
                new KoinDefinition<>($this$viewModel2, factory14);
                DataDefinitions definition15 = new DataDefinitions((byte) 19);
                // The four placeholder strategies and TextParserFactory are singletons, each built
                // on first request from DataDefinitions bytes 19 to 23 and shared by every
                // consumer after that.
                SingleInstanceFactory factory15 = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                        Reflection.a(BooleanParserPlaceholderStrategy.class), null, definition15, singletonKind, secondaryTypes), $this$viewModel2);
                new KoinDefinition<>($this$viewModel2, factory15);
                DataDefinitions definition16 = new DataDefinitions((byte) 20);
                SingleInstanceFactory factory16 = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                        Reflection.a(DateParserPlaceholderStrategy.class), null, definition16, singletonKind, secondaryTypes), $this$viewModel2);
                new KoinDefinition<>($this$viewModel2, factory16);
                DataDefinitions definition17 = new DataDefinitions((byte) 21);
                SingleInstanceFactory factory17 = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                        Reflection.a(DefaultParserPlaceholderStrategy.class), null, definition17, singletonKind, secondaryTypes), $this$viewModel2);
                new KoinDefinition<>($this$viewModel2, factory17);
                DataDefinitions definition18 = new DataDefinitions((byte) 22);
                SingleInstanceFactory factory18 = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                        Reflection.a(TechParserPlaceholderStrategy.class), null, definition18, singletonKind, secondaryTypes), $this$viewModel2);
                // TechParserPlaceholderStrategy is the only strategy bound to
                // SystemParserPlaceholderStrategyI, so a request for that interface returns this
                // same singleton. The Boolean, Date and Default strategies can be resolved here
                // only by their own classes.
                DefinitionBindingKt.bind(new KoinDefinition<>($this$viewModel2, factory18),
                        Reflection.a(SystemParserPlaceholderStrategyI.class));
                DataDefinitions definition19 = new DataDefinitions((byte) 23);
                SingleInstanceFactory factory19 = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                        Reflection.a(TextParserFactory.class), null, definition19, singletonKind, secondaryTypes), $this$viewModel2);
                new KoinDefinition<>($this$viewModel2, factory19);
                StringQualifier namedQualifier2 = QualifierKt.a();
                DataDefinitions definition20 = new DataDefinitions((byte) 24);
                FactoryInstanceFactory factory20 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(TextParsingTools.class), namedQualifier2, definition20, factoryKind, secondaryTypes), $this$viewModel2);
                new KoinDefinition<>($this$viewModel2, factory20);
                return Unit.INSTANCE;
            }
            // Selector 4 registers three definitions, all under the "customer" qualifier:
            // MessagesSender and MessageSenderCache as singletons and SendMessageChain as a
            // factory. Before that it passes the module's e field and a one-element array holding
            // ModuleKt.j to CollectionsKt.i, in the same way as selectors 6 and 7.
            case 4: {
                Module $this$viewModel3 = (Module) obj;
                String str3 = ModuleKt.a;
                Module[] includes = {ModuleKt.j};
                CollectionsKt.i($this$viewModel3.e, includes);
                StringQualifier customerQualifier = new StringQualifier("customer");
                CoreDefinitions definition = new CoreDefinitions((byte) 18);
                StringQualifier rootScope = ScopeRegistry.e;
                Kind singletonKind = Kind.Singleton;
                EmptyList secondaryTypes = EmptyList.INSTANCE;
                SingleInstanceFactory factory = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                        Reflection.a(MessagesSender.class), customerQualifier, definition, singletonKind, secondaryTypes), $this$viewModel3);
                new KoinDefinition<>($this$viewModel3, factory);
                // A new StringQualifier is built for each registration, but Koin's StringQualifier
                // compares by its text, so all three name the same "customer" qualifier. A
                // different spelling in one of them would file that definition under a different
                // name, and requests using "customer" would no longer reach it.
                StringQualifier customerQualifier2 = new StringQualifier("customer");
                CoreDefinitions definition2 = new CoreDefinitions((byte) 19);
                Kind factoryKind = Kind.Factory;
                // SendMessageChain is a factory, so each request gets a new chain, whereas
                // MessagesSender and MessageSenderCache are built once and shared by every
                // consumer that names "customer".
                FactoryInstanceFactory factory2 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(SendMessageChain.class), customerQualifier2, definition2, factoryKind, secondaryTypes), $this$viewModel3);
                new KoinDefinition<>($this$viewModel3, factory2);
                StringQualifier customerQualifier3 = new StringQualifier("customer");
                CoreDefinitions definition3 = new CoreDefinitions((byte) 20);
                SingleInstanceFactory factory3 = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                        Reflection.a(MessageSenderCache.class), customerQualifier3, definition3, singletonKind, secondaryTypes), $this$viewModel3);
                new KoinDefinition<>($this$viewModel3, factory3);
                return Unit.INSTANCE;
            }
            // Selector 5 registers fifteen networking definitions: an okhttp3 Cache as a factory,
            // Gson and Authenticator as singletons, five OkHttpClient factories, and singletons
            // for the API objects, VideoService and HcRemoteRepository. The clients are factories,
            // so each resolution builds a new OkHttpClient, while the API definitions are
            // singletons created once on first request.
            case 5: {
                Module $this$viewModel4 = (Module) obj;
                String str4 = ModuleKt.a;
                ServiceDefinitions definition = new ServiceDefinitions((byte) 27);
                StringQualifier rootScope = ScopeRegistry.e;
                Kind factoryKind = Kind.Factory;
                EmptyList secondaryTypes = EmptyList.INSTANCE;
                // Cache is registered with Kind.Factory, unlike Gson and Authenticator below, so
                // each resolution runs the ServiceDefinitions byte 27 builder again and yields a
                // new Cache object.
                FactoryInstanceFactory factory = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(Cache.class), null, definition, factoryKind, secondaryTypes), $this$viewModel4);
                new KoinDefinition<>($this$viewModel4, factory);
                DataDefinitions definition2 = new DataDefinitions((byte) 3);
                Kind singletonKind = Kind.Singleton;
                // Gson and Authenticator are unqualified singletons, so a plain request for either
                // type returns one shared instance, built from DataDefinitions bytes 3 and 4.
                SingleInstanceFactory factory2 = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                        Reflection.a(Gson.class), null, definition2, singletonKind, secondaryTypes), $this$viewModel4);
                new KoinDefinition<>($this$viewModel4, factory2);
                DataDefinitions definition3 = new DataDefinitions((byte) 4);
                SingleInstanceFactory factory3 = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                        Reflection.a(Authenticator.class), null, definition3, singletonKind, secondaryTypes), $this$viewModel4);
                new KoinDefinition<>($this$viewModel4, factory3);
                // OkHttpClient is registered five times, under "device", "video", "organization",
                // "kb" and "auth", each with its own DataDefinitions byte from 5 to 9. This block
                // registers no unqualified OkHttpClient, so a consumer must name one of the five;
                // for example, a request with qualifier "kb" runs the builder made with byte 8.
                StringQualifier deviceQualifier = new StringQualifier("device");
                DataDefinitions definition4 = new DataDefinitions((byte) 5);
                FactoryInstanceFactory factory4 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(OkHttpClient.class), deviceQualifier, definition4, factoryKind, secondaryTypes), $this$viewModel4);
                new KoinDefinition<>($this$viewModel4, factory4);
                StringQualifier videoQualifier = new StringQualifier("video");
                DataDefinitions definition5 = new DataDefinitions((byte) 6);
                FactoryInstanceFactory factory5 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(OkHttpClient.class), videoQualifier, definition5, factoryKind, secondaryTypes), $this$viewModel4);
                new KoinDefinition<>($this$viewModel4, factory5);
                StringQualifier organizationQualifier = new StringQualifier("organization");
                DataDefinitions definition6 = new DataDefinitions((byte) 7);
                FactoryInstanceFactory factory6 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(OkHttpClient.class), organizationQualifier, definition6, factoryKind, secondaryTypes), $this$viewModel4);
                new KoinDefinition<>($this$viewModel4, factory6);
                StringQualifier kbQualifier = new StringQualifier("kb");
                DataDefinitions definition7 = new DataDefinitions((byte) 8);
                FactoryInstanceFactory factory7 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(OkHttpClient.class), kbQualifier, definition7, factoryKind, secondaryTypes), $this$viewModel4);
                new KoinDefinition<>($this$viewModel4, factory7);
                StringQualifier authQualifier = new StringQualifier("auth");
                DataDefinitions definition8 = new DataDefinitions((byte) 9);
                FactoryInstanceFactory factory8 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(OkHttpClient.class), authQualifier, definition8, factoryKind, secondaryTypes), $this$viewModel4);
                new KoinDefinition<>($this$viewModel4, factory8);
                StringQualifier deviceQualifier2 = new StringQualifier("device");
                DataDefinitions definition9 = new DataDefinitions((byte) 10);
                // HcApi has two singletons, "device" and "organization", built from
                // DataDefinitions bytes 10 and 11; the qualifier a consumer names decides which of
                // the two definitions it receives.
                SingleInstanceFactory factory9 = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                        Reflection.a(HcApi.class), deviceQualifier2, definition9, singletonKind, secondaryTypes), $this$viewModel4);
                new KoinDefinition<>($this$viewModel4, factory9);
                StringQualifier organizationQualifier2 = new StringQualifier("organization");
                DataDefinitions definition10 = new DataDefinitions((byte) 11);
                SingleInstanceFactory factory10 = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                        Reflection.a(HcApi.class), organizationQualifier2, definition10, singletonKind, secondaryTypes), $this$viewModel4);
                new KoinDefinition<>($this$viewModel4, factory10);
                StringQualifier authQualifier2 = new StringQualifier("auth");
                // AuthApi and KbApi take their builders from ServiceDefinitions bytes 28 and 29,
                // while the other API definitions in this block use DataDefinitions.
                ServiceDefinitions definition11 = new ServiceDefinitions((byte) 28);
                SingleInstanceFactory factory11 = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                        Reflection.a(AuthApi.class), authQualifier2, definition11, singletonKind, secondaryTypes), $this$viewModel4);
                new KoinDefinition<>($this$viewModel4, factory11);
                StringQualifier kbQualifier2 = new StringQualifier("kb");
                ServiceDefinitions definition12 = new ServiceDefinitions((byte) 29);
                SingleInstanceFactory factory12 = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                        Reflection.a(KbApi.class), kbQualifier2, definition12, singletonKind, secondaryTypes), $this$viewModel4);
                new KoinDefinition<>($this$viewModel4, factory12);
                // BotApi uses the qualifier "gateway", which no OkHttpClient entry in this block
                // shares; its builder is DataDefinitions byte 0.
                StringQualifier gatewayQualifier = new StringQualifier("gateway");
                DataDefinitions definition13 = new DataDefinitions((byte) 0);
                SingleInstanceFactory factory13 = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                        Reflection.a(BotApi.class), gatewayQualifier, definition13, singletonKind, secondaryTypes), $this$viewModel4);
                new KoinDefinition<>($this$viewModel4, factory13);
                // VideoService and HcRemoteRepository are unqualified singletons, so a plain
                // request for either type reaches them and always returns the instance made on
                // first use.
                DataDefinitions definition14 = new DataDefinitions((byte) 1);
                SingleInstanceFactory factory14 = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                        Reflection.a(VideoService.class), null, definition14, singletonKind, secondaryTypes), $this$viewModel4);
                new KoinDefinition<>($this$viewModel4, factory14);
                DataDefinitions definition15 = new DataDefinitions((byte) 2);
                SingleInstanceFactory factory15 = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                        Reflection.a(HcRemoteRepository.class), null, definition15, singletonKind, secondaryTypes), $this$viewModel4);
                new KoinDefinition<>($this$viewModel4, factory15);
                return Unit.INSTANCE;
            }
            // Selector 6 registers the use cases: seventy-five definitions drawn from four builder
            // classes, RepositoryDefinitions, UseCaseDefinitions, ChatUseCaseDefinitions and
            // ServiceDefinitions. All are factories except HcAuthUseCase, so every other use case
            // is built again on each request. It first passes the module's e field and a
            // one-element array holding ModuleKt.c to CollectionsKt.i.
            case 6: {
                Module $this$viewModel5 = (Module) obj;
                String str5 = ModuleKt.a;
                Module[] includes = {ModuleKt.c};
                CollectionsKt.i($this$viewModel5.e, includes);
                // The byte values do not follow the order of registration: RepositoryDefinitions
                // 18 appears second, UseCaseDefinitions 10 and 21 come early, and
                // ServiceDefinitions goes 14, 20, 21, 22 before filling 5 to 13 and 15 to 19 near
                // the end. To find the builder for a type, match its class and byte, not its
                // position in this list.
                RepositoryDefinitions definition = new RepositoryDefinitions((byte) 7);
                StringQualifier rootScope = ScopeRegistry.e;
                Kind factoryKind = Kind.Factory;
                EmptyList secondaryTypes = EmptyList.INSTANCE;
                FactoryInstanceFactory factory = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(GetUnsentMessagesUseCase.class), null, definition, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory);
                RepositoryDefinitions definition2 = new RepositoryDefinitions((byte) 18);
                FactoryInstanceFactory factory2 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcMessagesPageUseCase.class), null, definition2, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory2);
                RepositoryDefinitions definition3 = new RepositoryDefinitions((byte) 29);
                FactoryInstanceFactory factory3 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcLogoutUseCase.class), null, definition3, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory3);
                UseCaseDefinitions definition4 = new UseCaseDefinitions((byte) 10);
                FactoryInstanceFactory factory4 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcUpdateUserUseCase.class), null, definition4, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory4);
                UseCaseDefinitions definition5 = new UseCaseDefinitions((byte) 21);
                FactoryInstanceFactory factory5 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcGetUserDeviceDataUseCase.class), null, definition5, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory5);
                // ChatUseCaseDefinitions supplies four builders in this block, bytes 0 to 3: byte
                // 2 here for HcSetChatVisibleUseCase, and bytes 0, 1 and 3 near the end for
                // HcSaveLastChatIdUseCase, HcGetLastChatUrlUseCase and HcGetLastChatModelUseCase.
                ChatUseCaseDefinitions definition6 = new ChatUseCaseDefinitions((byte) 2);
                FactoryInstanceFactory factory6 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcSetChatVisibleUseCase.class), null, definition6, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory6);
                ServiceDefinitions definition7 = new ServiceDefinitions((byte) 14);
                FactoryInstanceFactory factory7 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcSetOrganizationOnlineUseCase.class), null, definition7, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory7);
                ServiceDefinitions definition8 = new ServiceDefinitions((byte) 20);
                FactoryInstanceFactory factory8 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcLoadApplicationUseCase.class), null, definition8, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory8);
                ServiceDefinitions definition9 = new ServiceDefinitions((byte) 21);
                FactoryInstanceFactory factory9 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcChatsPageUseCase.class), null, definition9, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory9);
                ServiceDefinitions definition10 = new ServiceDefinitions((byte) 22);
                FactoryInstanceFactory factory10 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcCurrentCustomerIdUseCase.class), null, definition10, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory10);
                RepositoryDefinitions definition11 = new RepositoryDefinitions((byte) 8);
                FactoryInstanceFactory factory11 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcCurrentDeviceIdUseCase.class), null, definition11, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory11);
                RepositoryDefinitions definition12 = new RepositoryDefinitions((byte) 9);
                FactoryInstanceFactory factory12 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcCustomerInitializedUseCase.class), null, definition12, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory12);
                RepositoryDefinitions definition13 = new RepositoryDefinitions((byte) 10);
                FactoryInstanceFactory factory13 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcLoadDepartmentsUseCase.class), null, definition13, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory13);
                RepositoryDefinitions definition14 = new RepositoryDefinitions((byte) 11);
                FactoryInstanceFactory factory14 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcPreChatDataUseCase.class), null, definition14, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory14);
                RepositoryDefinitions definition15 = new RepositoryDefinitions((byte) 12);
                // HcAuthUseCase is the one singleton among this block's seventy-five definitions,
                // so every consumer shares the single instance built by RepositoryDefinitions byte
                // 12. Switching it to Kind.Factory, with registerFactory, would give each consumer
                // its own.
                Kind singletonKind = Kind.Singleton;
                SingleInstanceFactory factory15 = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                        Reflection.a(HcAuthUseCase.class), null, definition15, singletonKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory15);
                RepositoryDefinitions definition16 = new RepositoryDefinitions((byte) 13);
                FactoryInstanceFactory factory16 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcReadChatUseCase.class), null, definition16, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory16);
                RepositoryDefinitions definition17 = new RepositoryDefinitions((byte) 14);
                FactoryInstanceFactory factory17 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcPingUseCase.class), null, definition17, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory17);
                RepositoryDefinitions definition18 = new RepositoryDefinitions((byte) 15);
                FactoryInstanceFactory factory18 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcUnreadChatsCountUseCase.class), null, definition18, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory18);
                RepositoryDefinitions definition19 = new RepositoryDefinitions((byte) 16);
                FactoryInstanceFactory factory19 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcGetUserModelUseCase.class), null, definition19, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory19);
                RepositoryDefinitions definition20 = new RepositoryDefinitions((byte) 17);
                FactoryInstanceFactory factory20 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcSaveUserDataModelUseCase.class), null, definition20, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory20);
                RepositoryDefinitions definition21 = new RepositoryDefinitions((byte) 19);
                FactoryInstanceFactory factory21 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcGetSdkStateUseCase.class), null, definition21, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory21);
                RepositoryDefinitions definition22 = new RepositoryDefinitions((byte) 20);
                FactoryInstanceFactory factory22 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcSetSdkStateUseCase.class), null, definition22, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory22);
                RepositoryDefinitions definition23 = new RepositoryDefinitions((byte) 21);
                FactoryInstanceFactory factory23 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcObserveSdkStateUseCase.class), null, definition23, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory23);
                RepositoryDefinitions definition24 = new RepositoryDefinitions((byte) 22);
                FactoryInstanceFactory factory24 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcSearchKbUseCase.class), null, definition24, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory24);
                RepositoryDefinitions definition25 = new RepositoryDefinitions((byte) 23);
                FactoryInstanceFactory factory25 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcGetKbCategoriesUseCase.class), null, definition25, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory25);
                RepositoryDefinitions definition26 = new RepositoryDefinitions((byte) 24);
                FactoryInstanceFactory factory26 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcGetKbCategoryUseCase.class), null, definition26, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory26);
                RepositoryDefinitions definition27 = new RepositoryDefinitions((byte) 25);
                FactoryInstanceFactory factory27 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcGetKbConfigUseCase.class), null, definition27, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory27);
                RepositoryDefinitions definition28 = new RepositoryDefinitions((byte) 26);
                FactoryInstanceFactory factory28 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcGetKbLocaleUseCase.class), null, definition28, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory28);
                RepositoryDefinitions definition29 = new RepositoryDefinitions((byte) 27);
                FactoryInstanceFactory factory29 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcGetKbPrimaryLocaleUseCase.class), null, definition29, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory29);
                RepositoryDefinitions definition30 = new RepositoryDefinitions((byte) 28);
                FactoryInstanceFactory factory30 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcSetKbLocaleUseCase.class), null, definition30, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory30);
                // UseCaseDefinitions runs from byte 0 upward here, leaving out 10 and 21, which
                // were used for HcUpdateUserUseCase and HcGetUserDeviceDataUseCase near the top of
                // the block.
                UseCaseDefinitions definition31 = new UseCaseDefinitions((byte) 0);
                FactoryInstanceFactory factory31 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcSignInKbUseCase.class), null, definition31, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory31);
                UseCaseDefinitions definition32 = new UseCaseDefinitions((byte) 1);
                FactoryInstanceFactory factory32 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcGetKbArticleUseCase.class), null, definition32, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory32);
                UseCaseDefinitions definition33 = new UseCaseDefinitions((byte) 2);
                FactoryInstanceFactory factory33 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcGetSdkConfigUseCase.class), null, definition33, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory33);
                UseCaseDefinitions definition34 = new UseCaseDefinitions((byte) 3);
                FactoryInstanceFactory factory34 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcInitSocketRepositoryUseCase.class), null, definition34, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory34);
                UseCaseDefinitions definition35 = new UseCaseDefinitions((byte) 4);
                FactoryInstanceFactory factory35 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcGetAgentUseCase.class), null, definition35, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory35);
                UseCaseDefinitions definition36 = new UseCaseDefinitions((byte) 5);
                FactoryInstanceFactory factory36 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcDisconnectSocketUseCase.class), null, definition36, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory36);
                UseCaseDefinitions definition37 = new UseCaseDefinitions((byte) 6);
                FactoryInstanceFactory factory37 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcLoadChatUseCase.class), null, definition37, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory37);
                UseCaseDefinitions definition38 = new UseCaseDefinitions((byte) 7);
                FactoryInstanceFactory factory38 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcSetChatVisibilityUseCase.class), null, definition38, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory38);
                UseCaseDefinitions definition39 = new UseCaseDefinitions((byte) 8);
                FactoryInstanceFactory factory39 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcGetArticlePreviewUseCase.class), null, definition39, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory39);
                UseCaseDefinitions definition40 = new UseCaseDefinitions((byte) 9);
                FactoryInstanceFactory factory40 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcParseUrlUseCase.class), null, definition40, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory40);
                UseCaseDefinitions definition41 = new UseCaseDefinitions((byte) 11);
                FactoryInstanceFactory factory41 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcRateArticleUseCase.class), null, definition41, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory41);
                UseCaseDefinitions definition42 = new UseCaseDefinitions((byte) 12);
                FactoryInstanceFactory factory42 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcSaveOptionsUseCase.class), null, definition42, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory42);
                UseCaseDefinitions definition43 = new UseCaseDefinitions((byte) 13);
                FactoryInstanceFactory factory43 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcUpdateArticleViewersUseCase.class), null, definition43, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory43);
                UseCaseDefinitions definition44 = new UseCaseDefinitions((byte) 14);
                FactoryInstanceFactory factory44 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcSaveScreenTagUseCase.class), null, definition44, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory44);
                UseCaseDefinitions definition45 = new UseCaseDefinitions((byte) 15);
                FactoryInstanceFactory factory45 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcSendCustomerEventUseCase.class), null, definition45, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory45);
                UseCaseDefinitions definition46 = new UseCaseDefinitions((byte) 16);
                FactoryInstanceFactory factory46 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcEndChatUseCase.class), null, definition46, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory46);
                UseCaseDefinitions definition47 = new UseCaseDefinitions((byte) 17);
                FactoryInstanceFactory factory47 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcRateChatUseCase.class), null, definition47, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory47);
                UseCaseDefinitions definition48 = new UseCaseDefinitions((byte) 18);
                FactoryInstanceFactory factory48 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcSetManualMessageClickedUseCase.class), null, definition48, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory48);
                UseCaseDefinitions definition49 = new UseCaseDefinitions((byte) 19);
                FactoryInstanceFactory factory49 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcSetAutoMessageClickedUseCase.class), null, definition49, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory49);
                UseCaseDefinitions definition50 = new UseCaseDefinitions((byte) 20);
                FactoryInstanceFactory factory50 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcSetManualMessageOpenedUseCase.class), null, definition50, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory50);
                UseCaseDefinitions definition51 = new UseCaseDefinitions((byte) 22);
                FactoryInstanceFactory factory51 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcSetAutoMessageOpenedUseCase.class), null, definition51, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory51);
                UseCaseDefinitions definition52 = new UseCaseDefinitions((byte) 23);
                FactoryInstanceFactory factory52 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcSetAutoMessageRepliedUseCase.class), null, definition52, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory52);
                UseCaseDefinitions definition53 = new UseCaseDefinitions((byte) 24);
                FactoryInstanceFactory factory53 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcSetManualMessageRepliedUseCase.class), null, definition53, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory53);
                UseCaseDefinitions definition54 = new UseCaseDefinitions((byte) 25);
                FactoryInstanceFactory factory54 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcSaveDraftMessageUseCase.class), null, definition54, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory54);
                UseCaseDefinitions definition55 = new UseCaseDefinitions((byte) 26);
                FactoryInstanceFactory factory55 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcObserveDraftMessageUseCase.class), null, definition55, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory55);
                UseCaseDefinitions definition56 = new UseCaseDefinitions((byte) 27);
                FactoryInstanceFactory factory56 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcObserveAllDraftMessagesUseCase.class), null, definition56, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory56);
                UseCaseDefinitions definition57 = new UseCaseDefinitions((byte) 28);
                FactoryInstanceFactory factory57 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcObserveChatsStateCounterUseCase.class), null, definition57, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory57);
                UseCaseDefinitions definition58 = new UseCaseDefinitions((byte) 29);
                FactoryInstanceFactory factory58 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcSetCustomerHaveChatsUseCase.class), null, definition58, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory58);
                ChatUseCaseDefinitions definition59 = new ChatUseCaseDefinitions((byte) 0);
                FactoryInstanceFactory factory59 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcSaveLastChatIdUseCase.class), null, definition59, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory59);
                ChatUseCaseDefinitions definition60 = new ChatUseCaseDefinitions((byte) 1);
                FactoryInstanceFactory factory60 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcGetLastChatUrlUseCase.class), null, definition60, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory60);
                ChatUseCaseDefinitions definition61 = new ChatUseCaseDefinitions((byte) 3);
                FactoryInstanceFactory factory61 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcGetLastChatModelUseCase.class), null, definition61, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory61);
                // ServiceDefinitions bytes 5 to 13 and 15 to 19 cover the init-data, agent,
                // socket, typing, settings and chat-state use cases from here to the end of the
                // block.
                ServiceDefinitions definition62 = new ServiceDefinitions((byte) 5);
                FactoryInstanceFactory factory62 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcSaveInitDataUseCase.class), null, definition62, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory62);
                ServiceDefinitions definition63 = new ServiceDefinitions((byte) 6);
                FactoryInstanceFactory factory63 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcGetInitDataUseCase.class), null, definition63, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory63);
                ServiceDefinitions definition64 = new ServiceDefinitions((byte) 7);
                FactoryInstanceFactory factory64 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcGetChatsCreationThresholdUseCase.class), null, definition64, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory64);
                ServiceDefinitions definition65 = new ServiceDefinitions((byte) 8);
                FactoryInstanceFactory factory65 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcGetAgentsListUseCase.class), null, definition65, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory65);
                ServiceDefinitions definition66 = new ServiceDefinitions((byte) 9);
                FactoryInstanceFactory factory66 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcObserveAgentsUseCase.class), null, definition66, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory66);
                ServiceDefinitions definition67 = new ServiceDefinitions((byte) 10);
                FactoryInstanceFactory factory67 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcObserveSocketEventsUseCase.class), null, definition67, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory67);
                ServiceDefinitions definition68 = new ServiceDefinitions((byte) 11);
                FactoryInstanceFactory factory68 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcSubscribeOnTypingEventsUseCase.class), null, definition68, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory68);
                ServiceDefinitions definition69 = new ServiceDefinitions((byte) 12);
                FactoryInstanceFactory factory69 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcUnsubscribeFromTypingEventsUseCase.class), null, definition69, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory69);
                ServiceDefinitions definition70 = new ServiceDefinitions((byte) 13);
                FactoryInstanceFactory factory70 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcEmitTypingEventsUseCase.class), null, definition70, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory70);
                ServiceDefinitions definition71 = new ServiceDefinitions((byte) 15);
                FactoryInstanceFactory factory71 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcObserveSocketStatusUseCase.class), null, definition71, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory71);
                ServiceDefinitions definition72 = new ServiceDefinitions((byte) 16);
                FactoryInstanceFactory factory72 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcEmitInnerSocketEventUseCase.class), null, definition72, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory72);
                ServiceDefinitions definition73 = new ServiceDefinitions((byte) 17);
                FactoryInstanceFactory factory73 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcGetAdvancedSettingsUseCase.class), null, definition73, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory73);
                ServiceDefinitions definition74 = new ServiceDefinitions((byte) 18);
                FactoryInstanceFactory factory74 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcSetCurrentChatStateUseCase.class), null, definition74, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory74);
                ServiceDefinitions definition75 = new ServiceDefinitions((byte) 19);
                FactoryInstanceFactory factory75 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcObserveCurrentChatStateUseCase.class), null, definition75, factoryKind, secondaryTypes), $this$viewModel5);
                new KoinDefinition<>($this$viewModel5, factory75);
                return Unit.INSTANCE;
            }
            // Selector 7 registers the twelve view-model factories; the work is done in
            // registerViewModels.
            case 7:
                return registerViewModels(obj);
            // Selector 8 registers three definitions: HcUrlWrapper and LocaleWrapper as factories,
            // rebuilt on each request, and a CoroutineScope singleton under "SDKCoroutineScope",
            // all built from ServiceDefinitions bytes 23 to 25.
            case 8: {
                Module $this$viewModel6 = (Module) obj;
                String str6 = ModuleKt.a;
                ServiceDefinitions definition = new ServiceDefinitions((byte) 23);
                StringQualifier rootScope = ScopeRegistry.e;
                Kind factoryKind = Kind.Factory;
                EmptyList secondaryTypes = EmptyList.INSTANCE;
                FactoryInstanceFactory factory = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(HcUrlWrapper.class), null, definition, factoryKind, secondaryTypes), $this$viewModel6);
                new KoinDefinition<>($this$viewModel6, factory);
                // The scope is a singleton, so every consumer that resolves CoroutineScope with
                // this qualifier shares one scope object. Under kotlinx.coroutines rules,
                // cancelling that scope cancels every coroutine still running in it, for all of
                // those consumers at once. A request for CoroutineScope without the qualifier does
                // not reach it.
                StringQualifier scopeQualifier = new StringQualifier("SDKCoroutineScope");
                ServiceDefinitions definition2 = new ServiceDefinitions((byte) 24);
                Kind singletonKind = Kind.Singleton;
                SingleInstanceFactory factory2 = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                        Reflection.a(CoroutineScope.class), scopeQualifier, definition2, singletonKind, secondaryTypes), $this$viewModel6);
                new KoinDefinition<>($this$viewModel6, factory2);
                ServiceDefinitions definition3 = new ServiceDefinitions((byte) 25);
                FactoryInstanceFactory factory3 = DefinitionRegistrar.registerFactory(new BeanDefinition<>(rootScope,
                        Reflection.a(LocaleWrapper.class), null, definition3, factoryKind, secondaryTypes), $this$viewModel6);
                new KoinDefinition<>($this$viewModel6, factory3);
                return Unit.INSTANCE;
            }
            // Selector 9 registers the chat helper definitions in registerCoreServices.
            case 9:
                return registerCoreServices(obj);
            // Selector 10 registers HcSdkDatabase, RoomRepository and FilesDao, all singletons
            // built from CoreDefinitions bytes 6, 8 and 9, so each is created once on first
            // request and shared afterwards.
            case 10: {
                Module $this$viewModel7 = (Module) obj;
                String str7 = ModuleKt.a;
                CoreDefinitions definition = new CoreDefinitions((byte) 6);
                StringQualifier rootScope = ScopeRegistry.e;
                Kind singletonKind = Kind.Singleton;
                EmptyList secondaryTypes = EmptyList.INSTANCE;
                SingleInstanceFactory factory = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                        Reflection.a(HcSdkDatabase.class), null, definition, singletonKind, secondaryTypes), $this$viewModel7);
                new KoinDefinition<>($this$viewModel7, factory);
                CoreDefinitions definition2 = new CoreDefinitions((byte) 8);
                SingleInstanceFactory factory2 = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                        Reflection.a(RoomRepository.class), null, definition2, singletonKind, secondaryTypes), $this$viewModel7);
                new KoinDefinition<>($this$viewModel7, factory2);
                CoreDefinitions definition3 = new CoreDefinitions((byte) 9);
                SingleInstanceFactory factory3 = DefinitionRegistrar.registerSingle(new BeanDefinition<>(rootScope,
                        Reflection.a(FilesDao.class), null, definition3, singletonKind, secondaryTypes), $this$viewModel7);
                new KoinDefinition<>($this$viewModel7, factory3);
                return Unit.INSTANCE;
            }
            // Selector 11 registers the preferences and repository singletons in registerStorage.
            case 11:
                return registerStorage(obj);
            // Selector 12 formats a ParagraphInfo from its b and c fields as a half-open interval.
            // For example, with b equal to 4 and c equal to 17 the result is "[4, 17)"; the
            // closing parenthesis, not a bracket, is part of the format.
            case 12: {
                ParagraphInfo it = (ParagraphInfo) obj;
                return "[" + it.b + ", " + it.c + ")";
            }
            // Selector 13 returns whatever getId gives for the MusicRecommendation, with no
            // further conversion.
            case 13: {
                MusicRecommendation it2 = (MusicRecommendation) obj;
                return it2.getId();
            }
            // Selector 14 renders one entry of a map as an indented "key = value" line. The
            // entry's key must be a Preferences.Key, or the cast on the return line throws
            // ClassCastException.
            case 14: {
                Map.Entry $this$forEach$iv = (Map.Entry) obj;
                Object value = $this$forEach$iv.getValue();
                // Byte arrays are converted first because string concatenation of an array prints
                // only its type and identity hash, not its contents. The array is passed with the
                // separator ", " to ArraysKt.M, and the result takes its place. Other value types,
                // other array types included, are concatenated as they are.
                if (value instanceof byte[]) {
                    value = ArraysKt.M((byte[]) value, ", ", null, 56);
                }
                // Two leading spaces indent each line. For example, an entry whose key has a equal
                // to "volume" and whose value is 5 gives "  volume = 5".
                return "  " + ((Preferences.Key) $this$forEach$iv.getKey()).a + " = " + value;
            }
            // Selector 15 casts its argument to Offset and returns Unit without using the
            // position.
            case 15: {
                Offset offset = (Offset) obj;
                return Unit.INSTANCE;
            }
            // Selector 16 returns the transform built by buildFadeTransform.
            case 16:
                return buildFadeTransform(obj);
            // Selector 17 builds a BackStackEntryIdViewModel around a SavedStateHandle made from
            // the extras. createSavedStateHandle reads the saved-state registry owner and the
            // view-model store owner from those extras, so the extras must carry both, or the call
            // fails with IllegalArgumentException.
            case 17: {
                CreationExtras it3 = (CreationExtras) obj;
                return new BackStackEntryIdViewModel(SavedStateHandleSupport.createSavedStateHandle(it3));
            }
            // Selector 18 returns a new NavControllerViewModel from createNavControllerViewModel.
            case 18:
                return createNavControllerViewModel(obj);
            // Selector 19 wraps the scene in a new AnimatedSceneKey on every call, so two calls
            // with the same scene give two key objects; whether they count as equal is decided by
            // AnimatedSceneKey's own equality.
            case 19: {
                Scene it4 = (Scene) obj;
                return new AnimatedSceneKey(it4);
            }
            // Selectors 20 and 21 give transforms built from identical arguments, so forward and
            // pop animations match until one of the two methods is changed.
            case 20:
                return buildSlideTransform(obj);
            case 21:
                return buildSlideTransformForPop(obj);
            case 22:
                return noOp(obj);
            // Selector 23 fills a class descriptor with the "type" and "value" elements.
            case 23:
                return buildTypeValueDescriptor(obj);
            case 24:
                return placeOrFail(obj);
            case 25:
                return placeOrFailAlt(obj);
            // Selectors 26 to 28 and the default branch together give the four navigation
            // transitions, enter, exit, pop enter and pop exit, each delegated to
            // NavigationTransitionsKt with the scope passed through unchanged.
            case 26:
                return enterTransition(obj);
            case 27:
                return exitTransition(obj);
            case 28:
                return popEnterTransition(obj);
            // The default branch serves selector 29 and every other unmatched byte, so a mistyped
            // selector does not fail at construction but runs popExitTransition. It fails with
            // ClassCastException only if the argument is not an AnimatedContentTransitionScope.
            default:
                return NavigationTransitionsKt.popExitTransition((AnimatedContentTransitionScope) obj);
        }
    }
}
