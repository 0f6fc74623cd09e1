/*
 * Callback contract that receives an activity's result intent together with one of three bookmark
 * result codes.
 */
package app.dialog;

import android.content.Intent;

public interface ActivityResultHandler {

  enum BookmarkResultCode { OK, CANCEL, BACK }
  void handleResult(Intent data, BookmarkResultCode resultCode);
}
