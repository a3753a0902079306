/*
 * Exposes gate configuration held by an XioGateBean through the ExtAxsBean type, keeping no state
 * of its own beyond the inherited core reference. The constructor installs a new XioGateBean as
 * core. Every accessor, mutator and the marshal/unmarshal pair casts core back to XioGateBean and
 * forwards the call unchanged, so reads, writes and byte serialization all act on that one object.
 * Only toString differs, deferring to the superclass. If core is ever reassigned to another type,
 * each forwarding method throws ClassCastException at its cast.
 */
package axs.wsm.beans;

import axs.object.beans.XioGateBean;
import axs.object.beans.XioGateSettings;
import axs.util.ByteStore;

public class ExtXioGateBean extends ExtAxsBean
{
	static final long serialVersionUID = -5798347332018713353L;

	/**
	 * The casts in the forwarding methods depend on core holding an XioGateBean, which this
	 * assignment establishes for every instance built this way.
	 */
	public ExtXioGateBean()
	{
		core = new XioGateBean();
	}

	public int getArrivalZoneId(boolean flag)
	{
		return ((XioGateBean) core).getArrivalZoneId(flag);
	}

	@Override
	public int getBeanSize()
	{
		return ((XioGateBean) core).getBeanSize();
	}

	public String getClassName()
	{
		return ((XioGateBean) core).getClassName();
	}

	public int getEnteringReachedZone()
	{
		return ((XioGateBean) core).getEnteringReachedZone();
	}

	public int getExitingReachedZone()
	{
		return ((XioGateBean) core).getExitingReachedZone();
	}

	public byte getGateNumber()
	{
		return ((XioGateBean) core).getGateNumber();
	}

	/**
	 * The ByteStore is passed through untouched; what the returned long combines is decided by
	 * XioGateBean, not here.
	 */
	public long getGateNumberAndXioId(ByteStore bs)
	{
		return ((XioGateBean) core).getGateNumberAndXioId(bs);
	}

	public XioGateSettings getGateSettings()
	{
		return ((XioGateBean) core).getGateSettings();
	}

	public int getLeaveZoneId(boolean flag)
	{
		return ((XioGateBean) core).getLeaveZoneId(flag);
	}

	@Override
	public int getParentId()
	{
		return ((XioGateBean) core).getParentId();
	}

	@Override
	public int getTotalFreeSpace()
	{
		return ((XioGateBean) core).getTotalFreeSpace();
	}

	public int getXioId()
	{
		return ((XioGateBean) core).getXioId();
	}

	public int[] getZoneIds()
	{
		return ((XioGateBean) core).getZoneIds();
	}

	public boolean isGateForcedOnNullTransaction()
	{
		return ((XioGateBean) core).isGateForcedOnNullTransaction();
	}

	public boolean isGateHandFree()
	{
		return ((XioGateBean) core).isGateHandFree();
	}

	public boolean isInZone(int c)
	{
		return ((XioGateBean) core).isInZone(c);
	}

	public boolean isSecurityGate()
	{
		return ((XioGateBean) core).isSecurityGate();
	}

	public boolean isValidZoneId()
	{
		return ((XioGateBean) core).isValidZoneId();
	}

	/**
	 * marshal and unmarshal both forward to the same core, so the byte layout written and read
	 * through this wrapper is exactly XioGateBean's.
	 */
	@Override
	public void marshal(ByteStore bs)
	{
		((XioGateBean) core).marshal(bs);
	}

	public void setEnteringReachedZone(int c)
	{
		((XioGateBean) core).setEnteringReachedZone(c);
	}

	public void setExitingReachedZone(int c)
	{
		((XioGateBean) core).setExitingReachedZone(c);
	}

	public void setGateNumber(byte gateNum)
	{
		((XioGateBean) core).setGateNumber(gateNum);
	}

	public void setGateSettings(XioGateSettings gs)
	{
		((XioGateBean) core).setGateSettings(gs);
	}

	public void setXioId(int c)
	{
		((XioGateBean) core).setXioId(c);
	}

	@Override
	public String toString()
	{
		return super.toString();
	}

	@Override
	public void unmarshal(ByteStore bs)
	{
		((XioGateBean) core).unmarshal(bs);
	}

}
