/*
 * Describes the com.cyremex.util.component.ImageViewer.ImageViewer bean to JavaBeans
 * introspection: it chains the bean's superclass info, gives four icons, six method descriptors
 * found by reflection and five property descriptors. Class objects are loaded by name through
 * loadClass and kept in static fields, so each name is looked up once. Any reflection or
 * introspection failure is rethrown as an unchecked Error that names the cause, so builder tools
 * see a hard failure instead of a partial description.
 */
package com.cyremex.util.component.ImageViewer;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.Vector;

public class ImageViewerBeanInfo extends SimpleBeanInfo 
{
    /**
     * Static fields start null, so this initializer always loads the bean class through loadClass
     * and stores it in imageViewerClass as well; a missing class fails class initialization with
     * NoClassDefFoundError.
     */
    private static final Class beanClass = 
        (ImageViewerBeanInfo.imageViewerClass == null) ? 
         (ImageViewerBeanInfo.imageViewerClass = loadClass ("com.cyremex.util.component.ImageViewer.ImageViewer")) :  
         ImageViewerBeanInfo.imageViewerClass;
    static Class imageViewerClass;
    static Class stringClass;
    static Class urlClass;

   
    public BeanInfo[] getAdditionalBeanInfo()
    {
	try
	{
	    BeanInfo[] bi = new BeanInfo[1];
	    
	    // Returning the superclass's BeanInfo lets the Introspector merge the inherited properties
	    // and methods with the ones listed here.
	    bi[0] = Introspector.getBeanInfo(beanClass.getSuperclass());
	    
	    return bi;
	}
	catch ( IntrospectionException e) 
	{
	    throw new Error(e.toString());
	}
    }

      
    /**
     * Each of the four BeanInfo icon kinds maps to its own gif, loaded by SimpleBeanInfo.loadImage
     * relative to this class; any other kind gives null.
     */
    public Image getIcon( int iconKind) 
    {
	// 1==Color 16x16;
	// 2==Color 32x32;
	// 3=Monochrome 16x16;
	// 4=Monochrome 32x32

	if( iconKind == BeanInfo.ICON_MONO_16x16)
	{
	    java.awt.Image img = loadImage( "ImageViewer16x2.gif");
	    return img;
	} 
	else if( iconKind == BeanInfo.ICON_COLOR_16x16)
	{
	    java.awt.Image img = loadImage( "ImageViewer16x256.gif");
	    return img;
	}
	else if( iconKind == BeanInfo.ICON_MONO_32x32)
	{
	    java.awt.Image img = loadImage( "ImageViewer32x2.gif");
	    return img;
	} 
	else if( iconKind == BeanInfo.ICON_COLOR_32x32 )
	{
	    java.awt.Image img = loadImage( "ImageViewer32x256.gif");
	    return img;
	}

	return null;
    }

    // method beans
    public MethodDescriptor[] getMethodDescriptors()
    {
	// Each lookup has its own try block so the Error text starts with the method that could not be
	// found.
	Vector md = new Vector();
	
	Class args[];
	
	try 
	{
	    args = new Class[1];
	    args[0] = (stringClass == null) ? 
                        (stringClass = loadClass ("java.lang.String")) : 
                         stringClass;
	    md.addElement(new MethodDescriptor(beanClass.getMethod("setFileName", args)));
	} 
	catch (Exception e) 
	{
	    throw new Error("setFileName:: "+e.toString());
	}
	try 
	{
	    // A null parameter array makes getMethod look for a method with no parameters, the same as
	    // an empty array.
	    args = null;
	    md.addElement(new MethodDescriptor(beanClass.getMethod("getImageURL", args)));
	} 
	catch (Exception e) 
	{
	    throw new Error("getImageURL:: "+e.toString());
	}
	try 
	{
	    args = new Class[1];
	    args[0] = (urlClass == null) ? (urlClass = loadClass ("java.net.URL")) : urlClass;
	    md.addElement(new MethodDescriptor(beanClass.getMethod("setImageURL", args)));
	} 
	catch (Exception e) 
	{
	    throw new Error("setImageURL:: "+e.toString());
	}
	try 
	{
	    args = null;
	    md.addElement(new MethodDescriptor(beanClass.getMethod("getFileName", args)));
	} 
	catch (Exception e) 
	{
	    throw new Error("getFileName:: "+e.toString());
	}
		try 
	{
	    args = new Class[1];
	    // Integer.TYPE is the primitive int class, so this matches setStyle(int) and not
	    // setStyle(Integer).
	    args[0] = Integer.TYPE;
	    md.addElement(new MethodDescriptor(beanClass.getMethod("setStyle", args)));
	} 
	catch (Exception e) 
	{
	    throw new Error("setStyle:: "+e.toString());
	}
		
	try 
	{
	    args = null;
	    md.addElement(new MethodDescriptor(beanClass.getMethod("getStyle", args)));
	} 
	catch (Exception e) 
	{
	    throw new Error("getStyle:: "+e.toString());
	}
		

	MethodDescriptor[] rv = new MethodDescriptor[md.size()];
	md.copyInto(rv);
	return rv;  
    }

    
    public  PropertyDescriptor[] getPropertyDescriptors()
    {
	try 
	{
		PropertyDescriptor prop;
	    // PropertyDescriptor with only a name looks for getStyle and setStyle on the bean class
	    // and throws IntrospectionException if either is missing.
	    prop = new PropertyDescriptor("style", beanClass);
		prop.setBound(true);
		prop.setConstrained(true);
		prop.setDisplayName("ImageStyle");
		// The ENUMERATION attribute lists display names with their int values, as name=value pairs
		// separated by commas.
		prop.setValue("ENUMERATION", "IMAGE_TILED=0, IMAGE_CENTERED=1, IMAGE_SCALED_TO_FIT=2, IMAGE_NORMAL=3");
	    PropertyDescriptor filename = new PropertyDescriptor("imageURL", beanClass);
		filename.setBound(true);
		filename.setConstrained(true);
		filename.setDisplayName("ImageURL");
	    // Font, background and foreground are described only so they can be marked hidden in
	    // builder tools.
	    PropertyDescriptor ff = new PropertyDescriptor("font", beanClass);
	    ff.setHidden(true);
	    PropertyDescriptor bb = new PropertyDescriptor("background", beanClass);
	    bb.setHidden(true);
	    PropertyDescriptor fg = new PropertyDescriptor("foreground", beanClass);
	    fg.setHidden(true);
	    
	    // The order here is the order in which tools receive the properties.
	    PropertyDescriptor[] rv = {prop, filename, ff, bb, fg};
	    return rv;
	}
	catch ( IntrospectionException e) 
	{
	    throw new Error(e.toString());
	}
	
    }

    
    /**
     * ClassNotFoundException is turned into the unchecked NoClassDefFoundError so this can run
     * inside static field initializers, which cannot throw checked exceptions.
     */
    static Class loadClass (String className) 
    {
	try 
	{
	    return Class.forName(className);
	} 
	catch (ClassNotFoundException cnfe) 
	{
	    throw new NoClassDefFoundError(cnfe.getMessage());
	}
    }

}
