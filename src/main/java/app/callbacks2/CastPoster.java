package app.callbacks2;

import androidx.lifecycle.MutableLiveData;

import com.elvatia.data.model.credits.Cast;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import home.HomeFragment2;

public final class CastPoster implements Consumer, Action {

  public final Object liveData;

  public CastPoster(Object liveData) {
    this.liveData = liveData;
  }

  /**
   * accept needs a MutableLiveData in liveData and run needs a HomeFragment2; each casts the same field
   * differently.
   */
  @Override
  public void accept(Object castInstance) {
    ((MutableLiveData) liveData).postValue((Cast) castInstance);
  }

  @Override
  public void run() {
    ((HomeFragment2) liveData).accountRepository.cache.clear();
  }
}
