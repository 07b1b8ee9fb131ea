/*
 * Abstract base whose constructor calls the overridable formInteraction hook; installInteractions
 * does nothing.
 */
package zalrano.movillages;

public abstract class ModIteraction {
	public static void installInteractions(){
	}
	
	protected ModIteraction(){formInteraction();}
	protected void formInteraction(){}
}
