/*
 * Declares a single method that returns an int ratio.
 */
package axs.field.bridge.tmc.configuration;

public abstract interface RatioCalculator {
    
    public abstract int getRatio();
}
