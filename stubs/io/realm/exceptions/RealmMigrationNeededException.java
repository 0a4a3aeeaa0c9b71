/* Stand-in for the Realm library's RealmMigrationNeededException: a stored table differs from its model. */
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {

    public RealmMigrationNeededException(String path, String message) {
        // Realm keeps the path apart, for getPath, instead of in the message.
        super(path + ": " + message);
    }
}
