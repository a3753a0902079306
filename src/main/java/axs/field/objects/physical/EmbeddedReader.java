/*
 * Lifecycle of a polled reader: open, check available data, read text, close.
 */
package axs.field.objects.physical;

public interface EmbeddedReader
	{
	public boolean open();
	public void close();
	public int isDataAvail();
	public String readDevice();
	public boolean isDataChanged();
	public int getInternalReaderIdentifier();
	}
