// Minecraft stand-in.
package net.minecraft.network.chat;
import net.minecraft.network.chat.contents.*;
public interface Component {
	ComponentContents getContents();
	Style getStyle();
	/**
	 * Nothing is translated: a translatable component gives its key as is.
	 */
	default String getString() { return getContents().text(); }
	static MutableComponent literal(String text) { return new MutableComponent(() -> text); }
	static MutableComponent translatable(String key, Object... args) { return new MutableComponent(new TranslatableContents(key, args)); }
}
