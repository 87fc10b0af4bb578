package com.fenvinia.app;

/**
 * Values shared by every screen.
 */
public class Global {
	public static final String DEBUG_TAG = "FenviNia";
}
