/*
 * Gathers form inputs through public fields and setCoroutineScope(), then creates an
 * AddressFormConfig from the component plus the arguments, field values and client secret. build()
 * requires those three values and the coroutine scope to be non-null. Any missing value makes it
 * throw IllegalStateException naming the type.
 */
package jallerix.di;

import dagger.internal.Preconditions;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.uicore.elements.IdentifierSpec;

import elements.ElementsFormArgs;
import formbuilder.FormBuilderContract;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import scopes.CloseableScope;

public final class ElementsFormBuilder implements FormBuilderContract {
   public final @NotNull AddressElementComponent component;
   public Map<IdentifierSpec, String> initialValues;
   public ElementsFormArgs arguments;
   public Map<IdentifierSpec, String> fieldValues;
   public CoroutineScope coroutineScope;
   public String clientSecret;
   public StripeIntent stripeIntent;
   public ElementsFormBuilder(@NotNull AddressElementComponent adressComponent) {
      this.component = adressComponent;
   }
   @Override
   public @NotNull ElementsFormBuilder setCoroutineScope(@NotNull CloseableScope coroutineScope) {
      this.coroutineScope = coroutineScope;
      return this;
   }
   public @NotNull AddressFormConfig build() {
      Preconditions.checkBuilderRequirement(this.arguments, ElementsFormArgs.class);
      Preconditions.checkBuilderRequirement(this.fieldValues, Map.class);
      Preconditions.checkBuilderRequirement(this.coroutineScope, CoroutineScope.class);
      Preconditions.checkBuilderRequirement(this.clientSecret, String.class);
      // stripeIntent and initialValues are not passed on, and AddressFormConfig sets those fields
      // to null.
      AddressFormConfig formConfig = new AddressFormConfig(this.component, this.arguments, this.fieldValues, this.clientSecret);
      return formConfig;
   }
}
