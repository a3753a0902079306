/*
 * Caches the version string of JAR files, keyed by file name and refreshed when the file's
 * modification time changes. getVersion checks the cache while holding the map's lock. On a miss
 * or a changed time it calls extractJarVersion, which reads the version property from the first
 * entry ending in ".package.properties".
 */
package axs.util.webserver;

import axs.util.TextUtils;
import axs.util.file.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

class JarVersionMap {
 
 private final TreeMap<String, Value> map = new TreeMap<String, Value>(); 
 
 /**
  * Null or non-JAR files give "", while a JAR without such an entry caches and returns null.
  * Because the key is the name alone, two JARs with the same name in different folders share one
  * entry, each replacing the other when their times differ.
  */
 public String getVersion(File file) {
  if (file == null)
   return "";
  if (!FileUtils.isJarFile(file))
   return "";
  final long lastModified = file.lastModified();
  synchronized (map) {
   final String name = file.getName();
   Value value = map.get(name);
   if (value != null && value.lastModified == lastModified)
    return value.version;
   value = new Value(extractJarVersion(file), lastModified);
   map.put(name, value);
   HttpServer.logger.debug("Extracted JAR version: " + name + "=" + value);
   return value.version;
  }
 }

 /**
  * Stops at the first matching entry; read errors print a stack trace and leave the result null.
  */
 private String extractJarVersion(File file) {
  String version = null;
  try {
   ZipFile zipFile = new ZipFile(file); 
   Enumeration<? extends ZipEntry> e = zipFile.entries();
   while (e.hasMoreElements()) {
       ZipEntry zipEntry = e.nextElement();
       final String name = zipEntry.getName();
       if (name.endsWith(".package.properties")) {
        Properties properties = new Properties();
        properties.load(zipFile.getInputStream(zipEntry));
        version = properties.getProperty("version"); 
        break;
       }
   }
   zipFile.close();
  } 
  catch (ZipException ze) {ze.printStackTrace();} 
  catch (IOException ioe) {ioe.printStackTrace();}
  return version;
 }
 
 class Value {
  
  private final String version;
  private final long lastModified;
  
  Value(String version, long lastModified) {
   this.version = version;
   this.lastModified = lastModified;
  }

  @Override
  public String toString() {
   return "[" + version + "," + TextUtils.getDateTime(lastModified) + "]";
  }
  
 }

}
