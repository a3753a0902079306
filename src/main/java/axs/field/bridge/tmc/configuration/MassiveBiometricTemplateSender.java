/*
 * Builds and runs the step list that sends biometric templates, optionally wrapped in a device
 * lock. initOneShot and resetConfiguration both rebuild the list through array, which wires shared
 * objects into many steps: the template selection logic, the result saver, the finger formatter,
 * the code appender and two markers, so those steps share state as the list runs. markLoop and a
 * ConfiguratorJumper form a loop around the block sender, and markEnd is handed to that sender.
 * The start, complete, terminate and seek-exit hooks switch trax's sending-templates flag on or
 * off.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

public class MassiveBiometricTemplateSender extends ListBasedConfigurator {

	private final boolean lock;
	
	public MassiveBiometricTemplateSender(Trax trax, boolean lock) {
		super(trax);
		this.lock = lock;
	}

	protected void initOneShot() {
		super.initOneShot();
		getConfiguratorList().put(array(trax));
	}
	
	private Configurator[] array(Trax trax) {
		try {
			ConsIdle idle = new ConsIdle(trax);
			OffLine offline = new OffLine(trax);
			ConfiguratorMarker markEnd = new ConfiguratorMarker(trax);
			FingerResultSaver resultSaver = new FingerResultSaver(trax, this);
			ChooserTemplateSelectionLogic templates = new ChooserTemplateSelectionLogic(trax, resultSaver);
			FingerFormatter finger = trax.getFingerFormatter(templates);
			ConfiguratorMarker markLoop = new ConfiguratorMarker(trax);
			UserCodsAppender fingerCodsAppender = new UserCodsAppender(trax, templates);
			FingerReset reset = new FingerReset(trax, templates, resultSaver);
			ListBasedConfigurator.ConfiguratorsList list = new ListBasedConfigurator.ConfiguratorsList();
			// This reduces to lock || !transactionLockEnabled: with lock false and the transaction
			// lock enabled it is false and DegradedMode is left out; in every other case it is
			// added.
			boolean deleteTable = lock || (!lock && !trax.getTraxDeviceBean().isTransactionLockEnabled()); 
			if (lock) {
				list.add(new LockAcquire(trax));
			}
			list.add(templates);
			if (lock) {
				list.add(idle);
			}
			list.add(new UserCodsDeleter(trax, templates, resultSaver));
			list.add(fingerCodsAppender.createFile());
			list.add(new Del(trax, "FINGER"));
			list.add(reset);
			list.add(new FingerTypeChecker(trax, this, resultSaver, reset));
			list.add(new FingerComplete(trax, resultSaver, templates));
			// markLoop is given the list at this point and is then passed to the
			// ConfiguratorJumper below; markEnd is marked the same way after the jumper.
			list.add(markLoop.mark(list));
			list.add(new BiometricBlockSender(trax, this, templates, finger, fingerCodsAppender, markEnd, resultSaver));
			list.add(new ConfiguratorJumper("FingerFileSender", trax, this, markLoop, finger));
			list.add(markEnd.mark(list));
			list.add(new FingerCacheSaver(trax, fingerCodsAppender));
			list.add(resultSaver.mark(list));
			list.add(new Space(trax, this));
			if (deleteTable) {
				list.add(new DegradedMode(trax, 0));
			}
			if (lock) {
				list.add(offline);
			}
			if (lock) {
				list.add(new LockRelease(trax));
			}
			return (Configurator[]) list.toArray(new Configurator[list.size()]);
		}
		catch (Throwable t) {
			trax.error(t);
			return null;
		}
	}
	
	/**
	 * Clears and rebuilds the steps with fresh shared objects before the base reset clears
	 * lastReply and resets the list.
	 */
	public void resetConfiguration() {
		synchronized(getConfiguratorList()) {
			getConfiguratorList().clear();
			getConfiguratorList().put(array(trax));
			super.resetConfiguration();
		}
	}
	
	protected void onStart() {
		super.onStart();
		trax.setSendingTemplates(true);
	}
	
	protected void onComplete() {
		trax.setSendingTemplates(false);
		super.onComplete();
	}
	
	protected void onTerminate() {
		trax.setSendingTemplates(false);
		super.onTerminate();
	}
	
	protected void onSeekExit() {
		trax.setSendingTemplates(false);
		super.onSeekExit();
	}
	
}
