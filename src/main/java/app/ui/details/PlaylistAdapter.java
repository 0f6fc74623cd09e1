/*
 * Shows media items, each with a title and a thumbnail loaded by Glide, and wires click handlers
 * that receive the holder or this adapter with the item. showPlayerChoice runs only when no cast
 * session is connected: depending on a setting, it either shows a bottom dialog of four player
 * options or calls launchEasyPlexPlayer. launchEasyPlexPlayer wraps the item's title, poster and
 * URL in a Media and a MediaLink and starts the built-in player. The public fields are set by
 * GroupAdapter before use.
 */
package app.ui.details;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.factory.ServiceFactory;
import app.misc.MultiTypeHandler;
import app.ads.StreamDialogHelper;
import app.callbacks3.MediaDialogClickListener2;
import app.listeners.MultiActionClickListener;
import app.ui.actions.CallbackAdapter;
import app.ui.listeners.DialogDismissListener;
import app.ui.listeners.MultiActionDialogClickListener;
import app.ui.listeners.PlaybackLauncher;

import com.bumptech.glide.Glide;
import com.criteo.publisher.i0_2;
import com.google.android.gms.cast.framework.Session;
import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.reels.ReelActionClickListener;

import timber.log.Timber;
import app.media.MediaLink;
import app.settings.AdConfig2;
import app.settings.AppSettings;
import config.ConfigProvider;
import app.playlist.MediaItem2;

import java.util.List;

public final class PlaylistAdapter extends RecyclerView.Adapter 
{
    /**
     * Used both to load images and to start activities, so it must be set before binding or any
     * click.
     */
    public Context context;
    public List<MediaItem2> items;
    public AppSettings prefs;
    public ConfigProvider listState;
    public AdConfig2 router;



    //<editor-fold desc="viewholder">
    public static final class PlaylistViewHolder extends RecyclerView.ViewHolder 
    {
        public final ImageView thumbnail;
        public final TextView titleView;
        public final LinearLayout rootLayout;
        
        public PlaylistViewHolder(@NonNull View itemView) 
        {
            super(itemView);
            
            // All three ids must exist in the playlist_item layout.
            thumbnail = itemView.findViewById(R.id.thumbnailImageView);
            titleView = itemView.findViewById(R.id.titleTextView);
            rootLayout = itemView.findViewById(R.id.rootLayout);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) 
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.playlist_item, parent, false);
        return new PlaylistViewHolder(view);
    }
    

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) 
    {
        PlaylistViewHolder playlistHolder = (PlaylistViewHolder) holder;
        
        
        MediaItem2 currentHeader = items.get(position);
        playlistHolder.titleView.setText(currentHeader.title);
        
        Glide.with(context).load(currentHeader.imageUrl).placeholder(R.drawable.media_placeholder).into(playlistHolder.thumbnail);
        // New listeners are made on each bind, so a recycled holder always refers to the item now
        // at its position.
        playlistHolder.rootLayout.setOnClickListener(new MultiActionDialogClickListener(playlistHolder, 5));
        playlistHolder.thumbnail.setOnClickListener(new StreamDialogHelper(2, this, currentHeader));
    }
    
    @Override
    public int getItemCount() 
    {
        return items.size();
    }

    //</editor-fold>



    // Without an active cast session, either shows the player picker or plays directly
    public void showPlayerChoice(MediaItem2 currentHeader)
    {


        Context context = this.context;

        // When a cast session exists and is connected, this method does nothing.
        Session castSession = ServiceFactory.currentCastSession(context);

        if (castSession == null || !castSession.isConnected())
        {
            // Only the value 1 shows the picker; any other value starts the built-in player
            // straight away.
            if (prefs.getSettings().getPlayerSelectionEnabled() == 1)
            {
                final Dialog dialog = i0_2.g(context, 1, R.layout.dialog_bottom_stream, false);

                final WindowManager.LayoutParams lp = MultiTypeHandler.createColoredLayoutParams(dialog.getWindow(), 0);

                CallbackAdapter.copyWindowAttributes(dialog, lp);
                // The dialog is placed at the bottom of the screen and the layout params ask for
                // the full width and height.
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = dialog.findViewById(R.id.webCast);

                String currentUrl = currentHeader.url;

                // Sets the shared title that DialogClickListener action 0 reads when the external
                // player option is picked.
                PlaybackLauncher.mediaTitle = currentHeader.title;


                // Each option gets its own listener holding the same item and dialog, so whichever
                // handler runs can close the dialog itself.
                vlcPlayer.setOnClickListener(new ReelActionClickListener(this, currentHeader, dialog, 1));

                // Action 0 makes DialogClickListener cast this adapter back for its context and
                // use the item's imageUrl as the poster.
                mxPlayer.setOnClickListener(new DialogClickListener(this, currentUrl, currentHeader, dialog, 0));
                webCast.setOnClickListener(new MultiActionClickListener(this, currentUrl, currentHeader, dialog));
                easyplexPlayer.setOnClickListener(new MediaDialogClickListener2(this, currentHeader, dialog, 1));

                dialog.show();
                // The layout params are applied after show().
                dialog.getWindow().setAttributes(lp);
                // The close button gets a DialogDismissListener built with the same dialog and
                // mode 2.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(lp);


            }
            else
            {
                launchEasyPlexPlayer(currentHeader);
            }
        }
    }





    /**
     * Only name and poster are set on the new Media, so its key is whatever a fresh Media holds.
     */
    public void launchEasyPlexPlayer(MediaItem2 currentHeader)
    {
        Media movieModel = new Media();

        movieModel.setName(currentHeader.title);
        movieModel.setPosterPath(currentHeader.imageUrl);
        String key = movieModel.getKey();
        String movieName = movieModel.getName();


        // The link is given server "0", type "streaming" and the item's URL as the direct source.
        String server = String.valueOf(0);
        String type = "streaming";
        String direct = currentHeader.url;

        Timber.d(direct);

        // Arguments are positional: server, type, name, URL and key are filled in, one numeric
        // slot is 1, and every other slot is null or 0.
        MediaLink movieLinkModel = MediaLink.create(server,null, null, type, movieName, direct, key, null, null, null,null ,
                null, null, null, null, null, null, 1, null, null, 0,
                0, null, null, 0, null, null, 0);


        Intent landing = new Intent(context, EasyPlexMainPlayer.class);

        // The receiving activity has to read the extras under these two keys.
        landing.putExtra("easyplex_media_key", movieLinkModel);
        landing.putExtra("movie", movieModel);

        // The context set by the caller is used, with no FLAG_ACTIVITY_NEW_TASK added.
        context.startActivity(landing);
    }




}
