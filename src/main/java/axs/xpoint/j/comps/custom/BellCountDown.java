/*
 * Repeats a phone tone in cycles: each start plays the tone and arms a timer of EXPIRE seconds,
 * and when the timer notifies this observer the cycle begins again until stopTimer ends it for
 * good.
 */
package axs.xpoint.j.comps.custom;

import axs.hardware.BeepHelper;
import axs.hardware.Bell;
import axs.hardware.PortUtils;
import axs.util.properties.BaseSettings;
import axs.utilities.observer.IObserver;
import axs.utilities.observer.ITimer;
import axs.utilities.observer.WrappingTimer;

/**
 * Modello di conteggio del tempo di campana di una chiamata
 */
public class BellCountDown implements IObserver
{
	private final int EXPIRE = BaseSettings.getIntercomPhoneToneLength();
	private final ITimer timer;
	private boolean definitelyStop = false;
	private final boolean virtualPhoneTone;
	private BeepHelper currentBeepHelper = null;
	private final int id;
  private Integer uniqueId = new Integer (1);
  private static int progressiveId = 0;

	public BellCountDown(boolean VIRTUAL_PHONE_TONE)
	{
	// Ids count up from 1 across all instances and appear only in toString.
	id = ++progressiveId;
	timer = new WrappingTimer(this, EXPIRE, "phonetonebell");
	this.virtualPhoneTone = VIRTUAL_PHONE_TONE;
	}
	
	public boolean startTimer ()
	{
	// Any tone still playing is terminated first, so only one BeepHelper is held at a time.
	if (currentBeepHelper != null) currentBeepHelper.terminate();
	currentBeepHelper = PortUtils.playing(virtualPhoneTone ? Bell.VIRTUAL_PHONE_TONE : Bell.PHONE_TONE);
	timer.setTimeoutSeconds(EXPIRE);
	timer.startTimer(true);
	return true;
	}
	
	public void stopTimer ()
	{
	// Set before the timer stops, so a late notification cannot restart the tone; the closing Bell
	// value matches the tone kind chosen at construction.
	definitelyStop = true;
	timer.stopTimer();
	if (currentBeepHelper != null) currentBeepHelper.terminate();
	PortUtils.playing(virtualPhoneTone ? Bell.NO_F_LED : Bell.NO_BUZZ);
	}
	
	public void updateObserver (Object ref)
	{
	if (!definitelyStop) startTimer();
	}

  public Integer getIndexValue ()
  {
  return uniqueId;
  }
  
  public String toString ()
  {
  return "Bell Count Down @" + id;
  }
}
