/*
 * Loads a film's related titles when its Media value arrives from a LiveData. Only the value's id
 * is used: it starts an asynchronous Retrofit call for page 1. On a response with a body, it fills
 * player.relatedAdapter, creating the adapter and binding it to relatedRecyclerView the first
 * time. That adapter field is shared with RelatedSeriesObserver.
 */
package playeractivity;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import model.MediaListResponse;
import playeradapters.RelatedMediaAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The details of the film playing: its related titles are loaded for the related panel. */
public final class RelatedMediaObserver implements Observer<Media> {

    public final EasyPlexMainPlayer player;

    public final int kind;

    public RelatedMediaObserver(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onChanged(Media value) {
        if (value == null) {
            return;
        }
        // enqueue does not block; the callback runs later, so the panel fills after onChanged has
        // returned. A second value starts a second request, and the two answers may arrive in
        // either order.
        player.mediaRepository.api.getMedia(value.getId(), null, 1).enqueue(new Callback<MediaListResponse>() {
            @Override
            public void onResponse(Call<MediaListResponse> call, Response<MediaListResponse> response) {
                // A response without a body, such as an HTTP error, leaves the panel as it was.
                if (response.body() == null) {
                    return;
                }
                // Created only once, like in RelatedSeriesObserver, so whichever observer fills
                // the panel first sets up the binding.
                if (player.relatedAdapter == null) {
                    player.relatedAdapter = new RelatedMediaAdapter();
                    player.binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(player));
                    player.binding.relatedRecyclerView.setAdapter(player.relatedAdapter);
                }
                player.relatedAdapter.setItems(player, response.body().getData());
            }

            @Override
            public void onFailure(Call<MediaListResponse> call, Throwable error) {
                // The panel stays as it was.
            }
        });
    }
}
