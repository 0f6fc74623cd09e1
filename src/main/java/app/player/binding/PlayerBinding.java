/*
 * Abstract binding for a player screen holding an icon, a MediaRouteButton, a title, a frame, a
 * toolbar, an image and a bottom bar. Subclasses supply setModel for a DrawerSettingsState.
 */
package app.player.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import state.DrawerSettingsState;

public abstract class PlayerBinding extends ViewDataBinding {
  
  @NonNull
  public final ImageView icon;
  
  @NonNull
  public final MediaRouteButton castButton;
  
  @NonNull
  public final TextView titleView;
  
  @NonNull
  public final FrameLayout frame;
  
  @NonNull
  public final Toolbar toolbar;
  
  @NonNull
  public final ImageView image;
  
  @NonNull
  public final LinearLayout bottomBar;
  
  /**
   * Nothing in this class assigns it, so it starts null.
   */
  public DrawerSettingsState mModel;
  
  public PlayerBinding(Object _bindingComponent, View _root, ImageView icon,
      MediaRouteButton castButton, TextView titleView, FrameLayout frame, Toolbar toolbar,
      ImageView image, LinearLayout bottomBar) {
    // Reserves two local field slots for observables that a subclass registers.
    super(_bindingComponent, _root, 2);
    this.icon = icon;
    this.castButton = castButton;
    this.titleView = titleView;
    this.frame = frame;
    this.toolbar = toolbar;
    this.image = image;
    this.bottomBar = bottomBar;
  }
  
  /**
   * The subclass decides how the model is stored and when views rebind.
   */
  public abstract void setModel(@Nullable DrawerSettingsState model);
}
