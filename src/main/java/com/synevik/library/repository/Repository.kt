/*
 * Acts as the single facade through which the library reads and writes application settings,
 * customer identity, chats, messages and knowledge base data, combining a remote API, a socket,
 * persisted settings, secure storage, a local database and an in-memory store. Remote responses
 * pass through mappers into UI models. loadApplicationData splits server data between persisted
 * settings and in-memory state, so the getters below can answer without a network call. Several
 * calls depend on earlier state: application loading and departments need an init model saved by
 * updateInitModel, and customer-scoped calls check the device id that setCustomerId stores.
 */
package com.synevik.library.repository

import com.synevik.library.core.models.user.HCUser
import com.synevik.library.core.options.HCOptions
import com.synevik.library.core.options.HCPreChatForm
import com.synevik.library.repository.models.local.InitModel
import com.synevik.library.repository.models.mappers.categories.KbCategoriesListMapper
import com.synevik.library.repository.models.mappers.categories.KbCategoryMapper
import com.synevik.library.repository.models.mappers.chat.NChatDataListToChatItemsListMapper
import com.synevik.library.repository.models.mappers.chat.NChatDataToChatInfoMapper
import com.synevik.library.repository.models.mappers.departments.DepartmentItemsListMapper
import com.synevik.library.repository.models.mappers.kb.articles.KbArticleMapper
import com.synevik.library.repository.models.mappers.kb.config.NKbConfigToKbConfigMapper
import com.synevik.library.repository.models.mappers.messages.NMessageToMessageItemMapper
import com.synevik.library.repository.models.mappers.prechat.PreChatDataListMapper
import com.synevik.library.repository.models.mappers.search.KbSearchMapper
import com.synevik.library.repository.models.mappers.url.NParseUrlResultMapper
import com.synevik.library.repository.models.mappers.user_model.NApplicationAgentToHcUserModelMapper
import com.synevik.library.repository.models.remote.application.prechat.GdprModel
import com.synevik.library.repository.models.remote.customer.NDeviceOut
import com.synevik.library.repository.models.remote.device.new_api.NDeviceResponse
import com.synevik.library.repository.models.socket.new_api.application.SApplicationSettings
import com.synevik.library.repository.remote.RemoteRepository
import com.synevik.library.repository.socket.SocketRepository
import com.synevik.library.repository.storage.HcStorageRepository
import com.synevik.library.repository.storage.database.models.kb.rating.DRatingHistory
import com.synevik.library.repository.storage.database.models.kb.viewers.DViewingHistory
import com.synevik.library.repository.storage.in_memory.InMemoryRepository
import com.synevik.library.repository.storage.local.client.CustomerRepository
import com.synevik.library.repository.storage.local.domain.DomainRepository
import com.synevik.library.repository.storage.local.settings.AdvancedSettingsRepository
import com.synevik.library.repository.storage.local.settings.SettingsRepository
import com.synevik.library.repository.storage.local.token.SecureRepository
import com.synevik.library.ui.models.chat.ChatCreationThreshold
import com.synevik.library.ui.models.chat.ChatInfo
import com.synevik.library.ui.models.chat.HcUserModel
import com.synevik.library.ui.models.knowledge_base.KbArticle
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.models.PreChatItem
import com.synevik.library.ui.screens.main.SyneVikMainViewModel
import com.synevik.library.utils.chatViewTypeIdOverride
import com.synevik.library.utils.chatViewTypeOptionOverride
import com.synevik.library.utils.featureEnabledOverride
import com.synevik.library.utils.notificationsEnabledOverride
import com.synevik.library.utils.extensions.coroutinesBlock
import com.synevik.library.utils.logger.HcLogger
import com.synevik.library.utils.logger.SyneVikLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Some dependencies are public so callers can reach them directly; settings, storage, advanced
 * settings and the logger are private and reached only through the members below.
 */
class Repository(
    val remoteRepository: RemoteRepository,
    val domainRepository: DomainRepository,
    val secureRepository: SecureRepository,
    val customerRepository: CustomerRepository,

    private val settingsRepository: SettingsRepository,
    private val storageRepository: HcStorageRepository,

    private val advancedSettingsRepository: AdvancedSettingsRepository,

    val socketRepository: SocketRepository,
    val memoryRepository: InMemoryRepository,

    val messageItemMapper: NMessageToMessageItemMapper,
    val chatInfoMapper: NChatDataToChatInfoMapper,

    private val logger: HcLogger,
) {

    val advancedSettings: AdvancedSettingsRepository
        get() = advancedSettingsRepository

    val user: HCUser?
        get() = customerRepository.getUser()

    /**
     * Falls back to HCOptions.default() when no options were saved, so callers never see null
     * here.
     */
    val options: HCOptions
        get() = settingsRepository.getOptions() ?: HCOptions.default()

    /**
     * Null when no user is stored; otherwise it wraps the stored user in a new model on each read.
     */
    val currentUserModel: HcUserModel?
        get() = customerRepository.getUser()?.let(::HcUserModel)

    /**
     * Merges server-provided items from memory with items from the app's options. distinctBy keeps
     * the first item for each name, so a server item wins over an option item with the same name.
     * Example: memory [email, name] and options [name, phone] give [email, name from memory,
     * phone].
     */
    val preChatItems: List<PreChatItem>
        get() {
            val memoryOptions = memoryRepository.getPreChatItems()
            val defaultOptions: HCPreChatForm? = options.preChatFormSettings
            val defaultOptionItems = defaultOptions?.data?.toMutableList() ?: emptyList()

            val combinedItems = memoryOptions + defaultOptionItems
            val payloadItems = combinedItems.distinctBy { it.getName() }

            // the GDPR checkbox is appended to the pre-chat form when the model asks for it
            val gdprModel = gdprModel
            // The local copy of gdprModel lets the null check smart-cast. The checkbox is appended
            // last, labelled with the model text, and only when shouldShow accepts the current
            // in-memory flag.
            return if (gdprModel != null && gdprModel.shouldShow(isInMemoryFlagSet())) {
                val gdprItem = PreChatItem(PreChatItem.Type.GDPR_CHECKBOX, true)
                    .apply { setLabel(gdprModel.getText()) }

                payloadItems.plus(gdprItem)
            } else {
                payloadItems
            }
        }

    /**
     * Uses only the in-memory server items, so option items and the GDPR checkbox are never
     * counted as required.
     */
    val requiredPreChatItems: List<PreChatItem>
        get() = memoryRepository.getPreChatItems().filter { it.getSettings().isRequired() }

    /**
     * Empty when the last application load carried no cached value, because loadApplicationData
     * stores "" in that case.
     */
    val cachedValue: String
        get() = memoryRepository.getCachedValue()

    val cachedCustomerChats
        get() = memoryRepository.getCustomerChats()

    val customerId: Int?
        get() = customerRepository.getCustomerId()

    val customerCode: Int?
        get() = customerRepository.getCustomerCode()

    val customerToken: String?
        get() = customerRepository.getUserId()

    val initModel: InitModel?
        get() = secureRepository.getInitModel()

    val localeCode: String
        get() = settingsRepository.getLocaleCode()

    val defaultLocale: String
        get() = settingsRepository.getDefaultLocaleCode()

    val chatViewType: SyneVikMainViewModel.ChatViewType
        get() = memoryRepository.getChatViewType()

    val gdprModel: GdprModel?
        get() = memoryRepository.getGdprModel()

    val chatsLiveData
        get() = storageRepository.getChatsLiveData()

    /**
     * Tags the event with the device id held by customerRepository.
     */
    suspend fun sendRequest(
        event: String,
        params: Map<String, Any>,
    ) = remoteRepository.sendCustomerEvent(customerRepository.getDeviceId(), event, params)

    suspend fun parseUrl(url: String) =
        NParseUrlResultMapper().map(url, remoteRepository.parseUrl(url))

    /**
     * Requests a single chat (page 0, limit 1) only to learn whether any exist. Without a customer
     * it returns early and leaves the hasChats flag untouched.
     */
    suspend fun checkCustomerHaveChats() {
        if (!hasCustomer()) return

        val chats = getChatsPage(page = 0, limit = 1)
        setHasChats(chats.isNotEmpty())
    }

    /**
     * Throws IllegalStateException when no init model has been saved, so updateInitModel must run
     * first.
     */
    suspend fun loadApplicationData(forceRemote: Boolean) {
        val initModel = secureRepository.getInitModel()
            ?: throw IllegalStateException("Application id not found")
        val applicationId = initModel.getApplicationId()

        // Without forceRemote the cached application in settings is used. Either branch falls back
        // to a remote load when it yields null.
        val response = (if (!forceRemote) {
            settingsRepository.getApplication(applicationId)
        } else {
            remoteRepository.loadApplication(applicationId)
        }) ?: remoteRepository.loadApplication(applicationId)

        val agentMapper = NApplicationAgentToHcUserModelMapper()
        // Maps agents by id. The result is null when the response has no agents, and in that case
        // the agents already in memory are kept.
        val agents = response.getAgents()
            ?.getItems()
            ?.values
            ?.associate { agent -> agent.getId() to agentMapper.map(agent) }

        settingsRepository.setFeatureEnabled(response.isFeatureEnabled())
        settingsRepository.setNotificationsEnabled(response.isNotificationsEnabled())
        settingsRepository.setChatsThresholdEnabled(response.isChatsThresholdEnabled())
        settingsRepository.setChatsCreationThresholdTime(response.getChatsCreationThresholdTime())
        settingsRepository.setThresholdChatsCount(response.getThresholdChatsCount())
        settingsRepository.setWidgetSettings(response.getWidgetSettings())

        memoryRepository.setAgentsOnline(response.isAgentsOnline())
        memoryRepository.setChatAvailable(response.isChatAvailable())

        val preChatMapper = PreChatDataListMapper()
        // The true variant feeds the main pre-chat items and the false variant the alternate ones;
        // a disabled form clears its list.
        val preChatSettings = response.getPreChatSettings(true)
        val alternatePreChatSettings = response.getPreChatSettings(false)

        if (preChatSettings.isEnabled()) {
            memoryRepository.setPreChatItems(preChatMapper.map(preChatSettings.getFields()))
        } else {
            memoryRepository.clearPreChatItems()
        }

        if (alternatePreChatSettings.isEnabled()) {
            memoryRepository.setAlternatePreChatItems(preChatMapper.map(alternatePreChatSettings.getFields()))
        } else {
            memoryRepository.clearAlternatePreChatItems()
        }

        // The GDPR model is stored only when at least one form is enabled; otherwise the model
        // already in memory stays.
        if (preChatSettings.isEnabled() || alternatePreChatSettings.isEnabled()) {
            memoryRepository.setGdprModel(response.getGdprModel())
        }
        memoryRepository.setPreChatEnabled(preChatSettings.isEnabled())
        memoryRepository.setAlternatePreChatEnabled(alternatePreChatSettings.isEnabled())

        // a view type set in the app overrides the one from the server
        memoryRepository.setChatViewType(
            if (chatViewTypeIdOverride() != -1) {
                // -1 from chatViewTypeIdOverride means no override, so the server's id and option
                // are used.
                SyneVikMainViewModel.ChatViewType.of(chatViewTypeIdOverride(), chatViewTypeOptionOverride())
            } else {
                SyneVikMainViewModel.ChatViewType.of(
                    response.getChatViewTypeId(),
                    response.getChatViewTypeOption()
                )
            }
        )

        // Flags the server omits default to true.
        setSupportFlag(response.isSupportEnabled() ?: true)
        setMemoryFlagOne(response.getMemoryFlagOne() ?: true)

        if (agents != null) {
            memoryRepository.setAgents(agents)
        }

        // Saved after all fields are applied, so the next call without forceRemote reads this
        // response from settings.
        settingsRepository.saveApplication(applicationId, response)
        memoryRepository.setCachedValue(response.getData()?.getAttributes()?.getCachedValue() ?: "")
    }

    /**
     * Returns null whenever chat creation is not limited; otherwise it returns how long to wait.
     * The window starts at the stored start time, or at creationTime when none is stored, and that
     * value is then persisted. All times are milliseconds. Example: threshold 60000, max 3, start
     * 1000, now 31000, chats at [500, 1200, 5000, 20000]. The count is 3 because 500 is before the
     * start, and diff 30000 < 60000, so the result has timeoutInMs 30000 and nextMaxChatsCount 3 -
     * 3 = 0.
     */
    fun getChatCreationThreshold(
        creationTime: Long,
        customerChatsCreationTime: List<Long>,
    ): ChatCreationThreshold? {
        val isThresholdEnabled = settingsRepository.isChatsThresholdEnabled()
        if (!isThresholdEnabled) return null

        // These early returns leave the stored start time untouched.
        if (creationTime < 0) return null
        if (customerChatsCreationTime.isEmpty()) return null

        val maxChatsCount = settingsRepository.getMaxChatsCount()
        val chatsCreationThresholdTime = settingsRepository.getChatsCreationThresholdTime()

        // app did not return threshold
        if (chatsCreationThresholdTime <= 0) return null
        // app did not return max chats count
        if (maxChatsCount <= 0) return null

        logger.log(
            CHATS_THRESHOLD_TAG,
            "maxChatsCount = $maxChatsCount, " +
                    "chatsCreationThresholdTime = ${chatsCreationThresholdTime / 1000}s"
        )

        val thresholdStartingFrom: Long = settingsRepository.getThresholdStartTime().let {
            if (it <= 0) {
                settingsRepository.setThresholdStartTime(creationTime)
                creationTime
            } else {
                it
            }
        }

        // A chat created exactly at the window start is counted.
        val currentChatsCountWithinThreshold = customerChatsCreationTime
            .filter { it >= thresholdStartingFrom }
            .size

        val timeDiff = System.currentTimeMillis() - thresholdStartingFrom
        logger.log(
            CHATS_THRESHOLD_TAG,
            "diff: ${timeDiff / 1000}s, chats count: $currentChatsCountWithinThreshold, " +
                    "time: [${customerChatsCreationTime.joinToString { it.toString() }}]"
        )

        if (timeDiff < chatsCreationThresholdTime && currentChatsCountWithinThreshold >= maxChatsCount) {
            val releaseTime = chatsCreationThresholdTime - timeDiff
            logger.log(CHATS_THRESHOLD_TAG, "timer stared for ${releaseTime / 1000}s")

            return ChatCreationThreshold(
                timeoutInMs = releaseTime,
                nextMaxChatsCount = currentChatsCountWithinThreshold - maxChatsCount,
            )
        }

        // Once the window has passed, the start time is cleared so the next call opens a new
        // window at its creationTime. When the diff equals the threshold exactly, neither branch
        // runs and the start time stays.
        if (timeDiff > chatsCreationThresholdTime) {
            logger.log(
                CHATS_THRESHOLD_TAG,
                "threshold cleared 'cause creationDiffMillis = ${timeDiff / 1000}s " +
                        "and chatsCreationThresholdTime = ${chatsCreationThresholdTime / 1000}s"
            )

            // threshold was exceeded, clear latest threshold creation timestamp
            settingsRepository.setThresholdStartTime(null)
            return null
        }

        return null
    }

    fun clearCustomer() {
        customerRepository.clear()
    }

    /**
     * Negative ids are ignored, leaving the stored device id and comparison flag unchanged.
     */
    fun setCustomerId(id: Int, shouldUpdateUserComparisonField: Boolean) {
        if (id < 0) return

        customerRepository.setDeviceId(id)
        customerRepository.setShouldUpdateUserComparisonField(shouldUpdateUserComparisonField)
    }

    fun setOptions(options: HCOptions) {
        settingsRepository.saveOptions(options)
    }

    /**
     * Equal models, by equals, change nothing. A different model clears settings, flags the
     * customer for a check and clears domain data for the old domain, which may be null when
     * nothing was stored. Then the new model and its domain are saved.
     */
    fun updateInitModel(initModel: InitModel) {
        val storedInitModel = secureRepository.getInitModel()
        if (storedInitModel == initModel) {
            // all values the same, passing
            return
        }

        if (storedInitModel != initModel) {
            settingsRepository.clear()
            customerRepository.setNeedToCheck(true)
            secureRepository.clearDomainData(storedInitModel?.getDomain())
        }

        secureRepository.saveInitModel(initModel)
        domainRepository.setDomain(initModel.getDomain())
    }

    /**
     * Each call resets the threshold start time. Null fields leave current values. The disabled
     * and unavailable flags are inverted before storing.
     */
    fun applySettings(settings: SApplicationSettings) {
        settingsRepository.setThresholdStartTime(null)

        settings.getCachedValue()?.let(memoryRepository::setCachedValue)
        settings.isNotificationsEnabled()?.let(settingsRepository::setNotificationsEnabled)
        settings.isFeatureDisabled()?.not()?.let(settingsRepository::setFeatureEnabled)
        settings.isAgentsOnline()?.let(memoryRepository::setAgentsOnline)

        settings.isChatUnavailable()?.not()?.let(memoryRepository::setChatAvailable)
    }

    fun addCustomerTag(tag: String) {
        customerRepository.addTag(tag)
    }

    fun sendEvent(event: String, messageId: Int) {
        socketRepository.let {
            it.sendEvent(event, messageId)
        }
    }

    fun setMemoryFlagOne(enabled: Boolean) {
        memoryRepository.setMemoryFlagOne(enabled)
    }

    /**
     * The article is fetched with the current locale. Its rating is read under the current locale
     * when the article is localized, or under the default locale otherwise, which matches the keys
     * rateArticle saves under.
     */
    suspend fun getKbArticle(id: Int): KbArticle {
        return KbArticleMapper(localeCode).map(remoteRepository.getKbArticle(id, localeCode))
            .apply {
                val isLocaleCode = isLocalized()
                val locale = if (isLocaleCode) this@Repository.localeCode else this@Repository.defaultLocale
                val ratingHistory = storageRepository.getRatingHistory(id, locale)
                setRating(ratingHistory.getRating())
            }
    }

    suspend fun setChatStatus(chatId: Int, status: Boolean) {
        remoteRepository.readChat(chatId, status)
    }

    suspend fun searchKb(query: String) = KbSearchMapper(localeCode)
        .map(remoteRepository.searchKb(query, localeCode))

    /**
     * Reads localeCode once so the request and the mapper use the same value.
     */
    suspend fun getKbCategories() = run {
        val localeCode = localeCode

        KbCategoriesListMapper(localeCode)
            .map(remoteRepository.getKbCategories(localeCode))
    }

    private fun disconnectSocket() {
        socketRepository.disconnect()
    }

    fun setLocale(locale: String) {
        settingsRepository.setLocaleCode(locale)
    }

    fun setHasChats(flag: Boolean) {
        memoryRepository.setHasChats(flag)
    }

    /**
     * The options flag decides whether the preview uses the current or the default locale.
     */
    suspend fun getKbArticlePreview(id: Int): MessageModel.Article {
        val locale = if (options.isArticlesLocalizedPreviewEnabled)
            localeCode
        else
            defaultLocale

        return remoteRepository.getKbArticlePreview(id, locale)
            .let { MessageModel.Article(id, it.getTitle(), it.getText()) }
    }

    /**
     * Each article and locale pair is reported once. History is saved only after the remote call
     * returns, so if that call throws, nothing is saved and a later call reports again. customerId
     * is stored as 0 when unknown.
     */
    suspend fun updateArticleViewers(id: Int, localized: Boolean) {
        val locale = if (localized) localeCode else defaultLocale

        val submitted = storageRepository.getViewedArticle(id, locale)

        if (submitted != null) {
            return
        }

        remoteRepository.updateArticleViewers(id, locale)

        storageRepository.saveViewingHistory(
            DViewingHistory(
                articleId = id,
                localeCode = locale,
                customerId = customerId ?: 0,
            )
        )
    }

    suspend fun signInKb(code: String) {
        val userKey = remoteRepository.signInKb(code)
        secureRepository.saveKbUserKey(userKey)
    }

    suspend fun getKnowledgeBaseConfig() = run {
        val config = remoteRepository.getKnowledgeBaseConfig()

        // first throws NoSuchElementException when the server marks no language as default.
        val defaultLanguage = config.getLanguages().first {
            it.isDefault()
        }.getCode()

        val localeCode = localeCode

        // without a stored locale the server's default language is used
        if (localeCode.isBlank()) {
            settingsRepository.setLocaleCode(defaultLanguage)
        } else {
            // otherwise we check if locale code is supported by kb server
            val supportedLocales = config.getLanguages().map { it.getCode() }

            // if it is not, we should use server's default one
            if (localeCode !in supportedLocales) {
                settingsRepository.setLocaleCode(defaultLanguage)
            }
        }

        // The default locale is stored on every call, whether or not the current locale was
        // replaced.
        settingsRepository.setDefaultLocaleCode(defaultLanguage)
        NKbConfigToKbConfigMapper().map(config)
    }

    fun setSupportFlag(flag: Boolean) {
        memoryRepository.setSupportFlag(flag)
    }

    suspend fun getKbCategory(id: Int) = remoteRepository.getKbCategory(id, localeCode)
        .let { KbCategoryMapper(localeCode).map(it) }

    suspend fun requestRemoteData() = remoteRepository.requestData()

    /**
     * A non-null override wins over the stored setting; notifications below follow the same rule.
     */
    fun isFeatureEnabled(): Boolean {
        return featureEnabledOverride()
            ?: settingsRepository.isFeatureEnabled()
    }

    fun isNotificationsEnabled(): Boolean {
        return notificationsEnabledOverride()
            ?: settingsRepository.isNotificationsEnabled()
    }

    /**
     * Without a stored user nothing happens, including the in-memory blocked flag.
     */
    fun setUserBlocked(flag: Boolean) {
        customerRepository.getUser()?.let {
            it.blocked = flag
            customerRepository.saveUser(it)
            memoryRepository.setUserBlocked(flag)
        }
    }

    fun isChatListLoaded(): Boolean {
        return memoryRepository.isChatListLoaded()
    }

    fun isSdkReady(): Boolean {
        return memoryRepository.isSdkReady()
    }

    suspend fun deleteLocalChat(chatId: Int) {
        storageRepository.deleteChat(chatId)
    }

    fun isAuthorized(): Boolean {
        return memoryRepository.isAuthorized()
    }

    /**
     * Returns an empty list when no init model is saved. The in-memory flag selects the alternate
     * department list instead of the default one.
     */
    suspend fun loadDepartments() = secureRepository.getInitModel()?.let { initModel ->
        val departments = remoteRepository.loadDepartments(initModel.getApplicationId())
        val mapper = DepartmentItemsListMapper()

        if (!isInMemoryFlagSet()) {
            mapper.map(departments.getDefaultDepartments())
        } else {
            mapper.map(departments.getAlternateDepartments())
        }
    } ?: emptyList()

    /**
     * Needs both a known customer id and a device id other than -1.
     */
    fun hasCustomer(): Boolean {
        return customerId != null && customerRepository.getDeviceId() != -1
    }

    fun isInMemoryReady(): Boolean {
        return memoryRepository.isReady()
    }

    suspend fun markChatRead(chatId: Int) {
        remoteRepository.setAutoMessageClicked(chatId)
    }

    /**
     * The socket is disconnected first. The remote logout runs only when a non-blank domain is
     * stored, and its exceptions are swallowed. The finally step runs on every path, including the
     * early return when no domain is stored.
     */
    suspend fun logout() {
        disconnectSocket()
        try {
            domainRepository.get()
                ?.takeIf { it.isNotBlank() }
                ?: return

            remoteRepository.logout()
        } catch (ignored: Exception) {
        } finally {
            withContext(Dispatchers.a(), RepositoryLogoutClosure2(this))
        }
    }

    val isCustomerCreated: Boolean
        get() = customerRepository.isCreated()

    suspend fun removeChat(chatId: Int) {
        remoteRepository.setAutoMessageOpened(chatId)
    }

    fun isInMemoryFlagSet(): Boolean {
        return memoryRepository.isFlagSet()
    }

    fun isLocalSettingSet(): Boolean {
        return settingsRepository.isLocalSettingSet()
    }

    fun isMemoryStateActive(): Boolean {
        return memoryRepository.isStateActive()
    }

    /**
     * Returns when the device id is negative; otherwise it only pings the online endpoint.
     */
    suspend fun loadCustomerChats() {
        val customerId = customerRepository.getDeviceId()
        if (customerId < 0) return

        remoteRepository.pingOnline()
    }

    /**
     * The application id is -1 when no init model is saved.
     */
    fun updateSocketSession() {
        val host = domainRepository.get()
        val id = secureRepository
            .getInitModel()
            ?.getApplicationId() ?: -1

        socketRepository.configure(host, id)
    }

    /**
     * The token may be null, and the customer id is -1 when unknown.
     */
    fun connectSocket() {
        val token = secureRepository.getToken()?.getAccessToken()
        val customerId = customerId ?: -1

        socketRepository.setToken(token)
        socketRepository.setCustomerId(customerId)
        socketRepository.connect()
    }

    suspend fun markMessagesRead(chatId: Int) {
        remoteRepository.setAutoMessageReplied(chatId)
    }

    suspend fun closeChat(chatId: Int) {
        remoteRepository.setManualMessageClicked(chatId)
    }

    fun getUserModelById(userId: Int): HcUserModel? {
        return memoryRepository.getUserModel(userId)
    }

    /**
     * When fromDate is null, paging is by offset: page 2 with limit 20 sends offset 40. When
     * fromDate is set, only "before" is sent and limit and page are ignored. isBroadcast selects
     * the endpoint.
     */
    suspend fun loadMessagesPage(
        chatId: Int,
        limit: Int,
        page: Int,
        fromDate: Long?,
        isBroadcast: Boolean,
    ) = run {
        val params = hashMapOf<String, Any>()

        if (fromDate == null) {
            params["limit"] = limit
            params["offset"] = page * limit
        } else {
            params["before"] = fromDate
        }

        val response = if (!isBroadcast) {
            remoteRepository.getChatMessages(chatId, params)
        } else {
            remoteRepository.getBroadcastChatMessages(chatId, params)
        }

        coroutinesBlock(Int.MAX_VALUE, block = RepositoryLoadMessagesPageClosure2(this@Repository, response))
    }

    suspend fun archiveChat(chatId: Int) {
        remoteRepository.setManualMessageOpened(chatId)
    }

    /**
     * offset is page * limit. A null or blank query is left out. assignee is sent only when
     * positive, so the default -1 adds nothing.
     */
    suspend fun getChatsPage(
        page: Int,
        limit: Int = 100,
        assignee: Int = -1,
        searchQuery: String? = null,
        orderBy: String = "unread",
    ): List<ChatInfo> {
        val params = hashMapOf<String, Any>()

        params["limit"] = limit
        params["offset"] = page * limit
        params["orderBy"] = orderBy
        searchQuery
            ?.takeIf { it.isNotBlank() }
            ?.let {
                params["searchQuery"] = it
            }

        if (assignee > 0) {
            params["assignee"] = assignee
        }

        return coroutinesBlock(Int.MAX_VALUE) {
            remoteRepository.searchChats(params)
                .let { NChatDataListToChatItemsListMapper(chatInfoMapper).map(it) }
        }
    }

    suspend fun sendChatFeedback(chatId: Int, rating: Int) {
        remoteRepository.rateChat(chatId, rating)
    }

    suspend fun unsubscribeChat(chatId: Int) {
        remoteRepository.setManualMessageReplied(chatId)
    }

    /**
     * Sends the stored rating id, or -1 when none exists, and stores the id from the response,
     * falling back to the stored one. The locale is chosen as in getKbArticle. Any exception
     * returns false before history is saved.
     */
    suspend fun rateArticle(articleId: Int, rating: Int, localized: Boolean): Boolean {
        return try {
            val locale = if (localized) localeCode else defaultLocale

            val storedRatingId = storageRepository.getRatingId(articleId, locale) ?: -1

            val response = remoteRepository.rateArticle(
                articleId,
                rating,
                locale,
                storedRatingId,
            )

            val ratingId = response
                .getData()?.getId() ?: storedRatingId

            storageRepository.saveRatingHistory(
                DRatingHistory(
                    id = ratingId,
                    articleId = articleId,
                    rating = rating,
                    customerId = customerId ?: 0,
                    localeCode = locale
                )
            )

            true
        } catch (ignored: Exception) {
            false
        }
    }

    suspend fun saveSentMessage(chatId: Int, text: String) {
        storageRepository.saveSentMessage(chatId, text)
    }

    suspend fun markChatAsRead(chatId: Int) {
        remoteRepository.endChat(chatId)
    }

    /**
     * isBroadcast selects the endpoint; both responses are mapped with the same chatInfoMapper.
     */
    suspend fun loadChat(
        chatId: Int,
        isBroadcast: Boolean
    ): ChatInfo {
        val response = if (!isBroadcast) {
            remoteRepository.getChat(chatId)
        } else {
            remoteRepository.getBroadcastChat(chatId)
        }

        return chatInfoMapper.map(response.getData())
    }

    /**
     * With no stored external id, secure storage is cleared and the new id stored. A different
     * stored id throws, and a matching one proceeds. An existing customer with register false is
     * updated by device id; otherwise the device is registered. On failure the stored user id is
     * cleared and the exception rethrown, replaced by an IllegalStateException naming the device
     * when it has no message.
     */
    suspend fun updateUser(
        device: NDeviceOut,
        register: Boolean
    ): HCUser? {
        val externalId = device.getUserId()
        val savedExternalId = customerRepository.getStoredUserId()

        when {
            savedExternalId.isNullOrBlank() -> {
                secureRepository.clear()
                customerRepository.setUserId(externalId)
            }
            savedExternalId != externalId -> {
                throw IllegalStateException("Forbidden to update the user_id field. Call logout first")
            }
        }

        val response = try {
            if (hasCustomer() && !register) {
                remoteRepository.updateUser(customerRepository.getDeviceId(), device)
            } else {
                remoteRepository.registerDevice(device)
            }
        } catch (exception: Exception) {
            customerRepository.clearUserId()

            throw exception.message
                ?.let { exception }
                ?: IllegalStateException("Can't update user: $device")
        }

        return applyDeviceResponse(response)
    }

    /**
     * Takes the first included entry of type "customers" and copies its id into the user's
     * serverId. The user is saved even when null, with an error logged. The customer id is set
     * only when none is stored. The blocked flag becomes false without a user.
     */
    private fun applyDeviceResponse(response: NDeviceResponse): HCUser? {
        val included = response
            .getIncluded()
            .find { it.getType() == "customers" }

        val userData = included
            ?.let {
                it.getUser()?.also { user ->
                    user.serverId = it.getId()
                }
            }

        if (userData == null) SyneVikLogger.logError("HCLog", "Can't update user. The userData is null")

        customerRepository.saveUser(userData)
        customerRepository.setUserId(userData?.userId)
        customerRepository.setCustomerCode(response.getData().getCode())

        if (customerRepository.getCustomerId() == null) {
            customerRepository.setCustomerId(included?.getId())
        }

        customerRepository.getCustomerId()?.let { customerId ->
            storageRepository.setCurrentCustomer(customerId.toInt())
        }

        memoryRepository.setUserBlocked(userData?.blocked == true)

        return userData
    }

    companion object {
        /**
         * Log tag shared by all chat creation threshold messages.
         */
        private const val CHATS_THRESHOLD_TAG = "ChatsThresholdWarden"
    }
}
