/*
 * Pages Media items for one category from the remote MediaApi into the paging library. Each load
 * sends the category, the current user's token and a page number through getMediaPage. It enqueues
 * the call asynchronously with a callback object that later reports the page and its neighbouring
 * keys. The first load fixes page 1, and later loads use the keys those callbacks returned.
 */
package app.paging3;

import androidx.paging.PageKeyedDataSource;

import androidx.annotation.NonNull;

import com.elvatia.data.local.entity.Media;

import network.ApiClient;
import remote.MediaApi;

import app.settings.AppSettings;

public final class MediaPageDataSource extends PageKeyedDataSource<Integer, Media> {
    public final String category;
    public final AppSettings session;

    public MediaPageDataSource(final String category, final AppSettings session) {
        this.session = session;
        this.category = category;
    }


    @Override
    public final void loadAfter(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        MediaApi nextSync = (MediaApi) ApiClient.getApi();

        // The token is read from AppSettings on every load rather than stored, so each request
        // uses whatever user is current at that moment.
        String str = this.session.getUser().token;
        nextSync.getMediaPage(category, str, (Integer) params.key).enqueue(new NextPageCallback(params, callback));

    }

    @Override
    public final void loadBefore(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        MediaApi nextSync = (MediaApi) ApiClient.getApi();
        String str = this.session.getUser().token;
        // params.key is the previous key that an earlier callback reported. Once a callback
        // reports null, the library stops calling loadBefore.
        nextSync.getMediaPage(category, str, (Integer) params.key).enqueue(new PrevPageCallback(params, callback));


    }

    @Override
    public final void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params, @NonNull PageKeyedDataSource.LoadInitialCallback callback) {
        MediaApi nextSync = (MediaApi) ApiClient.getApi();
        String str = this.session.getUser().token;
        // The first page is always page 1, which matches the next key 2 that InitialPageCallback
        // reports on success.
        nextSync.getMediaPage(category, str, 1).enqueue(new InitialPageCallback(callback));
    }


}
