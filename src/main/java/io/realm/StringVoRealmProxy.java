/*
 * Generated proxy that stores a string model object in a one-column Realm table and keeps its
 * value in the underlying row instead of a Java field. The static methods create or check the
 * "class_StringVo" table, build managed objects from JSON, copy plain objects into a Realm, and
 * make detached plain copies. validateTable produces the StringVoColumnInfo that the constructor
 * needs; the accessors then read and write the row through its column index. Equality and hashing
 * come from the Realm path, table name and row index, not from the stored string.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.mgdiez.data.bean.vo.tweet.StringVo;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StringVoRealmProxy extends StringVo
    implements RealmObjectProxy
{

    /**
     * Holds the column index for stringValue, which the accessors read and write.
     */
    static final class StringVoColumnInfo extends ColumnInfo {

        public final long stringValueIndex;

        StringVoColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(1);
            // Resolves the index from the live table by field name, so it follows the table's real
            // column order.
            this.stringValueIndex = getValidColumnIndex(path, table, "StringVo", "stringValue");
            // The map records the same index under the field name for the inherited ColumnInfo
            // lookups.
            indicesMap.put("stringValue", this.stringValueIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Set once in the constructor. Both accessors use it, so a proxy without it cannot reach its
     * column.
     */
    private final StringVoColumnInfo columnInfo;
    /**
     * Single entry, in the same order as the one column that initTable adds.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("stringValue");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    StringVoRealmProxy(ColumnInfo columnInfo) {
        // The cast fails unless the ColumnInfo came from this class's validateTable.
        this.columnInfo = (StringVoColumnInfo) columnInfo;
    }

    @Override
    public String getStringValue() {
        // The Realm is checked before every row access; the same happens in the setter.
        realm.checkIfValid();
        return row.getString(columnInfo.stringValueIndex);
    }

    @Override
    public void setStringValue(String value) {
        realm.checkIfValid();
        // Null is stored as a null cell, which works because initTable creates the column as
        // nullable.
        if (value == null) {
            row.setNull(columnInfo.stringValueIndex);
            return;
        }
        row.setString(columnInfo.stringValueIndex, value);
    }

    public static Table initTable(ImplicitTransaction transaction) {
        // The table and its column are set up only when the table does not exist yet; otherwise
        // the existing table is returned unchanged.
        if (!transaction.hasTable("class_StringVo")) {
            Table table = transaction.getTable("class_StringVo");
            // The final true makes the column nullable, which validateTable later requires.
            table.addColumn(RealmFieldType.STRING, "stringValue", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_StringVo");
    }

    /**
     * Any mismatch between the stored table and the model throws RealmMigrationNeededException;
     * the ColumnInfo comes back only if every check passes.
     */
    public static StringVoColumnInfo validateTable(ImplicitTransaction transaction) {
        if (transaction.hasTable("class_StringVo")) {
            Table table = transaction.getTable("class_StringVo");
            // The column count must be exactly 1; a table with an extra or missing column is
            // rejected here before the names are read.
            if (table.getColumnCount() != 1) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 1 but was " + table.getColumnCount());
            }
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            // Builds a name-to-type map over the single column so the following checks can look it
            // up by name.
            for (long i = 0; i < 1; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            final StringVoColumnInfo columnInfo = new StringVoColumnInfo(transaction.getPath(), table);

            if (!columnTypes.containsKey("stringValue")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'stringValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            // A column named stringValue with any type other than STRING is rejected.
            if (columnTypes.get("stringValue") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'stringValue' in existing Realm file.");
            }
            // A non-nullable column is rejected because the setter writes null for a null value.
            if (!table.isColumnNullable(columnInfo.stringValueIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'stringValue' is required. Either set @Required to field 'stringValue' or migrate using io.realm.internal.Table.convertColumnToNullable().");
            }
            return columnInfo;
        } else {
            // Reached when the file has no class_StringVo table at all.
            throw new RealmMigrationNeededException(transaction.getPath(), "The StringVo class is missing from the schema for this Realm.");
        }
    }

    public static String getTableName() {
        return "class_StringVo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static com.mgdiez.data.bean.vo.tweet.StringVo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A new row is always created; no existing row is looked up.
        com.mgdiez.data.bean.vo.tweet.StringVo obj = realm.createObject(com.mgdiez.data.bean.vo.tweet.StringVo.class);
        // An absent key leaves the new object's value unset; a key with an explicit JSON null
        // stores null.
        if (json.has("stringValue")) {
            if (json.isNull("stringValue")) {
                obj.setStringValue(null);
            } else {
                obj.setStringValue(json.getString("stringValue"));
            }
        }
        return obj;
    }

    public static com.mgdiez.data.bean.vo.tweet.StringVo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.mgdiez.data.bean.vo.tweet.StringVo obj = realm.createObject(com.mgdiez.data.bean.vo.tweet.StringVo.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // For a null token the reader must still consume it with skipValue; otherwise the next
            // nextName call would fail.
            if (name.equals("stringValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setStringValue(null);
                } else {
                    obj.setStringValue(reader.nextString());
                }
            } else {
                // Unknown keys are skipped so that extra JSON fields do not stop the parse.
                reader.skipValue();
            }
        }
        // Closes the object begun above; the reader then points after this object.
        reader.endObject();
        return obj;
    }

    public static com.mgdiez.data.bean.vo.tweet.StringVo copyOrUpdate(Realm realm, com.mgdiez.data.bean.vo.tweet.StringVo object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // An object already managed by a Realm with the same path is returned as is; anything
        // else, including a plain object, gets a new managed copy.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    public static com.mgdiez.data.bean.vo.tweet.StringVo copy(Realm realm, com.mgdiez.data.bean.vo.tweet.StringVo newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        com.mgdiez.data.bean.vo.tweet.StringVo realmObject = realm.createObject(com.mgdiez.data.bean.vo.tweet.StringVo.class);
        // Records the source object and its managed copy in the caller's cache as soon as the row
        // exists.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setStringValue(newObject.getStringValue());
        return realmObject;
    }

    public static com.mgdiez.data.bean.vo.tweet.StringVo createDetachedCopy(com.mgdiez.data.bean.vo.tweet.StringVo realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        // Depth limit: with maxDepth 0 the call at depth 0 copies, while depth 1 returns null. A
        // null input also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to the plain copy already made and the smallest depth
        // at which it was reached.
        CacheData<com.mgdiez.data.bean.vo.tweet.StringVo> cachedObject = (CacheData) cache.get(realmObject);
        com.mgdiez.data.bean.vo.tweet.StringVo standaloneObject;
        if (cachedObject != null) {
            // Reuse without refilling when the earlier copy was made at this depth or shallower;
            // for example, cached at 1 and reached again at 2.
            if (currentDepth >= cachedObject.minDepth) {
                return cachedObject.object;
            }
            standaloneObject = cachedObject.object;
            // Reached at a shallower depth than before (for example 1 after 2), so the same plain
            // object is refilled and the cache records the new, smaller depth.
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new com.mgdiez.data.bean.vo.tweet.StringVo();
            // New plain object, cached before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, standaloneObject));
        }
        standaloneObject.setStringValue(realmObject.getStringValue());
        return standaloneObject;
    }

    @Override
    public String toString() {
        // A proxy whose object is no longer valid prints a fixed text instead of reading the row.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StringVo = [");
        stringBuilder.append("{stringValue:");
        // A null value appears as the text null, giving for example StringVo =
        // [{stringValue:null}].
        stringBuilder.append(getStringValue() != null ? getStringValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash combines path, table name and row index with the 17/31 pattern, so two rows holding
     * equal strings still hash differently.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves; row index 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class comparison means a plain StringVo never equals a proxy, even with the
        // same value.
        if (o == null || getClass() != o.getClass()) return false;

        StringVoRealmProxy aStringVo = (StringVoRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aStringVo.realm.getPath();
        // Null-safe comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aStringVo.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same path and table with different row indices means different objects; the stored
        // string is never compared.
        if (row.getIndex() != aStringVo.row.getIndex()) return false;

        return true;
    }
}
