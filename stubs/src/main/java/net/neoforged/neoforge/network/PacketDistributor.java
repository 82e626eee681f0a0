// Stand-in for NeoForge's PacketDistributor: a loopback that encodes, decodes and hands each payload to the other side at once.
package net.neoforged.neoforge.network;
import io.netty.buffer.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.registration.*;
import net.neoforged.neoforge.server.*;
public final class PacketDistributor {
	public static void sendToServer(CustomPacketPayload payload) {
		deliver(payload, true, ServerLifecycleHooks.getCurrentServer().getPlayerList().getPlayer(Minecraft.getInstance().player.getUUID()));
	}
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
		player.payloads.add(deliver(payload, false, player.isLocalPlayer() ? Minecraft.getInstance().player : null));
	}
	public static void sendToAllPlayers(CustomPacketPayload payload) {
		ServerLifecycleHooks.getCurrentServer().getPlayerList().getPlayers().forEach(player -> sendToPlayer(player, payload));
	}
	public static void sendToPlayersTrackingEntityAndSelf(Entity entity, CustomPacketPayload payload) {
		// Every player in the entity's level receives it, not just the players tracking the
		// entity.
		entity.level().players().forEach(player -> sendToPlayer((ServerPlayer) player, payload));
	}
	@SuppressWarnings("unchecked")
	private static CustomPacketPayload deliver(CustomPacketPayload payload, boolean toServer, Player receiver) {
		var registration = (PayloadRegistrar.Registration<CustomPacketPayload>) PayloadRegistrar.PAYLOADS.get(payload.type().id());
		if (registration == null || registration.toServer() != toServer)
			throw new IllegalStateException(payload.type().id() + " is not registered to go to the " + (toServer ? "server" : "client"));
		var buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
		registration.codec().encode(buffer, payload);
		var received = registration.codec().decode(buffer);
		// A receiver that is not local gets no handler call, though the payload is still encoded
		// and decoded.
		if (receiver != null) registration.handler().accept(received, () -> receiver);
		return received;
	}
}
