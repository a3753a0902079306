package axs.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import axs.utilities.factory.PullFactoryImpl;
import axs.utilities.factory.Puller;
import axs.utilities.factory.PullerException;
import axs.utilities.stringstore.StringStore;
import axs.utilities.stringstore.StringStoreException;
import axs.utilities.synchro.ExclusiveSynchronette;
import axs.utilities.synchro.LimitedLock;

import org.junit.Test;

/**
 * String stores of the terminal items, limited locks of the bridges, race deciders and pull
 * factories.
 */
public class UtilitiesTest {

	/** Two fields: a number and a text. */
	private static class Config extends StringStore {
		int size;
		String text;

		Config(String store) {
			super(store, "\\", 100);
			// The store is parsed here, fields in the order insert writes them.
			startSession();
		}

		@Override
		protected void extract() {
			try {
				// A failed field still uses up its place: for "x" the int fails on "x", and the
				// text then finds nothing and comes out "missing".
				size = getInt();
			} catch (StringStoreException e) {
				size = -1;
			}
			try {
				text = getString();
			} catch (StringStoreException e) {
				text = "missing";
			}
		}

		@Override
		protected void insert() {
			putInt(size);
			putString(text);
		}

		@Override
		protected String getVoidStringSurrogate() {
			// An empty text is stored as " " so it keeps its slot. "" gives "14\ ", which reads
			// back as "".
			return " ";
		}
	}

	@Test
	public void stringStoreKeepsFieldsInOrderAndDefaultsTheMissingOnes() {
		final Config c = new Config("14\\hello");
		assertEquals(14, c.size);
		assertEquals("hello", c.text);
		c.text = "";
		c.endSession();
		assertEquals("14\\ ", c.getStore());
		assertEquals("", new Config(c.getStore()).text);
		final Config empty = new Config("x");
		assertEquals(-1, empty.size);
		assertEquals("missing", empty.text);
	}

	@Test
	public void limitedLockAdmitsAtMostMaxHolders() {
		final LimitedLock lock = new LimitedLock(1);
		// The same holder and key locking again does not take a second place. With a limit of 1, a
		// second holder is refused.
		assertTrue(lock.lock("a", "1"));
		assertTrue(lock.lock("a", "1"));
		assertFalse(lock.lock("b", "2"));
		// Release needs the key given at lock time.
		assertFalse(lock.release("a", "9"));
		assertTrue(lock.release("a", "1"));
		assertTrue(lock.lock("b", "2"));
	}

	@Test
	public void exclusiveSynchronetteLetsOnlyTheFirstGo() {
		final ExclusiveSynchronette s = new ExclusiveSynchronette();
		// Only the first call returns true.
		assertTrue(s.synchro());
		assertFalse(s.synchro());
	}

	@Test(expected = PullerException.class)
	public void pullFactoryMakesOnceAndFailsOnWhatCanNotBeMade() throws Exception {
		final int[] made = new int[1];
		final Object[] items = new Object[2];
		final PullFactoryImpl factory = new PullFactoryImpl(new Puller() {
			public void clear() {
			}

			public boolean readyInstance(int index) {
				return items[index] != null;
			}

			public Object getInstance(int index) {
				return items[index];
			}

			public void makeInstance(int index, Object context) {
				made[0]++;
				if (index == 0)
					items[index] = "item" + context;
			}
		});
		assertEquals("itemX", factory.getInstance(0, "X"));
		// Once made, an instance is returned again without calling makeInstance, and the new
		// context "Y" is ignored.
		assertEquals("itemX", factory.getInstance(0, "Y"));
		assertEquals(1, made[0]);
		// makeInstance leaves index 1 empty, so this throws the PullerException the test expects.
		factory.getInstance(1, null);
	}
}
