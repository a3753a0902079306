/*
 * Joins TerminalDeviceLinkable with FieldDeviceLocal, adding no members of its own.
 */
package axs.interfaces.local;

import axs.interfaces.linkable.TerminalDeviceLinkable;

public interface TerminalDeviceLocal
extends TerminalDeviceLinkable, FieldDeviceLocal {}
