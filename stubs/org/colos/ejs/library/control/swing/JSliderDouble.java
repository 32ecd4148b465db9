package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/**
 * Stand-in for the simulation library's slider component: a JSlider that holds a double value
 * between a minimum and a maximum. When the value snaps to the closest of its ticks, each
 * position of the knob is a tick; otherwise the range has a thousand steps.
 */
public class JSliderDouble extends JSlider {
	double minimum, maximum = 1, value;
	int ticks;
	boolean closest;

	/** Lays the positions out for the range and the ticks, and puts the knob at the value */
	void layOut() {
		int steps = closest && ticks > 1 ? ticks - 1 : 1000;
		setMaximum(steps);
		setMajorTickSpacing(ticks > 1 ? steps / (ticks - 1) : 0);
		setPaintTicks(ticks > 1);
		setValue((int) Math.round((value - minimum) / (maximum - minimum) * steps));
	}

	/** The value at the knob's position */
	double positionValue() {
		return minimum + getValue() * (maximum - minimum) / getMaximum();
	}
}
