/*
 * A ConfiguratorJumper over the list and the result saver. When its decisional functor applies,
 * result 261 is stored in the saver, which seeks the saver's list to the saver's position.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

public class FingerTypeChecker extends ConfiguratorJumper {

    private final FingerResultSaver saver;

    public FingerTypeChecker(
        Trax trax,
        ListBasedConfigurator list,
        FingerResultSaver saver,
        DecisionalFunctor functor
    ) {
        super("FingerTypeChecker", trax, list, saver, functor);
        this.saver = saver;
    }

    @Override
    protected void onFunctorApplied() {
        saver.saveResult((short) 261);
    }

}
