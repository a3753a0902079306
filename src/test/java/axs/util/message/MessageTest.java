/*
 * A daemon subclass records each message code its filter sees and answers ECHO messages with their
 * text plus '!'. The send test starts the daemon, so messages pass through its queue and are
 * filtered on its thread. The priority test never starts it and pulls messages straight from the
 * combined queue to see their order. The last test exercises the factory's bounded and circular
 * queues without any daemon.
 */
package axs.util.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import axs.util.collection.ICircularQueue;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.thread.SkeletonDaemon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * Messages sent to a daemon's queue, answered from the daemon's thread, and the queue rules the
 * daemons rest on.
 */
public class MessageTest {

	private static final int ECHO = 1;
	private static final int SILENT = 2;

	/** Answers ECHO messages with their text and a '!', takes SILENT ones without answering. */
	private static class EchoDaemon extends SkeletonDaemon {
		/**
		 * The test thread reads this list while filterMessage adds to it on the daemon's thread,
		 * hence the synchronized wrapper.
		 */
		final List<Integer> handled = Collections.synchronizedList(new ArrayList<Integer>());

		EchoDaemon() {
			super("echo");
		}

		protected boolean filterMessage(Message msg) {
			handled.add(msg.getCode());
			// Only ECHO gets a reply; a SILENT message is accepted by the return below but leaves
			// the sender without an answer.
			if (msg.is(ECHO)) msg.setReply(msg.getMessage() + "!");
			return msg.is(ECHO) || msg.is(SILENT);
		}

		protected void close() {
		}

		protected void init() {
		}

		protected void doOperation() {
		}

		protected long getSleepTime() {
			return 10000;
		}

		/**
		 * Reads the queue directly, so messages can be taken without a running thread; it returns
		 * null once the queue is empty, as the priority test shows.
		 */
		Object takeNext() {
			return getCombinedQueue().get();
		}
	}

	@Test
	public void sendWaitsForTheDaemonsReplyOrGivesUp() {
		final EchoDaemon daemon = new EchoDaemon();
		daemon.startup();
		try {
			// a priority message is handled too, and before the reply that was asked after it
			daemon.enqueWithPriority(new Message(SILENT));
			// The ECHO reply arrives within the 5000 ms limit, after the priority SILENT message
			// has already gone through the filter.
			assertEquals("ping!", MessageUtils.send(daemon, new Message(ECHO, "ping"), 5000));
			assertEquals(Arrays.asList(SILENT, ECHO), daemon.handled);
			final long start = System.currentTimeMillis();
			// SILENT sets no reply, so send waits out its 200 ms and returns null; the check
			// against 150 ms proves it did wait, with some margin below the limit.
			assertNull(MessageUtils.send(daemon, new Message(SILENT, "x"), 200));
			assertTrue(System.currentTimeMillis() - start >= 150);
			// The message was still handled even though nobody got an answer.
			assertEquals(Integer.valueOf(SILENT), daemon.handled.get(daemon.handled.size() - 1));
			// A null message is not queued and enque reports false.
			assertFalse(MessageUtils.enque(null, daemon));
		} finally {
			daemon.shutdown();
		}
	}

	@Test
	public void priorityMessagesAreTakenFirst() {
		final EchoDaemon daemon = new EchoDaemon();
		final Message normal = new Message(SILENT);
		final Message urgent = new Message(ECHO);
		daemon.enque(normal);
		// Enqueued second but with priority, so it is taken first.
		daemon.enqueWithPriority(urgent);
		assertEquals(2, daemon.getQueueCount());
		assertSame(urgent, daemon.takeNext());
		assertSame(normal, daemon.takeNext());
		assertNull(daemon.takeNext());
	}

	@Test
	public void boundedQueueRefusesAndCircularQueueDropsOldest() {
		// Capacity 2: put appends at the tail and putFirst inserts at the head, so the order is b
		// then a.
		final IQueue bounded = QueueFactory.getQueue(2);
		assertTrue(bounded.put("a"));
		assertTrue(bounded.putFirst("b"));
		assertTrue(bounded.isFull());
		// A full bounded queue refuses with false instead of dropping anything; the null put is
		// also refused here while the queue is full.
		assertFalse(bounded.put("c"));
		assertFalse(bounded.put(null));
		assertEquals("b", bounded.get());
		assertEquals("a", bounded.get());
		assertNull(bounded.get());

		// With capacity 2 the third put drops the oldest, "a", leaving b and c.
		final ICircularQueue circular = QueueFactory.getCircularQueue(2);
		circular.put("a");
		circular.put("b");
		circular.put("c");
		assertEquals(2, circular.size());
		assertEquals("b", circular.get());
		assertEquals("c", circular.get());
		assertTrue(circular.isEmpty());
	}
}
