/*
 * Turns a Retrofit UserAuthInfo call into a Resource on the given LiveData, as savePayment in
 * MediaRepository uses it. The status code chooses between success and error, and error codes are
 * also logged.
 */
package api;

import androidx.lifecycle.MutableLiveData;

import com.elvatia.data.model.auth.UserAuthInfo;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import timber.log.Timber;

import org.jetbrains.annotations.NotNull;

import app.data.Resource;

public final class UserAuthLoggingCallback  implements Callback<UserAuthInfo>{
    public final MutableLiveData result;
    public UserAuthLoggingCallback(MutableLiveData result){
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
    UserAuthInfo user = response.body();
    boolean ok = response.isSuccessful();
    if (ok) {
        Resource resource =  Resource.success(user);
        this.result.setValue(resource);
    }else{
        Resource resource =  Resource.error(user);
        this.result.setValue(resource);
         // The body is joined into the message string and passed with an empty argument array, so
         // Timber logs the text as it stands. For error codes the body is null, so the message
         // ends in "null".
         Timber.d("Errror" + user, new Object[0]);
    }
    }
}
