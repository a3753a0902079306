/*
 * Serializable reply for a file transfer to the GUI, holding a result code from the constants
 * below. Depending on the constructor, it also holds either a step count with a hash or a chunk of
 * file bytes. Fields a constructor does not set keep their defaults: 0 steps, a null hash and null
 * bytes.
 */
package axs.client;

import com.google.common.hash.HashCode;

import java.io.Serializable;

public class TransferFileToGuiMessage implements Serializable {
	private static final long serialVersionUID = 1L;
	
	public static final int WRITE_FILE_OK = 0;
	public static final int ERROR_WRITE_FILE = 1;
	public static final int ERROR_FILE_NOT_EXIST = 2;
	public static final int ERROR_READ_FILE = 3;
	
	public static final int READ_FILE_OK = 4;
	public static final int READ_FILE_ENDED = 5;
	
	private int numStep;
	private int result;
	private HashCode hash;
	/**
	 * The array is stored and returned as passed, with no copy, so a change made through either
	 * reference is seen by both.
	 */
	private byte[] partFile;
	
	public TransferFileToGuiMessage(int result_) {
		super();
		setResult(result_);
	}
	
	public TransferFileToGuiMessage(int result_, int numStep_, HashCode hash_) {
		super();
		setResult(result_);
		setNumStep(numStep_);
		setHash(hash_);
	}
	
	public TransferFileToGuiMessage(int result_, byte[] partFile_) {
		super();
		setResult(result_);
		setPartFile(partFile_);
	}

	public int getNumStep() {
		return numStep;
	}

	public void setNumStep(int numStep_) {
		this.numStep = numStep_;
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result_) {
		this.result = result_;
	}

	public HashCode getHash() {
		return hash;
	}

	public void setHash(HashCode hash_) {
		this.hash = hash_;
	}

	public byte[] getPartFile() {
		return partFile;
	}

	public void setPartFile(byte[] partFile_) {
		this.partFile = partFile_;
	}
}
