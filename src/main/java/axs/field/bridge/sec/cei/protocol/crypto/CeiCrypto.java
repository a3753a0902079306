/*
 * A crypto handler whose ranged crypt and decrypt leave the bytes unchanged. They only check the
 * level, returning OK when it is at most getProtectionLevel and FAILURE otherwise.
 */
package axs.field.bridge.sec.cei.protocol.crypto;

public class CeiCrypto extends BaseCeiCrypto {

    @Override
    public int crypt(final byte[] data, final int off, final int len, final byte level) {
        return isCryptOk(level) ? OK : FAILURE;
    }

    @Override
    public int decrypt(final byte[] data, final int off, final int len, final byte level) {
        return isCryptOk(level) ? OK : FAILURE;
    }

    private boolean isCryptOk(final byte level) {
        return level <= getProtectionLevel();
    }
}
