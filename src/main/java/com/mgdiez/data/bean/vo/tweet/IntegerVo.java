package com.mgdiez.data.bean.vo.tweet;

import io.realm.RealmObject;

/** Realm model of one stored int value. */
public class IntegerVo extends RealmObject {

    /**
     * Maps to a non-nullable INTEGER column, so a new row reads 0 and a JSON null is refused.
     */
    private int integerValue;

    public int getIntegerValue() {
        return integerValue;
    }

    public void setIntegerValue(int integerValue) {
        this.integerValue = integerValue;
    }
}
