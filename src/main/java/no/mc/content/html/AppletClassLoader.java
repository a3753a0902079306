package no.mc.content.html;

import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.Image;
import java.awt.Toolkit;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Hashtable;

/**
 * Loads the classes of an applet from its code base and from the archives its ARCHIVE attribute
 * names, and the images and sounds it asks for (cached by URL).
 */
final class AppletClassLoader extends URLClassLoader {

	private final URL codebase;
	private final Hashtable images = new Hashtable();
	private final Hashtable clips = new Hashtable();

	AppletClassLoader(URL codebase) {
		// With no code base the loader starts with no URLs, and classes come from the parent
		// loader until addJar adds archives.
		super(codebase != null ? new URL[] { codebase } : new URL[0], AppletClassLoader.class.getClassLoader());
		this.codebase = codebase;
	}

	/**
	 * Adds an archive, named relative to the code base.
	 */
	final void addJar(String name) {
		try {
			// Without a code base the name must be an absolute URL; a malformed one is printed and
			// skipped.
			addURL(codebase != null ? new URL(codebase, name) : new URL(name));
		} catch (MalformedURLException ex) {
			ex.printStackTrace();
		}
	}

	final synchronized Image getImage(URL url) {
		// Keyed by the URL's string, so lookups never call URL.equals, which can resolve host
		// names.
		Image image = (Image) images.get(url.toExternalForm());
		if (image == null) {
			image = Toolkit.getDefaultToolkit().getImage(url);
			images.put(url.toExternalForm(), image);
		}
		return image;
	}

	final synchronized AudioClip getAudioClip(URL url) {
		AudioClip clip = (AudioClip) clips.get(url.toExternalForm());
		if (clip == null) {
			clip = Applet.newAudioClip(url);
			clips.put(url.toExternalForm(), clip);
		}
		return clip;
	}
}
