package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Stand-in for the simulation library's plotting panel: a plain Swing drawing of its drawables
 * in a box with a title, axis titles and ticks. The range is the one given by the minimum and
 * maximum, widened by autoscale to hold what is drawn, with equal units on both axes when square.
 */
public class PlottingPanel2D extends JPanel {
	private static final int LEFT = 45, RIGHT = 10, TOP = 20, BOTTOM = 32;
	public String title = "", titleX = "", titleY = "";
	public double minimumX, maximumX = 1, minimumY, maximumY = 1;
	public boolean autoscaleX, autoscaleY, square;
	private final List<Drawable> drawables = new ArrayList<>();
	private double minX, minY, scaleX = 1, scaleY = 1;

	public PlottingPanel2D() {
		setBackground(Color.WHITE);
	}

	public void addDrawable(Drawable drawable) {
		drawables.add(drawable);
		repaint();
	}

	/** Widens the range {minimumX, maximumX, minimumY, maximumY} to hold a box of width by height about (x, y) */
	public static void widen(double[] range, double x, double y, double width, double height) {
		range[0] = Math.min(range[0], x - width / 2);
		range[1] = Math.max(range[1], x + width / 2);
		range[2] = Math.min(range[2], y - height / 2);
		range[3] = Math.max(range[3], y + height / 2);
	}

	public int pixX(double x) {
		return (int) Math.round(LEFT + (x - minX) * scaleX);
	}

	public int pixY(double y) {
		return (int) Math.round(getHeight() - BOTTOM - (y - minY) * scaleY);
	}

	/** Fills an ellipse or a rectangle of width by height about (x, y) */
	public void fill(Graphics2D g, Color color, double x, double y, double width, double height, boolean ellipse) {
		int w = (int) Math.round(width * scaleX), h = (int) Math.round(height * scaleY);
		g.setColor(color);
		if (ellipse) g.fillOval(pixX(x) - w / 2, pixY(y) - h / 2, w, h);
		else g.fillRect(pixX(x) - w / 2, pixY(y) - h / 2, w, h);
	}

	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		Graphics2D g = (Graphics2D) graphics.create();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		double[] drawn = {Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY};
		for (Drawable drawable : drawables) drawable.widen(drawn);
		double[] range = {minimumX, maximumX, minimumY, maximumY};
		for (int i = 0; i < 4; i += 2) {
			if (i == 0 ? !autoscaleX : !autoscaleY) continue;
			range[i] = Math.min(range[i], drawn[i]);
			range[i + 1] = Math.max(range[i + 1], drawn[i + 1]);
		}
		int width = getWidth() - LEFT - RIGHT, height = getHeight() - TOP - BOTTOM;
		scaleX = width / (range[1] - range[0]);
		scaleY = height / (range[3] - range[2]);
		if (square) {
			double scale = Math.min(scaleX, scaleY);
			widen(range, (range[0] + range[1]) / 2, (range[2] + range[3]) / 2, width / scale, height / scale);
			scaleX = scaleY = scale;
		}
		minX = range[0];
		minY = range[2];
		g.setColor(Color.BLACK);
		g.drawRect(LEFT, TOP, width, height);
		g.drawString(title, (getWidth() - g.getFontMetrics().stringWidth(title)) / 2, TOP - 5);
		g.drawString(titleX, LEFT + (width - g.getFontMetrics().stringWidth(titleX)) / 2, getHeight() - 3);
		for (double x : ticks(range[0], range[1])) {
			g.drawLine(pixX(x), TOP + height, pixX(x), TOP + height - 4);
			g.drawString(label(x), pixX(x) - g.getFontMetrics().stringWidth(label(x)) / 2, TOP + height + 14);
		}
		for (double y : ticks(range[2], range[3])) {
			g.drawLine(LEFT, pixY(y), LEFT + 4, pixY(y));
			g.drawString(label(y), LEFT - 3 - g.getFontMetrics().stringWidth(label(y)), pixY(y) + 4);
		}
		Graphics2D vertical = (Graphics2D) g.create();
		vertical.rotate(-Math.PI / 2);
		vertical.drawString(titleY, -TOP - (height + g.getFontMetrics().stringWidth(titleY)) / 2, 12);
		g.clipRect(LEFT, TOP, width, height);
		for (Drawable drawable : drawables) drawable.draw(this, g);
	}

	/** Round values from min to max, some five to ten of them */
	private static List<Double> ticks(double min, double max) {
		double step = Math.pow(10, Math.floor(Math.log10(max - min)));
		if ((max - min) / step < 2) step /= 5;
		else if ((max - min) / step < 5) step /= 2;
		List<Double> ticks = new ArrayList<>();
		for (double tick = Math.ceil(min / step) * step; tick <= max + step / 1000; tick += step) ticks.add(tick);
		return ticks;
	}

	private static String label(double value) {
		return new DecimalFormat("0.##").format(Math.abs(value) < 1e-9 ? 0 : value);
	}
}
