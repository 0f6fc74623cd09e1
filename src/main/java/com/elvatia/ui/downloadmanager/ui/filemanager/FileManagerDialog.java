/*
 * Runs a folder browser that returns one Uri as its result. onCreate reads the FileManagerConfig,
 * falling back to a folder chooser when none is given, builds the view model from it, and shows
 * the name field only when creating a file and the OK button in every mode except opening a file.
 * While the activity is started it observes the view model's node list and refreshes the path, the
 * rows and the refresh spinner on the main thread. Tapped rows, the OK button and the system
 * picker's answer each end in finishWith, which sets RESULT_OK with the Uri and closes.
 */
package com.elvatia.ui.downloadmanager.ui.filemanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.callbacks.CallbackDispatcher;
import databinding.ActivityFileManagerDialogBinding;
import filemanager.ClickActionListener;
import filemanager.FileManagerViewModel;
import filemanager.FileManagerViewModelFactory;
import filemanager.FileNode;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The download manager's file manager, asked (extra "config", a FileManagerConfig) for a file to
 * open, a folder, or a file to create. It browses the device's folders (pull to reload); the
 * "system" button hands the choice to the system's picker instead (ClickActionListener kind 0).
 * The chosen file's or folder's Uri is the result's data.
 */
public class FileManagerDialog extends AppCompatActivity {
    public static final String TAG_CONFIG = "config";

    public ActivityFileManagerDialogBinding binding;
    public FileManagerViewModel viewModel;
    public final NodeAdapter adapter = new NodeAdapter();
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileManagerConfig config = (FileManagerConfig) getIntent().getSerializableExtra(TAG_CONFIG);
        // A missing extra falls back to a folder chooser with a null starting path, which is
        // handed to the view model factory as it is.
        if (config == null) {
            config = new FileManagerConfig(null, FileManagerConfig.DIR_CHOOSER_MODE);
        }
        viewModel = new ViewModelProvider(this, new FileManagerViewModelFactory(getApplicationContext(), config, null))
                .get(FileManagerViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_file_manager_dialog);

        boolean creating = config.showMode == FileManagerConfig.SAVE_FILE_MODE;
        binding.fileNameLayout.setVisibility(creating ? View.VISIBLE : View.GONE);
        // The suggested name is filled in only on first creation; after recreation the field keeps
        // whatever the user typed.
        if (creating && savedInstanceState == null) {
            binding.fileName.setText(config.fileName);
        }
        // Hidden when opening a file, because there tapping a file row chooses it; shown in folder
        // and create modes.
        binding.selectButton.setVisibility(config.showMode == FileManagerConfig.FILE_CHOOSER_MODE ? View.GONE : View.VISIBLE);
        binding.selectButton.setOnClickListener(v -> select());
        binding.systemFileManagerButton.setOnClickListener(new ClickActionListener(this, 0));
        binding.fileList.setLayoutManager(new LinearLayoutManager(this));
        binding.fileList.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(new CallbackDispatcher(this, 0));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Subscribed in onStart and cleared in onStop, so updates arrive only while the activity
        // is visible. Each emission also stops a pull-to-refresh spinner and shows the current
        // path.
        disposables.add(viewModel.nodes.observeOn(AndroidSchedulers.mainThread()).subscribe(nodes -> {
            binding.swipeRefresh.setRefreshing(false);
            binding.currentPath.setText(viewModel.currentPath.get());
            adapter.setNodes(nodes);
        }));
    }

    @Override
    protected void onStop() {
        super.onStop();
        disposables.clear();
    }

    /** A tapped row: a folder is opened, a file (only enabled when a file is asked for) chosen. */
    void openNode(FileNode node) {
        if (node.nodeType == 1) {
            finishWith(Uri.fromFile(new File(viewModel.currentPath.get(), node.name)));
            return;
        }
        // Any other row, including "..", is passed to navigateTo by name. A folder that cannot be
        // opened shows a snackbar instead of failing the activity.
        try {
            viewModel.navigateTo(node.name);
        } catch (IOException | SecurityException e) {
            Snackbar.make(binding.rootLayout, R.string.file_manager_permission_denied, Snackbar.LENGTH_SHORT).show();
        }
    }

    /** The OK button: the folder shown, or a new file of the typed name in it. */
    void select() {
        // In folder mode the folder on screen is the answer, and no name is checked.
        if (viewModel.config.showMode == FileManagerConfig.DIR_CHOOSER_MODE) {
            finishWith(Uri.fromFile(new File(viewModel.currentPath.get())));
            return;
        }
        if (!validateFileName()) {
            return;
        }
        try {
            // A null Uri from createFile leaves the dialog open and shows no message.
            Uri uri = viewModel.createFile(binding.fileName.getText().toString());
            if (uri != null) {
                finishWith(uri);
            }
        } catch (SecurityException e) {
            Snackbar.make(binding.rootLayout, R.string.file_manager_permission_denied, Snackbar.LENGTH_SHORT).show();
        }
    }

    /** A name to create must be given and hold none of \ / : * ? " < > |; else the field says so. */
    public boolean validateFileName() {
        CharSequence name = binding.fileName.getText();
        // Compares the name with what sanitizeFileName returns for it. Any difference means the
        // name held something that sanitizeFileName changes, so the name is rejected.
        if (TextUtils.isEmpty(name) || !name.toString().equals(viewModel.storage.sanitizeFileName(name.toString()))) {
            binding.fileNameLayout.setErrorEnabled(true);
            binding.fileNameLayout.setError(getString(R.string.file_manager_file_name_invalid));
            return false;
        }
        binding.fileNameLayout.setErrorEnabled(false);
        binding.fileNameLayout.setError(null);
        return true;
    }

    /** The system picker's answer (request codes: 1 create, 2 open, 3 folder). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returned no Uri, leaves this dialog open.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        int flags = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
        try {
            // Asks to keep read and write access across restarts. A picker that granted no
            // persistable access makes this throw SecurityException, which is ignored, and the Uri
            // is still returned.
            getContentResolver().takePersistableUriPermission(uri, flags);
        } catch (SecurityException ignored) {
            // The picker granted no lasting access; the Uri holds for this session.
        }
        finishWith(uri);
    }

    /**
     * Every exit with a choice goes through here; setResult must come before finish for the caller
     * to receive the result.
     */
    void finishWith(Uri uri) {
        setResult(RESULT_OK, new Intent().setData(uri));
        finish();
    }

    /** The rows of the folder shown: its name per row, greyed out when it cannot be chosen. */
    public final class NodeAdapter extends RecyclerView.Adapter<NodeAdapter.Holder> {
        final List<FileNode> nodes = new ArrayList<>();

        void setNodes(List<FileNode> list) {
            nodes.clear();
            nodes.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return nodes.size();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            // Converts 12dp to pixels for this screen's density; for example, density 3 gives 36
            // px.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Holder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            FileNode node = nodes.get(position);
            // Folders (nodeType 0) get a trailing slash, except the parent entry ".."; for
            // example, Music is shown as Music/.
            holder.label.setText(node.nodeType == 0 && !node.name.equals("..") ? node.name + "/" : node.name);
            holder.label.setEnabled(node.enabled);
            holder.label.setAlpha(node.enabled ? 1f : 0.5f);
            // Disabled rows get no listener, so tapping them does nothing, and a recycled holder
            // also loses the listener of the row it showed before.
            holder.label.setOnClickListener(node.enabled ? v -> openNode(node) : null);
        }

        final class Holder extends RecyclerView.ViewHolder {
            final TextView label;

            Holder(@NonNull TextView label) {
                super(label);
                this.label = label;
            }
        }
    }
}
