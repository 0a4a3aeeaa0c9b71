/*
 * Maps TweetVo onto the class_TweetVo table, with one nullable string column, text. initTable
 * creates the table only when it is absent, and validateTable checks a stored table and returns
 * the column info that each proxy's constructor takes. The accessors then use the inherited row
 * directly after checkIfValid, so they throw IllegalStateException once the realm is closed. Both
 * JSON readers and copyOrUpdate add a row and fill text, and createDetachedCopy copies text into a
 * plain TweetVo.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.mgdiez.data.bean.vo.tweet.TweetVo;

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

/** Managed proxy for TweetVo; reads and writes go to its table row. */
public class TweetVoRealmProxy extends TweetVo
    implements RealmObjectProxy
{

    /**
     * Keeps the column index of text, looked up by field name at validation so reads and writes
     * skip that lookup.
     */
    static final class TweetVoColumnInfo extends ColumnInfo {

        public final long textIndex;

        TweetVoColumnInfo(String path, Table table) {
            this.textIndex = getValidColumnIndex(path, table, "TweetVo", "text");
            // The map holds that same index under the field name, its only entry.
            setIndicesMap(Collections.singletonMap("text", this.textIndex));
        }
    }

    private final TweetVoColumnInfo columnInfo;
    private static final List<String> FIELD_NAMES = Collections.singletonList("text");

    /**
     * Casting ties this proxy to the info validateTable returns; info made for another model fails
     * with ClassCastException.
     */
    TweetVoRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (TweetVoColumnInfo) columnInfo;
    }

    @Override
    public String getText() {
        realm.checkIfValid();
        return row.getString(columnInfo.textIndex);
    }

    @Override
    public void setText(String value) {
        realm.checkIfValid();
        // A null text becomes a null cell, which the nullable column accepts; anything else is
        // stored as a string.
        if (value == null) {
            row.setNull(columnInfo.textIndex);
            return;
        }
        row.setString(columnInfo.textIndex, value);
    }

    public static Table initTable(ImplicitTransaction transaction) {
        // Only an absent table is built; an existing one comes back untouched, so a changed stored
        // table surfaces later in validateTable.
        if (!transaction.hasTable("class_TweetVo")) {
            Table table = transaction.getTable("class_TweetVo");
            table.addColumn(RealmFieldType.STRING, "text", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_TweetVo");
    }

    public static TweetVoColumnInfo validateTable(ImplicitTransaction transaction) {
        if (transaction.hasTable("class_TweetVo")) {
            Table table = transaction.getTable("class_TweetVo");
            // Checks run in order: table present, exactly one column, the index of text, string
            // type, then nullability; the first mismatch throws RealmMigrationNeededException.
            if (table.getColumnCount() != 1) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Expected 1 field but found " + table.getColumnCount());
            }
            final TweetVoColumnInfo columnInfo = new TweetVoColumnInfo(transaction.getPath(), table);
            if (table.getColumnType(columnInfo.textIndex) != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'text' is not of type String.");
            }
            if (!table.isColumnNullable(columnInfo.textIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'text' is not nullable.");
            }
            return columnInfo;
        } else {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing table class_TweetVo.");
        }
    }

    public static String getTableName() {
        return "class_TweetVo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static TweetVo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        TweetVo obj = realm.createObject(TweetVo.class);
        // When the key is missing, text keeps the row's default; a JSON null stores null instead
        // of going through getString.
        if (json.has("text")) {
            obj.setText(json.isNull("text") ? null : json.getString("text"));
        }
        return obj;
    }

    public static TweetVo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        TweetVo obj = realm.createObject(TweetVo.class);
        // Reads a single object; other keys are skipped with their whole values, nested ones
        // included, and a repeated text key leaves the last value.
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.nextName().equals("text")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed first so that the reader then stands at the next
                    // name or the object's end.
                    reader.skipValue();
                    obj.setText(null);
                } else {
                    obj.setText(reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    public static TweetVo copyOrUpdate(Realm realm, TweetVo object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // A tweet already managed by a realm at the same path is returned itself, adding no row.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        TweetVo realmObject = realm.createObject(TweetVo.class);
        // The source and its new managed copy go into the caller's cache before text is copied.
        cache.put(object, (RealmObjectProxy) realmObject);
        realmObject.setText(object.getText());
        return realmObject;
    }

    public static TweetVo createDetachedCopy(TweetVo realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        // Beyond maxDepth, or for null, the result is null and nothing is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        TweetVo standaloneObject = new TweetVo();
        // The cache entry carries the depth at which this copy was made.
        cache.put(realmObject, new CacheData<RealmObject>(currentDepth, standaloneObject));
        standaloneObject.setText(realmObject.getText());
        return standaloneObject;
    }
}
