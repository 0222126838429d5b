/*
 * Hosts the knowledge-base screens in one container. It first shows HcKbArticleFragment for the
 * "article_id" extra, then swaps in details or article fragments when the list and details
 * fragments call back. Each swap replaces the container's fragment without a back-stack entry.
 * onCreate themes the window and toolbar from themeController, and finish adds a slide-out
 * animation.
 */
package com.synevik.library.ui.screens.knowledge_base.article

import android.os.Bundle
import androidx.fragment.app.commit
import com.synevik.library.R
import com.synevik.library.databinding.ActivityHckbArticleBinding
import com.synevik.library.ui.models.knowledge_base.KbCategory
import com.synevik.library.ui.models.knowledge_base.KbSection
import com.synevik.library.ui.screens.base.HCBaseActivity
import com.synevik.library.ui.screens.knowledge_base.categories.details.HcKbCategoryDetailsFragment
import com.synevik.library.ui.screens.knowledge_base.categories.list.HcKbCategoriesFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class HcKbArticleActivity : HCBaseActivity(), HcKbCategoriesFragment.Listener,
    HcKbCategoryDetailsFragment.Listener {

    private val viewModel by viewModel<HcKbArticleViewModel>()

    private lateinit var binding: ActivityHckbArticleBinding

    /**
     * Opens details for a whole category, with sectionId -1 and a null pageTitle turned into an
     * empty string.
     */
    override fun onCategoryClick(category: KbCategory) {
        val categoryId = category.id
        val pageTitle = category.pageTitle.orEmpty()

        supportFragmentManager.commit {
            replace(
                R.id.container,
                HcKbCategoryDetailsFragment.newInstance(
                    pageTitle,
                    categoryId,
                    -1
                )
            )
        }
    }

    /**
     * Opens details for one section, under that section's category and with an empty title.
     */
    override fun onSectionClick(section: KbSection) {
        val categoryId = section.categoryId
        val sectionId = section.id

        supportFragmentManager.commit {
            replace(
                R.id.container,
                HcKbCategoryDetailsFragment.newInstance(
                    "",
                    categoryId,
                    sectionId
                )
            )
        }
    }

    /**
     * The position goes into the same newInstance argument that onCreate fills with the article
     * id.
     */
    override fun onCategorySelected(position: Int) {
        supportFragmentManager.commit {
            replace(
                R.id.container,
                HcKbArticleFragment.newInstance(position, null)
            )
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish, so the slide animation applies to this exit.
        overridePendingTransition(R.anim.hc_slide_from_left, R.anim.hc_slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_hckb_article, null, false)

        binding = ActivityHckbArticleBinding.bind(root)
        setContentView(root)

        val theme = themeController.theme

        window.decorView.setBackgroundColor(theme.chatArea.backgroundColor)

        // Falls back to the message area's background color when no navigation-bar color is set.
        window.navigationBarColor = theme.messageArea.navigationBarColor
            ?: theme.messageArea.backgroundColor

        themeController.theme.toolbarArea.statusBarColor

        binding.toolbar.run {
            setTheme(themeController.theme)
            setTitle("")
            setCloseButtonListener { finish() }
            setHomeButtonListener { finish() }
            setHomeButtonVisible(true)
            // The close button shows only when the intent carries "enable_close" set to true.
            setCloseButtonVisible(intent.getBooleanExtra("enable_close", false))
        }

        // A missing extra or one that is not an Int gives -1.
        val articleId = intent?.extras?.get("article_id") as? Int ?: -1

        // This runs on every onCreate, including after recreation, so it replaces any fragment
        // restored into the container.
        supportFragmentManager.commit {
            replace(
                R.id.container,
                HcKbArticleFragment.newInstance(articleId, null)
            )
        }
    }

    companion object
}
