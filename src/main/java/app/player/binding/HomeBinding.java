/*
 * Abstract binding for a screen with an app bar, a header, a content area, a title, a bottom bar,
 * an EmptyRecyclerView list, an included ToolbarBinding named emptyState and a frame. Subclasses
 * supply setModel for a DrawerSettingsState.
 */
package app.player.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elvatia.util.EmptyRecyclerView;

import state.DrawerSettingsState;

public abstract class HomeBinding extends ViewDataBinding {
  
  @NonNull
  public final AppBarLayout appBar;
  
  @NonNull
  public final LinearLayout headerContainer;
  
  @NonNull
  public final ConstraintLayout contentLayout;
  
  @NonNull
  public final TextView titleView;
  
  @NonNull
  public final LinearLayout bottomBar;
  
  @NonNull
  public final EmptyRecyclerView list;
  
  @NonNull
  public final ToolbarBinding emptyState;
  
  @NonNull
  public final FrameLayout frame;
  
  /**
   * Nothing in this class assigns it, so it starts null.
   */
  public DrawerSettingsState mModel;
  
  public HomeBinding(Object _bindingComponent, View _root, AppBarLayout appBar,
      LinearLayout headerContainer, ConstraintLayout contentLayout, TextView titleView,
      LinearLayout bottomBar, EmptyRecyclerView list, ToolbarBinding emptyState,
      FrameLayout frame) {
    // Reserves three local field slots for observables that a subclass registers.
    super(_bindingComponent, _root, 3);
    this.appBar = appBar;
    this.headerContainer = headerContainer;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.bottomBar = bottomBar;
    this.list = list;
    this.emptyState = emptyState;
    this.frame = frame;
  }
  
  /**
   * The subclass decides how the model is stored and how a rebind is requested.
   */
  public abstract void setModel(@Nullable DrawerSettingsState model);
}
