package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

/**
 * Stand-in for the simulation library's particle element: an InteractiveParticle
 */
public class ControlParticle extends ControlElement {
	private final InteractiveParticle particle = new InteractiveParticle();

	public Object getObject() {
		return particle;
	}
}
