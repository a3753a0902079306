package axs.util.control.semiautomatic;

import java.rmi.RemoteException;

import axs.interfaces.remote.IProxy;
import axs.util.control.AnswerImpl;
import axs.util.control.MultiAnswer;

/**
 * A terminal in semi-automatic mode, as the operator's station sees it: it takes the answers to
 * its requests and opens the audio channel to the operator.
 */
public interface SemiAutomaticClient extends IProxy {
	/**
	 * Each method is a remote call and may throw a RemoteException when the terminal cannot be
	 * reached.
	 */
	void sendAnswer(AnswerImpl answer) throws RemoteException;
	void sendMultiAnswer(MultiAnswer answer) throws RemoteException;
	void openAudio(AudioInfo info) throws RemoteException;
}
