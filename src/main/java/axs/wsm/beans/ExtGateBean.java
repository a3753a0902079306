/*
 * Exposes a gate's configuration through the class-bean interface. This covers open and close
 * times, selector and display timeouts, zone and reached-zone ids, IO ids, transit reporting and
 * filtering flags, machine settings and parent id. The constructor installs a new GateBean as
 * core, and every method casts core back to GateBean and forwards the call. No value is copied
 * into this wrapper. Marshal and unmarshal go to the core too, so GateBean owns the byte layout
 * these settings travel in.
 */
package axs.wsm.beans;

import axs.db.types.gate.GateMachineSettings;
import axs.object.beans.GateBean;
import axs.util.ByteStore;

public class ExtGateBean extends ExtClassBean
{
    /**
     * Serialization id; changing it prevents instances serialized earlier from being read back.
     */
    static final long serialVersionUID = 1589057363690163746L;

    /**
     * Core must be a GateBean for every cast below; replacing it with another type would make each
     * accessor throw ClassCastException.
     */
    public ExtGateBean()
    {
        core = new GateBean();
    }

    /**
     * The reached flag is forwarded as is; which zone comes back in each case is decided by
     * GateBean, as for getLeaveZoneId.
     */
    public int getArrivalZoneId(boolean isReached)
    {
        return ((GateBean)core).getArrivalZoneId(isReached);
    }

    @Override
    public int getBeanSize()
    {
        return ((GateBean)core).getBeanSize();
    }

    @Override
    public String getClassName()
    {
        return ((GateBean)core).getClassName();
    }

    /**
     * Timeouts are Java bytes, so they range from -128 to 127; a larger int narrowed into
     * setDisplayTimeout or setSelectionTimeout wraps, for example 200 becomes -56.
     */
    public byte getDisplayTimeout()
    {
        return ((GateBean)core).getDisplayTimeout();
    }

    public int getEnteringReachedZone()
    {
        return ((GateBean)core).getEnteringReachedZone();
    }

    public int getEntrySelector()
    {
        return ((GateBean)core).getEntrySelector();
    }

    public int getExitSelector()
    {
        return ((GateBean)core).getExitSelector();
    }

    public int getExitingReachedZone()
    {
        return ((GateBean)core).getExitingReachedZone();
    }

    public GateMachineSettings getGateMachineSettings()
    {
        return ((GateBean)core).getGateMachineSettings();
    }

    /**
     * IO ids are exposed as a string and as an int array, each with its own setter; both act on
     * the one core, and how the two forms relate is decided in GateBean.
     */
    public String getIoIds()
    {
        return ((GateBean)core).getIoIds();
    }

    public int[] getIoIdsArray()
    {
        return ((GateBean)core).getIoIdsArray();
    }

    public int getLeaveZoneId(boolean isReached)
    {
        return ((GateBean)core).getLeaveZoneId(isReached);
    }

    /**
     * Open and close times are shorts holding at most 32767; an int such as 40000 cast to short
     * for the setters becomes -25536.
     */
    public short getLongCloseTime()
    {
        return ((GateBean)core).getLongCloseTime();
    }

    public short getLongOpenTime()
    {
        return ((GateBean)core).getLongOpenTime();
    }

    @Override
    public int getParentId()
    {
        return ((GateBean)core).getParentId();
    }

    public byte getSelectionTimeout()
    {
        return ((GateBean)core).getSelectionTimeout();
    }

    public short getStdCloseTime()
    {
        return ((GateBean)core).getStdCloseTime();
    }

    public short getStdOpenTime()
    {
        return ((GateBean)core).getStdOpenTime();
    }

    @Override
    public int getTotalFreeSpace()
    {
        return ((GateBean)core).getTotalFreeSpace();
    }

    public byte getTypology()
    {
        return ((GateBean)core).getTypology();
    }

    /**
     * Zone ids come straight from the core; isInZone below asks the core about one id rather than
     * scanning this array here.
     */
    public int[] getZoneIds()
    {
        return ((GateBean)core).getZoneIds();
    }

    public boolean isDoorImplicitFraud()
    {
        return ((GateBean)core).isDoorImplicitFraud();
    }

    public boolean isFilterMultipleTransits()
    {
        return ((GateBean)core).isFilterMultipleTransits();
    }

    public boolean isFilterTransaction()
    {
        return ((GateBean)core).isFilterTransaction();
    }

    /**
     * Membership is decided by the core; this method adds no check of zoneId.
     */
    public boolean isInZone(int zoneId)
    {
        return ((GateBean)core).isInZone(zoneId);
    }

    public boolean isOutOfOrderInclusive()
    {
        return ((GateBean)core).isOutOfOrderInclusive();
    }

    public boolean isResilient()
    {
        return ((GateBean)core).isResilient();
    }

    public boolean isSendEntryNotPerformed()
    {
        return ((GateBean)core).isSendEntryNotPerformed();
    }

    public boolean isSendExitNotPerformed()
    {
        return ((GateBean)core).isSendExitNotPerformed();
    }

    public boolean isSendTransitGranted()
    {
        return ((GateBean)core).isSendTransitGranted();
    }

    public boolean isSendTransitState()
    {
        return ((GateBean)core).isSendTransitState();
    }

    public boolean isValidZoneId()
    {
        return ((GateBean)core).isValidZoneId();
    }

    /**
     * Every gate setting is serialized by GateBean, so the field order in bs is defined there and
     * read back by unmarshal.
     */
    @Override
    public void marshal(ByteStore bs)
    {
        ((GateBean)core).marshal(bs);
    }

    public void setDisplayTimeout(byte displayTimeout)
    {
        ((GateBean)core).setDisplayTimeout(displayTimeout);
    }

    public void setDoorImplicitFraud(boolean doorImplicitFraud)
    {
        ((GateBean)core).setDoorImplicitFraud(doorImplicitFraud);
    }

    public void setEnteringReachedZone(int enteringReachedZone)
    {
        ((GateBean)core).setEnteringReachedZone(enteringReachedZone);
    }

    public void setEntrySelector(int selector)
    {
        ((GateBean)core).setEntrySelector(selector);
    }

    public void setExitSelector(int selector)
    {
        ((GateBean)core).setExitSelector(selector);
    }

    public void setExitingReachedZone(int exitingReachedZone)
    {
        ((GateBean)core).setExitingReachedZone(exitingReachedZone);
    }

    public void setFilterMultipleTransits(boolean filterMultipleTransits)
    {
        ((GateBean)core).setFilterMultipleTransits(filterMultipleTransits);
    }

    public void setFilterTransaction(boolean filterTransaction)
    {
        ((GateBean)core).setFilterTransaction(filterTransaction);
    }

    public void setGateMachineSettings(GateMachineSettings settings)
    {
        ((GateBean)core).setGateMachineSettings(settings);
    }

    public void setIoIds(String ioIds)
    {
        ((GateBean)core).setIoIds(ioIds);
    }

    public void setIoIdsArray(int[] ioIds)
    {
        ((GateBean)core).setIoIdsArray(ioIds);
    }

    public void setLongCloseTime(short longCloseTime)
    {
        ((GateBean)core).setLongCloseTime(longCloseTime);
    }

    public void setLongOpenTime(short longOpenTime)
    {
        ((GateBean)core).setLongOpenTime(longOpenTime);
    }

    public void setOutOfOrderInclusive(boolean outOfOrderInclusive)
    {
        ((GateBean)core).setOutOfOrderInclusive(outOfOrderInclusive);
    }

    /**
     * Among the parent-class overrides, only the parent id also gets a setter here; getParentId
     * reads it back from the same core.
     */
    public void setParentId(int parentId)
    {
        ((GateBean)core).setParentId(parentId);
    }

    public void setResilient(boolean resilient)
    {
        ((GateBean)core).setResilient(resilient);
    }

    public void setSelectionTimeout(byte selectionTimeout)
    {
        ((GateBean)core).setSelectionTimeout(selectionTimeout);
    }

    public void setSendEntryNotPerformed(boolean sendEntryNotPerformed)
    {
        ((GateBean)core).setSendEntryNotPerformed(sendEntryNotPerformed);
    }

    public void setSendExitNotPerformed(boolean sendExitNotPerformed)
    {
        ((GateBean)core).setSendExitNotPerformed(sendExitNotPerformed);
    }

    public void setSendTransitGranted(boolean sendTransitGranted)
    {
        ((GateBean)core).setSendTransitGranted(sendTransitGranted);
    }

    public void setSendTransitState(boolean sendTransitState)
    {
        ((GateBean)core).setSendTransitState(sendTransitState);
    }

    public void setStdCloseTime(short stdCloseTime)
    {
        ((GateBean)core).setStdCloseTime(stdCloseTime);
    }

    public void setStdOpenTime(short openTime)
    {
        ((GateBean)core).setStdOpenTime(openTime);
    }

    public void setTypology(byte typology)
    {
        ((GateBean)core).setTypology(typology);
    }

    /**
     * Returns the parent's text unchanged; none of the gate settings are added to it.
     */
    @Override
    public String toString()
    {
        return super.toString();
    }

    /**
     * Restores all gate settings in the core from bs, which must follow GateBean's own marshal
     * layout.
     */
    @Override
    public void unmarshal(ByteStore bs)
    {
        ((GateBean)core).unmarshal(bs);
    }
}
