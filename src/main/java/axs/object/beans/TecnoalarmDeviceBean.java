/*
 * Base bean for the devices of an alarm central: it appends the central's id and 8 reserved bytes
 * to the class bean record, reports that id as its parent, and derives the runtime class name from
 * the subclass name. In import/export the supervisor id travels as a first-pass reference.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.Status;
import axs.object.status.TecnoalarmDeviceStatus;
import axs.util.ByteStore;

/**
 * A device of a Tecnoalarm central (program, keyboard, siren, expansion...): it belongs to the
 * central (its supervisor), and its runtime object is the class of the package
 * axs.field.bridge.security.tecnoalarm named as the bean without "Bean".
 */
public class TecnoalarmDeviceBean extends ClassBean
{
	static final long serialVersionUID = -6398126302779426215L;

	/**
	 * The trailing dot is needed because getClassName appends the simple name directly.
	 */
	private static final String PACKAGE = "axs.field.bridge.security.tecnoalarm.";

	private int supervisorId;

	public TecnoalarmDeviceBean()
	{
		this(new TecnoalarmDeviceStatus());
	}

	protected TecnoalarmDeviceBean(Status status)
	{
		super(status);
	}

	private int getFreeSpace()
	{
		// Reserved bytes after supervisorId, skipped by both marshal and unmarshal so size and
		// layout stay matched.
		return 8;
	}

	@Override
	public int getTotalFreeSpace()
	{
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	@Override
	public int getBeanSize()
	{
		// 4 bytes for supervisorId plus 8 reserved: 12 bytes beyond the base size.
		return super.getBeanSize() + 4 + getFreeSpace();
	}

	@Override
	public void marshal(ByteStore bs)
	{
		super.marshal(bs);
		bs.putInt(supervisorId);
		bs.move(getFreeSpace());
	}

	@Override
	public void unmarshal(ByteStore bs)
	{
		super.unmarshal(bs);
		supervisorId = bs.getInt();
		bs.move(getFreeSpace());
	}

	@Override
	public String getClassName()
	{
		String name = getClass().getSimpleName();
		// Cuts the last four characters of the runtime simple name, so subclass names must end in
		// Bean; TecnoalarmKeyReaderBean gives
		// axs.field.bridge.security.tecnoalarm.TecnoalarmKeyReader.
		return PACKAGE + name.substring(0, name.length() - "Bean".length());
	}

	/**
	 * The central the device belongs to.
	 */
	public int getSupervisorId()
	{
		return supervisorId;
	}

	public void setSupervisorId(int supervisorId)
	{
		this.supervisorId = supervisorId;
	}

	@Override
	public int getParentId()
	{
		// The supervisor doubles as parent, so the device's parent is its central.
		return supervisorId;
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		TecnoalarmDeviceBean bean = (TecnoalarmDeviceBean) super.cloneTemplate();
		bean.setSupervisorId(supervisorId);
		return bean;
	}

	@Override
	public String toString()
	{
		return "\n\t{" + TecnoalarmDeviceBean.class.getName() + ":[supervisorId=" + supervisorId + "]}" + super.toString();
	}

	@Override
	public void writeReferences(ReferenceWriter writer)
	{
		super.writeReferences(writer);
		writer.set1stPassAxsBean("supervisorId", supervisorId);
	}

	@Override
	public void readReferences1stPass(ReferenceReader reader)
	{
		super.readReferences1stPass(reader);
		// Resolved in the first pass, matching set1stPassAxsBean in writeReferences.
		supervisorId = reader.getBeanId("supervisorId");
	}
}
