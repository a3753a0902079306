/*
 * Keeps a cursor over a list of transactions for the formatters; newTransaction returns the item
 * at the cursor, then steps it one place back or forward. The cursor is never clamped, so it can
 * run past either end, where reads give null.
 */
package axs.fieldcontroller.terminal.layoutshell.formatting;

import axs.db.Transaction;

import java.util.ArrayList;

public abstract class TransactionShifter {
  
  private ArrayList list = null;
  private int currentPosition = 0;
  
  public TransactionShifter() {
  }
  
  public Transaction newTransaction(boolean back) {
    Transaction t = getTransaction(getCurrentPosition());
    shiftCurrentPosition(back);
    return t;
  }
  
  protected final int size() {
    return list == null ? 0 : list.size();
  }

  /**
   * An out-of-range index or a null list throws inside the try and yields null.
   */
  private Transaction getTransaction(int ct) {
    try {
      return (Transaction)getList().get(ct);
    } catch (Throwable t) {
    }
    return null;
  }

  private ArrayList getList() {
    return list;
  }

  public void setList(ArrayList list) {
    this.list = list;
  }

  private void shiftCurrentPosition(boolean back){
    if (back) decCurrentPosition(); else incCurrentPostion();
  }
  
  protected void decCurrentPosition() {
    currentPosition--;
  }
  
  protected void incCurrentPostion() {
    currentPosition++;
  }
  
  protected int getCurrentPosition() {
    return currentPosition;
  }
  
  protected void resetCurrentPosition() {
    currentPosition = 0;
  }
  
  /**
   * Steps the cursor |n| times, backward for negative n; e.g. move(-3) from 5 leaves 2.
   */
  public void move(int n){
    if (n != 0){
      boolean back = n < 0;
      n = Math.abs(n);
      int i = 0;
      while (i < n){
        shiftCurrentPosition(back);
        i++;
      }
    }
  }
}
