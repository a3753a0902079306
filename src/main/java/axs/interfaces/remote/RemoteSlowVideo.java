package axs.interfaces.remote;

import java.rmi.RemoteException;

/**
 * Remote camera frames: size, pixels and JPEG image of a camera.
 */
public interface RemoteSlowVideo extends IProxy {
	/**
	 * Width, height and pixels each take a scale and are separate round trips. Pass the same scale
	 * to each when combining their results.
	 */
	int getHeight(int scale) throws RemoteException;
	byte[] getJpegImage(int scale) throws RemoteException;
	int[] getPixels(int scale) throws RemoteException;
	int getWidth(int scale) throws RemoteException;
}
