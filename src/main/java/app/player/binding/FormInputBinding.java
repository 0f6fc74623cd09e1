/*
 * Abstract binding for an email and password form, holding each TextInputLayout wrapper and its
 * TextInputEditText field, with no tracked observable fields.
 */
package app.player.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormInputBinding extends ViewDataBinding {
  
  @NonNull
  public final TextInputLayout emailLayout;
  
  @NonNull
  public final TextInputLayout passwordLayout;
  
  @NonNull
  public final TextInputEditText emailInput;
  
  @NonNull
  public final TextInputEditText passwordInput;
  
  public FormInputBinding(Object _bindingComponent, View _root, TextInputLayout emailLayout,
      TextInputLayout passwordLayout, TextInputEditText emailInput,
      TextInputEditText passwordInput) {
    // Passes zero local field slots because the form registers no observables, and stores the four
    // views as given.
    super(_bindingComponent, _root, 0);
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
  }
}
