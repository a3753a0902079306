/*
 * Holds a terminal's configuration: its gate link, eight packed flags, a transaction-type mask,
 * behavior blocks, semi-automatic and HTTP request settings, path-control action ids and three
 * request-matched settings sets. marshal and unmarshal write and read one fixed binary layout in
 * the same field order after the superclass part, ending with two skipped bytes and a spare
 * buffer, and getBeanSize must agree with that layout. writeReferences and the two read passes
 * move id links by name: the first pass restores the gate and clears the other ids, and the second
 * pass restores them. findRequestMatchedTransSettings picks one settings set from the global
 * defcon state and the terminal's own status.
 */
package axs.object.beans;

import axs.db.types.TerminalBehavior;
import axs.interfaces.CardController;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.FieldManagerStatus;
import axs.object.status.Status;
import axs.object.status.TerminalStatus;
import axs.object.status.XioTerminalStatus;
import axs.util.ByteStore;
import axs.util.ExtDbTypeUtils;
import axs.util.TextUtils;
import axs.util.TransactionMask;

public class TerminalBean extends ClassBean implements ITerminalObject
{
    static final long serialVersionUID = 3294306079421774843L;

    /**
     * Returned by getClassName for every instance unless a subclass overrides that method.
     */
    private static final String DEFAULT_TERMINAL_CLASS = "axs.fieldcontroller.terminal.Terminal";

    public static final byte ESCORT_NOT_MANAGED = 0;
    public static final byte ESCORT_LDA_FIRST_CARD = 1;
    public static final byte ESCORT_LDA_BOTH_CARDS = 2;
    public static final byte ESCORT_LDA_SECOND_CARD_IF_FIRST_NO_LDA = 3;
    public static final byte ESCORT_LDA_SECOND_CARD = 4;

    /**
     * Stored as a single byte in the binary layout and rendered through TransactionMask.toString
     * in toString.
     */
    private byte transactionTypeMask;
    private boolean rangeEnabled;
    private boolean ldaActionStart;
    private boolean automaticCardRecession;
    /**
     * A new bean starts with degraded mode enabled; unmarshal overwrites it from bit 3 of the flag
     * byte.
     */
    private boolean degradedModeEnabled = true;
    private boolean gateForcedOnNullTransaction = false;
    /**
     * Stays 0 until setGateId receives a non-negative value; also returned as the parent id.
     */
    private int gateId;
    /**
     * Never null, because the setter ignores null; its multiSemiAuto flag is carried in bit 4 of
     * the flag byte.
     */
    private SemiAutomaticSettings semiAutomaticSettings = new SemiAutomaticSettings();
    private boolean forceResultPass;
    private boolean manualDirectionToggle;
    private int pathControlFailureActionId;
    private int pathControlEndingActionId;
    private int persistentMessageId;
    /**
     * Never replaced by null; marshal writes it as three separate blocks, indexes 0, 1 and 2, at
     * different offsets.
     */
    private TerminalBehavior behavior = new TerminalBehavior();
    /**
     * These three sets are selected by findRequestMatchedTransSettings for no defcon, defcon 1 and
     * defcon 2; each setter ignores null.
     */
    private RequestMatchedTransSettings requestMatchedTransSettingsDefconNone = new RequestMatchedTransSettings();
    private RequestMatchedTransSettings requestMatchedTransSettingsDefcon1 = new RequestMatchedTransSettings();
    private RequestMatchedTransSettings requestMatchedTransSettingsDefcon2 = new RequestMatchedTransSettings();

    /**
     * Bytes skipped with move after the last field in both marshal and unmarshal, and added to the
     * superclass total in getTotalFreeSpace.
     */
    private static final int FREE_SPACE = 2;

    private static final int SPARE_SIZE = 72;
    /**
     * Filled by unmarshal and written back unchanged by marshal, so the trailing 72 bytes of a
     * stored bean survive a read and write.
     */
    protected final ByteStore spare = new ByteStore(SPARE_SIZE);

    @Override
    public Object cloneTemplate() throws CloneNotSupportedException
    {
        TerminalBean clone = (TerminalBean)super.cloneTemplate();
        clone.setAutomaticCardRecession(isAutomaticCardRecession());
        // Mutable holders are cloned so the template and its copy do not share them; the scalar
        // fields listed are copied by value.
        clone.setBehavior((TerminalBehavior)getBehavior().clone());
        clone.setDegradedModeEnabled(isDegradedModeEnabled());
        clone.setLdaActionStart(isLdaActionStart());
        clone.setRangeEnabled(isRangeEnabled());
        clone.setTransactionTypeMask(getTransactionTypeMask());
        clone.setGateForcedOnNullTransaction(isGateForcedOnNullTransaction());
        clone.setManualDirectionToggle(isManualDirectionToggle());
        clone.setSemiAutomaticSettings((SemiAutomaticSettings)getSemiAutomaticSettings().clone());
        clone.setPathControlFailureActionId(getPathControlFailureActionId());
        clone.setPathControlEndingActionId(getPathControlEndingActionId());
        clone.setPersistentMessageId(getPersistentMessageId());
        clone.setRequestMatchedTransSettingsDefconNone((RequestMatchedTransSettings)getRequestMatchedTransSettingsDefconNone().clone());
        clone.setRequestMatchedTransSettingsDefcon1((RequestMatchedTransSettings)getRequestMatchedTransSettingsDefcon1().clone());
        clone.setRequestMatchedTransSettingsDefcon2((RequestMatchedTransSettings)getRequestMatchedTransSettingsDefcon2().clone());
        return clone;
    }

    public TerminalBean()
    {
        // Passing null makes the other constructor create a fresh TerminalStatus.
        this(null);
    }

    public TerminalBean(TerminalStatus status)
    {
        super(status == null ? new TerminalStatus() : status);
        // Both events start disabled: index 8 in the event configuration for transit state and
        // index 18 for degraded mode.
        setSendTransitState(false);
        setSendDegradedMode(false);
    }

    @Override
    public String getClassName()
    {
        return DEFAULT_TERMINAL_CLASS;
    }

    private int getFreeSpace()
    {
        return FREE_SPACE;
    }

    protected final int getSpareSpace()
    {
        return SPARE_SIZE;
    }

    @Override
    public int getTotalFreeSpace()
    {
        // Adds this class's 2 free bytes to whatever the superclass reports.
        return super.getTotalFreeSpace() + getFreeSpace();
    }

    @Override
    public final int getBeanSize()
    {
        // The terms follow marshal's order: 4 gate id, 1 flag byte, 1 reserved, 4 persistent
        // message id, 1 mask, and so on; without the superclass and legacy sizes the constants sum
        // to 62, plus 2 free and 72 spare gives 136. A field added to marshal needs its byte count
        // here.
        return
                super.getBeanSize() + 4 + 1 + 1 + 4 + 1 + 12 +
                getSemiAutomaticSettings().getLegacySize() +
                12 + 6 + 8 + 9 + 4 + getFreeSpace() + getSpareSpace();
    }

    @Override
    public void marshal(ByteStore byteStore)
    {
        // Superclass fields come first; unmarshal reads them in the same order, so each side must
        // change together.
        super.marshal(byteStore);

        byteStore.putInt(getGateId());

        byte b;

        // Eight booleans packed into one byte, bit 0 to bit 7; bit 4 comes from the semi-automatic
        // settings rather than a field of this class.
        b = 0;
        b = (byte)TextUtils.setBit(b, 0, isRangeEnabled());
        b = (byte)TextUtils.setBit(b, 1, isLdaActionStart());
        b = (byte)TextUtils.setBit(b, 2, isAutomaticCardRecession());
        b = (byte)TextUtils.setBit(b, 3, isDegradedModeEnabled());
        b = (byte)TextUtils.setBit(b, 4, isMultiSemiAuto());
        b = (byte)TextUtils.setBit(b, 5, isGateForcedOnNullTransaction());
        b = (byte)TextUtils.setBit(b, 6, isForceResultPass());
        b = (byte)TextUtils.setBit(b, 7, isManualDirectionToggle());

        byteStore.putByte(b);

        // Written as zero and skipped on read.
        byteStore.putByte((byte)0);// reserved

        byteStore.putInt(getPersistentMessageId());

        byteStore.putByte(getTransactionTypeMask());

        // Behavior is split into three blocks with other data between them; the indexes and their
        // positions must match the set calls in unmarshal.
        getBehavior().copyTo(byteStore, 0);

        getBehavior().copyTo(byteStore, 1);

        getSemiAutomaticSettings().copyToLegacy(byteStore);

        // HTTP request settings are also split, with copyTo1 here and copyTo2 further down,
        // mirrored by set1 and set2.
        getHttpRequestSettings().copyTo1(byteStore);

        getBehavior().copyTo(byteStore, 2);

        byteStore.putInt(getPathControlFailureActionId());

        byteStore.putInt(getPathControlEndingActionId());

        getRequestMatchedTransSettingsDefconNone().copyTo(byteStore);

        getRequestMatchedTransSettingsDefcon1().copyTo(byteStore);

        getRequestMatchedTransSettingsDefcon2().copyTo(byteStore);

        getHttpRequestSettings().copyTo2(byteStore);

        // The semi-automatic start action id is written on its own near the end, outside the
        // legacy block written above.
        byteStore.putInt(getSemiAutomaticSettings().getStartActionId());

        // Advances past the free bytes without writing them, keeping the spare block at its fixed
        // offset.
        byteStore.move(getFreeSpace());

        byteStore.write(spare.array());
    }

    @Override
    public void unmarshal(ByteStore byteStore)
    {
        super.unmarshal(byteStore);

        // A negative stored value is ignored by setGateId, so the previous gate id stays.
        setGateId(byteStore.getInt());

        byte b = byteStore.getByte();

        setRangeEnabled(TextUtils.getBit(b, 0));
        setLdaActionStart(TextUtils.getBit(b, 1));
        setAutomaticCardRecession(TextUtils.getBit(b, 2));
        setDegradedModeEnabled(TextUtils.getBit(b, 3));
        // Held in a local and applied only after setLegacy below, so the value from the flag byte
        // is the one kept whatever setLegacy assigns.
        boolean multiSemiAuto = TextUtils.getBit(b, 4);
        setGateForcedOnNullTransaction(TextUtils.getBit(b, 5));
        setForceResultPass(TextUtils.getBit(b, 6));
        setManualDirectionToggle(TextUtils.getBit(b, 7));

        // Reserved byte read and discarded to keep later fields aligned.
        byteStore.getByte();// reserved

        setPersistentMessageId(byteStore.getInt());

        setTransactionTypeMask(byteStore.getByte());

        getBehavior().set(byteStore, 0);

        getBehavior().set(byteStore, 1);

        getSemiAutomaticSettings().setLegacy(byteStore);
        // Must come after setLegacy so the flag-byte bit wins over the legacy block.
        setMultiSemiAuto(multiSemiAuto);

        getHttpRequestSettings().set1(byteStore);

        getBehavior().set(byteStore, 2);

        setPathControlFailureActionId(byteStore.getInt());

        setPathControlEndingActionId(byteStore.getInt());

        getRequestMatchedTransSettingsDefconNone().set(byteStore);

        getRequestMatchedTransSettingsDefcon1().set(byteStore);

        getRequestMatchedTransSettingsDefcon2().set(byteStore);

        getHttpRequestSettings().set2(byteStore);

        getSemiAutomaticSettings().setStartActionId(byteStore.getInt());

        // Skips the same free bytes marshal skipped, so the spare block is read from the right
        // offset.
        byteStore.move(getFreeSpace());

        // Keeps the raw spare bytes so the next marshal writes them back.
        byteStore.read(spare.array());
    }

    @Override
    public String toString()
    {
        // Starts with a newline and tab and appends the superclass text after this class's fields.
        return "\n\t{" + TerminalBean.class.getName() + ":[" +
                "gateId=" + getGateId() +
                ",ta=" + isTa() +
                ",transactionTypeMask=" + TransactionMask.toString(getTransactionTypeMask()) +
                ",rangeEnabled=" + isRangeEnabled() +
                ",ldaActionStart=" + isLdaActionStart() +
                ",sendTransitState=" + isSendTransitState() +
                ",automaticCardRecession=" + isAutomaticCardRecession() +
                ",behavior=" + getBehavior() +
                ",semiAutomaticSettings=" + getSemiAutomaticSettings() +
                ",httpRequestSettings=" + getHttpRequestSettings() +
                ",gateForcedOnNullTransaction=" + isGateForcedOnNullTransaction() +
                ",manualDirectionToggle=" + isManualDirectionToggle() +
                ",pathControlFailureActionId=" + getPathControlFailureActionId() +
                ",pathControlEndingActionId=" + getPathControlEndingActionId() +
                ",persistentMessageId=" + getPersistentMessageId() +
                ",requestMatchedTransSettingsDefconNone=" + getRequestMatchedTransSettingsDefconNone() +
                ",requestMatchedTransSettingsDefcon1=" + getRequestMatchedTransSettingsDefcon1() +
                ",requestMatchedTransSettingsDefcon2=" + getRequestMatchedTransSettingsDefcon2() +
                "]}" +
                super.toString();
    }

    @Override
    public int getGateId()
    {
        return gateId;
    }

    public void setGateId(int gateId)
    {
        // Negative ids are ignored silently rather than rejected.
        if (gateId >= 0)
        {
            this.gateId = gateId;
        }
    }

    public final boolean isTa()
    {
        // True only when the bean's type is TYPE_XPOINT.
        return getType() == TYPE_XPOINT;
    }

    @Override
    public int getParentId()
    {
        // The gate is this terminal's parent in the object hierarchy.
        return getGateId();
    }

    public boolean isRangeEnabled()
    {
        return rangeEnabled;
    }

    public void setRangeEnabled(boolean rangeEnabled)
    {
        this.rangeEnabled = rangeEnabled;
    }

    @Override
    public boolean isAutomaticCardRecession()
    {
        return automaticCardRecession;
    }

    public boolean isLdaActionStart()
    {
        return ldaActionStart;
    }

    public boolean isSendTransitState()
    {
        // Reads event index 8, the same one the constructor turns off.
        return getEventCfg().getSend(8);
    }

    public void setAutomaticCardRecession(boolean automaticCardRecession)
    {
        this.automaticCardRecession = automaticCardRecession;
    }

    public void setLdaActionStart(boolean ldaActionStart)
    {
        this.ldaActionStart = ldaActionStart;
    }

    public void setSendTransitState(boolean sendTransitState)
    {
        getEventCfg().setSend(8, sendTransitState);
    }

    public void setSendDegradedMode(boolean sendDegradedMode)
    {
        // Event index 18; no matching getter exists in this class.
        getEventCfg().setSend(18, sendDegradedMode);
    }

    public boolean isDegradedModeEnabled()
    {
        return degradedModeEnabled;
    }

    public void setDegradedModeEnabled(boolean degradedModeEnabled)
    {
        this.degradedModeEnabled = degradedModeEnabled;
    }

    @Override
    public byte getTransactionTypeMask()
    {
        return transactionTypeMask;
    }

    public void setTransactionTypeMask(byte transactionTypeMask)
    {
        this.transactionTypeMask = transactionTypeMask;
    }

    public TerminalBehavior getBehavior()
    {
        return behavior;
    }

    public void setBehavior(TerminalBehavior behavior)
    {
        // A null argument leaves the current behavior in place.
        if (behavior != null)
        {
            this.behavior = behavior;
        }
    }

    public String getBehaviorString()
    {
        // Renders the behavior's value array as text through TextUtils.
        return TextUtils.toString(getBehavior().getValues());
    }

    public void setBehaviorString(String behaviorString)
    {
        // Parses the string into a byte array and replaces the behavior's values with it.
        getBehavior().setValues(TextUtils.getByteArray(behaviorString, 13));
    }

    public String getExtendedToString()
    {
        // Always the text "[]".
        return "[]";
    }

    public SemiAutomaticSettings getSemiAutomaticSettings()
    {
        return semiAutomaticSettings;
    }

    public void setSemiAutomaticSettings(SemiAutomaticSettings semiAutomaticSettings)
    {
        if (semiAutomaticSettings != null)
        {
            this.semiAutomaticSettings = semiAutomaticSettings;
        }
    }

    public boolean isMultiSemiAuto()
    {
        // The flag lives in the semi-automatic settings, so replacing that object through its
        // setter also replaces this value.
        return semiAutomaticSettings.isMultiSemiAuto();
    }

    public void setMultiSemiAuto(boolean multiSemiAuto)
    {
        semiAutomaticSettings.setMultiSemiAuto(multiSemiAuto);
    }

    public int getFirstMultiSemiAutoReaderId()
    {
        return semiAutomaticSettings.getFirstMultiSemiAutoReaderId();
    }

    public void setFirstMultiSemiAutoReaderId(int firstMultiSemiAutoReaderId)
    {
        semiAutomaticSettings.setFirstMultiSemiAutoReaderId(firstMultiSemiAutoReaderId);
    }

    public int[] getOtherMultiSemiAutoReaderIds()
    {
        return semiAutomaticSettings.getOtherMultiSemiAutoReaderIds();
    }

    public void setOtherMultiSemiAutoReaderIds(int[] otherMultiSemiAutoReaderIds)
    {
        semiAutomaticSettings.setOtherMultiSemiAutoReaderIds(otherMultiSemiAutoReaderIds);
    }

    /**
     * The field is final, so setHttpRequestSettings passes both objects to ExtDbTypeUtils.copy
     * instead of swapping them; the getter returns the same instance for the bean's whole life.
     */
    private final HttpRequestSettings httpRequestSettings = new HttpRequestSettings();

    public void setHttpRequestSettings(HttpRequestSettings httpRequestSettings)
    {
       ExtDbTypeUtils.copy(httpRequestSettings,this.httpRequestSettings);
    }

    public HttpRequestSettings getHttpRequestSettings()
    {
        return httpRequestSettings;
    }

    public boolean isGateForcedOnNullTransaction()
    {
        return gateForcedOnNullTransaction;
    }

    public void setGateForcedOnNullTransaction(boolean gateForcedOnNullTransaction)
    {
        this.gateForcedOnNullTransaction = gateForcedOnNullTransaction;
    }

    public boolean isForceResultPass()
    {
        return forceResultPass;
    }

    public void setForceResultPass(boolean forceResultPass)
    {
        this.forceResultPass = forceResultPass;
    }

    public boolean isManualDirectionToggle()
    {
        return manualDirectionToggle;
    }

    public void setManualDirectionToggle(boolean manualDirectionToggle)
    {
        this.manualDirectionToggle = manualDirectionToggle;
    }

    public int getPathControlFailureActionId()
    {
        return pathControlFailureActionId;
    }

    public void setPathControlFailureActionId(int pathControlFailureActionId)
    {
        this.pathControlFailureActionId = pathControlFailureActionId;
    }

    public int getPathControlEndingActionId()
    {
        return pathControlEndingActionId;
    }

    public void setPathControlEndingActionId(int pathControlEndingActionId)
    {
        this.pathControlEndingActionId = pathControlEndingActionId;
    }

    public int getPersistentMessageId()
    {
        return persistentMessageId;
    }

    public void setPersistentMessageId(int persistentMessageId)
    {
        this.persistentMessageId = persistentMessageId;
    }

    @Override
    public void writeReferences(ReferenceWriter referenceWriter)
    {
        super.writeReferences(referenceWriter);
        // The gate is resolved in the first pass; the action ids and the persistent message, typed
        // as TYPE_FIELD_MESSAGE, are resolved in the second pass.
        referenceWriter.set1stPassAxsBean("gateId", getGateId());
        referenceWriter.set2ndPassAxsBean("pathControlFailureActionId", getPathControlFailureActionId());
        referenceWriter.set2ndPassAxsBean("pathControlEndingActionId", getPathControlEndingActionId());
        referenceWriter.set2ndPassBean("persistentMessageId", getPersistentMessageId(), TYPE_FIELD_MESSAGE);
        referenceWriter.setReferenceHolder("semiAutomaticSettings", getSemiAutomaticSettings());
    }

    @Override
    public void readReferences1stPass(ReferenceReader referenceReader)
    {
        super.readReferences1stPass(referenceReader);
        setGateId(referenceReader.getBeanId("gateId"));
        // Cleared in the first pass; readReferences2ndPass sets them again, so between the passes
        // they hold 0.
        setPathControlFailureActionId(0);
        setPathControlEndingActionId(0);
        setPersistentMessageId(0);
        // The semi-automatic settings resolve their own references in both passes under the same
        // name.
        referenceReader.fillReferenceHolder1stPass("semiAutomaticSettings", getSemiAutomaticSettings());
    }

    @Override
    public void readReferences2ndPass(ReferenceReader referenceReader)
    {
        super.readReferences2ndPass(referenceReader);
        setPathControlFailureActionId(referenceReader.getBeanId("pathControlFailureActionId"));
        setPathControlEndingActionId(referenceReader.getBeanId("pathControlEndingActionId"));
        setPersistentMessageId(referenceReader.getBeanId("persistentMessageId"));
        referenceReader.fillReferenceHolder2ndPass("semiAutomaticSettings", getSemiAutomaticSettings());
    }

    public RequestMatchedTransSettings getRequestMatchedTransSettingsDefconNone()
    {
        return requestMatchedTransSettingsDefconNone;
    }

    public void setRequestMatchedTransSettingsDefconNone(RequestMatchedTransSettings requestMatchedTransSettingsDefconNone)
    {
        // A null argument is ignored, so the getter never returns null; the other two setters
        // below work the same way.
        if (requestMatchedTransSettingsDefconNone == null)
        {
            return;
        }
        this.requestMatchedTransSettingsDefconNone = requestMatchedTransSettingsDefconNone;
    }

    public RequestMatchedTransSettings getRequestMatchedTransSettingsDefcon1()
    {
        return requestMatchedTransSettingsDefcon1;
    }

    public void setRequestMatchedTransSettingsDefcon1(RequestMatchedTransSettings requestMatchedTransSettingsDefcon1)
    {
        if (requestMatchedTransSettingsDefcon1 == null)
        {
            return;
        }
        this.requestMatchedTransSettingsDefcon1 = requestMatchedTransSettingsDefcon1;
    }

    public RequestMatchedTransSettings getRequestMatchedTransSettingsDefcon2()
    {
        return requestMatchedTransSettingsDefcon2;
    }

    public void setRequestMatchedTransSettingsDefcon2(RequestMatchedTransSettings requestMatchedTransSettingsDefcon2)
    {
        if (requestMatchedTransSettingsDefcon2 == null)
        {
            return;
        }
        this.requestMatchedTransSettingsDefcon2 = requestMatchedTransSettingsDefcon2;
    }

    /**
     * Returns 1 if defcon 1 is active globally or on the terminal, otherwise 2 if defcon 2 is,
     * otherwise 0. Without a field manager status the result is always 0.
     */
    private static int checkDefcon(FieldManagerStatus fieldManagerStatus, boolean defCon1Flag, boolean defCon2Flag)
    {
        // Defcon 1 takes precedence: with global defcon 2 and terminal defcon 1 the result is 1; a
        // null field manager status gives 0 even when the terminal flags are set.
        if (fieldManagerStatus != null)
        {
            if (fieldManagerStatus.isDefCon1() || defCon1Flag)
            {
                return 1;
            }
            if (fieldManagerStatus.isDefCon2() || defCon2Flag)
            {
                return 2;
            }
        }
        return 0;
    }

    public RequestMatchedTransSettings findRequestMatchedTransSettings(FieldManagerStatus fieldManagerStatus, CardController cc)
    {
        // Only a TerminalStatus or XioTerminalStatus supplies terminal defcon flags; a null
        // argument or any other status type falls through with both flags false.
        if (fieldManagerStatus != null && cc != null)
        {
            Status ccStatus = cc.getStatus();
            if (ccStatus instanceof TerminalStatus)
            {
                TerminalStatus terminalStatus = (TerminalStatus)ccStatus;
                return findRequestMatchedTransSettings(fieldManagerStatus, terminalStatus.isDefCon1(), terminalStatus.isDefCon2());
            }
            else if (ccStatus instanceof XioTerminalStatus)
            {
                XioTerminalStatus xioTerminalStatus = (XioTerminalStatus)ccStatus;
                return findRequestMatchedTransSettings(fieldManagerStatus, xioTerminalStatus.isDefCon1(), xioTerminalStatus.isDefCon2());
            }
        }
        // With both flags false only the global defcon state decides, and a null field manager
        // status gives the no-defcon set.
        return findRequestMatchedTransSettings(fieldManagerStatus, false, false);
    }

    private RequestMatchedTransSettings findRequestMatchedTransSettings(FieldManagerStatus fieldManagerStatus, boolean defCon1Flag, boolean defCon2Flag)
    {
        return findRequestMatchedTransSettings(checkDefcon(fieldManagerStatus, defCon1Flag, defCon2Flag));
    }

    /**
     * 0 and any value other than 1 or 2 select the no-defcon settings.
     */
    private RequestMatchedTransSettings findRequestMatchedTransSettings(int defcon)
    {
        switch (defcon)
        {
            case 1:

                return getRequestMatchedTransSettingsDefcon1();

            case 2:

                return getRequestMatchedTransSettingsDefcon2();

            default:

                return getRequestMatchedTransSettingsDefconNone();
        }
    }

    public InternalServletSettings getInternalServlet()
    {
        // Delegates to the HTTP request settings, which own the internal servlet settings.
        return getHttpRequestSettings().getInternalServlet();
    }

    public void setInternalServlet(InternalServletSettings internalServlet)
    {
        getHttpRequestSettings().setInternalServlet(internalServlet);
    }
}
