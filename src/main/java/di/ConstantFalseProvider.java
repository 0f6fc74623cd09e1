package di;

import inject.Provider2;

public final class ConstantFalseProvider implements Provider2 {
    @Override
    public final Object get() {
        return Boolean.FALSE;
    }

    public static final class Holder {
        public static final ConstantFalseProvider INSTANCE = new ConstantFalseProvider();
    }
}
