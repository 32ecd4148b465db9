package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

/**
 * Stand-in for what a plotting panel of the simulation library draws
 */
public interface Drawable {
	/** Widens the range {minimumX, maximumX, minimumY, maximumY} to hold what is drawn */
	void widen(double[] range);

	void draw(PlottingPanel2D panel, Graphics2D g);
}
