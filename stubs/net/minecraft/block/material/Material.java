// Minecraft 1.12.2 stand-in, not its code.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151576_e = new Material();
}
