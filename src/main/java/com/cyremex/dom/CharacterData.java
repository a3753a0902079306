/*
 * Node holding character data that is read and edited through offset and count ranges; most
 * accessors may throw DOMException.
 */
package com.cyremex.dom;

public interface CharacterData extends Node {

    String getData() throws DOMException;

    void setData(String data) throws DOMException;

    int getLength();

    /**
     * Offset and count index into the data, and getLength gives their upper bound.
     */
    String substringData(int offset, int count) throws DOMException;

    void appendData(String arg) throws DOMException;

    void insertData(int offset, String arg) throws DOMException;

    void deleteData(int offset, int count) throws DOMException;

    void replaceData(int offset, int count, String arg) throws DOMException;
}
