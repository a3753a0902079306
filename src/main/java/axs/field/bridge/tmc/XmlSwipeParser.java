/*
 * Answers real-time swipe messages either locally through the transaction manager or through an
 * external HTTP server, chosen by trax settings and the local access result. startRequest admits
 * one Requester per parser at a time through the lock-guarded runnable field, and a refused
 * request falls back to the local reply. A started request makes processMessage return
 * TraxCommand.DUMMY. The Requester later sends the server's screen itself, saves the transaction
 * when the server asks, sends the local reply on any failure and frees the slot through
 * closeRequest.
 */
package axs.field.bridge.tmc;

import axs.db.Image;
import axs.db.User;
import axs.db.store.Database;
import axs.field.bridge.tmc.configuration.TraxCommand;
import axs.field.bridge.tmc.transaction.RedirectTransactionManager;
import axs.field.bridge.tmc.transaction.TraxTransactionManager;
import axs.util.ByteStore;
import axs.util.JpegFile;
import axs.util.Result;
import axs.util.TextUtils;
import axs.util.parsing.HttpCommunicator;
import axs.util.parsing.TransactionRequest;
import axs.util.parsing.TransactionResult;
import axs.util.parsing.TransactionUtils;
import axs.util.thread.ThreadUtils;

import java.rmi.RemoteException;

/**
 * Manages swipes by invoking external server requests (if configured).
 */
class XmlSwipeParser extends BaseTraxParser
{
  /**
   * Shared by all instances; each constructor overwrites its connection limits, so the settings of
   * the most recently built parser apply.
   */
  private static final HttpCommunicator COMMUNICATOR = new HttpCommunicator(true);

  private final Trax trax;
  private final ITransactionManager handler;
  private final Object lock = new Object();
  private Runnable runnable;
  /**
   * Static across instances: it is pre-incremented for each new request thread name and read by
   * test mode to pick a card code.
   */
  private static int counter = 0;

  XmlSwipeParser(Trax trax)
  {
    this(trax, new TransactionManager(trax, new TraxTransactionManager(trax, new RedirectTransactionManager(trax))));
  }

  XmlSwipeParser(Trax trax, ITransactionManager handler)
  {
    super(trax);
    this.trax = trax;
    this.handler = handler;

    final int maxPerHost = trax.getExternalServerMaxConnectionsPerHost();
    final int maxTotal = trax.getExternalServerMaxTotalConnections();

    COMMUNICATOR.set(maxPerHost, maxTotal);
  }

  /**
   * Wraps the handler's real-time reply for the given result in a reply command; localResult is
   * null when no local control ran.
   */
  private TraxCommand getLocalReply(String input, Result localResult)
  {
    final TraxCommand cmd = TraxCommand.reply(handler.getRealTimeTransactionReply(input, localResult, true));
    trax.debug("Local reply for [" + input + "] " + localResult + " - is " + cmd);
    return cmd;
  }

  @Override
  public final TraxCommand processMessage(String input)
  {
    try
    {
      handler.reload();

      if (!handler.isRealTimeTransaction(input))
        return null;

      if (!trax.isExternalServerEnabled())
      {
        trax.debug("External server is disabled.");
        return getLocalReply(input, null);
      }

      final boolean local = trax.isExternalServerPerformLocalControl();
      trax.debug("External server is enabled and local control is: " + local);

      // Local control runs only when enabled; otherwise localResult stays null and the message
      // goes straight to the external server.
      final Result localResult = local ? handler.getControlResult(input) : null;

      if (localResult == null)
      {
        // With local control on, a null result is treated as an invalid message and answered with
        // DUMMY.
        if (local)
        {
          trax.error("The received message was invalid.");
          return TraxCommand.DUMMY;
        }
        // A false from startRequest means another request is pending, so the terminal gets the
        // local reply now; a true means the Requester answers later, hence DUMMY.
        return !startRequest(input, localResult) ? getLocalReply(input, localResult) : TraxCommand.DUMMY;
      }

      if (localResult.isAccessGranted())
      {
        trax.debug("Local Result is ACCESS-GRANTED");
        if (trax.isExternalServerSendOnAccessGranted())
          return !startRequest(input, localResult) ? getLocalReply(input, localResult) : TraxCommand.DUMMY;
        else
          return getLocalReply(input, localResult);
      }

      trax.debug("Local Result is ACCESS-DENIED");

      if (trax.isExternalServerSendOnAccessDenied())
        return !startRequest(input, localResult) ? getLocalReply(input, localResult) : TraxCommand.DUMMY;
      else
        return getLocalReply(input, localResult);
    }
    catch (Throwable t)
    {
      // Any failure, including one from the handler, is logged and answered with DUMMY rather than
      // propagated.
      error(t);
      return TraxCommand.DUMMY;
    }
  }

  // either we can start a request, or it is dropped.
  // never issue two simultaneous requests: while one is pending, the caller falls back to the local reply.
  private boolean startRequest(String input, Result localResult)
  {
    synchronized (lock)
    {
      if (runnable == null)
      {
        runnable = new Requester(input, trax.getExternalServerTimeout(), trax.getExternalServerMaxLen(), localResult);

        // In threaded mode the request runs inline on the caller while the lock is held;
        // closeRequest re-enters the same monitor, which Java allows, so the slot is already free
        // when true is returned.
        if (trax.isThreaded())
        {
          runnable.run();
          return true;
        }

        final Thread t = ThreadUtils.newThread(runnable);
        t.setName(TextUtils.getName(this) + ".request#" + ++counter);
        t.start();
        trax.debug("Starting request [" + input + "] " + localResult + " with thread " + t);

        return true;
      }
      else
      {
        trax.error("Pending runnable[" + runnable + "] - dropping request [" + input + "] " + localResult);
        return false;
      }
    }
  }

  /**
   * Clears the slot only if it still holds this same Requester, compared by identity.
   */
  private void closeRequest(Runnable r)
  {
    synchronized (lock)
    {
      if (runnable == r)
        runnable = null;
    }
  }

  class Requester implements Runnable
  {
    private final String message;
    private final int timeout;
    private final int maxLen;
    private final Result localResult;

    Requester(String message, int timeout, int maxLen, Result localResult)
    {
      this.message = message;
      this.timeout = timeout;
      this.maxLen = maxLen;
      this.localResult = localResult;
    }

    @Override
    public void run()
    {
      final long t1 = System.currentTimeMillis();
      runInternal();
      final long t2 = System.currentTimeMillis();
      trax.debug("Request thread completed in " + (t2 - t1) + " ms.");
    }

    private void runInternal()
    {
      try
      {
        final TransactionRequest request = handler.getRequest(message, localResult);

        if (trax.isExternalServerTest())
        {
          // Test mode derives a card code from the counter: counter 15 gives 125, which is
          // applied, while counter 21 gives 121 and leaves the card unchanged; only remainders 3
          // to 9 take effect.
          final int EMPLOYEE_CODE = 120 + counter % 10;

          if (EMPLOYEE_CODE >= 123 && EMPLOYEE_CODE <= 129)
            request.getCard().set(EMPLOYEE_CODE);
        }

        // When user info is requested, the user's stored image, if any, is attached as one blob
        // named userphoto; otherwise both arrays stay null.
        final boolean photoRequest = trax.isExternalUrlSendUserInfo();
        String[] fileNames = null;
        ByteStore[] blobs = null;

        try
        {
          if (photoRequest)
          {
            final int sourceCode = request.getUserId().getInt();

            final User user = TransactionUtils.setUser(trax, request, sourceCode);

            if (user != null)
            {
              final int imageId = user.getImageId();

              if (imageId != 0)
              {
                final Image image = (Image)Database.get().image().get(new Integer(imageId));

                if (image != null)
                {
                  final JpegFile file = new JpegFile();
                  file.setFile(image.getBlob());
                  blobs = new ByteStore[] { new ByteStore(file.getFile()) };
                  fileNames = new String[] { "userphoto" };
                }
              }
            }
          }
        }
        catch (RemoteException e)
        {
          // A database error only drops the photo; the request still goes out.
          trax.error(e);
        }

        final String url = trax.getExternalUrl(request);
        trax.debug("Request: " + request);

        final TransactionResult httpResult = COMMUNICATOR.performRequest(trax, url, timeout, maxLen, fileNames, blobs);

        final String screen = trax.getRealTimeScreen(httpResult);
        final Result result = httpResult.getResult();
        trax.send(TraxCommand.reply(screen));

        // Saving reuses getRealTimeTransactionReply with the server's result, and the reply text
        // it returns is discarded.
        if (httpResult.isSave().getBoolean())
          handler.getRealTimeTransactionReply(message, result, true);
        else
          trax.debug("WARNING: NO TRANSACTION WAS SAVED.");
      }
      catch (Throwable t)
      {
        trax.error(t);
        trax.error("*** UNABLE TO COMPLETE REQUEST: " + t + " ***");
        // On any failure the terminal gets the local reply computed from the original local
        // result.
        trax.send(getLocalReply(message, localResult));
      }
      finally
      {
        closeRequest(this);
      }
    }
  }
}
