// Minecraft 1.12.2 stand-in.
package net.minecraft.inventory;

/**
 * Has only the window property method; Minecraft's interface has three more.
 */
public interface IContainerListener {
    void func_71112_a(Container container, int varToUpdate, int newValue);
}
