/*
 * Controls the terminal's sound during an intercom call. activateSound and disactivateSound open
 * and close the shared AudioChannel and set the controller's ring-calling flag. The bell countdown
 * repeats a phone tone on the operation support's scheduler, and at most one RingBell is kept
 * because starting a new one stops the old. One reentrant lock guards ringBell and each RingBell's
 * beeper and future; it must be reentrant because the countdown methods call RingBell methods that
 * take it again.
 */
package axs.xpoint4.internal.ring;

import axs.audio.AudioRemoteException;
import axs.hardware.BeepHelper;
import axs.hardware.Bell;
import axs.hardware.PortUtils;
import axs.util.properties.BaseSettings;
import axs.xpoint.common.control.XpointController;
import axs.xpoint4.AudioChannel;
import axs.xpoint4.operation.OperationSupport;

import static com.google.common.base.Preconditions.checkNotNull;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class RingAudioControl {

    private final XpointController controller;
    private final OperationSupport opSupport;

    private RingBell ringBell;
    private final Lock bellLock;

    public RingAudioControl(XpointController controller, OperationSupport support) {
        this.ringBell = null;
        this.bellLock = new ReentrantLock();
        this.controller = checkNotNull(controller);
        this.opSupport = checkNotNull(support);
    }

    public void activateSound(String address) throws AudioRemoteException {
        // Audio is opened before the flag is set, so a failed open leaves ring calling unset.
        openAudio(address);
        this.controller.setRingCalling(true);
    }

    public void disactivateSound() {
        // The reverse order of activateSound: the flag is cleared before audio closes.
        this.controller.setRingCalling(false);
        closeAudio();
    }


    public void startBellCountDown() {
        this.bellLock.lock();
        try {
            // Stops any running bell first so two schedules never ring together.
            if(this.ringBell != null) {
                this.ringBell.stop();
            }
            this.ringBell = new RingBell();
            this.ringBell.start();
        } finally {
            this.bellLock.unlock();
        }
    }

    public void stopBellCountDown() {
        this.bellLock.lock();
        try {
            if(this.ringBell != null) {
                this.ringBell.stop();
                this.ringBell = null;
            }
        } finally {
            this.bellLock.unlock();
        }
    }

    public void openAudio(String address) throws AudioRemoteException {
        AudioChannel.INSTANCE.openAudio(address);
    }

    public void closeAudio() {
        AudioChannel.INSTANCE.closeAudio();
    }

    private final class RingBell {
        private final boolean virtualPhoneTone;
        private BeepHelper beeper;
        private ScheduledFuture<?> future;

        public RingBell() {
            // The tone type is fixed when the bell is built; ring and quiet both follow it.
            this.virtualPhoneTone = BaseSettings.isIntercomVirtualPhoneTone();
        }

        public void start() {
            bellLock.lock();
            try {
                final long toneLength = BaseSettings.getIntercomPhoneToneLength();
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ring();
                        } catch(InterruptedException e) {
                            quiet();
                            Thread.currentThread().interrupt();
                        }
                    }
                };
                // Rings immediately, then again toneLength seconds after each ring call returns;
                // with a length of 4, for example, the tone restarts about every 4 seconds.
                this.future = opSupport.executor().getScheduler().scheduleWithFixedDelay(task, 0, toneLength, TimeUnit.SECONDS);
            } finally {
                bellLock.unlock();
            }

        }

        public void stop() {
            bellLock.lock();
            try {
                // cancel(true) interrupts a ring in progress; quiet runs only when the cancel
                // succeeds.
                if(this.future.cancel(true)) {
                    quiet();
                }
            } finally {
                bellLock.unlock();
            }

        }

        private void ring() throws InterruptedException {
            // lockInterruptibly lets cancel(true) abort a ring that is waiting for the lock; the
            // task's handler then quiets the tone and restores the interrupt flag.
            bellLock.lockInterruptibly();
            try {
                if(this.beeper != null) {
                    // The previous tone is ended before the next starts, so only one tone plays at
                    // a time.
                    this.beeper.terminate();
                }
                this.beeper = PortUtils.playing(this.virtualPhoneTone ? Bell.VIRTUAL_PHONE_TONE : Bell.PHONE_TONE);
            } finally {
                bellLock.unlock();
            }
        }

        private void quiet() {
            bellLock.lock();
            try {
                if(this.beeper != null) {
                    this.beeper.terminate();
                    this.beeper = null;
                }
                // Even with no beeper to end, a silencing pattern that matches the tone type is
                // played.
                PortUtils.playing(this.virtualPhoneTone ? Bell.NO_F_LED : Bell.NO_BUZZ);
            } finally {
                bellLock.unlock();
            }
        }

    }

}
