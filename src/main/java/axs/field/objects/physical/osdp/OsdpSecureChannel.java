package axs.field.objects.physical.osdp;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.Aes128BitPassword;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TimeField;
import app.util.crypto.Aes128;
import axs.util.time.ElapsedTimer;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Controls security of the configuration and data/command channels for OSDP protocol layer.
 */
public class OsdpSecureChannel
extends ProxyDebugger {
    /**
     * All CBC work goes through this instance, which is built with this channel so padding and
     * encryption can report to its debugger.
     */
    private final OsdpAesCbc128 cbc;
    private final OsdpAesEcb128 ecb;
    boolean scb = false;
	private boolean scbk_d = true;
    private boolean enabled = true;
    
    // crypto material schedule
    final byte[] uid = new byte[8];
    /* SMAC1, derived from the base key and the control panel challenge */
    private final byte[] smac1 = new byte[16];
    /* SMAC2, derived from the base key and the control panel challenge */
    private final byte[] smac2 = new byte[16];
    /* session key for data encrypt/decrypt, derived from the base key and the control panel challenge */
    private final byte[] senc = new byte[16];
    /**
     * RMAC is the last MAC from the device side; its inverse is the IV for outgoing encryption and
     * it seeds the next command MAC.
     */
    final byte[] rmac = new byte[16];
    /**
     * CMAC is the last command MAC; its inverse is the IV for decrypting replies and it seeds
     * reply MAC checks.
     */
    final byte[] cmac = new byte[16];
    
    // control panel cryptogram and challenge
    final byte[] cpCrypt = new byte[16];
    final byte[] cpChall = new byte[8];
    /**
     * Copy of CMAC from before the last setCmac, kept so a reply to the previous command can still
     * be verified.
     */
    private final byte[] cmacOld = new byte[16];
    // device challenge and cryptogram
    final byte[] pdChall = new byte[8];
    final byte[] pdCrypt = new byte[16];
    
    // crypto keys (placeholder values)
    private final byte[] SCBK = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
	/**
	 * Fixed default base key, used whenever no enabled password is given; callers only get copies
	 * of it.
	 */
	private static final byte[] SCBKD = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x01};
    /**
     * Starts as never elapsing until a reset period is set or a challenge restarts it.
     */
    private final ElapsedTimer secStart = new ElapsedTimer(Long.MAX_VALUE);
    
    private static final int BLOCK_SIZE = 16;
	public static final int PAYLOAD_MAC_SIZE = 4;

    public OsdpSecureChannel(final Debugger debugger, final Aes128BitPassword password) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException {
		super(debugger);
        this.cbc = new OsdpAesCbc128(this);
        this.ecb = new OsdpAesEcb128();
        setPassword(password);
    }

    public static byte[] getDefaultPassword() {
        return Arrays.copyOf(SCBKD, SCBKD.length);
	}

	public static boolean isDefault(final Aes128BitPassword password) {
		if (password == null) return false;
		return 0 == ArrayUtils.compareTo(ByteStore.toBytes(password.getPassword()), SCBKD);
	}

	/**
	 * Sets the secure channel base key from the password, or the default key if
	 * the password is missing or disabled.
	 * 
	 * @return false if the key is unchanged
	 */
	public boolean setPassword(final Aes128BitPassword password) {
		final TimeField field = (password == null) ? null : password.getReset();
		final long resetMillis = (field == null || field.getValue() == 0) ? 0L : field.toMillis();
		// Reset periods below one minute are raised to 60000 ms; a zero or missing reset leaves
		// the timer as it was.
		if (resetMillis > 0L) secStart.start(Math.max(resetMillis, 60000L));

		byte[] bytes = password == null || !password.isEnabled() ? SCBKD : ByteStore.toBytes(password.getPassword());
		
		// Returning early here keeps an open secure session alive when the same key is set again.
		if (0 == ArrayUtils.compareTo(bytes, SCBK)) return false;
		System.arraycopy(bytes, 0, SCBK, 0, SCBK.length);
		setDefaultPassword(ArrayUtils.equals(SCBK, SCBKD));
		if (isDefaultPassword()) {
			debug("PASSWORD DEFAULT: " + this);
		} else {
			debug("PASSWORD CHANGED: " + this);			
		}
		// A new key drops the encrypted state and marks the sequence elapsed, so a fresh challenge
		// exchange is needed.
		setElapsed();
		return true;
	}
	
	/**
	 * Derives SMAC1, SMAC2 and SENC from the first six bytes of cpChall; it must run after cpChall
	 * is set and before any MAC or data crypto.
	 */
	public void derive() 
	throws 
			 InvalidKeyException, 
			 NoSuchAlgorithmException, 
			 NoSuchPaddingException, 
			 IllegalBlockSizeException, 
			 BadPaddingException, 
			 InvalidAlgorithmParameterException {
		// compute SMAC1
		// 0x 01 01 [CP CHALL 6 bytes] 8X 00
        final Aes128 aes = new Aes128(isDefaultPassword() ? SCBKD : SCBK, "AES/ECB/PKCS5Padding");
        ArrayUtils.copy(
			aes.encrypt(
				new byte[]{0x01, 0x01, cpChall[0], cpChall[1], cpChall[2], cpChall[3], cpChall[4], cpChall[5], 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}
			), 
			smac1
		);

		// compute SMAC2
		// 0x 01 02 [CP CHALL 6 bytes] 8X 00
        ArrayUtils.copy(
			aes.encrypt(
				new byte[]{0x01, 0x02, cpChall[0], cpChall[1], cpChall[2], cpChall[3], cpChall[4], cpChall[5], 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}
			), 
			smac2
		);

		// compute SENC
		// 0x 01 82 [CP CHALL 6 bytes] 8X 00
        ArrayUtils.copy(aes.encrypt(new byte[]{
						0x01, MathUtils.getByte(0x82), 
						cpChall[0], cpChall[1], cpChall[2], cpChall[3], cpChall[4], cpChall[5], 
						0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00 
					}), senc);
	}
		
	public byte[] computeCryptogram(final byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException {
		return ecb.encrypt(data, senc);
	}
	
	public void setMacI() throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
		// compute MAC I
		final byte[] inner = cbc.encrypt(cpCrypt, smac1);
		final byte[] macI = cbc.encrypt(inner, smac2);
		
		ArrayUtils.copy(macI, rmac);
	}
	
	/**
	 * Computes the secure channel MAC of OSDP data, whether command or response.
	 * All blocks but the last are chained with SMAC1, the last block with SMAC2.
	 */
	public byte[] computeMAC(final byte[] iv, final byte[] data, final int offset, final int size) throws InvalidKeyException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException {
		if (isDeepDebug()) {
			debug("computeMAC(" + DataPrinter.hex(iv) + "," + DataPrinter.hex(data, offset, size) + "," + offset + "," + size + ")");
		}
		
		// Padding always makes n a whole number of blocks, at least one, so the last-block step
		// below always has a block.
		final byte[] pad = OsdpAesCbc128.pad(this, data, offset, size);
		final int n = pad.length;
		final byte[] mac = Arrays.copyOf(iv, BLOCK_SIZE);
		
		// With more than one block, all but the last are chained under SMAC1; the IV for the last
		// block is the final ciphertext block. For example, n = 48 gives m = 32 and p = 16.
		if (n > BLOCK_SIZE) {
			final int m = n - BLOCK_SIZE;
			final int p = m - BLOCK_SIZE;
			
			System.arraycopy(cbc.encrypt(pad, smac1, mac, 0, m), p, mac, 0, BLOCK_SIZE);
		}
		// The last block alone is encrypted under SMAC2 and its 16 bytes are the full MAC.
		return cbc.encrypt(pad, smac2, mac, n - BLOCK_SIZE, BLOCK_SIZE);
	}

	/**
	 * Encrypts the padded data with SENC, using the inverted RMAC as IV.
	 */
	public byte[] encryptData(final byte[] data, final int offset, final int size) throws InvalidKeyException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException {
		final byte[] pad = OsdpAesCbc128.pad(this, data, offset, size);
		final byte[] iv = MathUtils.not(Arrays.copyOf(rmac, BLOCK_SIZE));
		return cbc.encrypt(pad, senc, iv, 0, pad.length);
	}

	/**
	 * Decrypts the data with SENC, using the inverted CMAC as IV, and removes the padding.
	 */
	public byte[] decryptData(final byte[] data, final int size) throws InvalidKeyException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException {
		final byte[] iv = MathUtils.not(Arrays.copyOf(cmac, BLOCK_SIZE));
		final byte[] pad = cbc.decrypt(data, senc, iv, 0, size);
		return OsdpAesCbc128.unpad(pad, 0, pad.length);
	}

	/**
	 * Computes and stores the command MAC, returning its first bytes for the packet.
	 */
	public byte[] setCmac(final byte[] data, final int offset, final int size) throws InvalidKeyException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException {
		if (isDeepDebug()) {
			debug("setCmac(" + DataPrinter.hex(data) + "," + offset + "," + size + ")");
		}
		
		// remember in case sequence goes out of whack, we reset backward
		System.arraycopy(cmac, 0, cmacOld, 0, BLOCK_SIZE);

		ArrayUtils.copy(computeMAC(Arrays.copyOf(rmac, BLOCK_SIZE), data, offset, size), cmac);

		if (isDeepDebug()) {
			debug("cmac=" + DataPrinter.hex(cmac));
		}
		
		// Only the first four bytes go on the wire; the full 16 stay in cmac for the next MAC
		// chain.
		return Arrays.copyOf(cmac, PAYLOAD_MAC_SIZE);
	}

	public boolean verifyPacketMac(final byte[] data, final int offset, final int size) throws InvalidKeyException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException {
		// The last four bytes of the span are the received MAC; the MAC covers only the bytes
		// before them.
		final byte[] expMac = Arrays.copyOfRange(data, offset + size - PAYLOAD_MAC_SIZE, offset + size);
		final byte[] iv = Arrays.copyOf(cmac, BLOCK_SIZE);
		final byte[] actMac = computeMAC(iv, data, offset, size - PAYLOAD_MAC_SIZE);
		if (0 == ArrayUtils.compareTo(actMac, 0, expMac, 0, PAYLOAD_MAC_SIZE)) {
			// A matching reply MAC becomes RMAC and chains into the next command.
			ArrayUtils.copy(actMac, rmac);
			return true;
		}
		
		error("verifyPacketMac(" + DataPrinter.hex(data, offset, size) + "," + offset + "," + size + ")");
		error("expMac=" + DataPrinter.hex(expMac) + " iv=" + DataPrinter.hex(iv) + " mac=" + DataPrinter.hex(actMac));
		
		// retry once with the previous CMAC
		if (0 == ArrayUtils.compareTo(cmac, cmacOld)) return false;

		final byte[] cmac1 = new byte[BLOCK_SIZE];
		ArrayUtils.copy(cmac, cmac1);
		ArrayUtils.copy(cmacOld, cmac);
		final byte[] iv2 = Arrays.copyOf(cmac, BLOCK_SIZE);
		final byte[] act2 = computeMAC(iv2, data, offset, size - PAYLOAD_MAC_SIZE);
		if (0 == ArrayUtils.compareTo(act2, 0, expMac, 0, PAYLOAD_MAC_SIZE)) {
			ArrayUtils.copy(act2, rmac);
			return true;
		}
		
		error("expMac=" + DataPrinter.hex(expMac) + " iv2=" + DataPrinter.hex(iv2) + " mac2=" + DataPrinter.hex(act2));
		
		// restore the CMAC state
		ArrayUtils.copy(cmac, cmacOld);
		ArrayUtils.copy(cmac1, cmac);
		return false;
	}

	/**
	 * Returns the SecBlock for the command code of the packet, or null if none applies.
	 */
	public SecBlock getSecBlock(final int cmd, final boolean rsp) {
		if (enabled) {
			switch (cmd) {
				// Commands 118 and 119 always get their own block type while the channel is
				// enabled; the data byte is 1 for a custom key and 0 for the default.
				case 118:
					return new SecBlock(SecBlock.SCS_11, !isDefaultPassword());
				case 119: 
					return new SecBlock(SecBlock.SCS_13, !isDefaultPassword());
			}

			// Other commands are secured only after the sequence has completed; otherwise no block
			// is added.
			if (scb) {
				return (rsp) ? SecBlock.SCS17 : SecBlock.SCS15;
			}
		}
		
		return null;
	}
	
	/**
	 * Starts a new secure channel sequence with a random control panel challenge.
	 */
	public void buildChallenge() {
		// Any earlier session is dropped and the timer restarts before the new random challenge is
		// drawn.
		reset();
		secStart.start();
		MathUtils.rand(cpChall);
	}

	public void setEnabled(final boolean en) {
		if (enabled != en) {
			enabled = en;
			error("CHANNEL STATUS CHANGE: " + this);
		}
	}
	
	/**
	 * Has the secure channel sequence for this connection expired?
	 */
	public boolean isElapsed() {
		return secStart.isElapsed();
	}
	
	public void setElapsed() {
		reset();
		secStart.setElapsed();
	}
	
	@Override
	public String toString() {
		return (enabled) ? ("{" + ((scb) ? "CRYPTED" : "UNCRYPTED") + "," + ((isDefaultPassword()) ? "DEFAULT-PASSWORD" : "CUSTOM-PASSWORD") + "," + secStart + "}") : "{DISABLED}";
	}
	
	private void setDefaultPassword(boolean scbk_d) {
		this.scbk_d = scbk_d;
	}
	
	public boolean isDefaultPassword() {
		return this.scbk_d;
	}
	
	private void reset() {
		this.scb = false;
	}
	
	/**
	 * Has the security sequence been completed for this session?
	 */
	public boolean isEncrypted() {
		return scb;
	}
}
