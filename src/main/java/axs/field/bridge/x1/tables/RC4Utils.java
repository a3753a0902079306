/*
 * Switches the middle section of a text record between its Base64 RC4-encrypted form and
 * plaintext, copying the bytes before and after it unchanged. decrypt and encrypt are mirror
 * steps, and each rebuilds the output at a new size because Base64 text and raw bytes differ in
 * length. main runs a timing test that decrypts and re-encrypts the section of each sample record
 * a million times, printing the bytes only on the first pass.
 */
package axs.field.bridge.x1.tables;

import axs.db.util.DataPrinter;
import axs.util.Base64;
import axs.util.BioUtils;
import axs.util.ByteStore;
import axs.util.TextUtils;
import app.util.crypto.RC4;
import axs.util.time.TimeUtils;

public class RC4Utils {

	// Decrypts the Base64 section [offset, offset + len) and keeps the bytes around it unchanged
	public static byte[] decrypt(RC4 rc4,byte[] bytes,int offset,int len) {
		final byte[] decrypted = rc4.decrypt(Base64.fromBase64(bytes,offset,len));
		// Example: bytes.length 201, offset 11, len 184 gives finalOffset 195 and finalRemaining
		// 6. If the Base64 decodes to 138 bytes, decLen is 11 + 138 + 6 = 155.
		final int finalOffset = offset + len,finalRemaining = bytes.length - finalOffset,decLen = offset + decrypted.length + finalRemaining;
		final ByteStore bs = new ByteStore(decLen);
		bs.write(bytes,0,offset);
		bs.write(decrypted);
		// When the section runs to the end of the array, finalRemaining is 0 and the trailing copy
		// is skipped.
		if (finalRemaining > 0)
			bs.write(bytes,finalOffset,finalRemaining);
		return bs.array();
	}

	// Encrypts the section [offset, offset + len) as Base64 and keeps the bytes around it unchanged
	public static byte[] encrypt(RC4 rc4,byte[] bytes,int offset,int len) {
		final int finalOffset = offset + len; 
		final byte[] encrypted = Base64.toBase64(rc4.encrypt(bytes,offset,len));
		// Under standard Base64 every 3 input bytes become 4 characters, so 138 raw bytes come out
		// as 184 characters and the output grows by 46.
		final int finalRemaining = bytes.length - finalOffset,decLen = offset + encrypted.length + finalRemaining;
		final  ByteStore bs = new ByteStore(decLen);
		bs.write(bytes,0,offset);
		bs.write(encrypted);
		if (finalRemaining > 0)
			bs.write(bytes,finalOffset,finalRemaining);
		return bs.array();
	}

	/**
	 * Each loop turns the record string into bytes and calls decrypt, then encrypt on the result
	 * with the same prefix and suffix. So every loop costs one decode/decrypt plus one
	 * encrypt/encode per record.
	 */
	private static void test(String[] records,byte[] key,boolean use128bits,int prefix,int suffix) {
		final RC4 rc4 = new RC4(key,use128bits);
		final int loops = 1000000;

		final long millis1 = System.nanoTime();
		for (int j = 0;j < loops;++ j) {
			for (int i = 0;i < records.length;++ i) {
				// On the first pass, two ruler lines are printed before each record so that byte
				// positions can be read off the dumps.
				if (j == 0)
					System.out.println("           1         2         3         4         5         6         7         8         9        10        11        12        13        14        15        16        17        18");
				if (j == 0)
					System.out.println(" 0123456789012345678901234567890123456789012345678901234567890123456789012345678901234567890123456789012345678901234567890123456789012345678901234567890123456789012345678901234567890");
				final byte[] bytes1 = ByteStore.toBytes(records[i]);
				if (j == 0)
					System.out.println(DataPrinter.toString(bytes1));
				// The section length is whatever lies between prefix and suffix. In main's first
				// set, prefix 11 skips the ten-digit id and its '_', and suffix 6 skips the
				// trailing '_' plus five characters.
				final byte[] bytes2 = decrypt(rc4,bytes1,prefix,bytes1.length - prefix - suffix);
				if (j == 0)
					System.out.println(DataPrinter.toString(bytes2));
				final byte[] bytes3 = encrypt(rc4,bytes2,prefix,bytes2.length - prefix - suffix);
				// On the first pass, the re-encrypted bytes are printed next to the original and
				// the decrypted bytes, so the round trip can be compared by eye.
				if (j < 1) {
					System.out.println(DataPrinter.toString(bytes3));
					System.out.println(DataPrinter.toString(bytes1));
					System.out.println(DataPrinter.toString(bytes2));
				}
			}
		}
		final long millis2 = TimeUtils.nanosToMillis(System.nanoTime() - millis1);
		// With loops fixed at 1,000,000, the factor 1,000,000,000 equals loops × 1000. The figure
		// is therefore records × loops per second of measured time.
		System.out.println("--> " + millis2 + "ms for " + loops + " loops: " + (1000000000l * records.length / millis2) + " 'dec+enc' per sec.");
	}

	public static void main(String[] args) {
		final String[] records = {
				"0000000001_McpNU3tjcOwPVkPXmF8gr4zoCgOU5ybV/DJe2ElOynbu/H0OI0w0EJo4QR7tDV5NKCo53ITvbQoni5aSRO6RmvJiwXe/eCMZCwX/mTGo7gHas42b17RJWApJPD7jqqkgIIJAkY9IM7PwYLDiKugk3tu5VxZILGXHP08=_CIAO.",
				"0000000004_MMhOV3tgYf0NXALillA4t5ToekrToGGSuzJe2ElOynbu/H0OI0w0EJo4QR7tDV5NKCo53ITvbQoni5aSTeiR47E/nC7rIDQBEhXuiyK8+xfNq5Sbx6VbSx5cPC/xub01NpVYiJ9ZIaDkdabiOPswy82uVwVcOXPQJ1Y=_..A..",
				"0000000007_MMhOV3tmYfkRQ0eWyQ5x/tzoekrToGGSuzJe2ElOynbu/H0OI0w0EJo4QR7tDV5NKSo53ITvbQoni5aSRO6RmvNgwnKqbjQBEhXuiyK8+xfNq5Sbx6VbSx5cPC/xub01NpVYiJ9ZIaDkdabiOPswy82uVwVcOXPQJ1Y=_TUTTI",
		};
		test(records,ByteStore.toBytes("123456"),true,11,6);
		final String[] records2 = {
				"0000000003_wkPdP3MW+Dgyt0euLMbPk6wCLcqrWv/KVEkCNuVbRIHfP+2SbwdCkFFymCzAFhFz2IE0IWeEciWBSbafPRS0/ry1sECqnjs2aJqJ4Ji2Gxe9kZ3p1qVIkD6tNH1ibiDu1h+j07VhWnrVFDUcNNFz4SaCnTWOUD7pvrU=",
				"0000000005_wkPdP3MFyQlzk2GOWsCGxuBLbMqrWv/KVEkCNuVbRIHfP+2SbwdCkFFymCzAFhFz2IE0IWeEciWBSbafPRS0iOHw7x/8iDs2aJqJ4Ji2Gxe9kZ3p1qVIkD6tNH1ibiDu1h+j07VhWnrVFDUcNNFz4SaCnTWOUD7pvrU=",
				"0000000011_wkPdP3ME1Rl8hniEV7bfg7wCQ4vmH/LbREkCNuVbRIHfP+2SbwdCkFFymCzAFhFz2IE0IWeEciWBSbafPRS0/7i1s0atmCsmeIqZ8YimCxe9kZ3p1qVIkD6tNH1ibiDu1h+j07VhWnrVFDUcNNFz4SaCnTWOUD7pvrU=",
				"0000000012_wkPdP3ME1Rl8hniEV7bfg70CQ4vmH/LbREkCNuVbRIHfP+2SbwdCkFFymCzAFhFz2IE0IWeEciWBSbafPRS0/7i1s0atmCsmeIqZ8YimChe9kZ3p1qVIkD6tNH1ibiDu1h+j07VhWnrVFDUcNNFz4SaCnTWOUD7pvrU=",
				"0000000013_wkPdP3ME1Rl8hniEV7bfg74CQ4vmH/LbREkCNuVbRIHfP+2SbwdCkFFymCzAFhFz2IE0IWeEciWBSbafPRS0/7i1s0atmCsmeIqZ8YimCRe9kZ3p1qVIkD6tNH1ibiDu1h+j07VhWnrVFDUcNNFz4SaCnTWOUD7pvrU=",
		};
		// The second set has no suffix, so each section runs to the end of the record. The key
		// comes from the plant identifier read from the -plantId: argument, defaulting to 370.
		test(records2,ByteStore.toBytes(BioUtils.getKeyFromPlantIdentifier(TextUtils.getInt(args, "-plantId:", 370))),true,11,0);
	}
}
