/*
 * Empty marker interface; implementing it adds no methods to a class.
 */
package axs.xpoint.j.comps;

public interface Decorable {
}
