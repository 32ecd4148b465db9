package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * Stand-in for the simulation library's trace element: an InteractiveTrace that takes the point
 * (x, y) at each update, and is cleared when the view is initialized
 */
public class ControlTrace extends ControlElement {
	private final InteractiveTrace trace = new InteractiveTrace();

	public Object getObject() {
		return trace;
	}

	protected void afterUpdate() {
		trace.addPoint(trace.x, trace.y);
	}

	protected void initialize() {
		trace.points.clear();
	}
}
