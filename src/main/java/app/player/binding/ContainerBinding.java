/*
 * Abstract binding exposing one LinearLayout, container, and passing zero local field slots to the
 * base class, so it observes nothing.
 */
package app.player.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
  
  @NonNull
  public final LinearLayout container;
  
  public ContainerBinding(Object _bindingComponent, View _root, LinearLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
}
