/*
 * Uploads the finger output by FTP as a zip, naming the local file after the raw finger name plus
 * .zip and the archive entry after the full remote finger path. It also works as a decision flag
 * that holds true until the finger formatter is complete.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxUtils;

import java.io.File;

public class ZipFtpFingerFileSender extends FtpFileManager implements DecisionalFunctor {

	private final FingerFormatter finger;

	public ZipFtpFingerFileSender(Trax trax, FingerFormatter finger) {
		super(trax, new File(getRawFinger() + ".zip"),
				new ZipDataHandlerInputStream(finger, getFingerFileName()));
		this.finger = finger; 
		this.finger.setChunkSize(0);	//No progressive reads
	}
	
	public static String getFingerFileName() {
		return TraxUtils.getFtpTraxDir() + getRawFinger();
	}

	public static String getRawFinger() {
		return TraxUtils.getRawFileName("FINGER", false, 80);
	}

	/**
	 * True while the finger is not complete.
	 */
	@Override
	public boolean applyDecisionalFunctor() {
		return !finger.isComplete();
	}
}
