/*
 * Bean for a counter I/O board that carries a CounterConfigurator next to the inherited I/O data.
 * On marshal the configurator is written at the start of the extended block before the superclass
 * marshals. On unmarshal it is read back from the block after the superclass has finished.
 */
package axs.object.beans;

import axs.db.types.CounterConfigurator;
import axs.object.status.FdCp01Status;
import axs.object.status.Status;
import axs.util.ByteStore;
import axs.util.ExtDbTypeUtils;

/**
 * The FD-CP01 people counter board: an I/O board with the configuration of its counter, kept at
 * the start of the extended block.
 */
public class FdCp01Bean extends IOXBean
{
	static final long serialVersionUID = 945068144636866943L;

	/**
	 * Final, so the getter always returns the same instance; the setter passes the argument to
	 * ExtDbTypeUtils.copy instead of reassigning the field.
	 */
	private final CounterConfigurator counterConfigurator = new CounterConfigurator();

	public FdCp01Bean()
	{
		this(new FdCp01Status(), CP01_TYPO);
	}

	protected FdCp01Bean(Status status, byte typology)
	{
		super(status, typology);
	}

	@Override
	public void marshal(ByteStore bs, ByteStore block)
	{
		// Rewinds first so the configurator lands at the block's start, whatever position the
		// block had before.
		block.rewind();
		counterConfigurator.copyTo(block);
		super.marshal(bs, block);
	}

	@Override
	public void unmarshal(ByteStore bs, ByteStore block)
	{
		super.unmarshal(bs, block);
		// Rewinds after the superclass pass so the configurator is read from the block's start,
		// where marshal wrote it.
		block.rewind();
		counterConfigurator.set(block);
	}

	public CounterConfigurator getCounterConfigurator()
	{
		return counterConfigurator;
	}

	public void setCounterConfigurator(CounterConfigurator counterConfigurator)
	{
		ExtDbTypeUtils.copy(counterConfigurator, this.counterConfigurator);
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		FdCp01Bean bean = (FdCp01Bean) super.cloneTemplate();
		// Gives the clone this bean's configurator values through the setter.
		bean.setCounterConfigurator(counterConfigurator);
		return bean;
	}

	@Override
	public String toString()
	{
		return "\n\t{" + FdCp01Bean.class.getName() + ":[counterConfigurator=" + counterConfigurator + "]}" + super.toString();
	}

	@Override
	protected boolean isValidTypology(byte typology)
	{
		return typology == CP01_TYPO;
	}
}
