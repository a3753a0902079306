/*
 * Turns an authorization group into up to four packed records, one for each block of eight
 * authorization ids that holds a nonzero id. Each record starts with the group key and is followed
 * by the eight ids of its block. The filter accepts every group record.
 */
package axs.field.bridge.tmc.configuration.tables;

import axs.db.AuthorizationGroup;
import axs.db.store.TaggedMapRecordFilter;
import axs.field.bridge.tmc.Trax;

import java.util.LinkedList;

class AuthorizationGroupTraxTables extends BaseTraxTable implements ITraxTable {

    AuthorizationGroupTraxTables(Trax trax) {
        super(trax);
    }

    public String getName() {
        return "AUTHGRP";
    }

    public int getTableCode() {
        return 3;
    }

    public boolean isPacked() {
        return true;
    }

    @Override
    public int getRecordLength(TraxTableParameters ttp) {
        return 98;
    }

    /**
     * Ids per record. Since get reads four such blocks, the id array must hold at least 32
     * entries.
     */
    private static final int MAX_AUTHORIZATION_ID = 8;

    public String getKey(TraxTableParameters ttp) {
        AuthorizationGroup ag = (AuthorizationGroup) ttp.record;
        return TraxTableUtils.getInt(ag.getId());
    }

    @Override
    public int getMaxRecordLength() {
        // Room for four records, one per block of eight ids.
        return getRecordLength() * 4;
    }

    @Override
    public String[] get(TraxTableParameters ttp) {
        LinkedList rec = new LinkedList();
        AuthorizationGroup ag = (AuthorizationGroup) ttp.record;
        String rec2;
        // hi takes the values 0, 8, 16 and 24. A block whose ids are all zero yields null and is
        // dropped.
        for (int hi = 0; hi < MAX_AUTHORIZATION_ID * 4; hi += MAX_AUTHORIZATION_ID) {
            rec2 = getRecord(ttp, ag, hi);
            if (rec2 != null)
                rec.add(rec2);
        }
        return (String[]) rec.toArray(new String[rec.size()]);
    }

    private String getRecord(TraxTableParameters ttp, AuthorizationGroup ag,
            int hi) {
        int ids[] = ag.getAuthorizationId();
        int i, nullCnt = 0;
        // The loop stops at the first nonzero id, so nullCnt reaches eight only when the whole
        // block is zero.
        for (i = 0; i < MAX_AUTHORIZATION_ID; ++i) {
            if (ids[hi + i] == 0)
                ++nullCnt;
            else
                break;
        }
        if (nullCnt == MAX_AUTHORIZATION_ID)
            return null;
        String key = getKey(ttp);
        // For example, key K with a block of 5 followed by seven zeros gives K, then eight
        // underscore-prefixed ids with the zeros included. Only blocks that are entirely zero are
        // skipped.
        for (i = 0; i < MAX_AUTHORIZATION_ID; ++i) {
            key += '_';
            key += TraxTableUtils.getInt(ids[hi + i]);
        }
        return key;
    }

    public TaggedMapRecordFilter getFilter(TraxTableParameters ttp, boolean tot) {
        return TraxTableUtils.EVERYTHING;
    }

    @Override
    public boolean isTableExtended() {
        return false;
    }

}
