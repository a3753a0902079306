/*
 * Translates between SPP byte packets and the Siku serial protocol on one channel. write() turns
 * each SPP command into Siku messages in a small queue and sends at most one framed message per
 * call, taking a still-pending message first, then queued messages once initialization is
 * complete, then the initializer's own messages. It sets writeFlag, so the next getNextSppPacket()
 * reads one Siku packet from the stream. That packet goes first to the initializer and then to the
 * handlers, and the SPP packets built from it land in sppQueue. lastMessage keeps the unanswered
 * message so later writes resend it until a packet arrives or its retry counter elapses.
 */
package axs.field.objects.physical.siku;

import axs.db.CardFormat;
import axs.db.util.DataPrinter;
import axs.field.bridge.siku.protocol.FwMessage;
import axs.field.bridge.siku.protocol.GenericSikuMsg;
import axs.field.bridge.siku.protocol.OnlineReplyMessage;
import axs.field.bridge.siku.protocol.OnlineRequestMessage;
import axs.field.bridge.siku.protocol.SikuPacket;
import axs.field.bridge.siku.protocol.SikuPolling;
import axs.field.bridge.siku.protocol.SikuRequestStatus;
import axs.field.bridge.siku.protocol.SikuRequestVersion;
import axs.field.bridge.siku.protocol.SikuSetOutput;
import axs.field.bridge.siku.protocol.SikuSetTime;
import axs.field.bridge.siku.protocol.SikuUtils;
import axs.field.bridge.siku.protocol.StatusMsg;
import axs.field.objects.physical.FieldOutput;
import axs.field.objects.physical.SPPUtils;
import axs.field.objects.physical.SppParseException;
import axs.field.protocol.BasicPacket;
import axs.field.protocol.ChannelTranslator;
import axs.field.protocol.NoResponseException;
import axs.field.protocol.Packet;
import axs.field.protocol.Protocol;
import axs.field.protocol.Translator;
import axs.field.protocol.channel.Channel;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.ObjectUtils;
import axs.util.TextUtils;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.collection.hashcode.HashCode;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.util.time.SmartCounter;

import java.io.IOException;

public class SikuTranslator extends ChannelTranslator implements Translator
{
   private final SikuInterface    device;
   private final SikuInitializer  initializer;
   /**
    * Outgoing Siku messages waiting to be sent, with capacity 16; putInSikuQueue counts only the
    * puts this queue accepts.
    */
   private final IQueue           sikuQueue = QueueFactory.getCircularQueue(16);
   /**
    * The message last sent and not yet answered; writeInternal sends it again instead of a new
    * one, and any packet read clears it.
    */
   private       SikuMessage      lastMessage;
   /**
    * True between a send and the next read: it makes getNextSppPacket read the stream only after a
    * send, and it stops writeInternal from sending twice.
    */
   private       boolean          writeFlag = false;

   private final static int CHAR_TIMEOUT   = 0;

   /////////////////////////
   // handlers
   /////////////////////////

   private SikuReplyPacketHandler handlers[] = new SikuReplyPacketHandler[]
   {new SikuReplyPacketHandler() {
      // Status handler; like the other two handlers, it returns null when fromPacket does not
      // recognise the packet, so SikuInitializer.onReceived can try the next handler.
      @Override
      public Reply handle(SikuPacket packet)
      {
         StatusMsg msg = StatusMsg.fromPacket(packet);
         if (msg == null)
            return null;
         // A status equal to the cached one yields an empty Reply, so the packet counts as handled
         // and no error is logged.
         if (initializer.isCachedStatus(msg))
            return new Reply();
         debug("RECEIVED STATUS: "+msg);
         // inputs are reported inverted: closed -> 0, open -> 1
         byte array[] = new byte[4];
         for (int i=0; i<array.length; i++)
            array[i] = MathUtils.getByte(msg.isInputClosed(i+1) ? 0x00 : 0x01);
         byte array2[] = new byte[4];
         // Outputs keep their polarity: activated gives 0x01.
         for (int i=0; i<array2.length; i++)
            array2[i] = MathUtils.getByte(msg.isOutputActivated(i+1) ? 0x01 : 0x00);
         ByteStore store = SPPUtils.getIOMessage(array,array2,false,false);
         return new SppReply(store);
      }
   },new SikuReplyPacketHandler() {
      @Override
      public Reply handle(SikuPacket packet)
      {
         try
         {
            OnlineRequestMessage message = OnlineRequestMessage.fromPacket(packet);
            if (message == null)
               return null;
            // An online reply is queued for the device before the card code is decoded.
            putInSikuQueue(toArray(new OnlineReplyMessage(false,"")));
            debug("RECEIVED SWIPE: "+message);
            // keep the last card code digits and pad them to the configured card format
            String code = message.getCode();
            CardFormat cardFormat = device.getCardFormat(0);
            byte cardPosition = cardFormat.getCardCodePosition();
            byte cardCodeCiphers = cardFormat.getCardCodeCiphers();
            // With code "123456789" and 5 code ciphers this keeps "56789"; a code shorter than the
            // cipher count makes substring throw, and the catch rethrows it as a runtime
            // exception.
            String cardCode = code.substring(code.length()-cardCodeCiphers);
            // The kept digits are padded with '0' to (position - 1) + ciphers characters, e.g.
            // position 3 and 5 ciphers give 7.
            String paddedCode = TextUtils.addChars(cardCode,(cardPosition - 1) + cardCodeCiphers,true,'0');
            byte totalCiphers = cardFormat.getTotalCiphers();
            String badge = paddedCode;
            // Padding to the total length is done only when the total is longer, and with the
            // opposite flag to the first padding.
            if (totalCiphers > paddedCode.length())
               badge = TextUtils.addChars(paddedCode,totalCiphers,false,'0');
            debug("raw("+cardPosition+","+cardCodeCiphers+","+totalCiphers+","+code+"->"+cardCode+"->"+paddedCode+"->"+badge+")");
            ByteStore store = SPPUtils.readBadge(badge,0,badge.length(),(byte)0x00);
            return new SppReply(store);
         }
         catch (Throwable e)
         {
            throw Logger.getRuntimeException(e);
         }
      }
   },new SikuReplyPacketHandler() {
      @Override
      public Reply handle(SikuPacket packet)
      {
         FwMessage message = FwMessage.fromPacket(packet);
         if (message == null)
            return null;
         debug("RECEIVED FW: "+message);
         String firmware = message.getFirmware();
         // The firmware string fills both version fields; the date and time fields are fixed
         // placeholder text.
         ByteStore store = SPPUtils.getFwReleaseMessage(device.getObjectClass(),device.getObjectType(),firmware,"AAAA-MM-DD ","hh:mm:ss ",firmware);
         return new SppReply(store);
      }
   }};

   public SikuTranslator(SikuInterface device, Channel channel)
   {
      super(device,device.getAddress(),channel);
      this.device = device;
      // Each translator owns its own initializer, which tracks the device's configuration and
      // cached state.
      initializer = new SikuInitializer(device);
   }

   /////////////////////////
   // protocol
   /////////////////////////

   @Override
   protected Packet getNextSppPacket() throws NoResponseException, IOException
   {
      if (writeFlag)
      {
         // The flag is cleared before reading, so a failed read is not retried on the next call.
         writeFlag = false;
         SikuPacket packet = SikuUtils.getPacket(device,getInputStream(),tag,device.isNotChecksum());
         if (packet != null)
         {
            // Any packet, even one that fails translation, counts as the answer to the pending
            // message.
            lastMessage = null;
            // Acks and "36" packets are logged only when protocol debug is on.
            if (!packet.isAck() && !packet.is("36") || device.isProtocolDebug())
               debug("SIKU"+tag+"RCV: "+packet);
            Reply reply = translateSikuToSpp(packet);
            if (reply != null)
               if (reply.array != null)
                  for (int i=0; i<reply.array.length; i++)
                     if (reply.array[i] != null)
                        sppQueue.put(new BasicPacket(reply.array[i]));
         }
      }
      // May return a packet queued by an earlier read, and it is called even when no read was due.
      return (Packet)sppQueue.get();
   }

   @Override
   public void write(byte array[]) throws IOException
   {
      try
      {
         SikuMessage message = writeInternal(array);
         // writeInternal returns lastMessage itself while one is pending, so an equal message
         // means a resend. The retry counter decides whether to keep retrying or to give up and
         // clear it.
         if (message != null)
            if (lastMessage == null)
               lastMessage = message;
            else if (lastMessage.equals(message))
               if (lastMessage.retries.isElapsed())
               {
                  error("ELAPSED MESSAGE: "+lastMessage);
                  lastMessage = null;
               }
               else
                  error("RETRYING: "+lastMessage);
            else
            {
               // A different message replaces the pending one, which is then no longer tracked.
               error("DROPPING MESSAGE: "+lastMessage);
               lastMessage = message;
            }
      }
      catch (Throwable e)
      {
         throw onThrowable(false,e);
      }
   }

   ////////////////////////
   // helpers
   ////////////////////////

   @Override
   protected void onReset()
   {
      initializer.reset();
   }

   private SikuMessage writeInternal(byte array[]) throws IOException
   {
      // SPP commands are translated and queued even when nothing can be sent now.
      putInSikuQueue(translateSppToSiku(array));
      // check for internal ops
      if (!sppQueue.isEmpty() || initializer.isWaitingForConfig())
         return null;
      // check that the data has not already been written
      if (writeFlag)
      {
         debug("ALREADY WRITTEN.");
         return null;
      }
      // check for pending message
      SikuMessage message = lastMessage;
      if (SikuMessage.isEmpty(message))
      {
         // Queued messages are taken only after initialization is complete; until then the
         // initializer's own messages go out.
         message = initializer.isComplete() ? (SikuMessage)sikuQueue.get() : null;
         if (SikuMessage.isEmpty(message))
         {
            // The initializer message gets a new retry counter; if it has no message, nothing is
            // sent.
            message = new SikuMessage(initializer.getSikuMessage(),device.getNrecProtocolRetries());
            if (SikuMessage.isEmpty(message))
               return null;
         }
      }
      // write pending message
      writeFlag = true;
      // The message is framed with the device address before writing.
      byte toSend[] = SikuUtils.getMessage(device.getAddress(),message.message).array();
      // Polling and status requests are logged only with protocol debug on, so they do not flood
      // the log.
      if (!SikuPolling.is(message.message) && !SikuRequestStatus.is(message.message) || device.isProtocolDebug())
         debug("SIKU"+tag+"SND: "+DataPrinter.hex(toSend));
      adapter.write(toSend,0,toSend.length,CHAR_TIMEOUT);
      return message;
   }

   private int putInSikuQueue(SikuMessage array[])
   {
      // Returns the number of non-empty messages the queue accepted; null input gives 0.
      int cnt = 0;
      if (array != null)
         for (int i=0; i<array.length; i++)
            if (!SikuMessage.isEmpty(array[i]))
               if (sikuQueue.put(array[i]))
                  cnt++;
      return cnt;
   }

   private Reply translateSikuToSpp(SikuPacket packet)
   {
      try
      {
         Reply sppReply = translateSikuToSppInternal(packet);
         // A successful translation clears the device's command-error flag, and an
         // SppParseException sets it. Other errors are logged and leave the flag unchanged.
         device.setCommandError(false);
         return sppReply;
      }
      catch (SppParseException e)
      {
         error(e);
         device.setCommandError(true);
         return null;
      }
      catch (Throwable e)
      {
         error(e);
         return null;
      }
   }

   private Reply translateSikuToSppInternal(SikuPacket packet) throws SppParseException
   {
      // The initializer sees each packet first, and the handlers run only when it returns null.
      Reply sppReply = initializer.onReceived(packet);
      if (sppReply == null)
      {
         sppReply = SikuInitializer.onReceived(handlers,packet);
         if (sppReply == null)
            error("translateSikuToSppInternal("+packet+"): NOT-TRANSLATED");
      }
      return sppReply;
   }

   private SikuMessage[] toArray(GenericSikuMsg... messages)
   {
      // Returns null for no messages; otherwise each message gets its own new retry counter.
      if ((messages == null) || (messages.length <= 0))
         return null;
      SikuMessage array[] = new SikuMessage[messages.length];
      for (int i=0; i<messages.length; i++)
         array[i] = new SikuMessage(messages[i],device.getNrecProtocolRetries());
      return array;
   }

   private SikuMessage[] translateSppToSiku(byte data[])
   {
      // validate
      if ((data == null) || (data.length <= 1))
         return null;
      // process
      byte cmd = data[TYPE_POSITION];
      if (isDeepDebug())
         debug("TRANSLATING: "+SPPUtils.toString(cmd));
      switch (cmd)
      {
         case 6:
         {
            debug("SENDING DATE/TIME");
            return toArray(new SikuSetTime());
         }
         case 10:
         {
            return toArray(new SikuRequestVersion());
         }
         case 37:
         {
             // For command 37, bytes 2 and 3 must exist, and a shorter array throws out of write.
             // Byte 2 splits so that, e.g., 0x13 gives modality 1 (left nibble) and output 3
             // (right nibble).
             byte iopar = data[2];
             byte output = MathUtils.getLeftNibble(iopar);
             byte output2 = MathUtils.getRightNibble(iopar);
             byte type = data[3];
             GenericSikuMsg preTimingMessage = null;
             // With this setting on and a non-zero timing type, the output is first forced to the
             // opposite of the requested modality: active with modality 1 is switched off, and
             // inactive with modality 0 is switched on.
             if (AcSettings.isFdValue(device,"reset.output.on.timing.command",false))
                 if (type != 0)
                 {
                     if (initializer.isOutputActive(output2))
                     {
                         if (output == 1)
                             preTimingMessage = new SikuSetOutput(output2,0,(byte)0);
                     }
                     else if (output == 0)
                         preTimingMessage = new SikuSetOutput(output2,0,(byte)1);
                     if (preTimingMessage != null)
                         debug("FORCING OUTPUT RESET: "+preTimingMessage);
                 }
             GenericSikuMsg message = new SikuSetOutput(output2,type,output);
             debug("setOutput("+output2+","+type+","+FieldOutput.modalityToString(output)+") -> "+message);
             // The forcing message is queued before the timed command, so it is sent first.
             return preTimingMessage == null ? toArray(message) : toArray(preTimingMessage,message);
         }
         case 8:
         {
            // Commands 8 and 80 only change initializer state and send nothing.
            initializer.resetStatus();
            break;
         }
         case 80:
         {
            initializer.reset();
            break;
         }
         case 22:
         case 23:
         case 26:
         {
            if (isDeepDebug())
               debug("DROPPED: " + SPPUtils.toString(cmd));
            break;
         }
         default:
            if (isDeepDebug())
               debug("UNHANDLED: " + TextUtils.getString(Protocol.CODES,cmd,false,16));
            break;
      }
      // Null means there is nothing to send for this command.
      return null;
   }

   ///////////////////////////
   // objects
   //////////////////////////
   
   static class SikuMessage implements Comparable
   {
      /**
       * Wraps a Siku message with the retry counter that write() checks when the same message is
       * sent again.
       */
      public final GenericSikuMsg message;
      public final SmartCounter retries;
      
      private SikuMessage(GenericSikuMsg message, int retries)
      {
         this.message = message;
         this.retries = new SmartCounter(retries);
      }

      public static boolean isEmpty(SikuMessage message)
      {
         // Empty means either no wrapper or a wrapper without a message.
         return message == null ? true : message.message == null;
      }
      
      @Override
      public String toString()
      {
         return "{"+message+","+retries+"}";
      }
      
      /////////////////////////////
      // equals / hashcode
      ////////////////////////////
      
      @Override
      public int compareTo(Object obj)
      {
         // A non-negative result from basicCompareTo is final; only a negative one falls through
         // to comparing the wrapped messages.
         int ret = ObjectUtils.basicCompareTo(this,obj);
         if (ret >= 0)
            return ret;
         SikuMessage that = (SikuMessage)obj;
         return ObjectUtils.compare(this.message,that.message);
      }
      
      @Override
      public boolean equals(Object obj)
      {
         // Equality drives the resend check in write().
         return ObjectUtils.equals(this,obj);
      }
      
      @Override
      public final int hashCode()
      {
         return HashCode.getHashCode(this,super.hashCode());
      }
   }

   /**
    * Index of the command byte in an SPP packet.
    */
   private static final int TYPE_POSITION = 0x01;
}
