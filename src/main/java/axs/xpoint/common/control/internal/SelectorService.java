/*
 * Gives the authorization flag and the user list for selection, and closes one user's selection
 * asynchronously, reporting the user id and success through a SelectorResult observer.
 */
package axs.xpoint.common.control.internal;

import axs.object.beans.SelectedUserBrief;
import axs.object.beans.SelectionEnd;
import axs.xpoint.common.control.OperationObserver;

import java.util.List;

/**
 * Selector management service provided by the Xpoint.
 *
 */
public interface SelectorService {

	boolean isAuthorized();
	List<SelectedUserBrief> getUserList();

	void closeSelection(int userId, int BCCFormat, SelectionEnd selection, String seatNo, OperationObserver<SelectorResult> iCmdCallBack);

	interface SelectorResult{
		int getUserId();
		boolean getSucceeded();
	}

}
