package downloads;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row with a header that opens and closes its section (item_expandable). A tap on the
 * header is handled by app.callbacks.ReelsClickListener kind 3: it toggles the section and turns
 * the header's arrow.
 */
public class ExpandableItemHolder extends RecyclerView.ViewHolder {

    public final ItemExpandableBinding binding;

    public ExpandableItemHolder(@NonNull ItemExpandableBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
