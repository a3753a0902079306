/*
 * Byte-at-a-time parser contract: init supplies the stream to push bytes back into, parseByte
 * takes each value, and destroy ends use.
 */
package zcs.midgear.io.protocol;

public interface Parser {
   void init(StreamControl stream);
   void parseByte(int b);
   void destroy();
}
