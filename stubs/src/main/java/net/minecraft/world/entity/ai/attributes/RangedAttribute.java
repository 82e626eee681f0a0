// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;
public class RangedAttribute extends Attribute {
	private final double minValue, maxValue;
	public RangedAttribute(String descriptionId, double defaultValue, double minValue, double maxValue) { super(descriptionId, defaultValue); this.minValue = minValue; this.maxValue = maxValue; }
	/**
	 * NaN stays NaN here, unlike Minecraft, which returns the minimum.
	 */
	public double sanitizeValue(double value) { return Math.max(minValue, Math.min(maxValue, value)); }
}
