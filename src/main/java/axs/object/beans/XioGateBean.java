/*
 * Holds one XIO gate's stored configuration and writes it as a fixed-size byte record after the
 * AxsBean fields. The record holds the XIO id it belongs to, its gate number, the zones reached on
 * entering and exiting, a flags byte and an XioGateSettings block. marshal and unmarshal must
 * write and read the fields in the order getBeanSize counts them. getGateNumberAndXioId(ByteStore)
 * relies on gate number and xioId coming first after the superclass data. The two zone ids back
 * the zone queries and the arrival and leave lookups. Import and export resolve xioId in a first
 * reference pass and the zones in a second.
 */
package axs.object.beans;

import axs.interfaces.db.IZoneRelated;
import axs.object.status.Status;
import axs.object.status.StatusUtils;
import axs.object.status.XioGateStatus;
import axs.util.BitField8;
import axs.util.MathUtils;

public class XioGateBean extends AxsBean implements IClassBean, IZoneRelated, IZoneChanger
{
	private static final long serialVersionUID = 7311201935635264011L;

	public static final byte NO_RELE = 0;
	public static final byte RELE_1 = 1;
	public static final byte RELE_2 = 2;
	public static final byte RELE_3 = 3;
	public static final byte BOTH_RELE = 4;
	
	public static final byte GATE_NO_CONTROL = 0; // gateType, gate without control, open gate on SSP command (open immediately if using stand alone)
	public static final byte GATE_FLAP_DOOR = 1; // flapDoor, AxsReader, open gate immediately if using stand alone
	public static final byte GATE_TURNSTILE = 2; // only device without control (no photocells)
	public static final byte GATE_TURNSTILE_WITH_PHOTOCELL = 3; // turnstile with photocells with 2 rele
	public static final byte GATE_TURNSTILE_DOUBLE_STATUS = 4; // turnstile with photocells with 4 rele, mainly used on security control          
	public static final byte GATE_HAND_FREE_SINGLE = 5; // gate hand free, mainly used for automatic control	
	public static final byte GATE_HAND_FREE_DOUBLE = 6; //gate hand free, mainly used for virtual control
	
	/**
	 * Pulse and transit limits are in tenths of a second, so 20 to 99 spans 2.0 to 9.9 seconds.
	 */
	public static final byte MIN_GATE_OPEN_PULSE_TIME = 20;// em décimos 100 : 1 é 1 segundo
	public static final byte MAX_GATE_OPEN_PULSE_TIME =  99;// em décimos 100 : 1 é 1 segundo
	
	public static final byte MIN_GATE_TRANSIT_TIMEOUT = 0;// em décimos 100 : 1 é 1 segundo
	public static final byte MAX_GATE_TRANSIT_TIMEOUT =  99;// em décimos 100 : 1 é 1 segundo
	
	/**
	 * setGateNumber ignores any value outside 1 to 8.
	 */
	public static final byte MIN_GATE_NUMBER = 1;
	public static final byte MAX_GATE_NUMBER = 8;
	
	private int xioId;
	private byte gateNumber;
	private int enteringReachedZone;
	private int exitingReachedZone;
	private final XioGateSettings gateSettings;
	
	/**
	 * The flags byte is stored and cloned only as a whole; no single bit is read or written here.
	 */
	private final BitField8 flags;
	
	public XioGateBean()
	{
		this(new XioGateStatus());
	}
	
	public XioGateBean(Status st)
	{
		super(st);
		// A new bean starts at gate 1, since the field's default 0 lies outside the valid range.
		this.gateNumber = MIN_GATE_NUMBER;
		this.flags = new BitField8();
		// Composite type 0 is below 100, so the settings take type 101 with unlocked gate type 0;
		// see XioGateSettings.setCompositeGateType.
		this.gateSettings = new XioGateSettings(GATE_NO_CONTROL);
		getEventCfg().setSend(26, false);
	}
	
	/**
	 * These are reserved bytes after the settings block. They count in both getTotalFreeSpace and
	 * getBeanSize, so the record keeps a fixed length.
	 */
	private int getFreeSpace()
	{
		int sz = 0;
		sz += 161;// free space
		return sz;
	}
	
	@Override
	public int getTotalFreeSpace()
	{
		int sz = super.getTotalFreeSpace();
		sz += getFreeSpace();
		return sz;
	}

	@Override
	public int getBeanSize()
	{
		int sz = super.getBeanSize();
		sz += 1;// gate number
		sz += 4;// xioId
		sz += 4;// enteringReachedZone
		sz += 4;// exitingReachedZone
		sz += 1;// byte com flags
		sz += XioGateSettings.SIZE;
		sz += getFreeSpace();
		return sz;
	}
	
	/**
	 * Reads gate number and xioId straight from a serialized record without unmarshalling the
	 * whole bean. It seeks past the AxsBean part, where marshal puts the gate number and then
	 * xioId, and restores the caller's position afterwards.
	 */
	public long getGateNumberAndXioId(axs.util.ByteStore c)
	{
		final int restorePos = c.getPosition();
		c.seek(super.getBeanSize());
		long r = getGateNumberAndXioId(c.getByte(), c.getInt());
		c.seek(restorePos);
		return r;
	}
	
	public static long getGateNumberAndXioId(byte gateNumber, int xioId)
	{
		// The gate number goes through MathUtils.getUnsignedByte before it is joined with xioId
		// into one long.
		return MathUtils.getLong(MathUtils.getUnsignedByte(gateNumber), xioId);
	}

	@Override
	public final void marshal(axs.util.ByteStore c)
	{
		super.marshal(c);
		c.putByte(getGateNumber());// gate number
		c.putInt(getXioId());// xioId
		c.putInt(getEnteringReachedZone());// enteringReachedZone
		c.putInt(getExitingReachedZone());// exitingReachedZone
		c.putByte(flags.get());
		getGateSettings().marshall(c);
		// Skips the reserved bytes so the written length matches getBeanSize.
		c.move(getFreeSpace());
	}

	@Override
	public final void unmarshal(axs.util.ByteStore c)
	{
		super.unmarshal(c);
		verifyStatus();
		// setGateNumber ignores a stored gate number outside 1 to 8, which leaves the current
		// value (1 for a new bean).
		setGateNumber(c.getByte());// gate number
		setXioId(c.getInt());// xioId
		setEnteringReachedZone(c.getInt());// enteringReachedZone
		setExitingReachedZone(c.getInt());// exitingReachedZone
		flags.set(c.getByte());
		getGateSettings().unmarshall(c);
		c.move(getFreeSpace());
	}
	
	@Override
	protected final Status getVerifiedStatus(Status st)
	{
		// A missing status is replaced by a fresh XioGateStatus instead of being passed on.
		if(st == null)
			return new XioGateStatus();
		return StatusUtils.getVerifiedStatus(st);
	}

	@Override
	public String getClassName()
	{
		verifyStatus();
		return "axs.field.bridge.x1.XioGate";
	}

	@Override
	public boolean isInZone(int zoneId)
	{
		return zoneId == enteringReachedZone || zoneId == exitingReachedZone;
	}

	@Override
	public int[] getZoneIds()
	{
		return new int[] { enteringReachedZone, exitingReachedZone };
	}

	@Override
	public boolean isValidZoneId()
	{
		// Zero means a zone is unset, as after readReferences1stPass; one positive zone is enough.
		return enteringReachedZone > 0 || exitingReachedZone > 0;
	}
	
	@Override
	public int getArrivalZoneId(final boolean entering)
	{
		// Arrival and leave are opposite sides. Entering arrives in enteringReachedZone and leaves
		// exitingReachedZone, and exiting swaps the two.
		return entering ? getEnteringReachedZone() : getExitingReachedZone();
	}
	
	@Override
	public int getLeaveZoneId(final boolean entering)
	{
		return entering ? getExitingReachedZone() : getEnteringReachedZone();
	}
	
	// ########################## GETs e SETs
	public byte getGateNumber()
	{
		return gateNumber;
	}

	public void setGateNumber(byte gateNumber)
	{
		if((gateNumber >= MIN_GATE_NUMBER) && (gateNumber <= MAX_GATE_NUMBER))
			this.gateNumber = gateNumber;
	}
	
	public int getXioId()
	{
		return xioId;
	}

	public void setXioId(int xioId)
	{
		this.xioId = xioId;
	}
	
	@Override
	public int getEnteringReachedZone()
	{
		return enteringReachedZone;
	}

	public void setEnteringReachedZone(int enteringReachedZone)
	{
		this.enteringReachedZone = enteringReachedZone;
	}

	@Override
	public int getExitingReachedZone()
	{
		return exitingReachedZone;
	}

	public void setExitingReachedZone(int exitingReachedZone)
	{
		this.exitingReachedZone = exitingReachedZone;
	}
	
	public boolean isGateForcedOnNullTransaction()
	{
		// Gates that isGateHandFree reports as hand-free are the ones forced through on a null
		// transaction.
		return isGateHandFree();
	}
	
	public XioGateSettings getGateSettings()
	{
		return gateSettings;
	}
	
	public void setGateSettings(XioGateSettings settings)
	{
		// Copies into the existing final settings object through copyFrom's byte round-trip; a
		// null argument leaves the settings unchanged.
		this.gateSettings.copyFrom(settings);
	}
	
	public boolean isGateHandFree()
	{
		return getGateSettings().isGateHandFree();
	}
	
	public boolean isSecurityGate()
	{
		return getGateSettings().isSecurityGate();
	}
	
	@Override
	public String toString()
	{
		final StringBuilder sb = new StringBuilder();
		sb.append("\n\t{");
		sb.append(XioGateBean.class.getName()).append(":[");
			sb.append("xioId=").append(getXioId());
			sb.append(",gateNumber=").append(getGateNumber());
			sb.append(",settings=").append(getGateSettings().getSettings());
			sb.append(",enteringReachedZone=").append(getEnteringReachedZone());
			sb.append(",exitingReachedZone=").append(getExitingReachedZone());
			sb.append(",free=").append(getFreeSpace());
		sb.append("]}");
		sb.append(super.toString());
		return sb.toString();
	}

	@Override
	public int getParentId()
	{
		return getXioId();
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		XioGateBean t = (XioGateBean) super.cloneTemplate();
		t.setGateNumber(getGateNumber());
		t.setEnteringReachedZone(getEnteringReachedZone());
		t.setExitingReachedZone(getExitingReachedZone());
		// The settings are copied rather than shared, so the clone can be edited on its own.
		t.setGateSettings(getGateSettings());
		t.flags.set(this.flags.get());
		return t;
	}
	
	@Override
	public void writeReferences(axs.interfaces.import_export.ReferenceWriter w)
	{
		super.writeReferences(w);
		// xioId is a first-pass reference and the zones are second-pass ones; the two reader
		// methods below follow the same split.
		w.set1stPassAxsBean("xioId", getXioId());
		w.set2ndPassAxsBean("enteringReachedZone", getEnteringReachedZone());
		w.set2ndPassAxsBean("exitingReachedZone", getExitingReachedZone());
	}
	
	@Override
	public void readReferences1stPass(axs.interfaces.import_export.ReferenceReader r)
	{
		super.readReferences1stPass(r);
		setXioId(r.getBeanId("xioId"));
		// The zones stay zero until readReferences2ndPass resolves them, so isValidZoneId reports
		// false in between.
		setEnteringReachedZone(0);// garante q esta incorreto
		setExitingReachedZone(0);// garante q esta incorreto
	}
	
	@Override
	public void readReferences2ndPass(axs.interfaces.import_export.ReferenceReader r)
	{
		super.readReferences2ndPass(r);
		setEnteringReachedZone(r.getBeanId("enteringReachedZone"));
		setExitingReachedZone(r.getBeanId("exitingReachedZone"));
	}
}
