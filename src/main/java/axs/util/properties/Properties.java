/*
 * Keeps string properties in a map and persists them through a pluggable backend: every put that
 * changes a value, every removal and every bulk clear or load calls save(). Typed getters parse
 * the stored strings and can write the default back when a key is missing. Construction picks a
 * backend (one passed in, a class registered with setAlternativeBackend, or a file or dummy
 * backend), wraps it in a CachedBackendChecker, loads it into the map, then applies the
 * disable-save flag. The static getInstance and checkInstance let subclasses keep one instance and
 * replace it after forceReload or an external modification.
 */
package axs.util.properties;

import axs.util.PropertyObfuscator;
import axs.util.TextUtils;
import axs.util.classloader.ClassUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Map;
import java.util.TreeMap;

public class Properties extends PropertyMap implements IObfuscatedProperties
{
	private static final long serialVersionUID = 9046104201051730003L;

	private static final boolean DEBUG = false;

	/**
	 * Read from the system property "axs.properties.save.defaults", default "true"; only the
	 * single-name constructor uses it.
	 */
	private static final boolean SAVE_DEFAULTS = TextUtils.getBoolean( System.getProperty( "axs.properties.save.defaults", "true" ) );

	private static final boolean USE_GIVEN_KEY = false;

	private static final String LOG_BACKEND_PROPERTY = "xatlas.properties.traceSqlBackend";

	private static final Object abLock = new Object();

	private static Class alternativeBackend = null;

	/**
	 * Changed by setAlternativeBackend and read when a constructor runs, so only instances created
	 * after that call see a new value.
	 */
	private static boolean CHECK_EXTERNAL_MODIFIES = true;

	private final boolean saveDefaults;

	private final boolean trim;

	/**
	 * Null when backend creation threw; the catch blocks around backend calls then fall back to
	 * internalName, 0 or false.
	 */
	private final CachedBackendChecker backend;

	private final boolean checkExternalModify;

	private boolean disableSave = false;

	/**
	 * Snapshot of totalModifies taken when saving is disabled, compared again when it is
	 * re-enabled.
	 */
	private long tempModifies;

	/**
	 * Incremented by every save() call, whether or not the store actually runs.
	 */
	private long totalModifies;

	private final String internalName;

	private boolean forceReload = false;

	/**
	 * Maps a class name to the number of instances getInstance created for it.
	 */
	private static final Map COUNTER = new TreeMap<>();

	/**
	 * With a null name and no alternative backend, this ends up with a DummyPropertyBackend.
	 */
	public Properties()
	{
		this( null, false, false );
	}

	public Properties( String name )
	{
		this( name, SAVE_DEFAULTS, false );
	}

	public Properties( String name, boolean saveDefaults )
	{
		this( false, name, CHECK_EXTERNAL_MODIFIES, saveDefaults, false, false );
	}

	public Properties( String name, boolean saveDefaults, boolean superFlag )
	{
		this( false, name, CHECK_EXTERNAL_MODIFIES, saveDefaults, superFlag, false );
	}

	public Properties( String name, boolean saveDefaults, boolean superFlag, boolean trimDefault )
	{
		this( false, name, CHECK_EXTERNAL_MODIFIES, saveDefaults, superFlag, trimDefault );
	}

	private Properties( boolean disableSave, String name, boolean checkExternalModify, boolean saveDefaults, boolean superFlag, boolean trimDefault )
	{
		this( null, disableSave, name, checkExternalModify, saveDefaults, superFlag, trimDefault );
	}

	/**
	 * The order matters: the backend must exist before reload() fills the map, and disable-save is
	 * applied only after loading. Trimming is read from a system property named
	 * TextUtils.getName(this) plus ".trim", defaulting to trimDefault.
	 */
	public Properties( PropertyBackend propertyBackend, boolean disableSave, String name, boolean checkExternalModify, boolean saveDefaults, boolean superFlag, boolean trimDefault )
	{
		super( superFlag );

		this.saveDefaults = saveDefaults;
		this.internalName = name;

		trim = boolValue( System.getProperty( TextUtils.getName( this ) + ".trim", Boolean.toString( trimDefault ) ) );

		CachedBackendChecker cbc = null;
		try
		{
			PropertyBackend propBackend = null;
			propBackend = propertyBackend == null ? getBackEnd( name ) : propertyBackend;

			cbc = new CachedBackendChecker( propBackend );
		}
		catch ( final Throwable t )
		{
			// The failure is only printed; the instance still works with a null backend.
			t.printStackTrace();
		}
		backend = cbc;

		reload();
		setDisableSave( disableSave );

		this.checkExternalModify = checkExternalModify;
	}

	/**
	 * Returns the cached instance while checkInstance accepts it. Otherwise it creates a new one
	 * reflectively from classname and counts it, or returns null if creation fails; the caller
	 * must keep the returned instance.
	 */
	protected static Properties getInstance( Properties instance, String classname )
	{
		Properties p = checkInstance( instance );
		if ( p == null )
		{
			try
			{
				p = (Properties)ClassUtils.newInstance( classname );

				p.debug( "NEW INSTANCE!" );

				synchronized ( COUNTER )
				{
					Integer count = (Integer)COUNTER.get( classname );
					if ( count == null )
					{
						// On the first creation for a class name the count starts at 0, so 1 is
						// stored.
						count = new Integer( 0 );
					}
					COUNTER.put( classname, new Integer( count.intValue() + 1 ) );
				}
			}
			catch ( Throwable t )
			{
				t.printStackTrace();
				p = null;
			}
		}

		return p;
	}

	public void forceReload()
	{
		forceReload = true;
	}

	/**
	 * Returning null tells getInstance to build a replacement. The forceReload flag is one-shot
	 * and is cleared on the old instance here.
	 */
	protected static Properties checkInstance( Properties instance )
	{
		if ( instance == null )
		{
			return null;
		}

		synchronized ( instance )
		{
			if ( instance.forceReload )
			{
				instance.forceReload = false;
				return null;
			}

			if ( !instance.isCheckExternalModify() )
			{
				return instance;
			}
			else
			{
				// A backend error makes isModified report false, so the cached instance is kept.
				return instance.isModified() ? null : instance;
			}
		}
	}

	private boolean isModified()
	{
		try
		{
			return getBackend().isModified();
		}
		catch ( final Throwable t )
		{
		}

		return false;
	}

	/**
	 * The check flag is updated even when clazz is rejected. Passing null returns false but leaves
	 * an earlier alternative registered.
	 */
	public static boolean setAlternativeBackend( Class clazz, boolean checkExternalModifyFlag )
	{
		synchronized ( abLock )
		{
			if ( Boolean.getBoolean( LOG_BACKEND_PROPERTY ) )
			{
				System.out.println( "PROPERTIES TRACE: setting alternative backend -> " + ( clazz == null ? "null" : clazz.getName() ) );
			}

			CHECK_EXTERNAL_MODIFIES = checkExternalModifyFlag;

			if ( ( clazz != null ) && PropertyBackend.class.isAssignableFrom( clazz ) )
			{
				Properties.alternativeBackend = clazz;
				return true;
			}
		}

		return false;
	}

	public static double doubleValue( final String str )
	{
		// An empty string gives 0.0. Text that cannot be parsed throws NumberFormatException,
		// which the typed getters catch and turn into their default.
		return TextUtils.isEmpty( str ) ? 0.0D : Double.valueOf( str.trim() ).doubleValue();
	}

	public static boolean boolValue( final String str )
	{
		return TextUtils.getBoolean( str );
	}

	public static int intValue( final String str )
	{
		return TextUtils.isEmpty( str ) ? 0 : Integer.parseInt( str.trim() );
	}

	public static long longValue( final String str )
	{
		return TextUtils.isEmpty( str ) ? 0 : Long.parseLong( str.trim() );
	}

	public synchronized void clearAndSave()
	{
		// Clearing an empty map does nothing and does not save.
		if ( size() > 0 )
		{
			super.clear();
			save();
		}
	}

	public synchronized void loadAndSave( final InputStream inStream ) throws IOException
	{
		super.load( inStream );
		save();
	}

	public String getBackendName()
	{
		try
		{
			return getBackend().getName();
		}
		catch ( final Throwable t )
		{
		}

		return internalName;
	}

	@Override
	public String toString()
	{
		return getBackendName();
	}

	@Override
	public int max( String key, int value )
	{
		// For example, stored 3 and value 5 gives 5; a missing key gives 5, which is stored if
		// saveDefaults is set.
		return Math.max( value, get( key, value ) );
	}

	@Override
	public int constraint( String key, int lower, int defaultValue, int upper )
	{
		// Clamps the value read: with lower 1 and upper 10, a stored 15 gives 10 and a stored 0
		// gives 1.
		int value = get( key, defaultValue );

		if ( value < lower )
		{
			return lower;
		}

		if ( value > upper )
		{
			return upper;
		}

		return value;
	}

	@Override
	public synchronized Object remove( Object key )
	{
		Object object = super.remove( key );

		// Saves only when something was actually removed.
		if ( object != null )
		{
			save();
		}

		return object;
	}

	@Override
	public synchronized boolean removeKey( String key )
	{
		remove( key );
		// Returns true whether or not the key existed.
		return true;
	}

	@Override
	public synchronized boolean contains( String key )
	{
		return containsKey( key );
	}

	/**
	 * The first key present wins: for {"a","b"} with only b set, b's value comes back. When none
	 * is present the default is returned and never stored.
	 */
	public synchronized String get( String[] key, String defaultValue )
	{
		if ( key == null || key.length <= 0 )
		{
			return defaultValue;
		}

		for ( int i = 0; i < key.length; i++ )
		{
			if ( contains( key[ i ] ) )
			{
				return get( key[ i ], defaultValue );
			}
		}

		return defaultValue;
	}

	@Override
	public synchronized double get( String key, double defaultValue )
	{
		try
		{
			if ( !containsKey( key ) )
			{
				// A missing key stores the default as text, which triggers a save. A stored value
				// that cannot be parsed returns the default and is left unchanged.
				if ( saveDefaults )
				{
					putMap( key, "" + defaultValue );
				}
				return defaultValue;
			}

			return doubleValue( getProperty( key, Double.toString( defaultValue ) ) );
		}
		catch ( final Throwable t )
		{
		}

		return defaultValue;
	}

	@Override
	public synchronized boolean get( String key, boolean defaultValue )
	{
		try
		{
			if ( !containsKey( key ) )
			{
				if ( saveDefaults )
				{
					putMap( key, "" + defaultValue );
				}
				return defaultValue;
			}

			return boolValue( getProperty( key, Boolean.toString( defaultValue ) ) );
		}
		catch ( final Throwable t )
		{
		}

		return defaultValue;
	}

	@Override
	public synchronized int get( String key, int defaultValue )
	{
		try
		{
			if ( !containsKey( key ) )
			{
				if ( saveDefaults )
				{
					putMap( key, "" + defaultValue );
				}
				return defaultValue;
			}

			return intValue( getProperty( key, Integer.toString( defaultValue ) ) );
		}
		catch ( final Throwable t )
		{
		}

		return defaultValue;
	}

	@Override
	public synchronized long get( String key, long defaultValue )
	{
		try
		{
			if ( !containsKey( key ) )
			{
				if ( saveDefaults )
				{
					putMap( key, "" + defaultValue );
				}
				return defaultValue;
			}

			return longValue( getProperty( key, Long.toString( defaultValue ) ) );
		}
		catch ( final Throwable t )
		{
		}

		return defaultValue;
	}

	@Override
	public synchronized String get( String key, String defaultValue )
	{
		return get( key, defaultValue, false );
	}

	private String toProtected( String s ){
		return s + ".protected";
	}

	@Override
	public synchronized boolean containsObfuscated( String s ){
		return containsKey( s ) || containsKey( toProtected( s ) );
	}

	@Override
	public synchronized String getObfuscated( String s, String defaultValue ){
		try
		{
			if ( containsKey( s ) ){
				// a plain value is moved to its protected key
				String result = get( s, defaultValue );
				putObfuscated( s, result );
				return result;
			}
			else{
				return PropertyObfuscator.toPlain( get( toProtected( s ), PropertyObfuscator.toObfuscated( defaultValue ) ) );
			}
		}
		catch ( final Throwable t ){}

		return defaultValue;
	}

	@Override
	public synchronized void putObfuscated( String s, String value ){
		if ( containsKey( s ) ){
			remove( s );
		}
		put( toProtected( s ), PropertyObfuscator.toObfuscated( value ) );
	}

	@Override
	public synchronized void putObfuscated( String s, int value ){
		putObfuscated( s, Integer.toString( value ) );
	}

	@Override
	public synchronized int getObfuscated( String s, int defaultValue ){
		try{
			// A decoded value that is not an integer falls back to defaultValue.
			return intValue( getObfuscated( s, Integer.toString( defaultValue ) ) );
		}catch ( Throwable t ){}

		return defaultValue;
	}

	/**
	 * forceSaveDefaults stores a missing default even when saveDefaults is off.
	 */
	public synchronized String get( String key, String defaultValue, boolean forceSaveDefaults )
	{
		try
		{
			if ( !containsKey( key ) )
			{
				if ( saveDefaults || forceSaveDefaults )
				{
					putMap( key, defaultValue );
				}
				return defaultValue;
			}

			final String str = getProperty( key, defaultValue );
			// Trimming applies only to values read from the map, never to the default that is
			// returned.
			return str == null ? null : ( trim ? str.trim() : str );
		}
		catch ( final Throwable t )
		{
		}

		return defaultValue;
	}

	@Override
	public synchronized long lastModified()
	{
		try
		{
			return getBackend().lastModified();
		}
		catch ( final Throwable t )
		{
		}

		return 0;
	}

	public static void listCounter( PrintWriter writer )
	{
		synchronized ( COUNTER )
		{
			writer.println( TextUtils.addReturn( COUNTER.toString() ) );
		}
	}

	@Override
	public synchronized void list( PrintWriter out )
	{
		super.list( out, "-- listing " + getBackendName() + " --" );
	}

	@Override
	public synchronized void list( PrintStream out )
	{
		super.list( out, "-- listing " + getBackendName() + " --" );
	}

	public String getReport()
	{
		return "[" + getBackendName() + ",{" + getList() + "},lastModify=" + TextUtils.getPreciseTime( lastModified() ) + "]";
	}

	@Override
	public synchronized String getList()
	{
		return super.getList();
	}

	@Override
	public synchronized String getCompleteList()
	{
		return super.getCompleteList();
	}

	@Override
	public void put( String key, double value )
	{
		put( key, "" + value );
	}

	@Override
	public void put( String key, boolean value )
	{
		put( key, "" + value );
	}

	@Override
	public void put( String key, int value )
	{
		put( key, "" + value );
	}

	@Override
	public void put( String key, long value )
	{
		put( key, "" + value );
	}

	@Override
	public final void put( String key, String value )
	{
		putMap( key, value );
	}

	private final synchronized void putMap( String key, String value )
	{
		String property = getProperty( key );

		// only store when the value actually changes
		if ( property == null || !property.equals( value ) )
		{
			// Each effective change stores the whole map through the backend once.
			setProperty( key, value );
			save();
		}
	}

	/**
	 * Does nothing when the flag is unchanged. Example: disabling at totalModifies 4 and making
	 * two puts brings it to 6; re-enabling sees 6 != 4 and stores once.
	 */
	public synchronized void setDisableSave( boolean b )
	{
		if ( b != isDisableSave() )
		{
			disableSave = b;

			if ( isDisableSave() )
			{
				tempModifies = totalModifies;
			}
			else
			{
				if ( tempModifies != totalModifies )
				{
					save();
					debug( "NEW PROPERTIES SAVED." );
				}
				else
				{
					debug( "NO NEW PROPERTY." );
				}
			}
		}
	}

	private void debug( final String msg )
	{
	}

	private boolean isDisableSave()
	{
		return disableSave;
	}

	public boolean isCheckExternalModify()
	{
		return checkExternalModify;
	}

	private void reload()
	{
		try
		{
			getBackend().load( this );
		}
		catch ( final Throwable t )
		{
			t.printStackTrace();
		}
	}

	private void save()
	{
		try
		{
			// The counter is incremented before the store, even while saving is disabled or when
			// the store throws.
			totalModifies++;

			if ( !isDisableSave() )
			{
				getBackend().store( this );
			}
		}
		catch ( final Throwable t )
		{
			t.printStackTrace();
		}
	}

	protected final boolean isBackendValueEscaped()
	{
		final PropertyBackend backend = getBackend();
		// Returns false when no backend could be created.
		return backend == null ? false : backend.isValueEscaped();
	}

	private CachedBackendChecker getBackend()
	{
		return backend;
	}

	private PropertyBackend getBackEnd( String filename )
	{
		// Shares abLock with setAlternativeBackend, so a backend registration cannot interleave
		// with this choice.
		synchronized ( abLock )
		{
			PropertyBackend propBackend = null;

			if ( alternativeBackend == null )
			{
				if ( Boolean.getBoolean( LOG_BACKEND_PROPERTY ) )
				{
					System.out.println( "PROPERTIES TRACE: no alternative backend found for " + filename + ": using file backend; called from:" );

					final StackTraceElement[] ste = ( new Exception() ).getStackTrace();
					for ( int i = 0; i < ste.length; i++ )
					{
						System.out.println( "\t" + ste[ i ] );
					}
					System.out.println( "---" );
				}

				propBackend = newPropertyBackend( filename );
			}
			else
			{
				try
				{
					// The alternative class needs a public constructor taking the name as a
					// String; if construction fails, the default backend is used instead.
					propBackend = (PropertyBackend)ClassUtils.forName( alternativeBackend.getName() ).getConstructor( new Class[] { String.class } ).newInstance( new Object[] { filename } );
				}
				catch ( final Throwable t )
				{
					t.printStackTrace();
					propBackend = newPropertyBackend( filename );
				}
			}

			return propBackend;
		}
	}

	private PropertyBackend newPropertyBackend( String filename )
	{
		// A null or empty name gives a dummy backend; otherwise ".properties" is appended unless
		// present, so "app" becomes "app.properties".
		if ( filename == null || filename.length() <= 0 )
		{
			return new DummyPropertyBackend();
		}
		else
		{
			if ( !filename.endsWith( ".properties" ) )
			{
				filename += ".properties";
			}
			return new BackuppedFilePropertyBackend( filename );
		}
	}
}
