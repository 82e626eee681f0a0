// Stand-in for Minecraft's ProfilerFiller; the host profiles nothing.
package net.minecraft.util.profiling;

public interface ProfilerFiller {
	ProfilerFiller INACTIVE = new ProfilerFiller() {};
}
