/*
 * A reader on device file /dev/uxmag0 with internal identifier 0, whose embedded reader is created
 * on first use.
 */
package axs.field.objects.physical;

public class UXMagReader0 extends UxReader
{
	private EmbeddedReader reader;

	@Override
	protected EmbeddedReader getReader()
	{
		if (reader == null)
			reader = new UxEmbeddedReader(this, getReaderBean(), "/dev/uxmag0", 0);
		return reader;
	}//getReader
}//class UXMagReader0
