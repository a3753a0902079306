/*
 * Process-wide owner of the single intercom audio service. openAudio closes any running service,
 * mutes and clears the port, then builds and starts a new service; closeAudio shuts it down. Both
 * hold one fair reentrant lock, so opens and closes from different threads run one at a time.
 * Reentrancy matters because openAudio calls closeAudio while already holding the lock.
 */
package axs.xpoint4;

import axs.audio.AudioRemoteException;
import axs.hardware.PortUtils;
import axs.interfaces.LogDebugger;
import axs.sound.Audio;
import axs.sound.AudioParameters;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;
import axs.util.thread.Service;
import axs.util.thread.ServiceManager;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public enum AudioChannel 
{
 
  /*
  * INSTANCE - 
  *  a singleton
  */
  
	INSTANCE;
	
  /**
   * Fair ordering hands the lock to waiting threads in arrival order.
   */
  private final Lock lock  = new ReentrantLock(true);
  private Service    audio = null; // The only reference must
                                   // be handled in openAudio() and
                                   // closeAudio() methods;

  public void openAudio(final String intercomchannel) throws AudioRemoteException 
  {
    
    lock.lock();
    try 
    {
      // Terminate audio if any
      closeAudio();
      // Muting device
      PortUtils.mute();
      PortUtils.clear();
      // Start audio
      if(Logger.isEnabled())Logger.xpointMenuReport("AudioChannel: Activating audio...");
      final LogDebugger debugger = new LogDebugger("Xpoint.Audio");
      final AudioParameters args = new AudioParameters(debugger, intercomchannel, true);
      // Assigned before startup so that, if startup throws, the catch's closeAudio still finds and
      // shuts down the half-started service.
      audio = Audio.getAudioService(args);
      ServiceManager.startup(audio, BaseSettings.getIntercomAudioServiceMaxTime());
      if(Logger.isEnabled())Logger.xpointMenuReport("AudioChannel: Audio is activated.");
    } 
    catch (Throwable t) 
    {
      Logger.xpointMenuError("AudioChannel: Fatal in audio startup");
      Logger.printTrace(t);
      Logger.xpointMenuError("AudioChannel: Closing audio.");
      closeAudio();
      // The cause is only logged; callers receive a bare AudioRemoteException after cleanup.
      throw new AudioRemoteException();
    } 
    finally 
    {
      lock.unlock();
    }
    
  }

  public void closeAudio() 
  {
    
    // Recorded outside the lock so the GC request below runs after the lock is released.
    boolean closedAudio = false;
    lock.lock();
    try 
    {
      if (audio != null) 
      {
        Logger.xpointMenuReport("AudioChannel: Closing audio...");
        // If shutdown throws, the assignment below is skipped and the reference stays set, so a
        // later close tries again.
        ServiceManager.shutdown(audio, BaseSettings.getIntercomAudioServiceMaxTime());
        audio = null;
        closedAudio = true;
        Logger.xpointMenuReport("AudioChannel: Audio closed.");
      } 
      else 
      {
        Logger.xpointMenuReport("AudioChannel: There is no audio to close.");
      }
    } 
    catch (Throwable t) 
    {
      Logger.xpointMenuError("AudioChannel: Fatal in audio shutdown");
      Logger.printTrace(t);
    } 
    finally 
    {
      lock.unlock();
    }
    
    // A collection is requested only after an actual shutdown, not when there was nothing to
    // close.
    if(closedAudio)System.gc();
    
  } 
}
