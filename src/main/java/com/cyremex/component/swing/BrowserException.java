/*
 * Unchecked exception with an optional message, so callers need not declare or catch it.
 */
package com.cyremex.component.swing;

/**
 * Exception class for this package
 */

public class BrowserException extends RuntimeException {

	private String message = null;

	public BrowserException()
	{
		this.message = "";
	}

	public BrowserException(String message)
	{
		super(message);
		this.message = message;
	}
}
