package org.colos.ejs.library.control;

import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.colos.ejs.library.Simulation;

/**
 * Stand-in for the simulation library's view control: it holds the view's elements and the values
 * of the model's variables, hands the values to the elements bound to them, and hands the user's
 * edits back to the model through read(name)
 */
public class EjsControl {
	private final Simulation simulation;
	private final Map<String, Object> targets = new HashMap<>();
	private final Map<String, Object> values = new HashMap<>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<>();
	private final Set<String> listened = new HashSet<>();
	private boolean updateSimulation = true;

	/** The value of a variable */
	public static class Value {
		private final Object object;

		Value(Object object) {
			this.object = object;
		}

		public Object getObject() {
			return object;
		}
	}

	public EjsControl(Simulation simulation, String name, Frame frame) {
		this.simulation = simulation;
	}

	/** Names an object whose methods the actions may run */
	public void addTarget(String name, Object target) {
		targets.put(name, target);
	}

	/** Clears what the elements gathered, such as the points of a trace */
	public void initialize() {
		for (ControlElement element : elements.values()) element.initialize();
	}

	public void reset() {
		initialize();
	}

	/** Whether the user's edits go to the model */
	public void setUpdateSimulation(boolean update) {
		updateSimulation = update;
	}

	/** The stand-in's elements load no files, so the codebase changes nothing */
	public void setUserCodebase(URL codebase) {
	}

	/** Takes the model's values and hands each bound element its variable's value */
	public void update() {
		propagateValues();
		for (ControlElement element : elements.values()) element.update(values);
	}

	public void updateAfterModelAction() {
		update();
	}

	/** Stores the model's values with setValue; the view fills it */
	public void propagateValues() {
	}

	/** Stores the view's value of the variable into the model; the view fills it */
	public void read(String name) {
	}

	/** Keeps propagateValues from writing the variable; the view fills it */
	public void blockVariable(String name) {
	}

	/** The user's edits of the variable go to the model through read(name) */
	public void addListener(String name) {
		listened.add(name);
	}

	public double getDouble(String name) {
		return ((Number) values.get(name)).doubleValue();
	}

	public int getInt(String name) {
		return ((Number) values.get(name)).intValue();
	}

	public Value getValue(String name) {
		return new Value(values.get(name));
	}

	public void setValue(String name, Object value) {
		values.put(name, value);
	}

	boolean hasVariable(String name) {
		return values.containsKey(name);
	}

	public ControlElement addElement(ControlElement element, String name) {
		element.control = this;
		elements.put(name, element);
		return element;
	}

	public ControlElement getElement(String name) {
		return elements.get(name);
	}

	public ControlElement getConfigurableElement(String name) {
		return getElement(name);
	}

	/** Gives the main window a right-click menu whose entry opens the description */
	public void addElementsMenuEntries() {
		JPopupMenu menu = new JPopupMenu();
		JMenuItem description = new JMenuItem("Popis");
		description.addActionListener(event -> simulation.showDescription());
		menu.add(description);
		((JComponent) ((JFrame) getElement(simulation.getMainWindow()).getObject()).getContentPane()).setComponentPopupMenu(menu);
	}

	/** The user's edit of a variable: its start blocks the variable, and the value goes to the model */
	void edited(String variable, Object value, boolean start) {
		if (updateSimulation && start) blockVariable(variable);
		values.put(variable, value);
		if (updateSimulation && listened.contains(variable)) read(variable);
	}

	/** Runs an action such as "_model.method()", or "method()" of the view itself */
	void invoke(String action) {
		if (action == null) return;
		int dot = action.indexOf('.');
		Object target = dot < 0 ? this : targets.get(action.substring(0, dot));
		try {
			target.getClass().getMethod(action.substring(dot + 1, action.indexOf('('))).invoke(target);
		} catch (ReflectiveOperationException exc) {
			throw new IllegalStateException("Cannot run " + action, exc);
		}
	}
}
