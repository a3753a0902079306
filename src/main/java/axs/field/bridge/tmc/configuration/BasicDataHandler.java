/*
 * Holds a byte array that is never null, since null becomes an empty array; isEmpty treats a null
 * handler, null or empty data, or an exception from getData as empty.
 */
package axs.field.bridge.tmc.configuration;

public class BasicDataHandler implements DataHandler
{
  private final byte[] data;

  public BasicDataHandler(byte[] data)
  {
    this.data = data != null ? data : new byte[0];
  }

  @Override
  public byte[] getData()
  {
    return data;
  }

  public static boolean isEmpty(DataHandler handler)
  {
    try
    {
      if (handler == null)
        return true;

      return isEmpty(handler.getData());
    }
    catch (Throwable t)
    {
    }

    return true;
  }

  public static boolean isEmpty(byte[] data)
  {
    return (data == null) || (data.length <= 0);
  }
}
