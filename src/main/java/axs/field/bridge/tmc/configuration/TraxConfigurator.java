/*
 * Builds the ordered list of configuration steps for a terminal and runs it through
 * ListBasedConfigurator. initOneShot and resetConfiguration both fill the configurator list from
 * array, so a reset rebuilds every step from the current settings and device bean. The start hook
 * sets the terminal maintenance flag from the settings, and the complete and terminate hooks clear
 * it. The expired-fix setting, read once in initOneShot, changes the rule for sending the next
 * configuration message.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.object.status.StatusUtils;

/**
 * TRAX configurator.
 *
 */
public class TraxConfigurator extends ListBasedConfigurator {
    public TraxConfigurator(Trax trax) {
        super(trax);
    }

    /**
     * Stays false until initOneShot reads the setting.
     */
    private boolean expiredFix = false;

    @Override
    protected void initOneShot() {
        super.initOneShot();
        getConfiguratorList().put(array(trax));
        expiredFix = trax.getTraxSettings().isExpiredFixEnabled();
    }

    private Configurator[] array(Trax trax) {
        // mode is null unless transaction lock is enabled on the device.
        final DegradedMode mode = trax.getTraxDeviceBean().isTransactionLockEnabled() ? new DegradedMode(trax, 0) : null;
        // With multiple-terminal lock the lock is acquired after the boot loader check; otherwise
        // a LockAcquire is placed near the start of the list.
        final LockAcquire acquire = trax.getTraxSettings().isMultipleTerminalLock() ? new LockAcquire(trax) : null;
        final Configurator master = getMaster(trax);
        // InitEncryption only when both the terminal type and the device bean support encryption;
        // otherwise Eot.
        final FixedCommandConfigurator key = StatusUtils.isEncryptionSupported(trax.getType()) && trax.getTraxDeviceBean().isEncryptionSupported() ? new InitEncryption(trax) : new Eot(trax);
        final Configurator template = 
            trax.isSendBiometricTemplates() ? 
                new MassiveBiometricTemplateSender(trax, false) 
            : 
                new SetSendingTemplates(trax, false);
        // Kept so the Reset step receives it; stays null when shell extension activation is not
        // needed.
        UltraxShellExtEnabler shell = null;
        final ConfiguratorsList list = new ConfiguratorsList();
        // The list opens with SetUnconfigured(true) and closes with SetUnconfigured(false),
        // bracketing every other step.
        list.add(new SetUnconfigured(trax, true));
        if (trax.mustWaitForAddressResolution()) {
            list.add(new WaitForAddressDetection(trax));
        }
        if (acquire == null) {
            list.add(new LockAcquire(trax));
        }
        if (master != null) {
            list.add(master);
            // A forced master step is followed by a 1000 wait.
            list.add(new WaitState(trax, 1000));
        }
        list.add(key);
        if (trax.isModemLink()) {
            list.add(new Eot(trax));
        }
        list.add(new CheckGateState(trax));
        list.add(new ConsIdle(trax));
        list.add(new DateTimeRefresh(trax, true));
        list.add(new GetFwVersion(trax, this));
        list.add(new BootLoaderCheck(trax));
        if (acquire != null) {
            list.add(acquire);
        }
        list.add(new Space(trax, this));
        list.add(new PropertySender(trax, trax.getBasicProperties(), false));
        list.add(new BatchTransactionRetriever(trax, false, true));
        list.add(new TraxFormatIdChecker(trax));
        list.add(new TraxMemoryChecker(trax));
        list.add(new PropertySender(trax, trax.getProperties(), true));
        if (trax.isShellExtToActivate()) {
            list.add(shell = new UltraxShellExtEnabler(trax, true));
        }
        if (trax.isTamperSupported()) {
            list.add(new Tamper(trax, this));
        }
        if (trax.isInputSupported()) {
            list.add(new InputStatus(trax, this));
        }
        list.add(new PropertyFileSender(trax));
        // Reset comes after the property steps and is followed by the configured reset wait.
        list.add(new Reset(trax, shell));
        list.add(new WaitState(trax, trax.getResetWaitState()));
        list.add(new BaseXbhSender(trax, this));
        list.add(new ShellExtChecker(trax, this));
        list.add(new ConsIdle(trax));
        list.add(new TableSpaceVerifier(trax, this));
        list.add(template);
        list.add(new MassiveTableSender(trax, false));
        list.add(new ProcDelete(trax));
        list.add(new ProcSender(trax));
        list.add(new GateSettingsSender(trax, this));
        list.add(new GateStatusGetter(trax, this));
        list.add(new OutputSetter(trax));
        list.add(mode);
        list.add(new OffLine(trax));
        list.add(new Space(trax, this));
        list.add(new SetConfigurationSuccess(trax));
        list.add(new LockRelease(trax));
        list.add(new SetUnconfigured(trax, false));
        // toArray fills an array of exactly the list size.
        final Configurator[] a = new Configurator[list.size()];
        return (Configurator[])list.toArray(a);
    }

    private Configurator getMaster(Trax trax) {
        if (trax == null) {
            return null;
        } else {
            try {
                // Any Throwable from isMasterForced is logged and treated as no master.
                return trax.isMasterForced() ? new SetMaster(trax) : null;
            } catch (Throwable t) {
                trax.error(t);
                return null;
            }
        }
    }

    @Override
    public void resetConfiguration() {
        // Clears and refills the list while holding its lock, so other code synchronizing on the
        // same list never sees it half rebuilt.
        synchronized (getConfiguratorList()) {
            getConfiguratorList().clear();
            getConfiguratorList().put(array(trax));
            super.resetConfiguration();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (trax.getTraxSettings().isMaintenanceOnConfiguration()) {
            trax.setMaintenance(true);
        } else {
            trax.setMaintenance(false);
        }
    }

    @Override
    protected void onComplete() {
        trax.setMaintenance(false);
        super.onComplete();
    }

    @Override
    protected void onTerminate() {
        trax.setMaintenance(false);
        super.onTerminate();
    }

    @Override
    protected boolean isSendNextConfigurationMessage() {
        if (!expiredFix) {
            return super.isSendNextConfigurationMessage();
        } else {
            // With the fix on, sending continues unless the communication has failed and the
            // terminal is expired at the same time.
            return !trax.isCommunicationFailure() || !trax.isExpired();
        }
    }
}
