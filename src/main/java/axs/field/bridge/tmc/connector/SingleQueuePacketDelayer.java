package axs.field.bridge.tmc.connector;

import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.field.bridge.tmc.connector.utils.UniqueIQueue;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;

/*
 * The Packet Delayer checks only the top packet in the queue to see if it is elapsed 
 * (based on its internal timer) and checks the next in the queue only when it itself is empty.
 */
public class SingleQueuePacketDelayer implements IPacketDelayer
{
  /**
   * Kept true, so isEmpty always reports empty whatever is still queued.
   */
  private static final boolean FORCE_EMPTY = true;
  
  private final IQueue queue;
  private final int timeout;
  private NodeDataPacket pending = null;

  SingleQueuePacketDelayer(final int queuetype,final int timeout)
  {
    this.queue = new UniqueIQueue(QueueFactory.getQueue(queuetype),false);
    this.timeout = timeout;
  }
  public void clear()
  {
    this.queue.clear();
    pending = null;
  }
  public boolean put(final NodeDataPacket p)
  {
    return p != null ? this.queue.put(p) : false;
  }
  public NodeDataPacket get()
  {
    // Only one packet is held back at a time; the queue is not read again until the pending packet
    // has elapsed and been handed out.
    if (pending == null)
    {
      final NodeDataPacket p = (NodeDataPacket) this.queue.get();
      if (p == null)
      {      
        return null;
      }
      if (isElapsed(p))
      {
        return p;
      }
      pending = p;
    }
    else
    {
      if (isElapsed(pending))
      {
        final NodeDataPacket temp = pending;
        pending = null;
        return temp;
      }
    }
    return null;
  }
  public boolean isEmpty()
  {
    return FORCE_EMPTY || this.queue.isEmpty();
  }
  
  /**
   * A packet that is not a reply is ready at once; a reply is ready only once its own timer passes
   * timeout.
   */
  private boolean isElapsed(final NodeDataPacket p)
  {
    return !Protocol.isReply(p.data, 0) || p.isElapsed(timeout);
  }
}
