/*
 * DownloadManager that does nothing: it is never downloading and download always returns false.
 * Progress stays at 0, the state reads as finished, and the release reads as UNKNOWN_RELEASE.
 */
package axs.field.bridge.security;

public class DummyDownloadManager implements DownloadManager {

	@Override
	public int getDownloadPercentage() {
		return 0;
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
	public boolean download(byte[] data) {
		return false;
	}

	@Override
	public String getRelease() {
		return "UNKNOWN_RELEASE";
	}

}
