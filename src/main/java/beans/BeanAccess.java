/*
 * Builds an ordered table of a class's readable properties by reflection, then reads them by
 * index. get(Class) looks up the table in a shared map and builds it on a miss. build takes public
 * instance fields first, then getter-derived names that no field has taken, in insertion order, so
 * each property's index is its position in the table. get(Object, int) reads through the field or
 * invokes the getter, and rethrows reflection failures as IllegalStateException.
 */
package beans;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reads the properties of beans of one class: its public instance fields, then the properties of
 * its public getters (getX / isX) that no field already gives. Built once per class.
 */
public final class BeanAccess {
    /**
     * ConcurrentHashMap allows concurrent lookups and puts; two threads missing at once may each
     * build a table, and the later put replaces the earlier.
     */
    private static final Map<Class<?>, BeanAccess> CACHE = new ConcurrentHashMap<>();

    /**
     * Entry i has BeanProperty.index i.
     */
    public final BeanProperty[] accessors;

    private BeanAccess(BeanProperty[] accessors) {
        this.accessors = accessors;
    }

    public static BeanAccess get(Class<?> type) {
        BeanAccess access = CACHE.get(type);
        if (access == null) {
            access = build(type);
            CACHE.put(type, access);
        }
        return access;
    }

    /** The value of the property with this index in the bean. */
    public Object get(Object bean, int index) {
        // An index outside 0 to accessors.length - 1 throws ArrayIndexOutOfBoundsException.
        BeanProperty property = accessors[index];
        try {
            // build sets exactly one of field and getter, so this picks the one that is present.
            return property.field != null ? property.field.get(bean) : property.getter.invoke(bean);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            // Unwraps the getter's own exception, so the cause seen is what the getter threw.
            throw new IllegalStateException(e.getCause());
        }
    }

    private static BeanAccess build(Class<?> type) {
        // LinkedHashMap keeps first-insertion order, which fixes the indices: fields in getFields
        // order, then new getter names.
        Map<String, Object> sources = new LinkedHashMap<>();
        for (Field field : type.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                sources.put(field.getName(), field);
            }
        }
        // getMethods includes inherited public methods; those declared by Object, such as
        // getClass, are skipped so "class" never becomes a property.
        for (Method method : type.getMethods()) {
            if (Modifier.isStatic(method.getModifiers()) || method.getParameterTypes().length != 0
                    || method.getDeclaringClass() == Object.class) {
                continue;
            }
            String name = method.getName();
            String property;
            // Example: getTitle gives "Title" and then "title". A bare "get" fails the length
            // check, and a void getX is not treated as a getter.
            if (name.startsWith("get") && name.length() > 3 && method.getReturnType() != void.class) {
                property = name.substring(3);
            } else if (name.startsWith("is") && name.length() > 2 && method.getReturnType() == boolean.class) {
                property = name.substring(2);
            } else {
                continue;
            }
            // Only the first letter is lowered, so getURL gives "uRL".
            property = Character.toLowerCase(property.charAt(0)) + property.substring(1);
            // A field of the same name, or an earlier getter, keeps the slot. Example: a public
            // field title plus getTitle() yields one property read from the field.
            if (!sources.containsKey(property)) {
                sources.put(property, method);
            }
        }
        List<BeanProperty> properties = new ArrayList<>();
        for (Map.Entry<String, Object> entry : sources.entrySet()) {
            Object source = entry.getValue();
            // The index is taken before add, so it equals the entry's position in the array.
            int index = properties.size();
            if (source instanceof Field) {
                properties.add(new BeanProperty(index, entry.getKey(), (Field) source, null));
            } else {
                properties.add(new BeanProperty(index, entry.getKey(), null, (Method) source));
            }
        }
        return new BeanAccess(properties.toArray(new BeanProperty[0]));
    }
}
