package template3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elrino.firstopen.R;

/** A template-3 onboarding page that gives way to a full-screen native while that ad shows. */
public class Template3PageFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onboarding_full_native, container, false);
    }

    /** The page's own content, hidden while the full-screen native shows. */
    public View getMainLayout() {
        return requireView().findViewById(R.id.layoutMainOnboarding);
    }
}
