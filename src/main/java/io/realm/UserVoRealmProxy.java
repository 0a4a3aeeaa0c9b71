/*
 * Maps UserVo onto the class_UserVo table, whose single column, userName, is a nullable string.
 * initTable creates that table when it is missing, and validateTable checks a stored one and
 * returns the column info that every proxy is built with. The getter and setter go straight to the
 * inherited row after checkIfValid, so they throw IllegalStateException once the realm is closed.
 * The JSON readers and copyOrUpdate each add a row and set userName, and createDetachedCopy reads
 * userName back into a plain UserVo.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.mgdiez.data.bean.vo.tweet.UserVo;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Managed proxy for UserVo; reads and writes go to its table row. */
public class UserVoRealmProxy extends UserVo
    implements RealmObjectProxy
{

    /**
     * Keeps the index of the userName column, found by field name once at validation and then
     * reused by the accessors.
     */
    static final class UserVoColumnInfo extends ColumnInfo {

        public final long userNameIndex;

        UserVoColumnInfo(String path, Table table) {
            this.userNameIndex = getValidColumnIndex(path, table, "UserVo", "userName");
            // Also puts that index into the map under its field name, as the only entry.
            setIndicesMap(Collections.singletonMap("userName", this.userNameIndex));
        }
    }

    private final UserVoColumnInfo columnInfo;
    private static final List<String> FIELD_NAMES = Collections.singletonList("userName");

    /**
     * The cast requires the info validateTable returns; info for another model fails here with
     * ClassCastException.
     */
    UserVoRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (UserVoColumnInfo) columnInfo;
    }

    @Override
    public String getUserName() {
        realm.checkIfValid();
        return row.getString(columnInfo.userNameIndex);
    }

    @Override
    public void setUserName(String value) {
        realm.checkIfValid();
        // A null userName is stored as a null cell, which the nullable column allows; other values
        // go in as strings.
        if (value == null) {
            row.setNull(columnInfo.userNameIndex);
            return;
        }
        row.setString(columnInfo.userNameIndex, value);
    }

    public static Table initTable(ImplicitTransaction transaction) {
        // Only a missing table is created; an existing one is returned as it stands, and
        // validateTable is what catches a mismatch.
        if (!transaction.hasTable("class_UserVo")) {
            Table table = transaction.getTable("class_UserVo");
            table.addColumn(RealmFieldType.STRING, "userName", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_UserVo");
    }

    public static UserVoColumnInfo validateTable(ImplicitTransaction transaction) {
        if (transaction.hasTable("class_UserVo")) {
            Table table = transaction.getTable("class_UserVo");
            // Checks run in order: table present, exactly one column, the index of userName,
            // string type, then nullability; the first failure throws
            // RealmMigrationNeededException.
            if (table.getColumnCount() != 1) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Expected 1 field but found " + table.getColumnCount());
            }
            final UserVoColumnInfo columnInfo = new UserVoColumnInfo(transaction.getPath(), table);
            if (table.getColumnType(columnInfo.userNameIndex) != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'userName' is not of type String.");
            }
            if (!table.isColumnNullable(columnInfo.userNameIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'userName' is not nullable.");
            }
            return columnInfo;
        } else {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing table class_UserVo.");
        }
    }

    public static String getTableName() {
        return "class_UserVo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static UserVo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        UserVo obj = realm.createObject(UserVo.class);
        // An absent key leaves userName at the row's default; a JSON null stores null instead of
        // going through getString.
        if (json.has("userName")) {
            obj.setUserName(json.isNull("userName") ? null : json.getString("userName"));
        }
        return obj;
    }

    public static UserVo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        UserVo obj = realm.createObject(UserVo.class);
        // Reads one object; unknown keys such as followers are skipped with their whole values,
        // and a repeated userName key leaves the last value.
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.nextName().equals("userName")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed so that the reader moves past it before the
                    // loop asks for the next name.
                    reader.skipValue();
                    obj.setUserName(null);
                } else {
                    obj.setUserName(reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    public static UserVo copyOrUpdate(Realm realm, UserVo object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // A user already managed by a realm at the same path is returned unchanged, with no new
        // row.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        UserVo realmObject = realm.createObject(UserVo.class);
        // The cache gets the source and its new managed object before userName is copied.
        cache.put(object, (RealmObjectProxy) realmObject);
        realmObject.setUserName(object.getUserName());
        return realmObject;
    }

    public static UserVo createDetachedCopy(UserVo realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        // With null input or depth beyond maxDepth, null is returned and nothing is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        UserVo standaloneObject = new UserVo();
        // The cache entry stores the depth at which this copy was made.
        cache.put(realmObject, new CacheData<RealmObject>(currentDepth, standaloneObject));
        standaloneObject.setUserName(realmObject.getUserName());
        return standaloneObject;
    }
}
