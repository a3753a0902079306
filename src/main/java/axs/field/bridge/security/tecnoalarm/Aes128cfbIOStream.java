/*
 * Wraps an IOStream so that everything read is decrypted and everything written is encrypted
 * through one shared Aes128cfb. The cipher is keyed from encryptKey and seeded with either a
 * random IV or the fixed bytes 0 to 15. Each chunk handed over by the ByteStore streams passes
 * through getData, and the cipher's running state links consecutive chunks in each direction. The
 * first written chunk also carries the IV, either in clear ahead of the ciphertext or encrypted
 * together with the data, optionally preceded by a 0x0a byte; later chunks are plain ciphertext.
 * Any failure inside getData is rethrown as an IOException.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.db.util.DataPrinter;
import axs.field.bridge.security.MessageFilter;
import axs.field.protocol.IOStream;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.ByteStoreInputStream;
import axs.util.ByteStoreOutputStream;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public class Aes128cfbIOStream implements IOStream {

	private final Aes128cfb aes;
	private final IOStream stream;
	private final InputStream is;
	private final OutputStream os;
	/**
	 * Set to false after the first written chunk, because only that chunk carries the IV.
	 */
	private boolean firstBlock = true;

	public Aes128cfbIOStream(final Debugger logger,
							 final Debugger streamLogger,
							 final IOStream stream,
							 final MessageFilter filter,
							 final ByteStore encryptKey,
							 final int maxSize,
							 final boolean modeGB,
							 final boolean sendCryptedIv,
							 final boolean randIv) throws InvalidKeyException,
															 NoSuchAlgorithmException,
															 NoSuchPaddingException,
															 IOException,
															 InvalidAlgorithmParameterException {
		this.stream = stream;
		final byte[] iv = randIv ? MathUtils.rand(16) : new byte[] { 0,
															   1,
															   2,
															   3,
															   4,
															   5,
															   6,
															   7,
															   8,
															   9,
															   10,
															   11,
															   12,
															   13,
															   14,
															   15 };
		aes = new Aes128cfb(iv, encryptKey.array());

		is = new ByteStoreInputStream(stream.getInputStream(),
				maxSize,
				false) {
			@Override
			protected byte[] getData() throws IOException {
				try {
					// The received chunk is logged before decryption, so the hex dump shows the
					// bytes as they arrived on the wire.
					byte[] t = super.getData();
					if (logger.isDeepDebug()) {
						logger.debug("CRPT.RCV << " + DataPrinter.hex(t));
					}
					return aes.decrypt(t);
				} catch (Throwable t) {
					throw Logger.getIOException(t);
				}
			}
		};

		os = new ByteStoreOutputStream(stream.getOutputStream(), maxSize) {
			@Override
			protected byte[] getData() throws IOException {
				try {
					byte[] data = super.getData();
					byte[] t = null;
					if (firstBlock) {
						if (sendCryptedIv) {
							// IV, the optional 0x0a byte and the data are encrypted as one run.
							// With modeGB and 5 data bytes that is 16 + 1 + 5 = 22 bytes, and the
							// cipher state then continues past the IV bytes.
							byte[] tmp = new byte[iv.length + (modeGB ? 1 : 0) + data.length];
							System.arraycopy(iv, 0, tmp, 0, iv.length);
							int i = iv.length;
							if (modeGB) {
								tmp[i++] = 0x0a;
							}
							System.arraycopy(data, 0, tmp, i, data.length);
							t = aes.encrypt(tmp);
						} else {
							// Only the optional 0x0a byte plus the data are encrypted, and the IV
							// goes in front in clear. With modeGB, 5 data bytes give 16 + 6 = 22
							// bytes on the wire.
							byte[] tmp = modeGB ? new byte[1 + data.length] : data;
							if (modeGB) {
								tmp[0] = 0x0a;
								System.arraycopy(data, 0, tmp, 1, data.length);
							}
							byte[] tt = aes.encrypt(tmp);
							t = new byte[iv.length + tt.length];
							System.arraycopy(iv, 0, t, 0, iv.length);
							System.arraycopy(tt, 0, t, iv.length, tt.length);
						}
						firstBlock = false;
					} else {
						t = aes.encrypt(data);
					}
					if (logger.isDeepDebug()) {
						logger.debug("----------------------------------");
						logger.debug("CRPT.SND >> " + DataPrinter.hex(t));
					}
					return t;
				} catch (Throwable t) {
					throw Logger.getIOException(t);
				}
			}
		};
	}

	@Override
	public String toString() {
		return TextUtils.getName(this) + "{" + stream + "}";
	}

	@Override
	public void close() throws IOException {
		// Closing delegates to the wrapped stream only.
		stream.close();
	}

	@Override
	public InputStream getInputStream() throws IOException {
		return is;
	}

	@Override
	public OutputStream getOutputStream() throws IOException {
		return os;
	}
}
