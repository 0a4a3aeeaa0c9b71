/* Stand-in for the Realm library's RealmFieldType: the column types these models use. */
package io.realm;

public enum RealmFieldType {
    /**
     * Realm defines more column types than these two.
     */
    INTEGER,
    STRING
}
