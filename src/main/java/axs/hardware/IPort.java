/*
 * Declares the byte-wide port contract that Port, MemoryPort and I2CPort implement, plus the
 * shared address and value constants they switch on.
 */
package axs.hardware;

import java.io.IOException;

@SuppressWarnings("unused")
public interface IPort
{
    short ADDRESS_MODE        = (short) 0x8000;
    short ADDRESS_VERSION     = (short) 0x8001;
    short ADDRESS_POWER       = (short) 0x8002;

    short ADDRESS_BOX_TAMPER  = (short) 0x03FE;

    short ADDRESS_BEEP_LIGHT  = (short) 0x8003;
    /**
     * Shares the value 0x8003 with ADDRESS_BEEP_LIGHT, so both names select the same port.
     */
    short ADDRESS_LED_REG1    = (short) 0x8003;
    short ADDRESS_LED_REG2    = (short) 0x8004;

    short ADDRESS_CONTRAST    = (short) 0x8005;

    short ADDRESS_CHANNEL_A   = (short) 0x8006;
    short ADDRESS_CHANNEL_B   = (short) 0x8007;
    short ADDRESS_TAMPER      = (short) 0x8008;
    short ADDRESS_INT_TAMPER  = (short) 0x8009;

    int   ID_XPC              = 0;
    int   ID_FM1              = 1;
    int   ID_FM2              = 2;
    int   ID_FM3              = 3;
    int   ID_XPT              = 4;
    int   ID_FMV              = 5;
    /**
     * The OK values of both tamper kinds are 0; only the alarm values, 2 and 0x20, differ.
     */
    int   TAMPER_OK           = 0;
    int   TAMPER_ALARM        = 2;
    int   TAMPER_BOX_OK       = 0;
    int   TAMPER_BOX_ALARM    = 0x20;

    /**
     * Port.execute treats this value as a failed native call and turns it into an IOException.
     */
    int ERROR = -1;

    void setPortNumber(short value);

    int open() throws IOException;

    int read() throws IOException;

    int write(byte value) throws IOException;

    int close() throws IOException;

}
