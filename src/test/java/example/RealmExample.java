/*
 * Runs each way of getting objects into and out of a realm once, in a fresh temporary folder,
 * printing each result: createObject, copyToRealm of a standalone object, both
 * createObjectFromJson forms, then copyFromRealm before closing.
 */
package example;

import com.mgdiez.data.bean.vo.tweet.IntegerVo;
import com.mgdiez.data.bean.vo.tweet.TweetVo;
import com.mgdiez.data.bean.vo.tweet.UserVo;
import com.mgdiez.data.bean.vo.tweet.hashtag.HashtagVo;

import io.realm.Realm;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;

import org.json.JSONObject;

/** Opens a realm in a temporary folder and goes once through each way in and out. */
public class RealmExample {

    public static void main(String[] args) throws Exception {
        Realm realm = Realm.getInstance(Files.createTempDirectory("realm").toFile());

        TweetVo tweet = realm.createObject(TweetVo.class);
        tweet.setText("Hello, realm");
        System.out.println("createObject: " + tweet.getText());

        HashtagVo hashtag = new HashtagVo();
        hashtag.setName("#android");
        System.out.println("copyToRealm: " + realm.copyToRealm(hashtag).getName());

        IntegerVo count = realm.createObjectFromJson(IntegerVo.class, new JSONObject("{\"integerValue\": 42}"));
        System.out.println("createObjectFromJson(JSONObject): " + count.getIntegerValue());

        // followers is not a UserVo field, so the stream reader skips it and stores only userName.
        byte[] json = "{\"userName\": \"mgdiez\", \"followers\": 10}".getBytes("UTF-8");
        UserVo user = realm.createObjectFromJson(UserVo.class, new ByteArrayInputStream(json));
        System.out.println("createObjectFromJson(InputStream): " + user.getUserName());

        // The copy is standalone, so changing it leaves the stored text as Hello, realm.
        TweetVo copy = realm.copyFromRealm(tweet);
        copy.setText("changed copy");
        System.out.println("copyFromRealm: " + copy.getText() + ", stored: " + tweet.getText());
        realm.close();
    }
}
