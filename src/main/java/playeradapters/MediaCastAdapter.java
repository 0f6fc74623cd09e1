package playeradapters;

import androidx.annotation.NonNull;

import com.elvatia.data.model.credits.Cast;

import app.ads.ClickHandler;

import java.util.List;

/** The cast of the title playing, on the details panel. */
public class MediaCastAdapter extends PlayerListAdapter<Cast> {

    /** Shows casts on a details screen (no player panel), replacing what it showed before. */
    public void setItems(List<Cast> casts) {
        setItems(null, casts);
    }

    @Override
    protected String label(Cast cast) {
        return cast.getName();
    }

    /** A member's row opens their page (ClickHandler branch 2). */
    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.text.setOnClickListener(new ClickHandler(2, holder, items.get(position)));
    }

    @Override
    protected void onItemClick(Cast cast, int position) {
        // Not reached: onBindViewHolder gives each row the click that opens the member's page.
    }
}
