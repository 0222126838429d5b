/*
 * Shows a full-screen bottom sheet for choosing media to send: a themed menu of camera, gallery
 * and file actions followed by extra menu items from the arguments, and on mobile, when the
 * open-menu flag is set, a horizontal strip of media loaded by the view model. Menu taps launch
 * one of four activity-result launchers, and each result goes to a MediaPickerResultCallback built
 * with this sheet and an index from 0 to 3. The camera path first writes an empty file and keeps
 * its content URI in tempImageUri. The listener is taken from the parent fragment in onCreate, and
 * the binding is created in onCreateView; both are cleared in onDestroyView.
 */
package com.synevik.library.ui.screens.file_picker

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.synevik.library.R
import com.synevik.library.databinding.FragmentHcBottomMediaPickerBinding
import com.synevik.library.repository.models.LoadingState
import com.synevik.library.ui.models.PickerManager
import com.synevik.library.ui.screens.file_picker.adapters.MediaAdapter
import com.synevik.library.utils.syneVikKoin
import com.synevik.library.utils.bottom_menu.BottomMenuAdapter
import com.synevik.library.utils.bottom_menu.BottomMenuController
import com.synevik.library.utils.bottom_menu.BottomMenuDataItem
import com.synevik.library.utils.extensions.getContrastColor
import com.synevik.library.utils.extensions.dpToPx
import com.synevik.library.utils.extensions.loadFont
import com.synevik.library.utils.extensions.isHcMobile
import com.synevik.library.utils.extensions.showToast
import com.synevik.library.utils.theme_controller.ThemeController
import com.synevik.library.utils.uri.SUri
import com.synevik.library.utils.views.divider.MarginItemDecoration
import com.synevik.library.utils.views.placeholder.HcPlaceholderView.Companion.showLoading
import com.synevik.library.ui.screens.file_picker.models.MediaFile

import io.sentry.android.core.SentryLogcatAdapter

import java.io.File

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

import top.defaults.drawabletoolbox.DrawableBuilder

import unnamed.MediaPickerDismissListener
import unnamed.MediaPickerResultCallback
import unnamed.MediaPickerSheetShowListener

/**
 * Dependencies come from the Koin instance returned by the getKoin override, and the view model
 * comes through Koin's viewModel delegate.
 */
internal class MediaPickerBottomSheet : BottomSheetDialogFragment(), KoinComponent {

    companion object {
        /**
         * Holds a parcelable BottomMenuController.Menu whose items are appended after the built-in
         * actions.
         */
        private const val ARG_MENU = "menu"
        /**
         * Boolean flag that, on mobile, turns on the media strip and the shorter menu without the
         * camera entry.
         */
        private const val ARG_OPEN_MENU = "open_menu"
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the later `!!` uses depend on that
     * window.
     */
    var binding: FragmentHcBottomMediaPickerBinding? = null
    /**
     * Set in onCreate only when the parent fragment implements Listener, and read through `?.`, so
     * a missing parent listener silently drops results.
     */
    var listener: Listener? = null

    val viewModel by viewModel<MediaPickerBottomSheetViewModel>()
    val themeController: ThemeController by inject()
    /**
     * Lazy, so the adapter is built on first use in onViewCreated, after themeController is
     * available; tile taps go to the closure, which calls back into this sheet.
     */
    val mediaAdapter by lazy { MediaAdapter(themeController, MediaPickerBottomSheetCreateMediaAdapterClosure(this)) }

    /**
     * Written by openCamera just before the take-picture launch, so it holds the file the camera
     * should write into; it stays null when no authority or context exists.
     */
    var tempImageUri: Uri? = null

    /**
     * All launchers are registered in field initializers, which run before the fragment is
     * created, as the Activity Result API requires.
     */
    val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture(),
        MediaPickerResultCallback(this, 0)
    )
    val pickMediaLauncher =
        registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(),
            MediaPickerResultCallback(this, 1)
        )
    val openDocumentLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument(),
        MediaPickerResultCallback(this, 2)
    )
    val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        MediaPickerResultCallback(this, 3)
    )

    override fun getKoin(): Koin = syneVikKoin()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before onCreateDialog builds the dialog with this style.
        setStyle(STYLE_NORMAL, R.style.HC_FullScreenBottomSheetDialogStyle)
        (parentFragment as? Listener)?.let {
            listener = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHcBottomMediaPickerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding!!
        val menuRecyclerView = b.menuList
        // Without a context, theming and the menu are skipped, but the observer below is still
        // registered.
        context?.let { context ->
            val cornerRadius = context.dpToPx(12f)

            b.placeholder.applyTheme(themeController)
            // Only the top corners are rounded, by 12dp, with the menu background colour filling
            // the rest.
            b.container.background = DrawableBuilder()
                .cornerRadius(0)
                .solidColor(themeController.colorDelegate.getColor("messageArea.messageMenuBackgroundColor"))
                .topLeftRadius(cornerRadius)
                .topRightRadius(cornerRadius)
                .build()
            // The title colour is derived from the same background colour, so the text stays
            // readable on custom themes.
            b.title.setTextColor(getContrastColor(themeController.colorDelegate.getColor("messageArea.messageMenuBackgroundColor")))

            // The inline media strip and the shorter menu appear only on mobile and only when the
            // ARG_OPEN_MENU boolean is true; otherwise the camera entry is offered instead.
            val openMenu = context.isHcMobile() && arguments?.getBoolean(ARG_OPEN_MENU, false) == true

            // The strip is horizontal and hidden unless openMenu is true; it is still configured
            // either way.
            b.mediaList.apply {
                isVisible = openMenu
                layoutManager = LinearLayoutManager(
                    this.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                setHasFixedSize(true)
                adapter = mediaAdapter
                addItemDecoration(
                    MarginItemDecoration(
                        object : MarginItemDecoration.Listener {
                            // The decoration takes one spacing per item: the item's start
                            // margin, and the end margin after the last one.
                            override fun getItemSpacing(position: Int): Int =
                                getStartMargin(position) + getEndMargin(position)

                            // Only the last tile gets a trailing 12dp; with 5 tiles, positions 0
                            // to 3 get 12dp of spacing and position 4 gets 24dp.
                            fun getEndMargin(position: Int): Int {
                                return if (position == mediaAdapter.itemCount - 1) {
                                    this@apply.context.dpToPx(12f)
                                } else {
                                    0
                                }
                            }

                            fun getStartMargin(position: Int): Int {
                                return this@apply.context.dpToPx(12f)
                            }

                        },
                        false,
                        0
                    )
                )
            }

            // With a custom main colour, icons use the contrast colour of the background;
            // otherwise they use the theme's menu icon colour.
            val fileLabelColor = if (themeController.theme.usesCustomMainColor()) {
                getContrastColor(themeController.colorDelegate.getColor("messageArea.messageMenuBackgroundColor"))
            } else {
                themeController.colorDelegate.getColor("messageArea.messageMenuIconColor")
            }

            // Built-in actions followed by the extra items passed in the arguments
            val data = (if (openMenu) {
                // The camera entry is left out here; the media strip's adapter offers a camera
                // tile through onUseCameraPressed instead.
                listOf(
                    BottomMenuDataItem.createForAction(BottomMenuDataItem.Action.OPEN_IMAGE_PICKER),
                    BottomMenuDataItem.createForAction(BottomMenuDataItem.Action.OPEN_FILE_PICKER),
                )
            } else {
                listOf(
                    BottomMenuDataItem.createForAction(BottomMenuDataItem.Action.OPEN_CAMERA),
                    BottomMenuDataItem.createForAction(BottomMenuDataItem.Action.OPEN_IMAGE_PICKER),
                    BottomMenuDataItem.createForAction(BottomMenuDataItem.Action.OPEN_FILE_PICKER),
                )
            }) + (arguments?.getParcelable<BottomMenuController.Menu>(ARG_MENU)?.items ?: emptyList())

            // Visibility is forced on, so the following check always passes.
            menuRecyclerView.visibility = View.VISIBLE

            if (menuRecyclerView.isVisible) {
                menuRecyclerView.layoutManager = LinearLayoutManager(menuRecyclerView.context)

                val typeface = menuRecyclerView.context?.loadFont(2131296261)

                val menuAdapter = BottomMenuAdapter(
                    colorFilter = fileLabelColor,
                    textColor = themeController.colorDelegate.getColor("messageArea.messageMenuTextColor"),
                    typeface = typeface,
                    listener = object : BottomMenuAdapter.Listener {
                        // Only the three built-in actions are handled; any other action, including
                        // extra items from ARG_MENU, does nothing here.
                        override fun onItemClick(item: BottomMenuDataItem) {
                            when (item.action) {
                                BottomMenuDataItem.Action.OPEN_CAMERA -> {
                                    openCamera()
                                }
                                BottomMenuDataItem.Action.OPEN_FILE_PICKER -> {
                                    try {
                                        // The MIME types come from the settings options; when no
                                        // app can handle the open-document intent, the resulting
                                        // exception becomes a toast instead of a crash.
                                        openDocumentLauncher.launch(viewModel.settingsRepository.options.fileMimeTypes?.toTypedArray())
                                    } catch (ex: ActivityNotFoundException) {
                                        Toast.makeText(this@MediaPickerBottomSheet.context, "Please install a File Manager.", Toast.LENGTH_SHORT).show()
                                    }
                                }
                                BottomMenuDataItem.Action.OPEN_IMAGE_PICKER -> {
                                    // The system photo picker is asked for both images and videos;
                                    // its result goes to callback index 1.
                                    pickMediaLauncher.launch(
                                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)
                                    )
                                }
                                else -> {

                                }
                            }
                        }
                    }
                )

                // Items are loaded before the adapter is attached, so the list shows its data on
                // its first layout.
                menuAdapter.update(data)
                menuRecyclerView.adapter = menuAdapter
            }
        }

        // Loading shows the placeholder spinner; any other state hides it, and then an Error
        // empties the strip while Loaded keeps only the MediaFile items. Any other state throws.
        viewModel.mediaState.observe(viewLifecycleOwner) {
            when (it) {
                is LoadingState.Loading -> {
                    binding!!.placeholder.showLoading()
                }
                else -> {
                    binding!!.placeholder.hideContent()
                    when (it) {
                        is LoadingState.Error -> {
                            mediaAdapter.setItems(emptyList())
                        }
                        is LoadingState.Loaded<*> -> {
                            mediaAdapter.setItems(it.items.filterIsInstance<MediaFile>())
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }

        // Media is fetched under the same condition that makes the strip visible, so nothing is
        // loaded when the strip is hidden.
        context?.let {
            if (it.isHcMobile()) {
                if (arguments?.getBoolean(ARG_OPEN_MENU, false) == true) {
                    viewModel.getMedia()
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment creates a BottomSheetDialog, which gives access to its
        // behavior below.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Show and dismiss events are handed to separate listener objects that each hold this
        // sheet.
        dialog.setOnShowListener(MediaPickerSheetShowListener(this))
        dialog.setOnDismissListener(MediaPickerDismissListener(this))

        val behavior = dialog.behavior

        // Hideable lets the user swipe the sheet away, and STATE_EXPANDED opens it fully instead
        // of at peek height.
        behavior.isHideable = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return dialog
    }

    /**
     * Builds a content URI for a new file in the app's external DCIM folder, then launches the
     * camera with it; every failure path ends in a toast.
     */
    fun openCamera() {
        val authority = PickerManager.authority
        // No FileProvider authority or no context leaves tempImageUri null, which leads to the log
        // and toast below.
        tempImageUri = if (authority != null) {
            context?.let { context ->
                val directory = File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM).toString())
                directory.mkdirs()
                // The current time in milliseconds keeps names apart; a name that already exists
                // is deleted and recreated as an empty file.
                val file = File(directory, "IMG_${System.currentTimeMillis()}.jpg")
                if (file.exists()) {
                    file.delete()
                }
                file.createNewFile()
                FileProvider.getUriForFile(context, authority, file)
            }
        } else {
            null
        }
        // Logs only; the user-facing toast comes at the end of the method.
        if (tempImageUri == null) {
            SentryLogcatAdapter.e("HCLog", "Can't create a temp file for image capturing")
        }

        val uri = tempImageUri
        if (uri != null) {
            // A SecurityException is taken as a missing camera permission, so the permission
            // request is launched, with its result going to callback index 3; any other exception
            // shows the capture-failed toast.
            try {
                takePictureLauncher.launch(uri)
            } catch (ex: SecurityException) {
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            } catch (ex: Exception) {
                context?.showToast(messageRes = R.string.hc_failed_capture_image)
            }
            // The return stops the fallback toast below from also showing after a launch attempt.
            return
        }
        context?.showToast(messageRes = R.string.hc_failed_capture_image)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is cleared along with the view, and it is only set again in onCreate.
        binding = null
        listener = null
    }

    interface Listener {
        /**
         * Receives the chosen item's SUri; the media strip passes a tile's uri here before
         * dismissing the sheet.
         */
        fun onMediaPicked(uri: SUri)
        fun onMediaPickerClosed()
    }
}
