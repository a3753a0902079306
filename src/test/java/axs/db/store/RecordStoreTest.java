/*
 * Exercises MapStore and QueueStore on files in a per-test temporary directory. Each helper call
 * opens a new store on that directory, so closing one store and building another checks what
 * survives on disk. Map tests cover keyed insert, update and delete, growth past the initial size,
 * and a slot left deleted. Queue tests cover insertion order, marking of sent records, unmarking
 * by date, and refusal or overwrite when the queue is full.
 */
package axs.db.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import axs.db.Notification;
import axs.db.Property;
import axs.util.Progress;

import java.io.File;
import java.util.ListIterator;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The embedded record store as the FM keeps its tables: a map table (properties) and a queue table
 * (notifications, whose text travels in queue slots), each in its files under one directory and
 * read back by a new store.
 */
public class RecordStoreTest {

	/**
	 * The rule gives each test a fresh directory, so no store sees files another test left.
	 */
	@Rule
	public final TemporaryFolder temp = new TemporaryFolder();

	private File dir;

	@Before
	public void setUp() {
		dir = temp.getRoot();
	}

	/**
	 * Opens a property store with an initial size of 10 on the test directory; a later call after
	 * close reads the same files back.
	 */
	private MapStore propertyStore() {
		return new MapStore(Property.class, dir.getPath(), 10, new Progress());
	}

	/**
	 * The queue is built empty and needs init with its class, directory and maximum record count
	 * before use.
	 */
	private QueueStore notificationStore(int max) {
		final QueueStore queue = new QueueStore();
		queue.init(Notification.class, dir.getPath(), max, new Progress());
		return queue;
	}

	private static Notification notification(String text) {
		final Notification n = new Notification();
		n.setUrlProperties(text);
		return n;
	}

	private static String text(Object record) {
		return ((Notification) record).getUrlProperties();
	}

	@Test
	public void mapStoreInsertsFindsUpdatesDeletesAndReloads() {
		MapStore store = propertyStore();
		assertTrue(store.put(new Property("a", "1", Property.TYPE_INTEGER)));
		assertTrue(store.put(new Property("b", "2", Property.TYPE_INTEGER)));
		assertTrue(store.put(new Property("c", "3", Property.TYPE_INTEGER)));
		assertFalse("a second create of a key fails", store.create(new Property("a", "9", Property.TYPE_INTEGER)));

		assertEquals("2", ((Property) store.get("b")).getValue());
		assertTrue(store.update(new Property("b", "20", Property.TYPE_INTEGER)));
		assertEquals("20", ((Property) store.get("b")).getValue());

		// deleting from the middle moves the last record into the freed slot
		assertTrue(store.delete("a"));
		assertNull(store.get("a"));
		assertEquals(2, store.getNumRecords());
		// Whichever record now fills the slot of "a", "c" is still found by its key.
		assertEquals("3", ((Property) store.get("c")).getValue());
		store.close();

		MapStore reloaded = propertyStore();
		assertEquals(2, reloaded.getNumRecords());
		assertNull(reloaded.get("a"));
		assertEquals("20", ((Property) reloaded.get("b")).getValue());
		assertEquals("3", ((Property) reloaded.get("c")).getValue());
		reloaded.close();
	}

	@Test
	public void mapStoreGrowsWhenFull() {
		MapStore store = propertyStore();
		// Fifteen puts exceed the initial size of 10, yet every put succeeds and the maximum grows
		// to at least 15.
		for (int i = 0; i < 15; i++) {
			assertTrue(store.put(new Property("k" + i, Integer.toString(i), Property.TYPE_INTEGER)));
		}
		assertEquals(15, store.getNumRecords());
		assertTrue(store.getMaxRecords() >= 15);
		assertEquals("7", ((Property) store.get("k7")).getValue());
		store.close();
	}

	@Test
	public void mapStoreReloadFillsASlotLeftDeleted() throws Exception {
		// a delete cut short leaves its slot deleted with live records after it
		MapStore store = propertyStore();
		for (String k : new String[] { "a", "b", "c" }) store.put(new Property(k, k, Property.TYPE_INTEGER));
		// The key in slot 0 is read rather than assumed; the file storage is reached directly so
		// that no record is moved into the freed slot.
		Object first = ((Property) store.fileStorage.getRecord(0)).getKey();
		store.fileStorage.deleteRecord(0);
		store.close();

		MapStore reloaded = propertyStore();
		assertEquals(2, reloaded.getNumRecords());
		for (String k : new String[] { "a", "b", "c" }) {
			// The deleted key is skipped; the two remaining keys keep their values after the
			// reload.
			if (!k.equals(first)) assertEquals(k, ((Property) reloaded.get(k)).getValue());
		}
		reloaded.close();
	}

	@Test
	public void unmarkAllUnmarksTheSentRecordsFromTheDate() {
		QueueStore queue = notificationStore(10);
		// Timestamps are 1000, 2000 and 3000 for n1, n2 and n3.
		for (int i = 1; i <= 3; i++) {
			Notification n = notification("n" + i);
			n.setTsDate(i * 1000L);
			assertTrue(queue.put(n));
		}
		assertTrue(queue.mark());
		assertTrue(queue.mark());
		// After n1 and n2 are marked, unmarking from 2000 clears only n2. That leaves n2 and n3 to
		// mark, and n2 becomes the next to send.
		assertEquals(1, queue.unmarkAll(2000L));
		assertEquals(2, queue.getToMark());
		assertEquals("n2", text(queue.get()));
		queue.close();
	}

	@Test
	public void queueKeepsOrderMarksAndPayloadsAcrossReload() {
		// a text of 300 characters takes more than one queue slot
		final StringBuilder third = new StringBuilder("third");
		while (third.length() < 300) third.append(third.length() % 10);
		QueueStore queue = notificationStore(10);
		assertTrue(queue.put(notification("first")));
		assertTrue(queue.put(notification("second")));
		assertTrue(queue.put(notification(third.toString())));

		// The top iterator walks from the oldest record to the newest.
		ListIterator it = queue.getTopListIterator();
		assertEquals("first", text(it.next()));
		assertEquals("second", text(it.next()));
		assertEquals(third.toString(), text(it.next()));
		assertFalse(it.hasNext());

		// the sender marks what it has sent; the next record to send is the oldest unmarked one
		assertEquals("first", text(queue.get()));
		assertTrue(queue.mark());
		assertEquals("second", text(queue.get()));
		// Second and third remain unmarked.
		assertEquals(2, queue.getToMark());
		queue.close();

		QueueStore reloaded = notificationStore(10);
		assertEquals(3, reloaded.getNumRecords());
		assertEquals(2, reloaded.getToMark());
		assertEquals("second", text(reloaded.get()));
		// Marking does not remove records, so after reload the top is still "first" and the bottom
		// is the long text.
		assertEquals("first", text(reloaded.getRecord(reloaded.topIndex())));
		assertEquals(third.toString(), text(reloaded.getRecord(reloaded.bottomIndex())));
		reloaded.close();
	}

	@Test
	public void fullQueueRefusesUnlessOverwriting() {
		// The queue holds at most two records.
		QueueStore queue = notificationStore(2);
		assertTrue(queue.put(notification("one")));
		assertTrue(queue.put(notification("two")));
		assertTrue(queue.isFull());
		assertFalse("no free cell and nothing sent", queue.put(notification("three")));

		queue.setOverwrite(true);
		// With overwrite on, the oldest record "one" is dropped, the count stays 2, and the order
		// is kept.
		assertTrue(queue.put(notification("three")));
		assertEquals(2, queue.getNumRecords());
		ListIterator it = queue.getTopListIterator();
		assertEquals("two", text(it.next()));
		assertEquals("three", text(it.next()));
		queue.close();
	}
}
