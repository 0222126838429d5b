/*
 * Shows the plan-selection step of the package wizard. It reads the foreign and base language ids
 * and codes from its arguments and passes them to the activity's BillingManager. Once the view
 * exists, it observes that manager's results and asks it to load packages. Each result drives the
 * loading state bound to the layout: a failure logs an error and opens a retry dialog, and a
 * success hands the packages through the presenter to a PackagesAdapter. Clicking a plan records
 * its product, price, currency, amount and coupon in the manager's analytics parameters before
 * opening CheckoutFragment. onAttach must run before onCreate, because onCreate writes through the
 * manager that onAttach fetches.
 */
package com.dalrivan.speakly.viewmodel.fragments.package_wizard;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.d_2;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.databinding.ChoosePlanBinding;
import com.dalrivan.speakly.libraries.analytics.Analytics;
import com.dalrivan.speakly.libraries.androidUtils.Result;
import com.dalrivan.speakly.libraries.billing.BillingManager;
import com.dalrivan.speakly.libraries.billing.PriceFormatter;
import com.dalrivan.speakly.libraries.speaklyDomain.billing.BillingException;
import com.dalrivan.speakly.libraries.speaklyDomain.billing.SpeaklyPackage;
import com.dalrivan.speakly.libraries.speaklyDomain.billing.SpeaklyPackages;
import com.dalrivan.speakly.libraries.speaklyView.functions.StringResources;
import com.dalrivan.speakly.libraries.speaklyViewModel.observers.ResultObserver;
import com.dalrivan.speakly.viewmodel.activities.PackageWizardActivity;
import com.dalrivan.speakly.viewmodel.adapters.PackagesAdapter;
import com.dalrivan.speakly.viewmodel.fragments.LegacyBaseFragment;
import com.dalrivan.speakly.viewmodel.state.ExerciseLoadingState;

import kotlin.Unit;

public class ChoosePlanFragment extends LegacyBaseFragment {
    /**
     * Argument keys written by newInstance and read back in onCreate; both sides must use the same
     * key for each value.
     */
    private static final String KEY_FLANG = "KEY_FLANG";
    private static final String KEY_FLANG_CODE = "KEY_FLANG_CODE";
    private static final String KEY_BLANG = "KEY_BLANG";
    private static final String KEY_BLANG_CODE = "KEY_BLANG_CODE";

    /**
     * Built with this fragment at construction; onViewCreated binds it to the view, and onResult
     * uses it to prepare the loaded packages before they are shown.
     */
    private ChoosePlanPresenter presenter = new ChoosePlanPresenter(this);
    private long fLang;
    private long bLang;
    PackageWizardActivity activity2;
    /**
     * Holds the BillingManager taken from the activity's wizardController in onAttach, the same
     * way CouponFragment obtains its manager; languages, analytics fields and coupon handling all
     * go through it.
     */
    private BillingManager viewModel;
    String foreignLangCode;
    private String bLangCode;
    private ExerciseLoadingState loadingState;
    /**
     * Kept so that showRetryDialog can dismiss an earlier dialog before building a new one, and so
     * that onRetry can dismiss the current one.
     */
    private d_2 dialog;
    ChoosePlanBinding binding;

    public static ChoosePlanFragment newInstance(long fLang, String fLangCode, long bLang, String bLangCode) {
        ChoosePlanFragment fragment = new ChoosePlanFragment();
        Bundle args = new Bundle();
        args.putLong(KEY_FLANG, fLang);
        args.putString(KEY_FLANG_CODE, fLangCode);
        args.putLong(KEY_BLANG, bLang);
        args.putString(KEY_BLANG_CODE, bLangCode);
        fragment.setArguments(args);
        // setRetainInstance(true) keeps this fragment object and its fields across activity
        // re-creation such as rotation, so onCreate is not run again then.
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if this fragment is attached to any activity other
        // than PackageWizardActivity.
        this.activity2 = ((PackageWizardActivity) context);
        this.viewModel = activity2.wizardController.getBillingManager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments set by newInstance; without them getArguments() returns null and
        // this line throws.
        fLang = getArguments().getLong(KEY_FLANG);
        foreignLangCode = getArguments().getString(KEY_FLANG_CODE);
        bLang = getArguments().getLong(KEY_BLANG);
        bLangCode = getArguments().getString(KEY_BLANG_CODE);
        // The languages and analytics fields are stored in the manager here, before onViewCreated
        // starts the first package load.
        this.viewModel.setLanguages(fLang, foreignLangCode, bLang, bLangCode);
        this.viewModel.analyticsParams().setForeignLangCode(foreignLangCode);
        this.viewModel.analyticsParams().setBaseLangCode(bLangCode);
        this.viewModel.analyticsParams().setOpenedFrom(activity2.openedFrom);

        // Logs the Checkout_plans bundle event once per fragment creation; because the instance is
        // retained, the event is not logged again on rotation.
        cancelTrackedCalls();
    }

    private void cancelTrackedCalls() {
        Analytics.logBundleEvent("Checkout_plans", null);
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.setTitle(StringResources.format(R.string.pricing_and_plans));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // These screen-open events fire on every onCreateView, so they repeat whenever the view is
        // re-created, for example when returning to this screen from the back stack.
        Analytics.logEvent("View:Billing/ChoosePackage", this.viewModel.analyticsParams().viewParams());
        Analytics.logPfEvent("PF_PlansListScreenOpen", this.viewModel.analyticsParams().eventParams());

        activity.setSubtitle(foreignLangCode);
        // A new state object is made for each view, so the binding never keeps one that belonged
        // to a destroyed view.
        loadingState = new ExerciseLoadingState();
        binding = ChoosePlanBinding.inflate(inflater, container, false);
        binding.setTitle(StringResources.format(R.string.choose_your_plan));
        binding.setLoadingState(loadingState);
        binding.setPresenter(this);
        Animation left = AnimationUtils.loadAnimation(getActivity(), R.anim.blink_left);
        Animation right = AnimationUtils.loadAnimation(getActivity(), R.anim.blink_right);
        binding.swipeHint.leftArrow.startAnimation(left);
        binding.swipeHint.rightArrow.startAnimation(right);
        // Tells the activity that this is page step 3 of the wizard.
        activity.setPageStep(3);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.bind(view);
        // Registered before loadPackages so that the results of that load reach onResult; tying
        // the observer to the view lifecycle stops delivery once the view is gone.
        viewModel.results().observe(getViewLifecycleOwner(), new ResultObserver<>(this::onResult));
        // Same call as onRetry and reloadPlans; the null second argument means no coupon code,
        // while CouponFragment passes the typed code in that position.
        viewModel.loadPackages(true, null, true, true);
    }

    // Loading state values: 0 = loading, -1 = failed, 1 = loaded
    private Unit onResult(Result result) {
        if (result instanceof Result.ResultLoading) {
            loadingState.setState(0);
        } else if (result instanceof Result.Failure) {
            Throwable error = ((Result.Failure) result).getError();
            // Setup failures carry a response code, which is added to the logged message; any
            // other error logs only its class name.
            if (error instanceof BillingException.SetupFailure) {
                Analytics.logError(null,"Payments. BillingException.SetupFailure. responseCode=" +((BillingException.SetupFailure) error).getResponseCode());
            } else {
                Analytics.logError(null,"Payments. " +error.getClass().getSimpleName());
            }
            // Retry reloads the packages, and Cancel goes back instead, leaving this screen with
            // no packages loaded.
            showRetryDialog(R.string.error, R.string.payment_failure_connection_to_gp,
                            R.string.retry, this::onRetry,
                            R.string.cancel, this::onCancel);
            loadingState.setState(-1);
        } else if (result instanceof Result.ResultSuccess) {
            loadingState.setState(1);
            SpeaklyPackages speaklyPackages = (SpeaklyPackages) ((Result.ResultSuccess) result).getData();
            // The coupon reported by the loaded packages, which may be null, replaces the
            // analytics coupon until a plan is clicked.
            viewModel.analyticsParams().setCoupon(speaklyPackages.getAppliedCoupon());
            // The adapter receives the packages returned by presenter.preparePackages, not the raw
            // loaded set.
            showPackages(presenter.preparePackages(speaklyPackages));
        }

        return null;
    }

    private void onRetry(DialogInterface dialogInterface, int i) {
        // dialog is always set by the time this runs, because showRetryDialog is the only place
        // that wires this listener, and it assigns dialog there.
        dialog.dismiss();
        viewModel.loadPackages(true, null, true, true);
    }

    private void onCancel(DialogInterface dialogInterface, int i) {
        getActivity().onBackPressed();
    }

    private void showRetryDialog(int title, int body, int positiveButton, DialogInterface.OnClickListener listener, int negativeButton, DialogInterface.OnClickListener negativeListener) {
        // Dismissing any previous dialog first keeps at most one retry dialog open when failures
        // repeat.
        if (dialog != null) {
            dialog.dismiss();
        }

        d_2.a_2 builder =
                new d_2.a_2(context);
        builder.a(title);
        builder.b(body);
        builder.a(positiveButton, listener);
        builder.a(false);
        if (negativeListener != null) {
            builder.b(negativeButton, negativeListener);
        }
        this.dialog = builder.c();
    }

    @Override
    public void reloadPlans() {
        // Runs the same load as onViewCreated; the observer registered there receives the results,
        // so no new observer is added.
        this.viewModel.loadPackages(true, null, true, true);
    }

    private void showPackages(SpeaklyPackages speaklyPackages) {
        PackagesAdapter adapter =
                new PackagesAdapter(this.activity, speaklyPackages, this);
        binding.packagesList.setAdapter(adapter);
        // The coupon banner is shown only when the loaded packages report an applied coupon;
        // otherwise it is removed from the layout.
        if (speaklyPackages.getAppliedCoupon() != null) {
            binding.appliedCouponView.setVisibility(View.VISIBLE);
        } else {
            binding.appliedCouponView.setVisibility(View.GONE);
        }
    }

    public void onPlanClicked(SpeaklyPackage selectedPackage) {
        // resetCoupon is called first. The coupon code is then read only when PriceFormatter
        // reports a coupon on the chosen package; otherwise null is logged and passed on to
        // checkout.
        viewModel.resetCoupon();
        String coupon = null;
        if (PriceFormatter.hasCoupon(selectedPackage)) {
            coupon = viewModel.getCouponCode();
        }
        this.viewModel.analyticsParams().setProductId(String.valueOf(selectedPackage.getId()));
        // priceOf is read twice: once for the formatted price and once for its currency code.
        this.viewModel.analyticsParams().setPrice(PriceFormatter.format(PriceFormatter.priceOf(selectedPackage)));
        this.viewModel.analyticsParams().setCurrency(PriceFormatter.priceOf(selectedPackage).getCurrencyCode());
        this.viewModel.analyticsParams().setAmount(PriceFormatter.amountOf(selectedPackage));
        this.viewModel.analyticsParams().setCoupon(coupon);

        Analytics.logEvent("Intent:Billing/PackageChosen", this.viewModel.analyticsParams().viewParams());
        Analytics.logPfEvent("PF_PlanClicked", this.viewModel.analyticsParams().eventParams());

        // Hands the selected package and the coupon code, or null, to the checkout step.
        activity.openFragment(CheckoutFragment.newInstance(selectedPackage, coupon));
    }
}
