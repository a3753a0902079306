/*
 * Contract for a reason code that is entered one digit at a time and shown while incomplete.
 */
package axs.fieldcontroller.terminal.ext;

/**
 * A partial reason representation
 */
public interface IPartialReason {
  public void addCipher(int c);
  public String getValue();
  public String getDesinenceValue(char leadingChar);
  public boolean isComplete();
}
