package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

/**
 * Finger template and optional user codes sender.
 * 
 */
public class BiometricBlockSender extends ConfiguratorList {
	
	private final Trax trax;	
	private final ListBasedConfigurator list;

	private final FingerFormatter finger;
	private final UserCodsAppender appender;
	private final ITemplateSelectionLogic logic;
	private final ConfiguratorMarker cacheMarker;
	
	private final FingerResultSaver fingerResultSaver;
	private static final boolean TRAP_IF_EMPTY = true;
	private static final boolean TRAP_NO_DATA = true;
	
	/**
	 * Creates a biometric block sender which is able to send the finger
	 * template and to append user codes.
	 * 
	 * @param trax
	 * @param main
	 * @param fmt
	 * @param appender
	 */
	public BiometricBlockSender(Trax trax, ListBasedConfigurator main,
			ITemplateSelectionLogic logic, FingerFormatter fmt,
			UserCodsAppender appender, ConfiguratorMarker cacheMarker,
			FingerResultSaver fingerResultSaver) {
		super(trax, null);
		this.trax = trax;
		this.list = main;
		this.logic = logic;
		this.finger = fmt;
		this.appender = appender;
		this.cacheMarker = cacheMarker;
		this.fingerResultSaver = fingerResultSaver;
	}

	public boolean sendNextConfigurationMessage() {
		try {
			// The block is built only while the list is empty and sending is still incomplete, so
			// it is built again after every clear.
			if (size() == 0 && !isSendComplete()) {
				// The list is empty and the finger and the users are still not
				// sent: configuration of finger and user codes is possible.
				Configurator fileSender;
				if (trax.isFtpTemplates()) {
					if (trax.isFtpZipTemplates()) {
						fileSender = new ZipFtpFingerFileManager(trax, finger);
					} else {
						fileSender = new FtpFingerFileSender(trax, finger);
					}
				} else {
					fileSender = new FingerFileSender(trax, finger);
				}

				put(new Space(trax,list));

				put(fileSender);
				
				// remove file sender using this list as a reference
				put(new ConfiguratorRemover(trax, fileSender, this));

				DecisionalFunctor nextConfigurationCommand = new EmptyFinger(
						trax, finger, logic);

				// This jump targets the main list at the cache marker, and EmptyFinger is passed
				// to it as the next command.
				put(new ConfiguratorJumper("EmptyFinger", trax, list,
						cacheMarker, nextConfigurationCommand));
				if (TRAP_NO_DATA) {
					put(new NoDataFinger(trax, finger, logic, fingerResultSaver));
				}

				put(new FingerImp(trax));

				put(new FingerComplete(trax, fingerResultSaver, null));
				if (trax.getTraxSettings().isDeleteFingerOnExit()) {
					put(new Del(trax, "FINGER"));
				}
				// access definition, user codes etc ...
				put(appender);
			}
			boolean sendComplete = super.sendNextConfigurationMessage();
			if (sendComplete) {
				// the finger sending operation has ended: leave this
				// configurator in an empty state
				clear();
			}
			// ret value
			return sendComplete;
		} catch (Throwable t) {
			error(t);
			// On an error this reports completion, so the machine moves on instead of retrying.
			return true;
		}
	}

	public void resetConfiguration() {
		appender.resetConfiguration();
		clear();
	}

	/**
	 * Is sending the finger AND the user codes complete?
	 * 
	 * @return true if both the finger and the user codes are complete
	 */
	private boolean isSendComplete() {
		return finger.isComplete() && appender.isComplete();
	}

	/**
	 * It searches for a specified object and replaces it with a debug entry.
	 * 
	 */
	class ConfiguratorRemover extends DummyConfigurator {

		private Configurator target;
		private final ConfiguratorList list;

		ConfiguratorRemover(Trax trax, Configurator target, ConfiguratorList list) {
			super(trax);
			this.target = target;
			this.list = list;
		}

		public boolean sendNextConfigurationMessage() {
			if (target != null) {
				int location = list.indexOf(target);
				if (location == -1) {
					trax.error("OBJECT " + target + " WAS NOT REMOVED!");
				} else {
					Object old = list.replace(location, new DebugConfigurator(
							trax, "Removed:" + target.toString()));
					trax.debug("REMOVED: " + old);
				}
				// Runs only once: later calls do nothing and report completion.
				target = null;
			}
			return true;
		}
	}
}
