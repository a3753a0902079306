/*
 * Wraps a ConfiguratorList of configuration steps so it can run both as a Configurator and as a
 * MessageActivity, with every list operation done while holding the list's own monitor. The list
 * is filled lazily: the first call to getConfiguratorList runs initOneShot, which subclasses
 * override to put their steps, so fields they assign after the super constructor are already set
 * by then. performActivity drives the list one send per call and fires the onStart and onComplete
 * hooks once each, while terminateActivity and seek fire onTerminate and onSeekExit.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.util.TextUtils;

import java.util.LinkedList;

public class ListBasedConfigurator implements Configurator, MessageActivity {

	protected final Trax trax;
	
	private final ConfiguratorList configuratorList;

	/**
	 * Result of the last send actually made; it is returned again unchanged while
	 * isSendNextConfigurationMessage says no, and cleared by resetConfiguration.
	 */
	private boolean lastReply = false;
	
	/**
	 * started and completed make onStart and onComplete fire at most once per instance; nothing
	 * here sets them back, not even resetConfiguration.
	 */
	private boolean started = false;
	
	private boolean completed = false;
	
	/**
	 * Set before initOneShot runs, so a call back into getConfiguratorList from initOneShot does
	 * not run it again.
	 */
	private boolean inited = false;
	
	public ListBasedConfigurator(Trax trax) {
		this(trax, null);
	}
	
	public ListBasedConfigurator(Trax trax, Configurator[] configurators) {
		this.trax = trax;
		this.configuratorList = new ConfiguratorList(trax, configurators);
	}

	protected void initOneShot() {
		/* do nothing */
	}

	protected final ConfiguratorList getConfiguratorList() {
		if (!inited) {
			inited = true;
			initOneShot();
		}
		return configuratorList;
	}

	/**
	 * While trax reports a communication failure no message goes out, and
	 * sendNextConfigurationMessage returns lastReply instead.
	 */
	protected boolean isSendNextConfigurationMessage() {
		return !trax.isCommunicationFailure();
	}

	public boolean sendNextConfigurationMessage() {
		synchronized(getConfiguratorList()) {
			if (isSendNextConfigurationMessage()) {
				lastReply = getConfiguratorList().sendNextConfigurationMessage();
			}
			return lastReply;
		}
	}

	public void resetConfiguration() {
		synchronized(getConfiguratorList()) {
			lastReply = false;
			getConfiguratorList().resetConfiguration();
		}
	}

	public final TraxCommand processMessage(String messageReceived) {
		synchronized(getConfiguratorList()) {
			return getConfiguratorList().processMessage(messageReceived);
		}
	}

	public final boolean isWaitingForReply() {
		synchronized(getConfiguratorList()) {
			return getConfiguratorList().isWaitingForReply();
		}
	}

	/**
	 * The first call fires onStart before sending; the first call whose send returns true fires
	 * onComplete. A false send just returns false.
	 */
	public final boolean performActivity() {
		if (!started) {
			started = true;
			onStart();
		}
		boolean ok = sendNextConfigurationMessage();
		if (ok && !completed) {
			completed = true;
			onComplete();
		}
		return ok;
	}

	public boolean isActivityComplete() {
		synchronized(getConfiguratorList()) {
			return getConfiguratorList().isComplete();
		}
	}
	
	public final boolean isComplete() {
		return isActivityComplete();
	}
	
	/**
	 * The list is cleared under its lock, then onTerminate runs outside it.
	 */
	public final void terminateActivity() {
		synchronized(getConfiguratorList()) {
			getConfiguratorList().clear();
		}
		onTerminate();
	}
	
	protected void onStart() {
		trax.debug(this + " STARTED.");
	}
	
	protected void onComplete() {
		trax.debug(this + " COMPLETED.");
	}
	
	protected void onTerminate() {
		trax.debug(this + " TERMINATED.");
	}
	
	protected void onSeekExit() {
		trax.debug(this + " SEEK-EXIT.");
	}
	
	public String toString() {
		return TextUtils.getName(this);
	}
	
	/**
	 * Unlike the other list calls, this one does not take the lock; onSeekExit fires only when the
	 * seek changed something and the list is complete afterwards, otherwise both flags are logged.
	 */
	public final void seek(int number) {
		boolean changed = getConfiguratorList().seek(number);
		boolean completed = getConfiguratorList().isComplete();
		if (changed && completed) {
			onSeekExit();
		}
		else {
			trax.debug("Changed: " + changed + " - Complete: " + completed);
		}
	}
	
	/**
	 * Ordered collector used to build a Configurator array before it is put into a
	 * ConfiguratorList; toArray keeps insertion order, as LinkedList.toArray does.
	 */
	public class ConfiguratorsList {

		private final LinkedList list = new LinkedList();
		
		public void add(Configurator configurator) {
			list.add(configurator);
		}
		
		public Object[] toArray(Object[] array) {
			return list.toArray(array);
		}
		
		public int size() {
			return list.size();
		}
		
		public String toString() {
			return list.toString();
		}
		
	}
}
