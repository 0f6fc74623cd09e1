/*
 * Click listener shared by several screens. The action code set at construction picks the branch
 * and the type that owner is cast to. Code 0 hides the player's overlay, and codes 2 to 4 pass
 * owner and view to static methods on the owner's type. Code 5 validates the add-download dialog's
 * file name and submits it. Code 6 opens the section keyed choosed from the home fragment. Every
 * other code, including 1, clicks the home fragment's filter button again.
 */
package app.callbacks;

import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.dialog.ActivityResultHandler;
import app.dialog.AlertDialogFragment;
import app.download.AddDownloadDialog;
import home.HomeFragment2;
import app.storage.FileNameSanitizer;
import app.ui.listeners.PlaybackLauncher;
import com.appodeal.ads.adapters.iab.unified.VideoPlayerActivity;
import com.paypal.android.platform.authsdk.otplogin.ui.error.OtpErrorFragment;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton$initEvents$4;
import com.elvatia.R;
import com.elvatia.ui.downloadmanager.core.exception.FreeSpaceException;
import com.elvatia.ui.downloadmanager.core.exception.NormalizeUrlException;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import java.io.IOException;

/**
 * action picks the case, and owner must be the type that case casts to. Any action outside 0–6
 * treats owner as a HomeFragment2. (Action 1, an AppLovin test-mode lambda, was dropped.)
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final int action;
    public final Object owner;

    public ViewClickHandler(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Object context = this.owner;

        switch (this.action) {
            case 0:
                int defaultFlag = EasyPlexMainPlayer.defaultFlag;
                ((EasyPlexMainPlayer) context).binding.overlayView.setVisibility(View.GONE);
                return;
            case 2:
                VideoPlayerActivity.a((VideoPlayerActivity) context, view);
                return;
            case 3:
                OtpErrorFragment.n((OtpErrorFragment) context, view);
                return;
            case 4:
                PayPalContinueButton$initEvents$4.a((PayPalContinueButton) context, view);
                return;
            case 5:
                AddDownloadDialog fragment = (AddDownloadDialog) context;
                // When isInputValid returns false, the click returns without touching the file
                // name field or starting a download.
                if (fragment.isInputValid()) {
                    String charSequence = fragment.viewModel.params.fileName;
                    // An empty or null file name stops here with the empty-name error, and focus
                    // moves to the field.
                    if (TextUtils.isEmpty(charSequence)) {
                        fragment.binding.fileNameLayout.setErrorEnabled(true);
                        fragment.binding.fileNameLayout.setError(fragment.getString(R.string.download_error_empty_name));
                        fragment.binding.fileNameLayout.requestFocus();
                        return;
                    }
                    FileNameSanitizer normalizer = fragment.viewModel.fileNameSanitizer;
                    // The name passes only if sanitizing leaves it unchanged. If sanitize turned a
                    // name into a different string, equals is false and the save stops.
                    boolean equals = charSequence.equals(charSequence != null ? normalizer.sanitize(charSequence) : null);
                    if (!equals) {
                        fragment.binding.fileNameLayout.setErrorEnabled(true);
                        // The error message includes the sanitized name, so the user sees the form
                        // that would be accepted.
                        fragment.binding.fileNameLayout.setError(fragment.getString(R.string.download_error_name_is_not_correct, fragment.viewModel.fileNameSanitizer.sanitize(charSequence)));
                        fragment.binding.fileNameLayout.requestFocus();
                        return;
                    }
                    // The error is cleared before the attempt, so a message from an earlier click
                    // does not stay up if the add then fails.
                    fragment.binding.fileNameLayout.setErrorEnabled(false);
                    fragment.binding.fileNameLayout.setError((CharSequence) null);
                    try {
                        // addDownload can fail in three ways. Each is handled below, and in each
                        // case the dialog stays open.
                        fragment.viewModel.addDownload();
                    } catch (IOException e) {
                        // getChildFragmentManager throws if the fragment is not attached, so a
                        // detached fragment drops the error.
                        if (!fragment.isAdded()) {
                            return;
                        }
                        FragmentManager supportFragmentManager = fragment.getChildFragmentManager();
                        // The tag check keeps a second error dialog from stacking on an open one.
                        // The file and URL errors share this tag, so only one of them shows at a
                        // time.
                        if (supportFragmentManager.findFragmentByTag("create_file_error_dialog") == null) {
                            AlertDialogFragment.newInstance(fragment.getString(R.string.error), fragment.getString(R.string.unable_to_create_file), fragment.getString(R.string.ok), null, 0, true).show(supportFragmentManager, "create_file_error_dialog");
                        }
                        return;
                    } catch (FreeSpaceException e) {
                        // Both byte counts are formatted for display. The message gets the file
                        // size first and the free space second. This branch uses the activity's
                        // application context and does not check isAdded.
                        String freeSpace = Formatter.formatFileSize(fragment.activity, fragment.viewModel.params.storageFreeSpace);
                        String fileSize = Formatter.formatFileSize(fragment.activity, fragment.viewModel.params.totalBytes);
                        Toast.makeText(fragment.activity.getApplicationContext(), fragment.activity.getString(R.string.download_error_no_enough_free_space, fileSize, freeSpace), Toast.LENGTH_LONG).show();
                        return;
                    } catch (NormalizeUrlException e) {
                        if (!fragment.isAdded()) {
                            return;
                        }
                        FragmentManager supportFragmentManager2 = fragment.getChildFragmentManager();
                        if (supportFragmentManager2.findFragmentByTag("create_file_error_dialog") == null) {
                            AlertDialogFragment.newInstance(fragment.getString(R.string.error), fragment.getString(R.string.add_download_error_invalid_url), fragment.getString(R.string.ok), null, 0, true).show(supportFragmentManager2, "create_file_error_dialog");
                        }
                        return;
                    }
                    // Only a successful addDownload reaches this toast, which names the download's
                    // title.
                    Toast.makeText(fragment.activity.getApplicationContext(), fragment.getString(R.string.download_ticker_notify, fragment.viewModel.params.title), Toast.LENGTH_SHORT).show();
                    new Intent();
                    ActivityResultHandler.BookmarkResultCode bookmarkResultCode = ActivityResultHandler.BookmarkResultCode.OK;
                    // A pending link-fetch task is cancelled, interrupting it if it is running,
                    // before the dialog closes. A null task is skipped.
                    AsyncTask asyncTask = fragment.viewModel.fetchLinkTask;
                    if (asyncTask != null) {
                        asyncTask.cancel(true);
                    }
                    fragment.alertDialog.dismiss();
                    return;
                }
                return;
            case 6:
                int adShowCount = HomeFragment2.adShowCount;
                HomeFragment2 homeFragment = (HomeFragment2) context;
                // The section key, its display title and both repositories from the home fragment
                // are passed to launchSection.
                PlaybackLauncher.launchSection(homeFragment.requireActivity(), "choosed", homeFragment.requireActivity().getString(R.string.choosed_for_you), homeFragment.contentRepository, homeFragment.accountRepository);
                return;
            // Action 1 falls through to here as well.
            default:
                ((HomeFragment2) context).binding.filterButton.performClick();
                return;
        }
    }
}
