/*
 * Creates users like its parent and gives each one a card cloned from the card read by cardId.
 */
package axs.client.robot.test;

import axs.client.WsmConnection;
import axs.object.beans.BeanConstants;
import axs.util.TextUtils;
import axs.wsm.beans.CardBean;

/**
 * creates user and associates a card to the user
 */
public class CreateUserCard extends CreateInternalUserBean
{
	/**
	 * cardIndex is always 0, so only the first technology entry is changed.
	 */
	private final int cardId,cardIndex=0;
	private CardBean card;

	public CreateUserCard(final int cardId,final int userId, final int min, final int max)
	{
		super(userId,min,max);
		this.cardId=cardId;
	}

	/**
	 * Reads the card template before super starts the loop, because every step clones this.card.
	 */
	protected void handleConnection(WsmConnection wsmConnection) throws  Throwable
	{
		this.card=(CardBean)wsmConnection.readBean(cardId,BeanConstants.TYPE_CARD);
		super.handleConnection(wsmConnection);
	}

	protected void handleConnection(WsmConnection wsmConnection, int step) throws  Throwable
	{		
		// create user
		final UserResult result=handleUser(wsmConnection,step);
		// create a card
		final CardBean card=(CardBean)this.card.cloneTemplate();
		
		// clear
		final String clearCode=this.card.getClearCode();		
		// The template clear code is parsed as a long, offset by step, and padded back to its
		// original length. For example, "000100" at step 5 becomes 105 padded to six characters. A
		// non-numeric code throws and stops the run.
		card.setClearCode(TextUtils.addChars(new Long(Long.parseLong(clearCode)+step).toString(),clearCode.length(),true,'0'));
		// first tech
		
		final String technology=card.getTechnologies(cardIndex).getCode();		 		
		// The technology code is offset the same way as the clear code.
		card.getTechnologies(cardIndex).setCode(TextUtils.addChars(new Long(Long.parseLong(technology)+step).toString(),technology.length(),true,'0'));
		// assign user
		card.setUserId(result.descriptor.getId());
		card.setId(0);
		wsmConnection.writeBean(card);		
	}
}
