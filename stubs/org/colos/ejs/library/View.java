package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the simulation library's View: what a Simulation asks of its view
 */
public interface View {
	/** Hands the model's values to the elements */
	void update();

	/** Gives the elements their first properties again */
	void reset();

	/** Clears what the elements gathered, such as the points of a trace */
	void initialize();

	ControlElement getConfigurableElement(String name);
}
