/*
 * Serialises card code records to the fixed-length CARDS table for a CardTableHandler. The key is
 * a format tag, an underscore and a 16-character card code. It is resolved through the handler's
 * card format helper and filter parameters, and is null when the format has no tag or card format.
 * The value appends default id, user id, validity, enabled state, edition and a constant true
 * flag. Selection uses either the ALL_CARDS filter or a format-id filter whose tag encodes the
 * parameters and the range setting.
 */
package axs.field.bridge.x1.tables;

import axs.db.CardCode;
import axs.db.CardCodeJournalStatus;
import axs.db.ITable;
import axs.db.JournalStatus;
import axs.db.JournalTable;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.db.store.TaggedMapRecordFilter;
import axs.db.util.FixedRecordTable;
import axs.field.bridge.x1.CardTableHandler;
import axs.util.CardFormatHelper;
import axs.util.FormatIdCardRecordFilter;
import axs.util.FormatIdCardRecordFilterParameters;
import axs.util.FormatIdTaggedMapSelectFilter;
import axs.util.Stringifier;
import axs.util.TextUtils;

public class CardCodeTable extends VerTable implements ITable, FixedRecordTable
{
    private final CardTableHandler h;

    /**
     * Wraps the journal table's select-all filter with a fixed tag, so it can be returned where a
     * TaggedMapRecordFilter is required.
     */
    private static final TaggedMapRecordFilter SELECT_ALL_CARDS = new TaggedMapRecordFilter()
    {
        private static final long serialVersionUID = 1L;

        @Override
        public boolean filter(final MapRecord r)
        {
            return JournalTable.SELECT_ALL_FILTER.filter(r);
        }

        @Override
        public String getTag()
        {
            return "ALL_CARDS";
        }
    };

    protected static final int KEY_LENGTH = "3_0000000000000000".length();

    /**
     * Adds up to 18 + 51 = 69 characters.
     */
    private final static int LENGTH = KEY_LENGTH + 1 + 10 + 1 + 10 + 1 + 10 + 1 + 10 + 1 + 1 + 1 + 2 + 1 + 1;
    
    public CardCodeTable(CardTableHandler h, final int code)
    {
        // The handler serves both as debugger and as the source of the object id; the one-argument
        // constructor passes code 0.
        super(h, h.getId(), 6,code);
        this.h = h;
    }

    public CardCodeTable(CardTableHandler h)
    {
        this(h, 0);
    }

    @Override
    public String getName()
    {
        return "CARDS";
    }

    @Override
    public String getExtension(boolean index)
    {
        return index ? "IDX" : "TXT";
    }

    @Override
    public TaggedMapRecordFilter getMapRecordFilter()
    {
        // The cast relies on the base class holding a tagged filter; this class's
        // getMapRecordFilter(boolean) only returns TaggedMapRecordFilter instances.
        return (TaggedMapRecordFilter) super.getMapRecordFilter();
    }

    @Override
    public TaggedMapRecordFilter getMapRecordFilter(final boolean all)
    {
        return all ? SELECT_ALL_CARDS : getFilter(h.getFormatIdCardRecordFilterParameters());
    }

    @Override
    protected boolean isConsistentFilter()
    {
        return false;
    }

    @Override
    protected JournalStatus getNewJournaStatus()
    {
        return new CardCodeJournalStatus();
    }

    @Override
    public String getKey(final Record r)
    {
        final CardCode c = (CardCode)r;
        return getKey(c.getCardFormatId(),c.getCardCode(), h.getCardFormatHelper(), h.getFormatIdCardRecordFilterParameters());
    }

    @Override
    public String getVal(final Record r)
    {
        final CardCode c   = (CardCode)r;
        final String   val = getKey(r) + '_' + Stringifier.getInt(c.getDefaultId())
                                        + '_' + Stringifier.getInt(c.getUserId())
                                        + '_' + Stringifier.get(c.getValidity())
                                        + '_' + Stringifier.get(c.isEnabled()) // status
                                        + '_' + Stringifier.getNum(c.getCardEdition()) // edition
                                        + '_' + Stringifier.get(true);
        return val;
    }

    public static TaggedMapRecordFilter getFilter(final FormatIdCardRecordFilterParameters fcp)
    {
        // The format filter is built once per call and shared by the returned filter, which also
        // keeps fcp for its checks and tag.
        final MapRecordFilter crf = new FormatIdCardRecordFilter(new FormatIdCardRecordFilter.FormatIdCardParameters(fcp));

        return new TaggedMapRecordFilter()
        {
            private static final long serialVersionUID = 2219985531591335686L;

            @Override
            public boolean filter(final MapRecord r)
            {
                if(r == null)
                {
                    return false;
                }

                // With ranges disabled, disabled cards are rejected here; with ranges enabled they
                // go on to the format check.
                if(!fcp.isRangeEnabled() && !((CardCode) r).isEnabled())
                {
                    return false;
                }
                return crf.filter(r);
            }

            @Override
            public String getTag()
            {
                // The range flag is part of the tag, so filters that differ only in range handling
                // get different tags.
                return FormatIdTaggedMapSelectFilter.getTag(fcp) + "_RANGE=" + fcp.isRangeEnabled();
            }

            @Override
            public String toString()
            {
                return "TaggedMapRecordFilter{" + crf + ",range=" + fcp.isRangeEnabled() + "}";
            }
        };
    }

    public static String getKey(final byte formatId, final String cardcode, final CardFormatHelper formatHelper, final FormatIdCardRecordFilterParameters fcp)
    {
        final byte[] fids = fcp.getFormatIdArray();
        // Both the tag and the card format must exist for the format id within the allowed ids;
        // either missing gives a null key.
        final String t = formatHelper.getTag(formatId, fids);
        if(t == null)
        {
            return null;
        }
        if(formatHelper.getCardFormat(formatId, fids) == null)
        {
            return null;
        }
        // The card code is extended with '0' to 16 characters, which with a one-character tag
        // gives the 18-character KEY_LENGTH.
        return t + '_'+TextUtils.append(cardcode, 16, '0');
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
}
