package app.player.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Passes 0 as the local field count, so this binding registers no observable fields and only
 * exposes the four views.
 */
public abstract class ProfileItemBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;
  
  @NonNull
  public final TextView title;
  
  @NonNull
  public final TextView subtitle;
  
  @NonNull
  public final CircularImageView avatar;
  
  @NonNull
  public final LinearLayout container;
  
  public ProfileItemBinding(View _root, LinearLayout container, TextView title, TextView subtitle,
      CircularImageView avatar, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.title = title;
    this.subtitle = subtitle;
    this.container = container;
  }
}
