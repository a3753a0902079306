/*
 * Contract for the main application object: its id and tag, the APB server role, halt and reboot,
 * setting system time, battery and power status flags, and access to the finishable URL manager
 * and text-to-speech.
 */
package axs.util;

import axs.tts.TextToSpeech;
import axs.util.thread.Shutdownable;
import axs.util.webserver.FinishableUrlManager;

public interface IMain extends Shutdownable
{
	int getId();
	
	/**
	 * Returns true if this IMain is running as APB server.
	 */
	boolean isApbServer();

	void halt();

	void reboot();
	
	String getTag();
	
	boolean setTime(long timeInMillis);

	void setBatteryFailure(boolean isBatteryFail);

	void setBatteryDisconnected(boolean isBatteryDonnected);

	void setPowerUnknown(boolean isPowerUnknown);

	void setPowerPresent(boolean isPowerPresent);

	boolean isHalting();

	FinishableUrlManager getFinishableUrlManager();

	TextToSpeech getTextToSpeech();
}
