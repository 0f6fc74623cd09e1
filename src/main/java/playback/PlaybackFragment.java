/*
 * Lists the finished downloads from the offline download table and lets the user play or delete
 * each one. onCreateView subscribes to the DAO's stream off the main thread, and each emission
 * replaces the adapter's rows through showDownloads. Deleting runs on an IO thread: the file goes
 * through the download manager when it has a row for it, else directly, and then the table row
 * goes. remove never touches downloads itself, so the rows change only through the DAO stream.
 * Playing goes straight to the app's player or through a player sheet, depending on a setting.
 */
package playback;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;
import com.elvatia.data.local.entity.Download;
import com.elvatia.di.Injectable;
import com.elvatia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.elvatia.ui.downloadmanager.core.storage.AppDatabase;
import com.elvatia.ui.downloadmanager.ui.browser.BrowserActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.listeners.MultiActionClickListener2;
import app.playback.actions.DispatchActionClickListener;
import app.playback.actions.DownloadActions;
import app.playback.actions.VlcDataPlayClickListener;
import app.playback.actions.WebVideoPlayDialogListener;
import app.settings.AppSettings;
import app.ui.listeners.PlaybackLauncher;
import dao.OfflineDownloadDao;
import download.manager.DownloadRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The offline downloads screen (the main screen shows it when started without network, when
 * the network is lost and from its downloads tab): the finished downloads, played from their
 * local file in the app's player, removed with their file and the download manager's row; and
 * the way to the download manager's browser.
 */
public class PlaybackFragment extends Fragment implements Injectable {

    @Inject
    public OfflineDownloadDao downloadDao;
    @Inject
    public AppSettings settings;

    /**
     * Rows the adapter binds, replaced whole on each emission of the DAO stream.
     */
    public final List<Download> downloads = new ArrayList<>();
    /**
     * Holds the DAO subscription and the removals; clearing it in onDestroyView may stop a removal
     * that has not run yet.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final DownloadsAdapter adapter = new DownloadsAdapter();
    public TextView emptyView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_media_list, container, false);
        RecyclerView list = view.findViewById(R.id.media_list);
        emptyView = view.findViewById(R.id.media_list_empty);
        emptyView.setText(R.string.downloads_empty);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        // This screen turns on the layout's download manager browser entry.
        View browser = view.findViewById(R.id.media_list_browser);
        browser.setVisibility(View.VISIBLE);
        browser.setOnClickListener(v -> startActivity(new Intent(requireContext(), BrowserActivity.class)));
        // The subscription lives until onDestroyView; each emission is the full list.
        disposables.add(downloadDao.getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showDownloads));
        return view;
    }

    public void showDownloads(List<Download> items) {
        downloads.clear();
        downloads.addAll(items);
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(downloads.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void remove(Download download) {
        // Built for each removal over the download manager's database instance.
        DownloadRepository manager = new DownloadRepository(requireContext(), AppDatabase.getInstance(requireContext()));
        disposables.add(Completable.fromAction(() -> {
                    // A download without a link only loses its table row.
                    if (download.getLink() != null) {
                        // The download manager's row of the file goes with it.
                        File file = new File(download.getLink());
                        // The manager's rows are found by directory Uri and file name, so the path
                        // is split: /a/b/film.mp4 gives the directory /a/b and the name film.mp4.
                        DownloadInfo info = manager.database.downloadDao().getInfoByFile(Uri.fromFile(file.getParentFile()), file.getName());
                        if (info != null) {
                            // When the manager knows the file, the manager handles its removal and
                            // its own row.
                            manager.deleteDownload(info, true);
                        } else {
                            // With no manager row, only the file itself is deleted.
                            file.delete();
                        }
                    }
                    // Runs after the file work in the same action, so an exception thrown before
                    // it leaves the row in place.
                    downloadDao.delete(download);
                })
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    /**
     * Plays a finished download from its file: with the settings' player choice on, the player sheet
     * (VLC, MX Player, Web Video Caster or the app's player) through the download's actions, else the
     * app's player.
     */
    public void play(Context context, Download download) {
        DownloadActions actions = DownloadActions.forList(context);
        // Any value other than 1 skips the sheet and plays the local file at once.
        if (settings.getSettings().getEnablePlayerChoice() != 1) {
            actions.playDownload(download, download.getLink());
            return;
        }
        Dialog sheet = PlaybackLauncher.playerSheet(context);
        // Each listener gets the download and the sheet so that a choice can close the sheet and
        // play the file.
        PlaybackLauncher.showPlayerSheet(sheet, new VlcDataPlayClickListener(actions, download, context, sheet, 0),
                new MultiActionClickListener2(actions, download, context, sheet, 1),
                new WebVideoPlayDialogListener(actions, download.getLink(), download, context, sheet),
                new DispatchActionClickListener(actions, download, download.getLink(), sheet, 0));
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    public class DownloadsAdapter extends RecyclerView.Adapter<DownloadsAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_row, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Download download = downloads.get(position);
            // Falls back to the name when there is no title.
            holder.title.setText(download.getTitle() != null ? download.getTitle() : download.getName());
            PlaybackLauncher.loadImage(holder.itemView.getContext(), download.getPosterPath(), holder.poster);
            // Uses the clicked view's context for the player or sheet.
            holder.itemView.setOnClickListener(v -> play(v.getContext(), download));
            holder.remove.setOnClickListener(v -> remove(download));
        }

        @Override
        public int getItemCount() {
            return downloads.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public final ImageView poster;
            public final TextView title;
            public final ImageView remove;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                poster = itemView.findViewById(R.id.media_row_poster);
                title = itemView.findViewById(R.id.media_row_title);
                remove = itemView.findViewById(R.id.media_row_remove);
            }
        }
    }
}
