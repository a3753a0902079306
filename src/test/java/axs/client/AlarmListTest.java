package axs.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import axs.client.event.AlarmEvent;
import axs.client.event.FieldCounterEvent;
import axs.client.event.ObjectChangeEvent;
import axs.xatlas.types.VisibilityTuple;
import axs.wsm.data.query.AlarmListFilter;
import axs.wsm.descriptor.AlarmListDescriptor;


import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

/**
 * The alarm list, its acknowledgement and its forced removal; and events that keep their fields
 * when copied or sent.
 */
public class AlarmListTest {

	private static AlarmListDescriptor find(WsmConnection c, int id) throws Exception {
		// The default filter lists every alarm; null means no entry has the id, which the removal
		// check relies on.
		for (Object o : c.alarmList(new AlarmListFilter()))
			if (((AlarmListDescriptor) o).getId() == id) return (AlarmListDescriptor) o;
		return null;
	}

	@Test
	public void acknowledgeThenRemove() throws Exception {
		WsmConnection c = StandInFixture.licensedConnection();
		AlarmListDescriptor raised = new AlarmListDescriptor();
		raised.setObjectId(7);
		raised.setAlarmId((short) 12);
		int id = StandInFixture.standIn().alarm(raised).getId();

		AlarmListDescriptor listed = find(c, id);
		assertEquals(12, listed.getAlarmId());
		assertEquals(1, c.acknoledgeAlarm(new AlarmAcknoledgment(listed)));
		assertTrue(find(c, id).isAcknowledged());

		// The descriptor listed before acknowledgement still identifies the alarm for removal.
		assertEquals(1, c.forceRemoveAlarm(new AlarmAcknoledgment(listed)));
		assertEquals(null, find(c, id));
		boolean raisedEvent = false;
		for (Object e : c.getSystemEvents().events())
			raisedEvent |= e instanceof AlarmEvent && ((AlarmEvent) e).getId() == id;
		assertTrue(raisedEvent);
	}

	@Test
	public void eventsKeepTheirFieldsWhenCopiedOrSent() throws Exception {
		ObjectChangeEvent change = new ObjectChangeEvent((byte) 0, (short) 1, 2, 3, 4);
		VisibilityTuple visibility = new VisibilityTuple();
		change.setVisibilityTuple(visibility);
		assertSame(visibility, ((ObjectChangeEvent) change.clone()).getVisibilityTuple());

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(new FieldCounterEvent((byte) 0, 5, (short) 6, 7));
		}
		// Read back from the bytes just written, so only the serialized fields remain.
		FieldCounterEvent counter = (FieldCounterEvent) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals(5, counter.getCount());
		assertEquals(6, counter.getObjectType());
		assertEquals(7, counter.getObjectId());
	}
}
