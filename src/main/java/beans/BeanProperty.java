package beans;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * One readable property of a bean: a public field or a public getter.
 */
public final class BeanProperty {
    public final int index;
    public final String name;
    final Field field;
    final Method getter;

    BeanProperty(int index, String name, Field field, Method getter) {
        this.index = index;
        this.name = name;
        this.field = field;
        this.getter = getter;
    }
}
