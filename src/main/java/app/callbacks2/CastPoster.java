package app.callbacks2;

import androidx.lifecycle.o0_2;

import com.elvatia.data.model.credits.Cast;

import functions.ConsumerSource;
import functions.ValueConsumer;
import home.HomeFragment2;

public final class CastPoster implements ValueConsumer, ConsumerSource {

  public final Object liveData;

  public CastPoster(Object liveData) {
    this.liveData = liveData;
  }

  /**
   * accept needs an o0_2 in liveData and run needs a HomeFragment2; each casts the same field
   * differently.
   */
  @Override
  public void accept(Object castInstance) {
    ((o0_2) liveData).postValue((Cast) castInstance);
  }

  @Override
  public void run() {
    ((HomeFragment2) liveData).accountRepository.cache.clear();
  }
}
