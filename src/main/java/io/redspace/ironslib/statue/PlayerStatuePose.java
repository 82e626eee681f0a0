/*
 * Named statue poses, each setting rotations on model parts looked up by name. Data stores each
 * pose by its lower-case name, such as waving.
 */
package io.redspace.ironslib.statue;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.util.*;

public enum PlayerStatuePose implements StringRepresentable {
    /**
     * STANDING changes nothing, so it relies on rotations being reset between statues. The other
     * poses need right_arm plus head or left_arm in the map.
     */
    STANDING(parts -> {}),
    WAVING(parts -> { parts.get("right_arm").setRotation(0.0F, 0.0F, 2.6F); parts.get("head").setRotation(0.0F, 0.0F, -0.15F); }),
    SALUTING(parts -> { parts.get("right_arm").setRotation(-2.1F, -0.6F, 0.0F); parts.get("left_arm").setRotation(0.0F, 0.0F, -0.1F); });
    public static final StringRepresentable.EnumCodec<PlayerStatuePose> CODEC = StringRepresentable.fromEnum(PlayerStatuePose::values);
    private final Consumer<Map<String, ModelPart>> pose;

    PlayerStatuePose(Consumer<Map<String, ModelPart>> pose) { this.pose = pose; }

    public static PlayerStatuePose defaultPose() { return STANDING; }

    public void apply(Map<String, ModelPart> parts) { pose.accept(parts); }

    @Override public String getSerializedName() { return name().toLowerCase(Locale.ROOT); }
}
