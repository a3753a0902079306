/*
 * A reader on device file /dev/uxmag1 with internal identifier 1, whose embedded reader is created
 * on first use.
 */
package axs.field.objects.physical;

public class UXMagReader1 extends UxReader
{
	private EmbeddedReader reader;

	@Override
	protected EmbeddedReader getReader()
	{
		if (reader == null)
			reader = new UxEmbeddedReader(this, getReaderBean(), "/dev/uxmag1", 1);
		return reader;
	}//getReader
}//class UXMagReader1
