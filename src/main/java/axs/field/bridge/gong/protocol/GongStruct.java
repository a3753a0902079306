/*
 * Base for record types that hold an ordered array of decoded fields and hand them out by index.
 * Each getter casts to the expected field type, so an index holding another type throws
 * ClassCastException.
 */
package axs.field.bridge.gong.protocol;

import axs.util.TextUtils;

public abstract class GongStruct
{
  private final GongVar [] fs;

  //------------------------------------------------------------------------------
  public GongStruct(GongVar[] fs)
  //------------------------------------------------------------------------------
    { this.fs= fs; }
  //------------------------------------------------------------------------------
  public GongInt getInt(int i)
    { return (GongInt) fs[i]; }

  public GongString getString(int i)
    { return (GongString) fs[i]; }

  public GongByteString getByteString(int i)
    { return (GongByteString) fs[i]; }

  public GongChar getChar(int i)
    { return (GongChar) fs[i]; }

  public GongLong getLong(int i)
    { return (GongLong) fs[i]; }

  public String toString()
  {
    String s=TextUtils.getName(this)+"[";

    for(int i=0; i<fs.length; i++)
    {
      // Fields with a positive size print themselves; fields reporting size 0, such as GongBool,
      // are printed through toString(this) with the struct.
      s+= (fs[i].sizeof()>0) ?
            fs[i].toString() :
            fs[i].toString(this);

      if(i<fs.length-1)
        { s+=","; }
    }
    return s+"]";
  }
}
