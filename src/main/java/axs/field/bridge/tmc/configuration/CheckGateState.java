/*
 * Checks the gate with a sequence of configurators built when the list is first set up. A marker
 * records the list position, then a normalizer, a status getter and a busy wait state bounded by
 * the configured gate-check timeout run. Last comes a jumper tied to that marker and driven by a
 * checker over the getter and wait state. resetConfiguration rebuilds the same sequence so each
 * reset starts from a fresh set of objects.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.legacy.ConfigurationHandler;
import axs.field.bridge.tmc.Trax;

/**
 * Checks the state of the gate (turnstile).
 */
public class CheckGateState extends ListBasedConfigurator {

	
	public CheckGateState(Trax trax) {
		super(trax);
	}
	
	protected void initOneShot() {
		super.initOneShot();
		getConfiguratorList().put(array(trax));
	}

	/**
	 * If building throws, the error is logged and null is returned.
	 */
	private Configurator[] array(Trax trax) {
		try {
			ConfiguratorsList array = new ConfiguratorsList();
			ConfiguratorMarker marker = new ConfiguratorMarker(trax);			
			GateStatusGetter gsg = new GateStatusGetter(trax, this);
			int gateCheckTimeout = trax.getTraxSettings().getGateCheckTimeout();
			GateBusyWaitState waitState = new GateBusyWaitState(trax, gateCheckTimeout);
			GateStatusChecker checker = new GateStatusChecker(trax,
					new ConfigurationHandler[] { gsg, waitState });
			array.add(marker.mark(array));
			array.add(new GateNormalizer(trax, this));
			array.add(gsg);
			array.add(waitState);
			array.add(new ConfiguratorJumper("GateStatus", trax,this,
					marker, checker));			
			return (Configurator[]) array.toArray(new Configurator[array.size()]);
		} catch (Throwable t) {
			trax.error(t);
		}
		return null;
	}
	
	public void resetConfiguration() {
		// Clearing and refilling while holding the list's lock keeps other code synchronizing on
		// the list from seeing it half rebuilt.
		synchronized (getConfiguratorList()) {
			getConfiguratorList().clear();
			getConfiguratorList().put(array(trax));
			super.resetConfiguration();
		}
	}	

	protected void onStart() {
		super.onStart();
	}

	protected void onComplete() {
		super.onComplete();
	}

	protected void onTerminate() {
		super.onTerminate();
	}

	protected void onSeekExit() {
		super.onSeekExit();
	}	
}
