/*
 * Exposes an item's configuration by casting the inherited core to ItemBean and forwarding each
 * call. It covers action, enquiry, reason, time model, icon and parent ids, layout (page, row,
 * column, position, sort order), behaviour, confirmation flags, force direction, transaction
 * options and XPoint configuration. The wrapper stores nothing itself. Marshal and unmarshal hand
 * the ByteStore to the core, so the binary form and getPositionInByteStore both follow ItemBean.
 * metric also delegates, so the comparison logic lives in the core. Each call needs core to still
 * be an ItemBean, which the constructor sets up.
 */
package axs.wsm.beans;

import axs.db.types.InternalApplicationConfiguration;
import axs.db.types.TerminalBehavior;
import axs.db.types.xpoint.XPointConfig;
import axs.object.beans.ItemBean;
import axs.object.beans.ItemBeanPositionConfiguration;
import axs.util.ByteStore;

public class ExtItemBean extends ExtBaseVersionedBean
{

	/**
	 * Fixed serialization id; changing it makes existing serialized items unreadable by this
	 * class.
	 */
	static final long serialVersionUID = 3672310260483537054L;

	/**
	 * Ids such as action, reason, time model, icon and parent are ints read from the core on every
	 * call, never cached here.
	 */
	public int getActionId()
	{
		return((ItemBean) core).getActionId();
	}

    public String getApplicationName()
    {
        return((ItemBean) core).getApplicationName();
    }
    

	/**
	 * Return the size (in bytes) of this bean.
	 * @return size in bytes
	 */
	@Override
	public int getBeanSize()
	{
	    // Reports the ItemBean core's size; the wrapper adds nothing for itself.
	    return((ItemBean) core).getBeanSize();
	}


	/**
	 * Behaviour is offered both as a TerminalBehavior object and as a string. Both getters read
	 * the core, and setBehavior and setBehaviorString write the two forms.
	 */
	public TerminalBehavior getBehavior()
	{
	    return((ItemBean) core).getBehavior();
	}

	public String getBehaviorString()
	{
	    return((ItemBean) core).getBehaviorString();
	}

    /**
     * Placement is split into page, row and column shorts, with position and sort order read
     * through their own accessors.
     */
    public short getColumn()
    {
        return((ItemBean) core).getColumn();
    }


    
    /**
     * Overrides the inherited description so it comes from the ItemBean core; setDescription is
     * overridden to match.
     */
    @Override
    public String getDescription()
    {
    	return((ItemBean) core).getDescription();
    }

    public int getEnquiryId()
    {
    	return((ItemBean) core).getEnquiryId();
    }

    public int getIconImageId()
    {
        return((ItemBean) core).getIconImageId();
    }


    public InternalApplicationConfiguration getInternalApplicationConfiguration()
    {
        return((ItemBean) core).getInternalApplicationConfiguration();
    }

    /**
     * Overrides the inherited internal string with the ItemBean core's version.
     */
    @Override
    public String getInternalString()
    {
        return((ItemBean) core).getInternalString();
    }


	/**
	 * Position settings can also be read and replaced as one ItemBeanPositionConfiguration object,
	 * alongside the separate page, row, column and position accessors.
	 */
	public ItemBeanPositionConfiguration getItemBeanPositionConfiguration()
	{
	    return((ItemBean) core).getItemBeanPositionConfiguration();
	}

    public short getPage()
    {
        return((ItemBean) core).getPage();
    }

    
    public int getParentId()
    {
    	return((ItemBean) core).getParentId();
    }

 	/** The position of the item. */
	public short getPosition()
	{
	    return((ItemBean) core).getPosition();
	}

	/**
	 * This offset comes from the core, so its meaning follows ItemBean's marshal and unmarshal
	 * rather than anything computed here.
	 */
	public int getPositionInByteStore()
	{
	    return((ItemBean) core).getPositionInByteStore();
	}

    public int getReasonId()
    {
        return((ItemBean) core).getReasonId();
    }

  
	public short getRow()
	{
	    return((ItemBean) core).getRow();
	}

 
    public String getShortName()
    {
        return((ItemBean) core).getShortName();
    }

	/**
	 * Sort order is an int, separate from the short position value.
	 */
	public int getSortOrder()
	{
	    return((ItemBean) core).getSortOrder();
	}

    /**
     * Overrides the inherited tag; setTag writes the same core value.
     */
    @Override
    public String getTag()
    {
    	return((ItemBean) core).getTag();
    }

    public int getTimeModelId()
    {
        return((ItemBean) core).getTimeModelId();
    }
    
 
	/**
	 * Free space is the core's figure, overriding the inherited one.
	 */
	@Override
	public int getTotalFreeSpace()
	{
	    return((ItemBean) core).getTotalFreeSpace();
	}
	
    /**
     * Returned as the raw byte the core holds; no bits are decoded here.
     */
    public byte getTransactionTypeMask()
    {
        return((ItemBean) core).getTransactionTypeMask();
    }

	/**
	 * Overrides the inherited type with a short from the core, separate from the byte returned by
	 * getTypology.
	 */
	@Override
	public short getType()
	{
	    return((ItemBean) core).getType();
	}


    public byte getTypology()
    {
        return((ItemBean) core).getTypology();
    }

    /**
     * getXPointConfig and isXPointConfig each query the core separately; neither result is cached.
     */
    public XPointConfig getXPointConfig()
    {
    	return((ItemBean) core).getXPointConfig();
    }
    
    /**
     * Each confirmation flag (card, card-xlink, xlink, only-card, second) is a separate query to
     * the core.
     */
    public boolean isCardConfirm()
    {
        return((ItemBean) core).isCardConfirm();
    }

    public boolean isCardXlinkConfirm()
    {
        return((ItemBean) core).isCardXlinkConfirm();
    }
    
    public boolean isFlag()
    {
        return((ItemBean) core).isFlag();
    }
    
    /**
     * The enabled and entry flags for force direction are set through separate setters; the
     * wrapper does not link one to the other.
     */
    public boolean isForceDirectionEnabled()
    {
        return((ItemBean) core).isForceDirectionEnabled();
    }

    public boolean isForceDirectionEntry()
    {
        return((ItemBean) core).isForceDirectionEntry();
    }

    public boolean isIdleCapable()
    {
    	return((ItemBean) core).isIdleCapable();
    }

    public boolean isInstantExit()
    {
        return((ItemBean) core).isInstantExit();
    }


    public boolean isMandatoryReason()
    {
        return((ItemBean) core).isMandatoryReason();
    }

    public boolean isMenuItem()
    {
    	return((ItemBean) core).isMenuItem();
    }
    
    public boolean isOnlyCardConfirm()
    {
        return((ItemBean) core).isOnlyCardConfirm();
    }

    public boolean isSecondConfirm()
    {
        return((ItemBean) core).isSecondConfirm();
    }

    public boolean isSendTransaction()
    {
        return((ItemBean) core).isSendTransaction();
    }

    public boolean isTransit()
    {
        return((ItemBean) core).isTransit();
    }
    
    public boolean isXPointConfig()
    {
    	return((ItemBean) core).isXPointConfig();
    }
    
    public boolean isXlinkConfirm()
    {
        return((ItemBean) core).isXlinkConfirm();
    }


    /**
     * Compute the metric of this bean against another object.
     * @param other The object to compare with 
     * @return Integer metric
     */
    public int metric(Object other)
    {
	    // The argument goes to the core as given, whatever its type, and the core's metric is
	    // returned unchanged.
	    return(((ItemBean) core).metric(other));
    }

    /**
     * Setters write straight into the core, so a later marshal picks up the new value without any
     * step in this class.
     */
    public void setActionId(int value)
	{
	    ((ItemBean) core).setActionId(value);
	}

    public void setApplicationName(String value)
    {
        ((ItemBean) core).setApplicationName(value);
    }


    /**
	 * Write a bean into a byte store.
	 */
	@Override
	public void marshal(ByteStore output)
	{
	    ((ItemBean) core).marshal(output);
	}
	


	/**
	 * Writes the object form of the behaviour; setBehaviorString is the string-form counterpart on
	 * the same core.
	 */
	public void setBehavior(TerminalBehavior value)
	{
	    ((ItemBean) core).setBehavior(value);
	}

	public void setBehaviorString(String value)
	{
	    ((ItemBean) core).setBehaviorString(value);
	}

    public void setCardConfirm(boolean value)
    {
    	((ItemBean) core).setCardConfirm(value);
    }

    public void setColumn(short value)
    {
        ((ItemBean) core).setColumn(value);
    }


    
    @Override
    public void setDescription(String value)
    {
    	((ItemBean) core).setDescription(value);
    }


 
    public void setFlag(boolean value)
	{
	    ((ItemBean) core).setFlag(value);
	}

    public void setForceDirectionEnabled(boolean value)
    {
    	((ItemBean) core).setForceDirectionEnabled(value);
    }

    public void setForceDirectionEntry(boolean value)
    {
    	((ItemBean) core).setForceDirectionEntry(value);
    }

    public void setIconImageId(int value)
    {
    	((ItemBean) core).setIconImageId(value);
    }

   
    public void setInstantExit(boolean value)
    {
        ((ItemBean) core).setInstantExit(value);
    }


    /**
     * Replaces the whole position configuration object on the core in one call.
     */
    public void setItemBeanPositionConfiguration(ItemBeanPositionConfiguration value)
    {
        ((ItemBean) core).setItemBeanPositionConfiguration(value);
    }

    public void setPage(short value)
    {
        ((ItemBean) core).setPage(value);
    }

    public void setParentId(int value)
    {
        ((ItemBean) core).setParentId(value);
    }

	/**
	 * Position is written on its own; page, row and column have their own setters.
	 */
	public void setPosition(short value)
	{
	    ((ItemBean) core).setPosition(value);
	}

    public void setReasonId(int value)
    {
        ((ItemBean) core).setReasonId(value);
    }

	public void setRow(short value)
	{
	    ((ItemBean) core).setRow(value);
	}

	public void setSecondConfirm(boolean value)
	{
		((ItemBean) core).setSecondConfirm(value);
	}
	
	public void setSendTransaction(boolean value)
	{
		((ItemBean) core).setSendTransaction(value);
	}


   
    public void setShortName(String value)
    {
        ((ItemBean) core).setShortName(value);
    }

	public void setSortOrder(int value)
	{
	    ((ItemBean) core).setSortOrder(value);
	}


    public void setTag(String value)
    {
    	((ItemBean) core).setTag(value);
    }

    public void setTimeModelId(int value)
    {
        ((ItemBean) core).setTimeModelId(value);
    }

    public void setTransactionTypeMask(byte value)
    {
        ((ItemBean) core).setTransactionTypeMask(value);
    }
    

    public void setTransit(boolean value)
    {
        ((ItemBean) core).setTransit(value);
    }

    public void setTypology(byte value)
    {
        ((ItemBean) core).setTypology(value);
    }
    
	
    public void setXlinkConfirm(boolean value)
    {
    	((ItemBean) core).setXlinkConfirm(value);
    }

	/**
	 * Returns the superclass text unchanged; no item fields are appended.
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
	    ((ItemBean) core).unmarshal(input);
	}
	/**
	 * Runs after the superclass constructor and installs the ItemBean that every cast in this
	 * class expects.
	 */
	public ExtItemBean()
	{
		core = new ItemBean();
	}

}
