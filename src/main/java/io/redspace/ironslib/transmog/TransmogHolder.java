/*
 * Describes one transmog appearance: its id, the equipment slot it fits, its dye settings, and the
 * PatreonPermissions value that the table and the client layer pass to canUse. The Codec (saved
 * data) and the StreamCodec (network) both list the four components in constructor order, so a new
 * component must be added to both. Record equality lets holders be compared by value.
 */
package io.redspace.ironslib.transmog;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import io.redspace.ironslib.patreon.data.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public record TransmogHolder(ResourceLocation id, EquipmentSlot slot, DyeConfig dyeConfig, PatreonPermissions permissions) {
    public static final Codec<TransmogHolder> CODEC = RecordCodecBuilder.create(builder -> builder.group(
            ResourceLocation.CODEC.fieldOf("id").forGetter(TransmogHolder::id),
            EquipmentSlot.CODEC.fieldOf("slot").forGetter(TransmogHolder::slot),
            DyeConfig.CODEC.fieldOf("dye_config").forGetter(TransmogHolder::dyeConfig),
            PatreonPermissions.CODEC.fieldOf("permissions").forGetter(TransmogHolder::permissions)
    ).apply(builder, TransmogHolder::new));
    public static final StreamCodec<RegistryFriendlyByteBuf, TransmogHolder> STREAM_CODEC = StreamCodec.composite(
            ResourceLocation.STREAM_CODEC, TransmogHolder::id,
            EquipmentSlot.STREAM_CODEC, TransmogHolder::slot,
            DyeConfig.STREAM_CODEC, TransmogHolder::dyeConfig,
            PatreonPermissions.STREAM_CODEC, TransmogHolder::permissions,
            TransmogHolder::new);

    /**
     * Builds a translation key from the id, e.g. test:dragon gives "transmog.test.dragon", which
     * the table screen uses as the button label.
     */
    public String descriptionId() { return "transmog." + id.getNamespace() + "." + id.getPath(); }

    /**
     * Keeps the id's namespace and replaces its path, e.g. test:dragon gives
     * test:textures/models/transmog/dragon.png, the texture TransmogLayer draws.
     */
    public ResourceLocation texture() { return id.withPath("textures/models/transmog/" + id.getPath() + ".png"); }

    /**
     * When dyeable is false, the table stores defaultColor instead of the colour the player typed.
     */
    public record DyeConfig(boolean dyeable, int defaultColor) {
        public static final Codec<DyeConfig> CODEC = RecordCodecBuilder.create(builder -> builder.group(
                Codec.BOOL.fieldOf("dyeable").forGetter(DyeConfig::dyeable),
                Codec.INT.fieldOf("default_color").forGetter(DyeConfig::defaultColor)
        ).apply(builder, DyeConfig::new));
        public static final StreamCodec<RegistryFriendlyByteBuf, DyeConfig> STREAM_CODEC = StreamCodec.composite(
                ByteBufCodecs.BOOL, DyeConfig::dyeable,
                ByteBufCodecs.INT, DyeConfig::defaultColor,
                DyeConfig::new);
    }
}
