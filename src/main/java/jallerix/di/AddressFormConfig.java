/*
 * Carries the result of ElementsFormBuilder.build(): the parent component, form arguments, field
 * values and client secret. The constructor takes only those four values. stripeIntent and
 * initialValues are always left null, so readers must handle null for both.
 */
package jallerix.di;

import com.stripe.android.model.StripeIntent;
import com.stripe.android.uicore.elements.IdentifierSpec;

import elements.ElementsFormArgs;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class AddressFormConfig {
   public final StripeIntent stripeIntent;
   public final ElementsFormArgs arguments;
   public final Map<IdentifierSpec, String> initialValues;
   public final String clientSecret;
   public final Map<IdentifierSpec, String> fieldValues;
   public final AddressElementComponent component;
   public AddressFormConfig(@NotNull AddressElementComponent adressComponent, @NotNull ElementsFormArgs elementArgs, @NotNull Map<IdentifierSpec, String> fieldValues, @NotNull String clientSecret) {
      this.component = adressComponent;
      this.arguments = elementArgs;
      this.clientSecret = clientSecret;
      this.stripeIntent = null;
      this.fieldValues = fieldValues;
      this.initialValues = null;
   }
}
