package axs.util.message;

/**
 * VirtualSwipeMessage represents the notification via message of a virtual swipe
 *
 * @see axs.util.message.SwipeMessage
 */
public class VirtualSwipeMessage extends Message implements MessageConstants, AcronymHandler{
	/**
	 * acronym of the sender, empty when there is no sender
	 */
	private final String acronym;

	public VirtualSwipeMessage(AcronymHandler sender, Swipe swipe) {
		// 1310721 is the virtual swipe type. The sender is stored so that getAcronymHandler() can
		// cast it back.
		super(1310721, sender, swipe);
		this.acronym = sender == null ? "" : sender.getAcronym();
	}

	@Override
	public String getAcronym() {
		return this.acronym;
	}
	
	public AcronymHandler getAcronymHandler(){
		return (AcronymHandler)super.getSender();
	}
	
	public Swipe getSwipe(){
		return (Swipe)super.getMessage();
	}

	/**
	 * returns a SwipeMessage with same content of this message
	 *  
	 * @return SwipeMessage version of this message
	 */
	public SwipeMessage getSwipeMessage(){
		// This message becomes the sender of the new SwipeMessage, so its acronym is carried over,
		// and the same Swipe instance is shared between the two.
		return new SwipeMessage(this, getSwipe());
	}
}
