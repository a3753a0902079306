/*
 * Contract for a device's transaction handling. handleTransactions consumes a raw byte buffer and
 * returns an int, while the getRawCode and getFixedCode overloads convert card codes, and each of
 * those may throw RemoteException.
 */
package axs.field.bridge;

import axs.db.CardFormat;
import axs.util.ByteStore;

import java.rmi.RemoteException;

public interface TransactionHandler {
  public int handleTransactions(final ByteStore data);
  public boolean isInited();
  public void checkConfiguration();
  
  public String getRawCode(final String code, final String originDate) throws RemoteException;
  public String getFixedCode(final String code) throws RemoteException;
  public String getFixedCode(final CardFormat cf, final String code) throws RemoteException;
  public String getFixedCode(final byte cardFormatTargetId, final String code) throws RemoteException;
}
