package axs.field.objects.physical;

import axs.interfaces.db.KeyboardKeys;
import axs.object.beans.FunctionKey;
import axs.util.MathUtils;
import axs.util.TextUtils;

/**
 * Shell che permette l'uso delle funzioni da tastiera
 */
public class VirtualKeyboardShell
  extends KeyboardShell
  {
  public VirtualKeyboardShell(KeyboardCapable keyboardCapable)
    {
    super(keyboardCapable);
    }
    
  /** Ricerca delle funzioni alla tastiera
   * @param index indice da ricercare.
   */
  @Override
  public final FunctionKey getFunctions(int index)
    {
    return check(super.getFunctions(index), index);
    }
  
  /** @return tutte le funzioni della tastiera
   */
  @Override
  public final FunctionKey[] getFunctions()
    {
    FunctionKey[] fk=super.getFunctions();
    if (fk!=null)
      for (int k=0; k<fk.length; k++)
        check(fk[k], k);
    return fk;
    }
  
  /** assegna il codice tasto virtuale alle funzioni base che non ne hanno uno
   */
  private final FunctionKey check(FunctionKey fk, int index)
    {
    // Only functions of type 96 with no key code get one: 97 plus their index, e.g. index 3 gets
    // 100. The FunctionKey object is changed in place.
    if (fk!=null && fk.getFunctionType()==96 && fk.getKeyCode()==0)
      fk.setKeyCode(MathUtils.getByte(97+index));
    return fk;
    }
// ======================= FUNCTION KEYS **************************  
  /** controlla i tasti di funzione.
   */
  protected final byte[] handleFunctionKeys(byte value)
    {
    if (!hasFunctionKeys())
      {
      debug("handleFunctionKeys - No function key is configured.");
      return null;
      }
    if (!isIdle())
      {
      debug("handleFunctionKeys - Function keys conversion only in IDLE mode.");
      return null;
      }
    // Assumes a terminal is present; getTerminalLocal may return null.
    if (getTerminalLocal().isArbitraryReason())
      {
      debug("handleFunctionKeys - Function keys conversion disabled on arbitrary reason.");
      return null;
      }
    
    debug("handleFunctionKeys - start("+value+",0x"+TextUtils.hex(value)+",["+KeyboardKeys.NAMES.get(value)+"])");
    byte[] bArray=null;
    debug("handleFunctionKeys - change the key in function keys");
    // Digits '1'..'9' (48+n) map to 97..105 and '0' maps to 106, so '0' comes after '9' as on a
    // keypad.
    switch (value)
      {
      case 48: bArray=new byte[] {106}; break;
      case 49: bArray=new byte[] {97};  break;
      case 50: bArray=new byte[] {98};  break;
      case 51: bArray=new byte[] {99};  break;
      case 52: bArray=new byte[] {100}; break;
      case 53: bArray=new byte[] {101}; break;
      case 54: bArray=new byte[] {102}; break;
      case 55: bArray=new byte[] {103}; break;
      case 56: bArray=new byte[] {104}; break;
      case 57: bArray=new byte[] {105}; break;
      default:
        debug("handleFunctionKeys - no function keys");
        return null;
      }
    return bArray;
    }
  
  /** controlla i tasti che generano il menu'
   */
  protected final byte[] handleFunctionMenu(byte value)
    {
    // Always returns null; the idle check has no effect.
    if (isIdle())
      {}
    return null;
    }
  }
