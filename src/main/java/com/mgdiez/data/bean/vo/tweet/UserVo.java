package com.mgdiez.data.bean.vo.tweet;

import io.realm.RealmObject;

/** Realm model of a user, by user name. */
public class UserVo extends RealmObject {

    /**
     * Maps to a nullable string column; a JSON null for userName stores null.
     */
    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
