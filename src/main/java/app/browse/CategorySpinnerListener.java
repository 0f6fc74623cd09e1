/*
 * Follows the same pattern for the movies tab. Positions 0 to 4 of the category spinner pick their
 * label from the fragment's categories and one of five movie lists on the view model, each with
 * its own observer; other positions leave the screen unchanged. The observe helper keeps only one
 * list observed at a time by detaching the previous observer before adding the next.
 */
package app.browse;

import android.view.View;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class CategorySpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {
  public final MoviesFragment fragment;

  public CategorySpinnerListener(MoviesFragment fragment) {
    this.fragment = fragment;
  }

  private LiveData currentList;
  private Observer currentObserver;

  /**
   * Pairs the stored list with the observer that was added to it, so removeObserver leaves other
   * observers on that LiveData alone. On the first call nothing is stored yet, and the removal is
   * skipped.
   */
  private void observe(LiveData list, Observer observer) {
    if (currentList != null) {
      currentList.removeObserver(currentObserver);
    }
    currentList = list;
    currentObserver = observer;
    list.observe(fragment.getViewLifecycleOwner(), observer);
  }

  @Override
  public final void onItemSelected(android.widget.AdapterView<?> parent, View view, int position,
      long id) {

    switch(position) {
      case 0:
        // The index equals the spinner position, so categories must hold at least position + 1
        // entries, or get throws.
        String category = (String) fragment.categories.get(0);
        fragment.binding.selectedCategory.setText(category);
        observe(fragment.viewModel.firstMovieList,
            new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.b_2(this, 2));
        break;
      case 1:
        String category1 = (String) fragment.categories.get(1);
        fragment.binding.selectedCategory.setText(category1);
        observe(fragment.viewModel.secondMovieList,
            new com.paypal.pyplcheckout.ui.feature.addcard.view.customview.a_2(this,2));
        break;
      case 2:
        String category2 = (String) fragment.categories.get(2);
        fragment.binding.selectedCategory.setText(category2);
        observe(fragment.viewModel.thirdMovieList,
            new com.paypal.pyplcheckout.ui.feature.addcard.view.customview.b_2(this,3));
        break;
      case 3:
        String category3 = (String) fragment.categories.get(3);
        fragment.binding.selectedCategory.setText(category3);
        observe(fragment.viewModel.fourthMovieList,
            new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.c_2(this,1));
        break;
      case 4:
        String category4 = (String) fragment.categories.get(4);
        fragment.binding.selectedCategory.setText(category4);
        observe(fragment.viewModel.fifthMovieList,
            new com.paypal.pyplcheckout.ui.feature.home.customviews.l_2(this,3));
        break;
      default:

    }
  }

  @Override
  public final void onNothingSelected(android.widget.AdapterView<?> parent) {
    // no-op
  }
}
