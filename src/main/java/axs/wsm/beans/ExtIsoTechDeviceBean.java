/*
 * Presents an ISO device's settings (primary, secondary and extended card formats, Ac, Ev and Ta
 * transaction settings, model, HTTP status, UDP and regular ports) by casting the inherited core
 * to IsoTechDeviceBean and forwarding each call. The wrapper holds no fields of its own, so reads
 * reflect the core at the moment of the call. ExtIsoClassDeviceBean replaces core in its
 * constructor and overrides modelToString and setModel. Its other inherited methods keep casting
 * to IsoTechDeviceBean.
 */
package axs.wsm.beans;

import axs.object.beans.CardFormatKind;
import axs.object.beans.IsoTechDeviceBean;
import axs.util.AcTransactionSettings;
import axs.util.EvTransactionSettings;
import axs.util.ParsingSettings;
import axs.util.TaTransactionSettings;

public class ExtIsoTechDeviceBean extends ExtTADeviceBean
{

	/**
	 * Fixed serialization id; altering it breaks deserialization of instances written with the
	 * current value.
	 */
	static final long serialVersionUID = 4783438632698110107L;

	public AcTransactionSettings getAcTransactionSettings()
	{
	    return((IsoTechDeviceBean) core).getAcTransactionSettings();
	}


	/**
	 * The core holds three card format kinds, primary here plus secondary and extended, each with
	 * its own getter and setter.
	 */
	public CardFormatKind getCardFormatKind()
	{
		return((IsoTechDeviceBean) core).getCardFormatKind();
	}

	public EvTransactionSettings getEvTransactionSettings()
	{
	    return((IsoTechDeviceBean) core).getEvTransactionSettings();
	}

	/**
	 * The extended format has both an int id (here) and a byte id (getExtFormatId). These are
	 * separate core accessors and are written by separate setters.
	 */
	@Override
	public int getExtCardFormatId()
	{
		return((IsoTechDeviceBean) core).getExtCardFormatId();
	}


	public CardFormatKind getExtCardFormatKind()
	{
	    return((IsoTechDeviceBean) core).getExtCardFormatKind();
	}


	@Override
	public byte getExtFormatId()
	{
	    return((IsoTechDeviceBean) core).getExtFormatId();
	}

	
    @Override
    public byte[] getFormatIdArray()
    {
    	return(((IsoTechDeviceBean) core).getFormatIdArray());
    }

    public String[] getKind()
    {
    	return(((IsoTechDeviceBean) core).getKind());
    }

    /**
     * ExtIsoClassDeviceBean does not override this getter, so there it still casts core to
     * IsoTechDeviceBean.
     */
    public byte getModel()
    {
    	return(((IsoTechDeviceBean) core).getModel());
    }
    
    public CardFormatKind getSecondaryCardFormatKind()
    {
 	    return((IsoTechDeviceBean) core).getSecondaryCardFormatKind();
    }
    
    public TaTransactionSettings getTaTransactionSettings()
    {
	    return((IsoTechDeviceBean) core).getTaTransactionSettings();
    }

    /**
     * The UDP port of the device.
     */
    public int getUdpPort()
    {
	    return((IsoTechDeviceBean) core).getUdpPort();
    }

    public boolean isHttpStatus()
    {
    	return((IsoTechDeviceBean) core).isHttpStatus();
    }
    
    /**
     * The ParsingSettings argument is passed to the core as given. This wrapper supplies no
     * default for it.
     */
    public boolean isReasonExtended(ParsingSettings ps)
    {
    	return((IsoTechDeviceBean) core).isReasonExtended(ps);
    }

    public boolean isWaitForTransitConfirm()
    {
    	return((IsoTechDeviceBean) core).isWaitForTransitConfirm();
    }
    
    /**
     * ExtIsoClassDeviceBean overrides this method and setModel so both cast to IsoClassDeviceBean
     * instead.
     */
    public String modelToString()
    {
        return((IsoTechDeviceBean) core).modelToString();
    }
    
    /**
     * Setters forward at once to the core; nothing is validated or copied at this level.
     */
    public void setAcTransactionSettings(AcTransactionSettings value)
    {
	    ((IsoTechDeviceBean) core).setAcTransactionSettings(value);
    }


  
    
    public void setCardFormatKind(CardFormatKind value)
    {
	    ((IsoTechDeviceBean) core).setCardFormatKind(value);
    }

    public void setEvTransactionSettings(EvTransactionSettings value)
    {
	    ((IsoTechDeviceBean) core).setEvTransactionSettings(value);
    }
    
    public void setExtCardFormatId(int value)
    {
    	((IsoTechDeviceBean) core).setExtCardFormatId(value);
    }
    
    
    public void setExtCardFormatKind(CardFormatKind value)
    {
	    ((IsoTechDeviceBean) core).setExtCardFormatKind(value);
    }

    public void setExtFormatId(byte value)
    {
        ((IsoTechDeviceBean) core).setExtFormatId(value);
    }
    
    public void setHttpStatus(boolean value)
    {
        ((IsoTechDeviceBean) core).setHttpStatus(value);
    }
    
    public void setModel(byte value) {
        ((IsoTechDeviceBean) core).setModel(value);
    }

    /**
     * Overrides the inherited setter so the port lands in the IsoTechDeviceBean core. The UDP port
     * is a separate value written through setUdpPort.
     */
    @Override
    public void setPort(int value)
    {
        ((IsoTechDeviceBean) core).setPort(value);
    }

    public void setSecondaryCardFormatKind(CardFormatKind value)
    {
	    ((IsoTechDeviceBean) core).setSecondaryCardFormatKind(value);
    }

    public void setSendBatteryPower(boolean value)
    {
        ((IsoTechDeviceBean) core).setSendBatteryPower(value);
    }
    

    public void setTaTransactionSettings(TaTransactionSettings value)
    {
	    ((IsoTechDeviceBean) core).setTaTransactionSettings(value);
    }

    /**
     * The UDP port of the device.
     */
    public void setUdpPort(int value)
    {
	    ((IsoTechDeviceBean) core).setUdpPort(value);
    }
    
    public void setWaitForTransitConfirm(boolean value)
    {
    	((IsoTechDeviceBean) core).setWaitForTransitConfirm(value);
    }

	/**
	 * Returns the superclass text unchanged; no device fields are appended.
	 */
	@Override
	public String toString()
	{
	    return(super.toString());
	}

	/**
	 * Runs after the superclass constructor has finished. When an ExtIsoClassDeviceBean is built,
	 * this core is replaced again afterwards.
	 */
	public ExtIsoTechDeviceBean()
	{
		core = new IsoTechDeviceBean();
	}

}
