/*
 * Lets a parser give bytes back to its source so they are parsed again.
 */
package zcs.midgear.io.protocol;

public interface StreamControl {
   void unread(int b);
   void unread(byte[] buf);
}
