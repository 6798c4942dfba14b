/*
 * Registers the two per-player capabilities, the Requiem cards and the Warframe module slots, and
 * attaches a provider for each to every player entity. Both share one storage that delegates to
 * the instance's own NBT methods. register() must run before any player is created, or the
 * injected capability fields stay null when the attach handler and callers read them.
 */
package pers.roinflam.kuvalich.blocks.capability;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import pers.roinflam.kuvalich.KuvaLich;
import pers.roinflam.kuvalich.blocks.capability.provider.RequiemCardProvider;
import pers.roinflam.kuvalich.blocks.capability.provider.WarframeModuleProvider;

public class CapabilityRegistryHandler {
    /**
     * Forge fills this field when register() registers RequiemCard; until then it is null.
     */
    @CapabilityInject(RequiemCard.class)
    public static Capability<RequiemCard> REQUIEM_CARD;

    @CapabilityInject(WarframeModules.class)
    public static Capability<WarframeModules> WARFRAME_MODULES;

    public static void register() {
        // Each capability's default instance comes from its no-argument constructor.
        CapabilityManager.INSTANCE.register(RequiemCard.class, new Storage<>(), RequiemCard::new);
        CapabilityManager.INSTANCE.register(WarframeModules.class, new Storage<>(), WarframeModules::new);
    }

    @SubscribeEvent
    public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        // Only players get the capabilities, so the Kuva mobs and other entities have neither.
        if (event.getObject() instanceof EntityPlayer) {
            // Each capability key must be unique on the entity; the two use separate paths under
            // the mod id.
            event.addCapability(new ResourceLocation(KuvaLich.MODID, "requiem_card"), new RequiemCardProvider());
            event.addCapability(new ResourceLocation(KuvaLich.MODID, "warframe_modules"), new WarframeModuleProvider());
        }
    }

    /**
     * Works for any type that saves itself as a compound, which covers both RequiemCard and the
     * ItemStackHandler behind WarframeModules.
     */
    private static class Storage<T extends INBTSerializable<NBTTagCompound>> implements Capability.IStorage<T> {
        @Override
        public NBTBase writeNBT(Capability<T> capability, T instance, EnumFacing side) {
            return instance.serializeNBT();
        }

        @Override
        public void readNBT(Capability<T> capability, T instance, EnumFacing side, NBTBase nbt) {
            // A tag that is not a compound makes this cast throw a ClassCastException.
            instance.deserializeNBT((NBTTagCompound) nbt);
        }
    }
}
