package axs.util;

import app.util.crypto.Algorithm;

/**
 * Interface for algorithm used by bioGate for encryption of data.
 */
public interface BioGateAlgorithm extends Algorithm {

  public boolean isEnabled();

  /**
   * Callers pass this value back to encrypt and decrypt.
   */
  public int getPasswordId();

  public int getAlgorithmId();

  /**
   * passwordId selects the key the data belongs to.
   */
  public byte[] decrypt(byte[] data, int passwordId);

  public byte[] encrypt(byte[] data, int passwordId);
}
