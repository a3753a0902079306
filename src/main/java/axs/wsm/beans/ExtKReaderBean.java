/*
 * Extends the display reader wrapper with keyboard-related settings by casting the inherited core
 * to KReaderBean and forwarding each call. These are function keys, keyboard configuration, stroke
 * timeout, port index, display type and FdLonId.
 */
package axs.wsm.beans;

import axs.object.beans.FunctionKey;
import axs.object.beans.KReaderBean;
import axs.util.KeyboardConfiguration;

public class ExtKReaderBean extends ExtDisplayReaderBean
{

	static final long serialVersionUID = -720099838320812446L;

	public byte getDisplayType()
	{
		return((KReaderBean) core).getDisplayType();
	}
	
	public int getFdLonId()
	{
	    return((KReaderBean) core).getFdLonId();
	}

	/**
	 * The array is passed straight through in both directions, from core to caller here and from
	 * caller to core in setFunctions.
	 */
	public FunctionKey[] getFunctions()
	{
	    return((KReaderBean) core).getFunctions();
	}
	
    public KeyboardConfiguration getKeyboardConfiguration()
    {
        return(((KReaderBean) core).getKeyboardConfiguration());
    }
 
	public byte getPortIndex()
	{
	    return((KReaderBean) core).getPortIndex();
	}


    /**
     * Stroke timeout is a single byte held by the core.
     */
    public byte getStrokeTimeout()
    {
        return(((KReaderBean) core).getStrokeTimeout());
    }

 
	public void setDisplayType(byte value)
	{
	    ((KReaderBean) core).setDisplayType(value);
	}
	
	public void setFdLonId(int value)
	{
	    ((KReaderBean) core).setFdLonId(value);
	}
	
	public void setFunctions(FunctionKey[] value)
	{
	    ((KReaderBean) core).setFunctions(value);
	}

    public void setKeyboardConfiguration(KeyboardConfiguration value)
    {
        ((KReaderBean) core).setKeyboardConfiguration(value);
    }
	

	public void setPortIndex(byte value)
	{
	    ((KReaderBean) core).setPortIndex(value);
	}


    public void setStrokeTimeout(byte value)
    {
        ((KReaderBean) core).setStrokeTimeout(value);
    }


	/**
	 * Overrides the inherited setter so swipe conversion reaches the KReaderBean core.
	 */
	@Override
	public void setSwipeConversion(byte value)
	{
	    ((KReaderBean) core).setSwipeConversion(value);
	}
	
	/**
	 * Returns the superclass text unchanged; no reader fields are added.
	 */
	@Override
	public String toString()
	{
	    return(super.toString());
	}

	/**
	 * Runs after the superclass constructor and replaces its core with a KReaderBean.
	 */
	public ExtKReaderBean()
	{
		core = new KReaderBean();
	}

}
