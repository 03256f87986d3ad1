package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for Realm's query (see Realm): equalTo adds an equality test on a field of the model
 * class, named as in the class, findAll() finds all matches, findFirst() the first or null. The matches are the
 * managed objects themselves.
 */
public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * Values compare with Objects.equals, so only int or Integer fields can match; Realm also
     * matches byte, short and long fields and rejects other types with IllegalArgumentException.
     */
    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            fields.add(field);
            values.add(value);
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in " + clazz.getSimpleName(), e);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        List<E> matches = new ArrayList<>();
        synchronized (realm.objects) {
            for (RealmObject object : realm.objects.getOrDefault(clazz, Collections.emptyList())) {
                if (matches(object)) {
                    matches.add((E) object);
                }
            }
        }
        // A snapshot, unlike Realm's live results: later changes to the store don't appear in it.
        return new RealmResults<>(matches);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    private boolean matches(RealmObject object) {
        try {
            for (int i = 0; i < fields.size(); i++) {
                if (!Objects.equals(fields.get(i).get(object), values.get(i))) {
                    return false;
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
