/*
 * Maps a Retrofit UserAuthInfo call onto the given LiveData: an account in the response becomes a
 * success Resource, and anything else becomes an error Resource with no data.
 */
package api;

import androidx.lifecycle.MutableLiveData;

import com.elvatia.data.model.auth.UserAuthInfo;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import org.jetbrains.annotations.NotNull;

import app.data.Resource;

public final class UserAuthCallbackQuiet  implements Callback<UserAuthInfo>{
    public final MutableLiveData result;
    public UserAuthCallbackQuiet(MutableLiveData result){
        this.result = result;
    }
    @Override
    public final void onFailure(@NotNull Call<UserAuthInfo> call, @NotNull Throwable throwable) {
    throwable.getMessage();
    Resource resource = Resource.error(null);
    this.result.setValue(resource);
    }

    @Override
    public final void onResponse(@NotNull Call<UserAuthInfo> call, @NotNull Response<UserAuthInfo> response) {
    // Presence of the parsed body decides the outcome. Since Retrofit fills body() only for 2xx
    // codes, a success here implies both a 2xx status and a converted account.
    UserAuthInfo user = response.body();
    // A null body posts an error resource that carries no data.
    if (user != null) {
      Resource resource =  Resource.success(user);
      this.result.setValue(resource);
    } else {
      this.result.setValue(Resource.error(null));
    }
    }
}
