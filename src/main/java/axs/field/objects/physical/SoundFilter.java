/*
 * Plays an ok, not-ok or repeated-beep sound while dropping any request that arrives within a
 * configurable window after the last accepted one. Both public methods read the window from
 * UXDevice.sound.filter and check and update the shared static lastExecutionSound before choosing
 * to play or stay silent. Ok and not-ok sounds go through one SoundExecutor, which either queues
 * the device call or runs it inline. Beep counts play synchronously through a Java Sound clip.
 */
package axs.field.objects.physical;

import axs.interfaces.ExtendedDebugger;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;
import axs.util.properties.SystemProperties;
import axs.util.thread.ThreadUtils;
import axs.util.thread.ThreadedExecutor;
import axs.util.time.TimeUtils;

import java.io.File;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;

public class SoundFilter {

  /**
   * Least time in milliseconds between the start of one beep and the next, even when the clip ends
   * sooner.
   */
  private static final int MIN_WAIT_BEFORE_REPLAY_SOUND = 500;
  private static final SoundExecutor executor = new SoundExecutor();
  /**
   * Shared by both public methods, so an ok sound also blocks a beep request inside the window,
   * and the other way round.
   */
  private static long lastExecutionSound = 0;
  private static final ExtendedDebugger logger = Logger.getDebugger("Field.SoundFilter");

  /**
   * sound ok|sound nok; the sound is filtered: requests inside the filter time
   * after the last execution are dropped.
   *
   * @param ok true for ok; else nok
   * @param soundFilter true to stay silent
   */
  public static void soundOk(long requestTime, boolean ok, boolean soundFilter) {

    // A window of 0 turns off all sound, not just the filter.
    int filterMillis = SystemProperties.getInstance().get("UXDevice.sound.filter", 1000);
    if (filterMillis == 0) {
      return;
    }
    
    if (!TimeUtils.isElapsed(lastExecutionSound, filterMillis)) {
      if (logger.isDebug()) {
        logger.debug("SoundFilter- sound request inside filter time");
      }
      return;
    }
    
    // Stored before the silent check, so a silenced request still blocks others for the whole
    // window, and a non-positive requestTime falls back to now. With the default 1000 ms window, a
    // request 600 ms after an accepted one is dropped.
    lastExecutionSound = requestTime > 0 ? requestTime : System.currentTimeMillis();
    if (soundFilter) {
      if (logger.isDebug()) {
        logger.debug("[[[SILENT]]]");
      }
    } else {
      
      // With the threaded executor this measures only the queueing, since the play methods then
      // return 0 at once.
      long a = System.currentTimeMillis();
      int result;
      String label;
      if (ok) {
        result = executor.PlaySound();
        label = "SOUND OK";
      } else {
        result = executor.PlaySoundNOK();
        label = "SOUND NOT OK";
      }
      
      long b = System.currentTimeMillis();
      if (logger.isDebug()) {
        logger.debug("[[[" + label + "]]] result=" + result + " (" + (b - a) + "ms)");
      }
    }
  }

  public static void soundWithNumBeep(long requestTime, int numBeep, boolean soundFilter) {

    int filterMillis = SystemProperties.getInstance().get("UXDevice.sound.filter", 1000);
    if (filterMillis == 0) {
      return;
    }
    
    if (!TimeUtils.isElapsed(lastExecutionSound, filterMillis)) {
      if (logger.isDebug()) {
        logger.debug("SoundFilter- sound request inside filter time");
      }
      return;
    }
    
    lastExecutionSound = requestTime > 0 ? requestTime : System.currentTimeMillis();
    if (soundFilter) {
      if (logger.isDebug()) {
        logger.debug("[[[SILENT]]]");
      }
    } else {
      // Runs on the caller's thread and blocks for at least numBeep times 500 ms.
      playSoundNumBeep(numBeep);
    }
  }

  /**
   * Opens one clip and rewinds it to frame 0 before each start, so every beep plays from the
   * start. A numBeep of zero or less opens and closes the clip without sound. Any exception is
   * logged, and the stream is closed in finally.
   */
  private static void playSoundNumBeep(int numBeep) {
    
    long a = System.currentTimeMillis();
    AudioInputStream stream = null;
    try {
      Clip clip = AudioSystem.getClip();
      stream = AudioSystem.getAudioInputStream(new File("/usr/share/sounds/sound_ok.wav"));
      clip.open(stream);
      long b;
      for (int i = 0; i < numBeep; i++) {
        clip.setFramePosition(0);
        clip.start();

        b = System.currentTimeMillis();
        while (true) {
          // wait until the clip has finished and the minimum replay time has passed
          if (!clip.isActive() && TimeUtils.isElapsed(b, MIN_WAIT_BEFORE_REPLAY_SOUND)) {
            break;
          }

          ThreadUtils.suspend(10);
        }
        
        if (logger.isDebug()) {
          logger.debug("playSound wait " + TimeUtils.elapsed(b));
        }
        
      }
      
      clip.stop();
      clip.close();
    } catch (Exception e) {
      logger.error(e);
    } finally {
			IOUtils.closeQuietly(stream);
		}

    long b = System.currentTimeMillis();
    if (logger.isDebug()) {
      logger.debug(String.format("playSoundNumBeep(numBeep=%d) duration= %d ms", numBeep, (b - a)));
    }
  }

  /**
   * When UXDevice.sound.filter.threaded is true, which is the default, the device call is queued
   * on the executor and 0 is returned. Otherwise the device is called directly and its result is
   * returned.
   */
  static class SoundExecutor extends ThreadedExecutor {
    SoundExecutor() { super("SoundExecutor", true); }

    public int PlaySound() {
      if (isThreaded()) {
        execute(new Runnable() {
          public void run() {
            int result = UXDevice.PlaySound();
            if (logger.isDebug()) {
              logger.error("PlaySound() result: " + result);
            }
          }
        });
        return 0;
      } 

      return UXDevice.PlaySound();
    }

    public int PlaySoundNOK() {
      if (isThreaded()) {
        execute(new Runnable() {
          public void run() {
            int result = UXDevice.PlaySoundNOK();
            if (logger.isDebug()) {
              logger.error("PlaySoundNOK() result: " + result);
            }
          }
        });
        return 0;
      }

      return UXDevice.PlaySoundNOK();
    }

    private boolean isThreaded() {
      return SystemProperties.getInstance().get("UXDevice.sound.filter.threaded", true);
    }
  }
}
