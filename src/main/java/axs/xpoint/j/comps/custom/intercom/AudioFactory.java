/*
 * Keeps one audio service in a static field, guarded by a single lock. openAudio first closes any
 * running service, then mutes and clears the port, and then creates and starts a named service
 * within a configured time limit. If any step fails, it logs the error, closes the service and
 * throws AudioRemoteException. closeAudio shuts the service down and clears the field, logging and
 * swallowing any failure.
 */
package axs.xpoint.j.comps.custom.intercom;

import axs.audio.AudioRemoteException;
import axs.hardware.PortUtils;
import axs.interfaces.LogDebugger;
import axs.sound.Audio;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;
import axs.util.thread.Service;
import axs.util.thread.ServiceManager;
import axs.utilities.basic.PrintOutUtils;

/**
* Class AudioFactory
* <p>
* It helps to instantiate audio.
* <p>
* @see Audio
*/
public class AudioFactory {

	/**
	 * Holds the running service, or null when there is none; it is read and written only while
	 * holding audioLock.
	 */
	private static Service audio = null;
	private static final Object audioLock = new Object();

	private static final int SERVICE_MAX_TIME = BaseSettings.getIntercomAudioServiceMaxTime();

	private static final Object getAudioLock() {
		return audioLock;
	}

	public static void openAudio(
		final String serviceName
	) throws AudioRemoteException {
		synchronized(getAudioLock()) {
			try {
				// closeAudio takes the same lock again, which a Java monitor allows, so the old
				// service is shut down before a new one is assigned.
				closeAudio();
				PortUtils.mute();
				PortUtils.clear();
				if (Logger.isEnabled())
					Logger.xpointMenuReport("AUDIOFACTORY: Activating audio...");
				audio = Audio.getAudioService(new LogDebugger("Xpoint.Audio"), serviceName);
				ServiceManager.startup(audio, SERVICE_MAX_TIME);
				if (Logger.isEnabled())
					Logger.xpointMenuReport("AUDIOFACTORY: Audio is activated.");
			} catch (Throwable e) {
				Logger.xpointMenuError("AUDIOFACTORY: Fatal in audio startup:<exception>");
				PrintOutUtils.catchedThrowable(AudioFactory.class, e);
				Logger.xpointMenuError("AUDIOFACTORY: </exception>\nClosing audio.");
				closeAudio();
				throw new AudioRemoteException();
			}
		}
	}

	public static void closeAudio() {
		boolean closed = false;
		synchronized(getAudioLock()) {
			try {
				if (audio != null) {
					if (Logger.isEnabled())
						Logger.xpointMenuReport("AUDIOFACTORY: Closing audio...");
					ServiceManager.shutdown(audio, SERVICE_MAX_TIME);
					// The field is cleared only after shutdown returns; if shutdown throws, audio
					// keeps the old reference.
					audio = null;
					closed = true;
					if (Logger.isEnabled())
						Logger.xpointMenuReport("AUDIOFACTORY: Audio closed.");
				} else
					if (Logger.isEnabled())
						Logger.xpointMenuReport("AUDIOFACTORY: There is no audio to close.");
			} catch (Throwable e) {
				Logger.xpointMenuError("AUDIOFACTORY: Fatal in audio shutdown:<exception>");
				PrintOutUtils.catchedThrowable(AudioFactory.class, e);
				Logger.xpointMenuError("AUDIOFACTORY: </exception>");
			}
		}
		// This runs outside the lock, and only after a service was actually shut down.
		if (closed)
			System.gc();
	}

}
