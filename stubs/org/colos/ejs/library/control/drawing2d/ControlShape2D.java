package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * Stand-in for the simulation library's shape element: an ElementShape
 */
public class ControlShape2D extends ControlElement {
	private final ElementShape shape = new ElementShape();

	public Object getObject() {
		return shape;
	}
}
