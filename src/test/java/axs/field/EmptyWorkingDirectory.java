package axs.field;

import java.io.File;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Empties the test run's working directory when a test JVM starts, before its class runs: each test
 * class finds there nothing that another class left (pom.xml names the directory and this listener).
 */
public class EmptyWorkingDirectory extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        // Without the property the listener does nothing.
        String dir = System.getProperty("test.run.directory");
        if (dir != null) {
            File[] files = new File(dir).listFiles();
            for (int i = 0; files != null && i < files.length; i++) delete(files[i]);
        }
    }

    private static void delete(File f) {
        // A symbolic link is deleted as a link and never followed, so nothing outside the
        // directory is emptied.
        File[] files = f.isDirectory() && !java.nio.file.Files.isSymbolicLink(f.toPath()) ? f.listFiles() : null;
        for (int i = 0; files != null && i < files.length; i++) delete(files[i]);
        // The directory itself is kept: only what is in it is deleted, and a failed delete is not
        // reported.
        f.delete();
    }
}
