/*
 * Declares a reactive source of user data, delivered as UserBo items through an RxJava Observable.
 */
package repository.datasource;

import com.mgdiez.domain.bean.UserBo;

import rx.Observable;

public interface UserDatastore {
    Observable<UserBo> getUserData();
}
