package org.colos.ejs.library.utils;

import java.util.Locale;

/**
 * Stand-in for the simulation library's LocaleItem: the locale that a simulation's texts are in
 */
public class LocaleItem {
	private final Locale locale;

	private LocaleItem(Locale locale) {
		this.locale = locale;
	}

	/** The item for a name such as "sk" or "en_US" */
	public static LocaleItem getLocaleItem(String name) {
		return new LocaleItem(Locale.forLanguageTag(name.replace('_', '-')));
	}

	public Locale getLocale() {
		return locale;
	}
}
