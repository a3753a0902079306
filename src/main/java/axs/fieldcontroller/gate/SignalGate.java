/*
 * Gate driven by a single signal input (door or tripod): init binds two StateMachineActivity
 * objects to the door-open and door-closed events, and manageInput passes each input message, with
 * them, to the inherited manageInput. When the gate is a door surrogate with implicit fraud and is
 * idle outside any open or emergency state, the signal's alarm is reported as a status change
 * instead. starting calls inputCheck, which enqueues a status message to this gate when the signal
 * is already in alarm, so an alarm present at startup is fed back through the message queue.
 */
package axs.fieldcontroller.gate;

import axs.field.message.StatusChangedMessage;
import axs.field.objects.physical.FieldInput;
import axs.fieldcontroller.gate.plg.activities.GateStatusActivity;
import axs.gate.GSMPool;
import axs.gate.shells.SignalGateShell;
import axs.object.beans.GateBean;
import axs.statemachine.activities.StateMachineActivity;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.MessageUtils;

public abstract class SignalGate extends AnotherBaseGate implements SignalGateShell {

	/**
	 * Both manageInput and inputCheck handle a null signal: the first logs an error, the second
	 * does nothing.
	 */
	protected GateInputInterface signal;

	private StateMachineActivity signalOpenTransit;
	private StateMachineActivity signalCloseTransit;

	@Override
	protected void init() {
		super.init();

		// Created after super.init(), so they bind whatever stateMachine holds at that point.
		signalOpenTransit = new StateMachineActivity(stateMachine, GSMPool.G_EVENT_DOOR_OPEN);
		signalCloseTransit = new StateMachineActivity(stateMachine, GSMPool.G_EVENT_DOOR_CLOSED);
	}

	@Override
	protected void manageInput(Message message) {

		if (signal != null) {
			if (isSilentFraud() && isIdle()) {
				if (!(isOpen() || isOpenEntry() || isOpenExit() || isEmergency())) {
					// The alarm value becomes the new value of status 14 instead of driving the
					// machine; lock states do not prevent this path.
					new GateStatusActivity(this, (byte) 14, signal.isAlarm()).perform();
				} else {
					manageInput(signal, message, signalOpenTransit, signalCloseTransit);
				}
			} else {
				manageInput(signal, message, signalOpenTransit, signalCloseTransit);
			}

		} else if (Logger.isEnabled()) {
			Logger.statemachineError("An IO is missing: Signal (Door or tripod).");
		}
	}

	private boolean isSilentFraud() {
		try {
			// Only door surrogates can be silent-fraud gates; any failure reading the bean is
			// logged and treated as false.
			if (!GateBean.isDoorSurrogate(getGateBean().getTypology())) {
				return false;
			}

			return getGateBean().isDoorImplicitFraud();

		} catch (Throwable exc) {
			if (Logger.isEnabled()) {
				Logger.fatal("It was not possibile to retrieve doorImplicitFraud: false assumed.");
			}
			return false;
		}

	}

	@Override
	public boolean isResilient() {
		try {
			// Other typologies are never resilient here; a failure reading the bean falls back to
			// the inherited answer.
			if (!(GateBean.isDoorSurrogate(getGateBean().getTypology()) || GateBean.isNonControlledGate(getGateBean().getTypology())) ) {
				return false;
			}

			return getGateBean().isResilient();

		} catch (Throwable exc) {
			return super.isResilient();
		}
	}

	public GateInputInterface getSignal() {
		return signal;
	}

	@Override
	protected void starting() {
		super.starting();
		inputCheck();
	}

	@Override
	protected void inputCheck() {
		if (signal != null && signal.getInput() != null) {
			FieldInput fieldInput = signal.getInput();

			// Only an alarmed signal produces a message; a signal out of alarm leaves the queue
			// untouched.
			if (signal.isAlarm()) {
				MessageUtils.enque(new StatusChangedMessage(fieldInput, fieldInput.getStatus(), (short) 66, true), this);
			}
		}
	}
}
