package axs.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import axs.client.event.ExportTransactionFlowEvent;
import axs.object.beans.BeanConstants;
import axs.wsm.beans.InternalUserBean;
import axs.wsm.data.query.TransactionFilter;
import axs.wsm.descriptor.TransactionDescriptor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.Date;

import org.junit.Test;

/**
 * Transactions reported by time and exported in a flow only once.
 */
public class TransactionExportTest {

	@Test
	public void insertReportAndExport() throws Exception {
		WsmConnection c = StandInFixture.licensedConnection();
		InternalUserBean user = new InternalUserBean();
		user.setIdentifier("U1");
		// Fixed millisecond timestamp; the report window below is 1000 ms either side of it.
		long when = 1_600_000_000_000L;
		CommandResult r = c.beanCommand(new InsertTransactionCommand(user, null, true, new Date(when), (byte) 1, (short) 0));
		assertFalse(String.valueOf(r.getException()), r.hasError());
		int id = ((TransactionDescriptor) r.getResult()).getTransactionId();
		// The false third argument makes this one the exit, as the ENTRY_ONLY check below expects;
		// it is also marked not performed.
		InsertTransactionCommand refusedExit = new InsertTransactionCommand(user, null, false, new Date(when), (byte) 1, (short) 0);
		refusedExit.setTransactionPerformed(false);
		c.beanCommand(refusedExit);

		TransactionFilter report = new TransactionFilter();
		report.setTimestampFrom(when - 1000);
		report.setTimestampTo(when + 1000);
		// Both insertions fall inside the window.
		assertEquals(2, c.readDescriptor(BeanConstants.TYPE_TRANSACTION, report).size());
		report.setEntry(TransactionFilter.ENTRY_ONLY);
		Collection found = c.readDescriptor(BeanConstants.TYPE_TRANSACTION, report);
		assertEquals(1, found.size());
		assertEquals(id, ((TransactionDescriptor) found.iterator().next()).getTransactionId());
		report.setEntry(TransactionFilter.EXIT_ONLY);
		report.setPerformed(TransactionFilter.ONLY_PERFORMED);
		// The only exit was not performed, so exits that were performed give nothing.
		assertTrue(c.readDescriptor(BeanConstants.TYPE_TRANSACTION, report).isEmpty());

		TransactionFilter pending = new TransactionFilter();
		pending.setFlowNum(3);
		// A relative count, so the check does not depend on what else the store holds for flow 3.
		int before = c.readDescriptor(BeanConstants.TYPE_TRANSACTION, pending).size();
		// The result is the number of transactions marked: here the one inserted.
		assertEquals(1, c.beanCommand(new ExportTransactionFlowMarkerCommand(new int[] { id }, 3)).getResult());
		assertEquals(before - 1, c.readDescriptor(BeanConstants.TYPE_TRANSACTION, pending).size());
		// An id with no transaction marks none.
		assertEquals(0, c.beanCommand(new ExportTransactionFlowMarkerCommand(new int[] { 9999 }, 3)).getResult());
	}

	@Test
	public void exportFlowEventKeepsItsFlowNumberThroughTheEventQueue() throws Exception {
		ExportTransactionFlowEvent sent = new ExportTransactionFlowEvent();
		sent.setFlowNum(3);
		EventQueue queue = new EventQueue(1);
		queue.put(sent);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(queue);
		out.close();
		// The cast expects the serialized queue to come back as an EventQueueView.
		EventQueueView received = (EventQueueView) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals(3, ((ExportTransactionFlowEvent) received.events().iterator().next()).getFlowNum());
	}
}
