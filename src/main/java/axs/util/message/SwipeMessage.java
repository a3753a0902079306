package axs.util.message;

/**
 * SwipeMessage represents a swipe on a door reader
 * (message type 65537, the virtual swipe counterpart uses 1310721)
 * 
 * @see axs.util.message.VirtualSwipeMessage
 * 
 */
public class SwipeMessage extends Message implements MessageConstants, AcronymHandler{
	/**
	 * acronym of the sender, empty when there is no sender
	 */
	private final String acronym;

	public SwipeMessage(AcronymHandler sender, Swipe swipe) {
		// The swipe is the message body, and getSwipe() casts it back to Swipe.
		super(65537, sender, swipe);
		// The acronym is read once, at construction. Later changes on the sender are not seen.
		this.acronym = sender == null ? "" : sender.getAcronym();
	}

	@Override
	public String getAcronym() {
		return this.acronym;
	}
	
	public Swipe getSwipe() {
		return (Swipe)getMessage(); 
	}

}
