package standin.wsm;

import axs.beans.SoftwareUpdate;
import axs.util.rmi.AXSRMIRegistry;

import com.google.common.hash.Hashing;
import com.google.common.io.Files;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.server.RemoteObject;
import java.util.Arrays;

/**
 * Part of the WSM stand-in: a file of its archive sent to a field device part by part, over RMI,
 * as the device's file download daemon reads it: parts while the transfer is working, then the
 * SHA-256 of the whole file (lowercase hex) to check what it got. Closing it ends the transfer
 * and unexports it.
 */
final class FileTransfer implements SoftwareUpdate {

	private static final int PART = 8192;

	private final File file;
	private final InputStream in;
	private boolean working = true;
	private boolean failed;

	private FileTransfer(File file) throws IOException {
		this.file = file;
		this.in = new FileInputStream(file);
	}

	/** The exported transfer of the file (its RMI stub). */
	static SoftwareUpdate open(File file) throws IOException {
		FileTransfer transfer = new FileTransfer(file);
		AXSRMIRegistry.exportObject(transfer);
		try {
			return (SoftwareUpdate) RemoteObject.toStub(transfer);
		} catch (NoSuchObjectException e) {
			return transfer;
		}
	}

	@Override
	public synchronized boolean isWorking() {
		return working;
	}

	@Override
	public synchronized byte[] readPartFile() {
		if (!working) return null;
		try {
			byte[] part = new byte[PART];
			int n = in.read(part);
			if (n < PART) working = false;
			return n <= 0 ? null : Arrays.copyOf(part, n);
		} catch (IOException e) {
			failed = true;
			working = false;
			return null;
		}
	}

	@Override
	public synchronized boolean isFailed() {
		return failed;
	}

	@Override
	public String getHashCode() throws IOException {
		return Files.asByteSource(file).hash(Hashing.sha256()).toString();
	}

	@Override
	public String getFileName() {
		return file.getName();
	}

	@Override
	public synchronized void close() throws IOException {
		working = false;
		in.close();
		AXSRMIRegistry.unexportObject((Remote) this);
	}
}
