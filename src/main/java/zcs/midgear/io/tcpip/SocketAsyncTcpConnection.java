/*
 * Asynchronous TCP connection over a plain Socket. The socket's streams are wrapped in a
 * TracedStreamPair, and the constructor at once starts a daemon Inverter thread that pushes
 * incoming bytes to whatever listener is set, so bytes read before setInputListener is called are
 * lost. Writes go straight through the traced output stream. Tracing is switched on or off by a
 * caller-supplied policy, checked once when configured and, if a long enough period is given,
 * again on a fixed schedule until close.
 */
package zcs.midgear.io.tcpip;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import zcs.midgear.io.InputListener;
import zcs.midgear.io.TracedStreamPair;

class SocketAsyncTcpConnection implements AsyncTcpConnection {
   private Logger logger = Logger.getLogger(SocketAsyncTcpConnection.class.getName());
   private final Socket socket;
   private final Thread thread;
   private final Inverter inverter;
   private final InputStream in;
   private final OutputStream out;
   private final TracedStreamPair tracedStreams;
   /**
    * Created at most once, by the first setTracingConfig call with a period over 500 ms. It is
    * volatile so that close sees it from another thread.
    */
   private volatile ScheduledExecutorService scheduler;

   SocketAsyncTcpConnection(Socket s) throws IOException {
      this.socket = s;
      // Both directions go through the traced pair, so reads and writes are traced whenever
      // tracing is on.
      this.tracedStreams = new TracedStreamPair(s.getInputStream(), s.getOutputStream());
      this.in = tracedStreams.getIn();
      this.out = tracedStreams.getOut();
      this.inverter = new Inverter(in);
      this.thread =
            new Thread(inverter, "AsyncTcpConn - " + s.getInetAddress().getHostAddress() + ":"
                  + s.getPort());
      // Marked as a daemon, so the reader thread does not keep the JVM running.
      thread.setDaemon(true);
      thread.start();
   }

   @Override
   public String getHost() {
      return socket.getInetAddress().getHostAddress();
   }

   @Override
   public int getPort() {
      return socket.getPort();
   }

   @Override
   public boolean isOpen() {
      // Reflects only a local close; Socket.isClosed does not become true when the peer
      // disconnects.
      return !socket.isClosed();
   }

   @Override
   public void setInputListener(InputListener il) {
      inverter.setListener(il);
   }

   @Override
   public OutputStream getOutputStream() {
      return out;
   }

   @Override
   public void close() {
      // The listener is told first, while the streams are still open.
      inverter.notifyClosed(this);
      if (scheduler != null) {
         scheduler.shutdown();
      }
      // Each close is tried on its own and failures are only logged, so one failure does not skip
      // the rest.
      try {
         in.close();
      } catch (IOException x) {
         logger.log(Level.SEVERE, x.getMessage(), x);
      }
      try {
         out.close();
      } catch (IOException x) {
         logger.log(Level.SEVERE, x.getMessage(), x);
      }
      try {
         // Closing the socket makes a read blocked on it throw, which ends the Inverter thread
         // through its error path.
         socket.close();
      } catch (IOException x) {
         logger.log(Level.SEVERE, x.getMessage(), x);
      }
   }

   @Override
   public void setTracingConfig(String fileNamePattern, long maxFileSize,
                                int timestampAfterSilence, final Callable<Boolean> tracingPolicy,
                                int configUpdatePeriod) {
      tracedStreams.setConfig(fileNamePattern, maxFileSize,
         timestampAfterSilence);
      // The policy is applied once right away, whatever the period.
      applyTracingPolicy(tracingPolicy);
      // Example: a period of 1000 re-checks the policy every 1000 ms after a first 1000 ms delay,
      // while 500 or less means no re-checks. A later call with a new policy applies it once, but
      // the scheduler keeps re-checking the first policy.
      if (scheduler == null && configUpdatePeriod > 500) {
         scheduler = Executors.newSingleThreadScheduledExecutor();
         scheduler.scheduleWithFixedDelay(new Runnable(){
            @Override public void run() {
               applyTracingPolicy(tracingPolicy);
            }
         }, configUpdatePeriod, configUpdatePeriod, TimeUnit.MILLISECONDS);
      }
   }

   private void applyTracingPolicy(Callable<Boolean> callable) {
      boolean b;
      try {
         b = callable.call();
      } catch (Exception x) {
         logger.log(Level.SEVERE, x.getMessage(), x);
         // A failing policy counts as false, so tracing is stopped.
         b = false;
      }
      // State changes only when the decision changes, so repeated checks with the same answer do
      // nothing.
      if (b && !tracedStreams.isStarted()) {
         tracedStreams.startTracing();
      } else if (!b && tracedStreams.isStarted()) {
         tracedStreams.stopTracing();
      }
   }

}
