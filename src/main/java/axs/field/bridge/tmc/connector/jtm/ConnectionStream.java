/*
 * Bounded byte pipe for one connection. Writers use the output stream and readers the input
 * stream, both over one ByteQueue. When maxBuffer is positive, writes collect in a second
 * ByteQueue and move into the queue only on flush. Otherwise bytes go straight into the queue.
 * Every stream operation locks on queue, including operations on the buffer. Flushing wakes the
 * supervisor, and isOutputReady lets callers hold back when the queue is too full.
 */
package axs.field.bridge.tmc.connector.jtm;

import axs.field.bridge.tmc.connector.utils.ByteQueue;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.thread.Wakeable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ConnectionStream extends ProxyDebugger{
    private final String key;
    private final ByteQueue queue,buffer;
    private final InputStream is;
    private final OutputStream os;
    private final Wakeable supervisor;
    private final int fullPercentageOnSend,fullPercentageOnReply;
    private static final boolean TEST_STREAM_FAILURE=false,TEST_STREAM_ERROR=false;

    public ConnectionStream(Debugger debugger,String key,Wakeable supervisor,int maxQueue,int maxBuffer,int fullPercentageOnSend,int fullPercentageOnReply){
        super(debugger);
        this.key=key;
        this.supervisor=supervisor;
        this.fullPercentageOnSend=fullPercentageOnSend;
        this.fullPercentageOnReply=fullPercentageOnReply;
        this.queue=new ByteQueue(maxQueue);
        // maxBuffer of zero or less means no buffer, which selects QueueOs below.
        this.buffer=maxBuffer>0?new ByteQueue(maxBuffer):null;
        is=new QueueIs();
        // Outputstreams
        os=buffer==null?new QueueOs():new BufferOs();
    }

    public final String toString(){
        return toString(true);
    }

    public final String toString(boolean name){
        String s="["+key+","+queue+","+buffer+"]";
        if(name)s=TextUtils.getName(this)+s;
        return s;
    }

    public InputStream getInputStream(){
        return is;
    }

    public OutputStream getOutputStream(){
        return os;
    }

    /**
     * A percentage outside 0..100 turns the check off and always reports ready. 0 means ready only
     * when the queue is empty. Any other value means ready while queue.isFull(percentage) is
     * false. Example: 150 gives true without touching the queue.
     */
    public boolean isOutputReady(boolean isSend){
        int percentage=isSend?this.fullPercentageOnSend:this.fullPercentageOnReply;
        if(percentage<0||percentage>100)return true;
        else{
            boolean ready;
            synchronized(queue){
                ready=percentage==0?queue.isEmpty():!queue.isFull(percentage);
                debug("ConnectionStream.Queue "+key+" "+queue+" --> "+ready+" ("+percentage+")");
            }
            return ready;
        }
    }

    /**
     * Buffered writer: bytes become readable only after flush moves them into the queue.
     */
    class BufferOs extends OutputStream{
        private void innerWrite(int b) throws IOException{
            // A full buffer is flushed to make room. If the queue cannot take the buffered bytes,
            // flush's IOException propagates and nothing is added.
            if(buffer.isFull())flush();
            if(!buffer.put(b)){
                throw new IOException("Internal buffer full!");
            }
        }
        public void write(byte[] b,int off,int len) throws IOException{
            synchronized(queue){
                if(b==null)throw new NullPointerException();
                if((off<0)||(off>b.length)||(len<0)||((off+len)>b.length)||((off+len)<0))
                    throw new IndexOutOfBoundsException();
                else if(len==0)return;
                // Check the buffer
                int size=buffer.available();
                if(size<len){
                    throw new IOException(
                            "Internal buffer full! ("+size+","+len+")");
                }
                for(int i=0;i<len;i++){
                    innerWrite(b[off+i]);
                }
            } // End: synchronized
        }        
        public void write(int b) throws IOException{
            synchronized(queue){
                innerWrite(b);
            }
        }
        /**
         * All or nothing: if the queue's free room is less than the buffered byte count, nothing
         * moves and the buffer stays intact. When called from innerWrite, the queue lock is
         * already held; the lock is reentrant, so this still works.
         */
        public void flush() throws IOException{
            super.flush();
            int b;
            synchronized(queue){
                // Test size first
                int qSize=queue.available();
                int bSize=buffer.size();
                if(qSize<bSize){
                    throw new IOException(
                            "Internal flush-queue full! ("+qSize+","+bSize+")");
                }
                // Drains until get returns -1, which marks an empty buffer; the size check above
                // ensures every put has room.
                while((b=buffer.get())!=-1){
                    if(!queue.put(b)){
                        // Should never happen
                        throw new IOException("Internal queue full in flush!");
                    }
                }
            } // End synchronized
            // Wake up the supervisor
            if(supervisor!=null)supervisor.wakeUp();
        }
    }

    /**
     * Unbuffered writer: bytes are readable as soon as they are written, so flush only wakes the
     * supervisor.
     */
    class QueueOs extends OutputStream{
        private void innerWrite(int b) throws IOException{
            if(!queue.put(b)){
                throw new IOException("Internal queue full!");
            }
        }
        public void write(byte[] b,int off,int len) throws IOException{
            synchronized(queue){
                if(b==null)throw new NullPointerException();
                if((off<0)||(off>b.length)||(len<0)||((off+len)>b.length)||((off+len)<0))
                    throw new IndexOutOfBoundsException();
                else if(len==0)return;
                // Check the queue
                int size=queue.available();
                if(size<len){
                    throw new IOException(
                            "Internal queue full! ("+size+","+len+")");
                }
                for(int i=0;i<len;i++){
                    innerWrite(b[off+i]);
                }
            }
        }        
        public void write(int b) throws IOException{
            synchronized(queue){
                innerWrite(b);
            }
        }
        public void flush() throws IOException{
            super.flush();
            // Wake up the supervisor
            if(supervisor!=null)supervisor.wakeUp();
        }
    }

    /**
     * Non-blocking reader: read passes on queue.get() directly, which gives -1 when the queue is
     * empty, as the flush drain loop also relies on.
     */
    class QueueIs extends InputStream{
        public int read(){
            int result;
            synchronized(queue){
                result=queue.get();
            }
            return result;
        }
        public int available() throws IOException{
            int n;
            synchronized(queue){
                n=queue.size();
            }
            return n;
        }
    }

}
