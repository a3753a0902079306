/*
 * Exposes a Trax terminal as a dial-up modem device: the dial-up skeleton receives the terminal as
 * its base device and a dial-up terminal built around it, and each command method forwards its
 * call unchanged to that same terminal. It adds no state beyond these two references, so results,
 * exceptions and side effects are those of the terminal's own methods.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.BaseLegacyDevice;
import axs.field.bridge.chorus.DialupSkeleton;
import axs.field.bridge.chorus.GenericDialupTerminal;
import axs.field.bridge.legacy.DialupTerminal;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.visible.TraxDebugVisibleCommand;
import axs.interfaces.visible.TraxModemVisibleCommands;
import axs.interfaces.visible.TraxVisibleCommand;
import axs.util.file.DataFile;
import axs.util.file.ExtFile;
import axs.util.logger.LogEntrySet;

import java.rmi.RemoteException;
import java.util.Collection;

public abstract class BaseTraxModem extends DialupSkeleton implements TraxModemVisibleCommands, TraxDebugVisibleCommand, TraxVisibleCommand {

    private final TraxTerminal trax;
    private final DialupTerminal dial;

    protected BaseTraxModem(TraxTerminal trax) {
        this.trax = trax;
        // Built once and returned by getDial() on every call, wrapping the same terminal that
        // receives all delegated commands.
        this.dial = new GenericDialupTerminal(this.trax);
    }

    @Override
    protected BaseLegacyDevice getBase() {
        // The terminal itself serves as the base legacy device, so the skeleton's generic handling
        // acts on the same object that receives every command below.
        return trax;
    }

    @Override
    protected DialupTerminal getDial() {
        return dial;
    }

    @Override
    public int getChannelId() {
        // Reports the terminal's modem channel rather than any channel held by this wrapper.
        return trax.getModemChannel();
    }

    @Override
    public void clearCache() {
        trax.clearCache();
    }

    @Override
    public void getBatchTransactions() {
        trax.getBatchTransactions();
    }

    @Override
    public Collection getProcList() {
        return trax.getProcList();
    }

    @Override
    public int getSpace() {
        return trax.getSpace();
    }

    @Override
    public void reboot() {
        trax.reboot();
    }

    @Override
    public boolean resetMemory() {
        return trax.resetMemory();
    }

    @Override
    public void sendBiometricTemplates() {
        trax.sendBiometricTemplates();
    }

    @Override
    public void sendConfiguration() {
        trax.sendConfiguration();
    }

    /**
     * The modality setters and the open, lock and emergency commands keep no copy of the mode
     * here; knowing the current mode means asking the terminal.
     */
    @Override
    public void setModality01() {
        trax.setModality01();
    }

    @Override
    public void setModality02() {
        trax.setModality02();
    }

    @Override
    public void setModality03() {
        trax.setModality03();
    }

    @Override
    public void setModality04() {
        trax.setModality04();
    }

    @Override
    public void setNormalModality() {
        trax.setNormalModality();
    }

    @Override
    public void setProc(DataFile[] proc) throws RemoteException {
        // The declared RemoteException comes only from the terminal's own setProc; nothing is
        // caught or wrapped here.
        trax.setProc(proc);
    }

    @Override
    public String dumpCache() {
        return trax.dumpCache();
    }

    @Override
    public String getConfigurationTime() {
        return trax.getConfigurationTime();
    }

    @Override
    public LogEntrySet getProtocolTrace() {
        return trax.getProtocolTrace();
    }

    public String getScheduleReport() {
        return trax.getScheduleReport();
    }

    @Override
    public LogEntrySet getSelectTiming() {
        return trax.getSelectTiming();
    }

    @Override
    public void getAllBatchTransactions() {
        trax.getAllBatchTransactions();
    }

    @Override
    public void dumpTrace() {
        trax.dumpTrace();
    }

    @Override
    public Collection deleteProcs() {
        // The untyped Collection comes straight from the terminal's deleteProcs.
        return trax.deleteProcs();
    }

    @Override
    public void setEmergency() {
        trax.setEmergency();
    }

    @Override
    public void setOpen() {
        trax.setOpen();
    }

    @Override
    public void setLock() {
        trax.setLock();
    }


    @Override
    public void forceBiometricTemplates() {
        trax.forceBiometricTemplates();
    }

    @Override
    public String getFwVersion() {
        return trax.getFwVersion();
    }

    @Override
    public String dumpActivities() {
        return trax.dumpActivities();
    }

    @Override
    public void setGateControlOff() {
        trax.setGateControlOff();
    }

    @Override
    public boolean eraseShellExtension() {
        return trax.eraseShellExtension();
    }

    @Override
    public void openEntryOneShot() {
        trax.openEntryOneShot();
    }

    @Override
    public void openExitOneShot() {
        trax.openExitOneShot();
    }

    @Override
    public String getShVersion() {
        return trax.getShVersion();
    }


    @Override
    public boolean isDownloadLegacyTransactionFiles() {
        return trax.isDownloadLegacyTransactionFiles();
    }

    @Override
    public ExtFile deleteProc(ExtFile proc) {
        // Returns whatever file object the terminal's deleteProc returns for the given proc.
        return trax.deleteProc(proc);
    }

    @Override
    public void resetConfiguration() {
        trax.resetConfiguration();
    }

    @Override
    public ExtendedDebugger getLogDebugger() {
        // Hands out the terminal's log debugger, so callers log through the device and not through
        // this wrapper.
        return trax.getLogDebugger();
    }

    @Override
    public boolean download(byte[] data) throws RemoteException {
        // Passes the raw byte array through; the boolean result and any RemoteException are the
        // terminal's.
        return trax.download(data);
    }
}
