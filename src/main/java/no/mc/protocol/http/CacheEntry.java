package no.mc.protocol.http;

import java.util.Date;

import ro.mc.util.ChunkedMemoryFile;
import ro.mc.util.HttpHeader;

/**
 * In this class a CacheEntry is represented by the URL of an resource.
 * The resource has an HttpHeader and a ChunkedMemoryFile associated.
 */
public class CacheEntry {

    protected String resource;
    protected String redirectedResource;
    protected HttpHeader httpHeader;
    protected ChunkedMemoryFile file;

    public CacheEntry(String resource, String redirectedResource, ChunkedMemoryFile file, HttpHeader httpHeader) {
        this.resource = resource;
        this.redirectedResource = redirectedResource;
        this.httpHeader = httpHeader;
        this.file = file;
    }

    /**
     * Returns the original URL of this cache entry.
     */
    public String getURL() {
        return resource;
    }

    /**
     * Returns the content type of this resource.
     */
    public String getContentType() {
        return httpHeader.findValue("content-type");
    }

    /**
     * Returns the last modified date of this resource.
     */
    public long getLastModified() {

        long lastModif = -1;

        String sDate = httpHeader.findValue("last-modified");

        // The header is accepted either as a number of milliseconds or as a date string for
        // Date.parse, which throws IllegalArgumentException on text it cannot parse. The result is
        // -1 when the header is absent.
        if (sDate != null) {
            try {
                lastModif = Long.valueOf(sDate).longValue();
            } catch (NumberFormatException nfe) {
                lastModif = Date.parse(sDate);
            }
        }
        return lastModif;
    }

    /**
     * Returns the content length of this resource.
     */
    public int getContentLength() {

        // Stays -1 when the header is absent or not a valid int.
        int len = -1;

        String cl = httpHeader.findValue("content-length");

        if (cl != null) {
            try {
                // this could cause a number format exception.
                len = new Integer(cl).intValue();
            } catch (Exception e) {}
        }

        return len;
    }

    /**
     * Returns the content encoding of this resource if present or null.
     */
    public String getContentEncoding() {
        return httpHeader.findValue("content-encoding");
    }

    public String getRedirectedResource() {
        return redirectedResource;
    }

    public void setRedirectedResource(String resource) {
        this.redirectedResource = resource;
    }

    public ChunkedMemoryFile getInputStream() {
        return file;
    }

    /**
     * Destroy the object, all of its members and eliminate the references.
     */
    public void destroy() {
        // After this call, getURL returns null and the header getters throw NullPointerException.
        // Cache removes the entry from its container right after destroying it.
        file = null;
        httpHeader = null;
        redirectedResource = null;
        resource = null;
    }
}
