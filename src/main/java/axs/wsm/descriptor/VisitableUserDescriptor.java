/*
 * Human user descriptor limited to two user type codes: the constructor keeps type 28 or 29 and
 * stores 0 for any other value.
 */
package axs.wsm.descriptor;

public class VisitableUserDescriptor extends HumanUserDescriptor {

  private static final long serialVersionUID = -5338689941195890231L;

  public VisitableUserDescriptor(short type) {
    userType = isVisitableUserType(type)?type:(short) 0;
  }

  public static boolean isVisitableUserType(short type) {
    return type == 28 || type == 29;
  }

  @Override
  public String toString() {
    return super.toString();
  }
}
