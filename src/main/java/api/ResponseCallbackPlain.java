/*
 * Reports a Retrofit BaseResponse call as a Resource on the given LiveData. The status code alone
 * decides between success and error.
 */
package api;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import model.BaseResponse;

import org.jetbrains.annotations.NotNull;

import app.data.Resource;

public final class ResponseCallbackPlain implements Callback<BaseResponse>{
    public final MutableLiveData result;
    public ResponseCallbackPlain(MutableLiveData result){
        this.result = result;
    }
    @Override
    public final void onFailure(@NotNull Call<BaseResponse> call, @NotNull Throwable throwable) {
    throwable.getMessage();
    // Both this branch and a non-2xx answer yield an error with null data, so an observer cannot
    // tell a network failure from a refused request by its payload.
    Resource resource = Resource.error(null);
    this.result.setValue(resource);
    }

    @Override
    public final void onResponse(@NotNull Call<BaseResponse> call, @NotNull Response<BaseResponse> response) {
        BaseResponse body = response.body();
        boolean ok = response.isSuccessful();
        if (ok) {
            Resource resource =  Resource.success(body);
          this.result.setValue(resource);
        }else{
            Resource resource =  Resource.error(body);
          this.result.setValue(resource);
        }
    }
}
