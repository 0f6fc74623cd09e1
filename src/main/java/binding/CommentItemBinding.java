/*
 * Holds one comment row's five views, found by id once per inflated row so a list can fill them
 * without searching again. Nothing is bound by expression, so the binding hooks do nothing.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;

/** Binding of layout item_comment (one comment: avatar, name, text, date, action button). */
public class CommentItemBinding extends ViewDataBinding {

    /**
     * No inflate helper exists here; callers inflate item_comment through this id.
     */
    public static final int layoutId = R.layout.item_comment;

    @NonNull
    public final ImageView userAvatar;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView commentDate;
    @NonNull
    public final ImageView actionButton;

    public CommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields, so onFieldChange never asks for a rebind.
        super(bindingComponent, root, 0);
        this.userAvatar = root.findViewById(R.id.user_avatar);
        this.userName = root.findViewById(R.id.user_name);
        this.commentText = root.findViewById(R.id.comment_text);
        this.commentDate = root.findViewById(R.id.comment_date);
        this.actionButton = root.findViewById(R.id.action_button);
        // Tags the row root so DataBindingUtil.getBinding on that view returns this instance.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses any variable id, as the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
