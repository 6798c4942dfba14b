package pers.roinflam.kuvalich.utils.helper.task;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Runs {@link #run()} once on the next server tick, after the click that started it is applied.
 */
public abstract class SynchronizationTask implements Runnable {

    public void start() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        // Unregistering comes first, so run() happens only once, even if it throws.
        MinecraftForge.EVENT_BUS.unregister(this);
        run();
    }
}
