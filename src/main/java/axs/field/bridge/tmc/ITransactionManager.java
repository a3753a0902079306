/*
 * Joins the settings, batch and real-time contracts into one interface. It adds the two-character
 * tags that start protocol messages, plus methods that build transactions, requests, control
 * results and swipes from unit data.
 */
package axs.field.bridge.tmc;

import axs.db.Transaction;
import axs.object.beans.TraxValue;
import axs.util.Result;
import axs.util.message.Swipe;
import axs.util.parsing.TransactionRequest;

public interface ITransactionManager extends 
  ITransactionSettings, 
  IBatchTransactionManager, 
  IRealtimeTransactionManager
{
  String TAG_COMPLETE        = "#B";
  String TAG_REDIRECT        = "#H";
  String TAG_RESULT_OK       = "#K";
  String TAG_PUSHED_BUTTON   = "#Q";
  String TAG_SIMPLE          = "#R";
  String TAG_EXTENDED        = "#T";
  String TAG_RESULT_NOT_CLOSED = "#U";
  String TAG_AUTHORIZATION   = "#X";
  String RESULT_NOT_HAPPENED = "#Y";
  /**
   * Every tag above is this start character followed by one letter.
   */
  String START_TAG           = "#";
  
  public String getPrefix();
  
  public String getTransaction(Transaction tn, TraxValue[] asset);
  
  public int getCardCodeCyphers();

  public TransactionRequest getRequest(final String message, final Result result);
  
  public Result getControlResult(String diagnostics);
  
  public Swipe getSwipe(final String cardCode, final boolean isUninque) throws Throwable;
}
