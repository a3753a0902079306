package axs.wsm.descriptor;

import axs.wsm.beans.ExtCoreBean;

/**
 * Base descriptor with a name and a description; the name starts empty and the type starts at 0.
 */
public class Descriptor extends AbstractBaseDescriptor implements Named {

  static final long serialVersionUID = 5940717250818522151L;

  private short type = 0;
  private String name = "";
  private String description = "";


  /**
   * Constructor for Descriptor.
   * @param type short
   */
  public Descriptor( final short type ) {
    this.type = type;
  }


  /**
   * Constructor for Descriptor.
   * @param id int
   * @param type short
   */
  public Descriptor( final int id, final short type ) {

    this( type );

    this.setId( id );

  }


  /**
   * Copies only the identity fields and the type; name and description keep their empty defaults.
   */
  public Descriptor( final BaseDescriptor descriptor ) {

    this.setId( descriptor.getId() );
    this.setCompany( descriptor.getCompany() );
    this.setSite( descriptor.getSite() );
    this.setArea( descriptor.getArea() );
    this.setLayer( descriptor.getLayer() );

    this.type = descriptor.getType();

  }


  /**
   * Constructor for Descriptor.
   * @param desc Descriptor
   */
  public Descriptor( final Descriptor desc ) {

    // The cast selects the BaseDescriptor constructor rather than this one, which avoids calling
    // itself.
    this( (BaseDescriptor)desc );

    this.setName( desc.getName() );
    this.setDescription( desc.getDescription() );

  }


  /**
   * Constructor for Descriptor.
   * @param bean ExtCoreBean
   */
  public Descriptor( final ExtCoreBean bean ) {

    this( (BaseDescriptor)bean );

    this.setName( bean.getName() );
    this.setDescription( bean.getDescription() );

  }


  public String toString() {

    return super.toString() + '[' +
      "name=" + getName() + ',' +
      "description=" + getDescription() + ']';

  }


  /**
   * Method compareTo.
   * @param o Object
   * @return int
   */
  public int compareTo( final Object o ) {

    // Ordering is by name, then description, both ignoring case, then type; ties and
    // non-Descriptor objects fall through to the parent comparison.
    if( o instanceof Descriptor ) {

      final Descriptor desc = (Descriptor)o;

      // A null name set through setName throws NullPointerException here, because getName does not
      // substitute an empty string.
      int result = this.getName().toLowerCase().compareTo( desc.getName().toLowerCase() );
      if( result != 0 ) return result;

      result = this.getDescription().toLowerCase().compareTo( desc.getDescription().toLowerCase() );
      if( result != 0 ) return result;

      // Subtracting two shorts cannot overflow an int, so the sign of the result is always
      // correct.
      result = this.getType() - desc.getType();
      if( result != 0 ) return result;

    }

    return super.compareTo( o );

  }


  /**
   * Method getDescription.
   * @return String
   */
  public String getDescription() {
    // Null is read back as an empty string, so comparison and display never see a null
    // description.
    return description == null ? "" : description;
  }


  /**
   * Method getName.
   * @return String
   */
  public String getName() {
    return name;
  }


  /**
   * Sets the description
   * @param description The description to set
   */
  public void setDescription( final String description ) {
    this.description = description;
  }


  /**
   * Sets the name
   * @param name The name to set
   */
  public void setName( final String name ) {
    this.name = name;
  }


  /**
   * Method getType.
   * @return short
   */
  public short getType() {
    return type;
  }


  @Override
  public Descriptor clone() {

    try {

      return (Descriptor)super.clone();

    } // try

    catch( final CloneNotSupportedException cnse ) {

      // The parent clone is not expected to throw; if it does, the failure is rethrown as an
      // Error.
      throw new UnknownError( cnse.getMessage() );

    } // catch

  }


} // class Descriptor
