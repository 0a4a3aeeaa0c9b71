/* Stand-in for the Realm library's Realm: an in-memory realm per path, kept for the life of the process. */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class Realm {

    private static final Map<String, ImplicitTransaction> FILES = new HashMap<>();
    private static final RealmProxyMediator MEDIATOR = new DefaultRealmModuleMediator();

    final ImplicitTransaction transaction;
    boolean closed;
    private final Map<Class<? extends RealmObject>, ColumnInfo> columnInfos = new HashMap<>();
    private final Thread thread = Thread.currentThread();

    private Realm(ImplicitTransaction transaction) {
        this.transaction = transaction;
    }

    /** Opens the realm file default.realm in the folder, making each model's table or checking the stored one. */
    public static synchronized Realm getInstance(File folder) {
        String path = new File(folder, "default.realm").getPath();
        // Each call builds a new Realm over tables kept in a static map for the path, and nothing
        // is ever written to a file. Realm itself keeps its data in the file at that path and
        // reference-counts one cached instance per thread.
        Realm realm = new Realm(FILES.computeIfAbsent(path, ImplicitTransaction::new));
        for (Class<? extends RealmObject> clazz : MEDIATOR.getModelClasses()) {
            MEDIATOR.createTable(clazz, realm.transaction);
            realm.columnInfos.put(clazz, MEDIATOR.validateTable(clazz, realm.transaction));
        }
        return realm;
    }

    public String getPath() {
        return transaction.getPath();
    }

    public void close() {
        closed = true;
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
        if (thread != Thread.currentThread()) {
            throw new IllegalStateException("Realm access from incorrect thread.");
        }
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        // No write transaction is needed here. Realm throws IllegalStateException when an object
        // is created outside one.
        checkIfValid();
        Table table = transaction.getTable(MEDIATOR.getTableName(clazz));
        E object = MEDIATOR.newInstance(clazz, columnInfos.get(clazz));
        object.row = table.getRow(table.addEmptyRow());
        object.realm = this;
        return object;
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        return MEDIATOR.copyOrUpdate(this, object, false, new HashMap<RealmObject, RealmObjectProxy>());
    }

    public <E extends RealmObject> E createObjectFromJson(Class<E> clazz, JSONObject json) throws JSONException {
        return MEDIATOR.createOrUpdateUsingJsonObject(clazz, this, json, false);
    }

    public <E extends RealmObject> E createObjectFromJson(Class<E> clazz, InputStream in) throws IOException {
        return MEDIATOR.createUsingJsonStream(clazz, this, new JsonReader(new InputStreamReader(in, "UTF-8")));
    }

    public <E extends RealmObject> E copyFromRealm(E object) {
        return MEDIATOR.createDetachedCopy(object, Integer.MAX_VALUE, new HashMap<RealmObject, RealmObjectProxy.CacheData<RealmObject>>());
    }
}
