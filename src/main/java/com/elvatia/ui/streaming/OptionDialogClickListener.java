/*
 * Handles a choice in a list dialog, where i is the index of the clicked item. Type 0 takes the
 * i-th source of a media item and records its name and link in AppConstants. It then opens the
 * source in the embed player, on a connected cast session or in the local player. Any other type
 * treats data as the list of subtitle languages, saves the chosen one as the default in
 * SettingsActivity's preferences and refreshes the label that shows it.
 */
package com.elvatia.ui.streaming;

import android.content.DialogInterface;
import android.content.Intent;

import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.player.activities.EmbedActivity;
import com.elvatia.ui.settings.SettingsActivity;
import com.elvatia.ui.settings.SettingsActivity.SubtitleLanguageObserver;

import java.util.List;

import app.ui.listeners.AppConstants;

public final class OptionDialogClickListener
    implements DialogInterface.OnClickListener {

    public final int type;
    public final Object target;
    public final Object data;

    public OptionDialogClickListener(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Object target = this.target;
        Object data = this.data;
        switch (type) {
            default: {
                // The entry is written with String.valueOf, so a null entry is saved as the text
                // "null". apply() writes to disk asynchronously, but prefs sees the change at
                // once, and the read just below relies on that.
                SettingsActivity activity = ((SubtitleLanguageObserver) target).activity;

                List languages = (List) data;
                activity.prefsEditor.putString("subs_default_lang", String.valueOf(languages.get(i))).apply();
                String language = activity.prefs.getString("subs_default_lang", "English");
                // The label shows the stored value and falls back to English when the key is
                // missing.
                activity.binding.defaultLangText.setText(String.format(activity.getString(R.string.current_default_lang2),
                    activity.prefs.getString("subs_default_lang", "English")));

                dialogInterface.dismiss();
                return;
            }
            // Handles sources dialog
            case 0: {
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                // i indexes media.getSources(), so an index outside that list throws at the first
                // get(i).
                Media media = (Media) data;

                // Name and link overwrite the shared AppConstants values only when they are
                // non-null and non-empty; otherwise the previous server's values stay.
                if (media.getSources().get(i).getName() != null && !media.getSources().get(i).getName().isEmpty()) {
                    AppConstants.serverName = media.getSources().get(i).getName();
                }

                if (media.getSources().get(i).getLink() != null && !media.getSources().get(i).getLink().isEmpty()) {
                    AppConstants.serverLink = media.getSources().get(i).getLink();
                }

                // Sources of type 1 go to EmbedActivity with the url as the "link" extra and skip
                // the cast and play-mode checks.
                if (media.getSources().get(i).getType() == 1) {
                    // Open media with the embed video player

                    String url = media.getSources().get(i).getUrl();
                    Intent intent = new Intent(activity, EmbedActivity.class);
                    intent.putExtra("link", url);
                    activity.startActivity(intent);

                    return;
                }

                // A connected cast session takes priority over the play mode setting. Play mode 1
                // uses castMediaWithSource, and any other value plays locally with
                // playMediaWithSource.
                if (activity.castSession != null && activity.castSession.isConnected()) {
                    // Play the video at Chromecast

                    String url = media.getSources().get(i).getUrl();
                    activity.castMedia(media, url);

                } else if (activity.settingsProvider.getSettings().getPlayMode() == 1) {

                    String url = media.getSources().get(i).getUrl();
                    activity.castMediaWithSource(media, url, media.getSources().get(i));

                } else {

                    String url = media.getSources().get(i).getUrl();
                    activity.playMediaWithSource(media, url, media.getSources().get(i));
                }
                return;
            }
        }
    }

}
