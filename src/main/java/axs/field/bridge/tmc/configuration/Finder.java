/*
 * Reports whether some searched item was found.
 */
package axs.field.bridge.tmc.configuration;

public interface Finder {

    boolean isFound();

}
