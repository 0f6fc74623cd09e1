package di;

import java.util.Set;

import collections.SetUtils;
import inject.Provider2;

public final class CustomerSheetProvider implements Provider2 {
    @Override
    public final Object get() {
        // Each call returns a one-element set holding "CustomerSheet".
        Set set = SetUtils.singleton("CustomerSheet");
        com.ibm.icu.impl.e_2.d(set);
        return (Set)set;
    }

    public static final class Holder {
        public static final CustomerSheetProvider INSTANCE = new CustomerSheetProvider();
    }
}
