/*
 * Binds the shared GenericEmbeddedIOX behaviour to its local and remote interfaces.
 */
package axs.field.objects.physical;

import axs.interfaces.local.EmbeddedIOXLocal;
import axs.interfaces.remote.EmbeddedIOXRemote;

public class EmbeddedIOX 
		extends GenericEmbeddedIOX
		implements EmbeddedIOXLocal,
		EmbeddedIOXRemote
	{
	}
