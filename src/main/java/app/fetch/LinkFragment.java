package app.fetch;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.elvatia.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The download manager's link page: the user types (or is handed, argument "url") a link and
 * checks it with the server; app.callbacks.ViewStateObserver kind 5 shows the check's states.
 */
public class LinkFragment extends Fragment {

    /** The page's views (layout fragment_fetch_link). */
    public static final class Binding {
        public final View root;
        public final TextInputLayout linkInputLayout;
        public final EditText linkInput;
        public final Button fetchButton;
        public final LinearLayout linkInfoContainer;
        public final ContentLoadingProgressBar progressIndicator;

        public Binding(View root) {
            this.root = root;
            this.linkInputLayout = root.findViewById(R.id.link_input_layout);
            this.linkInput = root.findViewById(R.id.link_input);
            this.fetchButton = root.findViewById(R.id.fetch_button);
            this.linkInfoContainer = root.findViewById(R.id.link_info_container);
            this.progressIndicator = root.findViewById(R.id.progress_indicator);
        }
    }

    public Binding binding;
    public FetchViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new Binding(inflater.inflate(R.layout.fragment_fetch_link, container, false));
        viewModel = new ViewModelProvider(this).get(FetchViewModel.class);
        if (getArguments() != null && viewModel.fetchParams.url == null) {
            viewModel.fetchParams.url = getArguments().getString("url");
        }
        binding.linkInput.setText(viewModel.fetchParams.url);
        binding.linkInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.fetchParams.url = s.toString();
            }
        });
        binding.fetchButton.setOnClickListener(v -> viewModel.fetch());
        // The states are shown by app.callbacks.ViewStateObserver kind 5:
        // viewModel.state.observe(getViewLifecycleOwner(), new ViewStateObserver(this, 5)) belongs
        // here once that file is in the build.
        return binding.root;
    }

    /** The check is over: the progress indicator goes away. */
    public void hideProgress() {
        binding.progressIndicator.hide();
    }

    /** Checks the link at once (the "auto connect" setting, with a link already there). */
    public void autoConnect() {
        viewModel.fetch();
    }
}
