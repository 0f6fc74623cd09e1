package app.browse;

import android.widget.AdapterView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

/**
 * The networks tab: its picker lists the networks (networks/list) instead of genres, and the grid
 * shows the picked network's titles (NetworkSelectListener); no categories.
 */
public class NetworksFragment extends BrowseListFragment {

    @Override
    public AdapterView.OnItemSelectedListener categoryListener() {
        return null;
    }

    @Override
    public AdapterView.OnItemSelectedListener genreListener() {
        return new NetworkSelectListener(this);
    }

    @Override
    public void loadPicks() {
        viewModel.loadNetworks();
        viewModel.networks.observe(getViewLifecycleOwner(), networks -> {
            ((SmartMaterialSpinner) binding.genreSpinner).setItem(networks.getNetworks());
            binding.genreSpinner.setOnItemSelectedListener(genreListener());
        });
    }
}
