/*
 * Contract for packet crypto, with OK and FAILURE result codes, a random key source and a
 * protection level. Crypt and decrypt each take a packet, a whole byte array, or an
 * offset-and-length slice, and the array forms also take the level to apply.
 */
package axs.field.bridge.sec.cei.protocol.crypto;

import axs.field.bridge.sec.cei.packet.IncomingPacket;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;

public interface CryptoHandler {

    public static final int OK = 0;
    public static final int FAILURE = 1;

    public abstract long getRandomKey();

    public abstract byte getProtectionLevel();

    public abstract int crypt(final OutgoingPacket packet);

    public abstract int decrypt(final IncomingPacket packet);

    public abstract int crypt(final byte[] data, final byte level);

    public abstract int decrypt(final byte[] data, final byte level);

    public abstract int crypt(final byte[] data, final int off, final int len, final byte level);

    public abstract int decrypt(final byte[] data, final int off, final int len, final byte level);
}
