/*
 * Drives a turnstile gate's entry and exit locks, its entry and exit red lamps and its tripod
 * signal. Linking binds a field input or output to one of these slots when its bean id equals the
 * id held at a fixed index of the controller's I/O id array. The overridden state setters (open,
 * open entry or exit, emergency, lock) first set lamps and locks, then hand the same flag to the
 * superclass. Newly linked locks are closed and lamps switched off at once, so each device starts
 * from a known rest state.
 */
package axs.fieldcontroller.gate;

import axs.db.types.Alarms;
import axs.field.objects.physical.FieldInput;
import axs.field.objects.physical.FieldOutput;
import axs.fieldcontroller.gate.io.IOUtils;
import axs.fieldcontroller.gate.io.Lamp;
import axs.fieldcontroller.gate.io.Lock;
import axs.gate.base.signal.stile.classic.ClassicStileGSM;
import axs.gate.shells.StileGateShell;
import axs.utilities.basic.IdShop;

public class StileGate extends SignalGate implements Alarms, StileGateInterface, StileGateShell {

    /**
     * Indexes into cfg.getIoIdsArray(): index 0 names the tripod I/O for both inputs and outputs,
     * 16 to 19 name outputs only. Output linking reads index 19, so that array needs at least 20
     * entries or indexing throws.
     */
    private final int TRIPOD_POSITION = 0;
    private final int LOCK_ENTRY_POSITION = 16;
    private final int LOCK_EXIT_POSITION = 17;
    private final int RED_LAMP_ENTRY_POSITION = 18;
    private final int RED_LAMP_EXIT_POSITION = 19;

    /**
     * Each lock and lamp slot is null until personalLinkOutput binds the matching output, and goes
     * back to null when personalUnlinkOutput matches it again.
     */
    private Lock lockEntry = null;
    private Lock lockExit  = null;

    private Lamp redLampEntry = null;
    private Lamp redLampExit  = null;

    @Override
    protected void initStateMachine() {
        // A new id from IdShop.sellInteger() and this gate are passed to ClassicStileGSM, and the
        // result goes into the inherited stateMachine field.
        stateMachine = new ClassicStileGSM(IdShop.sellInteger(),"stilegate",this);
    }

    @Override
    public Lock getLockEntry() {
        return lockEntry;
    }

    @Override
    public Lock getLockExit() {
        return lockExit;
    }

    @Override
    public Lamp getRedLampEntry() {
        return redLampEntry;
    }

    @Override
    public Lamp getRedLampExit() {
        return redLampExit;
    }

    @Override
    public void personalLinkInput(FieldInput input, int number) throws NullPointerException {
        int[] fcLevelIoIds = cfg.getIoIdsArray();
        int  inputId = input.getBaseBean().getId();

        // Numbers out of range end the call before any slot is compared.
        if (!inputInRange(number)) return;

        // Only the tripod index is checked for inputs, so a matching input can only become the
        // gate signal.
        if (input!=null && fcLevelIoIds[TRIPOD_POSITION]==inputId) {
            this.signal = i(number);
        }

    }

    @Override
    public void personalLinkOutput(FieldOutput output, int number) throws NullPointerException {
        int[] fcLevelIoIds = cfg.getIoIdsArray();
        int  outputId  = output.getBaseBean().getId();
        // The five checks below are independent, so an output whose id sits at several indexes
        // fills every slot it matches. Example: if index 16 holds 42 and the output's bean id is
        // 42, it becomes lockEntry and is closed right away.
        if (!outputInRange(number)) return;
        if (output!=null && fcLevelIoIds[LOCK_ENTRY_POSITION]==outputId) {
            lockEntry = o(number);
            IOUtils.close(lockEntry);
        }
        if (output!=null && fcLevelIoIds[LOCK_EXIT_POSITION]==outputId) {
            lockExit = o(number);
            IOUtils.close(lockExit);
        }
        if (output!=null && fcLevelIoIds[RED_LAMP_ENTRY_POSITION]==outputId) {
            redLampEntry = o(number);
            IOUtils.switchOff(redLampEntry);
        }
        if (output!=null && fcLevelIoIds[RED_LAMP_EXIT_POSITION]==outputId) {
            redLampExit = o(number);
            IOUtils.switchOff(redLampExit);
        }
        // The tripod index is also checked for outputs, so the signal can be bound from either
        // side.
        if (output!=null && fcLevelIoIds[TRIPOD_POSITION]==outputId) {
            this.signal = o(number);
        }

    }

    @Override
    public void personalUnlinkOutput(FieldOutput output, int number) {
        int[] fcLevelIoIds = cfg.getIoIdsArray();
        int  outputId  = output.getBaseBean().getId();
        // Unlinking has no range check and sends no command to the device; it only clears the
        // slots whose configured id matches.
        if (output!=null && fcLevelIoIds[LOCK_ENTRY_POSITION]==outputId) {
            lockEntry = null;
        }
        if (output!=null && fcLevelIoIds[LOCK_EXIT_POSITION]==outputId) {
            lockExit = null;
        }
        if (output!=null && fcLevelIoIds[RED_LAMP_ENTRY_POSITION]==outputId) {
            redLampEntry = null;
        }
        if (output!=null && fcLevelIoIds[RED_LAMP_EXIT_POSITION]==outputId) {
            redLampExit = null;
        }
        if (output!=null && fcLevelIoIds[TRIPOD_POSITION]==outputId) {
            this.signal = null;
        }

    }

    @Override
    public void personalUnlinkInput(FieldInput input, int number) {

        int[] fcLevelIoIds = cfg.getIoIdsArray();
        int  inputId   = input.getBaseBean().getId();
        if (input!=null && fcLevelIoIds[TRIPOD_POSITION]==inputId) {
            this.signal = null;
        }

    }

    @Override
    protected void setOpenEntryImpl(boolean open_entry) {
        // Opening the entry blinks the entry lamp and forces the exit lamp off, so only the open
        // direction blinks. Closing it turns the entry lamp off and, in resilient mode, switches
        // both locks off. The superclass runs last, after the outputs are set.
        if (open_entry) {
            IOUtils.blinkOn(getRedLampEntry());
            IOUtils.switchOff(getRedLampExit());
        } else {
            IOUtils.switchOff(getRedLampEntry());
            if (isResilient()) {
                switchOffLockEntry();
                switchOffLockExit();
            }
        }
        super.setOpenEntryImpl(open_entry);
    }

    @Override
    protected void setOpenExitImpl(boolean open_exit) {
        if (open_exit) {
            IOUtils.blinkOn(getRedLampExit());
            IOUtils.switchOff(getRedLampEntry());
        } else {
            IOUtils.switchOff(getRedLampExit());
            if (isResilient()) {
                switchOffLockEntry();
                switchOffLockExit();
            }
        }
        super.setOpenExitImpl(open_exit);
    }

    @Override
    protected void setOpenImpl(boolean open) {
        // Both directions open, so both lamps blink; closing clears both lamps and, when
        // resilient, both locks.
        if (open) {
            blinkOnRedLampEntry();
            blinkOnRedLampExit();
        } else {
            switchOffRedLampEntry();
            switchOffRedLampExit();
            if (isResilient()) {
                switchOffLockEntry();
                switchOffLockExit();
            }
        }
        super.setOpenImpl(open);
    }

    @Override
    protected void setEmergencyImpl(boolean emergency) {
        // Emergency uses the same lamp and lock pattern as setOpenImpl.
        if (emergency) {
            blinkOnRedLampEntry();
            blinkOnRedLampExit();
        } else {
            switchOffRedLampEntry();
            switchOffRedLampExit();
            if (isResilient()) {
                switchOffLockEntry();
                switchOffLockExit();
            }
        }
        super.setEmergencyImpl(emergency);
    }

    @Override
    protected void setLockImpl(boolean locked) {
        // Only locking sends a command here; on false the locks are left as they are and just the
        // superclass gets the value.
        if (locked) {
            IOUtils.close(lockEntry);
            IOUtils.close(lockExit);
        }
        super.setLockImpl(locked);
    }

    @Override
    protected void setLockEntryImpl(boolean locked) {
        if (locked) IOUtils.close(lockEntry);
        super.setLockEntryImpl(locked);
    }

    @Override
    protected void setLockExitImpl(boolean locked) {
        if (locked) IOUtils.close(lockExit);
        super.setLockExitImpl(locked);
    }

    @Override
    public void switchOnRedLampEntry() {
        IOUtils.switchOn(getRedLampEntry());
    }

    @Override
    public void switchOffRedLampEntry() {
        IOUtils.switchOff(getRedLampEntry());
    }

    @Override
    public void switchOnRedLampExit() {
        IOUtils.switchOn(getRedLampExit());
    }

    @Override
    public void switchOffRedLampExit() {
        IOUtils.switchOff(getRedLampExit());
    }

    @Override
    public void blinkOnRedLampEntry() {
        IOUtils.blinkOn(getRedLampEntry());
    }

    @Override
    public void blinkOnRedLampExit() {
        IOUtils.blinkOn(getRedLampExit());
    }

    /**
     * The lock methods below call IOUtils.switchOnLock and switchOffLock, which are separate calls
     * from the close and open used by setLock*Impl and openLock*. They read the fields directly;
     * the getters return the same fields.
     */
    @Override
    public void switchOnLockEntry() {
        IOUtils.switchOnLock(lockEntry);
    }

    @Override
    public void switchOffLockEntry() {
        IOUtils.switchOffLock(lockEntry);
    }

    @Override
    public void switchOnLockExit() {
        IOUtils.switchOnLock(lockExit);
    }

    @Override
    public void switchOffLockExit() {
        IOUtils.switchOffLock(lockExit);
    }

    @Override
    public void openLockEntry() {
        IOUtils.open(getLockEntry());
    }

    @Override
    public void openLockExit() {
        IOUtils.open(getLockExit());
    }

}
