package axs.object.beans;

import axs.object.status.PlateReaderStatus;
import axs.object.status.ReaderStatus;
import axs.util.ByteStore;

/**
 * A licence plate reader: what it does when the direction of a vehicle is unknown, when a plate
 * is read without a card (ADR) and when a vehicle follows another (trail); ACTION_DROP drops the
 * swipe or the plate. The three actions start the extended block.
 */
public class PlateReaderBean extends ReaderBean
{
	static final long serialVersionUID = 8950018467567536342L;

	public static final byte ACTION_NONE = 0;
	public static final byte ACTION_DROP = 1;

	private byte onDirectionUnknown = ACTION_NONE;
	private byte onAdr = ACTION_NONE;
	private byte onTrail = ACTION_NONE;
	private int free;

	public PlateReaderBean()
	{
		this(new PlateReaderStatus());
	}

	protected PlateReaderBean(ReaderStatus status)
	{
		super(status);
		setTypology(PLATE_READER_TYPO);
	}

	@Override
	protected void marshallExtended(ByteStore bs)
	{
		// The three action bytes open the extended block, in the order unmarshallExtended reads
		// them; changing one order without the other shifts every action.
		bs.rewind();
		bs.putByte(onDirectionUnknown);
		bs.putByte(onAdr);
		bs.putByte(onTrail);
		// Free records the bytes left after the three actions; here only toString reads it.
		setFree(bs.available());
	}

	@Override
	protected void unmarshallExtended(ByteStore bs)
	{
		// Reads the bytes in the order marshallExtended writes them.
		bs.rewind();
		onDirectionUnknown = bs.getByte();
		onAdr = bs.getByte();
		onTrail = bs.getByte();
		setFree(bs.available());
	}

	/**
	 * Records the bytes left free in the extended block.
	 */
	protected void setFree(int free)
	{
		this.free = free;
	}

	public byte getOnDirectionUnknown() { return onDirectionUnknown; }
	public void setOnDirectionUnknown(byte value) { onDirectionUnknown = value; }
	public byte getOnAdr() { return onAdr; }
	public void setOnAdr(byte value) { onAdr = value; }
	public byte getOnTrail() { return onTrail; }
	public void setOnTrail(byte value) { onTrail = value; }

	/**
	 * Only ACTION_DROP gives true; ACTION_NONE or any other value gives false.
	 */
	public boolean isOnAdrDropSwipe()
	{
		return onAdr == ACTION_DROP;
	}

	public boolean isOnTrailDropPlate()
	{
		return onTrail == ACTION_DROP;
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		// The three actions are set explicitly on the copy.
		PlateReaderBean bean = (PlateReaderBean) super.cloneTemplate();
		bean.setOnDirectionUnknown(onDirectionUnknown);
		bean.setOnAdr(onAdr);
		bean.setOnTrail(onTrail);
		return bean;
	}

	@Override
	public String toString()
	{
		return "\n\t{" + PlateReaderBean.class.getName() + ":[onDirectionUnknown=" + onDirectionUnknown + ",onAdr=" + onAdr + ",onTrail=" + onTrail
			+ ",free=" + free + "]}" + super.toString();
	}
}
