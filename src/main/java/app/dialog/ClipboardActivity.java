/*
 * Invisible activity that copies its launching intent's EXTRA_TEXT to the clipboard as plain text,
 * labelled with the intent's MIME type. It confirms the copy with a toast and finishes at once.
 */
package app.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.elvatia.R;

public final class ClipboardActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    if (intent.hasExtra(Intent.EXTRA_TEXT)) {
      ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
      CharSequence text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT);
      ClipData clip = ClipData.newPlainText(intent.getType(), text);
      clipboardManager.setPrimaryClip(clip);
      Toast.makeText(getApplicationContext(), R.string.text_copied_to_clipboard, Toast.LENGTH_SHORT).show();
    }
    // finish runs whether or not text was present, and the zero enter/exit animations keep the
    // activity from visibly flashing.
    finish();
    overridePendingTransition(0, 0);
  }
}
