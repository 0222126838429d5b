/*
 * Builds one of thirty use-case objects, picked by a byte given at construction, from inputs
 * obtained through a Koin Scope. Each branch casts the first argument to Scope. For each
 * constructor parameter it passes Reflection.a of the needed class to scope.b and casts the result
 * to that type. Three branches instead route one input through MiscHelpers2.resolveFromScope with
 * the ParametersHolder second argument. Branches are linked: some ask scope.b for use-case classes
 * that other branches construct, such as HcGetSdkConfigUseCase or HcInitSocketRepositoryUseCase.
 * Each call creates a new object, and nothing but the variant is kept between calls.
 */
package unnamed;

import com.synevik.library.repository.DraftMessagesRepositoryI;
import com.synevik.library.repository.models.mappers.chat.NChatDataToChatInfoMapper;
import com.synevik.library.repository.remote.HcRemoteRepository;
import com.synevik.library.repository.socket.SocketRepository;
import com.synevik.library.repository.storage.HcStorageRepository;
import com.synevik.library.repository.storage.in_memory.InMemoryRepository;
import com.synevik.library.repository.storage.local.client.CustomerRepository;
import com.synevik.library.repository.storage.local.settings.SettingsRepository;
import com.synevik.library.repository.storage.local.token.SecureRepository;
import com.synevik.library.repository.use_cases.HcAuthUseCase;
import com.synevik.library.repository.use_cases.HcDisconnectSocketUseCase;
import com.synevik.library.repository.use_cases.HcEndChatUseCase;
import com.synevik.library.repository.use_cases.HcGetAgentUseCase;
import com.synevik.library.repository.use_cases.HcGetArticlePreviewUseCase;
import com.synevik.library.repository.use_cases.HcGetKbArticleUseCase;
import com.synevik.library.repository.use_cases.HcGetKbLocaleUseCase;
import com.synevik.library.repository.use_cases.HcGetSdkConfigUseCase;
import com.synevik.library.repository.use_cases.HcGetUserDeviceDataUseCase;
import com.synevik.library.repository.use_cases.HcGetUserModelUseCase;
import com.synevik.library.repository.use_cases.HcInitSocketRepositoryUseCase;
import com.synevik.library.repository.use_cases.HcLoadChatUseCase;
import com.synevik.library.repository.use_cases.HcObserveAllDraftMessagesUseCase;
import com.synevik.library.repository.use_cases.HcObserveChatsStateCounterUseCase;
import com.synevik.library.repository.use_cases.HcObserveDraftMessageUseCase;
import com.synevik.library.repository.use_cases.HcParseUrlUseCase;
import com.synevik.library.repository.use_cases.HcRateArticleUseCase;
import com.synevik.library.repository.use_cases.HcRateChatUseCase;
import com.synevik.library.repository.use_cases.HcSaveDraftMessageUseCase;
import com.synevik.library.repository.use_cases.HcSaveOptionsUseCase;
import com.synevik.library.repository.use_cases.HcSaveScreenTagUseCase;
import com.synevik.library.repository.use_cases.HcSendCustomerEventUseCase;
import com.synevik.library.repository.use_cases.HcSetAutoMessageClickedUseCase;
import com.synevik.library.repository.use_cases.HcSetAutoMessageOpenedUseCase;
import com.synevik.library.repository.use_cases.HcSetAutoMessageRepliedUseCase;
import com.synevik.library.repository.use_cases.HcSetChatVisibilityUseCase;
import com.synevik.library.repository.use_cases.HcSetCustomerHaveChatsUseCase;
import com.synevik.library.repository.use_cases.HcSetManualMessageClickedUseCase;
import com.synevik.library.repository.use_cases.HcSetManualMessageOpenedUseCase;
import com.synevik.library.repository.use_cases.HcSetManualMessageRepliedUseCase;
import com.synevik.library.repository.use_cases.HcSignInKbUseCase;
import com.synevik.library.repository.use_cases.HcUpdateArticleViewersUseCase;
import com.synevik.library.repository.use_cases.HcUpdateUserUseCase;
import com.synevik.library.utils.logger.HcLogger;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class UseCaseFactory implements Function2 {
    /**
     * Values 0 to 28 each pick one class. Any other byte, from -128 to -1 or 29 to 127, falls to
     * the default branch and builds HcSetCustomerHaveChatsUseCase.
     */
    public final byte variant;

    public UseCaseFactory(byte variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Java evaluates constructor arguments left to right, so lookups run in the written order.
        // If one throws, the later ones are skipped and no object is returned.
        switch (this.variant) {
            case 0: {
                Scope scope = (Scope) obj;
                // Each cast throws ClassCastException if scope.b returns an object of a different
                // type than the parameter expects.
                return new HcSignInKbUseCase((HcRemoteRepository) scope.b(Reflection.a(HcRemoteRepository.class), null, null), (SecureRepository) scope.b(Reflection.a(SecureRepository.class), null, null));
            }
            case 1: {
                Scope scope = (Scope) obj;
                // One input is itself a use case, HcGetKbLocaleUseCase, not a repository.
                return new HcGetKbArticleUseCase((HcRemoteRepository) scope.b(Reflection.a(HcRemoteRepository.class), null, null), (HcStorageRepository) scope.b(Reflection.a(HcStorageRepository.class), null, null), (HcGetKbLocaleUseCase) scope.b(Reflection.a(HcGetKbLocaleUseCase.class), null, null));
            }
            case 2: {
                Scope scope = (Scope) obj;
                // Case 8 asks scope.b for this same class, so changing its constructor affects
                // that branch's input as well.
                return new HcGetSdkConfigUseCase((SettingsRepository) scope.b(Reflection.a(SettingsRepository.class), null, null), (InMemoryRepository) scope.b(Reflection.a(InMemoryRepository.class), null, null));
            }
            case 3: {
                Scope scope = (Scope) obj;
                // Case 10 also asks scope.b for this class, as one of its nine inputs.
                return new HcInitSocketRepositoryUseCase((SocketRepository) scope.b(Reflection.a(SocketRepository.class), null, null), (HcLogger) scope.b(Reflection.a(HcLogger.class), null, null));
            }
            case 4: {
                Scope scope = (Scope) obj;
                // The first argument is the result of ModuleExtKt.b(scope) rather than a typed
                // lookup; cases 12 and 21 do the same.
                return new HcGetAgentUseCase(ModuleExtKt.b(scope), (InMemoryRepository) scope.b(Reflection.a(InMemoryRepository.class), null, null));
            }
            case 5: {
                Scope scope = (Scope) obj;
                // Uses the same SocketRepository class that case 3 pairs with a logger.
                return new HcDisconnectSocketUseCase((SocketRepository) scope.b(Reflection.a(SocketRepository.class), null, null));
            }
            case 6: {
                Scope scope = (Scope) obj;
                return new HcLoadChatUseCase((HcRemoteRepository) scope.b(Reflection.a(HcRemoteRepository.class), null, null), (NChatDataToChatInfoMapper) scope.b(Reflection.a(NChatDataToChatInfoMapper.class), null, null));
            }
            case 7: {
                Scope scope = (Scope) obj;
                return new HcSetChatVisibilityUseCase((InMemoryRepository) scope.b(Reflection.a(InMemoryRepository.class), null, null));
            }
            case 8: {
                Scope scope = (Scope) obj;
                // Two of the three inputs are use cases: HcGetKbLocaleUseCase, as in case 1, and
                // HcGetSdkConfigUseCase, which case 2 builds.
                return new HcGetArticlePreviewUseCase((HcGetKbLocaleUseCase) scope.b(Reflection.a(HcGetKbLocaleUseCase.class), null, null), (HcGetSdkConfigUseCase) scope.b(Reflection.a(HcGetSdkConfigUseCase.class), null, null), (HcRemoteRepository) scope.b(Reflection.a(HcRemoteRepository.class), null, null));
            }
            case 9: {
                Scope scope = (Scope) obj;
                return new HcParseUrlUseCase((HcRemoteRepository) scope.b(Reflection.a(HcRemoteRepository.class), null, null));
            }
            case 10: {
                Scope scope = (Scope) obj;
                // The second argument is cast to ParametersHolder only in cases 10, 11 and 13.
                // Other branches never read it.
                ParametersHolder holder = (ParametersHolder) obj2;
                // Of the nine inputs, only CustomerRepository goes through
                // MiscHelpers2.resolveFromScope with the holder, and the other eight use scope.b
                // directly. Four inputs are use cases, and cases 21 and 3 construct two of them
                // (HcGetUserDeviceDataUseCase and HcInitSocketRepositoryUseCase).
                return new HcUpdateUserUseCase((CustomerRepository) MiscHelpers2.resolveFromScope(scope, holder, CustomerRepository.class, null, null), (HcStorageRepository) scope.b(Reflection.a(HcStorageRepository.class), null, null), (InMemoryRepository) scope.b(Reflection.a(InMemoryRepository.class), null, null), (HcGetUserModelUseCase) scope.b(Reflection.a(HcGetUserModelUseCase.class), null, null), (HcRemoteRepository) scope.b(Reflection.a(HcRemoteRepository.class), null, null), (HcGetUserDeviceDataUseCase) scope.b(Reflection.a(HcGetUserDeviceDataUseCase.class), null, null), (HcInitSocketRepositoryUseCase) scope.b(Reflection.a(HcInitSocketRepositoryUseCase.class), null, null), (HcAuthUseCase) scope.b(Reflection.a(HcAuthUseCase.class), null, null), (HcLogger) scope.b(Reflection.a(HcLogger.class), null, null));
            }
            case 11: {
                Scope scope = (Scope) obj;
                ParametersHolder holder = (ParametersHolder) obj2;
                // Here the routed input is HcRemoteRepository, the second argument, while
                // HcStorageRepository and CustomerRepository use scope.b. Case 13 has the same
                // three inputs in the same order.
                return new HcRateArticleUseCase((HcStorageRepository) scope.b(Reflection.a(HcStorageRepository.class), null, null), (HcRemoteRepository) MiscHelpers2.resolveFromScope(scope, holder, HcRemoteRepository.class, null, null), (CustomerRepository) scope.b(Reflection.a(CustomerRepository.class), null, null));
            }
            case 12: {
                Scope scope = (Scope) obj;
                // Four inputs: the ModuleExtKt.b(scope) result plus the settings, secure and
                // in-memory repositories.
                return new HcSaveOptionsUseCase(ModuleExtKt.b(scope), (SettingsRepository) scope.b(Reflection.a(SettingsRepository.class), null, null), (SecureRepository) scope.b(Reflection.a(SecureRepository.class), null, null), (InMemoryRepository) scope.b(Reflection.a(InMemoryRepository.class), null, null));
            }
            case 13: {
                Scope scope = (Scope) obj;
                ParametersHolder holder = (ParametersHolder) obj2;
                // Same inputs and routing as case 11; only the class built differs.
                return new HcUpdateArticleViewersUseCase((HcStorageRepository) scope.b(Reflection.a(HcStorageRepository.class), null, null), (HcRemoteRepository) MiscHelpers2.resolveFromScope(scope, holder, HcRemoteRepository.class, null, null), (CustomerRepository) scope.b(Reflection.a(CustomerRepository.class), null, null));
            }
            case 14: {
                Scope scope = (Scope) obj;
                // Cases 14 and 15 both take CustomerRepository, and case 15 adds
                // HcRemoteRepository after it.
                return new HcSaveScreenTagUseCase((CustomerRepository) scope.b(Reflection.a(CustomerRepository.class), null, null));
            }
            case 15: {
                Scope scope = (Scope) obj;
                return new HcSendCustomerEventUseCase((CustomerRepository) scope.b(Reflection.a(CustomerRepository.class), null, null), (HcRemoteRepository) scope.b(Reflection.a(HcRemoteRepository.class), null, null));
            }
            case 16: {
                Scope scope = (Scope) obj;
                // Cases 9, 16 to 20 and 22 to 24 each take only HcRemoteRepository and differ just
                // in the class built.
                return new HcEndChatUseCase((HcRemoteRepository) scope.b(Reflection.a(HcRemoteRepository.class), null, null));
            }
            case 17: {
                Scope scope = (Scope) obj;
                return new HcRateChatUseCase((HcRemoteRepository) scope.b(Reflection.a(HcRemoteRepository.class), null, null));
            }
            case 18: {
                Scope scope = (Scope) obj;
                return new HcSetManualMessageClickedUseCase((HcRemoteRepository) scope.b(Reflection.a(HcRemoteRepository.class), null, null));
            }
            case 19: {
                Scope scope = (Scope) obj;
                return new HcSetAutoMessageClickedUseCase((HcRemoteRepository) scope.b(Reflection.a(HcRemoteRepository.class), null, null));
            }
            case 20: {
                Scope scope = (Scope) obj;
                return new HcSetManualMessageOpenedUseCase((HcRemoteRepository) scope.b(Reflection.a(HcRemoteRepository.class), null, null));
            }
            case 21: {
                Scope scope = (Scope) obj;
                // Case 10 asks scope.b for HcGetUserDeviceDataUseCase, the class this branch
                // builds from the ModuleExtKt.b result and the customer, secure and logger inputs.
                return new HcGetUserDeviceDataUseCase(ModuleExtKt.b(scope), (CustomerRepository) scope.b(Reflection.a(CustomerRepository.class), null, null), (SecureRepository) scope.b(Reflection.a(SecureRepository.class), null, null), (HcLogger) scope.b(Reflection.a(HcLogger.class), null, null));
            }
            case 22: {
                Scope scope = (Scope) obj;
                return new HcSetAutoMessageOpenedUseCase((HcRemoteRepository) scope.b(Reflection.a(HcRemoteRepository.class), null, null));
            }
            case 23: {
                Scope scope = (Scope) obj;
                return new HcSetAutoMessageRepliedUseCase((HcRemoteRepository) scope.b(Reflection.a(HcRemoteRepository.class), null, null));
            }
            case 24: {
                Scope scope = (Scope) obj;
                return new HcSetManualMessageRepliedUseCase((HcRemoteRepository) scope.b(Reflection.a(HcRemoteRepository.class), null, null));
            }
            case 25: {
                Scope scope = (Scope) obj;
                // Cases 25 to 27 share the single DraftMessagesRepositoryI input and differ only
                // in the class built.
                return new HcSaveDraftMessageUseCase((DraftMessagesRepositoryI) scope.b(Reflection.a(DraftMessagesRepositoryI.class), null, null));
            }
            case 26: {
                Scope scope = (Scope) obj;
                return new HcObserveDraftMessageUseCase((DraftMessagesRepositoryI) scope.b(Reflection.a(DraftMessagesRepositoryI.class), null, null));
            }
            case 27: {
                Scope scope = (Scope) obj;
                return new HcObserveAllDraftMessagesUseCase((DraftMessagesRepositoryI) scope.b(Reflection.a(DraftMessagesRepositoryI.class), null, null));
            }
            case 28: {
                Scope scope = (Scope) obj;
                // Cases 7, 28 and the default each take only InMemoryRepository.
                return new HcObserveChatsStateCounterUseCase((InMemoryRepository) scope.b(Reflection.a(InMemoryRepository.class), null, null));
            }
            default: {
                Scope scope = (Scope) obj;
                // Every byte outside 0 to 28 lands here, so an out-of-range variant yields this
                // class rather than an exception.
                return new HcSetCustomerHaveChatsUseCase((InMemoryRepository) scope.b(Reflection.a(InMemoryRepository.class), null, null));
            }
        }
    }
}
