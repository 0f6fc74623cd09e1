/*
 * Lists TV networks as logo tiles, one for each entry in networks, and gives each tile a click
 * dispatcher that receives the holder and the network. The adapter also holds a page config, a
 * string LiveData, and the repository and title adapter that NetworkListObserver uses to show a
 * network's paged titles. A holder reaches its adapter through getNetworkAdapter or getThis$0,
 * which both return the same outer instance.
 */
package app.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.episode.ContentRepository;

import app.player.binding.RowItemCategoryBinding;

import app.ui.listeners.PlaybackLauncher;

import api.MediaRepository;

import com.elvatia.R;
import com.elvatia.data.model.networks.Network;

import java.util.List;

public final class NetworkAdapter extends RecyclerView.Adapter<NetworkAdapter.NetworkViewHolder> {
  /**
   * Neither constructor sets this; onBindViewHolder and NetworkListObserver read it, so it must be
   * assigned before binding.
   */
  public Context context;

  /**
   * A null list counts as empty, and getItemCount returns 0.
   */
  public List<com.elvatia.data.model.networks.Network> networks;

  public ContentRepository imageLoader;

  public final MutableLiveData<String> titleData;

  public final PagedList.Config pagingConfig;

  public MediaRepository viewModel;

  public NetworkAdapter() {
    this.titleData = new MutableLiveData<String>();
    PagedList.Config.Builder builder =  new PagedList.Config.Builder();
    builder.setEnablePlaceholders(false);
    // Pages hold 12 items, the first load asks for 12, and the next page is requested once the
    // user is within 12 items of the end. With placeholders off, unloaded items are not counted in
    // the list size.
    builder.setPageSize(12);
    builder.setPrefetchDistance(12);
    builder.setInitialLoadSizeHint(12);
    pagingConfig = builder.build();
  }

  /** The home screen's networks row: the repository and the titles grid its dialogs page into. */
  public NetworkAdapter(MediaRepository viewModel, ContentRepository imageLoader) {
    // Chains to the no-argument constructor, so the page config and titleData exist before the
    // repository fields are set.
    this();
    this.viewModel = viewModel;
    this.imageLoader = imageLoader;
  }

  /** The network picked in the row (titleData, under the name the network click uses). */
  public MutableLiveData<String> getSelectedNetworkId() {
    return titleData;
  }

  @Override
  public int getItemCount() {
    return networks != null ? networks.size() : 0;
  }

  @Override
  public void onBindViewHolder(@NonNull NetworkViewHolder holder, int position) {
    NetworkAdapter adapter = holder.getNetworkAdapter();
    com.elvatia.data.model.networks.Network network = adapter.networks.get(position);
    Context itemContext = adapter.context;
    RowItemCategoryBinding binding = holder.binding;
    PlaybackLauncher.loadImage(itemContext,network.getLogoPath(),binding.image);
    com.paypal.pyplcheckout.ui.utils.ClickDispatcher clickListener = new com.paypal.pyplcheckout.ui.utils.ClickDispatcher(4,holder,network);
    binding.container.setOnClickListener(clickListener);
  }

  @NonNull
  @Override
  public NetworkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    RowItemCategoryBinding binding = (RowItemCategoryBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
        R.layout.row_item_category, parent, false, null);
    return new NetworkViewHolder(binding);
  }

  public final class NetworkViewHolder extends RecyclerView.ViewHolder {

    public final RowItemCategoryBinding binding;

    public NetworkViewHolder(@NonNull RowItemCategoryBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    // The adapter that created this holder.
    NetworkAdapter getNetworkAdapter() {
      return NetworkAdapter.this;
    }

    /** The same adapter, under the name the network click (pyplcheckout ClickDispatcher kind 4) reads. */
    public NetworkAdapter getThis$0() {
      return NetworkAdapter.this;
    }
  }
}
