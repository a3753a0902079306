/*
 * Lost-card request. The card constructor sets CARD_LOST, while the no-argument one leaves the
 * code at -1 and the card null. lost starts false.
 */
package axs.client;

import axs.wsm.beans.CardBean;

public class CardLostCommand
        extends BeanCommand
{
    private static final long serialVersionUID = 940321082523330800L;
    private boolean           lost;
    private CardBean          card;


    public CardLostCommand()
    {
        super();
    }


    public CardLostCommand( CardBean card )
    {
        super();
        setCommand( BeanCommand.CARD_LOST );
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


    public boolean isLost()
    {
        return lost;
    }


    public void setLost( boolean lost )
    {
        this.lost = lost;
    }
}
