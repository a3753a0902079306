/*
 * Joins Debugger and Identifiable into one type, adding no members.
 */
package axs.field.bridge.security.cei;

import axs.interfaces.Debugger;
import axs.interfaces.Identifiable;

public interface IdentifiableDebugger extends Debugger,Identifiable {			
}
