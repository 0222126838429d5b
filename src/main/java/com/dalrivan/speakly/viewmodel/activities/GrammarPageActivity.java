/*
 * Shows grammar topics for the user's languages. It fetches the list from the client API, fills a
 * spinner with it and renders the selected topic's HTML in a web view styled by a bundled
 * stylesheet. A LoadingSectionObservable bound to the layout switches between the loader section
 * and the content section, and onReload lets a failed load be retried. The presenter is created
 * with the activity, started at the end of onCreate, handles back presses and is destroyed in
 * onDestroy.
 */
package com.dalrivan.speakly.viewmodel.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.databinding.ActivityGrammarPageBinding;
import com.dalrivan.speakly.libraries.speaklyRemote.dto.results.Grammar;
import com.dalrivan.speakly.libraries.speaklyView.functions.StringResources;
import com.dalrivan.speakly.model.api.LiveSituationCallback;
import com.dalrivan.speakly.model.network.ApiFactory;
import com.dalrivan.speakly.viewmodel.listeners.OnReloadListener;
import com.dalrivan.speakly.viewmodel.binding.LoadingSectionObservable;

import java.util.List;

import retrofit2.Response;

public class GrammarPageActivity extends BaseActivity implements OnReloadListener {
    private LoadingSectionObservable viewModel;
    private GrammarPresenter presenter;
    private ActivityGrammarPageBinding binding;
    /**
     * Set only by a successful load. It holds the topics in spinner order, so a spinner position
     * indexes straight into it.
     */
    private List<Grammar> grammars;
    private Animation leftAnimation;
    private Animation rightAnimation;
    private final ScreenSetup screenSetup = new ScreenSetup(this);

    public GrammarPageActivity() {
        // Built in the constructor, before onCreate, because onCreate already reads the user
        // repository through it.
        this.presenter = new GrammarPresenter(this);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = new LoadingSectionObservable();
        this.binding = ActivityGrammarPageBinding.inflate(this.getLayoutInflater());
        this.binding.setLifecycleOwner(this);
        this.binding.setLoadingState(this.viewModel);
        this.binding.setUser(this.presenter.getUserRepository().getUser());
        this.setContentView(this.binding.getRoot());
        this.setupToolbar();
        this.setToolbarTitle(StringResources.get(R.string.grammar, new Object[0]));
        this.setupBackButton();
        // A WebViewClient keeps link navigation inside the web view instead of handing it to a
        // browser.
        this.binding.webView.setWebViewClient(new WebViewClient());
        this.binding.webView.setWebChromeClient(new WebChromeClient());
        this.leftAnimation = AnimationUtils.loadAnimation(this, R.anim.blink_left);
        this.rightAnimation = AnimationUtils.loadAnimation(this, R.anim.blink_right);
        // The two loader dots are started on their own blink animations.
        this.binding.loader.leftDot.startAnimation(this.leftAnimation);
        this.binding.loader.rightDot.startAnimation(this.rightAnimation);
        if (this.grammars == null) {
            this.loadGrammars();
        } else {
            this.showGrammarSpinner();
        }

        this.presenter.start();
    }

    protected void setupScreen() {
        screenSetup.applyGrammarScreen();
    }

    public void onReload() {
        this.loadGrammars();
    }

    private void loadGrammars() {
        // Status 0 shows the loader and 1 shows the content, as set in showGrammarSpinner. The
        // callback receives the view model so it can update the state on errors, and onReload
        // reloads.
        this.viewModel.setShowingSection(0);
        ApiFactory.getClientService().getGrammars(this.presenter.getUserRepository().getToken(), this.presenter.getUserRepository().getFlang().getId(), this.presenter.getUserRepository().getBlang().getId()).enqueue(new LiveSituationCallback<List<Grammar>>(GrammarPageActivity.this.viewModel) {
            protected void onSuccess(Response<List<Grammar>> response) {
                grammars = response.body();
                showGrammarSpinner();
            }
        });
    }

    private void showGrammarSpinner() {
        viewModel.setShowingSection(1);
        // Each row shows the Grammar's toString(), since ArrayAdapter labels its items that way.
        ArrayAdapter<Grammar> adapter = new ArrayAdapter<Grammar>(this, R.layout.grammar_spinner_view, grammars);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.binding.grammarSpinner.setAdapter(adapter);
        this.binding.grammarSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The position indexes grammars directly, because the adapter was built on that
                // same list.
                showGrammarContent(grammars.get(position).getContent());
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private void showGrammarContent(String content) {
        String cssDecorator = "<link rel=\"stylesheet\" type=\"text/css\" href=\"grammar_page.css\" />";
        String finalContent = cssDecorator + content;
        this.binding.webView.loadDataWithBaseURL("file:///android_asset/", finalContent, "text/html; charset=UTF-8", "UTF-8", null);
    }

    public void onBackPressed() {
        // Back handling is left entirely to the presenter, and the base implementation is not
        // called here.
        this.presenter.handleBack();
    }

    protected void onDestroy() {
        this.presenter.destroy();
        super.onDestroy();
    }
}
