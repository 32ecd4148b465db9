package org.colos.ejs.library;

/**
 * Stand-in for the simulation library's Model: the base of a model, with the actions that a
 * model's methods call and the hooks that its Simulation calls
 */
public abstract class Model {
	Simulation simulation;
	private final LauncherApplet applet;

	/** The applet is the one that a web page loaded, or null on the desktop */
	protected Model(LauncherApplet applet) {
		this.applet = applet;
	}

	public boolean _isApplet() {
		return applet != null;
	}

	public LauncherApplet _getApplet() {
		return applet;
	}

	public void _play() {
		simulation.play();
	}

	public void _pause() {
		simulation.pause();
	}

	public void _reset() {
		simulation.reset();
	}

	public void _initialize() {
		simulation.initialize();
	}

	/** Sets the variables to their defaults */
	public abstract void _resetModel();

	/** Sets the state from which the motion starts */
	public abstract void _initializeModel();

	/** Advances the state by one step */
	public abstract void _stepModel();
}
