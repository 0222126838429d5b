/*
 * The first wizard step: a two-column grid of the learnable languages from a LanguageStore owned
 * by this fragment. When the view is created the activity's language code is cleared, and the step
 * indicator is set to 1. Clicking a language opens ChooseBLangFragment with that language's id and
 * code and hands the code to the activity.
 */
package com.dalrivan.speakly.viewmodel.fragments.package_wizard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.databinding.LanguageGridBinding;
import com.dalrivan.speakly.libraries.analytics.Analytics;
import com.dalrivan.speakly.libraries.speaklyDomain.UserLanguage;
import com.dalrivan.speakly.libraries.speaklyView.functions.StringResources;
import com.dalrivan.speakly.viewmodel.adapters.LanguageAdapter;
import com.dalrivan.speakly.viewmodel.fragments.LegacyBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ChooseFLangFragment extends LegacyBaseFragment implements AdapterView.OnItemClickListener {

    private LanguageAdapter languageAdapter;
    /**
     * Each fragment instance creates its own store, which supplies the grid's languages.
     */
    private LanguageStore languageStore = new LanguageStore();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        LanguageGridBinding binding = LanguageGridBinding.inflate(inflater, container, false);
        binding.setTitle(StringResources.getString(R.string.i_want_to_learn));

        languageAdapter = new LanguageAdapter(activity, getLearnableLanguages());
        binding.gridLanguages.setAdapter(languageAdapter);
        binding.gridLanguages.setNumColumns(2);
        binding.gridLanguages.setOnItemClickListener(this);

        activity.setLanguageCode("");
        hideKeyboard();

        activity.setCurrentStep(1);

        logProductPage();

        return binding.getRoot();
    }

    private void logProductPage() {
        // Logs the product-page event with no bundle.
        Analytics.logBundleEvent("Product_page", (Bundle) null);
    }

    /**
     * Hides the soft keyboard only when the fragment has both an activity and a view, using the
     * root view's window token.
     */
    @Override
    protected void hideKeyboard() {
        View view = getView();
        if (activity != null && view != null) {
            InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            assert imm != null;
            imm.hideSoftInputFromWindow(view.getRootView().getWindowToken(), 0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.setToolbarTitle(StringResources.getString(R.string.choose_learning_language));
    }

    /**
     * Keeps only languages whose isLearnable() is true, in the store's order.
     */
    private List<UserLanguage> getLearnableLanguages() {
        List<UserLanguage> result = new ArrayList<>();
        for (UserLanguage lang : languageStore.getData().getLanguages()) {
            if (lang.isLearnable())
                result.add(lang);
        }
        return result;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        UserLanguage fLang = languageAdapter.getItem(i);
        // The next step is opened before the activity receives the selected language's code.
        activity.openFragment(ChooseBLangFragment.newInstance(fLang.getId(), fLang.getLanguage().getCode()));
        activity.setLanguageCode(fLang.getLanguage().getCode());
    }

}
