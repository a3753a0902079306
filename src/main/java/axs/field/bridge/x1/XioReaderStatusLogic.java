/*
 * Reader status logic for one XioReader, with a null second argument.
 */
package axs.field.bridge.x1;

public class XioReaderStatusLogic extends ReaderStatusLogic
{
    public XioReaderStatusLogic(XioReader xioReader)
    {
        super(xioReader, null);
    }
}
