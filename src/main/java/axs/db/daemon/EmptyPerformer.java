/*
 * Stops a RecordSender from collecting and then polls it until its pending count reaches 0 or
 * below, printing one overwriting progress line per poll. empty returns the sender's remaining
 * count: a value at or below 0 once drained, or what is left after maxLoops polls without
 * progress. With a null performer it only reads getToSend, without stopping collection or waiting.
 */
package axs.db.daemon;

import axs.util.BaseTextUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;

import java.io.Writer;

public class EmptyPerformer {
  private final Writer out;
  private final int maxLoops, loopWait;
  
  public EmptyPerformer( Writer out , int maxLoops , int loopWait) {
    this.out = out;
    this.maxLoops = maxLoops;
    this.loopWait = loopWait;
  }

  public static int empty( RecordSender sender , EmptyPerformer performer ) {
    int res = 0, size = 0, prev = 0;
    String text;
    if( performer != null ) {
      sender.stopCollect();
      size = print(performer,"\n",size);
      for(int i = 0 ; i < performer.maxLoops ; ++i ) {
        int toSend = sender.getToSend();
        if( toSend > 0 ) {
          // progress restarts the loop count
          if( prev > toSend ) i = 0;
          prev = toSend;
          text = sender.getReport();
          size = print(performer,"\r" + (i + 1) + "/" + performer.maxLoops + " " + text,size);
        }
        else {
          print(performer,"\rEMPTY COMPLETED SUCCESSFULLY (" + toSend + ").",size);
          println(performer);
          return toSend;
        }
        ThreadUtils.suspend(performer.loopWait);
      }
    }
    res = sender.getToSend();
    if( performer != null ) {
      print(performer,"\rEMPTY TIMEOUT OCCURRED. STILL TO SEND: " + res + " RECORDS.",size);
      println(performer);
    }
    return res;
  }
  
  /**
   * Pads text to the widest line printed so far, so a shorter line after \r fully overwrites the
   * previous one, and returns that width for the next call; write errors are only logged.
   */
  private static int print( EmptyPerformer performer , String text , int size ) {
    try {
      if( performer != null && performer.out != null ) {
        if( text == null ) text = "";
        if( text.length() > size ) size = text.length();
        performer.out.write(BaseTextUtils.addSpaces(text,size));
        performer.out.flush();
      }
    }
    catch(Throwable th) {
      Logger.printTrace(th);
    }
    return size;
  }
  
  private static void println( EmptyPerformer performer ) {
    print(performer,"\r" + TextUtils.getCRLF(),0);
  }
}
