/*
 * Alert dialog fragment that warns about a denied permission, with yes and no buttons and no
 * neutral one. PermissionResultCallback adds it under the tag "perm_denied_dialog".
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.elvatia.R;

public class PermissionDeniedDialog extends AlertDialogFragment {

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The superclass dialog is created but not returned; the dialog built by buildDialog is the
    // one shown.
    super.onCreateDialog(savedInstanceState);
    String title = getString(R.string.perm_denied_title);
    String message = getString(R.string.perm_denied_warning);
    String positiveLabel = getString(R.string.yes);
    String negativeLabel = getString(R.string.no);
    return buildDialog(title, message, null, positiveLabel, negativeLabel, null, false);
  }
}
