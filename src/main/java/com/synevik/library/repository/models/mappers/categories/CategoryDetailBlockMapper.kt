/*
 * Flattens a knowledge-base category into an ordered list of display blocks, told apart by an
 * integer viewType. The list starts with a category header. Each section then adds a section
 * block, its articles and, when needed, a count block, and the category's own articles come last.
 * The suspend map only delegates to the companion buildBlocks, which holds all the logic and can
 * be called without a mapper instance.
 */
package com.synevik.library.repository.models.mappers.categories

import com.synevik.library.ui.models.knowledge_base.CategoryDetailBlock
import com.synevik.library.ui.models.knowledge_base.KbCategory
import com.synevik.library.utils.Mapper

class CategoryDetailBlockMapper : Mapper<KbCategory, List<CategoryDetailBlock>> {

    override suspend fun map(category: KbCategory): List<CategoryDetailBlock> {
        return buildBlocks(category)
    }

    companion object {
        /**
         * Returns a new mutable list on each call. The header block is always added first, so a
         * category with no sections and no articles still yields exactly one block.
         */
        fun buildBlocks(category: KbCategory): ArrayList<CategoryDetailBlock> {
            val items = ArrayList<CategoryDetailBlock>()
            val title = category.title
            val articles = category.articles
            val description = category.description
            items.add(
                CategoryDetailBlock(
                    viewType = 0,
                    title = title,
                    description = description
                )
            )
            // Sections are emitted in their given order, and each section's articles follow its
            // own block before the next section starts.
            val sections = category.sections
            for (section in sections) {
                val sectionId = section.id
                val sectionArticles = section.articles
                val sectionTitle = section.title
                val sectionDescription = section.description
                items.add(
                    CategoryDetailBlock(
                        viewType = 1,
                        title = sectionTitle,
                        description = sectionDescription,
                        sectionId = sectionId
                    )
                )
                // The first three articles are the shown ones, and take(3) tolerates shorter
                // lists. Articles go to the hidden part only when the section has more than three.
                val sectionArticlesToShow = sectionArticles.take(3)
                val sectionArticlesToHide =
                    if (sectionArticles.size - 3 > 0) sectionArticles.subList(
                        3,
                        sectionArticles.size
                    ) else emptyList()
                // Only the last shown article gets a bottom divider, and only when nothing is
                // hidden. With three articles the third gets it; with five, none does.
                sectionArticlesToShow.forEachIndexed { index, article ->
                    items.add(
                        CategoryDetailBlock(
                            viewType = 2,
                            title = article.title,
                            description = article.description,
                            articleId = article.id,
                            showBottomDivider = index == sectionArticlesToShow.size - 1 && sectionArticlesToHide.isEmpty()
                        )
                    )
                }
                // Hidden articles are still added to the list, marked with the section's
                // storageSectionId instead of a divider flag.
                sectionArticlesToHide.forEach { article ->
                    items.add(
                        CategoryDetailBlock(
                            viewType = 2,
                            title = article.title,
                            description = article.description,
                            articleId = article.id,
                            storageSectionId = sectionId
                        )
                    )
                }
                // For a section with five articles this adds one viewType 3 block with a count of
                // 2, carrying the section id.
                if (sectionArticles.size > 3) {
                    items.add(
                        CategoryDetailBlock(
                            viewType = 3,
                            hiddenArticlesCount = sectionArticles.size - 3,
                            storageSectionId = sectionId
                        )
                    )
                }
            }
            // Category-level articles come after every section. The first gets a top divider and
            // the last a bottom divider, so a single article gets both.
            articles.forEachIndexed { index, article ->
                items.add(
                    CategoryDetailBlock(
                        viewType = 2,
                        title = article.title,
                        description = article.description,
                        articleId = article.id,
                        showTopDivider = index == 0,
                        showBottomDivider = index == articles.size - 1
                    )
                )
            }
            return items
        }
    }
}
