/*
 * Checks the Properties file store in fresh temporary directories, where a name is saved as
 * name.properties beside a .bak copy. Defaults are saved and read back by a second instance, and
 * checkInstance tells whether a cached instance still matches its file.
 */
package axs.util.properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;

/**
 * Settings files: defaults are written back sorted, a file changed from outside is seen, and a
 * lost file is read again from its backup.
 */
public class PropertiesTest {

	@Test
	public void defaultsAreSavedSortedAndReadBack() throws Exception {
		final File dir = Files.createTempDirectory("props").toFile();
		final String name = new File(dir, "test").getPath();
		final Properties p = new Properties(name, true);
		assertEquals(7, p.get("b.key", 7));
		assertEquals("x", p.get("a.key", "x"));
		assertEquals(5, p.constraint("c.key", 1, 42, 5));
		final File file = new File(name + ".properties");
		final String text = new String(Files.readAllBytes(file.toPath()), "ISO-8859-1");
		// b.key was asked for first, yet a.key comes first in the file, so the keys are written
		// sorted.
		assertTrue(text.indexOf("a.key=x") < text.indexOf("b.key=7"));
		assertEquals(7, new Properties(name, false).get("b.key", 0));
		// its own saves do not make the instance stale
		assertTrue(Properties.checkInstance(p) == p);
	}

	@Test
	public void anExternalChangeMakesTheCachedInstanceStale() throws Exception {
		final File dir = Files.createTempDirectory("props").toFile();
		final String name = new File(dir, "ext").getPath();
		final Properties p = new Properties(name, true);
		p.put("k", "1");
		assertTrue(Properties.checkInstance(p) == p);
		final File file = new File(name + ".properties");
		// Moving the modification time back ten seconds makes it differ from the one p last saw,
		// so checkInstance returns null.
		file.setLastModified(file.lastModified() - 10000);
		assertTrue(Properties.checkInstance(p) == null);
	}

	@Test
	public void aLostFileIsReadFromItsBackup() throws Exception {
		final File dir = Files.createTempDirectory("props").toFile();
		final String name = new File(dir, "bak").getPath();
		final Properties p = new Properties(name, true);
		p.put("first", "1");
		p.put("second", "2");
		final File file = new File(name + ".properties");
		final File bak = new File(name + ".properties.bak");
		assertTrue(bak.isFile());
		// Truncating the file to zero bytes leaves only the backup to hold first.
		new FileOutputStream(file).close();
		assertEquals("1", new Properties(name, false).get("first", "none"));
	}
}
