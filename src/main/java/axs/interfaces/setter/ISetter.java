package axs.interfaces.setter;

import java.rmi.RemoteException;

/**
 * Setters of an analog input.
 */
public interface ISetter extends BaseSetter {
	/**
	 * A Java byte is signed: a reading sent as 200 arrives as -56 unless masked with 0xFF.
	 */
	void setAnalogValue(byte value) throws RemoteException;
}
