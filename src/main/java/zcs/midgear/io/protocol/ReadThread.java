/*
 * Runs a Parser on bytes pulled one at a time from an InputStream that can be set, replaced or
 * cleared while it runs, and acts as the parser's StreamControl. run waits until a stream is set,
 * reads until end of stream or an I/O error, then asks handleEof for a replacement and waits again
 * if none is given. The stream is wrapped in a PushbackInputStream so that bytes the parser
 * unreads are returned by the next reads. destroy stops the loop, and the parser is destroyed when
 * run ends.
 */
package zcs.midgear.io.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public class ReadThread implements Runnable, StreamControl {
   /**
    * Guards input and is the monitor that awaitInput waits on until setInputStream notifies.
    */
   private final Object lock = new Object();
   
   private final int pushbackSize;
   private final Parser parser;
   
   private volatile boolean running = true;

   private PushbackInputStream input;
   private volatile Thread thread;
   
   public ReadThread(int pushbackSize, Parser parser) {
      this.pushbackSize = pushbackSize;
      this.parser = parser;
      // The parser gets its StreamControl here, before any byte can reach it.
      parser.init(this);
   }
   
   /**
    * Called by the parser from inside parseByte, on the reading thread. Pushing back more than the
    * buffer holds makes PushbackInputStream throw; that surfaces here as a RuntimeException, which
    * run catches and prints. Single bytes unread one after another come back in reverse order.
    */
   public void unread(int b) {
      try {
         input.unread(b);
      }
      catch (IOException x) {
         throw new RuntimeException(x.getMessage(), x);
      }
   }
   
   /**
    * The next reads return buf[0] first, then the rest in order.
    */
   public void unread(byte[] buf) {
      try {
         input.unread(buf);
      }
      catch (IOException x) {
         throw new RuntimeException(x.getMessage(), x);
      }
   }
   
   /**
    * Clearing the flag ends the loops at their next check, and the interrupt wakes a thread
    * blocked in awaitInput.
    */
   public void destroy() {
      running = false;
      if (thread != null) {
         thread.interrupt();
      }
   }
   
   public ReadThread setInputStream(InputStream is) {
      synchronized (lock) {
         if (is == null) {
            input = null;
         }
         else {
            // An existing PushbackInputStream is used as it is, with its own pushback capacity
            // instead of pushbackSize.
            if (is instanceof PushbackInputStream) {
               input = (PushbackInputStream)is;
            }
            else {
               // pushbackSize must be positive, or this constructor throws
               // IllegalArgumentException.
               input = new PushbackInputStream(is, pushbackSize);
            }
         }
         // Wakes the reader even when input was set to null; awaitInput then waits again.
         lock.notifyAll();
      }
      return this;
   }
   
   //eventuale gestione errore di I/O nella lettura
   protected InputStream handleEof() {
      // Reached both at end of stream and on read errors. Returning null makes the reader wait for
      // setInputStream, while a subclass may return a new stream so reading resumes at once.
      return null;
   }
   
   @Override
   public void run() {
      // Remembers the running thread so that destroy can interrupt it.
      if (thread == null) {
         thread = Thread.currentThread();
      }
      try {
         while (running && !Thread.currentThread().isInterrupted()) {
            if (!awaitInput()) {
               return; // Thread interrupted while waiting
            }
   
            // il while termina a fine stream o all'eccezione di I/O
            while (running && !Thread.currentThread().isInterrupted()) {
               int read;
               PushbackInputStream in;
               // Takes the current stream once per byte, so a stream swapped in from another
               // thread is used from the next read. The read itself runs outside the lock, so it
               // does not block setInputStream.
               synchronized (lock) {
                  in = input;
               }
               if (in == null) {
                  break;
               }
               try {
                  read = in.read();
               }
               catch (IOException e) {
                  setInputStream(handleEof());
                  break; 
               }
               if (read != -1) {
                  try {
                     parser.parseByte(read);
                  }
                  catch (Exception e) {
                     e.printStackTrace();
                  }
               }
               else {//stream chiuso, resetto l'ingresso e ricomincio
                  setInputStream(handleEof());
                  break;
               }
            }
         }
      }
      finally {
         parser.destroy();
      }
   }
   
   private boolean awaitInput() {
      try {
         synchronized (lock) {
            while (input == null) {
               lock.wait();
            }
         }
      }
      catch (InterruptedException x) {
         // Restores the interrupt flag that wait cleared and tells run to stop.
         Thread.currentThread().interrupt();
         return false;
      }
      return true;
   }
   
}
