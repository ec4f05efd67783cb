/*
 * Base screen for a single question. It fills an AnswerAdapter from the shared QuestionConfig and
 * marks the answer passed in the intent as selected. It also scrolls the list by a passed offset
 * and enables the next button only while something is selected. Views, adapter, config and banner
 * are built lazily through ComponentFactory and ViewLookup, on their first getValue. onCreate
 * loads the banner into the subclass's content layout, and setupViews wires up the list and the
 * button.
 */
package app.question3;

import app.ads.BannerAdBase;
import app.ads.type.LoadMode;
import app.answers.AnswerAdapter;
import app.args.AdArgs;
import base.BaseActivity;
import app.compat.IntentParcels;
import com.elrino.firstopen.R;
import template3.Template3;
import app.language.ViewClickListener;
import app.model.Answer;
import app.question2.QuestionConfig;
import screen.ScreenConfig;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class BaseQuestionActivity extends BaseActivity {
    public final Lazy answersHolder = LazyKt.lazy(ComponentFactory.CONFIG_PROVIDER);
    public final Lazy adapter = LazyKt.lazy(ComponentFactory.ADAPTER_FACTORY);
    /**
     * The ViewLookup index picks what each lazy gives: 0 is the next button, 1 a new banner ad, 2
     * the answer list and 3 the selection callback.
     */
    public final Lazy recyclerView = LazyKt.lazy(new ViewLookup(this, 2));
    public final Lazy nextButton = LazyKt.lazy(new ViewLookup(this, 0));
    public final Lazy banner = LazyKt.lazy(new ViewLookup(this, 1));

    /**
     * Subclass hook, called after each selection change once the next button's enabled state has
     * been refreshed. It does nothing by default.
     */
    public void updateNextButton() {}

    /**
     * ViewLookup index 1 reads these args to build the banner, so they must be ready before the
     * banner lazy is first read.
     */
    public abstract AdArgs getQuestionArgs();

    public abstract ShimmerFrameLayout getShimmerLayout();

    /**
     * A null content layout skips all banner work in onCreate, so neither the shimmer nor the
     * banner lazy is touched.
     */
    public abstract FrameLayout getContentLayout();

    @Override
    public final void setupViews(Bundle bundle) {
        Answer selected;
        // Both views are checked up front, so a layout without them fails with a clear message
        // before the lazy lookups are read.
        if(findViewById(R.id.recyclerViewAnswerList)==null)
            throw new IllegalArgumentException("Require id recyclerViewAnswerList as RecyclerView for activity_question.xml".toString());
        if(findViewById(R.id.buttonQuestionNext)==null)
            throw new IllegalArgumentException("Require id buttonQuestionNext as View for activity_question.xml".toString());

        // On API 33 and above the answer is read through IntentParcels. Older versions use the
        // untyped getParcelableExtra.
        if (Build.VERSION.SDK_INT >= 33) {
            selected = (Answer) IntentParcels.getSelectedAnswer(getIntent());
        } else {
            selected = (Answer) getIntent().getParcelableExtra("ARG_SELECTED_ANSWER");
        }
        Lazy holder = this.answersHolder;
        // The match is by id against the config's answers, and only the first match is marked. A
        // selected id that is absent from the config throws NoSuchElementException.
        if (selected != null) {
            Iterator it = ((QuestionConfig) holder.getValue()).answers.iterator();
            while (true) {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                Answer answer = (Answer) it.next();
                if (answer.id == selected.id) {
                    answer.selected = true;
                    break;
                }
            }
        }
        AnswerAdapter answerAdapter = (AnswerAdapter) this.adapter.getValue();
        List answers = ((QuestionConfig) holder.getValue()).answers;
        ArrayList items = answerAdapter.items;
        // Clearing first means a repeated setup replaces the items instead of appending to them.
        items.clear();
        items.addAll(answers);
        answerAdapter.notifyDataSetChanged();
        Lazy adapterHolder = this.adapter;
        ((AnswerAdapter) adapterHolder.getValue()).onSelectionChanged = new ViewLookup(this, 3);
        RecyclerView recyclerView = (RecyclerView)this.recyclerView.getValue();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The default is -1, so an intent without this extra scrolls nothing.
        int offset = getIntent().getIntExtra("ARG_OFFSET_RECYCLER_VIEW", -1);
        // -1 means no offset was passed
        Integer passedOffset = offset != -1 ? Integer.valueOf(offset) : null;
        // The offset is negated before it is stored. For example, offset 120 gives x = 0 and y =
        // -120. Any pending saved state has its anchor invalidated before a layout is requested.
        if (passedOffset != null) {
            int scrollOffset = passedOffset.intValue() * -1;
            linearLayoutManager.scrollToPositionWithOffset(0, scrollOffset);
        }
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter((AnswerAdapter) adapterHolder.getValue());
        Lazy buttonHolder = this.nextButton;
        (((View)buttonHolder.getValue())).setEnabled(true ^ ((AnswerAdapter) adapterHolder.getValue()).getSelectedAnswers().isEmpty());
        (((View)buttonHolder.getValue())).setOnClickListener(new ViewClickListener(this, 13));
    }

    @Override
    public final int getLayoutId() {
        ((QuestionConfig) this.answersHolder.getValue()).getClass();
        return R.layout.activity_question;
    }

    @Override
    public final ScreenConfig getScreenConfig() {
        return Template3.getScreenConfig();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        final FrameLayout contentLayout = getContentLayout();
        if (contentLayout != null) {
            ShimmerFrameLayout loading = getShimmerLayout();
            BannerAdBase bannerAd = (BannerAdBase) this.banner.getValue();
            // A null banner hides both the container and the shimmer.
            if (bannerAd == null) {
                contentLayout.setVisibility(View.GONE);
                loading.setVisibility(View.GONE);
            } else {
                bannerAd.setAdContainer(contentLayout);
                bannerAd.setShimmerLayout(loading);
                bannerAd.load(LoadMode.DEFAULT);
            }
        }
    }
}
