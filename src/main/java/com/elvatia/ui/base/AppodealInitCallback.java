/*
 * Receives Appodeal's initialization-finished callback, passed from BaseActivity.onStart, and
 * ignores the result list.
 */
package com.elvatia.ui.base;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {
  public AppodealInitCallback() {}

  @Override
  public final void onInitializationFinished(List list) {
  }
}
