/*
 * Exercises Configuration on in-memory text only, built by load from a Reader. Values come back
 * through getProperty, and the "#@ key TYPE(args)" lines become Type objects in getTypeMetadata.
 * Stored text is loaded again to prove that store keeps remarks, types and changed values, and
 * merge is checked on both its values and its stored result.
 */
package axs.util.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import axs.util.configuration.meta.BoundedIntType;
import axs.util.configuration.meta.DeprecatedType;
import axs.util.configuration.meta.EnumType;
import axs.util.configuration.meta.Type;
import axs.util.configuration.meta.UnsupportedType;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;

import org.junit.Test;

/**
 * Configuration files: reading properties with their remarks and type declarations, writing them
 * back, and merging a newer configuration into an installed one.
 */
public class ConfigurationTest {

	/**
	 * One line of each kind: a remark, a bounded type above its key, a blank line, a value
	 * continued onto an indented line, a deprecated key and an unknown type.
	 */
	private static final String FILE = "# Server settings\n"
		+ "#@ port BOUNDED_INT(1,65535)\n"
		+ "port=8080\n"
		+ "\n"
		+ "name=a\\ b\\\n"
		+ "    c\n"
		+ "#@ old DEPRECATED\n"
		+ "old=x\n"
		+ "#@ mode FANCY(q)\n"
		+ "mode=1\n";

	private static Configuration load(String text) throws Exception {
		final Configuration c = new Configuration();
		c.load(new StringReader(text));
		return c;
	}

	@Test
	public void readsValuesTypesAndContinuationLines() throws Exception {
		final Configuration c = load(FILE);
		assertEquals(8080, c.getProperty("port", 0));
		// The value reads "a bc": the escaped space stays, the trailing backslash joins the next
		// line and that line's indentation is dropped.
		assertEquals("a bc", c.getProperty("name"));
		final Type port = c.getTypeMetadata().get("port");
		assertTrue(port instanceof BoundedIntType);
		assertEquals(Arrays.asList("1", "65535"), port.getAttributes());
		assertTrue(c.getTypeMetadata().get("old") instanceof DeprecatedType);
		// An unknown type is kept by name so it can be written back unchanged.
		final Type mode = c.getTypeMetadata().get("mode");
		assertTrue(mode instanceof UnsupportedType);
		assertEquals("FANCY", mode.getName());
	}

	@Test
	public void storedFileKeepsRemarksTypesAndChangedValues() throws Exception {
		final Configuration c = load(FILE);
		c.setProperty("port", 9090);
		c.removeProperty("name");
		// A key with a space and a value with an equals sign, which store must escape so that load
		// splits them at the right place.
		c.setProperty("new key", "x=y");
		final StringWriter out = new StringWriter();
		c.store(out);
		final String text = out.toString();
		assertTrue(text, text.startsWith("# Server settings"));

		final Configuration d = load(text);
		assertEquals(9090, d.getProperty("port", 0));
		assertNull(d.getProperty("name"));
		assertEquals("x=y", d.getProperty("new key"));
		assertEquals(Arrays.asList("1", "65535"), d.getTypeMetadata().get("port").getAttributes());
		assertEquals(Arrays.asList("q"), d.getTypeMetadata().get("mode").getAttributes());
		// Four keys on both sides (port, old, mode and new key), so store wrote each remaining
		// property once and left out the removed one.
		assertEquals(c.getPropertyNames().size(), d.getPropertyNames().size());
	}

	@Test
	public void choiceWithCommaSurvivesStoreAndLoad() throws Exception {
		final Configuration c = load("mode=slow\n");
		// The comma inside a choice must be escaped by store, or the reloaded type would have
		// three attributes instead of two.
		c.getTypeMetadata().put("mode", new EnumType(Arrays.asList("slow", "fast, risky")));
		final StringWriter out = new StringWriter();
		c.store(out);
		assertEquals(Arrays.asList("slow", "fast, risky"), load(out.toString()).getTypeMetadata().get("mode").getAttributes());
	}

	@Test
	public void mergeDropsDeprecatedUpdatesAndAddsKeys() throws Exception {
		final Configuration installed = load(FILE);
		final Configuration shipped = load("#@ extra BOUNDED_INT(0,9)\nextra=3\nport=1\nold=y\n");
		// Shared keys take the shipped value (port 8080 becomes 1), new keys come with their type,
		// and old, declared deprecated in the installed file, goes although the shipped file still
		// sets it.
		installed.merge(shipped);
		assertNull(installed.getProperty("old"));
		assertEquals(1, installed.getProperty("port", 0));
		assertEquals(3, installed.getProperty("extra", 0));
		assertTrue(installed.getTypeMetadata().get("extra") instanceof BoundedIntType);
		// Keys the newer file does not know stay.
		assertEquals("a bc", installed.getProperty("name"));

		final StringWriter out = new StringWriter();
		installed.store(out);
		assertFalse(out.toString(), out.toString().contains("old=x"));
	}
}
