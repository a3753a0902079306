/*
 * Keeps a byte as text through StringType, optionally limited to the range min to max. Invalid or
 * out-of-range input is silently ignored.
 */
package axs.util.parsing;

public class ByteType extends StringType {
  private final byte min,max;
  private byte value;

  public ByteType(String tag, byte initialValue, byte min, byte max) {
    super(tag, Integer.toString(initialValue), 0);
    this.min = min;
    this.max = max;
  }

  @Override
  public void setString(String s) {
    if( isValid(s) ) {
      try {
        // Text outside -128..127, such as "300", throws NumberFormatException, which is caught and
        // ignored.
        byte candidate = Byte.parseByte(s);
        // min and max both 0 turn the range check off. With -10..10, "11" is rejected.
        if( (min==0 && max==0) || (min<=candidate && candidate<=max) ) {
          value = candidate;
          super.setString(s);
        }
      } catch(Throwable t) {
        // do nothing.
      }
    }
  }

  public byte getByte() {
    return value;
  }

  public void set(byte value) {
    setString(Integer.toString(value));
  }

  @Override
  public ByteType clone() {
    return (ByteType)super.clone();
  }

}
