/*
 * A paged grid adapter for media items. Each bind loads the poster, animates rows the first time
 * they appear, fills in type, title and subtitle, and sets a click listener for that item.
 * DIFF_CALLBACK lets the paged list match items by id and compare their contents with equals.
 * Entry animations use the real position only until the first scroll-state change.
 */
package app.browse;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.episode.MediaClickListener;
import app.settings.AppSettings;
import app.ui.listeners.ItemAnimations;
import app.ui.listeners.PlaybackLauncher;

import androidx.paging.PagedListAdapter;

import com.elvatia.R;
import com.elvatia.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

public final class MediaAdapter extends PagedListAdapter<Media,MediaAdapter.MediaViewHolder> {
  public final android.content.Context context;

  /**
   * The highest position bound so far; rows at or below it are not animated again when rebound.
   * The starting value of -1 lets position 0 animate first.
   */
  public int lastBoundPosition = -1;

  public boolean animateItems = true;

  public final int spanCount;

  public final AppSettings prefs;

  public MediaAdapter(Application context, AppSettings prefs) {
    super(DIFF_CALLBACK);
    this.context = context;
    this.spanCount = 2;
    this.prefs = prefs;
  }

  @Override
  public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
    // Any scroll-state change, including a return to idle, sets animateItems to false, and nothing
    // here sets it back to true.
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NotNull RecyclerView recyclerView, final int newState) {
        animateItems = false;
        super.onScrollStateChanged(recyclerView, newState);
      }
    });
    super.onAttachedToRecyclerView(recyclerView);

  }

  @Override
  public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
    Media item = getItem(position);
    // A null item, which the paged list gives for unloaded slots, leaves the holder showing
    // whatever it was last bound to.
    if (item != null) {
      android.widget.ImageView imageView = holder.poster;
      PlaybackLauncher.loadImage(context,item.getPosterPath(),imageView);
      android.view.View itemView = holder.itemView;
      // Example: binding 0, 1 and 2 animates each of them, and scrolling back to 1 animates
      // nothing. After scrolling has begun, new rows pass -1 to ItemAnimations instead of their
      // position.
      if (position > lastBoundPosition) {
        int targetPosition = animateItems ? position : -1;
        ItemAnimations.animate(targetPosition, spanCount, itemView);
        lastBoundPosition = position;
      }
      String type = item.getTypeLabel();
      android.widget.TextView typeTextview = holder.type;
      typeTextview.setText(type);
      // The raw label from getTypeLabel is replaced with a localized string only for the types
      // "anime", "serie" and "movie".
      if ("anime".equals(item.getType())) {
        typeTextview.setText(context.getText(R.string.anime));
      } else if ("serie".equals(item.getType())) {
        typeTextview.setText(context.getText(R.string.serie));
      }else if ("movie".equals(item.getType())) {
        typeTextview.setText(context.getText(R.string.movie));
      }
      int langMode = prefs.getSettings().getLayoutMode();
      android.widget.TextView title = holder.title;
      // In layout mode 1 every item shows getName. In other modes movies show getTitle, anime and
      // series show getName, and any other type keeps the title the recycled holder had.
      switch(langMode) {
        case 1:
          title.setText(item.getName());
          break;
        default:{
          if("anime".equals(item.getType())){
            title.setText(item.getName());
          }else if ("serie".equals(item.getType())) {
            title.setText(item.getName());
          }else if ("movie".equals(item.getType())) {

            title.setText(item.getTitle());
          }
        }
      }
      String subtitle = item.getSubtitle();
      android.widget.TextView subTitle = holder.subtitle;
      // Only a null subtitle hides the view; an empty string keeps it visible.
      if (subtitle != null) {
        subTitle.setText(item.getSubtitle());
        subTitle.setVisibility(View.VISIBLE);
      } else {
        subTitle.setVisibility(View.GONE);
      }
      MediaClickListener clickListener = new MediaClickListener(2,this,item);
      holder.rootLayout.setOnClickListener(clickListener);
    }
  }

  @NonNull
  @Override
  public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    android.view.LayoutInflater inflater = LayoutInflater.from(context);
    android.view.View view = inflater.inflate(R.layout.item_genre,parent,false);
    return new MediaViewHolder(view);
  }


  public static final class MediaViewHolder extends RecyclerView.ViewHolder {
    public final android.widget.TextView type;
    public final android.widget.TextView title;

    public final android.widget.TextView subtitle;
    public final android.widget.ImageView poster;

    public final android.widget.LinearLayout rootLayout;



    public MediaViewHolder(@NonNull View itemView) {
      super(itemView);
      this.poster = itemView.findViewById(R.id.item_movie_image);
      this.rootLayout = itemView.findViewById(R.id.rootLayout);
      android.widget.TextView genres = itemView.findViewById(R.id.mgenres);
      this.subtitle = itemView.findViewById(R.id.substitle);
      this.type =itemView.findViewById(R.id.type);
      this.title = itemView.findViewById(R.id.movietitle);
    }
  }

  public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
    @Override
    public boolean areContentsTheSame( Object oldItem,@NotNull Object newItem) {
      return ((Media)oldItem).equals((Media)newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem,Object newItem) {

      Media oldMedia = (Media)oldItem;
      Media newMedia = (Media)newItem;
      // Two entries with equal ids count as the same item, and areContentsTheSame then decides
      // whether the row is redrawn.
      return oldMedia.getId().equals(newMedia.getId());
    }
  };

}
