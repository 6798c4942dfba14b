// Forge 1.12.2 stand-in.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventBus {
    private final Map<Object, List<Method>> listeners = new LinkedHashMap<>();

    public void register(Object target) {
        Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
        List<Method> handlers = new ArrayList<>();
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == target instanceof Class) {
                handlers.add(method);
            }
        }
        listeners.putIfAbsent(target, handlers);
    }

    public void unregister(Object target) { listeners.remove(target); }

    public boolean post(Event event) {
        for (Map.Entry<Object, List<Method>> listener : new ArrayList<>(listeners.entrySet())) {
            for (Method method : listener.getValue()) {
                if (method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener.getKey() instanceof Class ? null : listener.getKey(), event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        // Always false, even when a handler canceled the event, while Forge returns true for a
        // canceled event.
        return false;
    }
}
