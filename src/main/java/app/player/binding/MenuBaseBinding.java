package app.player.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The generated base of MenuItemBinding: a row with a name, a url and a menu button. */
public abstract class MenuBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton menu;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView url;

    protected MenuBaseBinding(Object bindingComponent, View root, ImageButton menu, TextView name, TextView url) {
        super(bindingComponent, root, 0);
        this.menu = menu;
        this.name = name;
        this.url = url;
    }
}
