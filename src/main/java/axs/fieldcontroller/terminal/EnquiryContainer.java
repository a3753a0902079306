package axs.fieldcontroller.terminal;

import axs.interfaces.Identifiable;
import axs.interfaces.IdentifiableObject;
import axs.util.message.Swipe;

/**
 * Holds one enquiry: the sending message, the card swipe, an optional PIN swipe and the
 * identifier. Fields are set only in the constructor, so an instance never changes after
 * construction.
 */
public class EnquiryContainer {

	private Identifiable message = null;

	private Swipe swipe = null;
	private Swipe pin = null;

	private IdentifiableObject identifier = null;
	
	/**
	 * @param message
	 * @param swipe
	 * @param identifier
	 */
	public EnquiryContainer(final Identifiable message , final Swipe swipe, final IdentifiableObject identifier) {
		// The PIN stays null for enquiries without a PIN; callers must handle a null getPin().
		this(message, swipe, null, identifier);
	}

	public EnquiryContainer(final Identifiable message, final Swipe swipe, final Swipe pin, final IdentifiableObject identifier) {
		super();
		this.setMessage(message);
		this.setSwipe(swipe);
		this.setPin(pin);
		this.setIdentifier(identifier);
	}

	/**
	 * @return the enquiryMessage
	 */
	public Identifiable getEnquiryMessage() {
		// Returns the message field; no argument is checked, so any getter may return null.
		return message;
	}
	
	public Swipe getSwipe() {
		return this.swipe;
	}

	public Swipe getPin() {
		return this.pin;
	}

	/**
	 * @param message the enquiry message to set
	 */
	private void setMessage(final Identifiable message) {
		this.message = message;
	}

	/**
	 * @param swipe the swipe to set
	 */
	private void setSwipe(final Swipe swipe) {
		this.swipe = swipe;
	}

	/**
	 * @param pin the pin to set
	 */
	private void setPin(final Swipe pin) {
		this.pin = pin;
	}

	/**
	 * @param identifier the identifier to set
	 */
	private void setIdentifier(final IdentifiableObject identifier) {
		this.identifier = identifier;
		
	}
	
	public IdentifiableObject getIdentifier() {
		return identifier;
	}

}
