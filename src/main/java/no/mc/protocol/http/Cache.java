package no.mc.protocol.http;

import debug.Debug;

import java.util.Vector;

import ro.mc.util.ChunkedMemoryFile;
import ro.mc.util.HttpHeader;

/**
 * Entries are kept in insertion order and deleteCache removes from the front, so the oldest
 * entries go first. cacheCapacity is the sum of the content-length headers, not of the stored
 * bytes.
 */
public class Cache {

    static final boolean debug_2 = false;

    Vector entriesContainer;
    long cacheCapacity;
    /** Helps generating a unique file name. */
    long counter;
    boolean valid;

    public Cache() {
        entriesContainer = new Vector();
        cacheCapacity = 0;
        counter = 0;
        valid = true;
    }

    public boolean isValid() {
        return valid;
    }

    /**
     * Helper method for removing elements from cache.
     *
     * @return true: if there is room in the cache for the file.
     *         false: The file is not added to cache, it is larger than the
     *                cache limit or no room could be freed for it.
     */
    synchronized boolean checkCacheSpace(long fileLength) {

        // Check if Cache Limit is bigger than input stream.
        long cacheLimit = CacheManager.cacheLimit;
        if (fileLength > cacheLimit) {
            return false;
        }
        // This frees at least half the limit on each pass, or the file's own share if that is
        // larger. With a limit of 1000, a 100-byte file gives 10%, which is raised to 50; an
        // 800-byte file gives 80.
        float percent = ((float) fileLength / (float) cacheLimit);

        percent *= 100f;
        if (percent < 50) {
            percent = 50;
        }

        // The file must fit strictly below the limit. The loop also stops when a pass frees
        // nothing, so an empty cache cannot loop forever.
        while (fileLength + getCacheSize() >= CacheManager.cacheLimit) {
            long sizeBefore = getCacheSize();
            deleteCache((int) percent);
            // Nothing more could be freed.
            if (getCacheSize() == sizeBefore) {
                return false;
            }
        }

        return true;
    }

    /**
     * Stores the stream,'file', in the cache.
     * The resource path is used for identification purposes.
     *
     * @return if the file was written to cache this function returns true.
     *         if the file couldn't be saved to cache this function returns false.
     */
    public synchronized boolean writeEntry(String resource, String redirectedResource,
            ChunkedMemoryFile file, HttpHeader httpHeader) {

        CacheEntry entry;
        int contentLength;
        String cl = httpHeader.findValue("content-length");

        // A missing content-length counts as 0 bytes, so such files always pass the size check. A
        // non-numeric value throws NumberFormatException out of this method.
        if (cl != null) {
            contentLength = new Integer(cl).intValue();
        } else {
            contentLength = 0;
        }

        // The space check runs before any older entry for the same resource is subtracted below.
        if (!checkCacheSpace(contentLength)) {
            return false;
        }

        // Older entries for the same original URL are replaced, and their sizes are taken out of
        // cacheCapacity.
        for (int i = 0; i < entriesContainer.size(); i++) {
            entry = (CacheEntry) entriesContainer.elementAt(i);
            if (entry.getURL().equals(resource)) {
                cacheCapacity -= entry.getContentLength();
                entriesContainer.removeElementAt(i);
            }
        }

        entry = new CacheEntry(resource, (redirectedResource != null) ?
                redirectedResource : null , file, httpHeader);

        entriesContainer.addElement(entry);
        cacheCapacity += contentLength;

        return true;
    }

    /**
     * Generates a unique file name using the content-type.
     */
    public synchronized String generateFileName(String resource, String contentType) {

        if (contentType == null) {
            contentType = "text/html";
        }

        // "text/html; charset=utf-8" gives "html", and "image/png" gives "png". The counter makes
        // names such as gr_1.html and gr_2.png unique within one Cache.
        int begin = contentType.lastIndexOf('/');
        int end = contentType.indexOf(';');

        String extension;

        if (end != -1) {
            extension = contentType.substring(begin + 1, end);
        } else {
            extension = contentType.substring(begin + 1);
        }

        counter++;
        return "gr_" + counter + "." + extension;
    }

    /**
     * Deletes a cached element.
     */
    public synchronized void deleteCacheEntry(String resource) {
        CacheEntry currentEntry = getCacheEntry(resource);
        if (currentEntry != null) {
            cacheCapacity -= currentEntry.getContentLength();
            currentEntry.destroy();
            entriesContainer.removeElement(currentEntry);
        }
    }

    public synchronized CacheEntry getCacheEntry(String resource) {
        CacheEntry entry;
        String tempURL, temp;
        for (int i = 0; i < entriesContainer.size(); i++) {
            entry = (CacheEntry) entriesContainer.elementAt(i);
            temp = resource;
            tempURL = entry.getRedirectedResource();

            // A lookup matches either the original or the redirected URL, and the first match in
            // insertion order wins.
            if (entry.getURL().equals(temp) ||
                    ((tempURL != null) && (tempURL.equals(temp)))) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Checks if the given resource exists. If the resource exists then
     * it returns the file. Otherwize it returns null;
     */
    public synchronized ChunkedMemoryFile getInputStream(String resource) {

        CacheEntry entry;
        int size = entriesContainer.size();
        String tempURL;

        for (int i = 0; i < size; i++) {
            entry = (CacheEntry) entriesContainer.elementAt(i);
            tempURL = entry.getRedirectedResource();

            if (entry.getURL().equals(resource) ||
                    ((tempURL != null) && (tempURL.equals(resource)))) {
                return entry.getInputStream();
            }
        }
        return null;
    }

    /**
     * This method receives a percentage amount of buffer which should be
     * deleted from memory by removing the older elements. It then updates
     * the cache size with the new value of the cache size.
     *
     * @param percent - Percent of cache which should be freed.
     */
    public synchronized void deleteCache(int percent) {

        if ((percent > 100) || (percent < 0) || entriesContainer.size() < 1) {
            return;
        }

        // This is the size to keep. With a limit of 1000 and percent 50, entries are removed until
        // cacheCapacity is at most 500.
        long newCacheCapacity = Math.round((CacheManager.cacheLimit *
                (100 - percent)) / 100);

        if (Debug.isActive(Debug.MOD_NET)) {
            Debug.message(Debug.MOD_NET, "Cache: Deleted: " +  (new Long((
                    CacheManager.cacheLimit - newCacheCapacity)).toString()) + " bytes.");
        }
        CacheEntry currentEntry;

        // Try to decrease cache memory (delete cached files).
        for (int i = 0; cacheCapacity > newCacheCapacity; ) {
            try {
                currentEntry = (CacheEntry) entriesContainer.elementAt(i);

                cacheCapacity -= currentEntry.getContentLength();
                currentEntry.destroy();
                entriesContainer.removeElementAt(i);

            } catch (Exception e) {
                return;
            }
        }
    }

    /**
     * Cache Memory Statistics
     */
    public synchronized long getCacheSize() {
        return cacheCapacity;
    }
}
