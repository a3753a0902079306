/*
 * Mutable holder for a running index and an optional password. The index starts at 0, incIndex
 * adds one and cleanIndex resets it.
 */
package axs.util.ssh;

public class SshListCommandsInfo {

  private int index;
  private String password = null;

  public int getIndex() {
    return (index);
  }
  
  public void cleanIndex() {
    index = 0;
  }

  public void incIndex() {
    index++;
  }

  public String getPassword() {
    return (password);
  }
  
  public void setPassword(final String password) {
    this.password = password;
  }
}
