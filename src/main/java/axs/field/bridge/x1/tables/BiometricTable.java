/*
 * Builds BIO table lines directly from a device's BiometricTemplate records. The key comes from
 * CardCodeTable.getKey using the template's card key. The value is built by the static getValue,
 * which BiometricSpreadTable also calls. It holds the timestamp, sent template count, template
 * size, the templates as contiguous hex, and trailing flags. The version flag chooses between
 * VerTable's version string and an empty one. A partial selection filters by card format, template
 * type, technology and size, and falls back to selecting everything if building that filter
 * throws.
 */
package axs.field.bridge.x1.tables;

import axs.db.BiometricJournalStatus;
import axs.db.BiometricTemplate;
import axs.db.ITable;
import axs.db.JournalStatus;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.db.types.CardKey;
import axs.field.bridge.BioGateLegacyDevice;
import axs.interfaces.Debugger;
import axs.object.beans.BiometricTemplateBean;
import axs.util.BioGateAlgorithm;
import axs.util.BioUtils;
import axs.util.BiometricFilterByFormatId;
import axs.util.CardFormatHelper;
import axs.util.FormatIdCardRecordFilterParameters;
import axs.util.Stringifier;
import axs.util.TextUtils;

public class BiometricTable extends VerTable implements ITable
{
    public final static String NAME = "BIO";
    
    private final static int KEY_LENGTH = "3_0000000000000000".length();
    private final static int LENGTH = 0;

    /**
     * Always true, so the extended trailing fields are always appended.
     */
    private final static boolean EXTENDED_FORMAT = true;

    private final BioGateLegacyDevice target;
    private final CardFormatHelper    helper;
    private final boolean             version;

    public BiometricTable(final Debugger d, final BioGateLegacyDevice target, final CardFormatHelper helper, final int code, boolean version)
    {
        super(d, target.getBean().getId(), 34,code);
        this.target = target;
        this.helper = helper;
        this.version = version;
    }

    @Override
    public String getVer(final Record r)
    {
        // With version off, every record reports an empty version string.
        return version ? super.getVer(r) : "";
    }

    @Override
    public String getName()
    {
        return NAME;
    }

    @Override
    public MapRecordFilter getMapRecordFilter(final boolean all)
    {
        try
        {
            if(all)
            {
                return SELECT_ALL_FILTER;
            }
            final FormatIdCardRecordFilterParameters fcp = target.getFormatIdCardRecordFilterParameters();
            return new BiometricFilterByFormatId(fcp, target.getTemplateType(), target.getBioTechnology(), target.getSupportedTemplateSizes());
        }
        catch(final Throwable t)
        {
            error(t);
            return SELECT_ALL_FILTER;
        }
    }

    @Override
    protected boolean isConsistentFilter()
    {
        return false;
    }

    @Override
    protected JournalStatus getNewJournaStatus()
    {
        return new BiometricJournalStatus();
    }

    @Override
    public String getKey(final Record record)
    {
        final BiometricTemplate    bt   = (BiometricTemplate)record;
        final CardKey              id   = bt.getBean().getCardKey();
        final FormatIdCardRecordFilterParameters fcp = target.getFormatIdCardRecordFilterParameters();
        return CardCodeTable.getKey(id.getFormatId(),id.getCode(), helper, fcp);
    }

    @Override
    public String getVal(final Record record)
    {
        return getValue(getKey(record), (BiometricTemplate) record, target.getMaxTemplatesPerRecord(), target.isSendTemplatesOnNoFinger(), target.getCryptoAlgorithm());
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

    /**
     * Builds the underscore-separated biometric record value for the given key and template.
     */
    public static String getValue(final String key, final BiometricTemplate bt, final int maxTemplatesPerRecord, boolean sendTemplateNoFinger, BioGateAlgorithm cryptoAlgorithm)
    {
        // Starts with key, underscore and the template timestamp formatted by Stringifier.get with
        // width argument 3.
        String val  = key + '_' + Stringifier.get(bt.getTimeStamp(),3);
        val += '_';

        final BiometricTemplateBean btb          = bt.getBean();
        // The stored count is capped by the device limit; for example, 5 stored with a limit of 3
        // gives 3.
        byte                        minimumTn    = (byte) Math.min(btb.getTemplateNumber(), maxTemplatesPerRecord);
        // The crypto algorithm may lower the count further. allTemplates is true only when it does
        // not, for example when the limit is 3 and the algorithm count is also 3.
        final int algoTemplateNumber = BioUtils.getMaxTemplateNumber(cryptoAlgorithm,btb, minimumTn);
        boolean allTemplates = minimumTn == algoTemplateNumber;
        int sentTn = algoTemplateNumber;
        // When the device does not send templates for no-finger users and the flag is set, the
        // count becomes 0 and no template data follows, though the size field is still written.
        if(!sendTemplateNoFinger && btb.getNoFinger() != 0)
        {
            sentTn = 0;
        }
        val += Stringifier.getNum(sentTn);
        val += '_';
        val += Stringifier.getNum(btb.getTemplateSize(),4);
        val += '_';
        if(sentTn > 0)
        {
            // When allTemplates holds, algoTemplateNumber equals minimumTn, so both branches walk
            // minimumTn slots.
            final int max = allTemplates ? algoTemplateNumber : minimumTn;
            if(allTemplates)
            {
                // Each slot is converted for the algorithm and appended as hex with no separator
                // between templates.
                for(int i = 0; i < max; i++)
                {
                    val += Stringifier.hex(BioUtils.toArray(cryptoAlgorithm,btb,i));
                }
            }
            else
            {
                // Here all-zero slots are skipped. For example, minimumTn 3, an algorithm count of
                // 2 and an empty slot 1 emit slots 0 and 2, while the count field says 2.
                for(int i = 0; i < max; i++)
                {
                    if(TextUtils.isZero(btb.getTemplate(i)))
                    {
                        continue;
                    }
                    val += Stringifier.hex(BioUtils.toArray(cryptoAlgorithm,btb,i));
                }
            }
        }

        val += "_" + btb.getNoFinger();
        if(EXTENDED_FORMAT)
        {
            // Template type is shifted down by one and floored at zero: types 0 and 1 give 0, type
            // 2 gives 1.
            val += "_" + Math.max(0,bt.getBean().getTemplateType() - 1);
            val += "_" + bt.getBean().getAdministrator();
            val += "_" + (btb.isUnderDuress() ? "1" : "0");
            val += "_" + btb.getBioTechnology();
            // A constant zero field, formatted by TextUtils.dec.
            val += '_' + TextUtils.dec(0);
            // The algorithm id is written only when the algorithm is enabled; otherwise 0.
            val += "_" + (cryptoAlgorithm.isEnabled() ? cryptoAlgorithm.getAlgorithmId() : 0);
        }
        return val;
    }
}
