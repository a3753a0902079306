/*
 * Configuration read by TransactionFormatter: the direction words in long and short form, the
 * charset, the transit message and the date pattern. It also holds flags for what the display
 * shows, the name length limit, the beep values and the real-time screen text for a parsed result.
 */
package axs.field.bridge;

import axs.util.parsing.TransactionResult;

public interface TransactionFormatterSettings extends LayoutSettings {
  public String longExit();
  public String longEntry();
  public String shortExit();
  public String shortEntry();
  
  public String getCharset();
  public String getTransitMessage();
  public String getTransactionFormat();
  
  public boolean isTransactionShowCodeOnNameNotFound();
  public boolean isTransactionShowVersus();
  public boolean isTransactionShowName();
  public boolean isTransactionShowCode();
  
  public int getMaxUserNameChars();
  public int getTransactionBeepOnError();
  public int getTransactionBeepOnGranted(); 
  
  public String getRealTimeScreen(TransactionResult res);
}
