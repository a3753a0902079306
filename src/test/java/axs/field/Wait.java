package axs.field;

import static org.junit.Assert.assertTrue;

/** What the tests share: waiting for a condition, up to 30 s unless they say how long. */
public final class Wait {

    public interface Condition {
        boolean holds() throws Exception;
    }

    private Wait() {
    }

    public static void waitFor(String what, Condition c) throws Exception {
        waitFor(what, 30000, c);
    }

    public static void waitFor(String what, long millis, Condition c) throws Exception {
        // Checks every 100 ms until the condition holds or time runs out. The last check after the
        // loop fails the test with the message.
        for (long end = System.currentTimeMillis() + millis; !c.holds() && System.currentTimeMillis() < end; ) Thread.sleep(100);
        assertTrue(what, c.holds());
    }
}
