/*
 * Keeps a boolean as text through StringType and accepts only "true" or "false" in any letter
 * case. Any other input is ignored without error.
 */
package axs.util.parsing;

public class BooleanType  extends StringType {
  private boolean value;

  public BooleanType(String tag, boolean initialValue) {
    super(tag,Boolean.toString(initialValue),0);
  }

  @Override
  public void setString(String s) {
    // A rejected string leaves both the stored text and the boolean unchanged.
    if( isValid(s) ) {
      super.setString(s);
      setValue(s);
    }
  }

  @Override
  public boolean isValid(String s) {
    return super.isValid(s) && ("true".equalsIgnoreCase(s) || "false".equalsIgnoreCase(s));
  }

  public boolean getBoolean() {
    return value;
  }

  public void set(boolean value) {
    setString(Boolean.toString(value));
  }

  private void setValue(String s) {
    // The comparison ignores case, so "TRUE" sets true.
    value = "true".equalsIgnoreCase(s) ? true:false;
  }


  @Override
  public BooleanType clone() {
    return (BooleanType)super.clone();
  }
}
