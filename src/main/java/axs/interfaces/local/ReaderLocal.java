/*
 * Reader combining identifier, terminal device and display contracts, exposing its ReaderBean and
 * switches that prevent or allow reading.
 */
package axs.interfaces.local;

import axs.interfaces.linkable.ReaderLinkable;
import axs.object.beans.ReaderBean;

public interface ReaderLocal
extends IdentifierLocal, ReaderLinkable, TerminalDeviceLocal, DisplayLocal {

	@Override
	public int getIdKey();

	public ReaderBean getReaderBean();

	public void setPreventedReading();

	public void setAllowedReading();

}
