package app.browse;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.PlayerClickListener2;
import databinding.ItemBrowseRowBinding;

/**
 * A browse row: a click anywhere on the row presses its button (PlayerClickListener2 tag 2).
 */
public class BrowseRowHolder extends RecyclerView.ViewHolder {

    public final ItemBrowseRowBinding binding;

    public BrowseRowHolder(@NonNull ItemBrowseRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.getRoot().setOnClickListener(new PlayerClickListener2(this, 2));
    }
}
