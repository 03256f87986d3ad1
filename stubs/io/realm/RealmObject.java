package io.realm;

/**
 * Stand-in for Realm's base class of stored models (see Realm). deleteFromRealm() deletes a managed
 * object, one that Realm.copyToRealm stored or a query returned, from its store.
 */
public abstract class RealmObject {
    transient Realm realm;

    /**
     * Unlike Realm, this works outside a write transaction too.
     */
    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("Only objects that a Realm manages can be deleted.");
        }
        realm.objects.get(getClass()).remove(this);
        realm = null;
    }
}
