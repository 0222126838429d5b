/*
 * The fragment shows a referral screen. When the activity is created, it logs a view event, sets
 * the system bar colors, and wires tap handlers for going back, copying the invite link and
 * sharing it through the system chooser. It then observes the view model's referrals and asks it
 * to load them. A successful payload rebuilds a row of invite slots in a flexbox, fills the
 * progress bar and plural texts, and plays two animation queues tied to the view lifecycle. The
 * companion's creator returns a lambda that builds a fresh fragment carrying the factory name and
 * forward-navigation flag as arguments.
 */
package com.dalrivan.speakly.libraries.miniFeatures.viralLoops

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import com.google.android.flexbox.FlexboxLayout
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Actions
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.miniFeatures.viralLoops.databinding.FragmentInviteFriendsBinding
import com.dalrivan.speakly.libraries.speaklyView.appContext
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.bloop
import com.dalrivan.speakly.libraries.speaklyView.functions.copyToClipboard
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.makeInvisible
import com.dalrivan.speakly.libraries.speaklyView.functions.pick
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setQuantityText
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModelFactory
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.functions.showToastRes
import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver
import com.dalrivan.speakly.libraries.speaklyView.R as ViewR

internal class InviteFriendsFragment :
    BaseUIFragment<FragmentInviteFriendsBinding>(FragmentInviteFriendsBinding::inflate) {

    override val viewModel: InviteFriendsViewModel by uiViewModelFactory()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        Analytics.logEvent2("View:InviteFriends/InviteFriends")

        activity.applySystemBars(
            statusBarColorRes = ViewR.color.l,
            lightStatusBar = false,
            navigationBarColorRes = ViewR.color.m,
            lightNavigationBar = false
        )

        binding.frameBackground.setOnClickAction {
            viewModel.goBack()
        }
        // The referrals container stays hidden until a successful payload arrives and the observer
        // calls show on it.
        binding.referralsContainer.makeInvisible()

        binding.dividerView.setOnClickAction {
            Analytics.logEventWithPairs(
                "Intent:InviteFriends/ChannelChosen",
                "Channel" to "Link"
            )
            // The safe call skips the copy when the fragment has no context, but the toast line
            // below still runs.
            context?.copyToClipboard(viewModel.inviteFriendsUrl)
            showToastRes(ViewR.string.X1)
        }

        binding.separatorView.setOnClickAction {
            Analytics.logEventWithPairs(
                "Intent:InviteFriends/ChannelChosen",
                "Channel" to "Native"
            )
            // A plain-text ACTION_SEND intent is wrapped in a chooser with a null title; its text
            // is string T6 formatted with the invite URL.
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, getString(ViewR.string.T6, viewModel.inviteFriendsUrl)), null))
        }

        // The observer is bound to the view lifecycle owner, so updates stop once the view is
        // destroyed; only Success is handled and every other state is ignored.
        viewModel.referrals.observe(
            viewLifecycleOwner,
            ResourceObserver { result ->
                when (result) {
                    is Resource.Success -> {
                        // A null payload returns early, so on a first load the container stays
                        // invisible.
                        val data = result.payload ?: return@ResourceObserver

                        // Every direct child is made invisible before the container is shown, so
                        // content does not appear before the queued fades run.
                        binding.referralsContainer.forEach {
                            it.makeInvisible()
                        }
                        binding.referralsContainer.show()

                        // Clearing the flexbox first means a repeated Success emission rebuilds
                        // the slots instead of appending duplicates.
                        binding.optionsFlexbox.removeAllViews()
                        with(binding.optionsFlexbox) {
                            showDividerVertical = FlexboxLayout.SHOW_DIVIDER_MIDDLE
                            showDividerHorizontal = FlexboxLayout.SHOW_DIVIDER_MIDDLE
                            dividerDrawableVertical =
                                ContextCompat.getDrawable(requireContext(), ViewR.drawable.n0)
                            dividerDrawableHorizontal =
                                ContextCompat.getDrawable(requireContext(), ViewR.drawable.m0)
                        }

                        // One slot per available invite; already used invites get the filled layout
                        repeat(data.totalAvailableInvites) { it ->
                            val optionItem = if (it < data.friendsInvited) {
                                // Example: with 5 available invites and 2 friends invited, indices
                                // 0 and 1 get the invited layout and 2 to 4 the not-invited one;
                                // if friendsInvited is 5 or more, every slot is invited; zero
                                // available invites adds none.
                                LayoutInflater.from(appContext).inflate(
                                    R.layout.view_referral_friend_invited,
                                    null, false
                                )
                            } else {
                                LayoutInflater.from(appContext).inflate(
                                    R.layout.view_referral_friend_not_invited,
                                    null, false
                                )
                            }
                            binding.optionsFlexbox.addView(optionItem)
                            // Slots start invisible and are revealed one by one by the second
                            // queue below.
                            optionItem.makeInvisible()
                        }

                        // The max is set before the progress; ProgressBar clamps a progress above
                        // the max, so daysRewarded greater than totalPossibleRewardDays shows a
                        // full bar.
                        binding.progressBar.max = data.totalPossibleRewardDays
                        binding.progressBar.progress = data.daysRewarded

                        binding.bodyText.setQuantityText(ViewR.plurals.e, data.daysRewarded)
                        binding.footerText.setQuantityText(
                            ViewR.plurals.h,
                            data.totalPossibleRewardDays
                        )

                        // The first queue fades in the label, then adds four steps with delay 100
                        // each: revealing the flexbox, then fading the subtitle, the progress bar,
                        // and the body and footer texts together; it runs against the view
                        // lifecycle owner.
                        Actions.create {
                            binding.labelText.fadeInWithDefaults()
                        }
                            .addAction(delay = 100, action = {
                                binding.optionsFlexbox.show()
                            })
                            .addAction(delay = 100, action = {
                                binding.subtitleText.fadeInWithDefaults()
                            })
                            .addAction(delay = 100, action = {
                                binding.progressBar.fadeInWithDefaults()
                            })
                            .addAction(delay = 100, action = {
                                binding.bodyText.fadeInWithDefaults()
                                    .pick(binding.footerText.fadeInWithDefaults())
                            })
                            .startQueue(viewLifecycleOwner)

                        // The second queue starts with an empty action at delay 100. It then adds
                        // one step per slot, using the same index rule as the inflation loop.
                        val actionsInvitedFriendsAnim = Actions.create(delay = 100) {}
                        repeat(data.totalAvailableInvites) {
                            if (it < data.friendsInvited) {
                                actionsInvitedFriendsAnim.addAction(delay = 40, action = {
                                    binding.optionsFlexbox.getChildAt(it).bloop(fromScale = 1.5f)
                                })
                            } else {
                                actionsInvitedFriendsAnim.addAction(delay = 20, action = {
                                    binding.optionsFlexbox.getChildAt(it).fadeInWithDefaults()
                                })
                            }
                        }

                        actionsInvitedFriendsAnim.startQueue(viewLifecycleOwner)
                    }
                    else -> Unit
                }
            }
        )

        // The load is requested only after the observer is registered.
        viewModel.loadUserReferrals()
    }

    companion object {
        fun creator(
            factoryName: String,
            hasForwardNavigation: Boolean
        ): () -> InviteFriendsFragment {
            // Returning a lambda rather than an instance means each invocation produces a new
            // fragment with both argument keys set.
            return {
                InviteFriendsFragment().withArguments(
                    "DATA_VM_FACTORY_NAME" to factoryName,
                    "DATA_HAS_FORWARD_NAVIGATION" to hasForwardNavigation
                )
            }
        }
    }
}
