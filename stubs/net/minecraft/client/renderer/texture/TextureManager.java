// Minecraft 1.12.2 stand-in.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    /**
     * Binds nothing and throws for a missing file, where Minecraft shows a placeholder texture.
     */
    public void func_110577_a(ResourceLocation resource) {
        if (TextureManager.class.getResource("/assets/" + resource.toString().replace(':', '/')) == null) {
            throw new IllegalStateException("Missing texture: " + resource);
        }
    }
}
