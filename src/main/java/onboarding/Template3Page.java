/*
 * A pager slide that reads its text from its arguments and gives its Next button a
 * ViewClickListener of kind 11.
 */
package onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrino.firstopen.R;

import ads.internal.BaseOnboardingPage;
import app.language.ViewClickListener;

/** A template-3 onboarding slide: its text and a Next button. */
public final class Template3Page extends BaseOnboardingPage {

    /**
     * Use this factory: onCreateView calls requireArguments, which throws if no arguments were
     * set.
     */
    public static Template3Page newInstance(String text) {
        Template3Page page = new Template3Page();
        Bundle args = new Bundle();
        args.putString("ARG_TEXT", text);
        page.setArguments(args);
        return page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboarding_page, container, false);
        ((TextView) view.findViewById(R.id.textOnboarding)).setText(requireArguments().getString("ARG_TEXT"));
        // Same layout as the last page; only the listener kind differs, 11 here and 12 there.
        view.findViewById(R.id.buttonOnboardingNext).setOnClickListener(new ViewClickListener(this, 11));
        return view;
    }
}
