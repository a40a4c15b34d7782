// Stand-in for Realm's RealmQuery: filters the stored objects of one class by their fields.
package io.realm;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    private final List<E> objects;

    RealmQuery(List<E> objects) {
        this.objects = objects;
    }

    public RealmQuery<E> equalTo(String field, Object value) {
        objects.removeIf(o -> !Objects.equals(value(o, field), value));
        return this;
    }

    public RealmQuery<E> between(String field, long from, long to) {
        objects.removeIf(o -> ((Number) value(o, field)).longValue() < from || ((Number) value(o, field)).longValue() > to);
        return this;
    }

    public Number max(String field) {
        Number max = null;
        for (E o : objects) {
            Number v = (Number) value(o, field);
            if (max == null || v.longValue() > max.longValue()) max = v;
        }
        return max;
    }

    public List<E> findAll() {
        return objects;
    }

    public E findFirst() {
        return objects.isEmpty() ? null : objects.get(0);
    }

    private static Object value(Object o, String field) {
        try {
            Field f = o.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(field, e);
        }
    }
}
