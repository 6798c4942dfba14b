// Forge 1.12.2 stand-in.
// Forge fills every @CapabilityInject field it finds; this fills those of the class calling register.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

public enum CapabilityManager {
    INSTANCE;

    /**
     * The storage and factory arguments are ignored here, while Forge keeps them for the
     * capability's storage and default instance.
     */
    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        Capability<T> capability = new Capability<>();
        try {
            for (Field field : Class.forName(new Throwable().getStackTrace()[1].getClassName()).getDeclaredFields()) {
                CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
                if (inject != null && inject.value() == type) {
                    field.setAccessible(true);
                    field.set(null, capability);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't inject " + type, e);
        }
    }
}
