/*
 * An FmcDescriptor fixed at type 4 that adds no state of its own.
 */
package axs.wsm.descriptor;

public class FcDescriptor extends FmcDescriptor {

  private static final long serialVersionUID = 1L;

  public FcDescriptor() {
    super( (short)4 );
  }

}
