package axs.sound;

import axs.interfaces.Debugger;

/**
 * What an audio service needs: where to log, the peer it talks with and whether it also sends the
 * local microphone (duplex) or only plays what it receives.
 */
public class AudioParameters {

	public final Debugger debugger;
	public final String peer;
	/**
	 * When false, there is no recorder: the service only receives and plays.
	 */
	public final boolean duplex;

	public AudioParameters(final Debugger debugger, final String peer, final boolean duplex) {
		this.debugger = debugger;
		this.peer = peer;
		this.duplex = duplex;
	}

	@Override
	public String toString() {
		return "[peer=" + peer + ",duplex=" + duplex + "]";
	}
}
