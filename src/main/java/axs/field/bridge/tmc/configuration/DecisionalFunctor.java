/*
 * A single yes/no decision hook, such as the completion check in EmptyFinger.
 */
package axs.field.bridge.tmc.configuration;

public interface DecisionalFunctor {

	boolean applyDecisionalFunctor();

}
