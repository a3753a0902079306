/*
 * Contract for downloading byte data, tracking its progress and reporting a release.
 */
package axs.field.bridge.security;

public interface DownloadManager {

	int getDownloadPercentage();

	boolean isDownloading();

	boolean isDownloadFinished();

	void stopDownload();

	boolean download(byte[] data);

	String getRelease();

}
