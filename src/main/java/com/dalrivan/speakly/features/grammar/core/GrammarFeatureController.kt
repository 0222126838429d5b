/*
 * Runs the grammar feature inside a host activity. It first shows the topics list, shows a
 * purchase popup to free users when a feature flag is on, and then reacts to events from a view
 * model stored with the controller fragment. The same view model instance is passed into the
 * feature's DI module. Opening a topic pushes a topic screen; a back event pops screens, and once
 * the last one is popped the feature exits through a navigation action chosen by mode.
 */
package com.dalrivan.speakly.features.grammar.core

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dalrivan.speakly.features.grammar.core.di.grammarFeatureModule
import com.dalrivan.speakly.features.grammar.view.GrammarTopicFragment
import com.dalrivan.speakly.features.grammar.view.GrammarTopicsListFragment
import com.dalrivan.speakly.features.grammar.viewModel.GrammarTopicsListViewModel
import com.dalrivan.speakly.libraries.androidUtils.getKoin
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.PurchasePopupOpenedFrom
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.ToPurchasePopup
import com.dalrivan.speakly.libraries.speaklyCore.FeatureController
import com.dalrivan.speakly.libraries.speaklyCore.addFragment
import com.dalrivan.speakly.libraries.speaklyCore.getControllerFragment
import com.dalrivan.speakly.libraries.speaklyCore.getTopFragment
import com.dalrivan.speakly.libraries.speaklyCore.popTopFragment
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromController
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromControllerForAction
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isFree
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyView.fragment.FragmentAnimations
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import org.koin.core.module.Module

class GrammarFeatureController(val mode: Mode,
                               controllerActivity: AppCompatActivity,
                               containerViewId: Int
) : FeatureController(controllerActivity, containerViewId) {

    /**
     * The mode chooses both the topics list mode and the back action that ends the feature.
     */
    enum class Mode {
        Default, Modal
    }

    val viewModel by lazy {
        // Scoped to the controller fragment, so ViewModelProvider returns the instance already
        // stored there while that fragment lives. Throws if the fragment is missing, and copies
        // the activity's intent extras into arguments on this controller's first access.
        ViewModelProvider(getControllerFragment() ?: throw RuntimeException("FeatureControllerFragment not added")).get(GrammarFeatureControllerViewModel::class.java).apply {
            arguments = activity.intent.extras
        }
    }

    /**
     * This is set during construction and reads viewModel, so the controller fragment must already
     * be added when the controller is built.
     */
    override val diModule: Module = grammarFeatureModule(viewModel)

    private val featureFlags by lazy {
        getKoin().get<FeatureFlags>()
    }

    private val userRepo by lazy {
        getKoin().get<UserRepository>()
    }

    override fun onReady() {
        super.onReady()

        addFragment("GrammarTopicsListFragment", GrammarTopicsListFragment.creator(
                when (mode) {
                    Mode.Default -> GrammarTopicsListViewModel.Mode.Default
                    Mode.Modal -> GrammarTopicsListViewModel.Mode.Modal
                }),
                animations = FragmentAnimations.FallThrough
        )

        // The !! throws when no user is loaded; the popup is opened only for a free user while
        // PremiumBlockGrammar is on.
        if (userRepo.user!!.isFree() && featureFlags.isOn(FeatureFlag.PremiumBlockGrammar)) {
            navigateFromController(ToPurchasePopup.createIntent(
                    PurchasePopupOpenedFrom.Grammar
            ))
        }

        // Observes with the activity as lifecycle owner, so events are delivered only while the
        // activity is at least started.
        viewModel.events.observe(activity, OnceObserver {
            when (it) {
                is GrammarFeatureControllerViewModel.Event.GoToGrammarTopic -> {
                    addFragment("GrammarTopicFragment", GrammarTopicFragment.creator(it.topic),
                            animations = FragmentAnimations.FallThrough)
                }
                // Pops the top fragment; once the last one (the topic list) is popped, leaves the
                // feature with the back action matching the mode.
                GrammarFeatureControllerViewModel.Event.OnBackPressed -> {
                    getTopFragment()
                    popTopFragment(true, FragmentAnimations.FadeTowards, onLastPopped = {
                        when (mode) {
                            Mode.Default -> navigateFromControllerForAction(FromGrammarBack)
                            Mode.Modal -> navigateFromControllerForAction(FromGrammarBackModal)
                        }
                    })
                }
            }
        })
    }

}
