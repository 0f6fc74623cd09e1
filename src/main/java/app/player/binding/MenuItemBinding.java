/*
 * Binding for a menu row with a name text, a url text and a menu ImageButton; it binds nothing and
 * tracks only one dirty bit, which executeBindings clears.
 */
package app.player.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elvatia.R;

public final class MenuItemBinding extends MenuBaseBinding {
  
  @Nullable
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  static {
    VIEW_ID_MAP.put(R.id.name, 1);
    VIEW_ID_MAP.put(R.id.url, 2);
    VIEW_ID_MAP.put(R.id.menu, 3);
  }
  
  public long mDirtyFlags;
  
  public MenuItemBinding(Object bindingComponent, View root, ImageButton menuButton,
      TextView nameText, TextView urlText) {
    super(bindingComponent, root, menuButton, nameText, urlText);
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is the only dirty bit, and hasPendingBindings stays true from here until the next
        // executeBindings.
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
    boolean variableSet = true;
    // Accepts every id and stores nothing.
    return variableSet;
  }
  
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never request a rebind.
    return false;
  }
}
