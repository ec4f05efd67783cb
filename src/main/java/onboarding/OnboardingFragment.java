/*
 * Shows one onboarding page's text, taken from its arguments, and gives its Next button a
 * ViewClickListener of kind 12.
 */
package onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrino.firstopen.R;

import ads.internal.BaseOnboardingFragment;
import app.language.ViewClickListener;

/** The last template-3 onboarding page: its text and the button that ends the onboarding. */
public final class OnboardingFragment extends BaseOnboardingFragment {

    /**
     * Keeping the text in the arguments lets it come back when the system recreates the fragment;
     * create pages only here, since onCreateView requires arguments.
     */
    public static OnboardingFragment newInstance(String text) {
        OnboardingFragment page = new OnboardingFragment();
        Bundle args = new Bundle();
        args.putString("ARG_TEXT", text);
        page.setArguments(args);
        return page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated unattached; the container attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_onboarding_page, container, false);
        ((TextView) view.findViewById(R.id.textOnboarding)).setText(requireArguments().getString("ARG_TEXT"));
        view.findViewById(R.id.buttonOnboardingNext).setOnClickListener(new ViewClickListener(this, 12));
        return view;
    }
}
