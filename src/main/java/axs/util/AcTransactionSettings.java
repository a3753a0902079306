/*
 * Settings type with UID 0x3d whose parsable length comes from the inherited helper applied to the
 * ENABLED flags.
 */
package axs.util;

public class AcTransactionSettings extends ParsingSettings {

	  static final long serialVersionUID = -7022386809575007468L;

	  /****************************
	   * Implementation
	   ****************************/
	  public static final boolean[] ENABLED = new boolean[] {
		  true	// 0
		  ,false	// 1
		  ,true	// 2
		  ,true	// 3
		  ,true	// 4
		  ,true	// 5
		  ,true	// 6
		  ,true	// 7
		  ,true	// 8
		  ,true	// 9
		  ,true	// 10
		  ,true	// 11
	  };

	  public static String toString(int i) {
		return Limits.toString(i);
	  }

	  @Override
	  public byte getUID() {
		return 0x3d;
	  }

	  @Override
	  public final int getParsableLength() {
		// Index 1 is the only false entry in ENABLED; the helper receives the whole table.
		return getParsableLength(AcTransactionSettings.ENABLED);
	  }
}
