// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;
public class Attribute {
	private final double defaultValue;
	protected Attribute(String descriptionId, double defaultValue) { this.defaultValue = defaultValue; }
	/**
	 * The flag is ignored here, unlike Minecraft, which stores it.
	 */
	public Attribute setSyncable(boolean syncable) { return this; }
	public double getDefaultValue() { return defaultValue; }
	public double sanitizeValue(double value) { return value; }
}
