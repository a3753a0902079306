/*
 * Mutable holder that pairs a reference item with its mapped value, the value's class and a result
 * code. When the shorter constructors are used, the value class defaults to String and the result
 * to MAPPING_OK. PhotoIdElementFiller treats a null value class as an unmapped entry and clears
 * the element. It uses the reference's image flag to choose between an icon and text.
 */
package axs.gui.photoid.mapping;

/**
 * the singe row for mapping a card to it values<br>
 * 
 */
public class PhotoIdRowMapContainer
{

  /**
   * Codes stored in the result field; MAPPING_OK is the default used by the first two
   * constructors.
   */
  public static int MAPPING_OK       = 0;
  public static int FOUND_BUT_NULL   = 1;
  public static int BLOCKING_MAPPING = 2;

  private PhotoIdReferenceItem reference  = null;
  private Object      value      = null;
  private Class       valueClass = String.class;
  private int         result     = PhotoIdRowMapContainer.MAPPING_OK;

  public PhotoIdRowMapContainer(PhotoIdReferenceItem reference, Object value)
  {
    this.reference = reference;
    this.value = value;
  }

  public PhotoIdRowMapContainer(PhotoIdReferenceItem reference, Object value, Class valueClass)
  {
    this.reference = reference;
    this.value = value;
    this.valueClass = valueClass;
  }

  public PhotoIdRowMapContainer(PhotoIdReferenceItem reference, Object value, Class valueClass, int result)
  {
    this.reference = reference;
    this.result = result;
    this.value = value;
    this.valueClass = valueClass;
  }

  /**
   * @return the reference
   */
  public PhotoIdReferenceItem getReference()
  {
    return this.reference;
  }

  /**
   * @param reference
   *          the reference to set
   */
  public void setReference(PhotoIdReferenceItem reference)
  {
    this.reference = reference;
  }

  /**
   * @return the value
   */
  public Object getValue()
  {
    return this.value;
  }

  /**
   * @param value
   *          the value to set
   */
  public void setValue(Object value)
  {
    this.value = value;
  }

  /**
   * @return the valueClass
   */
  public Class getValueClass()
  {
    return this.valueClass;
  }

  /**
   * @param valueClass
   *          the valueClass to set
   */
  public void setValueClass(Class valueClass)
  {
    this.valueClass = valueClass;
  }

  @Override
  public String toString()
  {
    // A null value or class prints as Null instead of throwing; the reference prints through its
    // own toString.
    return "{:[reference=" + this.getReference() + ",value=" + (this.getValue() != null ? this.getValue() : "Null") + ",class=" + (this.getValueClass() != null ? this.getValueClass().getName() : "Null") + "]}";
  }

  public int getResult()
  {
    return this.result;
  }

  public void setResult(int result)
  {
    this.result = result;
  }

}
