/*
 * Base for crypto handlers. It keeps a protection level, which the constructor sets to zero, and
 * draws random long keys from one shared SecureRandom. The packet calls hand this handler to the
 * packet and return the packet's result. The whole-array calls return OK for null or empty data;
 * otherwise they pass the full array to the subclass's ranged form.
 */
package axs.field.bridge.sec.cei.protocol.crypto;

import axs.field.bridge.sec.cei.packet.IncomingPacket;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;

import java.security.SecureRandom;

public abstract class BaseCeiCrypto implements CryptoHandler {

    private static final SecureRandom RANDOM = new SecureRandom();

    private byte level;

    public BaseCeiCrypto() {
        level = 0;
    }

    @Override
    public long getRandomKey() {
        double rnd = RANDOM.nextDouble();
        final long sign = RANDOM.nextDouble() > 0.5 ? 1 : -1;
        // The magnitude is rnd scaled into [0, Long.MAX_VALUE), so rnd 0.25 gives about 2.3e18,
        // and a coin flip then decides the sign.
        return sign * (long) (rnd * Long.MAX_VALUE);
    }

    @Override
    public byte getProtectionLevel() {
        return level;
    }

    @Override
    public int crypt(final OutgoingPacket packet) {
        return packet.crypt(this);
    }

    @Override
    public int decrypt(final IncomingPacket packet) {
        return packet.decrypt(this);
    }

    @Override
    public int crypt(byte[] data, final byte level) {
        if (data == null || data.length == 0) return OK;
        else return crypt(data, 0, data.length, level);
    }

    @Override
    public int decrypt(byte[] data, final byte level) {
        if (data == null || data.length == 0) return OK;
        else return decrypt(data, 0, data.length, level);
    }
}
