package com.mgdiez.data.bean.vo.tweet.hashtag;

import io.realm.RealmObject;

/** Realm model of a hashtag, by name. */
public class HashtagVo extends RealmObject {

    /**
     * Maps to a nullable string column, so a null name is stored as null.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
