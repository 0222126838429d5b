/*
 * Builds one of thirty kinds of repository, use case or delegate as the body of a Koin definition,
 * picking the kind by a byte fixed when the instance is created. The first argument to invoke is
 * cast to a Koin Scope. Each constructor argument comes from a call on that scope with a class
 * token, and for some arguments a StringQualifier. The second argument is never read. Java
 * evaluates arguments left to right, so the scope calls in each branch run in
 * constructor-parameter order unless a branch pulls a value into a local first.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.synevik.library.repository.models.mappers.messages.MessageOutModelToMessageItemMapper;
import com.synevik.library.repository.models.mappers.messages.NMessageToMessageItemMapper;
import com.synevik.library.repository.remote.HcRemoteRepository;
import com.synevik.library.repository.remote.messages.MessageSenderCache;
import com.synevik.library.repository.remote.messages.MessagesSender;
import com.synevik.library.repository.socket.SocketRepository;
import com.synevik.library.repository.storage.database.RoomRepository;
import com.synevik.library.repository.storage.in_memory.InMemoryRepository;
import com.synevik.library.repository.storage.local.client.CustomerRepository;
import com.synevik.library.repository.storage.local.client.SpCustomerRepository;
import com.synevik.library.repository.storage.local.domain.DomainRepository;
import com.synevik.library.repository.storage.local.domain.SpDomainRepository;
import com.synevik.library.repository.storage.local.settings.HcSdkOptionsProvider;
import com.synevik.library.repository.storage.local.settings.SettingsRepository;
import com.synevik.library.repository.storage.local.settings.SpAdvancedSettingsRepository;
import com.synevik.library.repository.storage.local.settings.SpSettingsRepository;
import com.synevik.library.repository.storage.local.token.SecureRepository;
import com.synevik.library.repository.storage.local.token.SpSecureRepository;
import com.synevik.library.repository.use_cases.GetUnsentMessagesUseCase;
import com.synevik.library.repository.use_cases.HcAuthUseCase;
import com.synevik.library.repository.use_cases.HcCurrentCustomerIdUseCase;
import com.synevik.library.repository.use_cases.HcCurrentDeviceIdUseCase;
import com.synevik.library.repository.use_cases.HcCustomerInitializedUseCase;
import com.synevik.library.repository.use_cases.HcGetKbCategoriesUseCase;
import com.synevik.library.repository.use_cases.HcGetKbCategoryUseCase;
import com.synevik.library.repository.use_cases.HcGetKbConfigUseCase;
import com.synevik.library.repository.use_cases.HcGetKbLocaleUseCase;
import com.synevik.library.repository.use_cases.HcGetKbPrimaryLocaleUseCase;
import com.synevik.library.repository.use_cases.HcGetSdkConfigUseCase;
import com.synevik.library.repository.use_cases.HcGetSdkStateUseCase;
import com.synevik.library.repository.use_cases.HcGetUserModelUseCase;
import com.synevik.library.repository.use_cases.HcInitSocketRepositoryUseCase;
import com.synevik.library.repository.use_cases.HcLoadDepartmentsUseCase;
import com.synevik.library.repository.use_cases.HcLogoutUseCase;
import com.synevik.library.repository.use_cases.HcMessagesPageUseCase;
import com.synevik.library.repository.use_cases.HcObserveSdkStateUseCase;
import com.synevik.library.repository.use_cases.HcPingUseCase;
import com.synevik.library.repository.use_cases.HcPreChatDataUseCase;
import com.synevik.library.repository.use_cases.HcReadChatUseCase;
import com.synevik.library.repository.use_cases.HcSaveUserDataModelUseCase;
import com.synevik.library.repository.use_cases.HcSearchKbUseCase;
import com.synevik.library.repository.use_cases.HcSetAutoMessageClickedUseCase;
import com.synevik.library.repository.use_cases.HcSetAutoMessageOpenedUseCase;
import com.synevik.library.repository.use_cases.HcSetAutoMessageRepliedUseCase;
import com.synevik.library.repository.use_cases.HcSetKbLocaleUseCase;
import com.synevik.library.repository.use_cases.HcSetManualMessageClickedUseCase;
import com.synevik.library.repository.use_cases.HcSetManualMessageOpenedUseCase;
import com.synevik.library.repository.use_cases.HcSetManualMessageRepliedUseCase;
import com.synevik.library.repository.use_cases.HcSetSdkStateUseCase;
import com.synevik.library.repository.use_cases.HcUnreadChatsCountUseCase;
import com.synevik.library.ui.screens.chat.delegates.MetricsDelegateImpl;
import com.synevik.library.ui.screens.chats_list.delegates.ChatsUpdatesDelegate;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * Implements the two-argument Kotlin function type so one class can serve many definitions, with
 * one instance per definition id.
 */
public final class KoinDefinitionDispatcher2 implements Function2 {
    // Selects which Koin definition this factory builds.
    public final byte definitionId;

    /**
     * The id is stored once and never changes, so an instance always builds the same kind of
     * object on every call.
     */
    public KoinDefinitionDispatcher2(byte definitionId) {
        this.definitionId = definitionId;
    }

    /**
     * Throws ClassCastException if the first argument is not a Scope, because every branch casts
     * it before use; a second argument of any value, including null, has no effect.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ids 0 through 28 have their own branches; every other byte value, including 29 to 127
        // and all negatives, reaches default and builds the logout use case.
        switch (definitionId) {
            case 0:
                Scope scope = (Scope) obj;
                // Takes its SharedPreferences under the "secure" qualifier, the same one case 1
                // uses, plus an unqualified Gson.
                return new SpSecureRepository((SharedPreferences) scope.b(Reflection.a(SharedPreferences.class), null, new StringQualifier("secure")), (Gson) scope.b(Reflection.a(Gson.class), null, null));
            case 1:
                Scope scope2 = (Scope) obj;
                // Needs only the "secure" SharedPreferences, with no Gson.
                return new SpDomainRepository((SharedPreferences) scope2.b(Reflection.a(SharedPreferences.class), null, new StringQualifier("secure")));
            case 2:
                Scope scope3 = (Scope) obj;
                // Asks the scope for an HcSdkOptionsProvider, the type case 3 builds, along with
                // the "settings" SharedPreferences that case 3 also uses.
                return new SpSettingsRepository((SharedPreferences) scope3.b(Reflection.a(SharedPreferences.class), null, new StringQualifier("settings")), (Gson) scope3.b(Reflection.a(Gson.class), null, null), (HcSdkOptionsProvider) scope3.b(Reflection.a(HcSdkOptionsProvider.class), null, null));
            case 3:
                Scope scope4 = (Scope) obj;
                // Uses the same "settings" qualifier as case 2.
                return new HcSdkOptionsProvider((SharedPreferences) scope4.b(Reflection.a(SharedPreferences.class), null, new StringQualifier("settings")), (Gson) scope4.b(Reflection.a(Gson.class), null, null));
            case 4:
                Scope scope5 = (Scope) obj;
                // Reads SharedPreferences under "customer", a qualifier that cases 7 and default
                // pass for other types.
                return new SpCustomerRepository((SharedPreferences) scope5.b(Reflection.a(SharedPreferences.class), null, new StringQualifier("customer")), (Gson) scope5.b(Reflection.a(Gson.class), null, null));
            case 5:
                Scope scope6 = (Scope) obj;
                // Uses its own "advanced" SharedPreferences plus the shared unqualified Gson.
                return new SpAdvancedSettingsRepository((SharedPreferences) scope6.b(Reflection.a(SharedPreferences.class), null, new StringQualifier("advanced")), (Gson) scope6.b(Reflection.a(Gson.class), null, null));
            case 6:
                Scope scope7 = (Scope) obj;
                // Passes a CoroutineScope qualified "SDKCoroutineScope", then six metric use cases
                // in the order manual clicked, auto clicked, manual opened, auto opened, manual
                // replied, auto replied; a change to MetricsDelegateImpl's parameter order must be
                // matched here, because all six are separate types and the casts follow that
                // order.
                return new MetricsDelegateImpl((CoroutineScope) scope7.b(Reflection.a(CoroutineScope.class), null, new StringQualifier("SDKCoroutineScope")), (HcSetManualMessageClickedUseCase) scope7.b(Reflection.a(HcSetManualMessageClickedUseCase.class), null, null), (HcSetAutoMessageClickedUseCase) scope7.b(Reflection.a(HcSetAutoMessageClickedUseCase.class), null, null), (HcSetManualMessageOpenedUseCase) scope7.b(Reflection.a(HcSetManualMessageOpenedUseCase.class), null, null), (HcSetAutoMessageOpenedUseCase) scope7.b(Reflection.a(HcSetAutoMessageOpenedUseCase.class), null, null), (HcSetManualMessageRepliedUseCase) scope7.b(Reflection.a(HcSetManualMessageRepliedUseCase.class), null, null), (HcSetAutoMessageRepliedUseCase) scope7.b(Reflection.a(HcSetAutoMessageRepliedUseCase.class), null, null));
            case 7:
                Scope scope8 = (Scope) obj;
                // The MessageSenderCache is requested with the "customer" qualifier, not
                // unqualified like most lookups here.
                return new GetUnsentMessagesUseCase((MessageSenderCache) scope8.b(Reflection.a(MessageSenderCache.class), null, new StringQualifier("customer")), (MessageOutModelToMessageItemMapper) scope8.b(Reflection.a(MessageOutModelToMessageItemMapper.class), null, null));
            case 8:
                Scope scope9 = (Scope) obj;
                // HcCurrentDeviceIdUseCase, built here, is one of the two inputs case 9 asks for.
                return new HcCurrentDeviceIdUseCase((CustomerRepository) scope9.b(Reflection.a(CustomerRepository.class), null, null));
            case 9:
                Scope scope10 = (Scope) obj;
                // Combines the current customer id and device id use cases; the device id type is
                // the one case 8 builds.
                return new HcCustomerInitializedUseCase((HcCurrentCustomerIdUseCase) scope10.b(Reflection.a(HcCurrentCustomerIdUseCase.class), null, null), (HcCurrentDeviceIdUseCase) scope10.b(Reflection.a(HcCurrentDeviceIdUseCase.class), null, null));
            case 10:
                Scope scope11 = (Scope) obj;
                // Takes the secure, remote and in-memory repositories, in that order.
                return new HcLoadDepartmentsUseCase((SecureRepository) scope11.b(Reflection.a(SecureRepository.class), null, null), (HcRemoteRepository) scope11.b(Reflection.a(HcRemoteRepository.class), null, null), (InMemoryRepository) scope11.b(Reflection.a(InMemoryRepository.class), null, null));
            case 11:
                Scope scope12 = (Scope) obj;
                return new HcPreChatDataUseCase((SettingsRepository) scope12.b(Reflection.a(SettingsRepository.class), null, null), (InMemoryRepository) scope12.b(Reflection.a(InMemoryRepository.class), null, null));
            case 12:
                Scope scope13 = (Scope) obj;
                // Takes five collaborators: the domain, customer, secure and remote repositories,
                // then the socket-init use case.
                return new HcAuthUseCase((DomainRepository) scope13.b(Reflection.a(DomainRepository.class), null, null), (CustomerRepository) scope13.b(Reflection.a(CustomerRepository.class), null, null), (SecureRepository) scope13.b(Reflection.a(SecureRepository.class), null, null), (HcRemoteRepository) scope13.b(Reflection.a(HcRemoteRepository.class), null, null), (HcInitSocketRepositoryUseCase) scope13.b(Reflection.a(HcInitSocketRepositoryUseCase.class), null, null));
            case 13:
                Scope scope14 = (Scope) obj;
                return new HcReadChatUseCase((HcRemoteRepository) scope14.b(Reflection.a(HcRemoteRepository.class), null, null));
            case 14:
                Scope scope15 = (Scope) obj;
                // The first argument comes from ModuleExtKt.a applied to the scope itself rather
                // than from a lookup on it, and the customer-initialized use case requested here
                // is the type case 9 builds.
                return new HcPingUseCase(ModuleExtKt.a(scope15), (HcCustomerInitializedUseCase) scope15.b(Reflection.a(HcCustomerInitializedUseCase.class), null, null), (HcRemoteRepository) scope15.b(Reflection.a(HcRemoteRepository.class), null, null), (HcGetSdkConfigUseCase) scope15.b(Reflection.a(HcGetSdkConfigUseCase.class), null, null));
            case 15:
                Scope scope16 = (Scope) obj;
                // Uses the remote and in-memory repositories.
                return new HcUnreadChatsCountUseCase((HcRemoteRepository) scope16.b(Reflection.a(HcRemoteRepository.class), null, null), (InMemoryRepository) scope16.b(Reflection.a(InMemoryRepository.class), null, null));
            case 16:
                Scope scope17 = (Scope) obj;
                // Cases 16 and 17 each take only the customer repository.
                return new HcGetUserModelUseCase((CustomerRepository) scope17.b(Reflection.a(CustomerRepository.class), null, null));
            case 17:
                Scope scope18 = (Scope) obj;
                return new HcSaveUserDataModelUseCase((CustomerRepository) scope18.b(Reflection.a(CustomerRepository.class), null, null));
            case 18:
                Scope scope19 = (Scope) obj;
                // Needs GetUnsentMessagesUseCase, the type case 7 builds, after the remote
                // repository and the NMessage mapper.
                return new HcMessagesPageUseCase((HcRemoteRepository) scope19.b(Reflection.a(HcRemoteRepository.class), null, null), (NMessageToMessageItemMapper) scope19.b(Reflection.a(NMessageToMessageItemMapper.class), null, null), (GetUnsentMessagesUseCase) scope19.b(Reflection.a(GetUnsentMessagesUseCase.class), null, null));
            case 19:
                Scope scope20 = (Scope) obj;
                // Cases 19, 20 and 21 each take only the in-memory repository.
                return new HcGetSdkStateUseCase((InMemoryRepository) scope20.b(Reflection.a(InMemoryRepository.class), null, null));
            case 20:
                Scope scope21 = (Scope) obj;
                return new HcSetSdkStateUseCase((InMemoryRepository) scope21.b(Reflection.a(InMemoryRepository.class), null, null));
            case 21:
                Scope scope22 = (Scope) obj;
                return new HcObserveSdkStateUseCase((InMemoryRepository) scope22.b(Reflection.a(InMemoryRepository.class), null, null));
            case 22:
                Scope scope23 = (Scope) obj;
                // Asks for HcGetKbLocaleUseCase, the type case 26 builds; cases 23, 24 and 25 need
                // it too.
                return new HcSearchKbUseCase((HcRemoteRepository) scope23.b(Reflection.a(HcRemoteRepository.class), null, null), (HcGetKbLocaleUseCase) scope23.b(Reflection.a(HcGetKbLocaleUseCase.class), null, null));
            case 23:
                Scope scope24 = (Scope) obj;
                // The locale use case is resolved before the remote repository.
                HcGetKbLocaleUseCase categoriesLocaleUseCase = (HcGetKbLocaleUseCase) scope24.b(Reflection.a(HcGetKbLocaleUseCase.class), null, null);
                // The constructor still receives the remote repository first and the locale use
                // case second, so only the order of the two scope calls changes, not the argument
                // order.
                return new HcGetKbCategoriesUseCase((HcRemoteRepository) scope24.b(Reflection.a(HcRemoteRepository.class), null, null), categoriesLocaleUseCase);
            case 24:
                Scope scope25 = (Scope) obj;
                // Follows the same pattern as case 23: the locale use case goes into a local
                // first, then the remote repository is requested inside the constructor call.
                HcGetKbLocaleUseCase categoryLocaleUseCase = (HcGetKbLocaleUseCase) scope25.b(Reflection.a(HcGetKbLocaleUseCase.class), null, null);
                return new HcGetKbCategoryUseCase((HcRemoteRepository) scope25.b(Reflection.a(HcRemoteRepository.class), null, null), categoryLocaleUseCase);
            case 25:
                Scope scope26 = (Scope) obj;
                // Takes three inputs in this order: the remote repository, the settings
                // repository, then the locale use case.
                return new HcGetKbConfigUseCase((HcRemoteRepository) scope26.b(Reflection.a(HcRemoteRepository.class), null, null), (SettingsRepository) scope26.b(Reflection.a(SettingsRepository.class), null, null), (HcGetKbLocaleUseCase) scope26.b(Reflection.a(HcGetKbLocaleUseCase.class), null, null));
            case 26:
                Scope scope27 = (Scope) obj;
                // Cases 26, 27 and 28 each take only SettingsRepository.
                return new HcGetKbLocaleUseCase((SettingsRepository) scope27.b(Reflection.a(SettingsRepository.class), null, null));
            case 27:
                Scope scope28 = (Scope) obj;
                return new HcGetKbPrimaryLocaleUseCase((SettingsRepository) scope28.b(Reflection.a(SettingsRepository.class), null, null));
            case 28:
                Scope scope29 = (Scope) obj;
                return new HcSetKbLocaleUseCase((SettingsRepository) scope29.b(Reflection.a(SettingsRepository.class), null, null));
            default:
                Scope scope30 = (Scope) obj;
                // Reached for every id the switch does not list; requests nine collaborators in
                // parameter order, and only MessagesSender uses a qualifier, "customer".
                return new HcLogoutUseCase((HcRemoteRepository) scope30.b(Reflection.a(HcRemoteRepository.class), null, null), (SocketRepository) scope30.b(Reflection.a(SocketRepository.class), null, null), (DomainRepository) scope30.b(Reflection.a(DomainRepository.class), null, null), (SecureRepository) scope30.b(Reflection.a(SecureRepository.class), null, null), (CustomerRepository) scope30.b(Reflection.a(CustomerRepository.class), null, null), (InMemoryRepository) scope30.b(Reflection.a(InMemoryRepository.class), null, null), (RoomRepository) scope30.b(Reflection.a(RoomRepository.class), null, null), (MessagesSender) scope30.b(Reflection.a(MessagesSender.class), null, new StringQualifier("customer")), (ChatsUpdatesDelegate) scope30.b(Reflection.a(ChatsUpdatesDelegate.class), null, null));
        }
    }
}
