package axs.field.bridge.tmc.connector;

import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.field.bridge.tmc.connector.utils.UniqueIQueue;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;

import java.util.Collection;
import java.util.Objects;

/**
 * Splits packets into a reply queue and an outgoing queue so that a reply that is not yet due can
 * be held back without blocking sends to other IPs.
 */
public class DoubleQueuePacketDelayer implements IPacketDelayer{
	// collection of outgoing queue messages
	private final IQueue outgoingQueue;
	private final IQueue replyMsgQueue;
	
	private final int timeout;
	
	/**
	 * Reply packet held until its timeout elapses; while set, outgoing packets are only released
	 * for IPs that differ from it and from every queued reply.
	 */
	private NodeDataPacket pending = null;
	/**
	 * Set once the head of the outgoing queue is found blocked, so later calls skip the scan until
	 * the pending reply is released or cleared.
	 */
	private boolean checkfailed = false; //Hay un pending que no se puede lanzaar y por tanto no puede meterse nada más
	
	/**
	 * With this true, isEmpty always reports true whatever the queues hold.
	 */
	private static final boolean FORCE_EMPTY=true; //isEmpty siempre informa de que está vacío
	
	DoubleQueuePacketDelayer(int queueType, int timeout){
		outgoingQueue = new UniqueIQueue(QueueFactory.getQueue(queueType) , false);
		replyMsgQueue = new UniqueIQueue(QueueFactory.getQueue(queueType) , false);
		
		this.timeout = timeout;
	}

	@Override
	public void clear() {
		outgoingQueue.clear();
		replyMsgQueue.clear();
		pending=null;
		checkfailed=false;
	}

	@Override
	public boolean put(NodeDataPacket packet) {
		if(packet==null)
			return false;
		
		// Routing depends only on the first byte region of the data, checked at offset 0.
		if(Protocol.isReply(packet.data, 0))
			return replyMsgQueue.put(packet);
		else
			return outgoingQueue.put(packet);
	}

	@Override
	public NodeDataPacket get() {
		if(pending==null) {
			// Only when nothing is pending is a reply taken; with no reply queued, the outgoing
			// queue is served directly.
			NodeDataPacket packet =  (NodeDataPacket)this.replyMsgQueue.get(); //Existe alguno ?
			if(packet==null)
				return (NodeDataPacket)this.outgoingQueue.get();
			else {
				if(packet.isElapsed(timeout))
					return packet;
				else {
					// The reply has left the queue, so it must be kept here or it would be lost.
					this.pending=packet;
					checkfailed=false;
					return null;
				}
			}
		
		} else {
			// An elapsed pending reply is released and the blocked flag reset so the outgoing head
			// gets checked again next time.
			if(pending.isElapsed(timeout)) {
				// We will try again....
				NodeDataPacket reply = pending;
				pending=null;
				checkfailed=false;
				return reply;
			}else {
			
				if(checkfailed)
					return null;
				
				// Comprobar si se puede añadir algo !!
				NodeDataPacket packet =  (NodeDataPacket)this.outgoingQueue.getFirst();
				if(packet==null) {
					// no hay nada en la cola de salida
					return null;					
				} else if(Objects.equals(packet.ip,pending.ip)) {
					// Podría ser de la misma ip pero tener valores distintos...
					checkfailed=true;
					return null;										
				} else {
					// Comprueba si no hay mismos address dentro de las respuestas pendientes...
					boolean addfailed=false;
					for(NodeDataPacket mpacket:(Collection<NodeDataPacket>)replyMsgQueue.values()) {
						if(Objects.equals(packet.ip,mpacket.ip)) {
							addfailed=true;
							break;
						}
					}
					if(addfailed) {
						checkfailed=true;
						return null;
					}else {
						// Lo quitamos de la cola y devolvemos para que lo procese outgoing
						this.outgoingQueue.get();
						return packet;
					}						
				}								
			} // end-else
		}// end-else
	} //end-get

	@Override
	public boolean isEmpty() {
		if(FORCE_EMPTY)
			return true;
		
		return outgoingQueue.isEmpty() && replyMsgQueue.isEmpty();
	}
}
