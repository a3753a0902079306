/*
 * Adds remote photo lookup and storage by door and card code, and the lookup also takes the wanted
 * width and height.
 */
package axs.interfaces.visible;

import axs.object.beans.HRPhotoResult;

public interface HrPortalDebugVisibleCommand extends BaseDebugVisibleCommand {

	HRPhotoResult getHRPhoto(String doorCode, String cardCode, int photoWidth, int photoHeight) throws java.rmi.RemoteException;

	HRPhotoResult setHRPhoto(String doorCode, String cardCode) throws java.rmi.RemoteException;

}
