/*
 * Intercom panel that drives the ringing: it opens and closes the audio path through AudioFactory
 * while flagging ring calling on the Xilo controller, and keeps at most one BellCountDown alive.
 * Start and stop of the countdown share one mutex only when the bell synchro setting is on;
 * otherwise they run unlocked.
 */
package axs.xpoint.j.comps.custom;

import axs.audio.AudioRemoteException;
import axs.util.logger.Logger;
import axs.util.message.MessageReceiver;
import axs.util.properties.BaseSettings;
import axs.util.properties.XpointSettings;
import axs.utilities.basic.Activity;
import axs.xpoint.j.comps.Textuale;
import axs.xpoint.j.comps.custom.intercom.AudioFactory;
import axs.xpoint.j.comps.custom.intercom.IntercomXpPanel;

/**
 ** Estensione di base per le applicazioni di pannelli intercom
 **/

public class AudioIntercomXpPanel extends IntercomXpPanel
{
  /**
	 ** Attributi
	 **/

        private static final long serialVersionUID = 6376180361622607775L;

        private BellCountDown bellCountDownImpl = null;
	/**
	 * Settings are read once per panel at construction; the phone-tone flag then picks the tone
	 * for every countdown this panel creates.
	 */
	private boolean VIRTUAL_PHONE_TONE = BaseSettings.isIntercomVirtualPhoneTone();
	private final boolean SYNCHO_ST_ST = XpointSettings.isIntercomBellSynchro();
	
	private final Object bellMut = new Object();
	
  /**
	 ** Costruttore.
	 **/

    public AudioIntercomXpPanel (Activity acc, int mT, Textuale nTx, Thread iA, MessageReceiver rM)
    {
    super (acc, mT, nTx, iA, rM);
    }

	/**
	 ** Facilities.
	 **/
	
        protected void activateSound (String addr) throws AudioRemoteException
	{
	// Audio is opened first, so if openAudio throws AudioRemoteException the ring-calling flag is
	// left unchanged.
	AudioFactory.openAudio(addr);
	Iks.getXpoint().getXiloController().setRingCalling(true);
	}
	protected void disactivateSound ()
	{
	// Stopping reverses the start order: the flag is cleared before the audio is closed.
	Iks.getXpoint().getXiloController().setRingCalling(false);
	AudioFactory.closeAudio();
	}
	
  /**
	 * Aggiunge un BellCountDown al gruppo se non gia' presente
	 */

    protected void startBellCountDown ()
    {
    if (SYNCHO_ST_ST)
    {
      synchronized (bellMut)
      {
        internalStartBellCountDown();
      }
    }
    else
    {
      internalStartBellCountDown();
    }
    }

  /**
	 * Rimuove il BellCountDown dal gruppo
	 */

    protected void stopBellCountDown ()
    {
    if (SYNCHO_ST_ST)
    {
      synchronized (bellMut)
      {
        internalStopBellCountDown();
      }
    }
    else
    {
      internalStopBellCountDown();
    }
    }

    private void internalStartBellCountDown ()
    {
    // A second start while one countdown exists only logs, so repeated calls never stack tones or
    // timers.
    if (bellCountDownImpl == null)
    {
    bellCountDownImpl = new BellCountDown(VIRTUAL_PHONE_TONE);
    if (Logger.isEnabled()) getLd().report ("Adding bell count down: " + bellCountDownImpl);
    bellCountDownImpl.startTimer();
    }
    else
    {
    if (Logger.isEnabled()) getLd().report ("Already started bell count down: " + bellCountDownImpl);
    }
    }

  	private void internalStopBellCountDown ()
		{
		if (bellCountDownImpl == null)
    {
    if (Logger.isEnabled()) getLd().report ("Already stopped bell count down.");
    }
    else
    {
    bellCountDownImpl.stopTimer();
    if (Logger.isEnabled()) getLd().report ("Removing bell count down: " + bellCountDownImpl);
    // Clearing the reference lets the next start build a fresh countdown; a stop with none running
    // only logs.
    bellCountDownImpl = null;
    }
		}
}
