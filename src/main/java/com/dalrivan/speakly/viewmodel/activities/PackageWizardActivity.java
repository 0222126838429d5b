/*
 * Runs a purchase wizard as a sequence of fragments in one container: foreign language, base
 * language, plan, then checkout. The two static starters build the intent, and one of them opens
 * straight at the plan step for the user's active languages. The wizard controller is attached in
 * onCreate and detached in onDestroy, and it supplies the user and billing managers. Back presses
 * walk the steps in reverse, rebuilding each earlier fragment from the languages the billing
 * manager holds.
 */
package com.dalrivan.speakly.viewmodel.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.navigation.WordStatsNavigator;
import com.dalrivan.speakly.libraries.billing.BillingManager;
import com.dalrivan.speakly.viewmodel.fragments.package_wizard.CheckoutFragment;
import com.dalrivan.speakly.viewmodel.fragments.package_wizard.ChooseBLangFragment;
import com.dalrivan.speakly.viewmodel.fragments.package_wizard.ChooseFLangFragment;
import com.dalrivan.speakly.viewmodel.fragments.package_wizard.ChoosePlanFragment;

import java.util.List;

public class PackageWizardActivity extends BaseActivity {
    public WizardController wizardController = new WizardController();

    /**
     * Source tag passed by the starter. It is read from the intent only when there is no saved
     * state.
     */
    public String openedFrom;
    /**
     * When true, back from the plan step closes the wizard instead of returning to the
     * base-language step.
     */
    public boolean startedFromSelectedLang;

    public static void startWizard(Context context, String openedFrom) {
        context.startActivity(new Intent(context, PackageWizardActivity.class)
                .putExtra("EXTRA_OPENED_FROM", openedFrom));
    }

    /**
     * Only the presence of each extra is checked. EXTRA_START_FOR_ACTIVE_LANG picks the first
     * fragment, and EXTRA_STARTED_FROM_SELECTED_LANG sets startedFromSelectedLang.
     */
    public static void startWizardForActiveLang(Context context, String openedFrom) {
        context.startActivity(new Intent(context, PackageWizardActivity.class)
                .putExtra("EXTRA_OPENED_FROM", openedFrom)
                .putExtra("EXTRA_START_FOR_ACTIVE_LANG", true)
                .putExtra("EXTRA_STARTED_FROM_SELECTED_LANG", true));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_simple_toolbar_fragment);
        initSimpleToolbar();
        setBackButtonEnabled(true);
        wizardController.attach();

        // On recreation the fragment manager restores the existing fragment, so adding one only on
        // a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            openedFrom = getIntent().getStringExtra("EXTRA_OPENED_FROM");
            startedFromSelectedLang = getIntent().hasExtra("EXTRA_STARTED_FROM_SELECTED_LANG");
            if (getIntent().hasExtra("EXTRA_START_FOR_ACTIVE_LANG")) {
                addFragment(
                        ChoosePlanFragment.newInstance(
                                wizardController.getUserManager().getForeignLanguage().getId(),
                                wizardController.getUserManager().getForeignLanguage().getName(),
                                wizardController.getUserManager().getBaseLanguage().getId(),
                                wizardController.getUserManager().getBaseLanguage().getName()
                        )
                );
            } else addFragment(new ChooseFLangFragment());
        }
    }

    public void showFirstStep() {
        // Clearing the flag makes back from the plan step lead to the base-language step rather
        // than closing the wizard.
        startedFromSelectedLang = false;
        replaceFragment(new ChooseFLangFragment());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();

        // The result is forwarded to every fragment in the manager, so whichever step started the
        // request receives it.
        for (Fragment fragment : fragments)
            fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        wizardController.detach();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The first fragment in the manager's list is treated as the current step.
        Fragment topFragment = getSupportFragmentManager().getFragments().get(0);

        BillingManager billingManager = wizardController.getBillingManager();

        if (topFragment instanceof CheckoutFragment) {
            // Earlier steps are rebuilt from the billing manager. Back from checkout recreates the
            // plan step with the foreign and base language ids and names stored there.
            replaceFragment(ChoosePlanFragment.newInstance(
                    billingManager.getForeignLanguageId(),
                    billingManager.getForeignLanguageName(),
                    billingManager.getBaseLanguageId(),
                    billingManager.getBaseLanguageName()
            ));
        } else if (topFragment instanceof ChoosePlanFragment) {
            if (startedFromSelectedLang) {
                finish();
                overridePendingTransition(R.anim.activity_still, R.anim.activity_scale_down_disappear);
            } else {
                replaceFragment(ChooseBLangFragment.newInstance(
                        billingManager.getForeignLanguageId(),
                        billingManager.getForeignLanguageName()
                ));
            }
        } else if (topFragment instanceof ChooseBLangFragment) {
            replaceFragment(new ChooseFLangFragment());
        } else if (topFragment instanceof ChooseFLangFragment) {
            finish();

            // If the wizard was the task root, finishing would leave an empty task, so the main
            // screen is opened instead.
            if (isTaskRoot()) {
                WordStatsNavigator.Navigator.openMain(this);
            }
        } else {
            // Any other fragment falls back to the default back handling.
            super.onBackPressed();
        }
    }
}
