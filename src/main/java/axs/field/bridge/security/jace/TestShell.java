/*
 * Launches obix.ui.Shell, passing the command-line arguments through unchanged.
 */
package axs.field.bridge.security.jace;

public class TestShell 
{  
  public static void main(String args[]) 
  { 
  	obix.ui.Shell.main(args);
  }
}
