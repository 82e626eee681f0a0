// Minecraft stand-in.
package net.minecraft.world.item.context;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public class UseOnContext {
	final Player player;
	final InteractionHand hand;
	final BlockHitResult hitResult;
	public UseOnContext(Player player, InteractionHand hand, BlockHitResult hitResult) { this.player = player; this.hand = hand; this.hitResult = hitResult; }
	public Player getPlayer() { return player; }
	/**
	 * Reads the hand on each call; Minecraft captures the stack once.
	 */
	public ItemStack getItemInHand() { return player.getItemInHand(hand); }
	public Level getLevel() { return player.level(); }
	public float getRotation() { return player.getYRot(); }
}
