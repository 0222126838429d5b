/*
 * Lets the user enter a coupon for a package that was already chosen. submitCoupon trims the typed
 * code and asks the activity's BillingManager to reload packages with it, and onResult handles
 * what comes back. A failure logs the error to both analytics channels and hides the progress
 * indicator. A success looks up the chosen package by id in the reloaded list and checks whether a
 * coupon now applies to it. A valid coupon is saved, and checkout replaces this screen with the
 * matching package; an invalid one is logged and shown as an error on the input. couponCode is the
 * state that submitCoupon and onResult share, so each result is reported under the last submitted
 * code.
 */
package com.dalrivan.speakly.viewmodel.fragments.package_wizard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.databinding.CouponBinding;
import com.dalrivan.speakly.libraries.analytics.Analytics;
import com.dalrivan.speakly.libraries.androidUtils.Result;
import com.dalrivan.speakly.libraries.billing.BillingManager;
import com.dalrivan.speakly.libraries.billing.PriceFormatter;
import com.dalrivan.speakly.libraries.speaklyDomain.billing.SpeaklyPackage;
import com.dalrivan.speakly.libraries.speaklyDomain.billing.SpeaklyPackages;
import com.dalrivan.speakly.libraries.speaklyView.functions.StringResources;
import com.dalrivan.speakly.libraries.speaklyViewModel.observers.ResultObserver;
import com.dalrivan.speakly.viewmodel.activities.PackageWizardActivity;
import com.dalrivan.speakly.viewmodel.fragments.LegacyBaseFragment;

import java.util.Map;

import kotlin.Unit;

public class CouponFragment extends LegacyBaseFragment {
    /**
     * Key for the package stored by newInstance and read in onCreate; putSerializable only accepts
     * SpeaklyPackage because that type is Serializable.
     */
    private static final String KEY_SP = "KEY_SP";
    private CouponBinding binding;
    private SpeaklyPackage speaklyPackage;
    /**
     * Holds the BillingManager from the activity's wizardController, fetched in onAttach, and is
     * the source of loads, results and analytics parameters.
     */
    private BillingManager presenter;
    /**
     * Set by submitCoupon and read by onResult for logging and saving; null until the first
     * submit.
     */
    private String couponCode;

    public static CouponFragment newInstance(SpeaklyPackage selected) {
        CouponFragment fragment = new CouponFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_SP, selected);
        fragment.setArguments(args);
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.presenter = ((PackageWizardActivity) context).wizardController.getBillingManager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        speaklyPackage = (SpeaklyPackage) getArguments().getSerializable(KEY_SP);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CouponBinding.inflate(inflater, container, false);
        binding.setPresenter(this);
        Analytics.logPfEvent("PF_CouponScreenOpen", presenter.analyticsParams().eventParams());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This screen starts no load of its own; onResult reacts to the loads that submitCoupon
        // requests.
        presenter.results().observe(getViewLifecycleOwner(), new ResultObserver<>(this::onResult));
    }

    private Unit onResult(Result result) {
        if (result instanceof Result.ResultLoading) {
            showProgress(StringResources.format(R.string.sending));
        } else if (result instanceof Result.Failure) {
            Throwable e = ((Result.Failure) result).getError();
            Map<String, Object> params = presenter.analyticsParams().eventParams();
            // Each event gets its own call to eventParams() or viewParams(), and the coupon and
            // error details are put into that map before logging.
            params.put("coupon", couponCode);
            params.put("errorType", e.getClass().getSimpleName());
            params.put("errorMessage", e.getMessage());
            Analytics.logPfEvent("PF_CouponFailure", params);

            Map<String, Object> params2 = presenter.analyticsParams().viewParams();
            params2.put("CouponCode", couponCode);
            params2.put("Response", "Error: " + e.getMessage());
            Analytics.logEvent("View:Billing/CouponCodeSubmitted", params2);
            hideProgress();
        } else if (result instanceof Result.ResultSuccess) {
            hideProgress();
            SpeaklyPackages speaklyPackages = (SpeaklyPackages) ((Result.ResultSuccess) result).getData();
            // Finds the originally chosen package in the reloaded list by id, so that its price
            // reflects the submitted coupon. If several packages share the id, the last one wins;
            // if none matches, the variable stays null.
            SpeaklyPackage speaklyPackage = null;
            for (SpeaklyPackage sp : speaklyPackages.getPackages()) {
                if (this.speaklyPackage.getId() == sp.getId()) {
                    speaklyPackage = sp;
                }
            }
            // The coupon counts as valid only when the reloaded package itself carries a coupon; a
            // successful load alone is not enough.
            if (PriceFormatter.hasCoupon(speaklyPackage)) {
                Map<String, Object> params = presenter.analyticsParams().eventParams();
                params.put("coupon", couponCode);

                Analytics.logPfEvent("PF_CouponIsValid", params);
                dismissProgressDialog();
                Map<String, Object> params2 = presenter.analyticsParams().viewParams();
                params2.put("CouponCode", couponCode);
                params2.put("Response", "Success");

                Analytics.logEvent("View:Billing/CouponCodeSubmitted", params2);
                // The code is saved, then resetCoupon is called, and checkout still receives the
                // code directly as an argument.
                presenter.saveCoupon(couponCode);
                presenter.resetCoupon();

                // replaceFragment swaps this screen out for checkout, whereas ChoosePlanFragment
                // uses openFragment.
                activity.replaceFragment(CheckoutFragment.newInstance(speaklyPackage, couponCode));
            } else {
                Map<String, Object> params = presenter.analyticsParams().eventParams();
                params.put("coupon", couponCode);
                Analytics.logPfEvent("PF_CouponIsInvalid", params);
                Map<String, Object> params2 = presenter.analyticsParams().viewParams();
                params2.put("CouponCode", couponCode);
                params2.put("Response", "Error: invalid coupon");
                Analytics.logEvent("View:Billing/CouponCodeSubmitted", params2);
                // The error stays on the input field, so the user can edit the code and submit
                // again.
                binding.couponInput.setError(getString(R.string.invalid_coupon));
            }
        }
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.setTitle(StringResources.format(R.string.use_a_coupon));
    }

    public void submitCoupon() {
        // Leading and trailing spaces are removed; an empty field yields an empty string, which is
        // still sent.
        couponCode = binding.couponInput.getText().toString().trim();
        // Differs from ChoosePlanFragment's load by passing the code and false as the last
        // argument.
        presenter.loadPackages(true, couponCode, true, false);
    }

    private void dismissProgressDialog() {
        // Only logs the Use_promocode bundle event; onResult calls it once a coupon proves valid.
        Analytics.logBundleEvent("Use_promocode", null);
    }

}
