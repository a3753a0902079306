/*
 * Selects biometric templates to send to a finger terminal and tracks how far the sending has
 * gone. initLogic resets the state, then stops early through the result saver when the terminal
 * has no finger reader, its buffer is full or the cached version still matches; otherwise it hands
 * over to the subclass's initSpecificLogic. The selected list is stored through setRecords, and
 * position and length mark the window being sent, from which completed and remaining counts are
 * derived. A running CRC, an XOR signature over record CRCs and a lazily filled short-code table
 * all hang off the same record list.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.BiometricJournalStatus;
import axs.db.BiometricTemplate;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.util.RecordList;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxCrcCalculator;
import axs.util.MathUtils;
import axs.util.TextUtils;

import java.rmi.RemoteException;

public abstract
class BasicTemplateSelectionLogic extends DummyConfigurator implements ITemplateSelectionLogic
{
    private final Crc              crc;
    private final FingerResultSaver saver;
    private final ShortCodeCache  cache = new ShortCodeCache();

    private long                  version;
    private RecordList           records;
    private RecordList           deleted;
    private int                 position;
    private int                   length;
    
    /**
     * A null saver is accepted here and simply not told about this logic; otherwise the saver gets
     * a back reference so it can query this object.
     */
    public BasicTemplateSelectionLogic
    (
        Trax terminal,
        FingerResultSaver saver
    )
    {
        super(terminal);
        
        // The CRC calculator is keyed by getName(), which is the constant "BiometricTemplate", so
        // every instance feeds the same name to TraxCrcCalculator.
        this.crc = new Crc(terminal, getName());

        this.saver = saver;
        
        if (this.saver != null)
        {
            this.saver.setSelectionLogic(this);
        }
    }
    
    /**
     * No message is built here, so this step always reports success; subclasses override it when
     * they have something to send.
     */
    @Override
    public boolean sendNextConfigurationMessage
    ()
    {
        return true;
    }

    protected abstract boolean initSpecificLogic() throws Throwable;
    
    @Override
    public abstract void saveCache();
        
    @Override
    public abstract int getStartUserCode();
    
    public abstract int getTotalTemplates();
    
    public static String toString(ITemplateSelectionLogic logic)
    {
        if (logic == null)
        {
            return null;
        }
        
        return TextUtils.getName(logic) +
            "[" +
            "startUserCode=" + logic.getStartUserCode() + 
            ",position="     + logic.getPosition()     +
            ",length="       + logic.getLength()       +
            ",complete="     + logic.getCompleted()    +
            ",toComplete="   + logic.getToComplete()   +
            "]";
    }
    
    @Override
    public String toString()
    {
        return toString(this);
    }
    
    /**
     * The version and CRC are reset, but the deleted list and the short-code cache are not; the
     * cache rebuilds itself once it sees that getRecords() returned a different list.
     */
    protected final void clear()
    {
        version = 0;
        
        setRecords(null);
        position = 0;
        length = 0;
        crc.clear();
    }
    
    /**
     * The order matters: setVersion must run before the version comparison, and each early exit
     * drops the record list before returning the saver's result code. Going over the template
     * limit is only logged and saved with a false flag, and the method still returns true.
     */
    @Override
    public boolean initLogic() throws Throwable
    {
        clear();
        
        if (!trax.isFinger())
        {
            trax.debug("THIS IS NOT A FINGER-TERMINAL.");
            
            trax.getCache().remove(getName());
            
            setRecords(null);
            
            return getSaver().saveResult((short) 261);
        }
        
        if (trax.isBufferFull())
        {
            trax.error("MEMORY FULL: TABLE SEND IS DISABLED.");
            
            setRecords(null);
            
            return getSaver().saveResult((short) 262);
        }
        
        setVersion();
        
        // isCheckVersion is true when the journal status store is null or its lookup throws, so
        // the cache comparison is skipped only when a journal status store exists.
        if (isCheckVersion() && trax.getCache().versionMatch(getName(), getVersion()))
        {
            trax.debug("TEMPLATE DATABASE VERSION MATCH.");
        
            setRecords(null);
            
            return getSaver().saveResult((short) 259);
        }
        
        if (!initSpecificLogic())
        {
            return false;
        }
        
        if (getTotalTemplates() >= trax.getMaxTemplates())
        {
            trax.error("TEMPLATES LIMIT REACHED: " + trax.getMaxTemplates());
        
            getSaver().saveResult((short) 263, false);
        }
        else
        {
            trax.debug("TEMPLATE LIMIT OK: " + getTotalTemplates() + " OF " + trax.getMaxTemplates());
        }
        
        return true;
    }
    
    @Override
    public final void resetLogic()
    {
        clear();
    }
    
    @Override
    public final int size()
    {
        return records == null ? 0 : records.size();
    }
    
    @Override
    public final RecordList getRecords()
    {
        return records;
    }
    
    @Override
    public final RecordList getDeletedRecords()
    {
        return deleted;
    }
    
    /**
     * Example: position 10 and length 5 give 15 completed; with 40 records, getToComplete returns
     * 25.
     */
    @Override
    public final int getCompleted()
    {
        return getPosition() + getLength();
    }
    
    @Override
    public final int getToComplete()
    {
        return size() - getCompleted();
    }
    
    @Override
    public final int getPosition()
    {
        return position;
    }
    
    @Override
    public final void setPosition(int position)
    {
        // Out-of-range values and calls made while there is no list are ignored, so the old
        // position stays. This is why clear() resets position and length directly.
        if (records != null && position >= 0 && position < records.size())
        {
            this.position = position;
        }
    }
    
    @Override
    public final int getLength()
    {
        return length;
    }
    
    @Override
    public final void setLength(int length)
    {
        // A length equal to the list size is accepted, so one window can cover the whole list; the
        // call is ignored while there is no list.
        if (records != null && length <= records.size())
        {
            this.length = length;
        }
    }
    
    /**
     * Lists are compared by identity, so passing the current list again does nothing. A list
     * longer than the terminal maximum is cut to its head, e.g. 1200 records with a maximum of
     * 1000 keep indexes 0 to 999.
     */
    protected final void setRecords(RecordList list)
    {
        if (records != list)
        {
            if (list != null)
            {
                if (list.size() > trax.getMaxTemplates())
                {
                    list = list.subList(0, trax.getMaxTemplates());
                }

                trax.debug("GOTTEN " + list.size() + " RECORDS.");
            }

            records = list;
        }
    }
    
    protected final void setDeletedRecords(RecordList list)
    {
        deleted = list;
    }
    
    protected final FingerResultSaver getSaver()
    {
        return saver;
    }

    protected final String getName()
    {
        return "BiometricTemplate";
    }
    
    protected final long getVersion()
    {
        return version;
    }
    
    protected final int getCrc()
    {
        return crc.getCrc();
    }
    
    @Override
    public final void updateCrc(byte[] array, int start, int length)
    {
        crc.update(array, start, length);
    }
    
    /**
     * The version is built from both the terminal's finger count and the timed version of the
     * biometric template store, so it can be compared against the terminal cache.
     */
    protected final void setVersion
    () throws RemoteException
    {
        version = MathUtils.getLong
        (
            getNoFinger(),
            DbUtils.getTimeredStoreVersion(Database.get().biometrictemplate())
        );
    }
    
    protected final int getNoFinger()
    {
        return trax.getTraxDeviceBean().getNoFinger();
    }
    
    public static
    final TemplateFilter checkFilter
    (Trax trax) throws RemoteException
    {
        // IL FILTRO è MEMORIZZATO IN CACHE
        // SE è UN FILTRO DUMMY LO SI CREA, ALTRIMENTI LO SI RIUTILIZZA
        // OVVIAMENTE, LO SI MEMORIZZA ANCHE IN CACHE
        
        TemplateFilter filter = trax.getCache().getTemplateFilter();
        
        filter = filter.isDummy() ? getNewFilter(trax) : filter;
        
        trax.getCache().setTemplateFilter(filter);
        
        return filter;
    }
    
    public static
    final TemplateFilter getNewFilter
    (Trax trax) throws RemoteException
    {
        // CREA UN NUOVO FILTRO DAI PARAMETRI DEL DISPOSITIVO

        return new TemplateFilter
        (
            trax.getId(),
            trax.getTraxDeviceBean().getFormatId(),
            trax.getTemplateType(),
            trax.getBioTechnology(),
            trax.getSupportedTemplateSizes(),
            trax.getTraxDeviceBean().isRangeEnabled()
        );
    }
    
    /**
     * Any failure reading the journal status is logged and treated as true, which keeps the
     * version check on.
     */
    private boolean isCheckVersion
    ()
    {
        try
        {
            return Database.get().journalstatus() == null;
        }
        catch (Throwable th)
        {
            trax.error(th);
        }
        
        return true;
    }
    
    protected final void saveShortCodeAndJournalEntryKey
    (
        long jeKey
    )
    {
        saveShortCodeAndJournalEntryKey(jeKey, 0);
    }
    
    /**
     * cache.getMax() is the next short code not yet handed out, or the start user code if none has
     * been assigned. The one-argument overload passes transaction type 0.
     */
    protected final void saveShortCodeAndJournalEntryKey
    (
        long jeKey,
        int transactionType
    )
    {
        BiometricJournalStatus.saveShortCodeAndJournalEntryKey(
            trax.getId(),
            cache.getMax(),
            jeKey,
            trax.getTraxDeviceBean().isRangeEnabled(),
            trax.getTraxDeviceBean().getNoFinger(),
            trax.getTraxDeviceBean().getFormatId(),
            transactionType,
            trax.getTraxDeviceBean().getOperativeLocationId(),
            trax.getTraxDeviceBean().isAuthorizeNonSignificativeOperativeLocation(),
            trax);
    }
    
    // SIGNATURE CALCULATION
    
    @Override
    public final long getSignature
    ()
    {
        // Record CRCs are XORed, so their order does not matter. Example: CRCs 5 and 3 give 6,
        // which is packed with the size 2 through MathUtils.getLong. Null entries are skipped, but
        // they still count in the size; an empty or missing list gives 0.
        if (size() <= 0)
        {
            return 0L;
        }
        
        long signature = 0L;

        for (int i=0; i<records.size(); i++)
        {
            BiometricTemplate record = (BiometricTemplate) records.get(i);
            
            if (record != null)
            {
                signature ^= record.getBean().getCrc();
            }
        }

        return MathUtils.getLong(size(), MathUtils.getRightInt(signature));
    }
    
    public final boolean hasDeleted
    ()
    {
        return deleted != null && deleted.size() > 0;
    }
    
    // SHORT CODE MANAGEMENT
    
    @Override
    public final int getShortCode
    (int ccr)
    {
        return cache.getShortCode(ccr);
    }

    // SHORT CODE CACHE
    
    class ShortCodeCache
    {
        private RecordList list;
        private short[]   cache;
        private int          max = -1;
        
        public ShortCodeCache
        ()
        {
        }
        
        @Override
        public String toString
        ()
        {
            return TextUtils.getName(this) + "[max=" + getMax() + "]";
        }
        
        public void clear
        ()
        {
            cache = null;
            max   = -1;
            
            trax.debug(this + " clear()");
        }
        
        /**
         * Example with start user code 100: asking for index 3 gives 100, then index 0 gives 101,
         * and index 3 again returns the stored 100. The array is sized from size() when it is
         * created.
         */
        public short getShortCode
        (int index)
        {
            // SE LA COLLECTION è CAMBIATA RICREO TUTTO
            
            if (list != getRecords())
            {
                clear();
                
                list = getRecords();
            }
            
            if (cache == null)
            {
                cache = new short[size()];
            }
            
            if (cache[index] == 0)
            {
                cache[index] = getNext();
            }
            
            return cache[index];
        }
        
        /**
         * Returns the current counter and then increments it, so max always holds the next free
         * code.
         */
        public short getNext
        ()
        {
            short prev = getMax();
            
            max++;
            
            return prev;
        }
        
        /**
         * After clear() the counter is -1, so the first call after a clear reloads it from
         * getStartUserCode().
         */
        public short getMax
        ()
        {
            if (max == -1)
            {
                max = getStartUserCode();
            }
            
            return MathUtils.getShort(max);
        }
    }
    
    // CRC CALCULATION

    class Crc
    {
        private       int                crc = 0;
        private final TraxCrcCalculator tcc;
        private final String           name;
        
        public Crc
        (Trax terminal, String name)
        {
            tcc = new TraxCrcCalculator(terminal);
            
            this.name = name;
        }
        
        public void clear
        ()
        {
            crc = 0;
        }
        
        public int getCrc
        ()
        {
            return crc;
        }
        
        public void update
        (byte[] array, int start, int length)
        {
            if (array != null)
            {
                crc = tcc.getCrc(name, array, crc);
            }
        }
    }
}
