package axs.fieldcontroller.gate;

import static axs.field.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import axs.field.Wait.Condition;
import axs.field.objects.physical.FieldInput;
import axs.field.objects.physical.FieldOutput;
import axs.fieldcontroller.FieldControllerFixture;
import axs.object.beans.GateBean;
import axs.object.beans.InputBean;
import axs.object.beans.OutputBean;
import axs.util.classloader.ClassUtils;

import org.junit.After;
import org.junit.Test;

/**
 * Job 15: a door gate built from its bean by class name and linked to its door sensor and lock,
 * as the field controller does, runs its sequence for a single transit asked from the centre:
 * the lock is pulsed open, the door opens and closes, and the gate is back to idle.
 */
public class DoorGateTransitTest {

	private Gate gate;

	@After
	public void tearDown() {
		if (gate != null) {
			gate.shutdown();
		}
	}

	@Test(timeout = 60000)
	public void singleTransitOpensTheLockAndEndsWhenTheDoorCloses() throws Exception {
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
		gate.setClassBean(bean);
		gate.startup();
		assertTrue(gate.link(new FieldControllerFixture.Container().with(door).with(lock)));
		waitFor("the gate idle", new Condition() {
			public boolean holds() {
				return gate.isIdle();
			}
		});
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
	}
}
