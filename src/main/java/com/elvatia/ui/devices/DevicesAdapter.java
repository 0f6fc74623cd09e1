package com.elvatia.ui.devices;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import api.SearchViewModel2;
import app.ui.listeners.ActionClickListener;

import com.elvatia.R;

import devicemodel.DeviceEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's devices, one row each with a remove button. A click signs that device off the
 * account (ActionClickListener, through viewModel's repository); DevicesResponseCallback drops the
 * row once the backend agrees.
 */
public class DevicesAdapter extends RecyclerView.Adapter<DevicesAdapter.DeviceItemClickHandler> {

    public final List<DeviceEntry> devices = new ArrayList<>();

    public SearchViewModel2 viewModel;

    public void setDevices(List<DeviceEntry> list, SearchViewModel2 viewModel) {
        this.viewModel = viewModel;
        devices.clear();
        devices.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @NonNull
    @Override
    public DeviceItemClickHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false);
        return new DeviceItemClickHandler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceItemClickHandler holder, int position) {
        DeviceEntry entry = devices.get(position);
        holder.name.setText(entry.getName() != null ? entry.getName() : entry.getId());
        // Any type above 1 is the remove-device branch.
        holder.remove.setOnClickListener(new ActionClickListener(2, holder, entry));
    }

    /** A device row; it knows its adapter so the remove click can reach the view model. */
    public final class DeviceItemClickHandler extends RecyclerView.ViewHolder {

        public final DevicesAdapter outer = DevicesAdapter.this;
        public final TextView name;
        public final View remove;

        public DeviceItemClickHandler(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.device_name);
            remove = itemView.findViewById(R.id.remove_device);
        }
    }
}
