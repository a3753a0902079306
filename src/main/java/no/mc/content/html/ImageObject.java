/*
 * Tracks one URL's load: its Image, its status and the handlers sharing it, kept in two parallel
 * vectors of handlers and the request index each joined with. As the AWT observer given to
 * prepareImage, it turns loader callbacks into status changes, frees the manager's launch slot on
 * completion, failure or the first animation frame, and forwards updates only to handlers that are
 * not RESET and whose index still equals their ImageManager.chIndex entry. Its boolean return
 * tells the loader whether more updates are wanted.
 */
package no.mc.content.html;

import com.cyremex.services.IBrowser;

import java.awt.Image;
import java.awt.image.ImageObserver;
import java.net.URL;
import java.util.Vector;

public final class ImageObject implements ImageObserver
{
    URL             url;
    Image           image;
    int             status;
    /**
     * Entry i of indexes is the request index handlers[i] had when it joined.
     */
    Vector          handlers;
    Vector          indexes;
    /**
     * Turns true after the first FRAMEBITS update, so later frames and a later error skip the
     * one-time slot release and resource stop.
     */
    private boolean frameBits = false;
    
    private static final boolean debug = false;
	
    ImageObject( URL iUrl, 
                 CachedImageObserver contentHandler, 
                 int index
                )
    {
        url = iUrl;
        handlers = new Vector();
        handlers.addElement( contentHandler );
        indexes = new Vector();
        indexes.addElement( new Integer( index ) );
        status = ImageManager.IMAGE_STATUS_INIT;
    }

    /**
     * A handler already present keeps its old index and is not added again, which keeps handlers
     * unique.
     */
    synchronized void addRequest( CachedImageObserver contentHandler, 
                                  int index
                                )
    {
    	for( int i = 0; i < handlers.size(); i++ )
    		if( handlers.elementAt( i ).equals( contentHandler ) )
    			return;
    	
        handlers.addElement( contentHandler );
        indexes.addElement( new Integer( index ) );
    }

    // iterate all the contentHandlers and call remove only if they are the same.
    synchronized void removeObserver( CachedImageObserver contentHandler )
    {
    	// Since addRequest keeps handlers unique, at most one element matches.
    	for( int i = 0; i < handlers.size(); i++ )
    		if( handlers.elementAt( i ).equals( contentHandler ) )
    		{
    			handlers.removeElementAt( i );
    			indexes.removeElementAt( i );
    		}
    }
    
	public boolean imageUpdate( Image img, int info, int x, int y, int w, int h )
	{
		if( img == null )
    		return false;

	    // ERROR is tested first, so it wins over any other bits in the same call.
	    if( ( info & ImageObserver.ERROR ) != 0 ) 
	    {
	    	if( !frameBits )
	    		ImageManager.imageComplete( this, ImageManager.IMAGE_STATUS_ERROR );
	    	status = ImageManager.IMAGE_STATUS_ERROR;
	    	try
	    	{
				for( int i = 0, size = ( handlers != null ? handlers.size() : 0 ); i < size; i++ ) 
				{
				    CachedImageObserver ch = ( CachedImageObserver ) handlers.elementAt( i );
					IBrowser b;
					if( !frameBits 
					    && ( b = ch.getBrowser() ) != null 
				      ) 
						b.stopResource( url.toString(), 
								        3
										 );
					if( ch.getStatus() != ImageManager.IMAGE_STATUS_RESET 
					    && indexes.elementAt( i ).equals( ImageManager.chIndex.get( ch ) ) 
					)
					{
					   	if( i > 0 )
					   		ch.setImage( this );
					   	ch.imageUpdate( img, info, x, y, w, h );
					}
				}
	    	}catch( Exception e )
	    	{ }
	    	return( false );
	    }
	    else if( ( info & ImageObserver.ALLBITS ) != 0)
	    {
	    	// Completion frees the slot, stops the resource in each handler's browser and forwards
	    	// ALLBITS to each current handler that is not stopped.
	    	status = ImageManager.IMAGE_STATUS_COMPLETE;
	    	ImageManager.imageComplete( this, ImageManager.IMAGE_STATUS_COMPLETE );
	    	try
	        {
		        for( int i = 0, size = ( handlers != null ? handlers.size() : 0 ); i < size; i++ ) 
		        {
					CachedImageObserver ch = ( CachedImageObserver ) handlers.elementAt( i );
					IBrowser b;
					if( ( b = ch.getBrowser() ) != null ) 
						b.stopResource( url.toString(),
								        3
										);
				
			    	if( ch.getStatus() != ImageManager.IMAGE_STATUS_RESET 
					    && indexes.elementAt( i ).equals( ImageManager.chIndex.get( ch ) )
					    && !ch.isStopped()
					  )
					{
				    	// The branches below send size and partial updates only to the first
				    	// handler, so later handlers get the object and a WIDTH|HEIGHT update
				    	// before ALLBITS.
				    	if( i > 0 )
				    	{
					       ch.setImage( this );
					       ch.imageUpdate( img, 
							               ImageObserver.WIDTH | ImageObserver.HEIGHT, 
							               x,
							               y,
							               w, 
							               h
							            );
				    	}
				    	ch.imageUpdate( img, info, x, y, w, h );
					}
		        }
	    	} catch( Exception e )
	    	{ }	
	        return( false );
	    }
	    
	   	else if( ( info & ImageObserver.SOMEBITS ) != 0 )
	   	{
    		// Partial data reaches only the first handler; loading goes on only while no handler
    		// is stopped, e.g. three handlers with the third stopped return false.
    		status = ImageManager.IMAGE_STATUS_PARTIAL;
		   	boolean stop = false;
	   		try
	    	{
	   			CachedImageObserver ch = ( CachedImageObserver ) handlers.elementAt( 0 );
	   			stop = ch.isStopped();
	    		if( ch.getStatus() != ImageManager.IMAGE_STATUS_RESET 
					&& indexes.elementAt( 0 ).equals( ImageManager.chIndex.get( ch ) )
					&& !ch.isStopped()
				  )
	    		{
			    	ch.imageUpdate( img, info, x, y, w, h );
	    		}
			    for( int i = 1, size = ( handlers != null ? handlers.size() : 0 ); i < size; i++ )                                                         
			    {                                                                                   
			     	ch = ( CachedImageObserver ) handlers.elementAt( i );
			     	stop |= ch.isStopped();
			    }
	    	}catch( Exception e )
	    	{ }
	    	return( !stop );
	   	}
		else if( ( info & ImageObserver.WIDTH ) != 0 || ( info & ImageObserver.HEIGHT ) != 0 )      
		{                                                                                           
			// Size updates follow the same rule: only the first handler is told, and any stopped
			// handler ends the load.
			boolean stop = false;                                                                   
			try                                                                                     
		    {                                                                                       
				status = ImageManager.IMAGE_STATUS_PARTIAL;                                         
			    CachedImageObserver ch = ( CachedImageObserver ) handlers.elementAt( 0 );           
				if( ch.getStatus() != ImageManager.IMAGE_STATUS_RESET                               
				    && indexes.elementAt( 0 ).equals( ImageManager.chIndex.get( ch ) )     
				    && !ch.isStopped()
				  )
				{
					ch.imageUpdate( img, info, x, y, w, h );                                  
				}
				stop = ch.isStopped();
				for( int i = 1, size = ( handlers != null ? handlers.size() : 0 ); i < size; i++ )                                                         
				{                                                                                   
					ch = ( CachedImageObserver ) handlers.elementAt( i );
					stop |= ch.isStopped();
				}
		    } catch( Exception e )
		    { }                                                                           
			return( !stop );
	   	}										                                                        
		else if( ( info & ImageObserver.FRAMEBITS ) != 0 )
		{
			// A frame marks the image complete; on the first frame only, the slot is freed, each
			// current handler gets the object and a size update, and browsers stop the resource.
			// Frames continue only while CSSFormatter.ANIMATE_IMAGES is set and no handler is
			// stopped.
			status = ImageManager.IMAGE_STATUS_COMPLETE;
			if( !frameBits )
			     ImageManager.imageComplete( this, ImageManager.IMAGE_STATUS_PARTIAL );
		     boolean stop = false;
			 try
			 {
		        for( int i = 0, size = ( handlers != null ? handlers.size() : 0 ); i < size; i++ ) 
		        {
					CachedImageObserver ch = ( CachedImageObserver ) handlers.elementAt( i );
					if( ch.getStatus() != ImageManager.IMAGE_STATUS_RESET 
					    && indexes.elementAt( i ).equals( ImageManager.chIndex.get( ch ) )
					    && !ch.isStopped()
					  )
					{
				    	if( !frameBits )
				    	{
			                ch.setImage( this );
	        		        ch.imageUpdate( img, 
			                		       	ImageObserver.WIDTH | ImageObserver.HEIGHT, 
			                		       	x,
			                		       	y,
			                		       	w, 
			                		       	h
			                		      );
				    	}
				    	ch.imageUpdate( img, info, x, y, w, h );
					}
					if( !frameBits )
					{
					    IBrowser b;
					    if( ( b = ch.getBrowser() ) != null ) 
					    	b.stopResource( url.toString(),
	        		                        3
	        						      );
					}
                    stop |= ch.isStopped();
		        }
		        frameBits = true;
			 }catch( Exception e )
			 {
			 }
			 return( CSSFormatter.ANIMATE_IMAGES && !stop );
		}
        
		// Other bits ask for further updates.
		return( true );
	}
	
	public Image getImage()
	{
		return( image );
	}
	
	/**
	 * Flushes and drops the image and empties both vectors; afterwards handlers and indexes are
	 * null, which the null checks in imageUpdate's loops allow for.
	 */
	synchronized void destroy()                                                       
	{      
		if( image != null )
		{
		try
	    {
			image.flush();                                                                   
		}catch( Throwable ex )
		{}
					
			image = null;                                                                    		
		}
		url = null;                                                                      		
		handlers.removeAllElements();                                                    		
		handlers = null;                                                                 		
		indexes.removeAllElements();                                                     		
		indexes = null;                                                                  		
	}                                                                                   	
}
