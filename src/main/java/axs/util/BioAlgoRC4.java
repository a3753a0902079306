/*
 * Adapts an RC4 cipher to BioGateAlgorithm. It reports algorithm id 1, accepts only the passwordId
 * given at construction, and can be switched to pass data through unchanged.
 */
package axs.util;

import app.util.crypto.RC4;

public class BioAlgoRC4 extends RC4 implements BioGateAlgorithm {

  public BioAlgoRC4(boolean enabled, byte[] key, int passwordId) {
    super(key, false);
    this.enabled = enabled;
    if (enabled) {
      // supported is fixed to the initial enabled flag, so an instance built disabled can never be
      // enabled later.
      supported = true;
    } else {
      supported = false;
    }
    this.passwordId = passwordId;
  }

  public final boolean isEnabled() {
    return (enabled);
  }

  public final void setEnabled(boolean enabled) {
    if (supported) {
      this.enabled = enabled;
    }
  }

  public final int getPasswordId() {
    return (passwordId);
  }

  public final int getAlgorithmId() {
    return (1);
  }

  /**
   * A passwordId that differs from the constructor's throws RuntimeException instead of using the
   * key.
   */
  public final byte[] decrypt(byte[] inv, int passwordId) {
    if (passwordId == getPasswordId()) {
      return (decrypt(inv));
    } else {
      throw (new RuntimeException("Wrong passwordId=" + passwordId));
    }
  }

  public final byte[] encrypt(byte[] inv, int passwordId) {
    if (passwordId == getPasswordId()) {
      return (encrypt(inv));
    } else {
      throw (new RuntimeException("Wrong passwordId=" + passwordId));
    }
  }

  public byte[] encrypt(byte[] inv, int offset, int len) {
    // When disabled, the input array itself is returned and offset and len are ignored.
    return (isEnabled() ? super.encrypt(inv, offset, len) : inv);
  }

  private final boolean supported;
  private final int passwordId;
  private boolean enabled;
}
