/*
 * These tests check the counter, the date formats, the clock-change protocol and the delayed call.
 * The clock-change test uses three threads: a slave looping on checkTimeChanging, and a master
 * whose time setter records whether the slave is parked. A third thread, started while the master
 * still holds its role, must be refused. The zone test changes a process-wide zone and puts it
 * back in finally.
 */
package axs.util.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import axs.util.thread.DelayedMethod;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

/**
 * The counters, time changes and delayed calls the schedulers and bridges rest on.
 */
public class TimeTest {

	@Test
	public void smartCounterFiresEveryMaxCallsOrStaysElapsed() {
		// With a maximum of 3, every third call reports elapsed and starts the count again: calls
		// 1 and 2 give false, call 3 gives true and leaves it at zero, call 4 gives false.
		final SmartCounter periodic = new SmartCounter(3);
		assertFalse(periodic.isElapsed());
		assertFalse(periodic.isElapsed());
		assertTrue(periodic.isElapsed());
		assertTrue(periodic.isZero());
		assertFalse(periodic.isElapsed());

		// Built with false, the counter stays elapsed once it reaches 2, until reset is called;
		// setElapsed forces it elapsed straight away.
		final SmartCounter retries = new SmartCounter(2, false);
		assertFalse(retries.isElapsed());
		assertTrue(retries.isElapsed());
		assertTrue(retries.isElapsed());
		retries.reset();
		assertFalse(retries.isElapsed());
		retries.setElapsed();
		assertTrue(retries.isElapsed());

		// A maximum of 0 is elapsed from the first call.
		assertTrue(new SmartCounter(0).isElapsed());
	}

	@Test
	public void findDateAtReadsTheWholeDateTimeItsFormatsWrite() {
		final long time = 1608887472345L;
		final String text = GlobalTimeFormats.getDefaultDateTime(new java.util.Date(time));
		// The default format keeps milliseconds, so the exact instant is read back even with text
		// after the date.
		assertEquals(time, GlobalTimeFormats.findDateAt(text + " started", 0).getTime());
		// The extended format drops milliseconds: 1608887472345 reads back as 1608887472000.
		assertEquals(time / 1000 * 1000, GlobalTimeFormats.findDateAt(GlobalTimeFormats.getExtendedDateTime(time), 0).getTime());
	}

	@Test
	public void compactTimeFollowsTheZoneSetLikeTheOtherFormats() {
		final String zone = java.util.TimeZone.getDefault().getID();
		// Choosing a zone other than the default makes sure the zone really changes; if the
		// default is Tokyo, New York is used instead.
		GlobalTimeFormats.setTimeZone("Asia/Tokyo".equals(zone) ? "America/New_York" : "Asia/Tokyo");
		try {
			final long time = 1608887472345L;
			assertEquals(GlobalTimeFormats.getShortTime(time).replace(":", ""), GlobalTimeFormats.getCompactTime(time));
		} finally {
			// The zone is process-wide, so it is restored for the tests that follow.
			GlobalTimeFormats.setTimeZone(zone);
		}
	}

	@Test
	public void onlyTheMasterChangesTimeAndSlavesWaitMeanwhile() throws Exception {
		final AtomicBoolean slaveWasParked = new AtomicBoolean(false);
		final Object started = new Object();
		final boolean[] running = { true };
		final Thread slave = new Thread() {
			@Override
			public void run() {
				// The slave registers before notifying, so the master is only started once a slave
				// exists.
				TimeMaster.setSlave();
				synchronized (started) {
					started.notifyAll();
				}
				while (running[0])
					TimeMaster.checkTimeChanging();
				TimeMaster.unsetSlave();
			}
		};
		final Thread[] master = new Thread[1];
		final boolean[] applied = new boolean[1];
		final TimeException[] refused = new TimeException[1];
		master[0] = new Thread() {
			@Override
			public void run() {
				TimeMaster.setMaster();
				try {
					applied[0] = TimeMaster.changeTime(new TimeSetterLocal() {
						@Override
						public boolean setTimeLocal(long time) {
							// This runs inside changeTime, so it sees whether checkTimeChanging
							// has parked the slave during the change.
							slaveWasParked.set(slave.getState() == Thread.State.WAITING);
							return true;
						}
					}, 1234L);
				} catch (TimeException e) {
					fail("the master must not be refused");
				}
				// another thread is refused while this thread is the master
				final Thread other = new Thread() {
					@Override
					public void run() {
						try {
							// This thread never called setMaster, so changeTime must throw while
							// the master thread holds the role.
							TimeMaster.changeTime(new TimeSetterLocal() {
								@Override
								public boolean setTimeLocal(long time) {
									return true;
								}
							}, 1L);
						} catch (TimeException e) {
							refused[0] = e;
						}
					}
				};
				other.start();
				try {
					other.join();
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
				// The master role is given up only after the refused thread has finished, so the
				// refusal happens while the role is held.
				TimeMaster.unsetMaster();
			}
		};
		synchronized (started) {
			// The slave starts while this thread holds the lock, so its notify cannot run before
			// wait releases the lock and cannot be missed.
			slave.start();
			started.wait(5000);
		}
		master[0].start();
		master[0].join(10000);
		running[0] = false;
		slave.join(5000);
		assertTrue(applied[0]);
		assertTrue("the slave waits while the clock changes", slaveWasParked.get());
		assertTrue(refused[0] != null);
	}

	@Test
	public void delayedMethodReturnsItsResultOrTimesOut() throws Exception {
		assertEquals("done", DelayedMethod.execute(new DelayedMethod() {
			@Override
			protected Object method() {
				return "done";
			}
		}, 5000));
		try {
			// The method sleeps 2000 ms against a 100 ms limit, so execute throws TimeException
			// instead of returning "late".
			DelayedMethod.execute(new DelayedMethod() {
				@Override
				protected Object method() {
					try {
						Thread.sleep(2000);
					} catch (InterruptedException e) {
						Thread.currentThread().interrupt();
					}
					return "late";
				}
			}, 100);
			fail("a method that does not return in time must fail");
		} catch (TimeException expected) {
			// the caller queues or gives up
		}
	}
}
