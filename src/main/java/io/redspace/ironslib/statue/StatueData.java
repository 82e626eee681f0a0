/*
 * Item data component that holds a statue's player uuid, pose and locked flag. The codec stores
 * the uuid as its string form and the pose by name, and all three fields are required. set and get
 * write and read the component on a stack, and get returns null when the stack has none.
 */
package io.redspace.ironslib.statue;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import io.redspace.ironslib.registry.*;
import java.util.*;
import javax.annotation.*;
import net.minecraft.world.item.*;

public record StatueData(UUID uuid, PlayerStatuePose pose, boolean locked) {
    public static final Codec<StatueData> CODEC = RecordCodecBuilder.create(builder -> builder.group(
            Codec.STRING.xmap(UUID::fromString, UUID::toString).fieldOf("uuid").forGetter(StatueData::uuid),
            PlayerStatuePose.CODEC.fieldOf("pose").forGetter(StatueData::pose),
            Codec.BOOL.fieldOf("locked").forGetter(StatueData::locked)
    ).apply(builder, StatueData::new));

    public static void set(ItemStack stack, StatueData data) { stack.set(IronsLibRegistries.ComponentRegistry.STATUE_ITEM_DATA.get(), data); }

    @Nullable
    public static StatueData get(ItemStack stack) { return stack.get(IronsLibRegistries.ComponentRegistry.STATUE_ITEM_DATA.get()); }
}
