/*
 * These tests cover a string store, a limited lock, an exclusive synchronette, a pull factory and
 * an image circular buffer. The Config store splits its text on a backslash. Its constructor runs
 * startSession, which fills the fields through extract, and endSession writes them back through
 * insert. The image test first stores two image records in the global database so that the buffer
 * can load them by id.
 */
package axs.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import axs.db.store.Database;
import axs.utilities.buffer.ImageCircularBufferArray;
import axs.utilities.factory.PullFactoryImpl;
import axs.utilities.factory.Puller;
import axs.utilities.factory.PullerException;
import axs.utilities.stringstore.StringStore;
import axs.utilities.stringstore.StringStoreException;
import axs.utilities.synchro.ExclusiveSynchronette;
import axs.utilities.synchro.LimitedLock;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * String stores of the terminal items, limited locks of the bridges, race deciders, pull
 * factories and the user image buffer of the terminals.
 */
public class UtilitiesTest {

	/** Two fields: a number and a text. */
	private static class Config extends StringStore {
		int size;
		String text;

		Config(String store) {
			super(store, "\\", 100);
			// After this call the fields are already filled, as the first test shows, so extract
			// runs inside startSession.
			startSession();
		}

		@Override
		protected void extract() {
			// Fields are read in order. A missing or unreadable field throws, and each catch sets
			// a default so the next field is still tried. For "x" the int fails and gives -1, and
			// the text then fails too and gives "missing".
			try {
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
		// The size 14, the backslash separator, then the surrogate space for the empty text.
		assertEquals("14\\ ", c.getStore());
		assertEquals("", new Config(c.getStore()).text);
		final Config empty = new Config("x");
		assertEquals(-1, empty.size);
		assertEquals("missing", empty.text);
	}

	@Test
	public void limitedLockAdmitsAtMostMaxHolders() {
		final LimitedLock lock = new LimitedLock(1);
		assertTrue(lock.lock("a", "1"));
		// The same pair of keys locking again is admitted, while a second holder is refused at a
		// maximum of 1.
		assertTrue(lock.lock("a", "1"));
		assertFalse(lock.lock("b", "2"));
		// A release only succeeds with the same pair that locked.
		assertFalse(lock.release("a", "9"));
		assertTrue(lock.release("a", "1"));
		assertTrue(lock.lock("b", "2"));
	}

	@Test
	public void exclusiveSynchronetteLetsOnlyTheFirstGo() {
		final ExclusiveSynchronette s = new ExclusiveSynchronette();
		// Only the first call is let through; every later call gets false.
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
				// Counts makeInstance calls. Only index 0 ever gets an item, so index 1 stays
				// unready.
				made[0]++;
				if (index == 0)
					items[index] = "item" + context;
			}
		});
		assertEquals("itemX", factory.getInstance(0, "X"));
		// The item is already ready, so the second context "Y" is ignored and makeInstance is not
		// called again.
		assertEquals("itemX", factory.getInstance(0, "Y"));
		assertEquals(1, made[0]);
		// makeInstance leaves index 1 null, so the factory throws the PullerException that the
		// test expects.
		factory.getInstance(1, null);
	}

	@Test
	public void imageBufferKeepsAnImageInTheSlotWhoseStoreLoadedIt() throws Exception {
		final ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		// A 4x4 black JPEG serves as the blob of both records.
		ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpeg", jpeg);
		for (int id = 1; id <= 2; id++) {
			final axs.db.Image record = new axs.db.Image(id, "user" + id + ".jpg", 0L, 0);
			record.setBlob(jpeg.toByteArray());
			Database.get().image().put(record);
		}
		final ImageCircularBufferArray buffer = new ImageCircularBufferArray();
		buffer.setImage(1);
		assertNotNull(buffer.get(1));
		// the slot of image 1 has been read, so image 2 goes to the next slot
		final Image second = buffer.setImage(2);
		assertNotNull(second);
		assertSame(second, buffer.get(2));
	}
}
