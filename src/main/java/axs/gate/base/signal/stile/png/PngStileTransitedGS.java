package axs.gate.base.signal.stile.png;

import axs.fieldcontroller.gate.plg.HiddenPngStilePLG;
import axs.gate.base.signal.stile.StileTransitedGS;
import axs.statemachine.StateMachine;

/**
 * Base transited state for Png stiles.
 * 
 */
public abstract class PngStileTransitedGS extends StileTransitedGS {

  /**
   * PngStileTransitedGS constructor comment.
   * 
   * @param index Integer
   * @param name java.lang.String
   * @param machine StateMachine
   */
  public PngStileTransitedGS(Integer index, String name, StateMachine machine) {
    super(index, name, machine);
	}

  /**
   * Indicare se la porta è stata attraversata oppure no.
   */
  protected abstract boolean getDoorPassed();


  /**
   * Overriding doorPassedStrategy.
   */
  @Override
  protected void doorPassedStrategy() {
    // Imposta il flag interno "porta passata" o "porta non passata/timeout".
    getHolder().getTerminalSet().setDoorPassed(getDoorPassed());
    // The terminal set and the service receive the same door-passed value.
    getHolder().getService().setDoorPassed(getDoorPassed());
    getHolder().getTerminalSet().setTransitAnomaly(getTransitAnomaly());
  }

  /**
   * Restituisce true in caso ci sia stata effrazione; false se non determinabile.
   */
  private boolean getTransitAnomaly() {
    try {
      // A holder that is not a HiddenPngStilePLG makes the cast throw, which is reported as no
      // anomaly.
      return ((HiddenPngStilePLG) getHolder()).isEffracted();
    } catch (Throwable e) {

      return false;
    }
  }
}
