/*
 * Logs transfer progress to a debugger and flags a stalled transfer for cancellation. Each
 * setProgress call records the gap since the previous call, which isCanceled compares with the
 * block timeout. It also logs a line when the percentage has grown by the print step or half the
 * block timeout has passed; with no size set, every call logs. close logs the completion message.
 */
package axs.util.ftp;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

public class TransfertListener implements ProgressListener {
  
  private long size = 0;
  private int percentage = 0;
  private long lastDelta = 0;
  private long lastTime = System.nanoTime();
  private long lastPrint = System.nanoTime();
  
  private final Debugger debugger;
  private final int printEvery;  // percentage
  private final long blockTimeoutNanos;
  private final long printTimeoutNanos;

  private final long startNanos;
  private final String completed, transferred;
  
  public TransfertListener(Debugger debugger, int printEvery, int blockTimeoutMillis) {
    this(debugger, printEvery, blockTimeoutMillis, null, null);
  }  
  
  public TransfertListener(Debugger debugger, int printEvery, int blockTimeoutMillis, String transferred, String completed) {
    this.debugger = ProxyDebugger.instance(debugger);
    this.printEvery = printEvery;
    this.blockTimeoutNanos = TimeUtils.millisToNanos(blockTimeoutMillis);
    // Progress lines are forced at half the block timeout, so a slow transfer still logs before it
    // would be canceled.
    this.printTimeoutNanos = blockTimeoutNanos/2;
    startNanos = System.nanoTime();
    this.transferred = transferred == null ? "Transferred: " : transferred;
    this.completed = completed == null ? "Data transfert completed." : completed;
  }
  
  @Override
  public void close() { 
    transfertProgress(completed); 
  }

  @Override
  public boolean isCanceled() {
    // lastDelta only changes in setProgress, so a stall is seen at the next progress call, not
    // while waiting for it.
    return (percentage < 100) && (blockTimeoutNanos > 0) && (lastDelta > blockTimeoutNanos); 
  }

  @Override
  public void setProgress(long current) {
    long now = System.nanoTime();
    lastDelta = (now - lastTime);
    lastTime = now;
    
    if (size > 0) {
      // Example: size 2000 and current 500 give 25; the cap keeps overshoot at 100.
      int actual = Math.min(100, (int) (100 * current / size));
      long printDelta = now - lastPrint;
      boolean printForPercentage = actual >= percentage + printEvery; 
      boolean printForTime = printTimeoutNanos > 0 && printDelta > printTimeoutNanos; 
      if (printForPercentage || printForTime) {
        this.percentage = actual;
        // A step of 0 still advances percentage but never logs.
        if (printEvery > 0) {
          this.lastPrint = lastTime;
          long timeDelta = now - startNanos;
          String time = TextUtils.getNumber(Math.max(1, TimeUtils.nanosToMillis(timeDelta)));
          // Bytes per millisecond: 500,000 bytes over one second of nanos gives 500.
          long rate = (1000000 * current) / Math.max(1, timeDelta);
          transfertProgress(transferred + TextUtils.getNumber(current) + " bytes in " + time + "ms - " + percentage + "% (" + kbps(rate) + ")");
        }
      }
    }
    else {
      String time = TextUtils.getNumber(TimeUtils.nanosToMillis(now - startNanos));
      transfertProgress(transferred + ": " + current + " bytes in " + time + "ms.");
    }
  }
  
  public static String kbps(long rate) {
    // Above 1024 the value is divided by 1024, so 2048 shows as 2 mb/s.
    if (rate > 1024) {
      return TextUtils.getNumber(rate / 1024) + " mb/s"; 
    }
    return TextUtils.getNumber(rate) + " kb/s";
  }
  
  @Override
  public void setSize(long size) {
    this.size = size;
  }

  protected void transfertProgress(String message) {
    debugger.debug(message);
  }

  @Override
  public String toString() {
    return TextUtils.getName(this) + "[size=" + size + ",print=" + printEvery + "]";
  }
  
}
