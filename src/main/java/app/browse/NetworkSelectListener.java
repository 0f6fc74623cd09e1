/*
 * Handles a network picked in the networks screen's spinner. It reveals the content area, shows
 * the network's name, writes the network id as a string into selectedNetworkId, and observes the
 * switchMap result from NetworkMediaFunction with the view lifecycle owner.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Transformations;
import androidx.arch.core.util.Function;

import com.elvatia.data.model.networks.Network;

import app.callbacks2.NetworkMediaFunction;

public final class NetworkSelectListener implements AdapterView.OnItemSelectedListener {
  public final NetworksFragment fragment;

  public NetworkSelectListener(NetworksFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    fragment.binding.placeholderLayout.setVisibility(View.GONE);
    fragment.binding.contentLayout.setVisibility(View.VISIBLE);
    com.elvatia.data.model.networks.Network network =
        (Network) parent.getItemAtPosition(position);
    String networkName = network.getName();
    fragment.binding.selectedName.setText(networkName);
    // The id is stored before the switchMap is built, so the first run of NetworkMediaFunction
    // sees this network; each later value of selectedNetworkId runs it again.
    fragment.viewModel.selectedNetworkId.setValue(String.valueOf(network.getNetworkId()));
    androidx.lifecycle.LiveData liveData =
        Transformations.switchMap(fragment.viewModel.selectedNetworkId, (Function) new NetworkMediaFunction(fragment.viewModel)::invoke);
    liveData.observe(fragment.getViewLifecycleOwner(),new com.paypal.pyplcheckout.ui.feature.address.view.customview.b_2(this,2));
  }

  @Override
  public final void onNothingSelected(AdapterView<?> parent) {
    // no-op
  }
}
