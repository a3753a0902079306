package axs.utilities;

/**
 * Exposes only whether the unit is idle; other states are not part of this contract.
 */
public interface MultiState {
  
  /** Indica si esta libre o no (idle) */
  public boolean isIdle();
  
}
