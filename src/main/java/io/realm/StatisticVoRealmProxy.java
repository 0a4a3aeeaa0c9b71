/*
 * Maps StatisticVo onto the class_StatisticVo table, which has one nullable string column, name.
 * validateTable checks a stored table and returns the column info every proxy is constructed with,
 * and initTable creates the table only when it is absent. The accessors read and write the
 * inherited row after checkIfValid, which throws IllegalStateException once the realm is closed.
 * New rows come from the two JSON readers and copyOrUpdate, each filling name; createDetachedCopy
 * turns a row back into a plain StatisticVo.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.mgdiez.data.bean.vo.tweet.StatisticVo;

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

/** Managed proxy for StatisticVo; reads and writes go to its table row. */
public class StatisticVoRealmProxy extends StatisticVo
    implements RealmObjectProxy
{

    /**
     * Holds the index of the name column, resolved by field name once during validation so the
     * accessors can use it directly.
     */
    static final class StatisticVoColumnInfo extends ColumnInfo {

        public final long nameIndex;

        StatisticVoColumnInfo(String path, Table table) {
            this.nameIndex = getValidColumnIndex(path, table, "StatisticVo", "name");
            // The map gets the same index under its field name as its only entry.
            setIndicesMap(Collections.singletonMap("name", this.nameIndex));
        }
    }

    private final StatisticVoColumnInfo columnInfo;
    private static final List<String> FIELD_NAMES = Collections.singletonList("name");

    /**
     * The cast ties this proxy to the info validateTable returns; info built for another model
     * fails here with ClassCastException.
     */
    StatisticVoRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (StatisticVoColumnInfo) columnInfo;
    }

    @Override
    public String getName() {
        realm.checkIfValid();
        return row.getString(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        realm.checkIfValid();
        // Null is written as a null cell, allowed because the column is nullable; other values are
        // stored as strings.
        if (value == null) {
            row.setNull(columnInfo.nameIndex);
            return;
        }
        row.setString(columnInfo.nameIndex, value);
    }

    public static Table initTable(ImplicitTransaction transaction) {
        // An existing table is returned untouched, whatever its columns; only validateTable
        // compares it with the model.
        if (!transaction.hasTable("class_StatisticVo")) {
            Table table = transaction.getTable("class_StatisticVo");
            table.addColumn(RealmFieldType.STRING, "name", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_StatisticVo");
    }

    public static StatisticVoColumnInfo validateTable(ImplicitTransaction transaction) {
        if (transaction.hasTable("class_StatisticVo")) {
            Table table = transaction.getTable("class_StatisticVo");
            // Checks run in order: table present, exactly one column, the index of name, string
            // type, then nullability; any mismatch throws RealmMigrationNeededException.
            if (table.getColumnCount() != 1) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Expected 1 field but found " + table.getColumnCount());
            }
            final StatisticVoColumnInfo columnInfo = new StatisticVoColumnInfo(transaction.getPath(), table);
            if (table.getColumnType(columnInfo.nameIndex) != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'name' is not of type String.");
            }
            if (!table.isColumnNullable(columnInfo.nameIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'name' is not nullable.");
            }
            return columnInfo;
        } else {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing table class_StatisticVo.");
        }
    }

    public static String getTableName() {
        return "class_StatisticVo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static StatisticVo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        StatisticVo obj = realm.createObject(StatisticVo.class);
        // Without the key, name keeps the new row's default; a JSON null stores null instead of
        // going through getString.
        if (json.has("name")) {
            obj.setName(json.isNull("name") ? null : json.getString("name"));
        }
        return obj;
    }

    public static StatisticVo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        StatisticVo obj = realm.createObject(StatisticVo.class);
        // Reads one object; any other key is skipped with its whole value, so a name inside a
        // skipped nested array or object never reaches the setter, and a repeated name key leaves
        // the last value.
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.nextName().equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consuming the null token keeps the reader in step, so the loop's next call
                    // finds a name.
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

    public static StatisticVo copyOrUpdate(Realm realm, StatisticVo object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // A source already managed by a realm with the same path comes back unchanged, adding no
        // row.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        StatisticVo realmObject = realm.createObject(StatisticVo.class);
        // The cache maps the source to its new managed object and is filled before name is copied.
        cache.put(object, (RealmObjectProxy) realmObject);
        realmObject.setName(object.getName());
        return realmObject;
    }

    public static StatisticVo createDetachedCopy(StatisticVo realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        // A null input or a depth past maxDepth yields null with nothing copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        StatisticVo standaloneObject = new StatisticVo();
        // The cache entry notes the depth this copy was made at.
        cache.put(realmObject, new CacheData<RealmObject>(currentDepth, standaloneObject));
        standaloneObject.setName(realmObject.getName());
        return standaloneObject;
    }
}
