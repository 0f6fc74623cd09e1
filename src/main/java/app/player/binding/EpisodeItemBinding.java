/*
 * Binding for an episode list item that only holds its views: it tracks one dirty bit, accepts any
 * variable without storing it, and its executeBindings clears that bit without touching any view.
 */
package app.player.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvatia.R;

public final class EpisodeItemBinding extends EpisodeBaseBinding {
  
  @Nullable
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  static {
    VIEW_ID_MAP.put(R.id.cardView, 1);
    VIEW_ID_MAP.put(R.id.epcover, 2);
    VIEW_ID_MAP.put(R.id.resume_progress_bar, 3);
    VIEW_ID_MAP.put(R.id.downloadEpisode, 4);
    VIEW_ID_MAP.put(R.id.miniPlay, 5);
    VIEW_ID_MAP.put(R.id.eptitle, 6);
    VIEW_ID_MAP.put(R.id.timeRemaning, 7);
    VIEW_ID_MAP.put(R.id.epoverview, 8);
  }
  
  /**
   * Starts at 0, so hasPendingBindings reports false until invalidateAll sets bit 0x1.
   */
  public long mDirtyFlags;
  
  public EpisodeItemBinding(Object bindingComponent, View root, FrameLayout cardView,
      ImageButton downloadButton, ConstraintLayout rootLayout, ImageView coverImage,
      TextView titleText, TextView remainingTimeText, ImageButton playButton,
      ProgressBar resumeProgressBar, TextView overviewText) {
    // Every view goes straight to the superclass; this class adds only the dirty-flag handling.
    super(bindingComponent, root, cardView, downloadButton, rootLayout, coverImage, titleText,
        remainingTimeText, playButton, resumeProgressBar, overviewText);
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }
  
  @Override
  public void executeBindings() {
    synchronized(this) {
        // There is nothing to bind, so a pass only resets the bit that invalidateAll set.
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so a field change never requests a rebind.
    return false;
  }
}
