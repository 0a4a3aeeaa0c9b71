/*
 * Routes each generic Realm schema and object operation to the generated proxy class that matches
 * one of six model classes. Every operation walks the same equality chain over the model classes
 * and ends in the missing-proxy exception when nothing matches. Schema setup runs createTable to
 * make a table and validateTable to check an existing one and obtain its ColumnInfo. newInstance
 * then needs that ColumnInfo to build a proxy. The copy, JSON and detached-copy methods hand
 * objects to the matching proxy's static helpers and cast the result back to the requested type.
 */
package io.realm;

import android.util.JsonReader;

import com.mgdiez.data.bean.vo.tweet.IntegerVo;
import com.mgdiez.data.bean.vo.tweet.StatisticVo;
import com.mgdiez.data.bean.vo.tweet.StringVo;
import com.mgdiez.data.bean.vo.tweet.TweetVo;
import com.mgdiez.data.bean.vo.tweet.UserVo;
import com.mgdiez.data.bean.vo.tweet.hashtag.HashtagVo;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * RealmProxyMediator implementation containing all Realm Model classes known by the Realm
 * config. This class is used to populate a Realm schema and create proxies for existing objects.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the model classes this mediator can dispatch to; it backs getModelClasses and
     * is built once when the class loads.
     */
    private static final Set<Class<? extends RealmObject>> MODEL_CLASSES;
    static {
        Set<Class<? extends RealmObject>> modelClasses = new HashSet<Class<? extends RealmObject>>();
        modelClasses.add(com.mgdiez.data.bean.vo.tweet.StatisticVo.class);
        modelClasses.add(com.mgdiez.data.bean.vo.tweet.IntegerVo.class);
        modelClasses.add(com.mgdiez.data.bean.vo.tweet.TweetVo.class);
        modelClasses.add(com.mgdiez.data.bean.vo.tweet.hashtag.HashtagVo.class);
        modelClasses.add(com.mgdiez.data.bean.vo.tweet.StringVo.class);
        modelClasses.add(com.mgdiez.data.bean.vo.tweet.UserVo.class);
        // The unmodifiable wrapper is what stops callers of getModelClasses from changing this
        // shared set; as a HashSet it keeps no iteration order.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Table createTable(Class<? extends RealmObject> clazz, ImplicitTransaction transaction) {
        // The inherited check runs before the chain; the chain compares exact classes with equals,
        // so a subclass of a model class matches no branch.
        checkClass(clazz);

        if (clazz.equals(StatisticVo.class)) {
            return StatisticVoRealmProxy.initTable(transaction);
        } else if (clazz.equals(IntegerVo.class)) {
            return IntegerVoRealmProxy.initTable(transaction);
        } else if (clazz.equals(TweetVo.class)) {
            return TweetVoRealmProxy.initTable(transaction);
        } else if (clazz.equals(HashtagVo.class)) {
            return HashtagVoRealmProxy.initTable(transaction);
        } else if (clazz.equals(StringVo.class)) {
            return StringVoRealmProxy.initTable(transaction);
        } else if (clazz.equals(UserVo.class)) {
            return UserVoRealmProxy.initTable(transaction);
        } else {
            // Reached by any class that is not exactly one of the six listed model classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the proxy's ColumnInfo, which holds the column indices; newInstance needs it for the
     * same class.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmObject> clazz, ImplicitTransaction transaction) {
        checkClass(clazz);

        if (clazz.equals(StatisticVo.class)) {
            return StatisticVoRealmProxy.validateTable(transaction);
        } else if (clazz.equals(IntegerVo.class)) {
            return IntegerVoRealmProxy.validateTable(transaction);
        } else if (clazz.equals(TweetVo.class)) {
            return TweetVoRealmProxy.validateTable(transaction);
        } else if (clazz.equals(HashtagVo.class)) {
            return HashtagVoRealmProxy.validateTable(transaction);
        } else if (clazz.equals(StringVo.class)) {
            return StringVoRealmProxy.validateTable(transaction);
        } else if (clazz.equals(UserVo.class)) {
            return UserVoRealmProxy.validateTable(transaction);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public List<String> getFieldNames(Class<? extends RealmObject> clazz) {
        checkClass(clazz);

        if (clazz.equals(StatisticVo.class)) {
            return StatisticVoRealmProxy.getFieldNames();
        } else if (clazz.equals(IntegerVo.class)) {
            return IntegerVoRealmProxy.getFieldNames();
        } else if (clazz.equals(TweetVo.class)) {
            return TweetVoRealmProxy.getFieldNames();
        } else if (clazz.equals(HashtagVo.class)) {
            return HashtagVoRealmProxy.getFieldNames();
        } else if (clazz.equals(StringVo.class)) {
            return StringVoRealmProxy.getFieldNames();
        } else if (clazz.equals(UserVo.class)) {
            return UserVoRealmProxy.getFieldNames();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public String getTableName(Class<? extends RealmObject> clazz) {
        checkClass(clazz);

        if (clazz.equals(StatisticVo.class)) {
            return StatisticVoRealmProxy.getTableName();
        } else if (clazz.equals(IntegerVo.class)) {
            return IntegerVoRealmProxy.getTableName();
        } else if (clazz.equals(TweetVo.class)) {
            return TweetVoRealmProxy.getTableName();
        } else if (clazz.equals(HashtagVo.class)) {
            return HashtagVoRealmProxy.getTableName();
        } else if (clazz.equals(StringVo.class)) {
            return StringVoRealmProxy.getTableName();
        } else if (clazz.equals(UserVo.class)) {
            return UserVoRealmProxy.getTableName();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Each proxy constructor casts the ColumnInfo to its own subtype, so passing the ColumnInfo of
     * another class fails with a ClassCastException (for example, StringVoRealmProxy requires a
     * StringVoColumnInfo).
     */
    @Override
    public <E extends RealmObject> E newInstance(Class<E> clazz, ColumnInfo columnInfo) {
        checkClass(clazz);

        if (clazz.equals(StatisticVo.class)) {
            // The proxy subclasses the model class, so the cast to E succeeds.
            return clazz.cast(new StatisticVoRealmProxy(columnInfo));
        } else if (clazz.equals(IntegerVo.class)) {
            return clazz.cast(new IntegerVoRealmProxy(columnInfo));
        } else if (clazz.equals(TweetVo.class)) {
            return clazz.cast(new TweetVoRealmProxy(columnInfo));
        } else if (clazz.equals(HashtagVo.class)) {
            return clazz.cast(new HashtagVoRealmProxy(columnInfo));
        } else if (clazz.equals(StringVo.class)) {
            return clazz.cast(new StringVoRealmProxy(columnInfo));
        } else if (clazz.equals(UserVo.class)) {
            return clazz.cast(new UserVoRealmProxy(columnInfo));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public Set<Class<? extends RealmObject>> getModelClasses() {
        // The same shared, unmodifiable set is returned on every call.
        return MODEL_CLASSES;
    }

    @Override
    public <E extends RealmObject> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // A managed object is a generated proxy that subclasses its model class, so its superclass
        // is the model class; a plain model object uses its own class. Unlike the other
        // dispatchers, no checkClass call precedes the chain here.
        Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(StatisticVo.class)) {
            return clazz.cast(StatisticVoRealmProxy.copyOrUpdate(realm, (StatisticVo) obj, update, cache));
        } else if (clazz.equals(IntegerVo.class)) {
            return clazz.cast(IntegerVoRealmProxy.copyOrUpdate(realm, (IntegerVo) obj, update, cache));
        } else if (clazz.equals(TweetVo.class)) {
            return clazz.cast(TweetVoRealmProxy.copyOrUpdate(realm, (TweetVo) obj, update, cache));
        } else if (clazz.equals(HashtagVo.class)) {
            return clazz.cast(HashtagVoRealmProxy.copyOrUpdate(realm, (HashtagVo) obj, update, cache));
        } else if (clazz.equals(StringVo.class)) {
            return clazz.cast(StringVoRealmProxy.copyOrUpdate(realm, (StringVo) obj, update, cache));
        } else if (clazz.equals(UserVo.class)) {
            return clazz.cast(UserVoRealmProxy.copyOrUpdate(realm, (UserVo) obj, update, cache));
        } else {
            // Also reached when obj is a plain instance of a class outside the six models.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmObject> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        if (clazz.equals(StatisticVo.class)) {
            return clazz.cast(StatisticVoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(IntegerVo.class)) {
            return clazz.cast(IntegerVoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TweetVo.class)) {
            return clazz.cast(TweetVoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HashtagVo.class)) {
            return clazz.cast(HashtagVoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StringVo.class)) {
            return clazz.cast(StringVoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserVo.class)) {
            return clazz.cast(UserVoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmObject> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(StatisticVo.class)) {
            return clazz.cast(StatisticVoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IntegerVo.class)) {
            return clazz.cast(IntegerVoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TweetVo.class)) {
            return clazz.cast(TweetVoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HashtagVo.class)) {
            return clazz.cast(HashtagVoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StringVo.class)) {
            return clazz.cast(StringVoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserVo.class)) {
            return clazz.cast(UserVoRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmObject> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        // This always takes the superclass, so realmObject is expected to be a managed proxy. For
        // a plain model object, the superclass is not the object's own class.
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(StatisticVo.class)) {
            // Copying starts at depth 0. The proxy returns null once the depth passes maxDepth,
            // and the shared cache lets it reuse objects that were already copied.
            return clazz.cast(StatisticVoRealmProxy.createDetachedCopy((StatisticVo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IntegerVo.class)) {
            return clazz.cast(IntegerVoRealmProxy.createDetachedCopy((IntegerVo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TweetVo.class)) {
            return clazz.cast(TweetVoRealmProxy.createDetachedCopy((TweetVo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HashtagVo.class)) {
            return clazz.cast(HashtagVoRealmProxy.createDetachedCopy((HashtagVo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StringVo.class)) {
            return clazz.cast(StringVoRealmProxy.createDetachedCopy((StringVo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserVo.class)) {
            return clazz.cast(UserVoRealmProxy.createDetachedCopy((UserVo)realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }
}
