// NeoForge stand-in.
package net.neoforged.neoforge.network.registration;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.network.handling.*;
public class PayloadRegistrar {
	public static final Map<ResourceLocation, Registration<?>> PAYLOADS = new HashMap<>();
	public record Registration<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler, boolean toServer) {}
	/**
	 * Versioning and the optional flag are ignored here, so every payload is accepted regardless.
	 */
	public PayloadRegistrar versioned(String version) { return this; }
	public PayloadRegistrar optional() { return this; }
	public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
		PAYLOADS.put(type.id(), new Registration<>(codec, handler, true));
		return this;
	}
	public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
		PAYLOADS.put(type.id(), new Registration<>(codec, handler, false));
		return this;
	}
}
