/*
 * Overrides both proxy hooks with empty bodies, adding no client behaviour.
 */
package com.lanrilor.movillages;

public class ClientProxy extends CommonProxy {

	@Override
	public void registerRenders() {
	}
	
	@Override
	public void addCapes() {
	}
}
