/*
 * Thin pass-through over a RealmHelper: every query and insert for StepRecord goes straight to it,
 * and so does closing.
 */
package com.garvemex.jbq.db;

import com.garvemex.jbq.db.bean.StepRecord;

import java.util.List;

/**
 * 本地数据入口，交给 RealmHelper 读写。
 */
public class DataManager {
    /**
     * Shared with the caller rather than owned, but closeRealm() closes it for everyone who holds
     * it.
     */
    private final RealmHelper mRealmHelper;

    public DataManager(RealmHelper realmHelper) {
        mRealmHelper = realmHelper;
    }

    public List<StepRecord> queryStepRecordList(long master, long startTime, long endTime) {
        return mRealmHelper.queryStepRecordList(master, startTime, endTime);
    }

    public List<StepRecord> queryStepRecordList(long master, String dateTag) {
        return mRealmHelper.queryStepRecordList(master, dateTag);
    }

    public StepRecord queryStepRecord(long id) {
        return mRealmHelper.queryStepRecord(id);
    }

    public void insertStepRecord(StepRecord stepRecord) {
        mRealmHelper.insertStepRecord(stepRecord);
    }

    /**
     * After this call the helper's Realm can no longer be used, so every later query or insert
     * made through this object will fail.
     */
    public void closeRealm() {
        mRealmHelper.closeRealm();
    }
}
