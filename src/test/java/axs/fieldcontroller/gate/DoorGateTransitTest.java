package axs.fieldcontroller.gate;

import static axs.field.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import axs.field.Wait.Condition;
import axs.field.objects.physical.FieldInput;
import axs.field.objects.physical.FieldOutput;
import axs.fieldcontroller.FieldControllerFixture;
import axs.fieldcontroller.gate.sqn.NoGateSequenceGate;
import axs.object.beans.GateBean;
import axs.object.beans.InputBean;
import axs.object.beans.OutputBean;
import axs.util.classloader.ClassUtils;
import axs.utilities.run.LevelImpl;

import org.junit.After;
import org.junit.Test;

/**
 * A door gate built from its bean by class name and linked to its door sensor and lock,
 * as the field controller does, runs its sequence for each single transit asked from the centre:
 * the lock is pulsed open, the door opens and closes, and the gate is back to idle; on the next
 * transit a door held open raises GATE NOT CLOSED, and a transit nobody takes times out.
 * Unchecked transit asked again while it is on stays on. A sequence gate with no door takes a
 * reading from its idle step.
 */
public class DoorGateTransitTest {

	private Gate gate;

	@After
	public void tearDown() {
		if (gate != null) {
			gate.shutdown();
		}
	}

	/** Starts the gate with its bean, links it to the container's fields and waits for it idle. */
	private void startIdle(GateBean bean, FieldControllerFixture.Container container) throws Exception {
		gate.setClassBean(bean);
		gate.startup();
		assertTrue(gate.link(container));
		waitFor("the gate idle", new Condition() {
			public boolean holds() {
				return gate.isIdle();
			}
		});
	}

	@Test(timeout = 60000)
	public void singleTransitsEndWhenTheDoorClosesOrTimeOut() throws Exception {
		final int[] ioIds = new int[32];
		ioIds[0] = 101; // door sensor on input 1
		ioIds[16] = 201; // lock on output 1
		final GateBean bean = new GateBean();
		bean.setId(10);
		bean.setTypology(GateBean.TYPO_FLAP_DOOR_SINGLE_READER);
		bean.setIoIdsArray(ioIds);

		final FieldInput door = new FieldInput();
		final InputBean doorBean = new InputBean();
		doorBean.setId(101);
		door.setClassBean(doorBean);
		final FieldControllerFixture.RecordingOutput lock = new FieldControllerFixture.RecordingOutput();
		final OutputBean lockBean = new OutputBean();
		lockBean.setId(201);
		lock.setClassBean(lockBean);

		gate = (Gate) ClassUtils.newInstance(bean.getClassName());
		assertTrue(gate instanceof DoorGate);
		startIdle(bean, new FieldControllerFixture.Container().with(door).with(lock));
		lock.clear();

		gate.openEntryOneShot();
		waitFor("the lock opened", new Condition() {
			public boolean holds() {
				return lock.last() == FieldOutput.OUTPUT_ON;
			}
		});
		assertTrue(gate.getGateStatus().isOpenEntryOneShot());

		door.setAlarm(true);
		door.setAlarm(false);
		waitFor("the gate back to idle", new Condition() {
			public boolean holds() {
				return gate.isIdle() && !gate.getGateStatus().isOpenEntryOneShot() && !gate.hasMaster();
			}
		});
		assertEquals(1, lock.count(FieldOutput.OUTPUT_ON));

		gate.openEntryOneShot();
		waitFor("the lock opened again", new Condition() {
			public boolean holds() {
				return lock.count(FieldOutput.OUTPUT_ON) == 2;
			}
		});
		door.setAlarm(true);
		waitFor("gate not closed", new Condition() {
			public boolean holds() {
				return gate.isNotClosed();
			}
		});
		door.setAlarm(false);
		waitFor("the door closed", new Condition() {
			public boolean holds() {
				return gate.isIdle() && !gate.isNotClosed();
			}
		});
		gate.openEntryOneShot();
		waitFor("the unused transit timed out", new Condition() {
			public boolean holds() {
				return lock.count(FieldOutput.OUTPUT_ON) == 3 && gate.isIdle() && !gate.getGateStatus().isOpenEntryOneShot() && !gate.hasMaster();
			}
		});
	}

	@Test(timeout = 60000)
	public void uncheckedTransitAskedAgainStaysOn() throws Exception {
		final GateBean bean = new GateBean();
		bean.setId(11);
		bean.setTypology(GateBean.TYPO_FLAP_DOOR_SINGLE_READER);
		bean.setIoIdsArray(new int[32]);
		gate = (Gate) ClassUtils.newInstance(bean.getClassName());
		startIdle(bean, new FieldControllerFixture.Container());
		gate.setUncheckedTransit(true);
		waitFor("unchecked transit on", new Condition() {
			public boolean holds() {
				return gate.isUncheckedTransit();
			}
		});
		// asked again while on: the gate is normalized first, then the state is set again
		gate.setUncheckedTransit(true);
		waitFor("the commands taken", new Condition() {
			public boolean holds() {
				return gate.getCommandQueueLen() == 0;
			}
		});
		Thread.sleep(500);
		assertTrue(gate.isUncheckedTransit());
	}

	@Test(timeout = 60000)
	public void aSequenceGateWithoutDoorLeavesIdleForAReading() throws Exception {
		final GateBean bean = new GateBean();
		bean.setId(12);
		bean.setIoIdsArray(new int[32]);
		gate = new NoGateSequenceGate();
		startIdle(bean, new FieldControllerFixture.Container());
		assertTrue(gate.setSafeWorking(new LevelImpl()));
		assertEquals("Gate-reading", gate.getMachine().getCurrentStateName());
	}
}
