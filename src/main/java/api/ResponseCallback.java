/*
 * Turns the result of a Retrofit BaseResponse call into a Resource set on the given LiveData.
 * Transport failures and non-2xx answers become errors, and 2xx answers become successes.
 */
package api;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import model.BaseResponse;

import org.jetbrains.annotations.NotNull;

import app.data.Resource;

public final class ResponseCallback implements Callback<BaseResponse>{
    public final MutableLiveData result;
    public ResponseCallback(MutableLiveData result){
        this.result = result;
    }
    @Override
    public final void onFailure(@NotNull Call<BaseResponse> call, @NotNull Throwable throwable) {
    throwable.getMessage();
    Resource resource = Resource.error(null);
    this.result.setValue(resource);
    }

    @Override
    public final void onResponse(@NotNull Call<BaseResponse> call, @NotNull Response<BaseResponse> response) {
        BaseResponse body = response.body();
        boolean ok = response.isSuccessful();
        // isSuccessful covers status codes 200 to 299, and a 2xx body may still be null. For other
        // codes Retrofit leaves body() null and puts the payload in errorBody, so the error
        // Resource carries null.
        if (ok) {
            Resource resource =  Resource.success(body);
          this.result.setValue(resource);
        }else{
            Resource resource =  Resource.error(body);
          this.result.setValue(resource);
        }
    }
}
