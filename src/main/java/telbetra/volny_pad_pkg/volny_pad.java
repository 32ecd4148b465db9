package telbetra.volny_pad_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;

/**
 * volny_pad is the model: a ball falls, or is thrown up, from a chosen height with a chosen
 * initial velocity and gravity, and stops on the ground
 */
public class volny_pad extends Model {
	// Set by volny_padSimulation and volny_padView
	public volny_padSimulation _simulation;
	public volny_padView _view;

	public double y;
	public double vy;
	public double ay;
	public double g;
	public double t;
	public double dt;
	public double inversedt;
	public double yi;
	public double vyi;
	public int n = 100;
	// Created once; the view copies into it and never replaces it
	public double[] motiony = new double[n];
	public int index;
	public double counter;
	public double maxCount;
	public int i;

	public static void main(String[] args) {
		new volny_pad(null);
	}

	/** Creates the model and its simulation, which shows the window; the applet is null on the desktop */
	public volny_pad(LauncherApplet _applet) {
		super(_applet);
		new volny_padSimulation(this, null, null, null, false);
	}

	// At 25 frames a second with dt = 0.01 the fall runs in real time
	public int _getPreferredStepsPerDisplay() {
		return 4;
	}

	public void _resetModel() {
		yi = 20.0;
		vyi = 0.0;
		g = 9.8;
		dt = 0.01;
		inversedt = 1/dt;
		maxCount = inversedt/10; // steps between two markers: 0.1 s
		n = 100;
	}

	public void _initializeModel() {
		t = 0;
		y = yi;
		vy = vyi;
		ay = -g;
		counter = 0;
		index = 0;
		for (i=0; i<n; i++) motiony[i] = y;
	}

	/** The exact step under constant acceleration; a marker every maxCount steps; the stop on the ground */
	public void _stepModel() {
		y += vy*dt + ay*dt*dt/2;
		vy += ay*dt;
		t += dt;
		ay = -g;
		counter += 1;
		if (counter>=maxCount && index<n) {
			motiony[index++] = y;
			counter = 0;
		}
		if (y<=0) {
			y = 0;
			_pause();
		}
	}

	public void _method_for_playpause_actionOn() {
		_play();
	}

	public void _method_for_playpause_actionOff() {
		_pause();
	}

	public void _method_for_restart_action() {
		_reset();
	}

	public void _method_for_initialheight_action() {
		_initialize();
	}

	public void _method_for_initialvelocity_action() {
		_initialize();
	}

	public void _method_for_gslider_action() {
		_initialize();
	}
}
