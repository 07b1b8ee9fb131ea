// Stand-in for Forge's config Property: one setting's text and its default.
package net.minecraftforge.common.config;

public class Property {
	private final String value;
	private final String defaultValue;

	Property(String value, String defaultValue) {
		this.value = value;
		this.defaultValue = defaultValue;
	}

	/** the value as a whole number, or the default when the text is not one */
	public int getInt() {
		try {
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return Integer.parseInt(defaultValue);
		}
	}

	/** the value as true or false, or ifInvalid when the text is neither */
	public boolean getBoolean(boolean ifInvalid) {
		String text = value.trim();
		if (text.equalsIgnoreCase("true") || text.equalsIgnoreCase("false")) {
			return Boolean.parseBoolean(text);
		}
		return ifInvalid;
	}
}
