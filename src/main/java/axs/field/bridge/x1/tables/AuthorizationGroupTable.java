/*
 * Turns authorization group records into text lines for the AUTHGRP table, with a key and value
 * built from each record. The key is the group id formatted by Stringifier.getInt, and the value
 * is that key followed by 32 underscore-joined authorization ids. Record and key lengths are fixed
 * and derived from the widest int string. Groups whose 32 ids are all zero produce no value, and
 * the selection filter takes every record whatever the all flag says.
 */
package axs.field.bridge.x1.tables;

import axs.db.AuthorizationGroup;
import axs.db.AuthorizationGroupJournalStatus;
import axs.db.ITable;
import axs.db.JournalStatus;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.db.store.TaggedMapRecordFilter;
import axs.db.util.FixedRecordTable;
import axs.interfaces.Debugger;
import axs.util.Stringifier;

public class AuthorizationGroupTable extends VerTable implements ITable, FixedRecordTable
{
    /**
     * The widest int, Integer.MAX_VALUE, has 10 digits, so a key is 10 characters.
     */
    private static final int KEY_LENGTH = Integer.toString(Integer.MAX_VALUE).length();
    /**
     * The key plus 32 fields of one underscore and 10 digits each: 10 + 11 * 32 = 362 characters.
     */
    private static final int LENGTH = KEY_LENGTH + (KEY_LENGTH +1) * 32;

    public AuthorizationGroupTable(Debugger d, int deviceId)
    {
        super(d, deviceId, 3);
    }

    @Override
    public String getName()
    {
        return "AUTHGRP";
    }

    @Override
    public MapRecordFilter getMapRecordFilter(boolean all)
    {
        // The all flag is ignored, so full and partial selections are the same here.
        return TaggedMapRecordFilter.SELECT_ALL_RECORDS;
    }

    @Override
    public String getExtension(boolean index)
    {
        return index ? "IDX" : "TXT";
    }

    @Override
    public TaggedMapRecordFilter getMapRecordFilter()
    {
        return (TaggedMapRecordFilter) super.getMapRecordFilter();
    }

    @Override
    protected boolean isConsistentFilter()
    {
        return true;
    }

    @Override
    protected JournalStatus getNewJournaStatus()
    {
        return new AuthorizationGroupJournalStatus();
    }

    @Override
    public String getKey(Record record)
    {
        AuthorizationGroup ag = (AuthorizationGroup)record;
        return Stringifier.getInt(ag.getId());
    }

    @Override
    public String getVal(Record record)
    {
        AuthorizationGroup ag = (AuthorizationGroup) record;

        int[] authorizationId = ag.getAuthorizationId();
        int i = 0;
        // The scan stops at the first non-zero id, so i only reaches 32 when every id is zero; the
        // array needs at least 32 entries.
        for(; i < 32; i++)
        {
            if(authorizationId[i] != 0)
            {
                break;
            }
        }

        if(i==32)
        {
            return null;
        }

        String ret = getKey(record);
        for(i = 0; i < 32; i++)
        {
            // All 32 ids are written, including zeros after the first non-zero one, so every value
            // has exactly 32 fields after the key.
            ret += '_' + Stringifier.getInt(authorizationId[i]);
        }

        return ret;
    }

    @Override
    public int getRecordLength()
    {
        return LENGTH;
    }

    @Override
    public int getKeyLength()
    {
        return KEY_LENGTH;
    }
};
