package com.dalrivan.speakly.core.speaklyui.resources

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dalrivan.speakly.R

/**
 * The other products listed in settings: titleRes is the link opened on click (for OnlineTutor a
 * string array, one link picked at random), subTitleRes the text shown, icon the image.
 */
enum class OtherProductsResources(val titleRes: Int, @StringRes val subTitleRes: Int, @DrawableRes val icon: Int) {
    OnlineTutor(R.array.other_products_online_tutor_links, R.string.other_products_online_tutor, R.drawable.ic_other_products_online_tutor),
    JobPerk(R.string.other_products_job_perk_link, R.string.other_products_job_perk, R.drawable.ic_other_products_job_perk),
    GetMerch(R.string.other_products_get_merch_link, R.string.other_products_get_merch, R.drawable.ic_other_products_get_merch),
    JoinCommunity(R.string.other_products_join_community_link, R.string.other_products_join_community, R.drawable.ic_other_products_join_community),
}
