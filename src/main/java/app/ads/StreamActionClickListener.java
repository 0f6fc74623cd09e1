/*
 * Handles three clicks chosen by kind: playing a selected source in the player, opening settings
 * from a dialog, or requesting a stream's details. A source marked embed opens in EmbedActivity. A
 * source with supported hosts goes to InterstitialAdHelper for link resolution. Any other source
 * becomes a MediaLink built with the player's current playback details and is resumed directly,
 * which requires the owner's context to be an EasyPlexMainPlayer.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.data.local.entity.Stream;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.player.activities.EmbedActivity;
import com.elvatia.ui.settings.SettingsActivity;

import app.episode.HomePresenter;
import app.factory.ComputeFactory;
import app.ui.listeners.AppConstants;
import app.video.api.InterstitialAdHelper;
import app.media.MediaLink;
import ui.browse.StreamAdapter;
import medialist.StreamResponseObserver;
import app.playback.PlaybackParams;
import app.model.MediaSource;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class StreamActionClickListener implements View.OnClickListener{
    public final RecyclerView.ViewHolder holder;
    public final Object data;
    public final int kind;
        public StreamActionClickListener(RecyclerView.ViewHolder content_holder, Object content_data, int content_kind){
            kind= content_kind;
            holder = content_holder;
            data = content_data;


    }

    @Override
    public final void onClick(View view) {
            switch (kind) {
                case 0:
                    final StreamSourceAdapter.SourceViewHolder defaultViewHolder = (StreamSourceAdapter.SourceViewHolder) holder;
                    final MediaSource stream = (MediaSource) (data);
                    // Embed takes priority: a source with embed 1 opens EmbedActivity even if its
                    // hosts are supported.
                    if (stream.getEmbed() == 1) {
                        final String link = stream.getLink();
                        final Intent intent = new Intent(defaultViewHolder.owner.context, EmbedActivity.class);
                        intent.putExtra("link", link);
                        defaultViewHolder.owner.context.startActivity(intent);
                    } else {
                        if (stream.getSupportedHosts() == 1) {
                            // Resolve the link first, the listener starts playback afterwards
                            final InterstitialAdHelper adHelper = new InterstitialAdHelper(defaultViewHolder.owner.context);
                            // adHandler and configKey are static, so every helper shares them.
                            // adHandler changes only when the API key is non-null and
                            // hasEmptyApiKey is false; otherwise the earlier value stays.
                            if ( defaultViewHolder.owner.settingsManager.getSettings().getApiKey()!=null && !ComputeFactory.hasEmptyApiKey( defaultViewHolder.owner.settingsManager))
                                InterstitialAdHelper.adHandler= defaultViewHolder.owner.settingsManager.getSettings().getApiKey();
                            InterstitialAdHelper.configKey = AppConstants.BASE_URL;
                            // The callback is attached before resolve is called, so it is in place
                            // for the result.
                            adHelper.callback = new SourceResolveListener(defaultViewHolder, stream);
                            adHelper.resolve(stream.getLink());
                        } else {
                            // Media id, type, name and cover come from the player's current
                            // PlaybackParams, so the new link keeps the same title while using
                            // this source's link, HLS and DRM fields.
                            final String mediaId = ((PlaybackParams) ((EasyPlexMainPlayer) defaultViewHolder.owner.context).getPlaybackParams()).getMediaId();
                            final String mediaType = ((PlaybackParams) ((EasyPlexMainPlayer) defaultViewHolder.owner.context).getPlaybackParams()).getMediaType();
                            final String mediaName = ((PlaybackParams) ((EasyPlexMainPlayer) defaultViewHolder.owner.context).getPlaybackParams()).getMediaName();
                            final String mediaCover = String.valueOf(((PlaybackParams) ((EasyPlexMainPlayer) defaultViewHolder.owner.context).getPlaybackParams()).getMediaCover());
                            // The link is stored on the adapter as currentMediaLink before
                            // playback resumes with it.
                            defaultViewHolder.owner.currentMediaLink = MediaLink.create(mediaId, null, mediaName, mediaType,
                                    ((PlaybackParams) ((EasyPlexMainPlayer) defaultViewHolder.owner.context).getPlaybackParams()).getQuality(),
                                    stream.getLink(), mediaCover, null, null,
                                    null, null, null, null, null, null, null, null,
                                    stream.getHls(), null, null, 0, 0, null,
                                    null, 0.0f, stream.getDrmUuid(), stream.getDrmLicenseUri(), stream.getDrm()
                                    );

                            ((EasyPlexMainPlayer) defaultViewHolder.owner.context).resumePlayback(defaultViewHolder.owner.currentMediaLink);
                            ((EasyPlexMainPlayer) defaultViewHolder.owner.playerController).hideLoadingView();
                        }
                    }
                    break;
                case 1: {

                    HomePresenter.EpisodeContext holder2 =
                            (HomePresenter.EpisodeContext) holder;

                    HomePresenter owner2 = holder2.owner;
                    // Settings starts before the dialog passed as data is dismissed.
                    Intent intent2 = new Intent(owner2.context, SettingsActivity.class);
                    owner2.context.startActivity(intent2);
                    ((Dialog) data).dismiss();

                    break;
                }
                default:
                    StreamAdapter.StreamViewHolder viewHolder = (StreamAdapter.StreamViewHolder) holder;
                    StreamAdapter adapter = viewHolder.owner;
                    // Stream details are requested by stream id with the settings' access key off
                    // the main thread, and delivered on the main thread to StreamResponseObserver.
                    adapter.mediaRepository.apiService.getStreamDetail(((Stream) (data)).getId(), adapter.settingsManager.getSettings().accessKey)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new StreamResponseObserver(viewHolder));


            }
        }
    }
