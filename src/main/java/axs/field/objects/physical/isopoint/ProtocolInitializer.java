package axs.field.objects.physical.isopoint;

import axs.interfaces.Debugger;

/**
 * The start-up handshake of an IsoPoint device: it gives the next message to send while the
 * handshake runs (and the polling message once it is complete) and moves on with what the device
 * replies.
 */
public interface ProtocolInitializer extends Debugger {

	/** Restarts the handshake from the configuration step. */
	void reset();

	/** True until the host has sent its configuration: nothing is sent to the device. */
	boolean isWaitingForConfig();

	/**
	 * True once the handshake has ended; only then does the translator send queued commands.
	 */
	boolean isComplete();

	/** Forgets the last status, so the next one is reported even if it did not change. */
	void resetStatus();

	/** True when the status is the one last reported; a new status is kept and gives false. */
	boolean isCachedStatus(byte status);

	/** The next frame to send, null when nothing is to be sent. */
	byte[] getIsoMessage();

	/**
	 * Each received call moves the handshake on after the matching reply of the device.
	 */
	void receivedIpRequest();

	void receivedFirmwareRelease();

	void receivedAck();

	/**
	 * The translator checks the address of every reply against this protocol.
	 */
	IsoPointProtocol getProtocol();
}
