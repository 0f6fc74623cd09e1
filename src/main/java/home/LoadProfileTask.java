package home;

import android.app.Dialog;

import actions.Action;
import functions.Functions;
import internal.EmptyAction;
import mainthread.MainScheduler;
import mapping.Converters;
import observers.LambdaObserver;
import reactive.Observable;
import schedulers.IoScheduler;
import app.callbacks2.ReactiveAction;

public final class LoadProfileTask implements Action {

    public final HomeFragment fragment;

    public final Dialog dialog;

    public LoadProfileTask(HomeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        HomeFragment homeFragment = this.fragment;
        // The query runs on the IO scheduler and the result arrives on the main thread, so the
        // ReactiveAction can touch views.
        Observable observable = ((Observable) homeFragment.accountRepository.downloadDao.getAll().convert(Converters.DEFAULT))
                .subscribeOn(IoScheduler.INSTANCE).observeOn(MainScheduler.get());
        ReactiveAction reactiveAction = new ReactiveAction(3, homeFragment, this.dialog);
        Functions.ErrorConsumer errorConsumer = Functions.ERROR_CONSUMER;
        // Errors go to the shared error consumer, and completion does nothing.
        observable.subscribe(new LambdaObserver<>(reactiveAction, errorConsumer, EmptyAction.INSTANCE));
    }
}
