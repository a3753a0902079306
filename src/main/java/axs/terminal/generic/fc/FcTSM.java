/*
 * State machine for this terminal family. loadStates registers every state under its TSMPool id
 * and adds the enquiry and reason states only when enquiry is enabled. The property setters push
 * transit flags into the states that read them, applying each FcTransitTS setter to both the
 * transit state and the transit-alarm-busy state (an FcTransitEffraction, a subclass), so both see
 * the same flags. Switching on resets the transaction manager after the parent's start, and
 * switching off jumps back to idle by the transit or busy route.
 */
package axs.terminal.generic.fc;

import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.statemachine.IState;
import axs.terminal.TSMPool;
import axs.terminal.generic.GenericTSM;
import axs.util.control.AnswerImpl;
import axs.util.control.semiautomatic.SemiAutomaticRemoteException;
import axs.utilities.TGPool;

public class FcTSM extends GenericTSM implements TSMPool {
	/**
	 * Public timestamp set when the machine is built and refreshed only by setTimeMillies().
	 */
	public long _currentTimeMillies = System.currentTimeMillis();

	public FcTSM(Integer id, String name, ITerminal holder) {
		super(id, name, holder);
	}

	@Override
	public void setTimeMillies() {
		_currentTimeMillies = System.currentTimeMillis();
	}

	@Override
	public void loadStates(Object holder) {
		addState(new FcIdleTS(TS_IDLE, "idle", this, null));
		addState(new FcControlFailedTS(TS_CARD_INCORRECT, "badge incorrect", this));
		addState(new FcControlTS(TS_CARD_CONTROL, "badge control for transit", this));
		addState(new FcTransitTS(TS_TRANSIT, "transit", this));
		addState(new FcBusyTS(TS_BUSY, "busy", this));
		addState(new FcAlarmBusyTS(TS_ALARM_BUSY, "alarm-busy", this));
		addState(new FcTransitEffraction(TS_TRANSIT_ALARM_BUSY, "transit-alarm-busy", this));
		addState(new FcNoTransitTS(TS_NO_TRANSIT, "no-transit", this));
		if (TGPool.ENQUIRY_ENABLED) {
			addState(new FcEnquiryInteractiveTS(TS_ENQUIRY_INTERACTIVE, "enquiry-interactive", this));
			// Enquiry result handler shared by both enquiry states
			EnquiryResultHandler enquiryResultHandler = new EnquiryResultHandler();
			// The two enquiry states differ only in the last flag: false for another enquiry, true
			// for previous enquiry.
			addState(new FcEnquiryTS(TS_ANOTHER_ENQUIRY, "another enquiry", this, enquiryResultHandler, false));
			addState(new FcEnquiryTS(TS_PREVIOUS_ENQUIRY, "previous enquiry", this, enquiryResultHandler, true));
			addState(new FcReasonInteractiveTS(TS_REASON_INTERACTIVE, "reason-interactive", this));
			addState(new FcReasonTS(TS_REASON, "reason", this));
			addState(new FcSwipeConvInteractiveTS(TS_SWIPE_CONVERSION, "reason", this));
		}
		// FcPinInteractiveTS and FcPinControlTS are registered again below under the reason PIN
		// ids, as separate instances with their own fields and timeout events.
		addState(new FcPinInteractiveTS(TS_PIN_INTERACTIVE, "pin interactive", this));
		addState(new FcPinControlTS(TS_PIN_CONTROL, "pin control", this));
		// The second-card chain: wait for the card, control it, ask for its PIN, control the PIN.
		addState(new FcSecondCardWaitTS(TS_SECOND_CARD_WAITING, "Second card waiting", this));
		addState(new FcSecondCardControlTS(TS_SECOND_CARD_CONTROL, "Second card control", this));
		addState(new FcSecondCardPinInteractiveTS(TS_SECOND_CARD_PIN_INTER, "Second card pin interactive", this));
		addState(new FcSecondCardPinControlTS(TS_SECOND_CARD_PIN_CTRL, "Second card pin control", this));
		addState(new FcMultiCardWaitTS(TS_MULTI_CARD_WAITING, "Multiple card waiting", this));
		addState(new FcSelectorWaitTS(TS_SELECTOR_WAITING, "Selector waiting", this));
		// Second swipe with pin
		addState(new Fc2ndSwipeControlTS(TS_2ND_SWIPE_CONTROL, "2nd swipe control", this));
		addState(new Fc2ndSwipePinInteractiveTS(TS_2ND_SWIPE_PIN_INTER, "2nd swipe pin interactive", this));
		addState(new Fc2ndSwipePinControlTS(TS_2ND_SWIPE_PIN_CTRL, "2nd swipe pin control", this));
		addState(new FcPinInteractiveTS(TS_REASON_PIN_INTER, "reason pin interactive", this));
		addState(new FcPinControlTS(TS_REASON_PIN_CTRL, "reason pin control", this));
	}

	@Override
	public void switchOff() {
		// Any state other than transit, not only busy, leaves through the from-busy event.
		if (isInState(TS_TRANSIT)) {
			jumpBack(T_EVENT_TO_IDLE_FROM_TRANSIT);
		} else {
			jumpBack(T_EVENT_TO_IDLE_FROM_BUSY);
		}
	}

	/**
	 * Returns the alarm-busy state, not the transit-alarm-busy one.
	 */
	public IState getEffractionBusy() {
		return getState(TS_ALARM_BUSY);
	}

	/**
	 * The casts hold because loadStates registers FcTransitTS at TS_TRANSIT and its subclass
	 * FcTransitEffraction at TS_TRANSIT_ALARM_BUSY.
	 */
	public void setPropertyDoorPassed(boolean passed) {
		((FcTransitTS) getState(TS_TRANSIT)).setPropertyDoorPassed(passed);
		((FcTransitTS) getState(TS_TRANSIT_ALARM_BUSY)).setPropertyDoorPassed(passed);
	}

	public void setPropertyTransitAnomaly(boolean anomaly) {
		((FcTransitTS) getState(TS_TRANSIT)).setPropertyTransitAnomaly(anomaly);
		((FcTransitTS) getState(TS_TRANSIT_ALARM_BUSY)).setPropertyTransitAnomaly(anomaly);
	}

	public void setPropertyTransitEffraction(boolean effraction) {
		((FcTransitTS) getState(TS_TRANSIT)).setPropertyTransitEffraction(effraction);
		((FcTransitTS) getState(TS_TRANSIT_ALARM_BUSY)).setPropertyTransitEffraction(effraction);
	}

	/**
	 * Goes to alarm-busy and transit-alarm-busy, the two states that read the timeout-expired
	 * flag.
	 */
	public void setPropertyTransitTimeoutExpired(boolean selfRemedy) {
		((FcAlarmBusyTS) getState(TS_ALARM_BUSY)).setPropertyTransitTimeoutExpired(selfRemedy);
		((FcTransitEffraction) getState(TS_TRANSIT_ALARM_BUSY)).setPropertyTransitTimeoutExpired(selfRemedy);
	}

	/**
	 * Reaches the transit state only. FcTransitTS.entering() clears the flag, so a value set
	 * before transit is entered is lost.
	 */
	public void setPropertyVehiclesOnly(boolean property) {
		((FcTransitTS) getState(TS_TRANSIT)).setVehiclesOnly(property);
	}

	/**
	 * Answers are always routed to the card control state, whatever the current state is.
	 */
	public void sendAnswer(AnswerImpl answer) throws SemiAutomaticRemoteException {
		((FcControlTS) getState(TS_CARD_CONTROL)).sendAnswer(answer);
	}

	/**
	 * Forces a control of the semiautomatic session to know if it can be ended
	 */
	public void multiSemiAutoAnswered() {
		((FcMultiCardWaitTS) getState(TS_MULTI_CARD_WAITING)).checkMultiSemiAutoAnswer();
	}

	@Override
	public void switchOn() {
		// The reset comes after the parent's switch-on.
		super.switchOn();
		getHolder().getTransactionManager().reset();
	}

}
