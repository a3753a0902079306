/*
 * Describes a parking display reader that points at a counting zone and holds a panel address and
 * three flag bits in its extended byte store. zoneIdAndLine pairs the zone id with a single-line
 * flag, and addressAndShow pairs the panel address with a show-size flag. flags holds the bits,
 * and zoneTypeAndFlag carries the zone type. marshallExtended writes an int, a byte, a byte and a
 * short (8 bytes) from a rewound store, and unmarshallExtended reads them back in the same order.
 * During export and import the zone is also handled as a reference, cleared on the first read pass
 * and resolved on the second.
 */
package axs.object.beans;

import axs.db.util.CounterFlag16;
import axs.db.util.CounterFlag32;
import axs.db.util.CounterFlag8;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.DisplayReaderStatus;
import axs.object.status.ParkingDisplayStatus;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.MathUtils;

public class ParkingDisplayBean extends DisplayReaderBean {
	static final long serialVersionUID=-3424750384220923867L;
	public static final int MIN_PANEL_ADDRESS=0;
	public static final int MAX_PANEL_ADDRESS=15;
	private final CounterFlag32 zoneIdAndLine=new CounterFlag32();
	private final CounterFlag8 addressAndShow=new CounterFlag8(MathUtils.getByte(0));
	private final BitField8 flags=new BitField8();
	private final CounterFlag16 zoneTypeAndFlag=new CounterFlag16();
	
	public ParkingDisplayBean() {
		this(null);
	}
	
	public ParkingDisplayBean(DisplayReaderStatus status) {
		super(status!=null?status:new ParkingDisplayStatus());
		// The typology constant comes from the superclass and marks this reader as a parking
		// display.
		setTypology(PA_DI_TYPO);
	}
	
	@Override
	protected void marshallExtended(ByteStore bs) {
		bs.rewind();
		bs.putInt(zoneIdAndLine.get());
		bs.putByte(addressAndShow.get());
		bs.putByte(flags.get());
		bs.putShort(zoneTypeAndFlag.get());
	}
	
	@Override
	protected void unmarshallExtended(ByteStore bs) {
		bs.rewind();
		zoneIdAndLine.set(bs.getInt()); 
		addressAndShow.set(bs.getByte()); 
		flags.set(bs.getByte()); 
		zoneTypeAndFlag.set(bs.getShort());
	}
	
	public int getZoneId() {
		return zoneIdAndLine.getValue();
	}
	
	public void setZoneId(int zoneId) {
		zoneIdAndLine.setValue(zoneId);
	}
	
	public short getZoneType() {
		return zoneTypeAndFlag.getValue();
	}
	
	public void setZoneType(short zoneType) {
		zoneTypeAndFlag.setValue(zoneType);
	}	
	
	public BeanKey getCountZone() {
		// A new BeanKey is built on every call, so changing the returned key does not change the
		// bean.
		return new BeanKey(getZoneType(), getZoneId());
	}
	
	public void setCountZone(BeanKey bk) {
		// bk must not be null; its type and id are stored separately in the two packed fields.
		setZoneType(bk.type);
		setZoneId(bk.id);
	}
	
	public boolean isSingleLine() {
		return zoneIdAndLine.getFlag();
	}
	
	public void setSingleLine(boolean singleLine) {
		zoneIdAndLine.setFlag(singleLine);
	}
	
	private static final int FLAGS_SEM_AVAILABLE=0;
	public void setAvailableSemaphore(boolean directlyConnected) {
		// The bit holds the inverse of the argument, and isAvailableSemaphore inverts it again, so
		// setting true and reading back gives true.
		flags.set(FLAGS_SEM_AVAILABLE, !directlyConnected);
	}
	
	public boolean isAvailableSemaphore() {
		return !flags.get(FLAGS_SEM_AVAILABLE);
	}
	
	private static final int FLAGS_SEM_PARK_CLOSE=1;
	public void setParkingCloseSemaphore(boolean directlyConnected) {
		// This uses the same inverted storage as the available semaphore, but on bit 1.
		flags.set(FLAGS_SEM_PARK_CLOSE, !directlyConnected);
	}
	
	public boolean isParkingCloseSemaphore() {
		return !flags.get(FLAGS_SEM_PARK_CLOSE);
	}
	
	private static final int FLAGS_SEND_COUNTER_CHANGE=2;
	public void setSendCounterChange(boolean activate) {
		// Unlike bits 0 and 1, bit 2 stores the argument directly.
		flags.set(FLAGS_SEND_COUNTER_CHANGE, activate);
	}
	
	public boolean isSendCounterChange() {
		return flags.get(FLAGS_SEND_COUNTER_CHANGE);
	}
	
	@Override
	public String toString() {
		return ((new StringBuilder()).append("\n\t{").
				append(ParkingDisplayBean.class.getName()).append(":[").
				append("zone=").append(getCountZone()).
				append(",panelAddress=").append(getPanelAddress()).
				append(",singleLine=").append(isSingleLine()).
				append(",showSize=").append(isShowSize()).
				append(",availSem=").append(isAvailableSemaphore()).
				append(",closeSem=").append(isParkingCloseSemaphore()).
				append(",sendChange=").append(isSendCounterChange()).
				append("]}").append(super.toString())).
				toString();
	}	
	
	public int getPanelAddress() {
		return addressAndShow.getValue();
	}
	
	public void setPanelAddress(int panelAddress) {
		// Addresses outside 0 to 15 are ignored, so 16 keeps the previous address and the
		// show-size flag is left alone.
		if(panelAddress>=MIN_PANEL_ADDRESS && panelAddress<=MAX_PANEL_ADDRESS)
			addressAndShow.setValue(MathUtils.getByte(panelAddress));
	}
	
	public boolean isShowSize() {
		return addressAndShow.getFlag();
	}
	
	public void setShowSize(boolean showSize) {
		addressAndShow.setFlag(showSize);
	}
	
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		ParkingDisplayBean clonedBean=(ParkingDisplayBean)super.cloneTemplate();
		// Raw packed values are copied so that each value travels with its paired flag.
		clonedBean.addressAndShow.set(addressAndShow.get());
		clonedBean.zoneIdAndLine.set(zoneIdAndLine.get());
		clonedBean.flags.set(flags.get());
		return(clonedBean);
	}

	@Override
	public void writeReferences(ReferenceWriter rw) {
		super.writeReferences(rw);
		// The zone goes out as a second-pass reference named "zone" with its id and type, to be
		// resolved after all beans exist.
		rw.set2ndPassBean("zone", getZoneId(), getZoneType());
	}
	
	@Override
	public void readReferences1stPass(ReferenceReader rr) {
		super.readReferences1stPass(rr);
		// The zone is reset to 0/0 on the first pass so that nothing from the source system stays
		// until readReferences2ndPass resolves it.
		setZoneId(0);
		setZoneType((short)0);
	}
	
	@Override
	public void readReferences2ndPass(ReferenceReader rr) {
		super.readReferences2ndPass(rr);
		BeanKey bk=rr.getBeanKey("zone");
		// If the zone reference cannot be resolved, a default BeanKey is used in its place.
		if(bk==null)
			bk=new BeanKey();
		setZoneId(bk.id);
		setZoneType(bk.type);
	}
}
