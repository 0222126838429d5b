/*
 * Implements AppUpdater on top of the Play in-app update manager, with update decisions persisted
 * in Prefs. setDownloadUrl fetches the latest and latest breaking versions from the repository,
 * compares them with the running version name and writes the breaking flags, the minor-update show
 * time and the target version into Prefs. isUpdateAvailable, isUpdateRequired and getDownloadUrl
 * only read those keys, while dismissUpdate and the clear methods rewrite them. startDownload and
 * installUpdate launch Play update flows, and observeProgress turns install state callbacks into
 * an Observable. The listener stored by observeProgress is what checkForUpdate and cancelDownload
 * unregister.
 */
package com.dalrivan.libraries.appUpdater

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.appContext
import com.dalrivan.speakly.libraries.androidUtils.getSuccessData
import com.dalrivan.speakly.libraries.androidUtils.logTag
import com.dalrivan.speakly.libraries.androidUtils.normalized
import com.dalrivan.speakly.libraries.androidUtils.now
import com.dalrivan.speakly.libraries.androidUtils.plusTime
import com.dalrivan.speakly.libraries.androidUtils.toMillis
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

internal class AppUpdaterImpl(
    private val repository: AppUpdaterRepository
) : AppUpdater {

    /**
     * The manager is built on first access through updateManager, using the application context,
     * so constructing this class does not touch Play services.
     */
    private val updateManagerLazy: Lazy<AppUpdateManager> = lazy {
        AppUpdateManagerFactory.create(
            appContext()
        )
    }

    private val updateManager: AppUpdateManager
        get() = updateManagerLazy.value

    /**
     * Outcome of compareVersions. ComparisonError makes handleLatestVersions leave every stored
     * key as it was.
     */
    sealed class AvailableUpdateResult {
        data object ComparisonError : AvailableUpdateResult()
        data object NoNewUpdate : AvailableUpdateResult()
        data object MinorUpdate : AvailableUpdateResult()
        data object BreakingUpdate : AvailableUpdateResult()
    }

    /**
     * Holds only the listener from the latest observeProgress subscription; each new subscription
     * overwrites it.
     */
    private var installStateListener: InstallStateUpdatedListener? = null

    /*******************
     * Public functions
     *******************/
    override fun checkForUpdate() {
        // Only detaches the progress listener; it neither queries for updates nor clears the
        // field.
        installStateListener?.let {
            updateManager.unregisterListener(it)
        }
    }

    override fun cancelDownload() {
        // Prefs are reset before the listener is detached, so current observeProgress subscribers
        // stop getting events without a completion or error.
        clearUpdatePrefs()
        installStateListener?.let {
            updateManager.unregisterListener(it)
        }
    }

    /**
     * Returns the version string stored by handleLatestVersions for a breaking or minor update, or
     * the default when none is stored.
     */
    override fun getDownloadUrl(): String = Prefs.getString("appUpdater_updateVersion", "")

    override fun setDownloadUrl(currentVersionName: String) {
        // Only successful results with data reach handleLatestVersions, which then runs on the io
        // scheduler, so the Prefs writes happen off the main thread.
        repository.getLatestVersion()
            .filter { it.getSuccessData() != null }
            .map { it.getSuccessData() as LatestVersions }
            .observeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe { handleLatestVersions(currentVersionName, it!!) }
    }

    override fun startDownload(activity: Activity) {
        // The flow starts only after the update info task succeeds; the result comes back to the
        // activity with REQUEST_CODE.
        val task = updateManager.appUpdateInfo
        task.addOnSuccessListener {
            val options = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
            updateManager.startUpdateFlowForResult(
                it,
                activity,
                options,
                REQUEST_CODE
            )
        }
    }

    override fun clearUpdateState() {
        Prefs.put("appUpdater_shouldShowBreakingUpdate", false)
    }

    override fun observeProgress(): Observable<AppUpdateProgress> = Observable.create<AppUpdateProgress> { emitter ->
        val task = updateManager.appUpdateInfo
        // The update info is handed to a closure that shares this emitter, alongside the install
        // state listener below.
        val onUpdateInfo = AppUpdaterImplGetAppUpdateProgressClosure1x1(emitter)
        task.addOnSuccessListener { onUpdateInfo.invoke(it) }

        // Create a listener to track request state updates.
        val listener = InstallStateUpdatedListener {
            when (it.installStatus()) {
                InstallStatus.DOWNLOADING -> {
                    val totalBytes = it.totalBytesToDownload()
                    // For example, 25 of 100 bytes gives 0.25; a total of 0 reports 0 rather than
                    // dividing by zero.
                    val progress =
                        if (totalBytes > 0) it.bytesDownloaded().toFloat() / totalBytes.toFloat() else 0f
                    emitter.onNext(
                        AppUpdateProgress(
                            downloadPercentage = progress,
                            isDownloadFinished = false
                        )
                    )
                }
                InstallStatus.DOWNLOADED -> {
                    emitter.onNext(
                        AppUpdateProgress(
                            downloadPercentage = 1f,
                            isDownloadFinished = true
                        )
                    )
                    // DOWNLOADED is terminal: after the final 100% event the stream completes.
                    emitter.onComplete()
                }
                // FAILED and CANCELED end the stream with an error; any other status is ignored.
                InstallStatus.FAILED -> {
                    emitter.onError(RuntimeException("App update: failed"))
                }
                InstallStatus.CANCELED -> {
                    emitter.onError(RuntimeException("App update: canceled"))
                }
            }
        }
        // Stored so checkForUpdate and cancelDownload can detach it outside this subscription.
        installStateListener = listener
        updateManager.registerListener(listener)
        // Disposing the subscription unregisters the listener, so no callbacks reach a finished
        // emitter.
        emitter.setCancellable { updateManager.unregisterListener(listener) }
    }

    override fun installUpdate(activity: Activity) {
        val task = updateManager.appUpdateInfo
        task.addOnSuccessListener {
            // Same launch path as startDownload but with the FLEXIBLE update type.
            val options = AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)
            updateManager.startUpdateFlowForResult(
                it,
                activity,
                options,
                REQUEST_CODE
            )
        }
    }

    override fun dismissUpdate() {
        Prefs.put("appUpdate_shouldShowMinorUpdate", true)

        // The minor update is postponed: isUpdateAvailable stays false until the clock passes this
        // epoch, even though the show flag is true.
        val epoch = now()
            .plusTime(1)
            .normalized()
            .toMillis()

        Prefs.put("appUpdater_minorUpdateMs", epoch)
    }

    override fun isUpdateAvailable(): Boolean {
        val updateEpoch = Prefs.getLong("appUpdater_minorUpdateMs", 0L)
        // Zero means no minor update is pending, because clearUpdatePrefs and the breaking branch
        // both write 0.
        if (updateEpoch == 0L) return false

        val nowEpoch = now().toMillis()
        val showMinorUpdate =
            Prefs.getBoolean(
                "appUpdate_shouldShowMinorUpdate",
                false
            )
        // With an epoch of 1, set when a minor update is first found, any real clock time is
        // later, so the answer depends only on the show flag.
        return nowEpoch > updateEpoch && showMinorUpdate
    }

    override fun isUpdateRequired(): Boolean = Prefs.getBoolean(
        "appUpdater_shouldShowBreakingUpdate",
        false
    )

    fun clearUpdatePrefs() {
        // Resets the minor epoch, the breaking marker, the stored version and the minor show flag;
        // appUpdater_shouldShowBreakingUpdate is left for clearUpdateState.
        Prefs.put(
            "appUpdater_minorUpdateMs",
            0L
        )
        Prefs.put("appUpdater_breakingUpdate", false)
        Prefs.put("appUpdater_updateVersion", "")
        Prefs.put("appUpdate_shouldShowMinorUpdate", false)
    }

    /*******************
     * Private functions
     *******************/
    private fun handleLatestVersions(currentVersionName: String, latestVersions: LatestVersions) {
        // Each input and the comparison result are logged through Timber when Logger is enabled,
        // and always added as Sentry breadcrumbs.
        var msg = "latest version = ${latestVersions.latestVersion}"
        if (Logger.isEnabled) Timber.d("${this.logTag()}: $msg")
        val breadCrumb = Breadcrumb()
        breadCrumb.setMessage("${this.logTag()} -- $msg")
        Sentry.addBreadcrumb(breadCrumb)

        msg = "latest breaking version = ${latestVersions.latestBreakingVersion}"
        if (Logger.isEnabled) Timber.d("${this.logTag()}: $msg")
        val breakingBreadCrumb = Breadcrumb()
        breakingBreadCrumb.setMessage("${this.logTag()} -- $msg")
        Sentry.addBreadcrumb(breakingBreadCrumb)

        msg = "current version name = $currentVersionName"
        if (Logger.isEnabled) Timber.d("${this.logTag()}: $msg")

        val currentBreadCrumb = Breadcrumb()
        currentBreadCrumb.setMessage("${this.logTag()} -- $msg")
        Sentry.addBreadcrumb(currentBreadCrumb)

        val result = compareVersions(currentVersionName, latestVersions)
        msg = "comparison result = $result"
        if (Logger.isEnabled) Timber.d("${this.logTag()}: $msg")
        val resultBreadCrumb = Breadcrumb()
        resultBreadCrumb.setMessage("${this.logTag()} -- $msg")
        Sentry.addBreadcrumb(resultBreadCrumb)
        when (result) {
            AvailableUpdateResult.BreakingUpdate -> {
                // A breaking update cancels any pending minor prompt and raises the flag that
                // isUpdateRequired reads.
                Prefs.put(
                    "appUpdater_minorUpdateMs",
                    0L
                )
                Prefs.put("appUpdate_shouldShowMinorUpdate", false)
                Prefs.put("appUpdater_breakingUpdate", true)
                Prefs.put("appUpdater_shouldShowBreakingUpdate", true)
                Prefs.put("appUpdater_updateVersion", latestVersions.latestVersion)
            }
            AvailableUpdateResult.MinorUpdate -> {
                val updateEpoch = Prefs.getLong(
                    "appUpdater_minorUpdateMs",
                    0L
                )

                // A nonzero epoch is kept, so a postponement set by dismissUpdate survives later
                // checks; only a first detection schedules the prompt right away.
                if (updateEpoch == 0L) {
                    Prefs.put(
                        "appUpdater_minorUpdateMs",
                        1L
                    )

                    Prefs.put(
                        "appUpdate_shouldShowMinorUpdate",
                        true
                    )
                }

                Prefs.put("appUpdater_updateVersion", latestVersions.latestVersion)
            }
            AvailableUpdateResult.NoNewUpdate -> {
                // Once the app is current, all stored update state is removed.
                clearUpdatePrefs()
            }
            AvailableUpdateResult.ComparisonError -> Unit
        }
    }

    private fun splitVersion(version: String): List<String> {
        // Splits on dots with no limit, so "1.2.3" gives ["1", "2", "3"].
        val split = Regex("\\.").split(version, 0)
        for (part in split) {
            Regex("^[0-9]").replace(version, "")
        }
        return split
    }

    private fun compareVersions(
        currentVersion: String,
        latestVersions: LatestVersions
    ): AvailableUpdateResult {
        val currentVersionSplit = splitVersion(currentVersion)
        if (currentVersionSplit.isEmpty()) return AvailableUpdateResult.ComparisonError

        val latestBreakingVersion = latestVersions.latestBreakingVersion
        val latestBreakingVersionSplit =
            splitVersion(latestBreakingVersion)
        if (latestBreakingVersionSplit.isEmpty()) return AvailableUpdateResult.ComparisonError

        // The breaking version is checked first, so when both versions are newer the result is
        // BreakingUpdate.
        if (currentVersionSplit.isVersionGreater(
                latestBreakingVersionSplit
            )
        ) {
            return AvailableUpdateResult.BreakingUpdate
        }

        val latestVersionSplit =
            splitVersion(
                latestVersions.latestVersion
            )
        if (latestVersionSplit.isEmpty()) return AvailableUpdateResult.ComparisonError

        // Reached only when the current version is not older than the breaking version.
        if (currentVersionSplit.isVersionGreater(latestVersionSplit)) {
            return AvailableUpdateResult.MinorUpdate
        }

        return AvailableUpdateResult.NoNewUpdate
    }

    private fun List<String>.isVersionGreater(version: List<String>): Boolean {
        // Trimming to the other list's length keeps version[index] in range when this list is
        // longer.
        val listToIterate = if (this.size > version.size) {
            this.subList(0, version.size)
        } else {
            this
        }

        var isGreater = true
        run loop@{
            listToIterate.forEachIndexed { index, part ->
                val comparison = compareVersionParts(version[index], part)
                if (comparison > 0) {
                    return@isVersionGreater true
                } else if (comparison < 0) {
                    isGreater = false
                    return@loop
                }
            }
        }

        // With all compared parts equal, the other version counts as newer only if it has extra
        // parts: 1.2 vs 1.2.1 gives true, while 1.2.1 vs 1.2 and 1.2 vs 1.2 give false.
        val isSubVersion = version.size > listToIterate.size

        return isGreater && isSubVersion
    }

    // Numeric parts are compared as numbers, so that "10" ranks above "9"
    private fun compareVersionParts(first: String, second: String): Int {
        val firstNumber = first.toIntOrNull()
        val secondNumber = second.toIntOrNull()
        // Parts that are not both integers fall back to text order, where "1a" sorts before "9".
        return if (firstNumber != null && secondNumber != null) firstNumber.compareTo(secondNumber) else first.compareTo(second)
    }

    companion object {
        /**
         * Passed to startUpdateFlowForResult for both update types, so results from either flow
         * carry the same code.
         */
        private const val REQUEST_CODE = 10
    }
}
