/*
 * Badge reader that also receives messages. enque puts each non-null message into an internal
 * queue and wakes the reader. getMessage treats the current input as a Swipe and turns it into a
 * forced-crossing or swipe message, falling back to the parent's getMessage when there is no swipe
 * or no message results.
 */
package axs.threadObjects.reader;

import axs.field.message.GateCrossForcedMessage;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.message.Swipe;
import axs.util.message.SwipeMessage;

public abstract class MessageReceiverBadgeReader extends BadgeReader implements MessageReceiver {


    private final IQueue queue = QueueFactory.getQueue();


    public MessageReceiverBadgeReader( String name ) {
        super(name);
    }


      public final void enque( Message message ) {
        if ( message != null ) {
            queue.put( message );
            wakeUp();
        }
    }

    public final Message nextMessage() { return (Message) queue.get(); }

  /* (non-Java-doc)
     * @see axs.threadObjects.reader.BadgeReader#getMessage()
     */
     public final Message getMessage() {

        Swipe swipe = getSwipe();
        if ( swipe == null ) return getMessageSuper();

        Message ret = null;

        if (isReadingAllowed()) {
            // A zeroed code becomes a forced-crossing message only when the bean asks for it.
            // Otherwise the swipe must pass checkAcceptedSwipe, and a rejected swipe leaves ret
            // null, so the parent's message is used.
            if ( getReaderBean().isNotifyForced() && swipe.isZero() ) {

                logger.debug( getName() + " received zeroed code: notify forced." );
                ret = new GateCrossForcedMessage(this, swipe.isEntry());

            } else {

                if ( checkAcceptedSwipe(swipe) ) {
                    ret = new SwipeMessage( this, swipe );
                }
            }

        } else {

            logger.debug("The generated swipe is NOT sent to Terminal, because this reader is in PREVENTED_READING status, due to a command.");

        }

        if ( ret == null ) { ret = getMessageSuper(); }

        return ret;

    }

     /**
      * getInput must return a Swipe or null; anything else makes the cast throw
      * ClassCastException.
      */
     public final Swipe getSwipe() { return (Swipe) getInput(); }

  /**
     * Used to get messages formed by real input devices (serial, socket)
     */
     private Message getMessageSuper() {
        return super.getMessage();
    }

}
