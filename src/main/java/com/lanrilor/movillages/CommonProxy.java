/*
 * Base proxy with two empty hook methods that subclasses may override.
 */
package com.lanrilor.movillages;

public class CommonProxy {

	public void registerRenders() {
	}

	public void addCapes() {
	}
}
