package com.synevik.library

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.core.app.RemoteInput
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.viewTexts
import com.synevik.library.core.HcMessageSenderService
import com.synevik.library.ui.screens.chat.chat.HcChatFragment
import com.synevik.library.ui.screens.file_picker.MediaPickerBottomSheet
import com.synevik.library.ui.screens.main.SyneVikMainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// What the customer does in the support chat, as its tests share it.

/** The chat screen the library's activity shows. */
internal val SyneVikMainActivity.chat: HcChatFragment
    get() = supportFragmentManager.findFragmentById(R.id.hc_main_container) as HcChatFragment

/** Types [text] into the chat's input and presses its send button (the one of its two that shows). */
internal fun HcChatFragment.send(text: String) {
    val input = binding!!.hcInputView
    input.inputField.setText(text)
    listOf(R.id.s, R.id.t).map { input.findViewById<View>(it) }.first { it.isShown }.performClick()
}

/** The chat's attach button (it shows once the chat is made). */
internal val HcChatFragment.attachButton: View
    get() = binding!!.hcInputView.findViewById(R.id.u)

/** Opens the media picker from the attach button and picks its item [label]. */
private fun HcChatFragment.pickInSheet(label: String) {
    attachButton.performClick()
    val sheet = { childFragmentManager.findFragmentByTag("MediaPickerBottomSheet") as? MediaPickerBottomSheet }
    idleUntil { sheet()?.binding?.menuList?.let { menu -> menu.requestLayout(); label in viewTexts(menu) } == true }
    val menu = sheet()!!.binding!!.menuList
    (0 until menu.childCount).map { menu.getChildAt(it) }.first { label in viewTexts(it) }.performClick()
}

/** Opens the media picker from the attach button, picks "File", and the system's document picker answers with [file]. */
internal fun HcChatFragment.attachFile(file: File) {
    pickInSheet("File")
    val request = shadowOf(requireActivity()).nextStartedActivityForResult
    assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
    shadowOf(requireActivity()).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
}

/**
 * Opens the media picker from the attach button and picks "Camera"; the camera writes [bytes] into the photo file the sheet
 * made for it (handed as a content uri) and answers. Gives that file.
 */
internal fun HcChatFragment.takePhoto(bytes: ByteArray): File {
    pickInSheet("Camera")
    val request = shadowOf(requireActivity()).nextStartedActivityForResult
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
    val output = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
    val photo = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_DCIM), output.lastPathSegment!!)
    photo.writeBytes(bytes)
    shadowOf(requireActivity()).receiveResult(request.intent, Activity.RESULT_OK, Intent())
    return photo
}

/**
 * Forgets the WorkManager an earlier test in this sandbox made (it holds that test's application): the next use makes one
 * for this test's application. The chat's background upload runs on it.
 */
fun forgetWorkManager() = listOf("sDelegatedInstance", "sDefaultInstance").forEach {
    WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
}

/**
 * The customer types [text] into the reply field of the chat notification [posted] and sends it; the reply receiver hands it to
 * the sender service, which Android then starts.
 */
fun replyInline(posted: Notification, text: String) {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val reply = posted.actions.single()
    val typed = Intent()
    RemoteInput.addResultsToIntent(reply.remoteInputs.map { RemoteInput.Builder(it.resultKey).build() }.toTypedArray(),
        typed, Bundle().apply { putCharSequence("HC_EXTRA_TEXT_REPLY", text) })
    reply.actionIntent.send(app, 0, typed)
    shadowOf(Looper.getMainLooper()).idle()
    val started = shadowOf(app).nextStartedService
    assertNotNull(started)
    Robolectric.buildService(HcMessageSenderService::class.java, started).create().startCommand(0, 1)
}
