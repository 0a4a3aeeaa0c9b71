/*
 * Checks the generated proxies through Realm and the module mediator, with each test opening a
 * realm in its own temporary folder. The tests cover table creation and schema validation, managed
 * reads and writes before and after close, copying into and out of a realm, and both JSON readers
 * with null and unknown keys.
 */
package io.realm;

import static org.junit.Assert.*;

import com.mgdiez.data.bean.vo.tweet.IntegerVo;
import com.mgdiez.data.bean.vo.tweet.StatisticVo;
import com.mgdiez.data.bean.vo.tweet.StringVo;
import com.mgdiez.data.bean.vo.tweet.TweetVo;
import com.mgdiez.data.bean.vo.tweet.UserVo;
import com.mgdiez.data.bean.vo.tweet.hashtag.HashtagVo;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies the Android classes the code uses, such as the JsonReader behind the stream
 * reader.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Gives per-class table names, field names and validation without going through a realm.
     */
    private final DefaultRealmModuleMediator mediator = new DefaultRealmModuleMediator();

    /**
     * A model class the mediator does not list, used to show the realm refuses it with
     * IllegalArgumentException.
     */
    private static class OutsideVo extends RealmObject {
    }

    @Test
    public void openingMakesOneTablePerModelMatchingItsFields() {
        Realm realm = Realm.getInstance(folder.getRoot());
        // Six model classes, each with a table of exactly one column named after its first field.
        assertEquals(6, mediator.getModelClasses().size());
        for (Class<? extends RealmObject> clazz : mediator.getModelClasses()) {
            Table table = realm.transaction.getTable(mediator.getTableName(clazz));
            assertEquals("class_" + clazz.getSimpleName(), table.getName());
            assertEquals(1, table.getColumnCount());
            assertEquals(mediator.getFieldNames(clazz).get(0), table.getColumnName(0));
        }
        assertThrows(IllegalArgumentException.class, () -> realm.createObject(OutsideVo.class));
        assertThrows(IllegalArgumentException.class, () -> realm.copyToRealm(new OutsideVo()));
    }

    @Test
    public void storedTableThatDiffersFromItsModelNeedsMigration() {
        // The first open creates class_TweetVo with one column; a second column makes the next
        // open fail the one-column check.
        Realm.getInstance(folder.getRoot()).transaction.getTable("class_TweetVo").addColumn(RealmFieldType.STRING, "extra", true);
        assertThrows(RealmMigrationNeededException.class, () -> Realm.getInstance(folder.getRoot()));

        // Each wrong table trips a different check: a non-string userName fails on type, a
        // nullable integerValue fails on nullability, and a non-nullable stringValue is expected
        // to be refused too.
        assertMigrationNeeded(UserVo.class, RealmFieldType.INTEGER, "userName", true);
        assertMigrationNeeded(IntegerVo.class, RealmFieldType.INTEGER, "integerValue", true);
        assertMigrationNeeded(StringVo.class, RealmFieldType.STRING, "stringValue", false);
    }

    private void assertMigrationNeeded(Class<? extends RealmObject> clazz, RealmFieldType type, String field, boolean nullable) {
        // The wrong table is built in a separate transaction, so validateTable sees it alone,
        // apart from any realm.
        ImplicitTransaction stored = new ImplicitTransaction("stored");
        stored.getTable(mediator.getTableName(clazz)).addColumn(type, field, nullable);
        assertThrows(RealmMigrationNeededException.class, () -> mediator.validateTable(clazz, stored));
    }

    @Test
    public void managedObjectsReadAndWriteTheirRowUntilClosed() {
        Realm realm = Realm.getInstance(folder.getRoot());
        TweetVo tweet = realm.createObject(TweetVo.class);
        tweet.setText("a");
        assertEquals("a", tweet.getText());
        // The write reaches the table itself: the first row of the fresh table holds the text in
        // its only column.
        assertEquals("a", realm.transaction.getTable("class_TweetVo").getRow(0).getString(0));
        IntegerVo number = realm.createObject(IntegerVo.class);
        number.setIntegerValue(42);
        assertEquals(42, number.getIntegerValue());

        StringVo first = realm.createObject(StringVo.class);
        first.setStringValue("same");
        StringVo second = realm.createObject(StringVo.class);
        second.setStringValue("same");
        // toString shows the class and its field values, yet two rows holding the same value are
        // not equal.
        assertEquals("StringVo = [{stringValue:same}]", first.toString());
        assertNotEquals(first, second);

        realm.close();
        // After close, toString reports an invalid object and both getter and setter throw
        // IllegalStateException.
        assertEquals("Invalid object", first.toString());
        assertThrows(IllegalStateException.class, tweet::getText);
        assertThrows(IllegalStateException.class, () -> number.setIntegerValue(1));
    }

    @Test
    public void copyToRealmStoresStandaloneAndKeepsManaged() {
        Realm realm = Realm.getInstance(folder.getRoot());
        HashtagVo hashtag = new HashtagVo();
        hashtag.setName("#tag");
        HashtagVo managed = realm.copyToRealm(hashtag);
        assertTrue(managed instanceof RealmObjectProxy);
        assertEquals("#tag", managed.getName());
        // Copying an object this realm already manages returns that same instance.
        assertSame(managed, realm.copyToRealm(managed));
    }

    @Test
    public void jsonObjectSetsPresentKeysAndRefusesNullForInt() throws Exception {
        Realm realm = Realm.getInstance(folder.getRoot());
        assertEquals("u", realm.createObjectFromJson(UserVo.class, new JSONObject("{\"userName\":\"u\"}")).getUserName());
        assertNull(realm.createObjectFromJson(UserVo.class, new JSONObject("{\"userName\":null}")).getUserName());
        assertEquals(7, realm.createObjectFromJson(IntegerVo.class, new JSONObject("{\"integerValue\":7}")).getIntegerValue());
        // An empty object leaves integerValue at its default of 0, while an explicit null is
        // refused.
        assertEquals(0, realm.createObjectFromJson(IntegerVo.class, new JSONObject("{}")).getIntegerValue());
        assertThrows(IllegalArgumentException.class,
            () -> realm.createObjectFromJson(IntegerVo.class, new JSONObject("{\"integerValue\":null}")));
    }

    @Test
    public void jsonStreamReadsOneObjectSkippingUnknownKeys() throws Exception {
        Realm realm = Realm.getInstance(folder.getRoot());
        assertEquals("views", realm.createObjectFromJson(StatisticVo.class,
            stream("{\"extra\":[1,{\"name\":\"x\"}],\"name\":\"views\",\"other\":null}")).getName());
        assertThrows(IllegalArgumentException.class,
            () -> realm.createObjectFromJson(IntegerVo.class, stream("{\"integerValue\":null}")));
    }

    private static ByteArrayInputStream stream(String json) {
        return new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void copyFromRealmGivesStandaloneCopy() {
        Realm realm = Realm.getInstance(folder.getRoot());
        TweetVo managed = realm.createObject(TweetVo.class);
        managed.setText("stored");
        TweetVo copy = realm.copyFromRealm(managed);
        // The copy is a plain TweetVo, so changing it does not reach the stored row.
        assertFalse(copy instanceof RealmObjectProxy);
        assertEquals("stored", copy.getText());
        copy.setText("changed");
        assertEquals("stored", managed.getText());
    }
}
