package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.ElementSet;

/**
 * Stand-in for the simulation library's particle set element: an ElementSet
 */
public class ControlParticleSet extends ControlElement {
	private final ElementSet set = new ElementSet();

	public Object getObject() {
		return set;
	}
}
