/*
 * Declares a public class that has no declared members at all.
 */
package axs.interfaces.local.support;

public class ReasonContainer {
}
