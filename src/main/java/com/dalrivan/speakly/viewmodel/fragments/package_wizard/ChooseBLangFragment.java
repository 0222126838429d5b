/*
 * The second wizard step: choosing the mother tongue for the learning language picked in the step
 * before. onCreateView starts loading the language catalog. onLanguagesLoaded finds the catalog
 * entry whose language id matches the learning-language argument and keeps those repository
 * languages whose ids appear in that entry's base languages. Clicking a grid cell opens
 * ChoosePlanFragment with both languages' ids and codes. The load subscription is kept so
 * onDestroyView can dispose it.
 */
package com.dalrivan.speakly.viewmodel.fragments.package_wizard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.databinding.LanguageGridBinding;
import com.dalrivan.speakly.libraries.analytics.Analytics;
import com.dalrivan.speakly.libraries.androidUtils.Result;
import com.dalrivan.speakly.libraries.androidUtils.ResultExtensions;
import com.dalrivan.speakly.libraries.speaklyDomain.BaseLanguage;
import com.dalrivan.speakly.libraries.speaklyDomain.LanguageCatalog;
import com.dalrivan.speakly.libraries.speaklyDomain.LearningLanguage;
import com.dalrivan.speakly.libraries.speaklyDomain.UserLanguage;
import com.dalrivan.speakly.libraries.speaklyRepository.language.LanguageRepository;
import com.dalrivan.speakly.libraries.speaklyView.functions.StringResources;
import com.dalrivan.speakly.libraries.speaklyView.functions.ViewFinderFunctions;
import com.dalrivan.speakly.viewmodel.adapters.LanguageAdapter;
import com.dalrivan.speakly.viewmodel.fragments.LegacyBaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ChooseBLangFragment extends LegacyBaseFragment implements AdapterView.OnItemClickListener {

    private LanguageAdapter languageAdapter;

    private LanguageGridBinding binding;

    private LanguageRepository languageRepository;

    private long foreignLangId;
    private String foreignLangCode;
    private Disposable subscription;

    /**
     * The id is stored as a serializable boxed Long, which getLong in onCreate still reads back as
     * a long.
     */
    public static ChooseBLangFragment newInstance(long foreignLangId, String foreignLangCode) {
        ChooseBLangFragment instance = new ChooseBLangFragment();
        Bundle args = new Bundle();
        args.putSerializable("fLang", foreignLangId);
        args.putString("fLang_code", foreignLangCode);
        instance.setArguments(args);
        instance.setRetainInstance(true);
        return instance;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        foreignLangId = getArguments().getLong("fLang");
        foreignLangCode = getArguments().getString("fLang_code");
        languageRepository = org.koin.c.a_2.a(LanguageRepository.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = LanguageGridBinding.inflate(inflater, container, false);
        binding.setTitle(StringResources.getString(R.string.my_mother_tongue_is));
        binding.tvSubtitle.setText(StringResources.getString(R.string.your_interface_language));
        binding.tvSubtitle.setVisibility(View.VISIBLE);

        // Marks step 2 and passes the learning-language code to the activity.
        activity.setCurrentStep(2);
        activity.setLanguageCode(foreignLangCode);

        // The subscription is kept in a field for onDestroyView, and results arrive on the Android
        // main thread.
        subscription = org.koin.c.a_2.a(LanguageRepository.class)
                .getLanguages(false)
                .a(AndroidSchedulers.mainThread())
                .a(this::onLanguagesLoaded, this::onLanguagesError);

        return binding.getRoot();
    }

    private void onLanguagesLoaded(Result result) throws Exception {
        // getDataOrNull gives null for a result without data. In that case, or when no entry
        // matches, no adapter is set and the grid stays empty.
        LanguageCatalog languages = (LanguageCatalog) ResultExtensions.getDataOrNull(result);

        if (languages != null) {
            LearningLanguage baseLangPackage = null;
            // The scan does not stop at the first match, so if several entries share the id, the
            // last one wins.
            for (LearningLanguage langPackage : languages.getLearningLanguages()) {
                if (foreignLangId == langPackage.getLanguage().getId())
                    baseLangPackage = langPackage;
            }
            if (baseLangPackage != null) {

                List<UserLanguage> baseLanguages = filterLanguages(baseLangPackage.getBaseLanguages());

                languageAdapter = new LanguageAdapter(activity, baseLanguages);
                binding.gridLanguages.setAdapter(languageAdapter);
                binding.gridLanguages.setNumColumns(2);
                binding.gridLanguages.setOnItemClickListener(this);
            }
        }
    }

    private void onLanguagesError(Throwable throwable) throws Exception {
        ViewFinderFunctions.showToast(this, R.string.error);
    }

    /**
     * Returns the repository languages whose id matches a base-language id, in the repository's
     * order. With all languages [en, de, fr] and base languages [fr, en], the result is [en, fr].
     * A base id that appears twice adds its language twice.
     */
    private List<UserLanguage> filterLanguages(List<BaseLanguage> baseLangs) {
        List<UserLanguage> result = new ArrayList<>();
        for (UserLanguage lang : languageRepository.getAllLanguages()) {
            for (BaseLanguage baseLang : baseLangs) {
                if (lang.getId() == baseLang.getId())
                    result.add(lang);
            }
        }
        return result;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.setToolbarTitle(StringResources.getString(R.string.choose_mother_language));
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // The clicked position indexes the adapter built in onLanguagesLoaded.
        UserLanguage bLang = languageAdapter.getItem(i);
        logLanguageSelected(bLang);
        activity.openFragment(ChoosePlanFragment.newInstance(
                foreignLangId,
                foreignLangCode,
                bLang.getId(),
                bLang.getLanguage().getCode()
        ));
    }

    /**
     * Logs the selected language's name under the key "language".
     */
    private void logLanguageSelected(UserLanguage ul) {

        Bundle bs = new Bundle();
        bs.putString("language", ul.getLanguage().getName());
        Analytics.logBundleEvent("Mother_tongue", bs);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView assigns subscription, so it is set by the time this runs.
        subscription.dispose();
    }
}
