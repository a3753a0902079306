/*
 * Holds the zone and user changes found by one poll, with null checks on every part, and offers
 * two terminal actions: a card lookup by user id and sending a virtual swipe through the
 * terminal's message queue.
 */
package axs.xpoint4.internal;

import axs.db.util.enquiry.EnquiryUtils;
import axs.util.delta.ChangeSource;
import axs.util.message.MessageUtils;
import axs.util.message.Swipe;
import axs.util.message.VirtualSwipeMessage;
import axs.xpoint.common.control.internal.MusterUpdate;
import axs.xpoint.common.control.internal.MusteredUser;
import axs.xpoint4.XpointTerminal;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Dettaglio Muster
 */
final class MusterUpdateImpl implements MusterUpdate
{
	
	private final ImmutableMap<Integer, ChangeSource<Integer, MusteredUser>> changedUsers;
	private final ChangeSource<Integer, String> changedZones;
	
	private final XpointTerminal terminal;
	
	MusterUpdateImpl(final XpointTerminal terminal, final ChangeSource<Integer, String> changedZones, final ImmutableMap<Integer, ChangeSource<Integer,MusteredUser>> changedUsers)
	{
		
		this.terminal = Preconditions.checkNotNull(terminal);
		this.changedZones = Preconditions.checkNotNull(changedZones);
		this.changedUsers = Preconditions.checkNotNull(changedUsers);
		
	}

	/**
	 * changedUsers.
	 */
	@Override
	public Map<Integer, ChangeSource<Integer, MusteredUser>> changedUsers() 
	{
		return changedUsers;
	}

	/**
	 * changedZones.
	 */
	@Override
	public ChangeSource<Integer, String> changedZones()
	{
		return changedZones;
	}
	
	  /**
	   * Returns null, not an empty list, when the remote lookup fails, so callers must tell a
	   * failure apart from a user with no cards.
	   */
	  @Override
	  public List<Map<String,Byte>> getCards(final int id)	{
	        
	    	List<Map<String,Byte>> cards = new ArrayList<Map<String,Byte>>();
	       
	        try {
				cards = EnquiryUtils.getCardsCode(id);
			} catch (RemoteException e) {
				return null;
			}
	        
	        return cards;
	    }	
	  @Override
	  public void sendVirtualSwipe(final String code, final byte cardType)
	    {
	       // The swipe is an entry unless the terminal forces the exit operation.
	       final boolean exit = !terminal.isForcedExitOperation();
	        // Virtual User swipe
	        final Swipe swipe = new Swipe(code, exit, true, cardType);
	        // The message is built from the terminal and the swipe and queued on the same
	        // terminal.
	        MessageUtils.enque(new VirtualSwipeMessage(terminal, swipe), terminal);
	    }
}
