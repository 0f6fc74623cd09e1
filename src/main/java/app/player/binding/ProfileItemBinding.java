/*
 * Binding for a list item with a LinearLayout container, a round avatar, a title and a subtitle.
 * Its static inflate builds an anonymous subclass whose binding methods do nothing, so the object
 * only gives typed access to the views.
 */
package app.player.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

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
  
  /**
   * Takes the root first and the binding component last, and receives the container separately
   * from the root.
   */
  public ProfileItemBinding(View _root, LinearLayout container, TextView title, TextView subtitle,
      CircularImageView avatar, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.title = title;
    this.subtitle = subtitle;
    this.container = container;
  }

  /** Inflates layout item_streaming (the same four views: container, round avatar, title, subtitle). */
  @NonNull
  public static ProfileItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, LayoutInflater returns the parent rather than the new view, so
    // the next line fetches the new view as the parent's last child; the parent must then be
    // non-null.
    View root = inflater.inflate(com.elvatia.R.layout.item_streaming, parent, attachToParent);
    if (attachToParent) {
      root = parent.getChildAt(parent.getChildCount() - 1);
    }
    // The root must itself be a LinearLayout because it doubles as container, and the binding
    // component passed is null.
    return new ProfileItemBinding(root, (LinearLayout) root, root.findViewById(com.elvatia.R.id.title),
        root.findViewById(com.elvatia.R.id.subtitle), root.findViewById(com.elvatia.R.id.avatar), null) {
      @Override
      public void invalidateAll() {
      }

      @Override
      public boolean hasPendingBindings() {
        // There is never pending work, since this subclass has no variables or observables.
        return false;
      }

      @Override
      public boolean setVariable(int variableId, Object variable) {
        return false;
      }

      @Override
      protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
      }

      @Override
      protected void executeBindings() {
      }
    };
  }
}
