/*
 * Declares reactive lookups for tweets and hashtags; each method returns an RxJava Observable that
 * emits lists, so callers subscribe for results instead of blocking.
 */
package repository.datasource;

import com.mgdiez.domain.bean.HashtagBo;
import com.mgdiez.domain.bean.TweetBo;

import java.util.List;

import rx.Observable;

public interface TweetDatastore {
    Observable<List<TweetBo>> getTweetsUsertimeline(String username);
    Observable<List<TweetBo>> getTweetsHometimeline(String screenName);
    Observable<List<HashtagBo>> getHashtags();
    Observable<List<TweetBo>> getTweetsBySearch(String query);
}
