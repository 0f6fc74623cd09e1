/*
 * Publishes a Retrofit UserAuthInfo call's outcome as a Resource on the given LiveData and writes
 * a debug log line for error status codes.
 */
package api;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.elvatia.data.model.auth.UserAuthInfo;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import timber.log.Timber;

import app.data.Resource;

public final class UserAuthFormatLoggingCallback  implements Callback<UserAuthInfo>{
    public final MutableLiveData result;
    public UserAuthFormatLoggingCallback(MutableLiveData result){
        this.result = result;
    }
    @Override
    public final void onFailure(@NonNull Call<UserAuthInfo> call, @NonNull Throwable throwable) {
    throwable.getMessage();
    Resource resource = Resource.error(null);
    this.result.setValue(resource);
    }

    @Override
    public final void onResponse(@NonNull Call<UserAuthInfo> call, @NonNull Response<UserAuthInfo> response) {
    UserAuthInfo user = response.body();
    boolean ok = response.isSuccessful();
    
    // Unlike the body-checking callbacks, a 2xx answer with an empty body still posts success,
    // with null data. Non-2xx answers have no body in Retrofit, so the error and the logged value
    // are null.
    if (ok) {
        Resource resource =  Resource.success(user);
        this.result.setValue(resource);
    }else{
        Resource resource =  Resource.error(user);
        this.result.setValue(resource);
         Timber.d("Errror%s", new Object[]{user});
    }
    }
}
