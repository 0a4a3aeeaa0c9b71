/* Stand-in for the Realm library's RealmObject: the base of every model class. */
package io.realm;

import io.realm.internal.Row;

public abstract class RealmObject {

    protected Realm realm;
    protected Row row;

    public boolean isValid() {
        return realm != null && !realm.closed;
    }
}
