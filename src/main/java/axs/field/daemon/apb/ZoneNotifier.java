/*
 * Forwards zone state changes and one query to IZoneRemote objects looked up through ZoneCommander
 * by zone id. Each notification is wrapped in a Runnable and passed to execute, which hands it to
 * a single ZoneNotifier thread when threading is enabled and the caller is not already on that
 * thread; otherwise it runs inline. Every remote step catches Throwable and only logs, so
 * notifications never throw to the caller. Ids of zero or below, or unknown zones, make a call
 * return without action.
 */
package axs.field.daemon.apb;

import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.IZoneRemote;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.util.thread.DelayedMethod;
import axs.util.thread.ThreadedExecutor;

public class ZoneNotifier {
	/**
	 * Null when the setting is off, and then every command runs on the caller's thread. The
	 * setting is read once per instance, at construction.
	 */
	private final Executor executor = AcSettings.isZoneNotifierThreaded()
		? new Executor()
		: null;
	
	public ZoneNotifier() {
	}

	protected void execute(Runnable cmd) {
		if (cmd != null) {
			// A null command is ignored. A command issued from the executor's own thread runs
			// inline instead of being handed back to the same executor.
			if (executor != null && !executor.isCurrentThread()) {
				executor.execute(cmd);
			} else {
				cmd.run();
			}
		}
	}

	public void notifyRefresh(final int zoneId, final boolean normal) {
		execute(new Runnable() {
			@Override
			public void run() {
				try {
					IZoneRemote izr = getStaticZoneRemote(zoneId);
					if (izr == null) {
						return;
					}
					// With normal set, a zone that already reports normal is left alone and only
					// logged; otherwise refreshStatus is called.
					if (normal && izr.isNormal()) {
						debug("Zone#" + zoneId + " is already normal.");
					} else {
						izr.refreshStatus();
						debug("Zone#" + zoneId + " refresh notified.");
					}
				} catch(Throwable t) {
					debug("Error notifying zone refresh: " + t);
				}
			}
		});
	}

	public void notifyAlarmChange(final int zoneId, final boolean object) {
		execute(new Runnable() {
			@Override
			public void run() {
				try {
					IZoneRemote izr = getStaticZoneRemote(zoneId);
					if (izr == null) {
						return;
					}
					izr.setAlarm(object);
					// The state is read back after the set only so the log shows the resulting
					// value next to the one that was sent.
					boolean alarm = izr.isAlarm();
					debug("Zone#" + zoneId + " alarm: " + alarm + ", object notified: " + object);
				} catch(Throwable t) {
					debug("Error notifying zone alarm: " + t);
				}
			}
		});
	}

	public void notifyPreAlarmChange(final int zoneId, final boolean object) {
		execute(new Runnable() {
			@Override
			public void run() {
				try {
					IZoneRemote izr = getStaticZoneRemote(zoneId);
					if (izr == null) {
						return;
					}
					izr.setPreAlarm(object);
					boolean alarm = izr.isPreAlarm();
					debug("Zone#" + zoneId + " pre-alarm: " + alarm + ", object notified: " + object);
				} catch(Throwable t) {
					debug("Error notifying zone pre-alarm: " + t);
				}
			}
		});
	}

	public void notifyTampering(final int zoneId) {
		execute(new Runnable() {
			@Override
			public void run() {
				try {
					IZoneRemote izr = getStaticZoneRemote(zoneId);
					if (izr == null) {
						return;
					}
					izr.setTampering();
					boolean tampering = izr.isTampering();
					debug("Zone#" + zoneId + " tampering: " + tampering);
				} catch(Throwable t) {
					debug("Error notifying zone tampering: " + t);
				}
			}
		});
	}

	public void notifyUnknown(final int zoneId) {
		execute(new Runnable() {
			@Override
			public void run() {
				try {
					IZoneRemote izr = getStaticZoneRemote(zoneId);
					if (izr == null) {
						return;
					}
					izr.setUnknown();
					boolean unknown = izr.isUnknown();
					debug("Zone#" + zoneId + " unknown: " + unknown);
				} catch(Throwable t) {
					debug("Error notifying zone unknown: " + t);
				}
			}
		});
	}

	public void notifyFailure(final int zoneId) {
		execute(new Runnable() {
			@Override
			public void run() {
				try {
					IZoneRemote izr = getStaticZoneRemote(zoneId);
					if (izr == null) {
						return;
					}
					izr.setFailure();
					boolean failure = izr.isFailure();
					debug("Zone#" + zoneId + " failure: " + failure);
				} catch(Throwable t) {
					debug("Error notifying zone failure: " + t);
				}
			}
		});
	}

	/**
	 * The only method here that returns a value; any failure in the lookup or in the call yields
	 * false.
	 */
	public boolean isZonePartialDisable(final int zoneId) {
		try {
			DelayedMethod delayed = new DelayedMethod() {
				@Override
				public Object method() {
					try {
						IZoneRemote izr = getStaticZoneRemote(zoneId);
						if (izr == null) {
							return Boolean.FALSE;
						}
						boolean partial = izr.isPartialDisable();
						debug("Zone#" + zoneId + " partial disable: " + partial);
						return partial;
					} catch(Throwable t) {
						debug("Error notifying zone partial disable: " + t);
						return Boolean.FALSE;
					}
				}
			};
			// Without an executor the lookup runs inline on this thread. Otherwise it goes through
			// DelayedMethod.execute, with AcSettings.getZoneNotifierTimeout() as its timeout,
			// instead of through the executor.
			if (executor == null) {
				delayed.run();
				return (Boolean) delayed.getResult();
			} else {
				return (Boolean) DelayedMethod.execute(delayed, AcSettings.getZoneNotifierTimeout());
			}
		} catch(Throwable t) {
			debug("Unable to complete isZonePartialDisable(" + zoneId + "): " + t);
			return false;
		}
	}
	
	public void setAcknowledgeNotifier(final int zoneId, final AcknowledgeNotifier ack) {
		execute(new Runnable() {
			@Override
			public void run() {
				try {
					IZoneRemote izr = getStaticZoneRemote(zoneId);
					if (izr != null) {
						izr.setAcknowledgeNotifier(ack);
					}
				} catch(Throwable t) {
					debug("Error setAcknowledgeNotifier(" + zoneId + "," + ack + ") -> " + t);
				}
			}
		});
	}
	
	public void unsetAcknowledgeNotifier(final int zoneId, final AcknowledgeNotifier ack) {
		execute(new Runnable() {
			@Override
			public void run() {
				try {
					IZoneRemote izr = getStaticZoneRemote(zoneId);
					if (izr != null) {
						izr.unsetAcknowledgeNotifier(ack);
					}
				} catch(Throwable t) {
					debug("Error unsetAcknowledgeNotifier(" + zoneId + "," + ack + ") -> " + t);
				}
			}
		});
	}

	private void debug(String msg) {
		if (Logger.isEnabled()) {
			Logger.zoneReport(msg);
		}
	}
	
	/**
	 * Zero returns null without a log entry, while negative ids, a missing commander and an
	 * unknown zone are each logged before returning null.
	 */
	private IZoneRemote getStaticZoneRemote(int zoneId) {
		if (zoneId == 0) {
			return null;
		}
		if (zoneId < 0) {
			debug("Invalid zone id: " + zoneId);
			return null;
		}
		ZoneCommander zc = ZoneCommander.getZoneCommander(false, 0);
		if (zc == null) {
			debug("Invalid zone commander.");
			return null;
		}
		IZoneRemote zone = zc.getZone(zoneId);
		if (zone == null) {
			debug("Invalid zone#" + zoneId);
			return null;
		}
		return zone;
	}
	
	/**
	 * Named "ZoneNotifier"; execute only calls through to ThreadedExecutor.execute.
	 */
	static class Executor extends ThreadedExecutor {

		public Executor() {
			super("ZoneNotifier", true);
		}
		
		@Override
		public void execute(Runnable runnable) {
			super.execute(runnable);
		}
	}
}
