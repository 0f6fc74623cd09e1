/*
 * Binds a list of groups to rows that each hold a title and a horizontal list. For each bound row,
 * a new PlaylistAdapter gets that group's items and the same context, settings, config and router
 * that this adapter holds. There is no constructor, so callers must fill the public fields before
 * the adapter is attached.
 */
package app.ui.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;

import java.util.ArrayList;
import java.util.List;

import app.settings.AdConfig2;
import app.settings.AppSettings;
import config.ConfigProvider;
import playlist.ItemGroup;
import app.playlist.MediaItem2;

/**
 * Adapter for a RecyclerView that displays a list of playlist groups.
 * Each item shows the group title and a nested RecyclerView
 * that displays the items of that group.
 */
public final class GroupAdapter extends RecyclerView.Adapter 
{
    public Context context;
    /**
     * Read directly by getItemCount and onBindViewHolder; it must be non-null before the
     * RecyclerView asks for its size.
     */
    public List<ItemGroup> groups;
    
    
    /**
     * These three are only passed through to every child PlaylistAdapter.
     */
    public AppSettings prefs;
    public ConfigProvider listState;
    public AdConfig2 router;

    //<editor-fold desc="viewholder">
    public static final class GroupViewHolder extends RecyclerView.ViewHolder 
    {
        public final TextView title;
        public final RecyclerView itemsList;
        
        public GroupViewHolder(@NonNull View itemView) 
        {
            super(itemView);
            
            // Both views must exist in the group_item layout, or findViewById returns null and
            // binding fails.
            title = itemView.findViewById(R.id.groupTitleTextView);
            itemsList = itemView.findViewById(R.id.itemsRecyclerView);
        }
    }
    
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) 
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_item, parent, false);
        return new GroupViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) 
    {
        GroupViewHolder groupHolder = (GroupViewHolder) holder;
        
        ItemGroup group = groups.get(position);
        groupHolder.title.setText(group.title);
        
        // The group's list is given to the child adapter by reference, not copied, so changes to
        // it show up in that row.
        ArrayList<MediaItem2> arrayList = group.items;
        
        // media items
        PlaylistAdapter gridAdapter = new PlaylistAdapter();
        // A new child adapter is made on every bind, so a recycled row never keeps the adapter of
        // the group it showed before.
        gridAdapter.context = context;
        gridAdapter.items = arrayList;
        gridAdapter.prefs = prefs;
        gridAdapter.listState = listState;
        gridAdapter.router = router;
        
        // The layout manager is also replaced on each bind, so the inner list starts again from
        // its first item.
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        groupHolder.itemsList.setLayoutManager(horizontalLayoutManager);
        groupHolder.itemsList.setAdapter(gridAdapter);
    }
    
    @Override
    public int getItemCount() 
    {
        return groups.size();
    }

//</editor-fold>

}
