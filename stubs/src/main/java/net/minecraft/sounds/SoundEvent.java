// Minecraft stand-in.
package net.minecraft.sounds;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;
public record SoundEvent(ResourceLocation getLocation) {
	/**
	 * Decoding throws on unregistered sounds, which Minecraft sends inline.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, Holder<SoundEvent>> STREAM_CODEC = StreamCodec.of(
			(buffer, holder) -> buffer.writeResourceLocation(holder.value().getLocation()),
			buffer -> BuiltInRegistries.SOUND_EVENT.getHolder(buffer.readResourceLocation()).orElseThrow());
	public static SoundEvent createVariableRangeEvent(ResourceLocation location) { return new SoundEvent(location); }
}
