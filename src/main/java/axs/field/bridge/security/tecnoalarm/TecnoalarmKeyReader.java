/*
 * Code-reader device exposed through TecnoalarmKeyReaderRemote, adding only a typed view of the
 * inherited code-reader status as TecnoalarmKeyReaderStatus.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.interfaces.remote.TecnoalarmKeyReaderRemote;
import axs.object.status.TecnoalarmKeyReaderStatus;

public class TecnoalarmKeyReader 
extends axs.field.bridge.security.tecnoalarm.TecnoalarmCodeReader
implements TecnoalarmKeyReaderRemote
{
	public TecnoalarmKeyReaderStatus getTecnoalarmKeyReaderStatus() {return (TecnoalarmKeyReaderStatus)getTecnoalarmCodeReaderStatus();}
}
