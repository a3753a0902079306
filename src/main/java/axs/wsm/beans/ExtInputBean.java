/*
 * Exposes an input point's settings (alarm delay and timeout, auto-disable and re-enable,
 * normality, retain, typology and zone membership) by casting the inherited core field to
 * InputBean and forwarding the call. The class keeps no state of its own. Reads, writes, marshal
 * and unmarshal all act on the one InputBean the constructor places in core. Each getter, setter
 * and the marshal pair casts, so core must still hold an InputBean whenever one runs, or a
 * ClassCastException follows. Writing to a ByteStore and parsing back both go straight to the
 * core, so the byte layout is the core's.
 */
package axs.wsm.beans;

import axs.object.beans.InputAutoDisableStrategy;
import axs.object.beans.InputBean;
import axs.util.ByteStore;

public class ExtInputBean extends ExtIOPortBean 
{

	/**
	 * Fixed serialization id; changing it makes previously serialized instances fail to
	 * deserialize with an InvalidClassException.
	 */
	static final long serialVersionUID = -5917436647037805757L;

	/**
	 * Read from the core on each call with nothing cached here, so values written through the
	 * setters or by unmarshal are seen at once.
	 */
	public int getAlarmDelay()
	{
	    return ((InputBean) core).getAlarmDelay();
	}

	public int getAlarmTimeout()
	{
	    return ((InputBean) core).getAlarmTimeout();
	}


	public InputAutoDisableStrategy getAutoDisableStrategy()
	{
	    return ((InputBean) core).getAutoDisableStrategy();
	}

	/**
	 * Return the size (in bytes) of this bean.
	 * @return size in bytes
	 */
	@Override
	public int getBeanSize()
	{
	    // The size is whatever the InputBean core reports; the wrapper computes nothing itself.
	    return ((InputBean) core).getBeanSize();
	}


	public String getClassName()
	{
	    return ((InputBean) core).getClassName();
	}

	public byte getInputNormality()
	{
	    return ((InputBean) core).getInputNormality();
	}

	public byte getInputRetain()
	{
	    return ((InputBean) core).getInputRetain();
	}

	public byte getIoTypology()
	{
	    return ((InputBean) core).getIoTypology();
	}

	/**
	 * Overrides the inherited parent id so the value comes from the InputBean core instead.
	 */
	@Override
	public int getParentId()
	{
	    return ((InputBean) core).getParentId();
	}

	@Override
	public int getTotalFreeSpace()
	{
	    return ((InputBean) core).getTotalFreeSpace();
	}

	/**
	 * Zone membership can also be tested one id at a time through isInZone.
	 */
	public int[] getZoneIds()
	{
	    return ((InputBean) core).getZoneIds();
	}

	public boolean isAlarmDelayEnabled()
	{
	    return ((InputBean) core).isAlarmDelayEnabled();
	}

	public boolean isAlarmTimeoutEnabled()
	{
	    return ((InputBean) core).isAlarmTimeoutEnabled();
	}



	public boolean isAnalogic()
	{
	    return ((InputBean) core).isAnalogic();
	}

	public boolean isAutoDisable()
	{
	    return ((InputBean) core).isAutoDisable();
	}

	public boolean isAutoReenable()
	{
	    return ((InputBean) core).isAutoReenable();
	}

	public boolean isBalanced()
	{
	    return ((InputBean) core).isBalanced();
	}


	public boolean isDigital()
	{
	    return ((InputBean) core).isDigital();
	}

	public boolean isFollowZoneStatus()
	{
	    return ((InputBean) core).isFollowZoneStatus();
	}

	/**
	 * Hands the single zone id to the core and returns its answer unchanged.
	 */
	public boolean isInZone(int id)
	{
	    return ((InputBean) core).isInZone(id);
	}

	public boolean isInputNormallyClose()
	{
	    return ((InputBean) core).isInputNormallyClose();
	}

	public boolean isInputNormallyOpen()
	{
	    return ((InputBean) core).isInputNormallyOpen();
	}


	/**
	 * Checks the byte passed in, not the normality already stored, so a candidate can be tested
	 * before setInputNormality is called.
	 */
	public boolean isValidNormality(byte value)
	{
	    return ((InputBean) core).isValidNormality(value);
	}

	public boolean isValidZoneId()
	{
	    return ((InputBean) core).isValidZoneId();
	}

	public boolean isZoneStatusIndependent()
	{
	    return ((InputBean) core).isZoneStatusIndependent();
	}
	/**
	 * Write a bean into a byte store.
	 */
	@Override
	public void marshal(ByteStore output)
	{
	    ((InputBean) core).marshal(output);
	}

	/**
	 * Each setter writes straight to the core; the wrapper has no copy that could fall out of
	 * step.
	 */
	public void setAlarmDelay(int value)
	{
	    ((InputBean) core).setAlarmDelay(value);
	}

	public void setAlarmTimeout(int value)
	{
	    ((InputBean) core).setAlarmTimeout(value);
	}

	public void setAutoDisable(boolean value)
	{
	    ((InputBean) core).setAutoDisable(value);
	}

	public void setAutoDisableStrategy(InputAutoDisableStrategy value)
	{
	    ((InputBean) core).setAutoDisableStrategy(value);
	}

	public void setAutoReenable(boolean value)
	{
		((InputBean) core).setAutoReenable(value);
	}

	public void setClassName(String value)
	{
	    ((InputBean) core).setClassName(value);
	}

	public void setFollowZoneStatus(boolean value)
	{
	    ((InputBean) core).setFollowZoneStatus(value);
	}


	/**
	 * Normality is stored as a raw byte; isValidNormality gives the core's check for a given
	 * value.
	 */
	public void setInputNormality(byte value)
	{
	    ((InputBean) core).setInputNormality(value);
	}

	public void setInputRetain(byte value)
	{
	    ((InputBean) core).setInputRetain(value);
	}

	public void setIoTypology(byte value)
	{
	    ((InputBean) core).setIoTypology(value);
	}

	public void setZoneStatusIndependent(boolean flag)
	{
	    ((InputBean) core).setZoneStatusIndependent(flag);
	}


	/**
	 * Returns the superclass text unchanged; no InputBean fields are added here.
	 */
	@Override
	public String toString()
	{
	    return(super.toString());
	}
	/**
	 * Parse (un-marshal) the values of the bean from a byte store.
	 * 
	 * @param input Buffer to read in.
	 */
	@Override
	public void unmarshal(ByteStore input)
	{
	    ((InputBean) core).unmarshal(input);
	}
	/**
	 * The superclass constructor runs first, so whatever it left in core is replaced here by a new
	 * InputBean, which every cast in this class relies on.
	 */
	public ExtInputBean()
	{
		core = new InputBean();
	}
}
