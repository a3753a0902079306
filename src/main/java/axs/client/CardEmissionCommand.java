/*
 * Card emission request holding the card to emit; both constructors leave the code at
 * CARD_EMITTED.
 */
package axs.client;

import axs.wsm.beans.CardBean;

public class CardEmissionCommand
        extends BeanCommand
{
    private static final long serialVersionUID = -8931671795382101588L;
    private CardBean          card;


    public CardEmissionCommand()
    {
        // Delegates with a null card so the code is set even here; setCard fills the card later.
        this( null );
    }


    public CardEmissionCommand( CardBean card )
    {
        super();
        setCommand( BeanCommand.CARD_EMITTED );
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
}
