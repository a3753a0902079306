/*
 * Participant check-in request carrying a card. The card constructor sets CHECKIN_PARTICIPANT; the
 * no-argument one leaves the code at -1 and the card null.
 */
package axs.client;

import axs.wsm.beans.CardBean;

public class CheckinParticipantCommand
        extends BeanCommand
{
    private static final long serialVersionUID = 940321081523330800L;
    private CardBean          card             = null;


    public CheckinParticipantCommand()
    {
        super();
    }


    public CheckinParticipantCommand( CardBean card )
    {
        super();
        setCommand( BeanCommand.CHECKIN_PARTICIPANT );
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
