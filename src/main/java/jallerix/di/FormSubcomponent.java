/*
 * Contract for a form scope that yields a FormViewModel. Its nested Builder takes form arguments
 * and an enabled-state flow before build() returns the scope.
 */
package jallerix.di;

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import formui.FormViewModel;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface FormSubcomponent {
   public @NotNull FormViewModel viewModel();
   public static interface Builder {
      public @NotNull Builder setFormArguments(@NotNull FormArguments arguments);
      public @NotNull Builder setEnabledFlow(@NotNull Flow<Boolean> flow);
      public @NotNull FormSubcomponent build();
   }
}
