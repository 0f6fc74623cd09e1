/*
 * A single adapter that implements several callback interfaces. Each interface method casts the
 * stored target to the type it needs, so an instance works only through the interface that matches
 * its target. accept uses the tag either to post a Resume into a MutableLiveData or to turn a
 * browser download event into the add-download screen. The other methods ignore the tag and
 * forward to a colour space's transfer function, a snapping list, a web-view bridge, or the
 * player's ad wiring.
 */
package app.callbacks;

import android.content.Intent;
import android.graphics.ColorSpace;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView;
import com.elvatia.data.model.media.Resume;
import com.elvatia.ui.downloadmanager.ui.adddownload.AddDownloadActivity;
import com.elvatia.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.elvatia.ui.downloadmanager.ui.browser.BrowserActivity;
import com.elvatia.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import org.json.JSONException;

public final class TaggedDispatcher implements Action,
      SnappingRecyclerView.OnViewDismissedListener, WebViewCompat.WebMessageListener, Consumer, Runnable,
      DoubleFunction {
   /**
    * Read only by accept: 5 selects the LiveData branch, and every other value selects the browser
    * branch.
    */
   public final int tag;
   public final Object target;

   public TaggedDispatcher(Object target, int tag) {
      this.tag = tag;
      this.target = target;
   }

   @Override
   public void accept(Object value) {
      switch (this.tag) {
         case 5:
            ((MutableLiveData) this.target).postValue((Resume) value);
            return;
         default:
            {
               BrowserViewModel.DownloadEvent event = (BrowserViewModel.DownloadEvent) value;
               BrowserActivity activity = (BrowserActivity) this.target;
               BrowserViewModel viewModel = activity.viewModel;
               WebView webView = activity.webView;
               // Stopping the page, setting finished and posting status UNKNOWN all happen even
               // when the event carries no URL.
               webView.stopLoading();
               viewModel.finished = true;
               viewModel.statusLiveData.postValue(BrowserViewModel.Status.UNKNOWN);
               String url = event.url;
               // A null URL opens nothing; otherwise the URL goes into AddInitParams under the
               // extra key init_params, and the add-download screen starts with request code 0.
               if (url != null) {
                  AddInitParams params = new AddInitParams();
                  params.url = url;
                  Intent intent = new Intent(activity, AddDownloadActivity.class);
                  intent.putExtra("init_params", params);
                  activity.startActivityForResult(intent, 0);
               }
               return;
            }
      }
   }

   @Override
   public double invoke(double x) {
      // Applies the colour space's electro-optical transfer function, turning an encoded component
      // value into a linear one.
      return ((ColorSpace.Rgb) this.target).getEotf().applyAsDouble(x);
   }

   @Override
   public void onDismissed(View view, int position) {
      PayPalSnappingRecyclerView.n((PayPalSnappingRecyclerView) this.target, view, position);
   }

   /**
    * All arguments pass through unchanged, including the reply proxy that the bridge can use to
    * answer the page.
    */
   @Override
   public void onPostMessage(WebView view, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame,
         JavaScriptReplyProxy replyProxy) {
      ((WebViewBridgeInterface) this.target).onHandleInvocation(view, message, sourceOrigin, isMainFrame, replyProxy);
   }

   @Override
   public void run() {
      EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.target;
      // The controller gets the ad listener only through a WeakReference, so this reference alone
      // does not keep the listener alive.
      player.playbackController.setAdListenerRef(new java.lang.ref.WeakReference<>(player.adListener));
   }
}
