/*
 * One Function0 class gives four lazy values of a BaseQuestionActivity, picked by index: 0 the
 * next button, 1 a configured banner ad, 2 the answer RecyclerView. Any other index refreshes the
 * next button after a selection change.
 */
package app.question3;

import E.BannerFactory;

import app.ads.AdRequestBase;
import app.ads.BannerAdBase;
import app.ads.option.LoadOptions;
import app.ads.type.AdLayout;
import app.answers.AnswerAdapter;
import app.args.AdArgs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import com.elrino.firstopen.R;

import kotlin.jvm.internal.Lambda;

public final class ViewLookup extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final BaseQuestionActivity activity;

    public ViewLookup(BaseQuestionActivity baseQuestionActivity, int index) {
        super(0);
        this.index = index;
        this.activity = baseQuestionActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.activity.requireView(R.id.buttonQuestionNext, "buttonQuestionNext");
            case 1:
                BaseQuestionActivity baseQuestionActivity = this.activity;
                AdArgs questionArgs = baseQuestionActivity.getQuestionArgs();
                int adType = questionArgs.adType;
                // The request is built from the primary ad id, the backup ad id and the ad type in
                // the question args.
                AdRequestBase loadRequest = BannerFactory.request(questionArgs.adId, questionArgs.backupAdId, adType);
                Integer layoutId = questionArgs.layoutId;
                // Layouts are replaced only when layoutId is set. Otherwise the request keeps what
                // BannerFactory.request gave it.
                if (layoutId != null) {
                    // For example, a layoutId of 5 leaves the request with a one-element layouts
                    // list.
                    loadRequest.layouts = Arrays.asList(new AdLayout[]{new AdLayout(layoutId)});
                }
                BannerAdBase bannerAd = BannerFactory.banner(baseQuestionActivity, baseQuestionActivity, loadRequest);
                String preloadKey = questionArgs.preloadKey;
                // A null preloadKey throws here, before any preload setting is written to the
                // banner.
                Intrinsics.checkNotNullParameter(preloadKey, "preloadKey");
                bannerAd.preloadOption = questionArgs.preloadOption;
                bannerAd.preloadKey = preloadKey;
                bannerAd.loadOptions = new LoadOptions(false, 1, false);
                return bannerAd;
            case 2:
                return (RecyclerView) this.activity.requireView(R.id.recyclerViewAnswerList, "recyclerViewAnswerList");
            default:
                // The enabled state is recomputed from the adapter on each call: one or more
                // selected answers enable the button and none disables it. Then the subclass hook
                // runs.
                final BaseQuestionActivity questionActivity = this.activity;
                (((View)questionActivity.nextButton.getValue())).setEnabled(true ^ ((AnswerAdapter) questionActivity.adapter.getValue()).getSelectedAnswers().isEmpty());
                questionActivity.updateNextButton();
                // Unit is returned only to satisfy Function0, since this branch works by side
                // effect.
                return Unit.INSTANCE;
        }
    }
}
