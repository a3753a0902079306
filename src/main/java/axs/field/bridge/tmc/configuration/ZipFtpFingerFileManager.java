/*
 * Groups the upload of the zipped finger file with the remote unzip steps: the sender first, then
 * the script upload, exec and script delete added by addUnZipScript. While the sender runs, the
 * list reports itself incomplete.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

public class ZipFtpFingerFileManager extends ConfiguratorList implements DecisionalFunctor {
	
	private final ZipFtpFingerFileSender sender;

	ZipFtpFingerFileManager(Trax trax, FingerFormatter finger) {
		super(trax, null);
		put(sender = new ZipFtpFingerFileSender(trax, finger));
		ZipTableFileManager.addUnZipScript(trax, this, ZipFtpFingerFileSender.getFingerFileName(),"FINGER");
	}

	/**
	 * Delegates to the sender: true while the finger is not complete.
	 */
	@Override
	public boolean applyDecisionalFunctor() {
		return sender.applyDecisionalFunctor();
	}

	/**
	 * Aborts if send of zip was skipped.
	 */
	@Override
	public boolean sendNextConfigurationMessage() {
		boolean complete = super.sendNextConfigurationMessage();
		if(!sender.isComplete()) {
			return false;
		} else if(!sender.isFileSent() && !isComplete()) {
			debug("No zip finger file was sent: aborting unzip procedure.");
			abort();
			return true;
		} else {
			return complete;
		}
	}
}
