/*
 * Gives BaseQuestionActivity this screen's banner setup: two ad unit ids with the question banner
 * preload key, the shimmer placeholder and the frame the banner sits in.
 */
package com.elrino.firstopen.vsltemplate2.question;

import android.widget.FrameLayout;

import com.elrino.firstopen.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.args.AdArgs;
import app.question3.BaseQuestionActivity;

/** The template-2 question screen, with its banner under the answers. */
public final class VslTemplate2Question1Activity extends BaseQuestionActivity {

    @Override
    public AdArgs getQuestionArgs() {
        return new AdArgs("ca-app-pub-0000000000000000/0000000014", "ca-app-pub-0000000000000000/0000000015", 0,
                null, "PRELOAD_KEY_BANNER_QUESTION", false);
    }

    @Override
    public ShimmerFrameLayout getShimmerLayout() {
        // If no view has this id, the result is null. A view of another type under this id throws
        // ClassCastException.
        return (ShimmerFrameLayout) findViewById(R.id.shimmer_container_banner);
    }

    @Override
    public FrameLayout getContentLayout() {
        return (FrameLayout) findViewById(R.id.bannerQuestion);
    }
}
