/*
 * Presents the I2C hardware readings as a port whose current address selects what is read, layered
 * over the in-memory store of MemoryPort. For the two tamper addresses, read turns I2C.getTamper's
 * "1" or "0" into that address's own alarm or OK constant. The mode address always gives ID_FMV,
 * and the version address parses the single hex digit from I2C.getID. Any other address, and every
 * write, goes to the stored memory.
 */
package axs.hardware;

import java.io.IOException;

@SuppressWarnings("unused")
public class I2CPort extends MemoryPort
{

    public I2CPort()
    {
        super();
    }

    @Override
    public int read() throws IOException
    {
        int result;
        short address = address();

        switch(address)
        {
            case ADDRESS_TAMPER:
            {
                String tamper;
                tamper = I2C.getTamper();
                if ("1".equals(tamper))
                    result = TAMPER_ALARM;
                else if ("0".equals(tamper))
                    result = TAMPER_OK;
                else
                    result =  -1;
                break;
            }
            case ADDRESS_BOX_TAMPER:
            {
                String tamper;
                tamper = I2C.getTamper();
                if ("1".equals(tamper))
                    result = TAMPER_BOX_ALARM;
                else if ("0".equals(tamper))
                    result =  TAMPER_BOX_OK;
                else
                    result =  -1;
                break;
            }
            case ADDRESS_MODE:
            {
                result = ID_FMV;
                break;
            }
            case ADDRESS_VERSION:
            {
                try
                {
                    String digit;
                    digit = I2C.getID();
                    // A one-character ID is read as a hex digit, e.g. "3" gives 3; any other text
                    // gives -1, the same value as IPort.ERROR.
                    result = (digit.length() == 1) ? Integer.valueOf(digit, 16) : -1;
                }
                catch (Throwable t)
                {
                    result = -1;
                }
                break;
            }
            default:
            {
                result =  super.read();
                break;
            }
        }
        return result;
    }

    @Override
    public int write(byte b) throws IOException
    {
        return super.write(b);
    }
}
