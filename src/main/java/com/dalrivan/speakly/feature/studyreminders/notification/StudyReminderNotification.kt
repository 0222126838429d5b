/*
 * Builds and posts the study reminder notification. On Android 8.0 and later, createChannel must
 * run before show, because posts to an unregistered channel are not displayed. show calls
 * getNotificationText, which picks one of the reminder strings at random. When that string holds a
 * *FLANG_n* placeholder, it reads the user's settings through UserRepository and fills the
 * placeholder with a language-specific string. The result becomes both the collapsed and expanded
 * text of a notification that opens the app's launch activity. A fixed ID means each post replaces
 * the previous reminder.
 */
package com.dalrivan.speakly.feature.studyreminders.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.R
import kotlin.random.Random
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class StudyReminderNotification @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userRepository: UserRepository,
) {

    /**
     * Pool of reminder texts; getNotificationText indexes it from 0 up to its size, so adding or
     * removing entries needs no other change.
     */
    private val messageResIds = listOf(
        R.string.notification_study_reminder_01,
        R.string.notification_study_reminder_02,
        R.string.notification_study_reminder_03,
        R.string.notification_study_reminder_04,
        R.string.notification_study_reminder_05,
        R.string.notification_study_reminder_06,
        R.string.notification_study_reminder_07,
        R.string.notification_study_reminder_08,
        R.string.notification_study_reminder_09,
        R.string.notification_study_reminder_10,
        R.string.notification_study_reminder_11,
        R.string.notification_study_reminder_12,
        R.string.notification_study_reminder_13,
        R.string.notification_study_reminder_14,
        R.string.notification_study_reminder_15,
        R.string.notification_study_reminder_16,
        R.string.notification_study_reminder_17,
        R.string.notification_study_reminder_18,
        R.string.notification_study_reminder_19,
        R.string.notification_study_reminder_20,
        R.string.notification_study_reminder_21,
        R.string.notification_study_reminder_22,
        R.string.notification_study_reminder_23,
        R.string.notification_study_reminder_24,
        R.string.notification_study_reminder_25,
        R.string.notification_study_reminder_26,
        R.string.notification_study_reminder_27,
        R.string.notification_study_reminder_28,
        R.string.notification_study_reminder_29,
        R.string.notification_study_reminder_30,
        R.string.notification_study_reminder_31,
        R.string.notification_study_reminder_32,
        R.string.notification_study_reminder_33,
        R.string.notification_study_reminder_34,
        R.string.notification_study_reminder_35,
        R.string.notification_study_reminder_36,
        R.string.notification_study_reminder_37,
        R.string.notification_study_reminder_38,
        R.string.notification_study_reminder_39,
        R.string.notification_study_reminder_40,
    )

    fun createChannel() {
        // NotificationChannel exists only from API 26, so on older versions nothing is registered
        // and the builder's priority in show takes its place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.channel_study_reminder)
            val importance = NotificationManager.IMPORTANCE_HIGH
            // Android keeps the settings of an existing channel ID, so later edits to importance
            // or light colour here do not reach devices that already created the channel.
            val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
                enableLights(true)
                lightColor = context.getColor(R.color.fog)
            }
            val notificationManager: NotificationManager =
                context.getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Suspends because a placeholder match calls userRepository.fetchSettings; texts without a
     * placeholder return without touching the repository.
     */
    suspend fun getNotificationText(): String {
        // nextInt(size) yields 0 through size - 1, so with 40 entries indices 0 to 39 are all
        // valid; each call picks independently, so texts can repeat.
        val randomIndex = Random.nextInt(messageResIds.size)
        val text = context.getString(messageResIds[randomIndex])
        // Matches a literal *FLANG_, exactly one character and a closing *, so only
        // single-character placeholders such as *FLANG_3* are recognised.
        val regex = Regex("\\*FLANG_.\\*")
        return if (regex.containsMatchIn(text)) {
            // Replace the *FLANG_n* placeholder with the n-th string for the user's language
            val settings = userRepository.fetchSettings()
            // When settings is null, a null code is passed to findBy.
            val langCode = settings?.code
            val lang = SpeaklyLanguage.findBy(langCode)
            // There is no else branch, so this when must cover every SpeaklyLanguage value. Each
            // branch lists four string IDs in placeholder order, with entry 1 first.
            val flagResIds = when (lang) {
                SpeaklyLanguage.ENGLISH -> listOf(
                    R.string.en_flag_lang_1,
                    R.string.en_flag_lang_2,
                    R.string.en_flag_lang_3,
                    R.string.en_flag_lang_4,
                )

                SpeaklyLanguage.ESTONIAN -> listOf(
                    R.string.et_flag_lang_1,
                    R.string.et_flag_lang_2,
                    R.string.et_flag_lang_3,
                    R.string.et_flag_lang_4,
                )

                SpeaklyLanguage.FINNISH -> listOf(
                    R.string.fi_flag_lang_1,
                    R.string.fi_flag_lang_2,
                    R.string.fi_flag_lang_3,
                    R.string.fi_flag_lang_4,
                )

                SpeaklyLanguage.LATVIAN -> listOf(
                    R.string.lv_flag_lang_1,
                    R.string.lv_flag_lang_2,
                    R.string.lv_flag_lang_3,
                    R.string.lv_flag_lang_4,
                )

                SpeaklyLanguage.LITHUANIAN -> listOf(
                    R.string.lt_flag_lang_1,
                    R.string.lt_flag_lang_2,
                    R.string.lt_flag_lang_3,
                    R.string.lt_flag_lang_4,
                )

                SpeaklyLanguage.RUSSIAN -> listOf(
                    R.string.ru_flag_lang_1,
                    R.string.ru_flag_lang_2,
                    R.string.ru_flag_lang_3,
                    R.string.ru_flag_lang_4,
                )

                SpeaklyLanguage.POLISH -> listOf(
                    R.string.pl_flag_lang_1,
                    R.string.pl_flag_lang_2,
                    R.string.pl_flag_lang_3,
                    R.string.pl_flag_lang_4,
                )

                SpeaklyLanguage.SPANISH -> listOf(
                    R.string.es_flag_lang_1,
                    R.string.es_flag_lang_2,
                    R.string.es_flag_lang_3,
                    R.string.es_flag_lang_4,
                )

                SpeaklyLanguage.FRENCH -> listOf(
                    R.string.fr_flag_lang_1,
                    R.string.fr_flag_lang_2,
                    R.string.fr_flag_lang_3,
                    R.string.fr_flag_lang_4,
                )

                SpeaklyLanguage.GERMAN -> listOf(
                    R.string.de_flag_lang_1,
                    R.string.de_flag_lang_2,
                    R.string.de_flag_lang_3,
                    R.string.de_flag_lang_4,
                )

                SpeaklyLanguage.ITALIAN -> listOf(
                    R.string.it_flag_lang_1,
                    R.string.it_flag_lang_2,
                    R.string.it_flag_lang_3,
                    R.string.it_flag_lang_4,
                )

                SpeaklyLanguage.SLOVENIAN -> listOf(
                    R.string.sl_flag_lang_1,
                    R.string.sl_flag_lang_2,
                    R.string.sl_flag_lang_3,
                    R.string.sl_flag_lang_4,
                )

                SpeaklyLanguage.CZECH -> listOf(
                    R.string.cs_flag_lang_1,
                    R.string.cs_flag_lang_2,
                    R.string.cs_flag_lang_3,
                    R.string.cs_flag_lang_4,
                )

                SpeaklyLanguage.BRAZILIAN_PORTUGUESE -> listOf(
                    R.string.pt_flag_lang_1,
                    R.string.pt_flag_lang_2,
                    R.string.pt_flag_lang_3,
                    R.string.pt_flag_lang_4,
                )

                SpeaklyLanguage.NORWEGIAN -> listOf(
                    R.string.no_flag_lang_1,
                    R.string.no_flag_lang_2,
                    R.string.no_flag_lang_3,
                    R.string.no_flag_lang_4,
                )

                SpeaklyLanguage.TURKISH -> listOf(
                    R.string.tr_flag_lang_1,
                    R.string.tr_flag_lang_2,
                    R.string.tr_flag_lang_3,
                    R.string.tr_flag_lang_4,
                )

                SpeaklyLanguage.BAHASA_INDONESIA -> listOf(
                    R.string.in_flag_lang_1,
                    R.string.in_flag_lang_2,
                    R.string.in_flag_lang_3,
                    R.string.in_flag_lang_4,
                )

                SpeaklyLanguage.UKRAINIAN -> listOf(
                    R.string.uk_flag_lang_1,
                    R.string.uk_flag_lang_2,
                    R.string.uk_flag_lang_3,
                    R.string.uk_flag_lang_4,
                )

                SpeaklyLanguage.UK_ENGLISH -> listOf(
                    R.string.en_gb_flag_lang_1,
                    R.string.en_gb_flag_lang_2,
                    R.string.en_gb_flag_lang_3,
                    R.string.en_gb_flag_lang_4,
                )

                SpeaklyLanguage.SWEDISH -> listOf(
                    R.string.sv_flag_lang_1,
                    R.string.sv_flag_lang_2,
                    R.string.sv_flag_lang_3,
                    R.string.sv_flag_lang_4,
                )
            }
            // "*FLANG_" is seven characters long, so adding 7 to the index of its asterisk lands
            // on the character after the underscore. For example, in "Practise *FLANG_2* today"
            // the asterisk is at 9 and index 16 holds '2'.
            val replacementIndex = text.indexOf("*FLANG_") + 7
            // Only a decimal digit parses; any other character throws NumberFormatException. The
            // '2' from the example becomes 2.
            val fNumber = text[replacementIndex].toString().toInt()
            // Placeholder numbers are 1-based, so only 1 to 4 map into the four-entry list: 2
            // selects flagResIds[1], and other values throw IndexOutOfBoundsException.
            val flagText = context.getString(flagResIds[fNumber - 1])
            // replace substitutes every regex match, all with the single string chosen from the
            // first placeholder's number.
            regex.replace(text, flagText)
        } else {
            text
        }
    }

    suspend fun show() {
        // Targets the app's own launch activity. NEW_TASK is needed because the start comes from
        // outside an activity, and CLEAR_TOP finishes activities above an existing instance.
        val intent: Intent? =
            context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
                    // Clear out any previous instances
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
        // With request code 0, a matching existing PendingIntent may be returned; FLAG_IMMUTABLE
        // is required when targeting Android 12 and later.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE,
            )
        // Fetched once and used for both the content text and the big text, so the collapsed and
        // expanded views show the same random message.
        val notificationText = getNotificationText()
        val builder = NotificationCompat.Builder(context, CHANNEL_ID).apply {
            setSmallIcon(R.drawable.ic_speakly_launcher_foreground)
            color = context.getColor(R.color.fog)
            setContentTitle(context.getString(R.string.notification_study_reminder_title))
            setContentText(notificationText)
            setStyle(NotificationCompat.BigTextStyle().bigText(notificationText))
            // Tapping the notification opens the app and also dismisses it.
            setAutoCancel(true)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            // Priority only takes effect before Android 8.0; from then on the channel's
            // IMPORTANCE_HIGH decides how it appears.
            priority = NotificationCompat.PRIORITY_MAX
            setContentIntent(pendingIntent)
        }
        val notification = builder.build()
        NotificationManagerCompat.from(context).apply {
            // The fixed NOTIFICATION_ID makes this replace any still-visible reminder from an
            // earlier call instead of adding another one.
            notify(NOTIFICATION_ID, notification)
        }
    }

    companion object {
        /**
         * Shared by createChannel and the builder; changing it registers a new channel rather than
         * updating the existing one.
         */
        private const val CHANNEL_ID = "channel_study_reminder"
        private const val NOTIFICATION_ID = 10
    }
}
