/*
 * The checkout step of the package wizard. It shows the chosen package's price, with any discount
 * and a struck-through old price, and it either starts a store purchase or sends a free-payment
 * request. onAttach takes the billing manager and user repository from the host
 * PackageWizardActivity before onCreate reads the arguments and pushes the coupon into the billing
 * manager. onCreateView hooks handlePurchaseState to the billing manager's purchase state. That
 * method then drives a loading dialog, error dialogs, a feedback dialog, a delayed retry, or the
 * move on to ChooseDailyPlanFragment. The loadingDialog and errorDialog fields are shared, so
 * showing one kind first closes whatever the other left open.
 */
package com.dalrivan.speakly.viewmodel.fragments.package_wizard;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.databinding.CheckoutBinding;
import com.dalrivan.speakly.libraries.analytics.Analytics;
import com.dalrivan.speakly.libraries.androidUtils.DelayedActions;
import com.dalrivan.speakly.libraries.androidUtils.Result;
import com.dalrivan.speakly.libraries.billing.BillingManager;
import com.dalrivan.speakly.libraries.billing.PriceFormatter;
import com.dalrivan.speakly.libraries.miniFeatures.common.chat.MiniFeatureTracker;
import com.dalrivan.speakly.core.speaklymodel.billing.PurchaseException;
import com.dalrivan.speakly.libraries.speaklyDomain.billing.SpeaklyPackage;
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository;
import com.dalrivan.speakly.libraries.speaklyView.functions.ColorFunctions;
import com.dalrivan.speakly.libraries.speaklyView.functions.StringResources;
import com.dalrivan.speakly.libraries.speaklyView.text.spans.ColoredText;
import com.dalrivan.speakly.libraries.speaklyViewModel.observers.EventObserver;
import com.dalrivan.speakly.model.api.ApiCallback;
import com.dalrivan.speakly.model.api.LiveSituationRepository;
import com.dalrivan.speakly.viewmodel.activities.PackageWizardActivity;
import com.dalrivan.speakly.viewmodel.fragments.LegacyBaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Response;

public class CheckoutFragment extends LegacyBaseFragment {

    private BillingManager billingManager;
    private UserRepository userRepository;

    private SpeaklyPackage selectedPackage;
    private String couponCode;

    private ProgressDialog loadingDialog;
    private AlertDialog errorDialog;
    private AlertDialog feedbackDialog;

    /**
     * Counts failures that match none of the known PurchaseException types. From the second such
     * failure on, every loading dialog gets a Cancel button.
     */
    private int failedPurchaseAttempts = 0;

    /**
     * The package and coupon are stored under the keys that onCreate reads back.
     * setRetainInstance(true) keeps this instance, with its attempt counter and dialog fields,
     * across configuration changes.
     */
    public static CheckoutFragment newInstance(SpeaklyPackage speaklyPackage, String coupon) {
        CheckoutFragment instance = new CheckoutFragment();
        Bundle args = new Bundle();
        args.putSerializable("KEY_SPEAKLY_PACKAGE", speaklyPackage);
        args.putString("KEY_COUPON", coupon);
        instance.setArguments(args);
        instance.setRetainInstance(true);
        return instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a PackageWizardActivity, or this cast throws ClassCastException.
        PackageWizardActivity packageWizardActivity = ((PackageWizardActivity)context);
        billingManager = packageWizardActivity.wizardController.getBillingManager();
        userRepository = packageWizardActivity.wizardController.getUserRepository();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        selectedPackage = ( SpeaklyPackage ) args.getSerializable("KEY_SPEAKLY_PACKAGE");
        couponCode = args.getString("KEY_COUPON");

        // The coupon is set on the billing manager and on its checkout info. This happens before
        // onCreateView logs the first event built from that checkout info.
        billingManager.setCoupon(couponCode);
        billingManager.getCheckoutInfo().setCoupon(couponCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        CheckoutBinding binding = CheckoutBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        binding.setSpeaklyPackage(selectedPackage);

        activity.setCurrentStep(4);
        Analytics.logEvent("PF_PlanScreenOpen", billingManager.getCheckoutInfo().toMap());

        // The full, undiscounted store price. It is the main price when there is no discount and
        // the struck-through old price when there is one.
        String simplePrice = PriceFormatter.format(
                selectedPackage.getGpProduct().getPrice(),
                selectedPackage.getGpProduct().getCurrencyCode()
        );
        if (selectedPackage.getDiscount() != null) {
            // Only an exact 100 percent discount shows zero in the product's currency. Any other
            // discount shows the discounted product's price, still formatted with the base
            // product's currency code.
            if (selectedPackage.getDiscount().getPercentAmount() == 100) {
                binding.tvPrice.setText(PriceFormatter.format(0d, selectedPackage.getGpProduct().getCurrencyCode()));
            } else {
                binding.tvPrice.setText(
                        PriceFormatter.format(
                                selectedPackage.getDiscount().getDiscountedGpProduct().getPrice(),
                                selectedPackage.getGpProduct().getCurrencyCode()
                        )
                );
            }
            binding.tvOldPrice.setText(simplePrice);
            // For terms longer than 12 months the old price is replaced. EUR shows the fixed
            // amount 399.99. Any other currency shows the base price times four, so a base price
            // of 20.00 shows 80.00.
            if (selectedPackage.getTerm() > 12) {
                if (PriceFormatter.getCurrency(selectedPackage).equals("EUR")) {
                    binding.tvOldPrice.setText(PriceFormatter.format(
                            399.99,
                            selectedPackage.getGpProduct().getCurrencyCode()
                    ));
                } else {
                    String strikePrice = PriceFormatter.format(
                            PriceFormatter.getBasePrice(selectedPackage) * 4.0,
                            selectedPackage.getGpProduct().getCurrencyCode()
                    );
                    binding.tvOldPrice.setText(strikePrice);
                }
            }
            binding.tvOldPrice.setVisibility(View.VISIBLE);
            // The strike-through is applied after the final old-price text has been set.
            ColorFunctions.strikeThrough(binding.tvOldPrice);
        } else {
            binding.tvPrice.setText(simplePrice);
            binding.tvOldPrice.setVisibility(View.GONE);
        }

        // Label is @string/having_issues + " " + @string/chat_with_us in two colors
        ColorFunctions.setColoredText(binding.tvChat, new ArrayList<ColoredText>() {{
            add(new ColoredText(
                    getString(R.string.having_issues) + " ",
                    R.color.whale_grey
            ));
            add(new ColoredText(
                    getString(R.string.chat_with_us),
                    R.color.cucumber_green
            ));
        }});

        binding.tvChat.setOnClickListener(this::onChatFromPackageScreen);

        // The observer wraps handlePurchaseState and is tied to the view's lifecycle owner, not
        // the fragment's. The retained fragment can therefore register again each time its view is
        // recreated.
        billingManager.getPurchaseState().a(getViewLifecycleOwner(), new EventObserver(this::handlePurchaseState));

        return binding.getRoot();
    }

    /**
     * Logs a chat-open event with the coupon and package details, then opens the chat. The price
     * and currency come from getActualProduct, not directly from the base product.
     */
    private void onChatFromPackageScreen(View view) {
        SpeaklyPackage.GpProduct gpProduct = PriceFormatter.getActualProduct(selectedPackage);
        @SuppressWarnings("UnnecessaryLocalVariable")
        final Map<String, Object> arguments = new HashMap<>();
        arguments.put("coupon", couponCode);
        arguments.put("package_id", selectedPackage.getId());
        arguments.put("package_months", selectedPackage.getTerm());
        arguments.put("package_price", gpProduct.getPrice());
        arguments.put("package_currency", gpProduct.getCurrencyCode());
        MiniFeatureTracker.track(
                "Chat opened from package screen: chat button",
                arguments
        );
        // The cancel callback does nothing.
        MiniFeatureTracker.openChat(this::openChatFromPackageScreen, CheckoutFragment::noOpChatCancel);
    }

    @SuppressWarnings("Convert2Lambda")
    private Unit openChatFromPackageScreen() {
        Analytics.track("View:Chat/Chat", new HashMap<String, Object>() {{
            put("OpenedFrom", "PackageScreenChatButton");
        }});
        // Returns null only to satisfy the Unit return type the chat callback expects.
        return null;
    }

    /**
     * Maps each purchase Result to UI. Loading shows the progress dialog, and success opens the
     * daily-plan step. A failure first closes the progress dialog and then branches on the
     * exception type. Any other Result type is ignored.
     */
    private Unit handlePurchaseState(Result result) {
        // The Cancel button appears only after two or more unknown failures, for example on the
        // retry that follows the second one.
        if (result instanceof Result.ResultLoading) {
            // Show loading dialog
            if (failedPurchaseAttempts >= 2)
                showProgressDialog(true);
            else showProgressDialog(false);
        } else if (result instanceof Result.Failure) {
            dismissProgressNow();
            Throwable error = ((Result.Failure) result).getError();
            // If the product is missing, the user goes back to the previous wizard screen.
            if (error instanceof PurchaseException.ProductNotFound) {
                // Return to previous screen
                getActivity().onBackPressed();
            } else if (error instanceof PurchaseException.ValidationFailure) {
                // Payment validation failure
                showErrorDialog(
                        R.string.error,
                        R.string.payment_failure_purchase_validation_refund,
                        R.string.ok,
                        this::onErrorDialogConfirmed,
                        0, null
                );
            } else if (error instanceof PurchaseException.PurchaseAlreadyAcknowledged) {
                // An already acknowledged purchase is handled like a success and continues to the
                // daily-plan step.
                activity.openFragment(ChooseDailyPlanFragment.newInstance(
                        billingManager.getFLangId().longValue(),
                        billingManager.getBLangId().longValue(),
                        billingManager.getBLangCode()
                ));
            } else if (error instanceof PurchaseException.UserCancelledPurchase) {

                // A purchase the user cancelled opens a feedback dialog. Its chat, close and
                // cancel views each get their own handler, and all of them dismiss feedbackDialog.
                Analytics.track(
                        "View:Billing/ChatPrompt",
                        billingManager.getCheckoutInfo().toProperties()
                );

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                LayoutInflater inflater = LayoutInflater.from(context);
                View view = inflater.inflate(R.layout.dialog_purchase_issue_feedback, null, false);
                builder.b(view);
                feedbackDialog = builder.b();
                feedbackDialog.show();

                View ivClose = view.findViewById(R.id.close);
                View tvChat = view.findViewById(R.id.chat);
                View tvCancel = view.findViewById(R.id.cancel);

                tvChat.setOnClickListener(this::onChatFromCancelledPayment);
                ivClose.setOnClickListener(this::onCloseClicked);
                tvCancel.setOnClickListener(this::onCancelClicked);

            } else if (error instanceof PurchaseException.LaunchBillingFlowFailure) {
                // A billing-flow launch failure and any other known failure show the same message
                // and pass no listener to the OK button.
                showErrorDialog(
                        R.string.error,
                        R.string.payment_failure_purchase_in_gp,
                        R.string.ok,
                        null,
                        0, null
                );
            } else if (error instanceof PurchaseException.OtherFailure) {
                showErrorDialog(
                        R.string.error,
                        R.string.payment_failure_purchase_in_gp,
                        R.string.ok,
                        null,
                        0, null
                );
            } else {
                // Unknown failure: keep the progress shown and retry after a second
                failedPurchaseAttempts ++;
                // The first unknown failure re-shows a plain loading dialog, and the second and
                // later ones add Cancel. The retry runs 1000 ms later through DelayedActions, tied
                // to this fragment.
                if (failedPurchaseAttempts >= 2) {
                    showProgressDialog(true);
                } else {
                    showProgressDialog(false);
                }
                DelayedActions.runDelayed(this, 1000L, this::retryPurchaseLater);
            }
        } else if (result instanceof Result.ResultSuccess) {
            // On success the progress dialog is closed before the next step is opened.
            dismissProgressNow();
            activity.openFragment(ChooseDailyPlanFragment.newInstance(
                    billingManager.getFLangId().longValue(),
                    billingManager.getBLangId().longValue(),
                    billingManager.getBLangCode()
            ));
        }

        return null;
    }

    /**
     * Closes the validation-failure dialog and then leaves the checkout screen.
     */
    private void onErrorDialogConfirmed(DialogInterface dialog, int which) {
        errorDialog.dismiss();
        getActivity().onBackPressed();
    }

    /**
     * Closes the feedback dialog, then logs and opens the chat as the chat button does, but with
     * its own event label and OpenedFrom value.
     */
    private void onChatFromCancelledPayment(View view) {
        feedbackDialog.dismiss();
        SpeaklyPackage.GpProduct gpProduct = PriceFormatter.getActualProduct(selectedPackage);
        @SuppressWarnings("UnnecessaryLocalVariable")
        final Map<String, Object> arguments = new HashMap<>();
        arguments.put("coupon", couponCode);
        arguments.put("package_id", selectedPackage.getId());
        arguments.put("package_months", selectedPackage.getTerm());
        arguments.put("package_price", gpProduct.getPrice());
        arguments.put("package_currency", gpProduct.getCurrencyCode());
        MiniFeatureTracker.track(
                "Chat opened from package screen: on cancelled payment",
                arguments
        );
        MiniFeatureTracker.openChat(this::openChatFromCancelledPurchase, CheckoutFragment::noOpPackageCancel);
    }

    @SuppressWarnings("Convert2Lambda")
    private Unit openChatFromCancelledPurchase() {
        Analytics.track("View:Chat/Chat", new HashMap<String, Object>() {{
            put("OpenedFrom", "UserCancelledPurchaseDialog");
        }});
        return null;
    }

    private void onCloseClicked(View view) {
        feedbackDialog.dismiss();
    }

    private void onCancelClicked(View view) {
        feedbackDialog.dismiss();
    }

    /**
     * Called by the delayed action scheduled after an unknown failure.
     */
    private Unit retryPurchaseLater() {
        billingManager.retryPurchase();
        return null;
    }

    /**
     * Closes any existing loading and error dialog before creating a new one, so at most one of
     * each is open. setCancelable(false) blocks back-press and outside-touch dismissal, so only
     * the optional Cancel button leaves it.
     */
    private void showProgressDialog(boolean showCancel) {
        dismissProgressNow();
        if (errorDialog != null) errorDialog.dismiss();

        loadingDialog = new ProgressDialog(activity);
        loadingDialog.setTitle(R.string.loading);
        if (showCancel) {
            loadingDialog.setButton(
                    ProgressDialog.BUTTON_NEGATIVE,
                    getString(R.string.cancel),
                    this::onProgressCancelled
            );
        }
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * Cancelling the loading dialog closes it and goes back to the previous screen.
     */
    private void onProgressCancelled(DialogInterface dialog, int which) {
        dismissProgressNow();
        getActivity().onBackPressed();
    }

    /**
     * loadingDialog is null until the first showProgressDialog call, hence the guard.
     */
    private void dismissProgressNow() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    /**
     * Builds an error dialog from string resource IDs after closing any progress or earlier error
     * dialog. The neutral button is added only when dismiss is non-null, so every caller in this
     * class passes 0 with null to leave it out. The built dialog is kept in errorDialog, where
     * onErrorDialogConfirmed and the next dialog call can reach it.
     */
    private void showErrorDialog(
            int title, int text, int positive, DialogInterface.OnClickListener ok,
            int neutral, DialogInterface.OnClickListener dismiss
    ) {
        dismissProgressNow();
        if (errorDialog != null) errorDialog.dismiss();

        AlertDialog.Builder errorDialogBuilder = new AlertDialog.Builder(context);
        errorDialogBuilder.a(title);
        errorDialogBuilder.b(text);
        errorDialogBuilder.a(positive, ok);
        errorDialogBuilder.a(false);
        if (dismiss != null) errorDialogBuilder.b(neutral, dismiss);
        errorDialog = errorDialogBuilder.c();
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.setToolbarTitle(StringResources.getString(R.string.checkout));
        hideKeyboard();
    }

    /**
     * A package counts as free only with an exact 100 percent discount. It is then priced "0.00"
     * in the checkout info and sent through the free-payment API instead of the store. Otherwise
     * the price comes from getActualProduct and the purchase is started with the billing manager.
     */
    public void onPurchaseClicked() {
        Analytics.logEvent("PF_PurchaseClicked", billingManager.getCheckoutInfo().toMap());

        boolean free = selectedPackage.getDiscount() != null &&
                selectedPackage.getDiscount().getPercentAmount() == 100;

        if (free) {
            billingManager.getCheckoutInfo().setPrice("0.00");
            Analytics.track("Intent:Billing/PackagePurchasedFree", billingManager.getCheckoutInfo().toProperties());
            sendFreePaymentRequest();
        } else {
            SpeaklyPackage.GpProduct actualProduct = PriceFormatter.getActualProduct(selectedPackage);
            billingManager.getCheckoutInfo().setPrice(
                    PriceFormatter.formatPrice(actualProduct)
            );
            Analytics.track("Intent:Billing/PackagePurchased", billingManager.getCheckoutInfo().toProperties());
            billingManager.purchase(getActivity(), selectedPackage);
        }

    }

    private static Unit noOpPackageCancel() {
        return null;
    }

    private static Unit noOpChatCancel() {
        return null;
    }

    /**
     * Opens the coupon step for the same package.
     */
    public void onUseCouponClicked() {
        Analytics.logEvent("PF_UseCouponClicked", billingManager.getCheckoutInfo().toMap());
        activity.openFragment(CouponFragment.newInstance(selectedPackage));
    }

    /**
     * Posts a free payment for the current user with a zero amount, the coupon, the package id and
     * the base-language id. The call is registered with trackCalls, and a "sending" progress
     * indicator is shown after it is enqueued. On success it tracks the purchase with free set to
     * true, hides the progress and opens the daily-plan step. On error it calls the base handler
     * and then logs the message.
     */
    private void sendFreePaymentRequest() {

        Analytics.logEvent("BL_SendFreePaymentRequestLoading", billingManager.getCheckoutInfo().toMap());

        Call<Void> call = LiveSituationRepository.getInstance()
                .sendFreePayment(
                        userRepository.getUserId(),
                        0.0F,
                        couponCode,
                        null,
                        selectedPackage.getId(),
                        billingManager.getBLangId().longValue()
                );

        call.enqueue(new ApiCallback<Void>(this) {
            @Override
            protected void onSuccess(Response<Void> response) {

                SpeaklyPackage.GpProduct gpProduct = PriceFormatter.getActualProduct(selectedPackage);
                String packagePrice = PriceFormatter.formatPrice(selectedPackage.getGpProduct());
                // packagePrice is the full product price and price is the actual product's price.
                // amount is the discounted product's price, or "-" when there is no discount or no
                // discounted product.
                String amount = selectedPackage.getDiscount() != null && selectedPackage.getDiscount().getDiscountedGpProduct() != null ?
                        PriceFormatter.formatPrice(selectedPackage.getDiscount().getDiscountedGpProduct()) : "-";
                String price = PriceFormatter.formatPrice(gpProduct);
                Analytics.trackPurchase(
                        billingManager.getCheckoutInfo().getPurchaseId(),
                        selectedPackage.getId(),
                        PriceFormatter.getProductId(selectedPackage),
                        packagePrice,
                        amount,
                        price,
                        gpProduct.getCurrencyCode(),
                        couponCode,
                        true,
                        billingManager.getFLangCode(),
                        billingManager.getBLangCode(),
                        selectedPackage.getTerm()
                );

                Analytics.logEvent("BL_SendFreePaymentRequestSuccess", billingManager.getCheckoutInfo().toMap());

                CheckoutFragment.this.hideProgress();
                CheckoutFragment.this.activity.openFragment(ChooseDailyPlanFragment.newInstance(
                        billingManager.getFLangId().longValue(),
                        billingManager.getBLangId().longValue(),
                        billingManager.getBLangCode()
                ));
            }

            @Override
            protected void onError(String message) {
                super.onError(message);

                // The error message is added to a copy of the checkout-info map under
                // "errorMessage" before logging.
                Map<String, Object> args = billingManager.getCheckoutInfo().toMap();
                args.put("errorMessage", message);

                Analytics.logEvent("BL_SendFreePaymentRequestFailure", args);

            }
        });

        // The call is passed to trackCalls before the progress indicator appears.
        trackCalls(new Call[]{call});
        showProgress(StringResources.getString(R.string.sending));
    }

}
