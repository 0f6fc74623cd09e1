package errors;

import com.elvatia.ui.viewmodels.MovieDetailViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error consumer of the movie details view model's requests (kind 2: the report request): the
 * error goes to the view model's handleError.
 */
public final class ViewModelCallback implements Consumer<Throwable> {
    public final MovieDetailViewModel viewModel;
    public final int kind;

    public ViewModelCallback(MovieDetailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable throwable) {
        viewModel.handleError(throwable);
    }
}
