package app.browse;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemBrowseRowBinding;

/**
 * A browse list's header row with its action button (ViewActionClickListener kind 6 presses it).
 */
public class BrowseHeaderHolder extends RecyclerView.ViewHolder {

    public final ItemBrowseRowBinding binding;

    public BrowseHeaderHolder(@NonNull ItemBrowseRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
