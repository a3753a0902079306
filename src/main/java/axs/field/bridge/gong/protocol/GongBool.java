/*
 * A named protocol field that reports a wire size of zero.
 */
package axs.field.bridge.gong.protocol;

public class GongBool extends GongVar
{
  public GongBool(String name)
  {
    super(name);
  }

  @Override
  public int sizeof()
  {
    return 0;
  }
}
