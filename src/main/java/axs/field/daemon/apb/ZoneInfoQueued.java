/*
 * Wraps every zone status mutator of ZoneInfo so that each call is packaged as a
 * ZonePerformer.TaggedRunnable and handed to one performer shared by all instances, instead of
 * changing state directly on the calling path. Each override builds a text tag naming the zone,
 * the method and its argument, then submits a runnable that calls a private superX helper, which
 * invokes the inherited ZoneInfo method. Configured instances come from newZoneInfo, which
 * constructs the object and resets its status. The performer and both flags are static, so every
 * zone of this type shares one performer set up once from AcSettings.
 */
package axs.field.daemon.apb;

import axs.db.Zone;
import axs.db.util.DataPrinter;
import axs.interfaces.remote.ZoneManagerRemote;
import axs.util.TextUtils;
import axs.util.properties.AcSettings;

public class ZoneInfoQueued extends ZoneInfo {
	private static final long serialVersionUID = 634883709666400203L;

	/**
	 * Read once from AcSettings when the class loads. It chooses whether tags show the raw boolean
	 * or the form ZonePerformer.bool gives, and it also fixes CHECK_RUNNING.
	 */
	private static boolean FILTER_VALUE_BASED = AcSettings.isZoneCommandFilterValueBased();
	/**
	 * Always equal to FILTER_VALUE_BASED at class load; passed to the performer constructor as its
	 * second argument.
	 */
	private static boolean CHECK_RUNNING      = FILTER_VALUE_BASED;
	
	/**
	 * Single performer for all ZoneInfoQueued instances, so submitted calls from different zones
	 * share it; it is named "Zone.InfoQueued".
	 */
	private static final ZonePerformer performer 
		= new ZonePerformer("Zone.InfoQueued", CHECK_RUNNING);
	
	/**
	 * Delegates with a null zone, all flags false and a null manager; unlike newZoneInfo it does
	 * not call resetStatus.
	 */
	public ZoneInfoQueued() {
		this(null, false, false, false, null);
	}
	
	/**
	 * Private, so instances carrying a zone and a manager can only be built through newZoneInfo.
	 */
	private ZoneInfoQueued(Zone zone, boolean loaded, boolean remote, 
		boolean all_axs_beans, ZoneManagerRemote zoneManager) {
		
		super(zone, loaded, remote, all_axs_beans, zoneManager);
	}

	/**
	 * Factory that returns the queued variant typed as ZoneInfo. resetStatus is not overridden
	 * here, so it runs on the new object directly rather than through the performer.
	 */
	protected static ZoneInfo newZoneInfo(
		Zone zone, boolean loaded, boolean remote, 
		boolean all_axs_beans, ZoneManagerRemote zoneManager) {
		
		ZoneInfo zi = new ZoneInfoQueued(zone, loaded, remote, all_axs_beans, zoneManager);
		zi.resetStatus();
		return zi;
	}

	/**
	 * Builds the tag from the current zone id; for zone 7 and "refreshStatus()" the result is
	 * "ZONE[7].refreshStatus()". The id is read when the tag is built, before the runnable is
	 * submitted.
	 */
	private String tag(String name) {
		return "ZONE[" + getZoneId() + "]." + name;
	}
	
	/**
	 * For setAlarm(true) on zone 7 with FILTER_VALUE_BASED set, the tag is
	 * "ZONE[7].setAlarm(true)". Otherwise the text inside the parentheses comes from
	 * ZonePerformer.bool(value).
	 */
	private String tag(String name, boolean value) {
		return FILTER_VALUE_BASED
			? tag(name + "(" + value + ")")
			: tag(name + "(" + ZonePerformer.bool(value) + ")");
	}
	
	/**
	 * Inside an anonymous TaggedRunnable, super would refer to the runnable's own superclass, so
	 * each override reaches the inherited ZoneInfo method through a private helper like this one.
	 */
	private void superRefreshStatus() {
		super.refreshStatus();
	}
	/**
	 * Declared final, as are the other status overrides, so a subclass cannot override them again
	 * and skip the performer. The runnable captures this instance, so it acts on this zone
	 * whenever the performer runs it.
	 */
	@Override
	public final void refreshStatus() {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("refreshStatus()")) {
			@Override
			public void run() {
				superRefreshStatus();
			}
		});
	}
	
	private void superSetUnknown() {
		super.setUnknown();
	}
	/**
	 * Methods without a value, such as this one, put literal parentheses into the name and use the
	 * one-argument tag.
	 */
	@Override
	public final void setUnknown() {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setUnknown()")) {
			@Override
			public void run() {
				superSetUnknown();
			}
		});
	}
	
	private void superSetTampering() {
		super.setTampering();
	}
	@Override
	public final void setTampering() {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setTampering()")) {
			@Override
			public void run() {
				superSetTampering();
			}
		});
	}

	private void superSetFailure() {
		super.setFailure();
	}
	@Override
	public final void setFailure() {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setFailure()")) {
			@Override
			public void run() {
				superSetFailure();
			}
		});
	}
	
	private void superSetDisarmed(final boolean value) {
		super.setDisarmed(value);
	}
	/**
	 * value must be final for the anonymous runnable to capture it, and it is written into the tag
	 * so calls with true and false get different tags.
	 */
	@Override
	public final void setDisarmed(final boolean value) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setDisarmed", value)) {
			@Override
			public void run() {
				superSetDisarmed(value);
			}
		});
	}
	
	private void superSetAlarm(final boolean value) {
		super.setAlarm(value);
	}
	@Override
	public final void setAlarm(final boolean value) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setAlarm", value)) {
			@Override
			public void run() {
				superSetAlarm(value);
			}
		});
	}

	private void superSetPreAlarm(final boolean value) {
		super.setPreAlarm(value);
	}
	@Override
	public final void setPreAlarm(final boolean value) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setPreAlarm", value)) {
			@Override
			public void run() {
				superSetPreAlarm(value);
			}
		});
	}
	
	private void superSetPartialDisable(final boolean value) {
		super.setPartialDisable(value);
	}
	@Override
	public final void setPartialDisable(final boolean value) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setPartialDisable", value)) {
			@Override
			public void run() {
				superSetPartialDisable(value);
			}
		});
	}

	private void superSetTest(final boolean value) {
		super.setTest(value);
	}
	@Override
	public final void setTest(final boolean value) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setTest", value)) {
			@Override
			public void run() {
				superSetTest(value);
			}
		});
	}
	
	private void superNotifyDisabled(final boolean value) {
		super.notifyDisabled(value);
	}
	/**
	 * The notify methods follow the same pattern as the setters: the inherited notification runs
	 * only from inside the submitted runnable.
	 */
	@Override
	public final void notifyDisabled(final boolean value) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("notifyDisabled", value)) {
			@Override
			public void run() {
				superNotifyDisabled(value);
			}
		});
	}
	
	private void superNotifyPartialDisable(final boolean value) {
		super.notifyPartialDisable(value);
	}
	@Override
	public final void notifyPartialDisable(final boolean value) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("notifyPartialDisable", value)) {
			@Override
			public void run() {
				superNotifyPartialDisable(value);
			}
		});
	}
	
	private void superSetZonePartialDisable(final boolean value) {
		super.setZonePartialDisable(value);
	}
	@Override
	public final void setZonePartialDisable(final boolean value) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setZonePartialDisable", value)) {
			@Override
			public void run() {
				superSetZonePartialDisable(value);
			}
		});
	}
	
	private void superSetSensorAutoExcluded(final boolean value) {
		super.setSensorAutoExcluded(value);
	}
	@Override
	public final void setSensorAutoExcluded(final boolean value) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setSensorAutoExcluded", value)) {
			@Override
			public void run() {
				superSetSensorAutoExcluded(value);
			}
		});
	}
	
	private void superSetSensorNormal(final boolean value) {
		super.setSensorNormal(value);
	}
	@Override
	public final void setSensorNormal(final boolean value) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setSensorNormal", value)) {
			@Override
			public void run() {
				superSetSensorNormal(value);
			}
		});
	}

	private void superSetShortCutAlarm(final boolean value) {
		super.setShortCutAlarm(value);
	}
	@Override
	public final void setShortCutAlarm(final boolean value) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setShortCutAlarm", value)) {
			@Override
			public void run() {
				superSetShortCutAlarm(value);
			}
		});
	}
	
	private void superSetDisabled(final boolean value) {
		super.setDisabled(value);
	}
	@Override
	public final void setDisabled(final boolean value) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setDisabled", value)) {
			@Override
			public void run() {
				superSetDisabled(value);
			}
		});
	}

	private void superSetNotSurveyed(final boolean value) {
		super.setNotSurveyed(value);
	}
	@Override
	public final void setNotSurveyed(final boolean value) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setNotSurveyed", value)) {
			@Override
			public void run() {
				superSetNotSurveyed(value);
			}
		});
	}
	
	private void superSetTransitDenied(final boolean value) {
		super.setTransitDenied(value);
	}
	@Override
	public final void setTransitDenied(final boolean value) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setTransitDenied", value)) {
			@Override
			public void run() {
				superSetTransitDenied(value);
			}
		});
	}
	
	private void superSetTransitGranted(final boolean value) {
		super.setTransitGranted(value);
	}
	@Override
	public final void setTransitGranted(final boolean value) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setTransitGranted", value)) {
			@Override
			public void run() {
				superSetTransitGranted(value);
			}
		});
	}
	
	private void superSetEntryNotPerformed(final boolean value) {
		super.setEntryNotPerformed(value);
	}
	@Override
	public final void setEntryNotPerformed(final boolean value) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setEntryNotPerformed", value)) {
			@Override
			public void run() {
				superSetEntryNotPerformed(value);
			}
		});
	}
	
	private void superSetExitNotPerformed(final boolean value) {
		super.setExitNotPerformed(value);
	}
	@Override
	public final void setExitNotPerformed(final boolean value) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setExitNotPerformed", value)) {
			@Override
			public void run() {
				superSetExitNotPerformed(value);
			}
		});
	}

	private void superSetUncheckedTransit(final boolean value) {
		super.setUncheckedTransit(value);
	}
	@Override
	public final void setUncheckedTransit(final boolean value) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setUncheckedTransit", value)) {
			@Override
			public void run() {
				superSetUncheckedTransit(value);
			}
		});
	}
	
	private void superSetOpen(final boolean value) {
		super.setOpen(value);
	}
	/**
	 * Open, lock and their entry and exit variants are each submitted separately with their own
	 * tag. This override only forwards setOpen itself.
	 */
	@Override
	public final void setOpen(final boolean value) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setOpen", value)) {
			@Override
			public void run() {
				superSetOpen(value);
			}
		});
	}
	
	private void superSetOpenEntry(final boolean value) {
		super.setOpenEntry(value);
	}
	@Override
	public final void setOpenEntry(final boolean value) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setOpenEntry", value)) {
			@Override
			public void run() {
				superSetOpenEntry(value);
			}
		});
	}
	
	private void superSetOpenExit(final boolean value) {
		super.setOpenExit(value);
	}
	@Override
	public final void setOpenExit(final boolean value) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setOpenExit", value)) {
			@Override
			public void run() {
				superSetOpenExit(value);
			}
		});
	}
	
	private void superSetLock(final boolean value) {
		super.setLock(value);
	}
	@Override
	public final void setLock(final boolean value) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setLock", value)) {
			@Override
			public void run() {
				superSetLock(value);
			}
		});
	}

	private void superSetLockEntry(final boolean value) {
		super.setLockEntry(value);
	}
	@Override
	public final void setLockEntry(final boolean value) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setLockEntry", value)) {
			@Override
			public void run() {
				superSetLockEntry(value);
			}
		});
	}

	private void superSetLockExit(final boolean value) {
		super.setLockExit(value);
	}
	@Override
	public final void setLockExit(final boolean value) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setLockExit", value)) {
			@Override
			public void run() {
				superSetLockExit(value);
			}
		});
	}

	private void superSetEmergency(final boolean value) {
		super.setEmergency(value);
	}
	@Override
	public final void setEmergency(final boolean value) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setEmergency", value)) {
			@Override
			public void run() {
				superSetEmergency(value);
			}
		});
	}
	
	private void superSetUserSelected(final boolean value) {
		super.setUserSelected(value);
	}
	@Override
	public final void setUserSelected(final boolean value) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setUserSelected", value)) {
			@Override
			public void run() {
				superSetUserSelected(value);
			}
		});
	}
	
	private void superSetNormal() {
		super.setNormal();
	}
	/**
	 * Like refreshStatus, setUnknown, setTampering and setFailure, it takes no value, so the tag
	 * is "ZONE[n].setNormal()".
	 */
	@Override
	public final void setNormal() {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setNormal()")) {
			@Override
			public void run() {
				superSetNormal();
			}
		});
	}
	
	private void superSetUnconfigured(final boolean value) {
		super.setUnconfigured(value);
	}
	@Override
	public final void setUnconfigured(final boolean value) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setUnconfigured", value)) {
			@Override
			public void run() {
				superSetUnconfigured(value);
			}
		});
	}
	
	private void superSetMaintenance(final boolean value) {
		super.setMaintenance(value);
	}
	@Override
	public final void setMaintenance(final boolean value) {
		performer.execute(new ZonePerformer.TaggedRunnable(tag("setMaintenance", value)) {
			@Override
			public void run() {
				superSetMaintenance(value);
			}
		});
	}
	
	/**
	 * userId is captured by reference, so the runnable passes the same array object the caller
	 * gave, not a copy.
	 */
	private void superChangeUserZone(final int[] 
		userId, final int currZoneId, final long modifyTime) {
		
		super.changeUserZone(userId, currZoneId, modifyTime);
	}
	/**
	 * Not final, unlike the status setters, so subclasses may override it. It keeps the inherited
	 * protected access.
	 */
	@Override
	protected void changeUserZone(final int[] userId, final int currZoneId, final long modifyTime) {
		// The tag spells out all three arguments, e.g. "ZONE[7].changeUserZone(<users>,3,<time>)".
		// The users part comes from DataPrinter.toString and the time from
		// TextUtils.getPreciseTime, both evaluated before the runnable is submitted.
		final String name = tag("changeUserZone(" 
			+ DataPrinter.toString(userId)
			+ "," + currZoneId 
			+ "," + TextUtils.getPreciseTime(modifyTime)
			+ ")");
		performer.execute(new ZonePerformer.TaggedRunnable(name) {
			@Override
			public void run() {
				superChangeUserZone(userId, currZoneId, modifyTime);
			}
		});
	}
	
	/**
	 * Returns the inherited result, but the runnable in incSize discards it.
	 */
	private boolean superIncSize(final long timeStamp) {
		return super.incSize(timeStamp);
	}
	/**
	 * Not final; builds a tag with the formatted timestamp and submits the inherited incSize
	 * through the performer.
	 */
	@Override
	public boolean incSize(final long timeStamp) {
		final String name = tag("incSize(" 
			+ TextUtils.getPreciseTime(timeStamp)
			+ ")");
		performer.execute(new ZonePerformer.TaggedRunnable(name) {
			@Override
			public void run() {
				superIncSize(timeStamp);
			}
		});
		// Always reports true, whatever the inherited incSize returns, because that result is
		// dropped inside the runnable; callers cannot learn from it whether the size changed.
		return true;
	}

	private boolean superDecSize(final long timeStamp) {
		return super.decSize(timeStamp);
	}
	/**
	 * Mirrors incSize: the tag carries the formatted timestamp and the inherited call is submitted
	 * through the performer.
	 */
	@Override
	public boolean decSize(final long timeStamp) {
		final String name = tag("decSize(" 
			+ TextUtils.getPreciseTime(timeStamp)
			+ ")");
		performer.execute(new ZonePerformer.TaggedRunnable(name) {
			@Override
			public void run() {
				superDecSize(timeStamp);
			}
		});
		// True regardless of the inherited decSize result, as in incSize.
		return true;
	}

}
