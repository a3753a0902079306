/*
 * Loads zip or jar contents into a map from entry name to bytes, from bytes, a stream or a path
 * list. Every unzip call adds to the same map, which becomes a sorted TreeMap unless one is
 * supplied, so a later entry with the same name replaces earlier bytes. Errors are logged, not
 * thrown, leaving whatever was loaded so far.
 */
package axs.util.zip;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.file.FileUtils;
import axs.util.time.TimeUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.jar.JarInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipPackage extends ProxyDebugger implements Cloneable {

	private Map map;
	
	public ZipPackage() {
		
	}
	
	public ZipPackage(Debugger d) {
		super(d);
	}
	
	public ZipPackage(Map map) {
		this();
		setMap(map);
	}
	
	public ZipPackage(byte[] zipFileBytes) {
		this();
		unzip(zipFileBytes);
	}
	
	public ZipPackage(InputStream zipFileInputStream) {
		this();
		unzip(zipFileInputStream);
	}
	
	public ZipPackage(String jarFileList) {
		this();
		unzip(jarFileList);
	}
	
	@Override
	public Object clone() {
		// The clone shares this map object, so changes show in both.
		return new ZipPackage(getMap());
	}
	
	public void unzip(byte[] buf) {
		unzip(new ByteArrayInputStream(buf));
	}
	
	public void unzip(String jarFileList) {
		try {
			// Example: "a.jar;b.jar" loads a.jar then b.jar; one failing path stops the rest, as
			// the catch surrounds the loop.
			StringTokenizer tok = new StringTokenizer(jarFileList,":;");
			while (tok.hasMoreTokens()) {
				unzip(FileUtils.getInputStream(tok.nextToken()));
			}
		} catch (Throwable t) {
			error(t);
		}
	}

	public void unzip(InputStream in) {
		try {
			
			long start = TimeUtils.currentTimeMillis();

			// JarInputStream also consumes a leading manifest, so that entry does not reach the
			// map.
			ZipInputStream zin = new JarInputStream(in);

			ZipEntry ze;
			int count = 0;
			while ((ze = zin.getNextEntry()) != null) {
				if (!ze.isDirectory()) {
					// Entries of zero length are skipped; one of unknown size (-1), as when a data
					// descriptor follows it, is read to its end.
					int size = (int)ze.getSize();
					if (size != 0) {
						getMap().put(ze.getName(), (size < 0) ? FileUtils.loadBytes(zin) : FileUtils.loadBytes(zin, size));
						if (isDeepDebug()) report("Gotten:" + ze.getName() + "(size:" + size + ")");
						count++;
					}
				}
				// Skips any unread bytes so the next entry starts cleanly.
				zin.closeEntry();
			}
			zin.close();
			
			long end = TimeUtils.currentTimeMillis();
			report("Unzip completed (" + count + " files) in " + TimeUtils.elapsed(start,end) + " ms.");
			
		} catch (Throwable t) {
			error(t);
		}
	}

	public Map getMap() {
		if (map == null) map = new TreeMap();
		return map;
	}

	private void setMap(Map map) {
		this.map = map;
	}

}
