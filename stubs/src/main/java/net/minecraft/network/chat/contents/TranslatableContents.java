// Stand-in for Minecraft's TranslatableContents. With no language loaded, its text is its key.
package net.minecraft.network.chat.contents;

import net.minecraft.network.chat.*;

public class TranslatableContents implements ComponentContents {
	private final String key;
	private final Object[] args;
	public TranslatableContents(String key, Object[] args) { this.key = key; this.args = args; }
	public String getKey() { return key; }
	public Object[] getArgs() { return args; }
	public String text() { return key; }
}
