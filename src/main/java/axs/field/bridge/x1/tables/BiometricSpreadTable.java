/*
 * Builds BIO_SPREAD lines for a biometric gate device from BioTemplateSpread records. Records are
 * always limited to the device's terminal ids. Unless all are requested, they are also limited by
 * operative location, card format ids, template type, technology and supported sizes. The key is
 * the spread's card key, formatted the same way as CardCodeTable keys. The value loads the
 * referenced BiometricTemplate from the database and hands it to BiometricTable.getValue with the
 * device's per-record limit, no-finger policy and crypto algorithm, so both biometric tables share
 * one layout. getAddress maps a record to the device's biometric address for its terminal.
 */
package axs.field.bridge.x1.tables;

import axs.db.AddressableITable;
import axs.db.BioTemplateSpread;
import axs.db.BiometricSpreadJournalStatus;
import axs.db.BiometricTemplate;
import axs.db.JournalStatus;
import axs.db.store.Database;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.db.types.CardKey;
import axs.field.bridge.BioGateLegacyDevice;
import axs.interfaces.Debugger;
import axs.object.beans.BiometricTemplateBean;
import axs.util.ArrayUtils;
import axs.util.BioUtils;
import axs.util.CardFormatHelper;
import axs.util.FormatIdCardRecordFilterParameters;
import axs.util.logger.Logger;

import java.rmi.RemoteException;

public class BiometricSpreadTable extends VerTable implements AddressableITable
{
    public final static String NAME = "BIO_SPREAD";
    
    /**
     * The length of a one-character format tag, an underscore and a 16-character card code: 18.
     */
    private final static int KEY_LENGTH = "3_0000000000000000".length();
    private final static int LENGTH = 0;
    
    private final BioGateLegacyDevice device;
    private final CardFormatHelper    helper;
    
    public BiometricSpreadTable(final Debugger d, final BioGateLegacyDevice device, final CardFormatHelper helper, final int code)
    {
        // The device bean id becomes the object id passed to VerTable.
        super(d, device.getBean().getId(), 47,code);
        
        this.device = device;
        this.helper = helper;
    }

    @Override
    public String getName()
    {
        return NAME;
    }
    
    @Override
    public MapRecordFilter getMapRecordFilter(final boolean all)
    {
        // The terminal-id filter is applied in both cases; the all flag only drops the format and
        // template restrictions.
        final MapRecordFilter bf = BioUtils.bioSpreadByTerminalIds(device.getTerminalIds());
        if(all)
        {
            return bf;
        }
        final FormatIdCardRecordFilterParameters fcp = device.getFormatIdCardRecordFilterParameters();
        return BioUtils.filter(bf,
                               fcp.getOperativeLocationId(),
                               fcp.isAuthorizeNonSignificativeOperativeLocation(),
                               fcp.getFormatIdArray(),
                               device.getTemplateType(),
                               device.getBioTechnology(),
                               device.getSupportedTemplateSizes());
    }

    @Override
    protected boolean isConsistentFilter()
    {
        return false;
    }
    
    @Override
    protected JournalStatus getNewJournaStatus()
    {
        return new BiometricSpreadJournalStatus();
    }
    
    @Override
    public String getKey(final Record record)
    {
        final BioTemplateSpread bio = (BioTemplateSpread) record;
        final FormatIdCardRecordFilterParameters fcp = device.getFormatIdCardRecordFilterParameters();
        // A spread belonging to a terminal this device does not own gets a null key, and getVal
        // then returns null too.
        if(!ArrayUtils.contains(device.getTerminalIds(), bio.getTerminalId()))
            return null;
        final CardKey cc = bio.getCardKey();
        // Returns null when the format id has no tag or card format for the device's format ids.
        return CardCodeTable.getKey(cc.getFormatId(),cc.getCode(), helper, fcp);
    }
    
    @Override
    public String getAddress(final Record record)
    {
        // A null record yields a null address instead of failing on the cast.
        if(record == null) return null;
        final BioTemplateSpread bio = (BioTemplateSpread) record;
        return device.getBioAddress(bio.getTerminalId());
    }
    
    @Override
    public String getVal(final Record record)
    {
        final String     key  = getKey(record);
        if(key == null) return null;
    
        final BioTemplateSpread spread = (BioTemplateSpread)record;
        
        BiometricTemplate bt = null;
        try
        {
            final Integer id     = new Integer(spread.getBiometricId());
            bt = (BiometricTemplate) Database.get().biometrictemplate().get(id);
            // A missing template is logged and replaced by an empty BiometricTemplate, so getValue
            // still runs for this key.
            if(bt == null)
            {
                error("No biometric template record("
                                 + id + ")");
                bt = new BiometricTemplate();
            }
            else
            {
                final BiometricTemplateBean btb = bt.getBean();
                if(btb == null)
                {
                    error("BiometricTemplateBean was null on record("
                      + id + ")");
                    // Without a bean there is nothing to serialise, so no value is produced for
                    // this record.
                    return null;
                }
                else
                {
                    final byte btCount = btb.getTemplateNumber();
                    // These checks only log: a zero template count or a set no-finger flag does
                    // not stop the template from going to getValue below.
                    if(btCount > 0)
                    {
                        if(btb.getNoFinger() == 0)
                        {
                            debug("Biometric templates = "
                             + btCount + " on record("
                             + id + ")");
                        }
                        else
                        {
                            error("No-finger flag was set to "
                            + btb.getNoFinger() + " on record("
                            + id + ")");
                        }
                    }
                    else
                    {
                        error("No biometric data for record("
                          + id + ")");
                    }
                }
            }
        }
        catch(final RemoteException x)
        {
            // A RemoteException from the database lookup is rethrown unchecked through Logger.
            throw Logger.getRuntimeException(x);
        }
        
        // Reuses BiometricTable's formatter, so spread lines and plain biometric lines have the
        // same fields.
        final String biometricTableRecord = BiometricTable.getValue(key,
                                                                    bt, 
                                                                    device.getMaxTemplatesPerRecord(), /*max templates per record*/ 
                                                                    device.isSendTemplatesOnNoFinger(),
                                                                    device.getCryptoAlgorithm());
        return biometricTableRecord;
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
