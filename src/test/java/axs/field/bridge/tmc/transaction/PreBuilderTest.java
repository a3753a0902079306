package axs.field.bridge.tmc.transaction;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The tool that builds a file of transaction lines: named by prefix, year digit, month and day,
 * one line a record with time, parity, reason and code, ending at midnight.
 */
public class PreBuilderTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void linesCountTheTimeAndTheCodeUntilMidnight() throws Exception {
		String prefix = new File(folder.getRoot(), "PRE").getPath();
		PreBuilder.main(new String[] { "-pre:" + prefix, "-day:3", "-month:7", "-year:2026", "-lines:5",
				"-hour:23", "-minute:59", "-second:57", "-reason:7", "-code.len:6", "-code.val:41" });
		// The name is the prefix, the last digit of the year, then month and day. Year 2026, month
		// 7, day 3 give "60703".
		List<String> lines = Files.readAllLines(new File(prefix + "60703").toPath());
		// The time and the code each advance by one before a line is written. 23:59:57 becomes
		// 235958 and code 41 becomes 000042. Only two lines fit before midnight, although five
		// were asked for.
		assertEquals(2, lines.size());
		// Reason 7 is padded to two digits and the code to code.len 6.
		assertEquals("235958" + "1" + "07" + "000042", lines.get(0));
		assertEquals("235959" + "0" + "07" + "000043", lines.get(1));
	}
}
