package axs.terminal.shells;

/**
 * Questa interfaccia fornisce i metodi per la gestione delle configurazioni
 * delle tastiere di inserimento e per segnalare se il layoutshell dispone
 * di tastiere.
 */
public interface TerminalShell
{
  /**
   * True when the layout shell has keyboards.
   */
  public boolean hasKeyboards();
  public void idleKeyboardConfiguration();
  public void cancelKeyboardConfiguration();
}
