package axs.field;

import static org.junit.Assert.assertTrue;

/** What the tests of the field objects and bridges share: waiting up to 30 s for a condition. */
public final class Wait {

    public interface Condition {
        boolean holds() throws Exception;
    }

    private Wait() {
    }

    public static void waitFor(String what, Condition c) throws Exception {
        for (int i = 0; i < 300 && !c.holds(); i++) Thread.sleep(100);
        assertTrue(what, c.holds());
    }
}
