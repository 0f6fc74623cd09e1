/*
 * Rx Action that, when run, reads every row from the download DAO of the fragment's
 * accountRepository on an io thread. It delivers the result on the main thread to a ReactiveAction
 * built with type 3, the fragment and the dialog.
 */
package home;

import android.app.Dialog;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.core.Observable;
import app.callbacks2.ReactiveAction;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

public final class LoadProfileTask implements Action {

    public final HomeFragment2 fragment;

    public final Dialog dialog;

    public LoadProfileTask(HomeFragment2 fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        HomeFragment2 homeFragment = this.fragment;
        // toObservable turns getAll's result into an Observable so it can be subscribed with a
        // pair of consumers.
        Observable observable = homeFragment.accountRepository.downloadDao.getAll().toObservable()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ReactiveAction reactiveAction = new ReactiveAction(3, homeFragment, this.dialog);
        // Errors go to RxJava's default consumer, which routes them to RxJavaPlugins and not to
        // this screen.
        Consumer<Throwable> errorConsumer = Functions.ERROR_CONSUMER;
        observable.subscribe(reactiveAction, errorConsumer);
    }
}
