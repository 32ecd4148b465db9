package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the simulation library's view element: one Swing component or drawable, set up by
 * named properties. A value in quotes is a literal, a bare word that names a variable binds the
 * property to it, and an action names a method to run on the user's input.
 */
public abstract class ControlElement {
	private static final Pattern NUMBER = Pattern.compile("[0#]+(\\.[0#]+)?");
	EjsControl control;
	private final Map<String, String> bindings = new HashMap<>();
	private final Map<String, String> actions = new HashMap<>();
	private String position;
	/** True while the stand-in itself sets a value, so that no listener takes it for the user's */
	protected boolean setting;

	public abstract Object getObject();

	public ControlElement setProperty(String property, String value) {
		setting = true;
		try {
			if (property.startsWith("action") || property.equals("_ejs_SecondAction_")) actions.put(property, value);
			else if (property.equals("position")) position = value.substring(0, 1).toUpperCase() + value.substring(1).toLowerCase();
			else if (property.equals("parent")) control.getElement(value).add(this);
			else if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) apply(property, value.substring(1, value.length() - 1));
			else if (control.hasVariable(value)) bindings.put(property, value);
			else apply(property, value);
		} finally {
			setting = false;
		}
		return this;
	}

	/** Adds a child element, at its position in a border layout */
	protected void add(ControlElement child) {
		Container container = (Container) getObject();
		container.add((Component) child.getObject(), child.position);
		container.revalidate();
	}

	/** Hands each bound property its variable's value */
	void update(Map<String, Object> values) {
		setting = true;
		try {
			bindings.forEach((property, variable) -> apply(property, values.get(variable)));
			afterUpdate();
		} finally {
			setting = false;
		}
	}

	/** Runs once all the bound properties have their values */
	protected void afterUpdate() {
	}

	/** Clears what the element gathered */
	protected void initialize() {
	}

	/**
	 * Sets a property: the public field of the object that bears its name, or else a property of
	 * the Swing component. What names neither, such as waitForReset, changes nothing here.
	 */
	protected void apply(String property, Object value) {
		if (setField(property, value) || !(getObject() instanceof Component)) return;
		Component component = (Component) getObject();
		switch (property) {
			case "background": component.setBackground(color(value)); break;
			case "foreground": component.setForeground(color(value)); break;
			case "font": component.setFont(font(value)); break;
			case "size": component.setPreferredSize(size(value)); break;
			case "layout": ((Container) component).setLayout(layout(value)); break;
			default: break;
		}
	}

	private boolean setField(String property, Object value) {
		Field field;
		try {
			field = getObject().getClass().getField(property);
		} catch (NoSuchFieldException exc) {
			return false;
		}
		Class<?> type = field.getType();
		Object converted = value;
		if (type == double.class || (type == Object.class && value instanceof String)) converted = number(value);
		else if (type == int.class) converted = (int) number(value);
		else if (type == boolean.class) converted = bool(value);
		else if (type == Color.class) converted = color(value);
		else if (type == String.class) converted = value.toString();
		try {
			field.set(getObject(), converted);
		} catch (IllegalAccessException exc) {
			throw new IllegalStateException(exc);
		}
		return true;
	}

	/** The user changed the value of a property; the start of an edit blocks its variable */
	protected void edited(String property, Object value, boolean start) {
		String variable = bindings.get(property);
		if (variable != null) control.edited(variable, value, start);
	}

	/** Runs the action that the property names, then the second action */
	protected void runAction(String property) {
		control.invoke(actions.get(property));
		control.invoke(actions.get("_ejs_SecondAction_"));
	}

	/** Puts the value where the number pattern of the format stands: "Cas = 0.00 s" gives "Cas = 1.20 s" */
	protected static String format(String format, double value) {
		Matcher number = NUMBER.matcher(format);
		if (!number.find()) return format;
		return format.substring(0, number.start())
			+ new DecimalFormat(number.group(), DecimalFormatSymbols.getInstance(Locale.US)).format(value)
			+ format.substring(number.end());
	}

	protected static double number(Object value) {
		return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
	}

	protected static boolean bool(Object value) {
		return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
	}

	protected static int[] ints(Object value) {
		String[] parts = value.toString().split(",");
		int[] ints = new int[parts.length];
		for (int i = 0; i < parts.length; i++) ints[i] = Integer.parseInt(parts[i].trim());
		return ints;
	}

	protected static Dimension size(Object value) {
		int[] size = ints(value);
		return new Dimension(size[0], size[1]);
	}

	/** A colour by name in any case, or as "r,g,b" */
	protected static Color color(Object value) {
		String name = value.toString().trim();
		if (name.contains(",")) {
			int[] rgb = ints(name);
			return new Color(rgb[0], rgb[1], rgb[2]);
		}
		try {
			return (Color) Color.class.getField(name.toUpperCase()).get(null);
		} catch (ReflectiveOperationException exc) {
			throw new IllegalArgumentException("No colour " + name, exc);
		}
	}

	/** A font as "Name,STYLE,size" */
	protected static Font font(Object value) {
		String[] parts = value.toString().split(",");
		try {
			return new Font(parts[0].trim(), Font.class.getField(parts[1].trim().toUpperCase()).getInt(null), Integer.parseInt(parts[2].trim()));
		} catch (ReflectiveOperationException exc) {
			throw new IllegalArgumentException("No font style " + parts[1], exc);
		}
	}

	/** "border", or "grid:rows,columns,hgap,vgap", in any case */
	protected static LayoutManager layout(Object value) {
		String layout = value.toString().trim().toLowerCase();
		if (!layout.startsWith("grid:")) return new BorderLayout();
		int[] grid = ints(layout.substring(5));
		return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
	}
}
