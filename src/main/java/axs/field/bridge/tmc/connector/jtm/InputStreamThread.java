/*
 * Re-routes System.in through a ConnectionStream. A daemon thread reads lines and writes each
 * line's bytes into a private stream, and read and available on this object pull from that stream.
 * readLine drops line terminators, so consecutive lines arrive without separators. End of input
 * calls onNullString, which exits the JVM, and errors go to onThrowable; subclasses may override
 * both hooks.
 */
package axs.field.bridge.tmc.connector.jtm;

import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Used if redirection of System.in is necessary, to reroute
 * the lines read from System.in
 */
public class InputStreamThread extends InputStream implements Runnable{
    /**
     * Used only to number thread names.
     */
    private static int count=0;
    private final BufferedReader r;
    private final ConnectionStream stream;
    private final Thread inner;
    
    public InputStreamThread(){
        r=new BufferedReader(new InputStreamReader(System.in));
        String name="InputStreamThread#"+(++count);
        // There is no debugger or supervisor, and the 1024-byte buffer means writes take the
        // buffered path and need flush to become readable.
        stream=new ConnectionStream(null,name,null,1024,1024,100,0);
        inner=ThreadUtils.newThread(this);
        inner.setName(name);
        inner.setDaemon(true);
        inner.start();
    }

    public void run(){
        for(;;){
            try{
                String line;
                if((line=r.readLine())==null)
                    onNullString();
                else{
                    stream.getOutputStream().write(line.getBytes());
                    // The flush moves the line into the queue. A line larger than the free room
                    // raises IOException, which goes to onThrowable.
                    stream.getOutputStream().flush();
                }
            }catch(Throwable e){
                onThrowable(e);
                // After reporting the error, the thread calls ThreadUtils.suspend and then loops
                // to read again.
                ThreadUtils.suspend();
            }
        }
    }

    public int read() throws IOException{
        return stream.getInputStream().read();
    }

    public int available() throws IOException{
        return stream.getInputStream().available();
    }

    protected void onNullString(){
        System.exit(0);
    }
    protected void onThrowable(Throwable e){
        Logger.printTrace(e);
    }
}
