// Stand-in for Airship's PreferenceCenterFragment: the screen and its view model.
package com.urbanairship.preferencecenter.ui;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class PreferenceCenterFragment extends Fragment {
    private final ViewModel viewModel = new ViewModel();

    public ViewModel g() {
        return viewModel;
    }

    public static class ViewModel {
        public final List<Object> actions = new ArrayList<>();

        // Takes a screen action (only recorded: there is no preference service).
        public void b(Object action) {
            actions.add(action);
        }
    }
}
