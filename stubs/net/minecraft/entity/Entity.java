// Minecraft 1.12.2 stand-in.
package net.minecraft.entity;

import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilitySerializable<NBTTagCompound> {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    private final Map<ResourceLocation, ICapabilityProvider> capabilities;

    public Entity(World world) {
        this.field_70170_p = world;
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
        MinecraftForge.EVENT_BUS.post(event);
        this.capabilities = event.getCapabilities();
    }

    public BlockPos func_180425_c() {
        return new BlockPos((int) Math.floor(field_70165_t), (int) Math.floor(field_70163_u), (int) Math.floor(field_70161_v));
    }

    public double func_174818_b(BlockPos pos) {
        double x = field_70165_t - pos.func_177958_n(), y = field_70163_u - pos.func_177956_o(), z = field_70161_v - pos.func_177952_p();
        return x * x + y * y + z * z;
    }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return getCapability(capability, facing) != null;
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        for (ICapabilityProvider provider : capabilities.values()) {
            T instance = provider.getCapability(capability, facing);
            if (instance != null) {
                return instance;
            }
        }
        return null;
    }

    /** Saves the attached capabilities, each under its key. */
    @Override
    @SuppressWarnings("unchecked")
    public NBTTagCompound serializeNBT() {
        // Writes only capability data, not the id and position that Minecraft's version also
        // saves.
        NBTTagCompound nbt = new NBTTagCompound();
        capabilities.forEach((key, provider) -> {
            if (provider instanceof ICapabilitySerializable) {
                nbt.func_74782_a(key.toString(), ((ICapabilitySerializable<NBTTagCompound>) provider).serializeNBT());
            }
        });
        return nbt;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void deserializeNBT(NBTTagCompound nbt) {
        // Restores only capability entries present in the tag, where Minecraft's version restores
        // the whole entity.
        capabilities.forEach((key, provider) -> {
            if (provider instanceof ICapabilitySerializable && nbt.func_74764_b(key.toString())) {
                ((ICapabilitySerializable<NBTTagCompound>) provider).deserializeNBT(nbt.func_74775_l(key.toString()));
            }
        });
    }
}
