/*
 * Reads and writes StepRecord objects through one Realm instance held for the life of the helper.
 * The queries return Realm results directly as Lists. Inserts run in a transaction that assigns
 * ids to new records.
 */
package com.garvemex.jbq.db;

import com.garvemex.jbq.db.bean.StepRecord;

import java.util.List;

import io.realm.Realm;

/**
 * 步数记录的 Realm 读写，用默认配置的 Realm。
 */
public class RealmHelper {
    /**
     * Realm instances are confined to the thread that opens them, so each method must run on the
     * thread that built this helper.
     */
    private final Realm mRealm = Realm.getDefaultInstance();

    /** createTime 在 [startTime, endTime] 内的记录 */
    public List<StepRecord> queryStepRecordList(long master, long startTime, long endTime) {
        // between() is inclusive at both ends.
        return mRealm.where(StepRecord.class).equalTo("master", master).between("createTime", startTime, endTime).findAll();
    }

    public List<StepRecord> queryStepRecordList(long master, String dateTag) {
        return mRealm.where(StepRecord.class).equalTo("master", master).equalTo("dateTag", dateTag).findAll();
    }

    public StepRecord queryStepRecord(long id) {
        return mRealm.where(StepRecord.class).equalTo("id", id).findFirst();
    }

    /** id 为 0 是新记录，取最大 id + 1；否则更新同 id 的记录 */
    public void insertStepRecord(final StepRecord stepRecord) {
        mRealm.executeTransaction(realm -> {
            if (stepRecord.getId() == 0) {
                // max() is null when the table is empty, so the first record gets id 1; with a
                // current max of 7 the new record gets 8.
                Number maxId = realm.where(StepRecord.class).max("id");
                stepRecord.setId(maxId == null ? 1 : maxId.longValue() + 1);
            }
            // Runs after id assignment, so a new record is never saved with id 0.
            realm.copyToRealmOrUpdate(stepRecord);
        });
    }

    public void closeRealm() {
        mRealm.close();
    }
}
