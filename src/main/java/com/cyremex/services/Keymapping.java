/*
 * Turns raw key codes into navigation commands: each static test compares a KeyEvent's key code
 * with one fixed virtual key, giving J/K/H/L for down, up, left and right, plus X, Q and an
 * undefined code for the other commands.
 */
package com.cyremex.services;

import java.awt.event.KeyEvent;

/**
 * <p>test mapping of ketpad </p>
 * 
 */
public class Keymapping
{
	
	private static boolean mapping(int keyCodeToTest, int configuredKeyMapping) {
		return (keyCodeToTest==configuredKeyMapping);
	}

	public static boolean isMoveDown(KeyEvent keyEvent)
	{
		return mapping(keyEvent.getKeyCode(),KeyEvent.VK_J);
	}

	public static boolean isMoveUp(KeyEvent keyEvent)
	{
		return mapping(keyEvent.getKeyCode(),KeyEvent.VK_K);
	}

	public static boolean isMoveLeft(KeyEvent keyEvent)
	{
		return mapping(keyEvent.getKeyCode(),KeyEvent.VK_H);
	}

	public static boolean isMoveRight(KeyEvent keyEvent)
	{
		return mapping(keyEvent.getKeyCode(),KeyEvent.VK_L);
	}

	public static boolean isActivated(KeyEvent keyEvent)
	{
		return mapping(keyEvent.getKeyCode(),KeyEvent.VK_X);
	}

	public static boolean is2DNavigationChangeMode(KeyEvent keyEvent)
	{
		return mapping(keyEvent.getKeyCode(),KeyEvent.VK_Q);
	}

	public static boolean isTransferFocus(KeyEvent keyEvent)
	{
		// VK_UNDEFINED is the code AWT reports for KEY_TYPED events, so this test matches those
		// events rather than any particular key.
		return mapping(keyEvent.getKeyCode(),KeyEvent.VK_UNDEFINED);
	}
}
