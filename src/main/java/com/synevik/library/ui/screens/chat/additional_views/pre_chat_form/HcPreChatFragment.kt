/*
 * Shows the pre-chat form as a list and turns the entered values into a submission for the parent
 * fragment. The view model loads departments, and they arrive in onGotDepartments. That method
 * fills the department list, hands the chosen form items to validatorHelper and pushes the
 * helper's data into preChatAdapter. Adapter events come back through
 * HcPreChatFragmentCreatePreChatAdapterClosure into onItemValueUpdated, onTypeAction and
 * onLinkPressed. When the helper calls onValidated, submitPreChatForm builds either a
 * department-only submission or a full user submission for the Listener, and a picker request made
 * before departments load is remembered in departmentsEmpty and replayed once they arrive.
 */
package com.synevik.library.ui.screens.chat.additional_views.pre_chat_form

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.synevik.library.R
import com.synevik.library.base.BaseFragment
import com.synevik.library.core.SyneVik
import com.synevik.library.core.models.user.HCUser
import com.synevik.library.databinding.FragmentHcPreChatBinding
import com.synevik.library.ui.models.departments.DepartmentItem
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.adapters.PreChatFormAdapter
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.adapters.helpers.PreChatValidatorHelper
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.models.PreChatItem
import com.synevik.library.utils.bottom_menu.BottomMenuController
import com.synevik.library.utils.bottom_menu.BottomMenuDataItem
import com.synevik.library.utils.dialog.showBottomMenu
import com.synevik.library.utils.extensions.cancelNotification
import com.synevik.library.utils.extensions.dialPhone
import com.synevik.library.utils.extensions.openUrl
import com.synevik.library.utils.extensions.sendEmail
import com.synevik.library.utils.extensions.sendEvent
import com.synevik.library.utils.uri.Link
import com.synevik.library.utils.views.divider.MarginItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class HcPreChatFragment : BaseFragment(), PreChatValidatorHelper.Listener {

    private var _binding: FragmentHcPreChatBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws,
     * because the backing field is null and the !! fails.
     */
    private val binding get() = _binding!!

    private var listener: Listener? = null
    /**
     * Read once in onCreate from the "departments" argument. True selects the title-and-department
     * form and the department-only submission.
     */
    private var hasDepartments = false
    /**
     * True while a picker request waits for departments to load. It is set in showDepartmentPicker
     * and cleared in onGotDepartments.
     */
    private var departmentsEmpty = false

    private val viewModel: HCPreChatViewModel by viewModel()

    /**
     * Departments offered in the picker, refilled on every departments update. Whether it is empty
     * decides if the picker opens or is deferred.
     */
    private val departments = ArrayList<DepartmentItem>()

    /**
     * Public so that DepartmentPickListener can store the picked department id here.
     */
    val validatorHelper = PreChatValidatorHelper()

    /**
     * Built lazily because requireContext throws until the fragment is attached, so the first read
     * must come after onAttach. DepartmentPickListener also reads this adapter.
     */
    val preChatAdapter by lazy {
        PreChatFormAdapter(requireContext(), HcPreChatFragmentCreatePreChatAdapterClosure(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key gives false, so the full form is the default.
        hasDepartments = arguments?.getBoolean("departments") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHcPreChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
        viewModel.initializeData()
        // Registers this fragment for the helper's onValidated, onItemFailed and onTypeFailed
        // callbacks.
        validatorHelper.setListener(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a parent fragment that implements Listener receives submissions. Under any other
        // host, listener stays null and submitPreChatForm sends nothing.
        if (parentFragment is Listener) {
            listener = parentFragment as Listener
        }
        context.cancelNotification()
        sendEvent(
            context,
            SyneVik.Event.SCREEN_OPENED,
            SyneVik.Screen.PRE_CHAT_FORM
        )
    }

    override fun initViews() = with(binding) {
        recyclerView.run {
            setHasFixedSize(true)
            adapter = preChatAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(MarginItemDecoration(preChatAdapter, spaceFirst = true, sideMargin = 0))
        }
    }

    override fun onBeforeSetup() {
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed and binding
        // can no longer be read.
        viewModel.departmentsLiveData.observe(viewLifecycleOwner, ::onGotDepartments)
    }

    override fun observeData() = with(binding) {
        // The background is set only when the theme has this color key; otherwise the layout's own
        // background stays.
        themeController.colorDelegate.colors[
            "preChatTheme.backgroundColor"
        ]?.let { color ->
            recyclerView.setBackgroundColor(color)
        }
        preChatAdapter.theme = themeController.theme
    }

    /**
     * When picking is optional, a "no department" entry with id -1 is put first: loaded [3, 5]
     * becomes [-1, 3, 5]. Picking it stores "-1", which submitPreChatForm parses back to -1.
     */
    private fun onGotDepartments(list: List<DepartmentItem>) {
        this@HcPreChatFragment.departments.run {
            clear()
            // The placeholder is inserted into a fresh copy, so the observed list itself is never
            // changed.
            val newList = arrayListOf<DepartmentItem>().apply { addAll(list) }
            if (!viewModel.preChatDelegate.departmentPickerRequired) {
                val department = DepartmentItem(
                    -1,
                    requireNotNull(getString(R.string.hc_pre_chat_no_department))
                )
                newList.add(0, department)
            }
            addAll(newList)
        }

        // The picker was requested while no departments were loaded yet
        if (departmentsEmpty) {
            // departmentsEmpty is cleared here, so only the pending request opens the picker.
            departmentsEmpty = false
            showDepartmentPicker()
        }

        // The department-only form takes just the title and department picker items; otherwise the
        // delegate's own items are validated.
        val validators = if (hasDepartments) {
            viewModel.preChatDataUseCase.getPreChatItems(titleOnly = true)
        } else {
            viewModel.preChatDelegate.preChatItems
        }
        validatorHelper.setData(validators)

        // The adapter shows the helper's data, so adapter indexes and the validated items line up.
        preChatAdapter.update(validatorHelper.getData())
    }

    fun onItemValueUpdated(index: Int, type: PreChatItem.FieldType, value: String?) {
        preChatAdapter.setValue(index, type, value)
    }

    fun onTypeAction(index: Int, type: PreChatItem.Type) {
        when (type) {
            PreChatItem.Type.BUTTON -> submitPreChatForm()
            PreChatItem.Type.DEPARTMENT_PICKER -> showDepartmentPicker()
            else -> {
                //ignore
            }
        }
    }

    /**
     * Offers to copy or open the pressed link. The chosen action goes to
     * HcPreChatFragmentShowLinkMenuClosure together with the link.
     */
    fun onLinkPressed(index: Int, link: Link) = with(requireActivity()) {
        val items = arrayListOf(
            BottomMenuDataItem.createForAction(BottomMenuDataItem.Action.COPY),
            BottomMenuDataItem.createForAction(BottomMenuDataItem.Action.OPEN_LINK)
        )

        val menu = BottomMenuController.Menu.Builder()
            .apply { title = getString(R.string.hc_network_unavailable_title) }
            .apply { setItems(items) }
            .build()

        showBottomMenu(menu, themeController, HcPreChatFragmentShowLinkMenuClosure(this@HcPreChatFragment, link))
    }

    /**
     * Each Link kind goes to its own helper. When the fragment has no context, nothing happens.
     */
    fun handleLink(link: Link) = when (link) {
        is Link.Web -> context?.openUrl(link.value)
        is Link.Email -> context?.sendEmail(link.value)
        is Link.Phone -> context?.dialPhone(link.value)
    }

    /**
     * Wrapping the body in run lets return@run leave the whole function early.
     */
    private fun showDepartmentPicker() = run {
        val context = context ?: return@run

        // Flags the request so the picker opens once departments arrive, and shows the picker row
        // as loading meanwhile.
        if (departments.isEmpty()) {
            Log.d("HCLog", "Departments list is empty")
            departmentsEmpty = true
            preChatAdapter.setPickerExpanded(true)
            return@run
        }
        // Clears the loading state that an earlier deferred request may have set.
        preChatAdapter.setPickerExpanded(false)

        // The items go in as they are: the builder's setItems keeps one item per action, and every
        // department item has the same one.
        val menu = BottomMenuController.Menu.Builder()
            .apply { title = context.getString(R.string.hc_pre_chat_select_department) }
            .apply {
                items.addAll(departments.map {
                    BottomMenuDataItem.createItem(
                        itemId = it.id,
                        text = it.title
                    )
                })
            }
            .build()

        // The picked item's itemId comes back to DepartmentPickListener as the action id.
        context.showBottomMenu(menu, themeController, DepartmentPickListener(this, departments))
    }

    /**
     * The department id is parsed with toIntOrNull: "7" gives 7, and a missing or non-numeric id
     * gives null.
     */
    fun submitPreChatForm() {
        if (hasDepartments) {
            // With no listener, the safe call sends nothing in this branch.
            listener?.onPreChatSubmitted(
                this,
                departmentId = validatorHelper.getDepartmentId()?.toIntOrNull()
            )
        } else {
            val listener = listener ?: return
            // Known user fields are taken out, the rest goes to custom data
            val values = validatorHelper.getValues().toMutableMap()
            val name = values["name"]
            values.remove("name")
            val email = values["email"]
            values.remove("email")
            val phone = values["phone"]
            values.remove("phone")
            val company = values["company"]
            values.remove("company")
            val customData = HashMap<String, Any>()
            for ((key, value) in values) {
                // Entries with a null key or value are dropped from customData.
                if (key != null && value != null) customData[key] = value
            }
            val builder = HCUser.Builder()
            if (name != null) {
                builder.withName(name)
            }
            if (email != null) {
                builder.withEmail(email)
            }
            if (phone != null) {
                builder.withPhone(phone)
            }
            if (company != null) {
                builder.withCompany(company)
            }
            // Custom data is always set, even when empty.
            builder.withCustomData(customData)
            listener.onUserDataSubmitted(
                fragment = this,
                user = builder.build(),
                departmentId = validatorHelper.getDepartmentId()?.toIntOrNull()
            )
        }
    }

    override fun onValidated() {
        submitPreChatForm()
    }

    // A field left empty or not matching is handled by its type, as the form's other checks.
    override fun onItemFailed(item: PreChatItem, reason: PreChatValidatorHelper.FailedReason) {
        onTypeFailed(item.type, reason)
    }

    override fun onTypeFailed(type: PreChatItem.Type, reason: PreChatValidatorHelper.FailedReason) {
        when (type) {
            // A failed department check opens the picker. If departments are not loaded yet, the
            // request is held until they arrive.
            PreChatItem.Type.DEPARTMENT_PICKER -> {
                showDepartmentPicker()
            }
            PreChatItem.Type.GDPR_CHECKBOX -> {
                // Refresh the checkbox so it shows its validation state
                val index = preChatAdapter.items.indexOfFirst { it.type == PreChatItem.Type.GDPR_CHECKBOX }
                if (index >= 0) {
                    // An empty payload asks the adapter to rebind just the checkbox row.
                    preChatAdapter.notifyItemChanged(index, PreChatFormAdapter.Payload())
                }
            }
            else -> {
                // ignore
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here so it does not hold
        // the destroyed view.
        _binding = null
    }

    override fun onDetach() {
        // Sent before super.onDetach, while context is still available.
        sendEvent(
            context,
            SyneVik.Event.SCREEN_CLOSED,
            SyneVik.Screen.PRE_CHAT_FORM
        )
        super.onDetach()

        // Cleared so that a detached fragment no longer submits to its former parent.
        listener = null
    }

    /**
     * onUserDataSubmitted serves the full form and onPreChatSubmitted the department-only form.
     */
    interface Listener {
        fun onUserDataSubmitted(fragment: HcPreChatFragment, user: HCUser, departmentId: Int?)
        fun onPreChatSubmitted(fragment: HcPreChatFragment, departmentId: Int?)
    }

    companion object
}
