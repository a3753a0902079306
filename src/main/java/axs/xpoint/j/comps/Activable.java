/*
 * Declares the activate, deactivate and post-deactivate steps that switchable components
 * implement.
 */
package axs.xpoint.j.comps;

public interface Activable {
    public void activate();
    public void disactivate();
    public void postDisactivate();
}
