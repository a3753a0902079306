package axs.field.bridge.security.elmo;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The tool TraceClean: from its start, it pairs the CSC and CA lines of each trace of the
 * folder into a ".clean" file, one message per line.
 */
public class TraceCleanTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theTracesOfTheFolderArePairedMessageByMessage() throws Exception {
        File trace = folder.newFile("trace.txt");
        // The CA line carries two frames, 02 06 03 and 02 15 03. The second has no CSC partner, so
        // it is paired with "CSC []". The "noise" line is dropped.
        Files.write(trace.toPath(), Arrays.asList("CSC 02 41 42 03", "noise", "CA  02 06 03 02 15 03"), StandardCharsets.UTF_8);
        // The count below expects a single .clean file, so this file must produce none.
        folder.newFile("other.log");

        TraceClean.main(new String[] { "-dir:" + folder.getRoot().getCanonicalPath() });

        File clean = new File(trace.getCanonicalPath() + ".clean");
        assertEquals(Arrays.asList("CSC 02 41 42 03", "CA  02 06 03", "CSC []", "CA  02 15 03"),
                Files.readAllLines(clean.toPath(), StandardCharsets.UTF_8));
        // Only the trace file gives a .clean file.
        assertEquals(1, folder.getRoot().listFiles((d, n) -> n.endsWith(".clean")).length);
    }
}
