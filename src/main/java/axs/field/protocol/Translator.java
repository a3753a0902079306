package axs.field.protocol;

import axs.interfaces.Debugger;

import java.io.IOException;

/**
 * Defines the translator interface to a physical channel
 *
 */
public interface Translator extends Debugger {

    /**
     * Returns the number of characters available to read
     *
     * @return number of characters available to read
     * @throws IOException
     */
    public int available() throws IOException;

    /**
     * Returns the last reply before an exception
     *
     * @return the last reply before an exception (empty <code>byte</code> if
     *         there was no response)
     */
    public byte getLastReply();

    /**
     * Receives an incoming telegram
     *
     * @return the telegram received or <b>null</b> if there is no response
     * @throws IOException
     */
    public Packet receive() throws IOException;

    /**
     * Sends a command request for the provided telegram
     *
     * @param msg
     * @throws IOException
     */
    public void write(byte[] msg) throws IOException;

    /**
     * Used for some protocols
     */
    public void resetTrap();

    /** Returns the address this debugger is currently polling */
    public byte getAddress();
}
