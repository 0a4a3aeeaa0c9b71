package com.mgdiez.data.bean.vo.tweet;

import io.realm.RealmObject;

/** Realm model of one stored string value. */
public class StringVo extends RealmObject {

    /**
     * The stored column must be a nullable string, or opening the realm asks for a migration.
     */
    private String stringValue;

    public String getStringValue() {
        return stringValue;
    }

    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
    }
}
