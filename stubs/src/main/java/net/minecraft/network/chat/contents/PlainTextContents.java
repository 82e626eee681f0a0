// Stand-in for Minecraft.
package net.minecraft.network.chat.contents;

import net.minecraft.network.chat.*;

public interface PlainTextContents extends ComponentContents {
	record LiteralContents(String text) implements PlainTextContents {}
}
