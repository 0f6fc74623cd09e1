// Stand-in for the checked-fields message of the Stripe 3DS2 SDK (part of com.stripe:stripe-android), which no
// registry here serves: only the members the app's copy of the 3DS2 request checks uses.
package threeds.authrequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Result of checking a challenge response: a flag per field, the names of bad fields, validity. */
public final class JsonMessage {
    public final Map<String, Boolean> flags = new LinkedHashMap<>();
    public final List<String> names = new ArrayList<>();
    private boolean valid = true;

    public void addFlag(String name, boolean value) {
        flags.put(name, value);
    }

    public void addName(String name) {
        names.add(name);
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
