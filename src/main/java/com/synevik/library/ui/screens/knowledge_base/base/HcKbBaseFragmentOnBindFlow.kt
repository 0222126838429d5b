/*
 * Draws each config view state onto the knowledge-base fragment. Loading shows a spinner. Loaded
 * reads the launch arguments, sets up the toolbar and the categories page, then opens a requested
 * article or URL. Errors become restriction callbacks or a message. A locale change tells the
 * refreshable child pages to reload.
 */
package com.synevik.library.ui.screens.knowledge_base.base

import androidx.core.os.bundleOf
import com.synevik.library.R
import com.synevik.library.ui.screens.url.HcUrlWrapper
import com.synevik.library.ui.screens.knowledge_base.categories.list.HcKbCategoriesFragment
import com.synevik.library.utils.constants.isValidId
import com.synevik.library.utils.extensions.AccessRestrictionException
import com.synevik.library.utils.extensions.PasswordRequiredException
import com.synevik.library.utils.extensions.replaceFragment
import com.synevik.library.utils.views.placeholder.HcPlaceholderView.Companion.showLoading

internal class HcKbBaseFragmentOnBindFlow(private val fragment: HcKbBaseFragment) : (HcKbConfigViewState) -> Unit {
    override fun invoke(state: HcKbConfigViewState) {
        // Every state except Loading first clears the placeholder, so an old spinner or message is
        // gone before the new content is drawn. Every branch dereferences binding with !!, so
        // states must arrive only while the view binding is set.
        if (state !is HcKbConfigViewState.Loading) {
            fragment.binding!!.placeholder.hideContent()
        }
        when (state) {
            is HcKbConfigViewState.Loading -> fragment.binding!!.placeholder.showLoading()
            is HcKbConfigViewState.Loaded -> {
                // Missing arguments fall back to defaults: no picker mode, article id -1, no URL
                // and the categories page type.
                val pickerMode = fragment.arguments?.getBoolean("picker_mode") ?: false
                val articleId = fragment.arguments?.getInt("article_id", -1) ?: -1
                val articleUrl = fragment.arguments?.getString("article_url")
                val pageType = fragment.arguments?.getString("type", "type_categories") ?: "type_categories"

                fragment.setupToolbarMenu(fragment.binding!!.toolbar, pickerMode)

                // Only the categories page type puts a categories fragment into pageContainer and
                // calls resetAfterAuth.
                if (pageType == "type_categories") {
                    HcKbCategoriesFragment().apply {
                        arguments = bundleOf("title" to "")
                    }.apply {
                        fragment.childFragmentManager.replaceFragment(R.id.pageContainer, this, "HcKbCategoriesFragment", R.anim.hckb_fade_enter, R.anim.hckb_fade_exit)
                    }
                    fragment.resetAfterAuth()
                }

                // An article id takes precedence over a URL. With neither, only the categories
                // page, if it was added, is shown.
                if (articleId.isValidId()) {
                    fragment.openArticle(articleId, null)
                } else if (articleUrl != null) {
                    // The cast requires extraValue's value to be an HcUrlWrapper.Listener. It is
                    // set before load, so callbacks from this load reach it.
                    fragment.extraValue.value.let { fragment.urlWrapper.listener = it as HcUrlWrapper.Listener }
                    fragment.urlWrapper.load(fragment, articleUrl)
                }

                fragment.updateToolbarAvatar()
            }
            is HcKbConfigViewState.Error -> {
                // A required password is reported as restriction code 0 and an access restriction
                // as code 1. Any other exception shows the generic load error message.
                when (state.exception) {
                    is PasswordRequiredException -> fragment.onRestrictionError(0)
                    is AccessRestrictionException -> fragment.onRestrictionError(1)
                    else -> fragment.binding!!.placeholder.showMessageResource(R.string.hc_kb_base_screen_load_error, null, null)
                }
            }
            is HcKbConfigViewState.LocaleChanged -> {
                fragment.updateToolbarAvatar()
                // Inside the loop the name fragment refers to each child fragment and hides the
                // outer one. Only children that implement KbRefreshableFragment reload.
                fragment.childFragmentManager.fragments.forEach { fragment ->
                    if (fragment is KbRefreshableFragment) {
                        fragment.refresh()
                    }
                }
            }
        }
    }
}
