/*
 * Maps HashtagVo onto the class_HashtagVo table, whose one column, name, is a nullable string.
 * initTable creates that table when it is missing, and validateTable checks a stored one and
 * returns the column info each proxy is built with. The getter and setter then work directly on
 * the inherited row, calling checkIfValid first so that use after the realm is closed throws
 * IllegalStateException. The JSON readers and copyOrUpdate each add a new row and fill name, while
 * createDetachedCopy reads name back into a plain HashtagVo.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.mgdiez.data.bean.vo.tweet.hashtag.HashtagVo;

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

/** Managed proxy for HashtagVo; reads and writes go to its table row. */
public class HashtagVoRealmProxy extends HashtagVo
    implements RealmObjectProxy
{

    /**
     * Holds the column index of name, looked up by field name once when the table is validated, so
     * reads and writes need no name lookup.
     */
    static final class HashtagVoColumnInfo extends ColumnInfo {

        public final long nameIndex;

        HashtagVoColumnInfo(String path, Table table) {
            this.nameIndex = getValidColumnIndex(path, table, "HashtagVo", "name");
            // Also registers the same index under its field name, the only entry in the map.
            setIndicesMap(Collections.singletonMap("name", this.nameIndex));
        }
    }

    private final HashtagVoColumnInfo columnInfo;
    private static final List<String> FIELD_NAMES = Collections.singletonList("name");

    /**
     * The cast means this proxy must get the info that validateTable returns; the info of another
     * model fails here with ClassCastException.
     */
    HashtagVoRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (HashtagVoColumnInfo) columnInfo;
    }

    @Override
    public String getName() {
        realm.checkIfValid();
        return row.getString(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        realm.checkIfValid();
        // A null name becomes a null cell, which the nullable column allows; any other value is
        // stored as a string.
        if (value == null) {
            row.setNull(columnInfo.nameIndex);
            return;
        }
        row.setString(columnInfo.nameIndex, value);
    }

    public static Table initTable(ImplicitTransaction transaction) {
        // Only a missing table is built; an existing one is returned untouched, even with extra or
        // wrong columns, and validateTable is what rejects it.
        if (!transaction.hasTable("class_HashtagVo")) {
            Table table = transaction.getTable("class_HashtagVo");
            table.addColumn(RealmFieldType.STRING, "name", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_HashtagVo");
    }

    public static HashtagVoColumnInfo validateTable(ImplicitTransaction transaction) {
        if (transaction.hasTable("class_HashtagVo")) {
            Table table = transaction.getTable("class_HashtagVo");
            // Checks run in order: table present, exactly one column, the index of name, its type,
            // then its nullability; the first mismatch throws RealmMigrationNeededException.
            if (table.getColumnCount() != 1) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Expected 1 field but found " + table.getColumnCount());
            }
            final HashtagVoColumnInfo columnInfo = new HashtagVoColumnInfo(transaction.getPath(), table);
            if (table.getColumnType(columnInfo.nameIndex) != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'name' is not of type String.");
            }
            if (!table.isColumnNullable(columnInfo.nameIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'name' is not nullable.");
            }
            return columnInfo;
        } else {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing table class_HashtagVo.");
        }
    }

    public static String getTableName() {
        return "class_HashtagVo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static HashtagVo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        HashtagVo obj = realm.createObject(HashtagVo.class);
        // An absent key leaves name at the new row's default; a JSON null is stored as null
        // instead of going through getString.
        if (json.has("name")) {
            obj.setName(json.isNull("name") ? null : json.getString("name"));
        }
        return obj;
    }

    public static HashtagVo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        HashtagVo obj = realm.createObject(HashtagVo.class);
        // Reads exactly one object. Keys other than name are skipped whole, nested values
        // included: for {"extra":[1,{"name":"x"}],"name":"views"} the whole array is skipped, so
        // name ends as views. If name repeats, the last value wins.
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.nextName().equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed here, or the next nextName call would meet a
                    // value instead of a name.
                    reader.skipValue();
                    obj.setName(null);
                } else {
                    obj.setName(reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    public static HashtagVo copyOrUpdate(Realm realm, HashtagVo object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // An object already managed by a realm at the same path is returned as is, and no row is
        // added.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        HashtagVo realmObject = realm.createObject(HashtagVo.class);
        // The pairing of source and new managed object goes into the caller's cache before the
        // field is copied.
        cache.put(object, (RealmObjectProxy) realmObject);
        realmObject.setName(object.getName());
        return realmObject;
    }

    public static HashtagVo createDetachedCopy(HashtagVo realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        // Past maxDepth, or for a null input, nothing is copied and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        HashtagVo standaloneObject = new HashtagVo();
        // The cache entry records the depth at which this copy was made.
        cache.put(realmObject, new CacheData<RealmObject>(currentDepth, standaloneObject));
        standaloneObject.setName(realmObject.getName());
        return standaloneObject;
    }
}
