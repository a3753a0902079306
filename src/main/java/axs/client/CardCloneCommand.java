/*
 * Request to clone a card. It carries the card, a clone type, destination and lost suffixes, and
 * whether the original stays enabled. It is sent under the generic BEAN_WRITE code rather than a
 * card-specific one. clonedCard is not set by the constructor and is filled only through its
 * setter.
 */
package axs.client;

import axs.wsm.beans.CardBean;

public class CardCloneCommand
        extends BeanCommand
{
    private static final long serialVersionUID = 1382872904737167484L;
    private CardBean          card;
    private boolean           orig_enabled;
    /**
     * The suffixes and clone type are fixed at construction, while the card and the enabled flag
     * keep setters.
     */
    private final String      dest_suffix;
    private final String      lost_suffix;
    /**
     * Stored as given without a check; the class defines 0 and 1 as its named values.
     */
    private final short       cloneType;
    public final static short CLONE_TYPE_DESTROYED = 0;
    public final static short CLONE_TYPE_LOST = 1;
    private CardBean          clonedCard;


    public CardCloneCommand( CardBean card, short cloneType, String destSuffix, String lostSuffix, boolean origEnabled )
    {
        super();
        // Uses BEAN_WRITE, so getCommandString resolves to the generic write name.
        setCommand( BeanCommand.BEAN_WRITE );
        setCard( card );
        this.dest_suffix = destSuffix;
        this.lost_suffix = lostSuffix;
        this.orig_enabled = origEnabled;
        this.cloneType = cloneType;

    }


    public CardBean getCard()
    {
        return card;
    }


    public void setCard( CardBean card )
    {
        this.card = card;
    }


    /**
     * @return Returns the clonedCard.
     */
    public CardBean getClonedCard()
    {
        return clonedCard;
    }


    /**
     * @param clonedCard The clonedCard to set.
     */
    public void setClonedCard( CardBean clonedCard )
    {
        this.clonedCard = clonedCard;
    }


    public String getDest_suffix()
    {
        return dest_suffix;
    }


    public String getLost_suffix()
    {
        return lost_suffix;
    }


    public short getCloneType()
    {
        return cloneType;
    }


    /**
     * Final, so subclasses cannot override these accessors.
     */
    public final boolean isOrig_enabled()
    {
        return orig_enabled;
    }


    public final void setOrig_enabled( boolean orig_enabled )
    {
        this.orig_enabled = orig_enabled;
    }
}
