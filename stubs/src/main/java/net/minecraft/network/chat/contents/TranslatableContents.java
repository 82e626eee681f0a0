// Minecraft stand-in.
package net.minecraft.network.chat.contents;
import net.minecraft.network.chat.*;
public record TranslatableContents(String key, Object[] getArgs) implements ComponentContents {
	/**
	 * Always the raw key, never translated text.
	 */
	public String text() { return key; }
}
