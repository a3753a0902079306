/*
 * Reader variant that reports fixed identifiers (object class 1, type 13) and turns every device
 * command into a no-op. Download queries describe a finished transfer: 100 percent, not
 * downloading, finished, and download returns true without using the bytes. Status requests return
 * false and firmware download returns 0.
 */
package axs.field.objects.physical;

import axs.object.beans.ReaderBean;
import axs.util.message.MessageReceiver;

public abstract class OpReaderModality extends OpReaderConfig {

	public OpReaderModality(ReaderBean bean) {
		super(bean);
	}
	
	@Override
	public byte getObjectClass() {
		return 1;
	}
	
	@Override
	public byte getObjectType() {
		return 13;
	}
	
	@Override
	public void sendConfiguration() {
	}

	@Override
	public void setCommunicationFailure(boolean communicationFailure) {

	}

	@Override
	public void syncDateTime() {

	}
	
	@Override
	public void reboot() {
	}

	@Override
	public int getDownloadPercentage() {
		return 100;
	}

	@Override
	public boolean isDownloading() {
		return false;
	}

	@Override
	public boolean isDownloadFinished() {
		return true;
	}

	@Override
	public void stopDownload() {
	}

	@Override
	public boolean download(byte[] file) {
		return true;
	}
        
	@Override
	public void suspendApplication(boolean suspend) {
	}

	@Override
	public void reboot(boolean autoUpgrade) {
	}

		@Override
	public void wink() {
	}

	@Override
	public int startFirmwareDownload(byte[] file, MessageReceiver sender) {
		return 0;
	}

	@Override
	public boolean requestStatus(MessageReceiver sender) {
		return false;
	}

	@Override
	public void fwRelease(MessageReceiver messageReceiver) {
	}

	@Override
	public void printRawString(String mess, short x, byte y) {
	}

}
