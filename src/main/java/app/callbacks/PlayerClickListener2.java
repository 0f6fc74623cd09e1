/*
 * Routes a click by an integer tag fixed at construction, casting the stored target to the type
 * that tag expects. Depending on the tag it hides the player's controls overlay, forwards the
 * click to a browse row's button, submits a password-reset request, or flips the order of a
 * comments list and restyles the play button to match. The password branch starts an asynchronous
 * request and returns at once; the reply is handled later by an observer on a LiveData.
 */
package app.callbacks;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.elvatia.R;
import com.elvatia.ui.login.PasswordForget;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.vallevo.ValleVoActivity;

import api.ResponseCallback;
import api.SearchViewModel2;
import app.browse.BrowseRowHolder;
import app.vallevo.CommentsFragment;
import app.vallevo.ValleVoHolder;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import java.util.Collections;
import java.util.Objects;

/**
 * Click handler chosen by tag. The target must match the tag: 0 player,
 * 2 BrowseRowHolder, 3 PasswordForget. Any other tag means ValleVoHolder.
 */
public final class PlayerClickListener2 implements View.OnClickListener {
   public final int tag;
   public final Object target;

   public PlayerClickListener2(Object target, int tag) {
      this.tag = tag;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      Object target = this.target;
      switch (this.tag) {
         // GONE rather than INVISIBLE also frees the overlay's layout space.
         case 0:
            {
               int requestCode = EasyPlexMainPlayer.NO_REQUEST_CODE;
               ((EasyPlexMainPlayer) target).binding.controlsOverlay.setVisibility(View.GONE);
               return;
            }
         // Calling performClick runs the button's own listener, so that action is defined in one
         // place.
         case 2:
            {
               ((BrowseRowHolder) target).binding.button.performClick();
               return;
            }
         case 3:
            {
               PasswordForget forget = (PasswordForget) target;
               EditText editText = forget.binding.inputLayout.getEditText();
               // A layout without an edit text fails here with a NullPointerException, before any
               // error, validator or view state is touched.
               Objects.requireNonNull(editText);
               // The text is captured before validation, so the request sends exactly what was
               // typed at click time.
               String text = editText.getText().toString();
               // Clearing the old error and the validator first stops an earlier failure from
               // lingering when the input is now valid.
               forget.binding.inputLayout.setError(null);
               forget.validator.clear();
               // When validation fails nothing is sent and the form stays visible.
               if (forget.validator.validate()) {
                  View currentFocus = forget.getCurrentFocus();
                  // The keyboard is hidden only when some view has focus, because hiding it needs
                  // that view's window token.
                  if (currentFocus != null) {
                     ((InputMethodManager) forget.getSystemService("input_method"))
                           .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                  }
                  // The progress bar is shown and the form hidden before the request.
                  // LiveDataObserver5 tag 4 reacts to the result.
                  forget.binding.loader.setVisibility(View.VISIBLE);
                  forget.binding.formLayout.setVisibility(View.GONE);
                  SearchViewModel2 viewModel = forget.searchViewModel;
                  // Each click gets a fresh LiveData that ResponseCallback fills. It is observed
                  // with the activity as lifecycle owner, so updates stop once the screen is
                  // destroyed.
                  MutableLiveData result = new MutableLiveData<>();
                  viewModel.repository.forgotPassword(text).enqueue(new ResponseCallback(result));
                  result.observe(forget, new LiveDataObserver5(forget, 4));
               }
               return;
            }
         default:
            {
               ValleVoActivity activity = ((ValleVoHolder) target).activity;
               CommentsFragment comments = activity.comments;
               // Without a loaded comments fragment, the click does nothing.
               if (comments != null) {
                  // Reversing in place and toggling the flag keep the two in step: after two
                  // clicks the list is back in its first order and reversed is back to its first
                  // value.
                  Collections.reverse(comments.items);
                  comments.reversed ^= true;
                  // A full refresh is used because a reverse moves every position.
                  activity.comments.notifyDataSetChanged();
                  // The button mirrors the flag: when reversed, it gets the white gradient
                  // background and a black icon; otherwise it gets the selected style and a white
                  // icon.
                  if (activity.comments.reversed) {
                     Drawable drawable = ContextCompat.getDrawable(activity.getApplicationContext(),
                           R.drawable.btn_gradient_white_login);
                     activity.binding.playButton.setBackground(drawable);
                     DrawableCompat.setTint(activity.binding.playIcon.getDrawable(),
                           ContextCompat.getColor(activity.getApplicationContext(), R.color.black));
                  } else {
                     Drawable drawable = ContextCompat.getDrawable(activity.getApplicationContext(),
                           R.drawable.selected_white_login);
                     activity.binding.playButton.setBackground(drawable);
                     DrawableCompat.setTint(activity.binding.playIcon.getDrawable(),
                           ContextCompat.getColor(activity.getApplicationContext(), R.color.white));
                  }
               }
               return;
            }
      }
   }
}
