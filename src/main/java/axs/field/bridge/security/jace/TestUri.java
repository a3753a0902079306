/*
 * Runs ObixSession's own main with the given arguments, printing any thrown error.
 */
package axs.field.bridge.security.jace;

public class TestUri 
{  
  public static void main(String args[]) 
  { 
    try
    {
      obix.net.ObixSession.main(args);
    }
    catch(Throwable t)
    {
      t.printStackTrace();
    }
  }
  
}
