// Stand-in for Forge's IEventBus (not the real class): listeners by lambda or by annotated methods, and posting.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Registers a class (its static @SubscribeEvent methods) or an object (its non-static ones). */
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> consumer);

    /**
     * Returns nothing here; Forge's post returns whether the event was canceled.
     */
    void post(Event event);
}
