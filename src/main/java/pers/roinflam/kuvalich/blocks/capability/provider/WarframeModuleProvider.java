/*
 * Attaches one WarframeModules capability object to its holder, answers lookups only for the
 * WARFRAME_MODULES capability, and passes NBT saving and loading straight to that object.
 */
package pers.roinflam.kuvalich.blocks.capability.provider;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pers.roinflam.kuvalich.blocks.capability.CapabilityRegistryHandler;
import pers.roinflam.kuvalich.blocks.capability.WarframeModules;

public class WarframeModuleProvider implements ICapabilitySerializable<NBTTagCompound> {
    /**
     * Created together with the provider, so each holder gets its own module set, and
     * getCapability returns this same object on every call.
     */
    @NotNull private final WarframeModules instance = new WarframeModules();
    private final Capability<WarframeModules> capability = CapabilityRegistryHandler.WARFRAME_MODULES;

    @Override
    public boolean hasCapability(@NotNull Capability<?> capability, @Nullable EnumFacing facing) {
        // The facing is ignored, so the capability is reported on every side, including a null
        // side.
        return this.capability.equals(capability);
    }

    @Nullable
    @Override
    public <T> T getCapability(@NotNull Capability<T> capability, @Nullable EnumFacing facing) {
        // Any other capability gets null, which marks it as absent; cast only re-types the shared
        // instance.
        return (this.capability.equals(capability)) ? this.capability.cast(instance) : null;
    }

    @NotNull
    @Override
    public NBTTagCompound serializeNBT() {
        // The saved compound is exactly what WarframeModules writes, with no wrapping tag added
        // here, so deserializeNBT reads back that same shape.
        return instance.serializeNBT();
    }

    @Override
    public void deserializeNBT(@NotNull NBTTagCompound nbt) {
        instance.deserializeNBT(nbt);
    }
}
