package com.mgdiez.data.bean.vo.tweet;

import io.realm.RealmObject;

/** Realm model of a statistic, by name. */
public class StatisticVo extends RealmObject {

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
