/*
 * Queues image downloads asked for by content handlers, shares one ImageObject per URL among every
 * handler asking for it, and has at most MAX_IMAGES launched at once. requestImage either attaches
 * a handler to an existing entry and replays that entry's state, or appends a new INIT entry. The
 * repeating timer set up in the constructor launches INIT entries through the AWT Toolkit,
 * detaches reset handlers and destroys entries left with no handlers. Load progress comes back
 * through ImageObject.imageUpdate, which calls imageComplete to free the launch slot. chIndex maps
 * each handler to the index of its latest request, so older registrations of that handler are not
 * notified.
 */
package no.mc.content.html;

import com.cyremex.services.IBrowser;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;
import java.net.URL;
import java.util.Hashtable;
import java.util.Vector;

import no.mc.protocol.http.CacheManager;
import no.mc.tester.Browser;

import ro.mc.dom.ADOMNode;
import ro.mc.util.Miscellaneous;
import ro.mc.util.Timer;
import ro.mc.util.TimerInterface;
import ro.mc.util.URLUtil;

public final class ImageManager implements TimerInterface
{
	/**
	 * Shared by ImageObject.status and the handlers' own status; the negative RESET values mark
	 * handlers that timerEvent detaches.
	 */
	public static final int IMAGE_STATUS_INIT       =  1;
	public static final int IMAGE_STATUS_LOADING    =  2;
	public static final int IMAGE_STATUS_PARTIAL    =  3;
	public static final int IMAGE_STATUS_COMPLETE   =  4;
	public static final int IMAGE_STATUS_ERROR      =  5;
	public static final int IMAGE_STATUS_RESET      = -1;
	public static final int IMAGE_STATUS_DOM_RESET  = -2;

	/**
	 * imageList holds entries in request order and is also the lock for walking it;
	 * arrayLaunchedImages lists URLs launched but not yet finished; chIndex maps a handler to its
	 * most recent request index.
	 */
	static Vector          imageList;
	static Vector	       arrayLaunchedImages;
	static Hashtable       chIndex;

	/**
	 * Cap on launchedImages; timerEvent launches no INIT entry while the count is at this value.
	 */
	private static final int MAX_IMAGES = 5;
	private static int frequency = 500;
	static int  launchedImages = 0;

	private static Object  syncLaunched = new Object();
	private static final boolean debug = false;
	private static final boolean counterDebug = false;

	/**
	 * When set, requestImage fails each request at once without queueing it.
	 */
	public static boolean modeNoImages = false;
	
	/**
	 * Replaces the shared static lists with empty ones and starts the repeating tick, so requests
	 * must come after construction; a second instance swaps in new lists and adds a second timer.
	 */
	public ImageManager()
	{
		imageList           = new Vector();
		arrayLaunchedImages = new Vector();
		chIndex             = new Hashtable();
		Timer.startTimer( this, 0, frequency, true );
	}
	
    /**
     * Only registers the request and reports what is already known; the download itself starts
     * later in timerEvent, and any exception leaves the handler in ERROR status.
     */
    public static void requestImage( URL url, CachedImageObserver contentHandler )
    {        	
    	if( modeNoImages )
    	{
    		contentHandler.imageUpdate( null, 
    									IMAGE_STATUS_ERROR, 
    									0, 
    									0, 
    									-1, 
    									-1
    								  );
			contentHandler.getBrowser().stopResource( url.toExternalForm(),
	         										  3
	         								        );
	        return;
    	}
    	
    	try
    	{
    		Image img = null;
    		// Holds the first entry for url (or null) and an index: the handler's index in that
    		// entry, -1 if it is not registered there, or, with no match, the highest index it
    		// holds anywhere.
    		Object [] packedObj = findImageObject( url, contentHandler );
    		ImageObject     imgObj = ( ImageObject ) packedObj[0];
    		int index = ( ( Integer ) packedObj[1] ).intValue();
			CachedImageObserver handler = null;
			// A failed entry whose first handler has been reset counts as not found, so the URL is
			// queued again as a new entry with index 0 (-1 plus one) instead of replaying the old
			// error.
			boolean potentialProblem = imgObj != null && imgObj.handlers != null;
			if( potentialProblem )
				handler = ( CachedImageObserver ) imgObj.handlers.elementAt( 0 );
		        
			if( potentialProblem 
				&& handler != null 
				&& imgObj.status == IMAGE_STATUS_ERROR
				&& handler.getStatus() == IMAGE_STATUS_RESET 
	    	  )
	    		{
	    			imgObj = null;
	    			index = -1;
	    		}
			
	        if( imgObj != null )
	        {
	            if( index == -1 )
	      		    index = 0;

		    	img = imgObj.image;
		    	// The handler takes the entry's status and joins it, and chIndex is pointed at
		    	// this index so notifications from this entry reach it.
		    	contentHandler.setStatus( imgObj.status );
		    	imgObj.addRequest( contentHandler, index );
		    	chIndex.put( contentHandler, new Integer( index ) );
		                
	            // A finished image is replayed in the order a live load sends it: size first, then
	            // ALLBITS.
	            if( imgObj.status == IMAGE_STATUS_COMPLETE )
	            {
					contentHandler.setImage( imgObj );
	            	contentHandler.imageUpdate( img, 
	        			    					ImageObserver.WIDTH | ImageObserver.HEIGHT,
	        			    					0,
	        			    					0,
	        			    					img.getWidth( imgObj ),
	        			    					img.getHeight( imgObj )
	        								  );
	            	contentHandler.imageUpdate( img, 
	            								ImageObserver.ALLBITS,
	            								0,
	            								0,
	            								img.getWidth( imgObj ),
	            								img.getHeight( imgObj )
	            							  );
	            }
	            else if( imgObj.status == IMAGE_STATUS_ERROR )
	            {
	            	contentHandler.setImage( imgObj );
	            	contentHandler.imageUpdate( img, 
	            								ImageObserver.ERROR, 
					             				0, 
					             				0, 
					             				-1, 
					             				-1 
					             			  );
	            }
	            else if( imgObj.status == IMAGE_STATUS_LOADING 
	            		 || imgObj.status == IMAGE_STATUS_PARTIAL
	            	   )
	            {
	            	contentHandler.setImage( imgObj );
	            	contentHandler.getBrowser().startResource(url.toString(),
														      3
											                 );
	            }
	        }
	        else
	        {
	        	// The new index is one above the handler's highest index in any entry; a handler
	        	// holding 0 and 2 elsewhere gets 3, one seen nowhere gets 0.
	        	index++;
	            contentHandler.setStatus( ImageManager.IMAGE_STATUS_INIT );
	            contentHandler.getBrowser().startResource( url.toString(),
		                                                   3
		                                                 );
	            chIndex.put( contentHandler, new Integer( index ) );
				imgObj = new ImageObject( url, contentHandler, index );
				imageList.addElement( imgObj );
	        }  
        }catch ( Exception e ) 
        {
       		contentHandler.setStatus( ImageManager.IMAGE_STATUS_ERROR );
        }
    }

    // return an array containing 2 elements. First: imageObject searched
    //                                        Second: integer holding the chIndex
    private static Object[] findImageObject( URL url, CachedImageObserver handler )
    {
	    // crt is the handler's index in the current entry only, reset to -1 for each entry, while
	    // max keeps the highest across all entries scanned; the scan stops at the first URL match.
	    int max = -1;
	    int crt = -1;

	    synchronized( imageList )
	    {
		    for( int i = 0, imageListSize = imageList.size(); i < imageListSize; i++ )
		    {
		    	ImageObject obj = ( ImageObject ) imageList.elementAt( i );
		    	crt = -1;
		        for( int j = 0, handlersSize = ( obj.handlers != null ? obj.handlers.size() : 0 ); 
		                 j < handlersSize; 
		                 j++ 
		           )
		        	if( handler.equals( obj.handlers.elementAt( j ) ) )
		        	{
		        		crt = ( ( Integer ) obj.indexes.elementAt( j ) ).intValue();
		        		if( max <= crt )
		        			max = crt;
		        	}
				   
			        if( Miscellaneous.isSameURL( url, obj.url ) )
		            return( new Object[]{ obj, new Integer( crt ) } );
		    }
	    }
	    return( new Object[]{ null, new Integer( max ) } );
    }

    /**
     * True only if the first entry for url has completed; with no entry and an anonymous node, a
     * preload request is queued and false is returned.
     */
    static boolean isImageLoaded( URL url, ADOMNode node, EventManager manager )
    {
	    synchronized( imageList )
	    {
		    for( int i = 0, imageListSize = imageList.size(); i < imageListSize; i++ )
		    {
		    	ImageObject obj = ( ImageObject ) imageList.elementAt( i );
		        if( URLUtil.isSameURL( url, obj.url ) )
		            return( obj.status == ImageManager.IMAGE_STATUS_COMPLETE ? true : false );
		    }
				    
		        if( node.isAnonymous() )
		        	ImageManager.requestImage( url, 
		                             new PreloadImage( node, manager ) 
		                           );
	    }
	    return( false );
    }

	/**
	 * Called on completion, failure or a first animation frame; status is ignored and only the
	 * URL's launch slot is freed so another image can start.
	 */
	static void imageComplete( ImageObject obj, int status )
	{
        ImageManager.removeImageLaunched( obj.url );
	}

	/**
	 * Every matching URL is removed with one decrement each; i and size step back so the element
	 * shifted into slot i is checked too.
	 */
	private static void removeImageLaunched( URL url )
	{
		if( url == null )
			return;
		    	
		synchronized( syncLaunched )
		{
			int size = arrayLaunchedImages.size();
			for( int i = 0; i < size; i++ )
			{
				if( Miscellaneous.isSameURL( url, 
		                                     ( URL )
		                                     arrayLaunchedImages.elementAt( i )
		                                   )
		          )
		        {
		            arrayLaunchedImages.removeElementAt( i );
		            launchedImages--;
		            i--;
		            size--;
		        }

			}
		}
	}
    
	// TimerInterface method implementation
	// iterates the imageList and checks which are the requests which can be run.
    public void timerEvent( int id ) 
    {
    	int lastLaunchedImage = 0;
        synchronized( imageList )
        {
	    	int size = imageList.size();

	    	for( lastLaunchedImage = 0; lastLaunchedImage < size; lastLaunchedImage++  )
	    	{
		        ImageObject obj =( ImageObject )( imageList.elementAt( lastLaunchedImage ) );
		        
				int handlersSize = obj.handlers.size(); 
				CachedImageObserver handler;
				try
				{   
					for( int i = 0; i < handlersSize; i++ )
					{
						handler = ( CachedImageObserver ) obj.handlers.elementAt( i );
						// Reset handlers are detached; a DOM reset delays that by a counter kept
						// on the handler.
						if( handler.getStatus() == IMAGE_STATUS_RESET )
						{
							if( handler.getDomStatus() == IMAGE_STATUS_DOM_RESET )
			    			{
			    				// Count 0 stops the resource and cleans up, 1 to 60 only advance,
			    				// and past 60 the handler is detached, which is the 62nd tick that
			    				// sees it.
			    				int count = 0;
			                    count = handler.getCount();
			
			                    if( count > 60 )
			                    {
			                        handler.setCount( 0 );
			                        obj.removeObserver( handler );
			                        chIndex.remove( handler );
			                        removeImageLaunched( obj.url );
			                        handlersSize--;
			                    }
			                    else if( count == 0 )
			                    {
			                        try
			                        {
			                            handler.getBrowser().stopResource( obj.url.toExternalForm(),
			                                                               3
			                                                             );
			                        }catch( Exception e )
			                        {}
			                        handler.cleanUp();
			                        count++;
			                        handler.setCount( count );
			                    }
			                    else
			                    {
			                        count++;
			                        handler.setCount( count );
			                    }
			    			}
			    			else
			    			{
			    				try
			    				{
			                        handler.getBrowser().stopResource( obj.url.toExternalForm(),
				                                                       3
				                                                     );
			    				}catch( Exception e )
			    				{}
			                    handler.cleanUp();
			
			                    obj.removeObserver( handler );
			                    chIndex.remove( handler );
			                    removeImageLaunched( obj.url );
			                    handlersSize--;
			    			}
						}		
					}
					
					// An entry with no handlers is destroyed; the index and size step back so the
					// next entry is not skipped.
					if( obj.handlers.size() == 0 )
					{
						obj.destroy();
		        		imageList.removeElementAt( lastLaunchedImage );
		        		size--;
		        		lastLaunchedImage--;
					}
					else if( obj.status == IMAGE_STATUS_INIT
					         && launchedImages < MAX_IMAGES
						   )
					{
				        // Status turns ERROR before launching so an exception below leaves the
				        // entry failed instead of INIT, which keeps the condition above from
				        // launching it again.
				        obj.status = IMAGE_STATUS_ERROR;
						// The first handler's browser supplies the cache manager; the mirror
						// request is added only if one exists.
						IBrowser browser = ( ( CachedImageObserver ) obj.handlers.elementAt( 0 ) ).getBrowser();
						CacheManager cm = browser.getCacheManager();
						if( cm != null )
							cm.addMirrorRequest( obj.url, 
								                 ( Browser ) browser, 
								                 null, 
								                 false, 
								                 3
								               );
						obj.image = Toolkit.getDefaultToolkit().createImage( obj.url );
						if( obj.image != null )                                                    
						{                                                                          
							// This slot is given back by imageComplete when the image completes or
							// fails.
							synchronized( syncLaunched )                                           
							{                                                                      
						        launchedImages++;                                                  
						       	arrayLaunchedImages.addElement( obj.url );                         
							}                                                                       
									                                                        
							obj.status = IMAGE_STATUS_LOADING;                                 
							// Only registrations matching the handler's current chIndex, with the
							// handler not stopped, get the image, so a handler that has since
							// asked for something else is skipped.
							for( int j = 0; j < obj.handlers.size(); j++ )                           
							{
								Integer index = ( Integer ) obj.indexes.elementAt( j );
								handler = ( CachedImageObserver ) obj.handlers.elementAt( j );
		                       	if( chIndex.get( handler ).equals( index )
		                       	    && !handler.isStopped()
		                          )                                                                  
		                       	{                                                                  
		                       		handler.setImage( obj );
									handler.setStatus( IMAGE_STATUS_LOADING );                 
								}                                                                  	
	
							}												   	
							    // Starts the asynchronous load at natural size (-1, -1) with this
							    // entry as observer.
							    Toolkit.getDefaultToolkit().prepareImage( obj.image, -1, -1, obj ); 
						}
						else
						{
							// createImage gave null: the entry fails, any slot for the URL is
							// dropped and each handler gets ERROR.
							obj.status = IMAGE_STATUS_ERROR;
							if( arrayLaunchedImages.removeElement( obj.url ) )	                           
			            		launchedImages--;                                              
							for( int j = 0; j < obj.handlers.size(); j++ )                          
							{                                                                       
								handler = ( CachedImageObserver ) obj.handlers.elementAt( j );   
								handler.imageUpdate( obj.image, 
			       			             	             ImageObserver.ERROR, 
			 			             				     0, 
			 			             				     0, 
			 			             				     -1, 
			 			             				     -1
			 			             				   );
							}	                                                                
						}
					}
				}
				catch( Throwable th )
				{
					// A throwable fails this entry, notifies and stops its handlers, frees its
					// slot and ends the whole tick; later entries wait for the next tick.
					th.printStackTrace();
					
					obj.status = IMAGE_STATUS_ERROR;
			        try
			        {
						for( int j = 0; j < obj.handlers.size(); j++ )                           
						{                                                                        
							handler = ( CachedImageObserver )obj.handlers.elementAt( j );    
							handler.imageUpdate( obj.image, 
			 	                                 ImageObserver.ERROR, 
				                                 0, 
				                                 0, 
				                                 -1, 
				                                 -1
				                               );               
				                               handler.getBrowser().stopResource( obj.url.toExternalForm(),
				                                                                  3
				                                                                );
				        } 
				        if( launchedImages > 0 )
				            removeImageLaunched( obj.url );
                     
				        return;
			        }
			        catch( Exception e )
			        { e.printStackTrace(); }
			        return;
				}
	    	}
        }
	} 

	/**
	 * Debug dump of each entry with its handlers' indexes and statuses, then the launched URLs.
	 */
	public static void printImageList()
	{
		System.out.println("***************************************");
		synchronized( imageList )
		{
			for( int i = 0; i < imageList.size(); i++ )
		    {
		    	ImageObject obj = ( ImageObject ) imageList.elementAt( i );
		        System.out.println( obj.url );
		    	if( obj.handlers != null )
		        {
		        	for( int j = 0; j < obj.handlers.size(); j++ )
		        		System.out.println( "\th=" 
		        		                     + obj.handlers.elementAt( j )
		        					         + " chIndex=" 
		        		                     + obj.indexes.elementAt( j )
		        					         + " status=" 
		        		                     + obj.status
		        					         + " chStatus=" 
		        		                     + ( ( CachedImageObserver ) obj.handlers.elementAt( j ) ).getStatus()
		        						  );
		        }
		    }
		}
		
		System.out.println( "------------------launchedImages--------------------" );
		synchronized( arrayLaunchedImages)
		{
			for( int i = 0; i < arrayLaunchedImages.size(); i++ )
		     	System.out.println( arrayLaunchedImages.elementAt( i ) );
		}
		System.out.println( "***************************************" );
	}
	
}
