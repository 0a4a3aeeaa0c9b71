/*
 * Maps IntegerVo onto the class_IntegerVo table, whose one column, integerValue, is a non-nullable
 * integer. initTable creates that table when it is missing, and validateTable checks a stored one
 * and returns the column info each proxy is built with. The getter and setter work directly on the
 * inherited row after checkIfValid, which makes them throw IllegalStateException once the realm is
 * closed. The JSON readers and copyOrUpdate add a new row and fill integerValue, with both JSON
 * readers refusing a JSON null, and createDetachedCopy reads the value back into a plain
 * IntegerVo.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.mgdiez.data.bean.vo.tweet.IntegerVo;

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

/** Managed proxy for IntegerVo; reads and writes go to its table row. */
public class IntegerVoRealmProxy extends IntegerVo
    implements RealmObjectProxy
{

    /**
     * Holds the column index of integerValue, looked up by field name once at validation so the
     * accessors can use it directly.
     */
    static final class IntegerVoColumnInfo extends ColumnInfo {

        public final long integerValueIndex;

        IntegerVoColumnInfo(String path, Table table) {
            this.integerValueIndex = getValidColumnIndex(path, table, "IntegerVo", "integerValue");
            // Also registers that index under its field name, the only entry in the map.
            setIndicesMap(Collections.singletonMap("integerValue", this.integerValueIndex));
        }
    }

    private final IntegerVoColumnInfo columnInfo;
    private static final List<String> FIELD_NAMES = Collections.singletonList("integerValue");

    /**
     * The cast means this proxy must get the info that validateTable returns; the info of another
     * model fails here with ClassCastException.
     */
    IntegerVoRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (IntegerVoColumnInfo) columnInfo;
    }

    @Override
    public int getIntegerValue() {
        realm.checkIfValid();
        // The column holds a long and the cast keeps its low 32 bits, so an int written by the
        // setter reads back exactly, while a stored 4294967338 would read back as 42.
        return (int) row.getLong(columnInfo.integerValueIndex);
    }

    @Override
    public void setIntegerValue(int value) {
        realm.checkIfValid();
        // The int widens to long without loss, and there is no null branch because the column is
        // not nullable.
        row.setLong(columnInfo.integerValueIndex, value);
    }

    public static Table initTable(ImplicitTransaction transaction) {
        // Only a missing table is built, with a non-nullable integer column; an existing table is
        // returned untouched and left for validateTable to check.
        if (!transaction.hasTable("class_IntegerVo")) {
            Table table = transaction.getTable("class_IntegerVo");
            table.addColumn(RealmFieldType.INTEGER, "integerValue", false);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_IntegerVo");
    }

    public static IntegerVoColumnInfo validateTable(ImplicitTransaction transaction) {
        if (transaction.hasTable("class_IntegerVo")) {
            Table table = transaction.getTable("class_IntegerVo");
            // Checks run in order: table present, exactly one column, the index of integerValue,
            // its type, then its nullability; the first mismatch throws
            // RealmMigrationNeededException.
            if (table.getColumnCount() != 1) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Expected 1 field but found " + table.getColumnCount());
            }
            final IntegerVoColumnInfo columnInfo = new IntegerVoColumnInfo(transaction.getPath(), table);
            if (table.getColumnType(columnInfo.integerValueIndex) != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'integerValue' is not of type int.");
            }
            // Here a nullable column is the mismatch, the reverse of the string models, since an
            // int field cannot hold null.
            if (table.isColumnNullable(columnInfo.integerValueIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'integerValue' is nullable.");
            }
            return columnInfo;
        } else {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing table class_IntegerVo.");
        }
    }

    public static String getTableName() {
        return "class_IntegerVo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static IntegerVo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        IntegerVo obj = realm.createObject(IntegerVo.class);
        // An absent key leaves the row's default, so {} gives 0; a present null throws
        // IllegalArgumentException, and any other value is read with getInt.
        if (json.has("integerValue")) {
            if (json.isNull("integerValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field integerValue to null.");
            }
            obj.setIntegerValue(json.getInt("integerValue"));
        }
        return obj;
    }

    public static IntegerVo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        IntegerVo obj = realm.createObject(IntegerVo.class);
        // Reads exactly one object, skipping other keys whole, nested values included; if
        // integerValue repeats, the last value wins.
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.nextName().equals("integerValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, as the string models consume it
                    // before storing null.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field integerValue to null.");
                } else {
                    obj.setIntegerValue(reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    public static IntegerVo copyOrUpdate(Realm realm, IntegerVo object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // An object already managed by a realm at the same path is returned as is, and no row is
        // added.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        IntegerVo realmObject = realm.createObject(IntegerVo.class);
        // The pairing of source and new managed object goes into the caller's cache before the
        // value is copied.
        cache.put(object, (RealmObjectProxy) realmObject);
        realmObject.setIntegerValue(object.getIntegerValue());
        return realmObject;
    }

    public static IntegerVo createDetachedCopy(IntegerVo realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        // Past maxDepth, or for a null input, nothing is copied and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        IntegerVo standaloneObject = new IntegerVo();
        // The cache entry records the depth at which this copy was made.
        cache.put(realmObject, new CacheData<RealmObject>(currentDepth, standaloneObject));
        standaloneObject.setIntegerValue(realmObject.getIntegerValue());
        return standaloneObject;
    }
}
