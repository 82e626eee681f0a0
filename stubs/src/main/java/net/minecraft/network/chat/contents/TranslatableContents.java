// Stand-in for Minecraft.
package net.minecraft.network.chat.contents;

import net.minecraft.network.chat.*;

public class TranslatableContents implements ComponentContents {
	private final String key;
	private final Object[] args;
	public TranslatableContents(String key, Object[] args) { this.key = key; this.args = args; }
	public Object[] getArgs() { return args; }
	public String text() { return key; }
}
