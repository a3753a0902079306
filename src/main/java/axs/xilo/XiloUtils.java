/*
 * Runs Swing work either immediately or on the event dispatch thread, depending on one nesting
 * counter that all callers share through the static Level.
 */
package axs.xilo;

import axs.interfaces.local.support.Level;
import axs.util.logger.Logger;
import axs.utilities.run.LevelImpl;
import axs.utilities.run.RunnableWithLevel;

import javax.swing.SwingUtilities;

/**
 * This class provide some utilities methods in order to resolve the
 * Swing Thread problem.
 */
public class XiloUtils {
        static private Level level = null;
        static {
                level = new LevelImpl();
        }
        
        
        public static void invokeLater(RunnableWithLevel runner) {
                if(runner == null)
                        return;
                // Above zero, the runner runs synchronously on the calling thread; at zero, the
                // level is raised first and the runner receives the same Level before being
                // queued, so requests made meanwhile run at once.
                if(level.getLevel() > 0) {
                        if(Logger.isEnabled()) Logger.xpointMenuReport("Invoking now.");
                        runner.run();
                }
                else {
                        level.increaseLevel();
                        runner.setLevel(level);
                        if(Logger.isEnabled()) Logger.xpointMenuReport("Invoking later.");
                        SwingUtilities.invokeLater(runner);
                }
        }
        
        /**
         * These let code outside this class raise and lower the same shared counter.
         */
        public static void increaseLevel() {
                level.increaseLevel();
        }
        
        public static void reduceLevel() {
                level.reduceLevel();
        }
}
