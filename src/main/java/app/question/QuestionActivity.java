/*
 * Base for question screens: it fills a RecyclerView of answers from the AppData question config,
 * marks a preselected answer passed in the intent, and loads a banner ad that the subclass
 * creates. Lazies defer the config lookup, the adapter and the banner until first use. Subclasses
 * supply the ad container, the shimmer layout and the banner.
 */
package app.question;

import app.compat.IntentParcels;

import app.ads.BannerAdBase;

import app.ads.type.LoadMode;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import com.elroro.touchmy.phonealarm.R;
import com.applovin.mediation.adapters.ValueCheck;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.answers.AnswerAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;

import screen.ScreenConfig;

import app.model.Answer;

import template3.Template3;

import app.question2.QuestionConfig;

public abstract class QuestionActivity extends BaseActivity {
    /**
     * Resolving this reads questionConfig from the AppData content and throws if that content is
     * null.
     */
    public final Lazy configLazy = LazyKt.lazy(AnswerFactory.configFactory);
    public final Lazy adLazy;
    /**
     * Holds a fresh AnswerAdapter, created on first use, which becomes the list's adapter.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(AnswerFactory.adapterFactory);

    public abstract FrameLayout getContentLayout();

    public abstract ShimmerFrameLayout getShimmerLayout();

    /**
     * May return null, in which case onCreate hides both ad containers.
     */
    public abstract BannerAdBase createAnswerController();

    public QuestionActivity() {
        LazyKt.lazy(new AnswerViewLookup(this, 2));
        LazyKt.lazy(new AnswerViewLookup(this, 0));
        // Only the banner lazy (index 1) is kept, and createAnswerController is not called until
        // adLazy is first read.
        Lazy lazy = LazyKt.lazy(new AnswerViewLookup(this, 1));
        this.adLazy = lazy;
    }

    @Override
    public final void setupViews(Bundle bundle) {
        // Both views must exist in the layout; a missing one throws IllegalArgumentException
        // naming it.
        if (findViewById(R.id.recyclerViewAnswerList) == null) {
            throw new IllegalArgumentException("Require id recyclerViewAnswerList as RecyclerView for activity_question.xml".toString());
        }
        if (findViewById(R.id.buttonQuestionNext) == null) {
            throw new IllegalArgumentException("Require id buttonQuestionNext as View for activity_question.xml".toString());
        }
        Answer selectedAnswer;
        // On API 33 and up the answer is read through IntentParcels; older versions use
        // getParcelableExtra under "ARG_SELECTED_ANSWER".
        if (Build.VERSION.SDK_INT >= 33) {
            selectedAnswer = (Answer) IntentParcels.getSelectedAnswer(getIntent());
        } else {
            selectedAnswer = (Answer) getIntent().getParcelableExtra("ARG_SELECTED_ANSWER");
        }
        // Matching is by id only, and |= keeps flags already set in the config: with selected id
        // 2, answer 2 becomes selected and every other answer keeps its flag.
        if (selectedAnswer != null) {
            ValueCheck.check(this.configLazy.getValue());
            // The config answer with the preselected id is marked selected.
            for (Object answer : ((QuestionConfig) this.configLazy.getValue()).answers) {
                ((Answer) answer).selected |= ((Answer) answer).id == selectedAnswer.id;
            }
        }
        // addAll appends, so the config answers follow any items the adapter already held.
        AnswerAdapter viewModel = (AnswerAdapter) this.viewModelLazy.getValue();
        ValueCheck.check(this.configLazy.getValue());
        // The config's answers fill the list, as the template-3 question screen does.
        viewModel.items.addAll(((QuestionConfig) this.configLazy.getValue()).answers);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerViewAnswerList);
        // A plain LinearLayoutManager gives a vertical, single-column answer list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(viewModel);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FrameLayout contentLayout = getContentLayout();
        // With no content container the ad is skipped entirely; with no banner both containers are
        // hidden.
        if (contentLayout != null) {
            ShimmerFrameLayout shimmerLayout = getShimmerLayout();
            BannerAdBase banner = (BannerAdBase) this.adLazy.getValue();
            if (banner == null) {
                contentLayout.setVisibility(View.GONE);
                shimmerLayout.setVisibility(View.GONE);
            } else {
                banner.setAdContainer(contentLayout);
                banner.setShimmerLayout(shimmerLayout);
                // Both containers are handed to the banner before load, so it has its ad and
                // shimmer targets when loading starts.
                banner.load(LoadMode.DEFAULT);
            }
        }
    }

    @Override
    public final int getLayoutId() {
        // Forces the config lazy before the layout id is returned, so missing AppData content
        // fails here.
        ValueCheck.check(this.configLazy.getValue());
        return R.layout.activity_question;
    }

    @Override
    public final ScreenConfig getScreenConfig() {
        // Every subclass shares the template-3 screen config, since this method is final.
        return Template3.getScreenConfig();
    }

}
