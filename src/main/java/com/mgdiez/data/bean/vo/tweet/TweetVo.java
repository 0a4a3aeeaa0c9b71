package com.mgdiez.data.bean.vo.tweet;

import io.realm.RealmObject;

/** Realm model of a tweet, by its text. */
public class TweetVo extends RealmObject {

    /**
     * Maps to a nullable string column, so a null text is stored as null.
     */
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
