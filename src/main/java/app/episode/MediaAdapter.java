/*
 * Binds a list of Media into movie card rows in a RecyclerView. Each view holder wraps an
 * ItemMovieBinding created in onCreateViewHolder, which attaches the shared view model and sets
 * its isLoading flag from the card style setting before applying the card style. onBindViewHolder
 * fills the title, subtitle, badges, poster and release year from one Media. It also attaches a
 * long-click listener and a click listener, each receiving the holder and the item. The medias and
 * context fields are public and set from outside: a null medias list means zero items, and context
 * is passed to the image loader.
 */
package app.episode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.player.binding.ItemMovieBinding;
import app.ui.listeners.PlaybackLauncher;
import app.ui.listeners.StateViewModel;
import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import app.settings.AppSettings;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder> {
    public final StateViewModel viewModel;

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;

        public MediaViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public Context context;
    public List<Media> medias;
    public final AppSettings settings;


    public MediaAdapter(StateViewModel viewModel, AppSettings settings) {
        this.viewModel= viewModel;
        this.settings = settings;

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data is assigned.
        return medias != null ?  medias.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull MediaAdapter.MediaViewHolder holder, int position) {
        // RecyclerView only passes positions below getItemCount, so medias is non-null and the
        // index is in range here.
        var data = medias.get(position);
        ItemMovieBinding binding = holder.binding;

        // Only a flag of exactly 1 shows the badge. Every field is set in both branches because
        // holders are recycled and would otherwise keep an earlier item's state.
        binding.badge.setVisibility(data.getBadgeFlag() == 1 ? View.VISIBLE : View.GONE);
        binding.titleText.setText(data.getName());
        binding.cardRoot.setOnLongClickListener(new VlcClickListener(holder, data));
        binding.cardRoot.setOnClickListener(new MxPlayerClickListener(holder, data));
        if(data.getSubtitle() != null) {
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.subtitleText.setText(data.getSubtitle());
        }else {
            binding.subtitleText.setVisibility(View.GONE);
        }
        if(data.getNewFlag() == 1) {
            binding.newBadge.setVisibility(View.VISIBLE);
        }else {
            binding.newBadge.setVisibility(View.GONE);
        }
        PlaybackLauncher.loadImage(context, data.getPosterPath(), binding.posterImage);
        // Only the year of the release date is shown.
        if(data.getReleaseDate() != null && !data.getReleaseDate().trim().isEmpty()) {
            // The input must be yyyy-MM-dd. For example, "2021-07-15" shows "2021". A string that
            // does not parse clears the year.
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            DateFormat outputFormat = new SimpleDateFormat("yyyy");
            Date date;
            try {
                date = inputFormat.parse(data.getReleaseDate());
            }catch(ParseException ex) {
                binding.yearText.setText("");
                // Returning early skips nothing else, since the year is the last field bound.
                return;
            }
            String year = outputFormat.format(date);
            binding.yearText.setText(year);

        }else {
            binding.yearText.setText("");
        }

    }


    @NonNull
    @Override
    public MediaAdapter.MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater  = LayoutInflater.from(parent.getContext());
        ItemMovieBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_movie, parent, false);
        binding.setViewModel(viewModel);
        // The card style setting is stored in the shared view model's isLoading flag: style 1 sets
        // it true and any other value sets it false. The same flag then chooses the style passed
        // to applyCardStyle, and each new holder writes it again.
        viewModel.isLoading.set(settings.getSettings().getCardStyle() == 1);
        CardView rootLayout = binding.getRoot().findViewById(R.id.rootLayout);
        PlaybackLauncher.applyCardStyle(parent.getContext().getApplicationContext(), rootLayout, Boolean.TRUE.equals(viewModel.isLoading.get()));
        return new MediaViewHolder(binding);
    }
}
