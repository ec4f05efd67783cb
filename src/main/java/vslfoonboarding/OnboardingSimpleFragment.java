/*
 * Builds a template-1 onboarding page from the shared page layout and shows its ARG_SCREEN_TYPE
 * argument as text; requireArguments throws if the fragment has no arguments, and a missing key
 * shows as "null".
 */
package vslfoonboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrino.firstopen.R;

import ads.internal.BaseOnboardingFragment;
import app.language.ViewClickListener;

/** A template-1 onboarding page (Simple): the text of its screen and a Next button. */
public final class OnboardingSimpleFragment extends BaseOnboardingFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboarding_page, container, false);
        ((TextView) view.findViewById(R.id.textOnboarding)).setText(String.valueOf(requireArguments().get("ARG_SCREEN_TYPE")));
        // Next hands this fragment and the code 2 to ViewClickListener; the other pages built on
        // this layout pass 1, 8 or 9.
        view.findViewById(R.id.buttonOnboardingNext).setOnClickListener(new ViewClickListener(this, 2));
        return view;
    }
}
