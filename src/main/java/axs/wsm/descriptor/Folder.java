/*
 * A named grouping descriptor whose id is -1, with an optional array of bean types that clone
 * copies deeply.
 */
package axs.wsm.descriptor;

public class Folder extends Descriptor {

  static final long serialVersionUID = -4127024620906556786L;

  private short[] types;


  public Folder() {
    this( "" );
  }


  public Folder( final String name ) {

    super( (short)0 );

    // Every constructor ends up here or in the type-taking form, so a folder always starts with id
    // -1.
    setId( -1 );
    setName( name );

  }


  public Folder( final short type, final String name ) {

    super( type );

    setId( -1 );
    setName( name );

  }


  /**
   * Uses type 0 and stores the array as given, without copying it.
   */
  public Folder( final short[] types, final String name ) {

    this( name );

    this.types = types;

  }


  public short[] getTypes() {
    return types;
  }


  @Override
  public Folder clone() {

    final Folder clone = (Folder)super.clone();

    // Copies the array so the clone's list is independent of the source; null stays null.
    clone.types = ( types == null ? null : types.clone() );

    return clone;

  }

}
