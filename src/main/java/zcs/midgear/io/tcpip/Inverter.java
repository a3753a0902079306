/*
 * Reads the stream one byte at a time on its own thread and pushes each byte to the current
 * listener. The listener is fetched again before each read, so it can be set or changed while the
 * thread runs. With a listener set, a read error or end of stream is reported through
 * handleReadError and ends the loop.
 */
package zcs.midgear.io.tcpip;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicReference;

import zcs.midgear.io.InputListener;

//thread che traduce la modalità di invocazione da pull a push (leggendo un byte alla volta)
class Inverter implements Runnable {
   private final AtomicReference<InputListener> listenerRef = new AtomicReference<InputListener>();
   private final InputStream input;

   Inverter(InputStream in) {
      this.input = in;
   }

   void setListener(InputListener listener) {
      listenerRef.set(listener);
   }

   void notifyClosed(AsyncTcpConnection connection) {
      // Used by the connection's close; it does nothing when no listener is set.
      InputListener listener = listenerRef.get();
      if (listener != null) {
         listener.connectionClosed(connection);
      }
   }

   @Override
   public void run() {
      int read;
      InputListener listener;
      
      while (!Thread.currentThread().isInterrupted()) {
         listener = listenerRef.get();
         try {
            // When no listener is set, the byte read here is discarded.
            read = input.read();
         } catch (IOException x) {
            if (listener != null) {
               listener.handleReadError(x);
            }
            return;
         }
         if (listener != null) {
            if (read != -1) {
               try { 
                  // The cast maps 0 to 255 onto signed bytes, so 200 becomes -56; receivers mask
                  // it back.
                  listener.byteReceived((byte)read);
               } catch (Exception x) {
                  // A listener failure is printed, and reading goes on.
                  x.printStackTrace();
               }
            }
            else {
               // End of stream is reported as an EOFException, not through connectionClosed.
               listener.handleReadError(new EOFException("read() returned -1"));
               return;
            }
         }
      }
   }
}
