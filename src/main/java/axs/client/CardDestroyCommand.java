/*
 * Card destruction request. The card constructor sets CARD_DESTROYED; the no-argument one leaves
 * the code at -1 and the card null, so both must then be set. destroyed starts false.
 */
package axs.client;

import axs.wsm.beans.CardBean;

public class CardDestroyCommand
        extends BeanCommand
{
    private static final long serialVersionUID = 940321082523330800L;
    private boolean           destroyed;
    private CardBean          card;


    public CardDestroyCommand()
    {
        super();
    }


    public CardDestroyCommand( CardBean card )
    {
        super();
        setCommand( BeanCommand.CARD_DESTROYED );
        setCard( card );
    }


    public CardBean getCard()
    {
        return card;
    }


    public void setCard( CardBean card )
    {
        this.card = card;
    }


    public boolean isDestroyed()
    {
        return destroyed;
    }


    public void setDestroyed( boolean destroyed )
    {
        this.destroyed = destroyed;
    }
}
