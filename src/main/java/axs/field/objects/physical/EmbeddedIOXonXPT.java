/*
 * Exposes GenericEmbeddedIOX behaviour through the EmbeddedIOXonXPTLocal and
 * EmbeddedIOXonXPTRemote interfaces, adding no members.
 */
package axs.field.objects.physical;

import axs.interfaces.local.EmbeddedIOXonXPTLocal;
import axs.interfaces.remote.EmbeddedIOXonXPTRemote;

public class EmbeddedIOXonXPT 
		extends GenericEmbeddedIOX
		implements EmbeddedIOXonXPTLocal,
		EmbeddedIOXonXPTRemote
	{
	}
