package axs.gate.base.signal.stile.png;

import axs.statemachine.StateMachine;

/**
 * Transited state with door not passed.
 * 
 */
public class PngStileTransitedNotDoneGS extends PngStileTransitedGS {

  /**
   * PngStileTransitedNotDoneGS constructor comment.
   * 
   * @param index Integer
   * @param name java.lang.String
   * @param machine StateMachine
   */
  public PngStileTransitedNotDoneGS(Integer index,
                                    String name,
                                    StateMachine machine) {
    super(index, name, machine);
  }

  /**
   * Porta non attraversata.
   */
  @Override
  protected boolean getDoorPassed() {
    return false;
  }
}
